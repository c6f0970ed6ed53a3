/*
 * Retrofit service description for the app's backend calls, each returning an Observable of
 * ResultBean that wraps the endpoint's own returndata type, so replies can be handled by
 * MyObserver subclasses. Paths beginning with "/" resolve from the host root, while paths starting
 * with {User} take their whole prefix from the caller; encoded = true inserts that string without
 * escaping, so it may carry slashes.
 */
package com.dalnovan.eq366pt.android.http;

import com.dalnovan.eq366pt.android.modle.AuthorityModel;
import com.dalnovan.eq366pt.android.modle.CheckNewCouponModel;
import com.dalnovan.eq366pt.android.modle.CityConfirmModel;
import com.dalnovan.eq366pt.android.modle.LoginModel;
import com.dalnovan.eq366pt.android.modle.MesNoReadModel;
import com.dalnovan.eq366pt.android.modle.RegisterModel;
import com.dalnovan.eq366pt.android.modle.ResultBean;
import com.dalnovan.eq366pt.android.modle.SystemTimeModel;
import com.dalnovan.eq366pt.android.modle.TickedModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;
import com.dalnovan.eq366pt.android.modle.VersionModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {
    //超级订
    //获取是否有新优惠券
    @POST("/api/coupon/check")
    Observable<ResultBean<CheckNewCouponModel.ReturndataBean>> getNewCoupon();

    //注册
    @POST("{User}/usercenter/invitation/register")
    Observable<ResultBean<RegisterModel.ReturndataBean>> getRegister(@Path(value = "User", encoded = true) String User, @Body Map<String, Object> map);

    //票务系统
    @GET("/message/version/get")
    Observable<ResultBean<VersionModel>> rxGetVersion(@Query("flag") String flag);    //检测更新
    /**
     * source is sent as a query parameter, so the URL already has a "?" and any parameter added
     * later must be joined with "&".
     */
    @GET("/message/app/sum")
    Observable<ResultBean<MesNoReadModel.ReturndataBean>> getMesCount(@Query("source") String source);    //获取未读消息数量
    @POST("/v2/customer/platform/getticket")
    Observable<ResultBean<TickedModel.ReturndataBean>> getTicked(@Body Map<String, Object> map);    //获取登录
    @POST("/v2/customer/platform/visitors")
    Observable<ResultBean<AuthorityModel.ReturndataBean>> getTicketDictionary();    //获取票务权限以及用户信息系统

    @POST("/v2/usercenter/getsystemtime")
    Observable<ResultBean<SystemTimeModel.ReturndataBean>> getSystemTime(@Body Map<String, Object> map);

    @POST("/v2/customer/platform/setlocal")
    Observable<ResultBean<CityConfirmModel.ReturndataBean>> getUploadlocation(@Body Map<String, Object> map);
    /***
     * mall系统
     */
    //密码登录
    @POST("{User}/usercenter/oauth/token")    //登录
    Observable<ResultBean<LoginModel.ReturndataBean>> getPasswordLoginIn(@Path(value = "User", encoded = true) String User, @Body Map<String, Object> map);

    //验证码登录
    @POST("{User}/usercenter/oauth/codetoken")
    Observable<ResultBean<LoginModel.ReturndataBean>> getVerifyLoginIn(@Path(value = "User", encoded = true) String User, @Body Map<String, Object> map);

    //验证手机
    @POST("{User}/usercenter/checkmobile")
    Observable<ResultBean<Object>> checkMobile(@Path(value = "User", encoded = true) String user, @Body Map<String, Object> map);

    //获取验证码
    @POST("{User}/usercenter/getvirify")
    Observable<ResultBean<Object>> getVerifyCode(@Path(value = "User", encoded = true) String user, @Body Map<String, Object> map);

    /**
     * Unlike the other {User} calls it sends no body, so the path prefix is the only input the
     * caller gives.
     */
    @POST("{User}/usercenter/oauth/userinfo")
    Observable<ResultBean<UserInfoModel.ReturndataBean>> getUserInfo(@Path(value = "User", encoded = true) String User);
}
