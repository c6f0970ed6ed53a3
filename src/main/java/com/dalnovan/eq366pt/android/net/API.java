/*
 * Wraps the app's server endpoints so that screens call one method per operation. Each method
 * copies its arguments into a JSONObject under the server's field names and passes it to the
 * single OkHttpTools instance. Along with the body it passes an endpoint address from
 * HttpContants, an int request identifier (named flag, index, type, i and so on), and the model
 * class the reply maps to. Apart from SyncRefreshToken and getError, every method returns void and
 * only sends. Signed methods add a timestamp (device clock plus MyApplication.systime) and a
 * ZyqUtiils digest over chosen fields, some reading the shared token MyApplication.ToKen.
 * SyncRefreshToken blocks, returns a parsed model and updates the shared token, cache and stored
 * values that those signed calls rely on.
 */
package com.dalnovan.eq366pt.android.net;

import android.content.Context;
import android.text.TextUtils;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.http.HttpListener;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.modle.AccreditAuthModel;
import com.dalnovan.eq366pt.android.modle.AccreditDetialsModel;
import com.dalnovan.eq366pt.android.modle.AccreditListModel;
import com.dalnovan.eq366pt.android.modle.AddLinkManModel;
import com.dalnovan.eq366pt.android.modle.AdvertBean;
import com.dalnovan.eq366pt.android.modle.AlipaySynModel;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.AuthorityModel;
import com.dalnovan.eq366pt.android.modle.BannerModel;
import com.dalnovan.eq366pt.android.modle.BoardDeitalsModel;
import com.dalnovan.eq366pt.android.modle.BoardListModel;
import com.dalnovan.eq366pt.android.modle.CarListModel;
import com.dalnovan.eq366pt.android.modle.CheckExpertModel;
import com.dalnovan.eq366pt.android.modle.CheckNewCouponModel;
import com.dalnovan.eq366pt.android.modle.CityConfirmModel;
import com.dalnovan.eq366pt.android.modle.ColleageModel;
import com.dalnovan.eq366pt.android.modle.ComInvoLogisticsModel;
import com.dalnovan.eq366pt.android.modle.CompanySeachServerModle;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;
import com.dalnovan.eq366pt.android.modle.Contacts2Model;
import com.dalnovan.eq366pt.android.modle.CouponSelectBestModel;
import com.dalnovan.eq366pt.android.modle.CouponSelectModel;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;
import com.dalnovan.eq366pt.android.modle.CustomerInfo;
import com.dalnovan.eq366pt.android.modle.DAuthorQueryModel;
import com.dalnovan.eq366pt.android.modle.DCustomerAuthorNumberModel;
import com.dalnovan.eq366pt.android.modle.DGoodsListModel;
import com.dalnovan.eq366pt.android.modle.DGoodsModel;
import com.dalnovan.eq366pt.android.modle.DGoodsTypeModel;
import com.dalnovan.eq366pt.android.modle.DIsRenewGoodsModel;
import com.dalnovan.eq366pt.android.modle.DRenewHomeNewModel;
import com.dalnovan.eq366pt.android.modle.DSelectRenewSeverCompanyGoodsModel;
import com.dalnovan.eq366pt.android.modle.DSelectRenewSeverCompanyModel;
import com.dalnovan.eq366pt.android.modle.DServiceApplyListModel;
import com.dalnovan.eq366pt.android.modle.DServiceRecordDetailsModel;
import com.dalnovan.eq366pt.android.modle.DeleteCustomerModel;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.modle.DemandMyInfoModel;
import com.dalnovan.eq366pt.android.modle.EDaysTaskModel;
import com.dalnovan.eq366pt.android.modle.EcoinDetialsItemDetialsModel;
import com.dalnovan.eq366pt.android.modle.EcoinDetialsList;
import com.dalnovan.eq366pt.android.modle.EcoinInvoiceModel;
import com.dalnovan.eq366pt.android.modle.EvaluteModel;
import com.dalnovan.eq366pt.android.modle.ExchangeEcoinModel;
import com.dalnovan.eq366pt.android.modle.ExchangeEcoinSubmitModel;
import com.dalnovan.eq366pt.android.modle.FavoriteArtcilsModel;
import com.dalnovan.eq366pt.android.modle.FavoriteGoodModel;
import com.dalnovan.eq366pt.android.modle.FavoriteModel;
import com.dalnovan.eq366pt.android.modle.FavoriteTypeModel;
import com.dalnovan.eq366pt.android.modle.FirstKnowledgeModle;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;
import com.dalnovan.eq366pt.android.modle.GetEcoinModel;
import com.dalnovan.eq366pt.android.modle.GoodListModel;
import com.dalnovan.eq366pt.android.modle.GoodMarketBean;
import com.dalnovan.eq366pt.android.modle.GoodTypeModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoDModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoVos;
import com.dalnovan.eq366pt.android.modle.GoodsListModel;
import com.dalnovan.eq366pt.android.modle.GoodsParamModel;
import com.dalnovan.eq366pt.android.modle.GroupCheckBean;
import com.dalnovan.eq366pt.android.modle.GroupInfoBean;
import com.dalnovan.eq366pt.android.modle.GrouponVoModel;
import com.dalnovan.eq366pt.android.modle.HasReNewDataModel;
import com.dalnovan.eq366pt.android.modle.InvationCodeModel;
import com.dalnovan.eq366pt.android.modle.InvationListModel;
import com.dalnovan.eq366pt.android.modle.InvoiceParamModel;
import com.dalnovan.eq366pt.android.modle.LoginModel;
import com.dalnovan.eq366pt.android.modle.MeFilterModel;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.modle.MesDetialsModel;
import com.dalnovan.eq366pt.android.modle.MesListModel;
import com.dalnovan.eq366pt.android.modle.MesNoReadModel;
import com.dalnovan.eq366pt.android.modle.MyEcoinModel;
import com.dalnovan.eq366pt.android.modle.MyInfoModel;
import com.dalnovan.eq366pt.android.modle.NewOrderNetModel;
import com.dalnovan.eq366pt.android.modle.ObjectEcoinModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.ObjectStringModel;
import com.dalnovan.eq366pt.android.modle.OnlieStautsModel;
import com.dalnovan.eq366pt.android.modle.OpenCityModel;
import com.dalnovan.eq366pt.android.modle.OrderInfoModel;
import com.dalnovan.eq366pt.android.modle.OrderInfoModel2;
import com.dalnovan.eq366pt.android.modle.OrderListModel;
import com.dalnovan.eq366pt.android.modle.OrderNoModel;
import com.dalnovan.eq366pt.android.modle.PayEcodeModel;
import com.dalnovan.eq366pt.android.modle.PayStatusModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;
import com.dalnovan.eq366pt.android.modle.PriceTpyeModel;
import com.dalnovan.eq366pt.android.modle.QuestionModel;
import com.dalnovan.eq366pt.android.modle.RechargeEcoinModel;
import com.dalnovan.eq366pt.android.modle.RefreshTokenModel;
import com.dalnovan.eq366pt.android.modle.RegisterModel;
import com.dalnovan.eq366pt.android.modle.RenewGoodListModel;
import com.dalnovan.eq366pt.android.modle.RenewListModel;
import com.dalnovan.eq366pt.android.modle.RenewRecordListModel;
import com.dalnovan.eq366pt.android.modle.RenewalBean;
import com.dalnovan.eq366pt.android.modle.ServerApplyModel;
import com.dalnovan.eq366pt.android.modle.ServerApplyModel2;
import com.dalnovan.eq366pt.android.modle.ServerApplyRequestGoodModel;
import com.dalnovan.eq366pt.android.modle.ServerApplyRequestGoodModel2;
import com.dalnovan.eq366pt.android.modle.ServerDetialsModel;
import com.dalnovan.eq366pt.android.modle.ServerListModle;
import com.dalnovan.eq366pt.android.modle.ServerSeeWorkSheetModel;
import com.dalnovan.eq366pt.android.modle.ServiceApplicationBean;
import com.dalnovan.eq366pt.android.modle.SignInModel;
import com.dalnovan.eq366pt.android.modle.SystemTimeModel;
import com.dalnovan.eq366pt.android.modle.TabbarTitleListModel;
import com.dalnovan.eq366pt.android.modle.TestContactModel;
import com.dalnovan.eq366pt.android.modle.TickedModel;
import com.dalnovan.eq366pt.android.modle.UrlModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;
import com.dalnovan.eq366pt.android.modle.VersionModel;
import com.dalnovan.eq366pt.android.modle.VisitCusListModel;
import com.dalnovan.eq366pt.android.modle.VisitListModel;
import com.dalnovan.eq366pt.android.modle.WorkSheetListModel;
import com.dalnovan.eq366pt.android.modle.WorkSheetModel;
import com.dalnovan.eq366pt.android.utils.SignUtil;
import com.dalnovan.eq366pt.android.utils.StringUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器接口封装
 */
public class API {
    /**
     * The one transport that every request in this class goes through. It is set once in the
     * constructor and never replaced, so all calls made through one API instance share the same
     * listener.
     */
    private OkHttpTools mOkHttpTools;

    /**
     * The listener is handed straight to OkHttpTools and API keeps no reference of its own, so the
     * listener is reached only through mOkHttpTools.
     */
    public API(HttpListener baseActivity) {
        mOkHttpTools = new OkHttpTools(baseActivity);
    }

    /**
     * 同步刷新token
     *
     * @return
     */
    public RefreshTokenModel SyncRefreshToken(final Context context, String appId, String grantType, String refreshToken, int flag) {
        // Locking on the application object makes concurrent callers refresh one at a time. A
        // caller that waited on the lock will normally find the model the first caller just
        // cached, along with a future deadline, and return it without a second request.
        synchronized (MyApplication.getInstance()) {
            // The clock is read once and used both for the cache check and as the base of the new
            // deadline, so the stored expiry is measured from before the request was sent.
            long curr = System.currentTimeMillis();
            // Both conditions must hold to skip the network: a model cached in the static field,
            // and a current time before the deadline stored under "refreshTokenTime". A static
            // field is empty again after the process restarts, so the first call in a new process
            // always sends a request. A cached model is returned as it is, whatever return code it
            // carried.
            if (MyApplication.refreshToken != null
                    && curr < KeyValueSPUtils.getLong(context, "refreshTokenTime"))
                return MyApplication.refreshToken;
            // The body uses the keys appid, granttype and refreshtoken, the same shape that the
            // asynchronous refreshToken method builds; no access token is included.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("appid", appId);
                jsonObject.put("granttype", grantType);
                jsonObject.put("refreshtoken", refreshToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("###刷新token###");
            // Unlike the other methods, this uses SyncPost, which returns the response body as a
            // String that this method parses itself; the flag is passed on just as the
            // asynchronous calls pass theirs.
            String responseStr = mOkHttpTools.SyncPost(HttpContants.User + HttpContants.RefreshToken, jsonObject, flag, RefreshTokenModel.class);
            RefreshTokenModel refreshTokenModel = new Gson().fromJson(responseStr, RefreshTokenModel.class);
            // The parsed model is cached before its return code is checked, so a failed reply also
            // replaces the cached model. On failure, the stored deadline and the stored tokens
            // keep their earlier values.
            MyApplication.refreshToken = refreshTokenModel;
            // Return code "1" is the success case; only then are the in-memory access token, the
            // deadline and the two stored tokens updated.
            if (refreshTokenModel.getReturncode().equals("1")) {
                // Deadline example, with expired treated as seconds: for expired = 7200 and curr =
                // 1,000,000 ms, the stored value is 1,000,000 + (7200 − 1800) × 1000 = 6,400,000
                // ms, which is 90 minutes after curr. Expired must be above 1800 for the deadline
                // to land after curr; otherwise the next call refreshes again.
                MyApplication.ToKen = refreshTokenModel.getReturndata().getAccesstoken();
                // 提前30分钟视为过期
                KeyValueSPUtils.putLong(context, "refreshTokenTime", curr + (refreshTokenModel.getReturndata().getExpired() - 30 * 60) * 1000);
                // Both tokens are persisted so that a later launch can read them back. The
                // in-memory MyApplication.ToKen set just above is what the signed methods further
                // down put into their bodies.
                KeyValueSPUtils.putString(context, "refreshToken", refreshTokenModel.getReturndata().getRefreshtoken());
                KeyValueSPUtils.putString(context, "accessToken", refreshTokenModel.getReturndata().getAccesstoken());
            }
            // The model is returned whether the refresh succeeded or not, so callers must check
            // its return code themselves before using the data.
            return refreshTokenModel;
        }
    }


    /**
     * 注册
     *
     * @param captcha
     * @param mobile
     * @param passwd
     * @param flag
     */
    public void Register(String captcha, String invitationcode, String mobile, String passwd, String location, int flag) {
        // Registration with appid fixed to "android", whereas getVerify and both login overloads
        // take appid as an argument. The URL is HttpContants.User joined with the Register path,
        // the same prefix the other account calls use.
        JSONObject jsonObjectRegister = new JSONObject();
        try {
            jsonObjectRegister.put("appid", "android");
            jsonObjectRegister.put("captcha", captcha);
            jsonObjectRegister.put("invitationcode", invitationcode);
            jsonObjectRegister.put("mobile", mobile);
            jsonObjectRegister.put("passwd", passwd);
            jsonObjectRegister.put("location",location);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.User + HttpContants.Register, jsonObjectRegister, flag, RegisterModel.class);
    }

    /**
     * 检查手机号
     *
     * @param mobile
     * @param flag
     */
    public void checkMobile(String mobile, int flag) {
        // Sends only the mobile number and no access token; the reply is described by the generic
        // ObjectModel, as for most calls that only report success or failure.
        JSONObject jsonObjectCheck = new JSONObject();
        try {
            jsonObjectCheck.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.User + HttpContants.CheckMobile, jsonObjectCheck, flag, ObjectModel.class);
    }

    /**
     * 获取短信
     * * @param mobile
     */
    public void getVerify(String appid, String phone_flag, String mobile, String randomid, String sign, int flag) {
        // This method only copies randomid and sign into the body and never computes them. The
        // caller must build the signature from the same values it passes here, or the server will
        // see a mismatch.
        JSONObject jsonObjectVerify = new JSONObject();
        try {
            jsonObjectVerify.put("appid", appid);
            jsonObjectVerify.put("phone_flag", phone_flag);
            jsonObjectVerify.put("mobile", mobile);
            jsonObjectVerify.put("randomid", randomid);
            jsonObjectVerify.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.User + HttpContants.GetVerify, jsonObjectVerify, flag, ObjectModel.class);
    }


    /**
     * 判断验证码
     *
     * @param captcha
     * @param mobile
     * @param flag
     */
    public void checkVerify(String captcha, String mobile, int flag) {
        // Sends the captcha and mobile without a token to HttpContants.CheckVerify; the result is
        // an ObjectModel like checkMobile's.
        JSONObject jsonObjectCheck = new JSONObject();
        try {
            jsonObjectCheck.put("captcha", captcha);
            jsonObjectCheck.put("mobile", mobile);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.User + HttpContants.CheckVerify, jsonObjectCheck, flag, ObjectModel.class);
    }

    /**
     * 密码登录
     *
     * @param flag
     */
    public void login(String username, String password, String udid, String phonetype, String appid, String granttype, String scope, String sign, int flag) {
        // Password login, posted to HttpContants.Login. It takes eight Strings plus the int and
        // the captcha overload below takes nine, so calls are told apart by argument count alone;
        // swapping two String arguments compiles without warning.
        JSONObject jsonObjectLogin = new JSONObject();
        try {
            jsonObjectLogin.put("username", username);
            jsonObjectLogin.put("password", password);
            jsonObjectLogin.put("udid", udid);
            jsonObjectLogin.put("phonetype", phonetype);
            jsonObjectLogin.put("appid", appid);
            jsonObjectLogin.put("granttype", granttype);
            jsonObjectLogin.put("scope", scope);
            jsonObjectLogin.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.User + HttpContants.Login, jsonObjectLogin, flag, LoginModel.class);
    }

    /**
     * 验证码登录
     *
     * @param flag
     */
    public void login(String appid, String captcha, String granttype,
                      String invitationcode, String mobile, String phonetype, String scope,
                      String sign, String udid, int flag) {
        // Captcha login, posted to HttpContants.LoginCode. It carries invitationcode and mobile
        // where the password login carries username and password, and both overloads expect a
        // LoginModel reply.
        JSONObject jsonObjectLogin = new JSONObject();
        try {
            jsonObjectLogin.put("appid", appid);
            jsonObjectLogin.put("captcha", captcha);
            jsonObjectLogin.put("granttype", granttype);
            jsonObjectLogin.put("invitationcode", invitationcode);
            jsonObjectLogin.put("mobile", mobile);
            jsonObjectLogin.put("phonetype", phonetype);
            jsonObjectLogin.put("scope", scope);
            jsonObjectLogin.put("sign", sign);
            jsonObjectLogin.put("udid", udid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.User + HttpContants.LoginCode, jsonObjectLogin, flag, LoginModel.class);
    }


    /**
     * @param token
     * @param flag
     */
    public void userInfo(String token, int flag) {
        // Fetches the signed-in user's profile, with only the access token in the body.
        JSONObject jsonObjectUserInfo = new JSONObject();
        try {
            jsonObjectUserInfo.put("accesstoken", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.User + HttpContants.UserInfo, jsonObjectUserInfo, flag, UserInfoModel.class);
    }

    /**
     * @param token
     * @param type
     * @param flag
     */
    public void getBannerList(String token, String type, int flag) {
        // Loads banners for one placement and decodes the reply into BannerModel.
        JSONObject jsonObjectBannerList = new JSONObject();
        try {
            jsonObjectBannerList.put("accesstoken", token);
            // The JSON key "flag" carries the String type argument, while the int flag parameter
            // is the request identifier passed to OkHttpTools; the two are unrelated despite
            // sharing a name.
            jsonObjectBannerList.put("flag", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.Banner, jsonObjectBannerList, flag, BannerModel.class);
    }

    /**
     * 服务与反馈获取服务记录列表(我的)
     *
     * @param token
     * @param companyid
     * @param pageno
     * @param pagesize
     * @param flag
     */
    public void getServerRecordList(String token, String companyid, String pageno, String pagesize, int flag) {
        // pageno and pagesize are Strings and go out as JSON strings, not numbers, unlike
        // searchQus or getInvationList, which send ints. Callers pass them already formatted, for
        // example "1" and "20".
        JSONObject jsonObjectList = new JSONObject();
        try {
            jsonObjectList.put("accesstoken", token);
            jsonObjectList.put("companyid", companyid);
            jsonObjectList.put("pageno", pageno);
            jsonObjectList.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.serverrecord, jsonObjectList, flag, ServerListModle.class);
    }

    /**
     * 申请服务
     *
     * @param token
     * @param companyid
     * @param pageno
     * @param pagesize
     * @param flag
     */
    public void getServerList(String token, String companyid, String pageno,
                              String pagesize, String querytype, String type, int flag) {
        // Sends both querytype and type. The reply maps to ServiceApplicationBean rather than the
        // ServerListModle used by getServerRecordList, even though both list service records.
        JSONObject jsonObjectList = new JSONObject();
        try {
            jsonObjectList.put("accesstoken", token);
            jsonObjectList.put("companyid", companyid);
            jsonObjectList.put("pageno", pageno);
            jsonObjectList.put("pagesize", pagesize);
            jsonObjectList.put("type", type);
            jsonObjectList.put("querytype", querytype);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.ServerList, jsonObjectList, flag, ServiceApplicationBean.class);
    }


    /**
     * 申请服务 取消申请
     *
     * @param token
     * @param applyid
     * @param reason
     * @param flag
     */
    public void cancleServer(String token, String applyid, String reason, int flag) {
        // Cancels one service application by applyid, with the reason text the user entered.
        JSONObject jsonObjectList = new JSONObject();
        try {
            jsonObjectList.put("accesstoken", token);
            jsonObjectList.put("applyid", applyid);
            jsonObjectList.put("reason", reason);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CancleServer, jsonObjectList, flag, ObjectModel.class);
    }

    /**
     * 申请服务(详情)
     *
     * @param token
     * @param applyid
     * @param flag
     */
    public void getServerDetials(String token, String applyid, int flag) {
        // Fetches one service application by applyid into ServerDetialsModel.
        JSONObject jsonObjectDetials = new JSONObject();
        try {
            jsonObjectDetials.put("accesstoken", token);
            jsonObjectDetials.put("applyid", applyid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.ServerApplyDetials, jsonObjectDetials, flag, ServerDetialsModel.class);
    }

    /**
     * 获取地区列表
     *
     * @param version
     * @param flag
     */
    public void areaList(String version, int flag) {
        // Three areaList overloads all post to HttpContants.AreaList and differ only in which of
        // version, flag and accesstoken they include; this one sends version alone.
        JSONObject jsonObjectAreaList = new JSONObject();
        try {
            jsonObjectAreaList.put("version", version);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AreaList, jsonObjectAreaList, flag, AreaListModel.class);
    }

    /**
     * 获取地区列表
     *
     * @param version
     * @param type
     * @param flag
     */
    public void areaList(String version, String type, int flag) {
        // Adds the String type under the key "flag"; (String, String, int) is told apart from the
        // three-String overload below only by argument count.
        JSONObject jsonObjectAreaList = new JSONObject();
        try {
            jsonObjectAreaList.put("version", version);
            jsonObjectAreaList.put("flag", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AreaList, jsonObjectAreaList, flag, AreaListModel.class);
    }

    /**
     * 获取地区列表
     *
     * @param accesstoken
     * @param version
     * @param type
     * @param flag
     */
    public void areaList(String accesstoken, String version, String type, int flag) {
        // Adds the access token to the version and flag fields.
        JSONObject jsonObjectAreaList = new JSONObject();
        try {
            jsonObjectAreaList.put("accesstoken", accesstoken);
            jsonObjectAreaList.put("version", version);
            jsonObjectAreaList.put("flag", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AreaList, jsonObjectAreaList, flag, AreaListModel.class);
    }

    /**
     * 获取企业信息
     *
     * @param version
     * @param flag
     */
    public void getCusInfo(String version, String taxno, int flag) {
        // Despite the parameter names, version is sent as accesstoken and taxno as companyid;
        // callers must pass the token first and the company id second.
        JSONObject jsonObjectCusInfo = new JSONObject();
        try {
            jsonObjectCusInfo.put("accesstoken", version);
            jsonObjectCusInfo.put("companyid", taxno);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CusInfo, jsonObjectCusInfo, flag, CustomerInfo.class);
    }

    /**
     * 获取企业联系人列表
     *
     * @param version
     * @param taxno
     * @param flag
     */
    public void getCusLinkManList(String version, String taxno, int flag) {
        // Uses the same argument mapping as getCusInfo: version becomes accesstoken and taxno
        // becomes companyid.
        JSONObject jsonObjectCusContactList = new JSONObject();
        try {
            jsonObjectCusContactList.put("accesstoken", version);
            jsonObjectCusContactList.put("companyid", taxno);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CusContactList, jsonObjectCusContactList, flag, CustomerContactModel.class);
    }

    /**
     * 获取联系人信息
     *
     * @param accesstoken
     * @param Linkmanid
     * @param flag
     */
    public void findbylinkman(String accesstoken, String Linkmanid, int pos, int show, int flag) {
        // Linkmanid goes out under the lowercase key linkmanid. pos and show are ints and are sent
        // as JSON numbers.
        JSONObject jsonObjectCusContactList = new JSONObject();
        try {
            jsonObjectCusContactList.put("accesstoken", accesstoken);
            jsonObjectCusContactList.put("linkmanid", Linkmanid);
            jsonObjectCusContactList.put("pos", pos);
            jsonObjectCusContactList.put("show", show);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.Findbylinkman, jsonObjectCusContactList, flag, Contacts2Model.class);
    }


    /**
     * 获取我的个人信息
     *
     * @param version
     * @param flag
     */
    public void getCusMyInfo(String version, int flag) {
        // Here too the argument named version is the access token; it is the only field sent.
        JSONObject jsonObjectMyInfo = new JSONObject();
        try {
            jsonObjectMyInfo.put("accesstoken", version);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.MyCusInfo, jsonObjectMyInfo, flag, DemandMyInfoModel.class);
    }

    /**
     * 修改我的个人信息
     */
    public void editCusMyInfo(String accesstoken, String fullname, String imgurl, String phone, String position,
                              String sex, String telephone, int flag) {
        // All seven fields are put unconditionally. On Android's org.json, putting a null value
        // removes the key, so a null argument drops that field, while an empty string is sent as
        // "". Compare modifyCustom, which skips blank values explicitly.
        JSONObject jsonObjectMyInfo = new JSONObject();
        try {
            jsonObjectMyInfo.put("accesstoken", accesstoken);
            jsonObjectMyInfo.put("fullname", fullname);
            jsonObjectMyInfo.put("imgurl", imgurl);
            jsonObjectMyInfo.put("phone", phone);
            jsonObjectMyInfo.put("position", position);
            jsonObjectMyInfo.put("sex", sex);
            jsonObjectMyInfo.put("telephone", telephone);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.EditCusInfo, jsonObjectMyInfo, flag, ObjectModel.class);
    }

    /**
     * 修改密码
     */
    public void editpassword(String accesstoken, String newpwd, String oldpwd, int flag) {
        // The old and new passwords are sent as given, alongside the token.
        JSONObject jsonObjectPwd = new JSONObject();
        try {
            jsonObjectPwd.put("accesstoken", accesstoken);
            jsonObjectPwd.put("newpwd", newpwd);
            jsonObjectPwd.put("oldpwd", oldpwd);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.Editpassword, jsonObjectPwd, flag, ObjectModel.class);
    }

    /**
     * 同事列表
     */
    public void getColleagelist(String accesstoken, int flag) {
        // Lists colleagues of the signed-in user, with only the token in the body.
        JSONObject jsonObjectList = new JSONObject();
        try {
            jsonObjectList.put("accesstoken", accesstoken);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.Colleagelist, jsonObjectList, flag, ColleageModel.class);
    }

    /**
     * 需求支持
     *
     * @param version
     * @param flag
     */
    public void getDemandCusList(String version, String keywords, String pageno, String pagesize, int flag) {
        // The argument named version is the access token. keywords, pageno and pagesize are
        // forwarded as Strings.
        JSONObject jsonObjectDemandList = new JSONObject();
        try {
            jsonObjectDemandList.put("accesstoken", version);
            jsonObjectDemandList.put("keywords", keywords);
            jsonObjectDemandList.put("pageno", pageno);
            jsonObjectDemandList.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The URL is built by prefixing HttpContants.vipurl, as in a few other methods such as
        // searchCompany, addevaluate and finishServer, while most methods pass a single
        // HttpContants constant.
        mOkHttpTools.post(HttpContants.vipurl + HttpContants.DemandMyCusList, jsonObjectDemandList, flag, DemandMyCusListModel.class);
    }


    /**
     * 添加联系人信息
     *
     * @param version
     * @param flag
     */
    public void AddLinkMan(String version, String Companyid, String logo, int gender, String job,
                           String mobile, String name, int flag) {
        // gender is an int and goes out as a JSON number, while every other field is a String. The
        // argument named version is the access token.
        JSONObject AddLinkMan = new JSONObject();
        try {
            AddLinkMan.put("accesstoken", version);
            AddLinkMan.put("companyid", Companyid);
            AddLinkMan.put("logo", logo);
            AddLinkMan.put("gender", gender);
            AddLinkMan.put("job", job);
            AddLinkMan.put("mobile", mobile);
            AddLinkMan.put("name", name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AddCusContact, AddLinkMan, flag, AddLinkManModel.class);
    }

    /**
     * 删除联系人信息
     *
     * @param version
     * @param flag
     */
    public void DeleteLinkMan(String version, String Companyid, String linkmanid, int flag) {
        // Removal needs both companyid and linkmanid, so the contact is named within its company.
        JSONObject DeleteLinkMan = new JSONObject();
        try {
            DeleteLinkMan.put("accesstoken", version);
            DeleteLinkMan.put("companyid", Companyid);
            DeleteLinkMan.put("linkmanid", linkmanid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.DeleteCusContact, DeleteLinkMan, flag, ObjectModel.class);
    }

    /**
     * 修改联系人信息
     *
     * @param version
     * @param flag
     */
    public void ModifyLinkMan(String version, String Companyid, int gender,
                              String job, String linkmanid, String mobile, String name, int flag) {
        // There are two ModifyLinkMan overloads. This one sends no logo. The compiler separates
        // them by the third argument: an int gender here, a String logo in the next one.
        JSONObject ModifyLinkMan = new JSONObject();
        try {
            ModifyLinkMan.put("accesstoken", version);
            ModifyLinkMan.put("companyid", Companyid);
            ModifyLinkMan.put("gender", gender);
            ModifyLinkMan.put("job", job);
            ModifyLinkMan.put("linkmanid", linkmanid);
            ModifyLinkMan.put("mobile", mobile);
            ModifyLinkMan.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.ModifyCusContact, ModifyLinkMan, flag, ObjectModel.class);
    }

    /**
     * 修改联系人信息(带头像)
     *
     * @param version
     * @param flag
     */
    public void ModifyLinkMan(String version, String Companyid, String logo, int gender,
                              String job, String linkmanid, String mobile, String name, int flag) {
        // The same body as the overload above plus logo, posted to the same
        // HttpContants.ModifyCusContact endpoint.
        JSONObject ModifyLinkMan = new JSONObject();
        try {
            ModifyLinkMan.put("accesstoken", version);
            ModifyLinkMan.put("companyid", Companyid);
            ModifyLinkMan.put("logo", logo);
            ModifyLinkMan.put("gender", gender);
            ModifyLinkMan.put("job", job);
            ModifyLinkMan.put("linkmanid", linkmanid);
            ModifyLinkMan.put("mobile", mobile);
            ModifyLinkMan.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.ModifyCusContact, ModifyLinkMan, flag, ObjectModel.class);
    }

    /**
     * 上传图片
     *
     * @param photo
     */
    public void upload(File photo, int flag) {
        // Image upload passes the file straight to OkHttpTools.upload, with no JSON body and no
        // access token, and expects a PhotoModel.
        mOkHttpTools.upload(HttpContants.Upload, photo, flag, PhotoModel.class);
    }

    /**
     * 上传语音
     *
     * @param voiceFile
     */
    public void upload(String Token, File voiceFile, int flag) {
        // The voice upload sends the token in a JSON part and the file as a form field.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", Token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // formSubmit takes a list of files, so the single voice file is wrapped in a one-element
        // list.
        ArrayList<File> files = new ArrayList<File>();
        files.add(voiceFile);
        // "voice" is the form field name for the file; submitQus uses "photos" with the same call.
        mOkHttpTools.formSubmit(HttpContants.uploadvoice, log, files, "voice", flag, PhotoModel.class);
    }

    /**
     * 修改客户企业信息
     */
    public void modifyCustom(String accesstoken, String email, String areaid, String companyid, String companynature, String phone,
                             String registeraddress, String flag, String logo, String taxname, String taxno, String swjgid, int index) {
        // The token, taxname, taxno and companyid are always sent. Each later field is added only
        // when WidgetUtils.isEmpty reports it non-empty, so a blank argument is left out of the
        // body rather than sent as "". Here the String flag is a body field and the int index is
        // the request identifier.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("taxname", taxname);
            log.put("taxno", taxno);
            log.put("companyid", companyid);
            if (!WidgetUtils.isEmpty(email))
                log.put("email", email);
            if (!WidgetUtils.isEmpty(flag))
                log.put("flag", flag);
            if (!WidgetUtils.isEmpty(areaid))
                log.put("areaid", areaid);
            if (!WidgetUtils.isEmpty(companynature))
                log.put("companynature", companynature);
            if (!WidgetUtils.isEmpty(phone))
                log.put("phone", phone);
            if (!WidgetUtils.isEmpty(registeraddress))
                log.put("registeraddress", registeraddress);
            if (!WidgetUtils.isEmpty(logo))
                log.put("logo", logo);
            if (!WidgetUtils.isEmpty(swjgid))
                log.put("swjgid", swjgid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.ModifyCustom, log, index, ObjectModel.class);
    }


    /**
     * 刷新token
     *
     * @param appid
     * @param flag
     */
    public void refreshToken(String appid, String granttype, String refreshtoken, int flag) {
        // Asynchronous counterpart of SyncRefreshToken: the same endpoint and body, but it takes
        // no lock and neither reads nor updates the cached model, the stored deadline or the
        // stored tokens. Whatever handles its RefreshTokenModel reply has to do that.
        JSONObject jsonObjectRefreshToken = new JSONObject();
        try {
            jsonObjectRefreshToken.put("appid", appid);
            jsonObjectRefreshToken.put("granttype", granttype);
            jsonObjectRefreshToken.put("refreshtoken", refreshtoken);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.User + HttpContants.RefreshToken, jsonObjectRefreshToken, flag, RefreshTokenModel.class);
    }

    /**
     * 找回密码
     *
     * @param captcha
     * @param mobile
     * @param newpwd
     * @param index
     */
    public void findPwd(String captcha, String mobile, String newpwd, int index) {
        // Resets a password with a captcha and needs no access token; it uses the
        // HttpContants.User prefix like the other account calls.
        JSONObject findPwd = new JSONObject();
        try {
            findPwd.put("captcha", captcha);
            findPwd.put("mobile", mobile);
            findPwd.put("newpwd", newpwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.User + HttpContants.FindPwd, findPwd, index, ObjectModel.class);
    }

    /**
     * 获取订单列表
     *
     * @param accesstoken cookies id
     * @param orderstatus 订单状态
     * @param pageno      页码
     * @param pagesize    每页条数
     * @param paystatus   订单支付状态
     * @param receiptflag 开票状态
     * @param keywords    搜索
     * @param flag        请求标识
     */
    public void getOrderList(String accesstoken, String keywords, String orderstatus, String pageno,
                             String pagesize, String paystatus, String receiptflag, int flag) {
        // Every filter is sent even when unused; a null argument drops its key because Android's
        // org.json removes a key when put is given null.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("orderstatus", orderstatus);
            Order.put("keywords", keywords);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);
            Order.put("paystatus", paystatus);
            Order.put("receiptflag", receiptflag);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.GetOrdersByPara, Order, flag, OrderListModel.class);
    }

    /**
     * 获取订单列表
     *
     * @param accesstoken cookies id
     * @param orderstatus 订单状态
     * @param pageno      页码
     * @param pagesize    每页条数
     * @param paystatus   订单支付状态
     * @param receiptflag 开票状态
     * @param orderFlag   排序方式
     */
    public void gethasCompanyidOrderList2(String accesstoken, String companyid, String keywords, String orderstatus, String pageno,
                                          String pagesize, String paystatus, String receiptflag, String orderFlag, int flag) {
        // Uses the same endpoint as getOrderList but adds companyid and sends orderFlag under the
        // lowercase key "orderflag".
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("orderstatus", orderstatus);
            Order.put("keywords", keywords);
            Order.put("companyid", companyid);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);
            Order.put("paystatus", paystatus);
            Order.put("receiptflag", receiptflag);
            Order.put("orderflag", orderFlag);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.GetOrdersByPara, Order, flag, OrderListModel.class);
    }

    /**
     * 获取订单列表
     *
     * @param accesstoken cookies id
     * @param orderstatus 订单状态
     * @param pageno      页码
     * @param pagesize    每页条数
     * @param paystatus   订单支付状态
     * @param receiptflag 开票状态
     * @param keywords    搜索
     * @param flag        请求标识
     */
    public void gethasCompanyidOrderList(String accesstoken, String companyid, String keywords, String orderstatus, String pageno,
                                         String pagesize, String paystatus, String receiptflag, int flag) {
        // The same as gethasCompanyidOrderList2 without orderflag; it posts to
        // HttpContants.GetOrdersByPara and expects OrderListModel.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("orderstatus", orderstatus);
            Order.put("keywords", keywords);
            Order.put("companyid", companyid);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);
            Order.put("paystatus", paystatus);
            Order.put("receiptflag", receiptflag);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.GetOrdersByPara, Order, flag, OrderListModel.class);
    }

    /**
     * 获取客户订单列表
     *
     * @param accesstoken cookies id
     * @param orderstatus 订单状态
     * @param pageno      页码
     * @param servid      订单模型类型
     * @param pagesize    每页条数
     * @param flag        绑定状态
     */
    public void getCustomerOrdersByPara(String accesstoken, String orderstatus, String servid, String pageno,
                                        String pagesize, String paystatus, String receiptflag, String flag, int index) {
        // Nine parameters, against eight in the overload below. Here servid is sent as
        // "ordermodeltype" and the String flag as "bindflag", while the int index is the request
        // identifier.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("ordermodeltype", servid);
            Order.put("orderstatus", orderstatus);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);
            Order.put("paystatus", paystatus);
            Order.put("receiptflag", receiptflag);
            Order.put("bindflag", flag);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.GetCustomerOrdersByPara, Order, index, MeOderModel.class);
    }

    /**
     * 获取客户订单列表
     *
     * @param accesstoken cookies id
     * @param orderstatus 订单状态
     * @param pageno      页码
     * @param pagesize    每页条数
     * @param flag        支付状态
     */
    public void getCustomerOrdersByPara(String accesstoken, String orderstatus,
                                        String pageno, String pagesize, String flag, String receiptflag, String bindFlag, int index) {
        // In this overload flag means pay status and is sent as "paystatus", bindFlag fills
        // "bindflag", and no ordermodeltype is sent. Both overloads post to the same endpoint and
        // expect MeOderModel.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("orderstatus", orderstatus);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);
            Order.put("paystatus", flag);
            Order.put("receiptflag", receiptflag);
            Order.put("bindflag", bindFlag);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.GetCustomerOrdersByPara, Order, index, MeOderModel.class);
    }

    /**
     * 创建订单
     *
     * @param accesstoken    token
     * @param amount         订单金额
     * @param companyid      公司id
     * @param goodlist       商品集合
     * @param carids         购物车id 没有为空
     * @param linkid         联系人id
     * @param linkuserid     联系人用户id
     * @param mailaddress    邮寄地址
     * @param maillinkman    邮寄联系人
     * @param mailphone      邮寄电话
     * @param orderInvoiceVo 发票信息
     * @param ordertype      订单类型
     * @param saleflag       销售标识
     * @param index
     */
    public void createOrder(String accesstoken, String amount, String companyid, ArrayList<GoodsListModel> goodlist, String linkid, String linkuserid, String mailaddress, String maillinkman, String mailphone,
                            InvoiceParamModel orderInvoiceVo, ArrayList<String> carids, String ordertype, String saleflag, int index, String source) {
        // Builds the order body in two steps: first one JSON object per good into goodslist, then
        // the top-level fields with a nested invoice object and the cart ids. Everything is posted
        // to HttpContants.CreateOrder.
        JSONObject payOrder = new JSONObject();
        JSONArray goodsList = new JSONArray();
        Gson gson = new GsonBuilder().create();
        // goodlist must not be null. Each GoodsListModel becomes an object with eight keys.
        // Because the try sits inside the loop, a JSONException while building one item skips only
        // that item and the loop goes on with the next.
        for (int i = 0; i < goodlist.size(); i++) {
            JSONObject goodsLists = new JSONObject();
            try {
                goodsLists.put("actualprice", goodlist.get(i).getActualprice());
                goodsLists.put("buynum", goodlist.get(i).getBuynum());
                goodsLists.put("id", goodlist.get(i).getId());
                goodsLists.put("goodsname", goodlist.get(i).getGoodsname());
                goodsLists.put("servid", goodlist.get(i).getServid());
                goodsLists.put("saletype", goodlist.get(i).getSaletype());
                goodsLists.put("renewflag", goodlist.get(i).getRenewflag());
                goodsLists.put("pricetype", goodlist.get(i).getPricetype());

                goodsList.put(goodsLists);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("amount", amount);
            payOrder.put("companyid", companyid);
            payOrder.put("goodslist", goodsList);
            payOrder.put("linkid", linkid);
            payOrder.put("linkuserid", linkuserid);
            payOrder.put("mailaddress", mailaddress);
            payOrder.put("maillinkman", maillinkman);
            payOrder.put("mailphone", mailphone);
            // orderInvoiceVo must not be null: its getters are called inside a try that catches
            // only JSONException, so a null would throw out of the method before anything is
            // posted.
            JSONObject invovice = new JSONObject();
            invovice.put("bankaccount", orderInvoiceVo.getBankaccount());
            invovice.put("email", orderInvoiceVo.getEmail());
            invovice.put("invoicecontent", orderInvoiceVo.getInvoicecontent());
            invovice.put("invoiceheadertype", orderInvoiceVo.getInvoiceheadertype());
            invovice.put("invoicename", orderInvoiceVo.getInvoicename());
            invovice.put("invoicetype", orderInvoiceVo.getInvoicetype());
            invovice.put("openbank", orderInvoiceVo.getOpenbank());
            invovice.put("receivetel", orderInvoiceVo.getReceivetel());
            invovice.put("taxnumber", orderInvoiceVo.getTaxnumber());
            invovice.put("registeraddress", orderInvoiceVo.getRegisteraddress());
            invovice.put("registerphone", orderInvoiceVo.getRegisterphone());
            payOrder.put("orderInvoiceVo", invovice);
            // A null carids yields an empty JSON array under "orderitemsids", so the key is always
            // present.
            JSONArray cars = new JSONArray();
            if (carids != null) {
                for (int i = 0; i < carids.size(); i++) {
                    cars.put(carids.get(i));
                }
            }
            payOrder.put("orderitemsids", cars);
            // ordertype and saleflag come from the caller here, whereas createOrder3 fixes
            // ordertype to "1".
            payOrder.put("ordertype", ordertype);
            payOrder.put("saleflag", saleflag);
            payOrder.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CreateOrder, payOrder, index, NewOrderNetModel.class);
    }

    /**
     * 创建订单
     *
     * @param accesstoken                token
     * @param amount                     订单金额
     * @param companyid                  公司id
     * @param goodlist                   商品集合
     * @param Flag                       订单类型
     * @param saleflag                   销售标识
     * @param carids                     购物车id 没有为空
     * @param linkid                     联系人id
     * @param linkuserid                 联系人用户id
     * @param mailaddress                邮寄地址
     * @param maillinkman                邮寄联系人
     * @param mailphone                  邮寄电话
     * @param orderInvoiceVo
     * @param index
     * @param expressageCompany(物流公司名称)物流公司id
     * @param expressageNumber(物流公司编号)物流公司编号
     */
    public void createOrder(String accesstoken, String expressageCompany, String expressageNumber, String amount, String companyid, ArrayList<GoodsListModel> goodlist, String linkid, String linkuserid, String mailaddress, String maillinkman, String mailphone,
                            InvoiceParamModel orderInvoiceVo, ArrayList<String> carids, String Flag, String saleflag, int index, String source) {
        // The same body as the first createOrder plus the two logistics fields. This overload has
        // five leading Strings before the goods list and the first has three, which is how calls
        // are told apart.
        JSONObject payOrder = new JSONObject();
        JSONArray goodsList = new JSONArray();
        Gson gson = new GsonBuilder().create();
        for (int i = 0; i < goodlist.size(); i++) {
            JSONObject goodsLists = new JSONObject();
            try {
                goodsLists.put("actualprice", goodlist.get(i).getActualprice());
                goodsLists.put("buynum", goodlist.get(i).getBuynum());
                goodsLists.put("id", goodlist.get(i).getId());
                goodsLists.put("goodsname", goodlist.get(i).getGoodsname());
                goodsLists.put("servid", goodlist.get(i).getServid());
                goodsLists.put("saletype", goodlist.get(i).getSaletype());
                goodsLists.put("renewflag", goodlist.get(i).getRenewflag());
                goodsLists.put("pricetype", goodlist.get(i).getPricetype());

                goodsList.put(goodsLists);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            payOrder.put("accesstoken", accesstoken);
            // expressageCompany and expressageNumber go out under the lowercase keys
            // expressagecompany and expressagenumber.
            payOrder.put("expressagecompany", expressageCompany);
            payOrder.put("expressagenumber", expressageNumber);
            payOrder.put("amount", amount);
            payOrder.put("companyid", companyid);
            payOrder.put("goodslist", goodsList);
            payOrder.put("linkid", linkid);
            payOrder.put("linkuserid", linkuserid);
            payOrder.put("mailaddress", mailaddress);
            payOrder.put("maillinkman", maillinkman);
            payOrder.put("mailphone", mailphone);
            JSONObject invovice = new JSONObject();
            invovice.put("bankaccount", orderInvoiceVo.getBankaccount());
            invovice.put("email", orderInvoiceVo.getEmail());
            invovice.put("invoicecontent", orderInvoiceVo.getInvoicecontent());
            invovice.put("invoiceheadertype", orderInvoiceVo.getInvoiceheadertype());
            invovice.put("invoicename", orderInvoiceVo.getInvoicename());
            invovice.put("invoicetype", orderInvoiceVo.getInvoicetype());
            invovice.put("openbank", orderInvoiceVo.getOpenbank());
            invovice.put("receivetel", orderInvoiceVo.getReceivetel());
            invovice.put("taxnumber", orderInvoiceVo.getTaxnumber());
            invovice.put("registeraddress", orderInvoiceVo.getRegisteraddress());
            invovice.put("registerphone", orderInvoiceVo.getRegisterphone());
            payOrder.put("orderInvoiceVo", invovice);
            JSONArray cars = new JSONArray();
            if (carids != null) {
                for (int i = 0; i < carids.size(); i++) {
                    cars.put(carids.get(i));
                }
            }
            payOrder.put("orderitemsids", cars);
            // The parameter Flag fills "ordertype", not "saleflag"; saleflag is passed separately.
            payOrder.put("ordertype", Flag);
            payOrder.put("saleflag", saleflag);
            payOrder.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CreateOrder, payOrder, index, NewOrderNetModel.class);
    }

    /**
     * 创建订单去掉物流信息
     *
     * @param accesstoken    token
     * @param amount         订单金额
     * @param companyid      公司id
     * @param goodlist       商品集合
     * @param Flag           销售标识(saleflag)
     * @param carids         购物车id 没有为空
     * @param linkid         联系人id
     * @param linkuserid     联系人用户id
     * @param orderInvoiceVo
     * @param index
     */
    public void createRenewOrder2(String accesstoken, String Flag, ArrayList<String> carids, String amount,
                                  String companyid, ArrayList<RenewGoodListModel> goodlist, String linkid, String linkuserid,InvoiceParamModel orderInvoiceVo, String source, String ordertype, int index) {
        // Renew-order variant with no mail fields. It uses the same endpoint as createOrder but
        // decodes the reply as ObjectModel instead of NewOrderNetModel.
        JSONObject payOrder = new JSONObject();
        JSONArray goodsList = new JSONArray();
        Gson gson = new GsonBuilder().create();
        for (int i = 0; i < goodlist.size(); i++) {
            JSONObject goodsLists = new JSONObject();
            try {
                goodsLists.put("actualprice", goodlist.get(i).getActualprice());
                goodsLists.put("buynum", goodlist.get(i).getBuynum());
                goodsLists.put("id", goodlist.get(i).getId());
                goodsLists.put("goodsname", goodlist.get(i).getGoodsname());
                goodsLists.put("servid", goodlist.get(i).getServid());
                goodsLists.put("saletype", goodlist.get(i).getSaletype());
                goodsLists.put("renewflag", goodlist.get(i).getRenewflag());
                goodsLists.put("pricetype", goodlist.get(i).getPricetype());

                goodsList.put(goodsLists);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The cart ids are collected before the main try, so a JSONException while filling the
        // body cannot leave them out; a null list still yields an empty array.
        JSONArray cars = new JSONArray();
        if (carids != null) {
            for (int i = 0; i < carids.size(); i++) {
                cars.put(carids.get(i));
            }
        }
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("amount", amount);
            payOrder.put("companyid", companyid);
            payOrder.put("goodslist", goodsList);
            payOrder.put("linkid", linkid);
            payOrder.put("linkuserid", linkuserid);
            JSONObject invovice = new JSONObject();
            invovice.put("bankaccount", orderInvoiceVo.getBankaccount());
            invovice.put("email", orderInvoiceVo.getEmail());
            invovice.put("invoicecontent", orderInvoiceVo.getInvoicecontent());
            invovice.put("invoiceheadertype", orderInvoiceVo.getInvoiceheadertype());
            invovice.put("invoicename", orderInvoiceVo.getInvoicename());
            invovice.put("invoicetype", orderInvoiceVo.getInvoicetype());
            invovice.put("openbank", orderInvoiceVo.getOpenbank());
            invovice.put("receivetel", orderInvoiceVo.getReceivetel());
            invovice.put("taxnumber", orderInvoiceVo.getTaxnumber());
            invovice.put("registeraddress", orderInvoiceVo.getRegisteraddress());
            invovice.put("registerphone", orderInvoiceVo.getRegisterphone());
            payOrder.put("orderInvoiceVo", invovice);
            payOrder.put("source", source);
            // Here Flag is the sale flag, as the Javadoc says, while ordertype comes from its own
            // parameter.
            payOrder.put("saleflag", Flag);
            payOrder.put("orderitemsids", cars);
            payOrder.put("ordertype", ordertype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CreateOrder, payOrder, index, ObjectModel.class);
    }

    /**
     * @param accesstoken    token
     * @param amount         订单金额
     * @param companyid      公司id
     * @param goodlist       商品集合
     * @param linkid         联系人id
     * @param linkuserid     联系人用户id
     * @param mailaddress    邮寄地址
     * @param maillinkman    邮寄联系人
     * @param mailphone      邮寄电话
     * @param index
     * @param grouponVo      团优惠对象
     * @param actualAmount   实际支付金额
     * @param couponid       优惠券id
     * @param marketingType  营销活动类型
     * @param ecoinDiscount  以币抵扣金额
     */
    public void createOrder3(String accesstoken, String actualAmount, String couponid, String amount,
                             String companyid, ArrayList<RenewGoodListModel> goodlist, String linkid, String linkuserid,
                             String mailaddress, String maillinkman, String mailphone,
                             InvoiceParamModel orderInvoiceVo,GrouponVoModel grouponVo,String marketingType, int index, String source,String shareId,String ecoinDiscount) {
        // The order body for the second endpoint, DCreateOrder. It adds a discount-aware amount, a
        // coupon, group-buy data and an optional share id, and the reply is decoded as
        // ObjectStringModel.
        JSONObject payOrder = new JSONObject();
        JSONArray goodsList = new JSONArray();
        Gson gson = new GsonBuilder().create();
        for (int i = 0; i < goodlist.size(); i++) {
            JSONObject goodsLists = new JSONObject();
            try {
                goodsLists.put("actualprice", goodlist.get(i).getActualprice());
                goodsLists.put("buynum", goodlist.get(i).getBuynum());
                goodsLists.put("id", goodlist.get(i).getId());
                goodsLists.put("goodsname", goodlist.get(i).getGoodsname());
                goodsLists.put("servid", goodlist.get(i).getServid());
                goodsLists.put("saletype", goodlist.get(i).getSaletype());
                goodsLists.put("renewflag", goodlist.get(i).getRenewflag());
                // pricetype is fixed to "1" for every item regardless of the model's own value,
                // and each item also carries its activity.
                goodsLists.put("pricetype", "1");
                goodsLists.put("activity", goodlist.get(i).getActivity());

                goodsList.put(goodsLists);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("actualamount", actualAmount);
            payOrder.put("couponid", couponid);
            payOrder.put("amount", amount);
            payOrder.put("companyid", companyid);
            payOrder.put("goodslist", goodsList);
            payOrder.put("linkid", linkid);
            payOrder.put("linkuserid", linkuserid);
            payOrder.put("mailaddress", mailaddress);
            payOrder.put("maillinkman", maillinkman);
            payOrder.put("mailphone", mailphone);
            JSONObject invovice = new JSONObject();
            invovice.put("bankaccount", orderInvoiceVo.getBankaccount());
            invovice.put("email", orderInvoiceVo.getEmail());
            invovice.put("invoicecontent", orderInvoiceVo.getInvoicecontent());
            invovice.put("invoiceheadertype", orderInvoiceVo.getInvoiceheadertype());
            invovice.put("invoicename", orderInvoiceVo.getInvoicename());
            invovice.put("invoicetype", orderInvoiceVo.getInvoicetype());
            invovice.put("openbank", orderInvoiceVo.getOpenbank());
            invovice.put("receivetel", orderInvoiceVo.getReceivetel());
            invovice.put("taxnumber", orderInvoiceVo.getTaxnumber());
            invovice.put("registeraddress", orderInvoiceVo.getRegisteraddress());
            invovice.put("registerphone", orderInvoiceVo.getRegisterphone());
            payOrder.put("orderInvoiceVo", invovice);
            // grouponVo must not be null, for the same reason as orderInvoiceVo: its getters are
            // not guarded and a NullPointerException is not caught. Only its type and id are sent.
            JSONObject grouponJson = new JSONObject();
            grouponJson.put("type", grouponVo.getType());
            grouponJson.put("id", grouponVo.getId());
            payOrder.put("grouponVo", grouponJson);
            payOrder.put("marketingType",marketingType);
            payOrder.put("source", source);
            // saleflag "0" and ordertype "1" are fixed in this overload; the overload below takes
            // saleflag from the caller.
            payOrder.put("saleflag", "0");
            payOrder.put("ordertype", "1");
            payOrder.put("ecoinDiscount", ecoinDiscount);
            // TextUtils.isEmpty is true for null or zero length, so shareId is added only when it
            // has at least one character.
            if (!TextUtils.isEmpty(shareId)) {
                payOrder.put("shareId", shareId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.DCreateOrder, payOrder, index, ObjectStringModel.class);
    }

    /**
     * @param accesstoken    token
     * @param actualAmount   实际支付金额
     * @param couponid       优惠券id
     * @param amount         订单金额
     * @param companyid      公司id
     * @param goodlist       商品集合
     * @param saleflag       销售标识
     * @param ecoinDiscount  以币抵扣金额
     */
    public void createOrder3(String accesstoken, String actualAmount, String couponid, String amount,
                             String companyid, ArrayList<RenewGoodListModel> goodlist, String linkid, String linkuserid,
                             String mailaddress, String maillinkman, String mailphone,
                             InvoiceParamModel orderInvoiceVo, String saleflag, int index, String source, String ecoinDiscount) {
        // Like the group overload but without grouponVo, marketingType or shareId, and with
        // saleflag from the caller. The two are told apart because this one has a String saleflag
        // where the other has a GrouponVoModel.
        JSONObject payOrder = new JSONObject();
        JSONArray goodsList = new JSONArray();
        Gson gson = new GsonBuilder().create();
        for (int i = 0; i < goodlist.size(); i++) {
            JSONObject goodsLists = new JSONObject();
            try {
                goodsLists.put("actualprice", goodlist.get(i).getActualprice());
                goodsLists.put("buynum", goodlist.get(i).getBuynum());
                goodsLists.put("id", goodlist.get(i).getId());
                goodsLists.put("goodsname", goodlist.get(i).getGoodsname());
                goodsLists.put("servid", goodlist.get(i).getServid());
                goodsLists.put("saletype", goodlist.get(i).getSaletype());
                goodsLists.put("renewflag", goodlist.get(i).getRenewflag());
                // As in the overload above, each item's pricetype is forced to "1", and activity
                // is taken from the model.
                goodsLists.put("pricetype", "1");
                goodsLists.put("activity", goodlist.get(i).getActivity());

                goodsList.put(goodsLists);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("actualamount", actualAmount);
            payOrder.put("couponid", couponid);
            payOrder.put("amount", amount);
            payOrder.put("companyid", companyid);
            payOrder.put("goodslist", goodsList);
            payOrder.put("linkid", linkid);
            payOrder.put("linkuserid", linkuserid);
            payOrder.put("mailaddress", mailaddress);
            payOrder.put("maillinkman", maillinkman);
            payOrder.put("mailphone", mailphone);
            JSONObject invovice = new JSONObject();
            invovice.put("bankaccount", orderInvoiceVo.getBankaccount());
            invovice.put("email", orderInvoiceVo.getEmail());
            invovice.put("invoicecontent", orderInvoiceVo.getInvoicecontent());
            invovice.put("invoiceheadertype", orderInvoiceVo.getInvoiceheadertype());
            invovice.put("invoicename", orderInvoiceVo.getInvoicename());
            invovice.put("invoicetype", orderInvoiceVo.getInvoicetype());
            invovice.put("openbank", orderInvoiceVo.getOpenbank());
            invovice.put("receivetel", orderInvoiceVo.getReceivetel());
            invovice.put("taxnumber", orderInvoiceVo.getTaxnumber());
            invovice.put("registeraddress", orderInvoiceVo.getRegisteraddress());
            invovice.put("registerphone", orderInvoiceVo.getRegisterphone());
            payOrder.put("orderInvoiceVo", invovice);
            payOrder.put("source", source);
            payOrder.put("saleflag", saleflag);
            payOrder.put("ordertype", "1");
            payOrder.put("ecoinDiscount", ecoinDiscount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.DCreateOrder, payOrder, index, ObjectStringModel.class);
    }

    /**
     * 写工单
     *
     * @param address         地址
     * @param companyareaid   公司所在地
     * @param companyid       公司id
     * @param expecttime      到达时间 例：yyyy-mm-dd hh：mm：ss
     * @param goodslist       商品集合
     * @param content         问题描述
     * @param linkman         联系人
     * @param orderid         订单id
     * @param type            问题类型
     * @param ordertime       订单申请时间 例：yyyy-mm-dd hh：mm：ss
     * @param doorphone        上门电话
     * @param doorperson      上门联系人
     * @param linkphone       联系人电话
     * @param companytaxno    公司纳税号
     * @param companyauthflag 公司授权标识
     * @param companyname      公司名
     */
    public void customerServerApply(String accesstoken, String address, String companyareaid, String companyauthflag, String companyid, String companyname, String companytaxno, String content, String doorperson, String doorphone,
                                    String expecttime, String expectrange, ArrayList<ServerApplyRequestGoodModel2> goodslist, String linkman, String linkphone, String orderid, String orderno, String ordertime,
                                    String type, int index) {
        // Submits a customer service request with resource "2". serverApply builds an almost
        // identical body with resource "1", an int type and a different goods model and endpoint.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("address", address);
            log.put("companyareaid", companyareaid);
            log.put("companyauthflag", companyauthflag);
            log.put("companyid", companyid);
            log.put("companyname", companyname);
            log.put("companytaxno", companytaxno);
            log.put("content", content);
            log.put("doorperson", doorperson);
            log.put("doorphone", doorphone);
            log.put("expectrange", expectrange);
            log.put("expecttime", expecttime);
            log.put("linkman", linkman);
            log.put("linkphone", linkphone);
            log.put("orderid", orderid);
            log.put("orderno", orderno);
            log.put("type", type);
            log.put("ordertime", ordertime);
            log.put("resource", "2");

            // The goods loop runs inside the same try as the other puts. A JSONException on any
            // item ends the loop, and the goodslist key is never added, although the fields put
            // earlier are still sent.
            JSONArray goodslists = new JSONArray();
            for (int i = 0; i < goodslist.size(); i++) {
                JSONObject payOrdergoodslist = new JSONObject();

                payOrdergoodslist.put("id", goodslist.get(i).getId());
                payOrdergoodslist.put("name", goodslist.get(i).getName());
                payOrdergoodslist.put("quantity", goodslist.get(i).getQuantity());
                payOrdergoodslist.put("url", goodslist.get(i).getUrl());

                goodslists.put(payOrdergoodslist);
            }
            log.put("goodslist", goodslists);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CustomerAddServerApply, log, index, ServerApplyModel2.class);
    }

    /**
     * 服务与反馈服务详情
     *
     * @param accesstoken cookies id
     * @param applyid          id
     */
    public void customerServiceApplyDetails(String accesstoken, String applyid, int flag) {
        // Fetches one service application's details through the vipurl-prefixed endpoint into
        // DServiceRecordDetailsModel.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("applyid", applyid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.vipurl + HttpContants.CustomerServiceApplyDetails, Order, flag, DServiceRecordDetailsModel.class);
    }

    /**
     * 服务与反馈获取服务记录
     *
     * @param accesstoken cookies id
     * @param orderstatus 工单状态
     * @param pageno      页码
     * @param pagesize    每页条数
     * @param querytype   服务申请状态
     * @param type        问题类型
     */
    public void customerServiceApply(String accesstoken, String orderstatus, String pageno,
                                     String pagesize, String querytype, String type, int flag) {
        // All filters are Strings and are sent as given; the int flag is only the request
        // identifier.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("orderstatus", orderstatus);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);
            Order.put("querytype", querytype);
            Order.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.CustomerServiceApply, Order, flag, DServiceApplyListModel.class);
    }

    /**
     * 商品详情
     *
     * @param flag 分享id
     */
    public void getGoodsDetails(String accesstoken, String id, int index, String flag) {
        // The trailing String flag is the share id and goes out under "shareId". The int index
        // before it is the request identifier.
        JSONObject GoodsDetails = new JSONObject();
        try {
            GoodsDetails.put("accesstoken", accesstoken);
            GoodsDetails.put("id", id);
            GoodsDetails.put("shareId", flag);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.GoodsInfo, GoodsDetails, index, GoodsInfoDModel.class);
    }

    /**
     * 获取商品列表
     */
    public void getGoodsList(String accesstoken, String pageno, String pagesize, String goodsServerTypeId, int index) {
        // goodsServerTypeId keeps its camel-case key, unlike the lowercase keys of most other
        // bodies.
        JSONObject GoodsDetails = new JSONObject();
        try {
            GoodsDetails.put("accesstoken", accesstoken);
            GoodsDetails.put("pageno", pageno);
            GoodsDetails.put("pagesize", pagesize);
            GoodsDetails.put("goodsServerTypeId", goodsServerTypeId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.FindGoodsInfos, GoodsDetails, index, GoodListModel.class);
    }

    /**
     * 获取商品服务类型列表
     */
    public void getGoodsTypeList(String accesstoken, int index) {
        // Lists the goods service types, with only the token in the body.
        JSONObject GoodsDetails = new JSONObject();
        try {
            GoodsDetails.put("accesstoken", accesstoken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.FindGoodsServerTypes, GoodsDetails, index, GoodTypeModel.class);
    }

    /**
     * 退款
     */
    public void refund(String accesstoken, String id, String memo, int index) {
        // Has the same body as getApplyRefund below and differs only in endpoint, Refund against
        // ApplyRefund.
        JSONObject GoodsDetails = new JSONObject();
        try {
            GoodsDetails.put("accesstoken", accesstoken);
            GoodsDetails.put("id", id);
            GoodsDetails.put("memo", memo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.Refund, GoodsDetails, index, ObjectModel.class);
    }

    /**
     * 申请退款
     */
    public void getApplyRefund(String accesstoken, String id, String memo, int index) {
        // The same id and memo fields as refund, posted to HttpContants.ApplyRefund.
        JSONObject GoodsDetails = new JSONObject();
        try {
            GoodsDetails.put("accesstoken", accesstoken);
            GoodsDetails.put("id", id);
            GoodsDetails.put("memo", memo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.ApplyRefund, GoodsDetails, index, ObjectModel.class);
    }

    /**
     * 更换工单服务人员
     */
    public void exchangeServer(String accesstoken, String personid, String personname, String personphone, String worksheetid, String reason, int flag) {
        // Reassigns a work sheet to another person, sending that person's id, name and phone
        // together with the reason.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("personid", personid);
            log.put("personname", personname);
            log.put("personphone", personphone);
            log.put("worksheetid", worksheetid);
            log.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.Exchange, log, flag, ObjectModel.class);
    }

    /**
     * 拒绝工单
     */
    public void rejectServer(String accesstoken, String reason, String worksheetid, int flag) {
        // Rejects a work sheet with a reason.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("reason", reason);
            log.put("worksheetid", worksheetid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.Reject, log, flag, ObjectModel.class);
    }

    /**
     * 开始服务
     */
    public void startServer(String accesstoken, String worksheetid, int flag) {
        // Marks a work sheet as started; only the token and worksheetid are sent.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("worksheetid", worksheetid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.StartServer, log, flag, ObjectModel.class);
    }

    /**
     * 接入
     */
    public void joinCompany(String accesstoken, String companyid, int index) {
        // Links the user to a company by companyid.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("companyid", companyid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.JoinCompany, log, index, ObjectModel.class);
    }

    /**
     * 接入服务商
     */
    public void joinServerCompany(String accesstoken, String serverid, int index) {
        // Links the user to a service provider by serverid.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("serverid", serverid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.JoinServerCompany, log, index, ObjectModel.class);
    }

    /**
     * 认证
     */
    public void auth(String accesstoken, String areaid, String companyid, String companynature, String licenseurl, String officeaddress,
                     String phone, String registeraddress, String taxname, String taxno, int index) {
        // Has the same ten fields as autorperson below and differs only in endpoint, AUTH against
        // AUTHPerson.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("areaid", areaid);
            log.put("companyid", companyid);
            log.put("companynature", companynature);
            log.put("licenseurl", licenseurl);
            log.put("officeaddress", officeaddress);
            log.put("phone", phone);
            log.put("registeraddress", registeraddress);
            log.put("taxname", taxname);
            log.put("taxno", taxno);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AUTH, log, index, ObjectModel.class);
    }

    /**
     * 认证
     */
    public void autorperson(String accesstoken, String areaid, String companyid, String companynature, String licenseurl,
                            String officeaddress, String phone, String registeraddress, String taxname, String taxno, int index) {
        // The body is identical to auth, posted to HttpContants.AUTHPerson.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("areaid", areaid);
            log.put("companyid", companyid);
            log.put("companynature", companynature);
            log.put("licenseurl", licenseurl);
            log.put("officeaddress", officeaddress);
            log.put("phone", phone);
            log.put("registeraddress", registeraddress);
            log.put("taxname", taxname);
            log.put("taxno", taxno);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AUTHPerson, log, index, ObjectModel.class);
    }

    /**
     * 接入服务供应商
     */
    public void addServerCompany(String accesstoken, String flag, String taxname, String taxno, int index) {
        // A four-field variant. The overload at addServerCompany further down adds areaid, and the
        // two are told apart by argument count.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("flag", flag);
            log.put("taxname", taxname);
            log.put("taxno", taxno);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AddServerCompany, log, index, ObjectModel.class);
    }

    /**
     * 渠道服务解绑公司
     */
    public void deleteCompany(String accesstoken, String companyid, int type) {
        // The int type is the request identifier, not a body field; only the token and companyid
        // are sent.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("companyid", companyid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.DeleteCus, log, type, ObjectModel.class);
    }

    /**
     * 修改客户企业信息(服务商)
     */
    public void editCusCompanyInfo(String accesstoken, String areaid, String companyid, String companynature,
                                   String officeaddress, String phone, String registeraddress, String taxname, String taxno, int index) {
        // Has no email field, unlike editpersonCompanyInfo, which otherwise sends the same fields
        // to a different endpoint.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("areaid", areaid);
            log.put("companyid", companyid);
            log.put("companynature", companynature);
            log.put("officeaddress", officeaddress);
            log.put("phone", phone);
            log.put("registeraddress", registeraddress);
            log.put("taxname", taxname);
            log.put("taxno", taxno);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.EditCusInfoforserver, log, index, ObjectModel.class);
    }

    /**
     * 设置默认企业
     *
     * @param accesstoken cookies id
     */
    public void setDefault(String accesstoken, String id, int index) {
        // The id argument is sent as "companyid".
        JSONObject GoodsDetails = new JSONObject();
        try {
            GoodsDetails.put("accesstoken", accesstoken);
            GoodsDetails.put("companyid", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.SetDefault, GoodsDetails, index, ObjectModel.class);
    }

    /**
     * 分享成功
     */
    public void shareSuccess(String text, String title, String type, String url, int index) {
        // Reports a completed share. The reply is an ObjectEcoinModel, the coin-related model
        // family also used by the other signed calls.
        JSONObject GoodsDetails = new JSONObject();

        try {
            // The timestamp is device milliseconds plus the MyApplication.systime offset, as a
            // String. For example, 1,000,000 plus 500 gives "1000500". The same construction is
            // used by every signed method except getTicket.
            String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
            GoodsDetails.put("text", text);
            GoodsDetails.put("title", title);
            GoodsDetails.put("type", type);
            GoodsDetails.put("url", url);

            GoodsDetails.put("timestamp", timestamp);
            // The token is read from MyApplication.ToKen rather than taken as a parameter, so it
            // reflects the most recent successful SyncRefreshToken or login that set it.
            GoodsDetails.put("token", MyApplication.ToKen);
            // The digest covers text, title, url and timestamp in that order, not type or token;
            // changing any covered field after this line would invalidate the signature.
            GoodsDetails.put("sign", ZyqUtiils.getMD5(text, title, url, timestamp));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.shareSuccesUlr, GoodsDetails, index, ObjectEcoinModel.class);
    }

    /**
     * 取消订单
     *
     * @param accesstoken cookies id
     * @param id          订单id
     */
    public void cancelGoods(String accesstoken, String id, int flag) {
        // Cancels an order by id.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.CancleOrder, Order, flag, ObjectModel.class);
    }

    /**
     * 获取系统时间
     *
     * @param type
     */
    public void getSystime(String type, int flag) {
        // Requests the server time for the given type into SystemTimeModel.
        JSONObject Order = new JSONObject();
        try {
            Order.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.GETSYSTEMTIME, Order, flag, SystemTimeModel.class);
    }

    /**
     * 版本信息
     *
     * @param flag
     */
    public void getVersion(int flag) {
        // A plain GET with no body or parameters; the reply is a VersionModel.
        mOkHttpTools.get(HttpContants.getVerSion, flag, VersionModel.class);
    }

    /**
     * 搜索企业
     */
    public void searchCompany(String version, String taxno, String pageNo, String pageSize, int flag) {
        // searchCompany, searchUSerCompany and searchBindCompany differ mainly in the fixed
        // "flag": "0" here and "1" in searchUSerCompany, both to the vipurl SearchCompany
        // endpoint. The argument named version is the token and taxno is the keyword.
        JSONObject jsonObjectAreaList = new JSONObject();
        try {
            jsonObjectAreaList.put("flag", "0");
            jsonObjectAreaList.put("accesstoken", version);
            jsonObjectAreaList.put("keywords", taxno);
            jsonObjectAreaList.put("pageno", pageNo);
            jsonObjectAreaList.put("pagesize", pageSize);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.vipurl + HttpContants.SearchCompany, jsonObjectAreaList, flag, CompanySearchModle.class);
    }

    /**
     * 服务搜索绑定公司
     *
     * @param version  token
     * @param taxno    公司关键字
     * @param pageNo   页码
     * @param pageSize
     * @param flag
     */
    public void searchBindCompany(String version, String taxno, String pageNo, String pageSize, int flag) {
        // Uses the same "flag" "0" body as searchCompany but posts to the vipurl SearchBindCompany
        // endpoint.
        JSONObject jsonObjectAreaList = new JSONObject();
        try {
            jsonObjectAreaList.put("flag", "0");
            jsonObjectAreaList.put("accesstoken", version);
            jsonObjectAreaList.put("keywords", taxno);
            jsonObjectAreaList.put("pageno", pageNo);
            jsonObjectAreaList.put("pagesize", pageSize);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.vipurl + HttpContants.SearchBindCompany, jsonObjectAreaList, flag, CompanySearchModle.class);
    }


    /**
     * 服务搜索绑定公司2
     *
     * @param version  token
     * @param taxno    公司关键字
     * @param pageNo   页码
     * @param pageSize
     */
    public void searchServerCompany(String version, String taxno, String pageNo, String pageSize, int flag) {
        // Sends no "flag" and uses the unprefixed SearchServerCompany endpoint, decoding into
        // CompanySeachServerModle.
        JSONObject jsonObjectAreaList = new JSONObject();
        try {
            jsonObjectAreaList.put("accesstoken", version);
            jsonObjectAreaList.put("keywords", taxno);
            jsonObjectAreaList.put("pageno", pageNo);
            jsonObjectAreaList.put("pagesize", pageSize);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.SearchServerCompany, jsonObjectAreaList, flag, CompanySeachServerModle.class);
    }

    /**
     * 搜索用户企业
     *
     * @param version  token
     * @param taxno    公司关键字
     * @param pageNo   页码
     * @param pageSize
     */
    public void searchUSerCompany(String version, String taxno, String pageNo, String pageSize, int flag) {
        // "flag" "1" is the only body difference from searchCompany; both use the same URL and
        // model.
        JSONObject jsonObjectAreaList = new JSONObject();
        try {
            jsonObjectAreaList.put("flag", "1");
            jsonObjectAreaList.put("accesstoken", version);
            jsonObjectAreaList.put("keywords", taxno);
            jsonObjectAreaList.put("pageno", pageNo);
            jsonObjectAreaList.put("pagesize", pageSize);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.vipurl + HttpContants.SearchCompany, jsonObjectAreaList, flag, CompanySearchModle.class);
    }

    /**
     * 提交问题
     */
    public void submitQus(String accesstoken, int anonym, String content, String lengthtime, ArrayList<File> photos, String voiceurl, String questionid, String expertId, int index) {
        // The text fields travel as JSON while the photo files go out as multipart parts. anonym
        // is an int and is sent as a number.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("anonym", anonym);
            Order.put("content", content);
            Order.put("voiceurl", voiceurl);
            Order.put("questionid", questionid);
            Order.put("lengthtime", lengthtime);
            Order.put("expertId", expertId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Photos are sent under the form field "photos". The voice clip is not uploaded here; only
        // its URL (voiceurl) is sent, so a voice upload has to finish first.
        mOkHttpTools.formSubmit(HttpContants.submitquestion, Order, photos, "photos", index, ObjectModel.class);
    }

    /**
     * 搜索问题
     */
    public void searchQus(String accesstoken, String keyword, int pageno, int pagesize, int index) {
        // pageno and pagesize are ints here and go out as JSON numbers.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("keyword", keyword);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.searchquestion, Order, index, QuestionModel.class);
    }

    /**
     * 获取在线地址
     */
    public void getOnlineUrl(String productId, int type) {
        // A signed GET whose parameters travel through getHaveParam rather than a POST body.
        JSONObject Order = new JSONObject();
        try {
            String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
            String token = MyApplication.ToKen;
            Order.put("groupId", "");
            Order.put("productId", productId);
            // The digest arguments are "", productId, "", timestamp and token. The two empty
            // strings take the places matching the empty groupId and taxno fields sent with it.
            Order.put("sign", ZyqUtiils.getMD5("", productId, "", timestamp, token));
            Order.put("taxno", "");
            Order.put("timestamp", timestamp);
            Order.put("token", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.getHaveParam(HttpContants.GetOnlineUrl, Order, type, UrlModel.class);
    }

    /**
     * 提交在线留言
     */
    public void commitOnlineContext(String companyid, String fullname, String phone, String content, int type) {
        // The argument named companyid is sent as "accesstoken"; fullname goes out as "username"
        // and phone as "tel".
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", companyid);
            Order.put("username", fullname);
            Order.put("tel", phone);
            Order.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.commitOnline, Order, type, ObjectModel.class);
    }

    /**
     * 获取客户授权详情
     *
     * @param accesstoken cookies id
     */
    public void getCustomerAuthorDetails(String accesstoken, String goodsid, String orderid,
                                         String orderitemsid,
                                         int flag) {
        // Identifies one order line by goodsid, orderid and orderitemsid together.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("goodsid", goodsid);
            log.put("orderid", orderid);
            log.put("orderitemsid", orderitemsid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.GetCustomerAuthorDetails, log, flag, DCustomerAuthorNumberModel.class);
    }

    /**
     * 取消渠道
     */
    public void removeCustom(String accesstoken, String companyid, int flag) {
        // Unlinks a customer company by companyid.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("companyid", companyid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.RemoveCustom, log, flag, ObjectModel.class);
    }

    /**
     * 查询企业授权
     */
    public void getDAuthorQuery(String accesstoken, String flag, int type) {
        // The String flag is the company id and is sent as "companyid"; the int type is the
        // request identifier.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("companyid", flag);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.DAuthorQuery, Order, type, DAuthorQueryModel.class);
    }


    /**
     * 权益参数配置
     */
    public void getAuthorQuery(String accesstoken, int type) {
        // Uses the same reply model as getDAuthorQuery but sends only the token, to
        // HttpContants.AuthorQuery.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.AuthorQuery, Order, type, DAuthorQueryModel.class);
    }

    /**
     * 重大信息
     */
    public void getMyInfo(String accesstoken, int type) {
        // Fetches MyInfoModel, with only the token in the body.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.MyInfo, Order, type, MyInfoModel.class);
    }

    /**
     * 合作商品列表
     */
    public void getDGoodList(String accesstoken, String pageno, String pagesize, int type) {
        // Has the same body as getDGoodType and differs in endpoint and reply model.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.GetDgoodsList, Order, type, DGoodsListModel.class);
    }

    /**
     * 合作商品类型
     */
    public void getDGoodType(String accesstoken, String pageno, String pagesize, int type) {
        // The same paging body, posted to HttpContants.Dgoodstype and decoded into
        // DGoodsTypeModel.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.Dgoodstype, Order, type, DGoodsTypeModel.class);
    }

    /**
     * 合作商品列表按照分类查询
     */
    public void getDgoodListByType(String accesstoken, String pageno, String pagesize, String goodsplatformtypeid,
                                   String sorttype, String sortflag, String goodsname, int type) {
        // Sorting uses two fields: sorttype for which field to sort by and sortflag for direction,
        // both forwarded as given.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);
            Order.put("goodsplatformtypeid", goodsplatformtypeid);
            Order.put("sorttype", sorttype);
            Order.put("sortflag", sortflag);
            Order.put("goodsname", goodsname);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.GetDgoodsListByTypeId, Order, type, DGoodsModel.class);
    }

    /**
     * 查询可用优惠券
     */
    public void selectCoupon(String accesstoken, String goodsid, String pageno, String pagesize, String servid,
                             String type, int i, String totalAmount) {
        // The int i sits before totalAmount in the signature but is the request identifier;
        // totalAmount is sent under the camel-case key "totalAmount".
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("goodsid", goodsid);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);
            Order.put("servid", servid);
            Order.put("totalAmount", totalAmount);
            Order.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.selectCoupon, Order, i, CouponSelectModel.class);
    }

    /**
     * 购物车列表
     */
    public void getCarlst(String token, int type) {
        // Fetches the cart, with only the token in the body.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.CarList, Order, type, CarListModel.class);
    }

    /**
     * 添加企业
     */
    public void addCompany(String accesstoken, String areaid, String logo, String companynature, String phone,
                           String registeraddress, String flag, String taxname, String taxno, String email,
                           int type) {
        // This overload always puts flag, taxname, taxno, areaid and email. companynature, phone,
        // registeraddress and logo are added only when non-empty. The three addCompany overloads
        // (eleven, five and seven parameters) are told apart by count.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("flag", flag);
            Order.put("taxname", taxname);
            Order.put("taxno", taxno);
            Order.put("areaid", areaid);
            Order.put("email", email);
            if (!WidgetUtils.isEmpty(companynature))
                Order.put("companynature", companynature);
            if (!WidgetUtils.isEmpty(phone))
                Order.put("phone", phone);
            if (!WidgetUtils.isEmpty(registeraddress))
                Order.put("registeraddress", registeraddress);
            if (!WidgetUtils.isEmpty(logo))
                Order.put("logo", logo);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.AddCompany, Order, type, ObjectModel.class);
    }

    /**
     * 添加企业
     */
    public void addCompany(String accesstoken, String flag, String taxname, String taxno, int type) {
        // The minimal overload: flag, taxname and taxno only.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("flag", flag);
            Order.put("taxname", taxname);
            Order.put("taxno", taxno);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.AddCompany, Order, type, ObjectModel.class);
    }

    /**
     * 添加企业
     */
    public void addCompany(String accesstoken, String flag, String taxname, String taxno, String email, String areaid, int type) {
        // Adds areaid and email to the minimal fields and puts both unconditionally.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("flag", flag);
            Order.put("taxname", taxname);
            Order.put("taxno", taxno);
            Order.put("areaid", areaid);
            Order.put("email", email);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.AddCompany, Order, type, ObjectModel.class);
    }

    /**
     * 查询最优优惠券
     */
    public void selectBestCoupon(String accesstoken, String goodsid, String servid, int type, String totalAmount) {
        // The int type comes before totalAmount in the signature but is the request identifier.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("goodsid", goodsid);
            Order.put("servid", servid);
            Order.put("totalAmount", totalAmount);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.selectBestCoupon, Order, type, CouponSelectBestModel.class);
    }

    /**
     * 接入服务供应商
     */
    public void addServerCompany(String accesstoken, String flag, String taxname, String taxno, String areaid, int type) {
        // The overload of addServerCompany that also sends areaid.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("flag", flag);
            Order.put("taxname", taxname);
            Order.put("taxno", taxno);
            Order.put("areaid", areaid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.AddServerCompany, Order, type, ObjectModel.class);
    }

    /**
     * 检查新优惠券
     */
    public void checkNewCoupon(String token, int type) {
        // Checks for new coupons, with only the token in the body.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.checkNewCoupon, Order, type, CheckNewCouponModel.class);
    }

    /**
     * 合同申请开票
     */
    public void updateOrderInvoice(String accesstoken, String orderid, String bankaccount, String email,
                                   String invoicecontent, String invoiceheadertype, String invoicename,
                                   String invoicetype, String openbank, String receivetel, String registeraddress,
                                   String registerphone, String taxnumber, int type) {
        // Sends the same eleven invoice fields that createOrder nests under "orderInvoiceVo", but
        // here they sit flat at the top level next to orderid.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("orderid", orderid);
            Order.put("bankaccount", bankaccount);
            Order.put("email", email);
            Order.put("invoicecontent", invoicecontent);
            Order.put("invoiceheadertype", invoiceheadertype);
            Order.put("invoicename", invoicename);
            Order.put("invoicetype", invoicetype);
            Order.put("openbank", openbank);
            Order.put("receivetel", receivetel);
            Order.put("registeraddress", registeraddress);
            Order.put("registerphone", registerphone);
            Order.put("taxnumber", taxnumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.UpdateOrderInvoice, Order, type, ObjectModel.class);
    }

    /**
     * 拜访客户列表
     */
    public void visitCusList(String accesstoken, String keywords, String pageNo, String pageSize, int type, int i) {
        // Both trailing parameters are ints: type goes into the body under "type" and i is the
        // request identifier, so swapping them still compiles.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("keywords", keywords);
            Order.put("pageno", pageNo);
            Order.put("pagesize", pageSize);
            Order.put("type", type);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.VistCusList, Order, i, VisitCusListModel.class);
    }

    /**
     * 拜访记录列表
     */
    public void visitList(String accesstoken, String companyid, String pageNo, String pageSize, int i) {
        // Lists visit records for one company, with paging as Strings.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("companyid", companyid);
            Order.put("pageno", pageNo);
            Order.put("pagesize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.VisitList, Order, i, VisitListModel.class);
    }

    /**
     * 每日任务
     */
    public void getDaysTask(int type) {
        // The digest covers only the timestamp, and the token comes from MyApplication.ToKen.
        // GetSignInDetails and UserSignIn build the same body and differ only in endpoint.
        JSONObject Order = new JSONObject();
        try {
            String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
            Order.put("sign", ZyqUtiils.getMD5(timestamp));
            Order.put("timestamp", timestamp);
            Order.put("token", MyApplication.ToKen);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.getDaysTask, Order, type, EDaysTaskModel.class);
    }

    /**
     * 签到详情
     */
    public void GetSignInDetails(int type) {
        // Has the same signed body as getDaysTask and reads its reply into SignInModel.
        JSONObject Order = new JSONObject();
        try {
            String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
            Order.put("sign", ZyqUtiils.getMD5(timestamp));
            Order.put("timestamp", timestamp);
            Order.put("token", MyApplication.ToKen);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.GetSignInDetails, Order, type, SignInModel.class);
    }

    /**
     * 用户签到
     */
    public void UserSignIn(int type) {
        // Has the same signed body again, posted to HttpContants.UserSignIn.
        JSONObject Order = new JSONObject();
        try {
            String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
            Order.put("sign", ZyqUtiils.getMD5(timestamp));
            Order.put("timestamp", timestamp);
            Order.put("token", MyApplication.ToKen);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.UserSignIn, Order, type, SignInModel.class);
    }

    /**
     * 检查专家身份
     */
    public void checkExpert(String token, int type) {
        // Checks whether the user has expert status, with only the token in the body.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.checkExpert, Order, type, CheckExpertModel.class);
    }

    /**
     * 获取用户订单
     *
     * @param accesstoken
     */
    public void getOrderInfo(String accesstoken, String id, int i) {
        // Fetches one order into OrderInfoModel. GetCustomerOrdersDetails below sends the same
        // keys to another endpoint and uses OrderInfoModel2.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.OrderInfo, jsonObject, i, OrderInfoModel.class);
    }

    /**
     * 获取用户订单
     *
     * @param accesstoken
     */
    public void GetCustomerOrdersDetails(String accesstoken, String ids, int i) {
        // The ids argument goes out under the singular key "id".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
            jsonObject.put("id", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.GetCustomerOrdersDetails, jsonObject, i, OrderInfoModel2.class);
    }

    /**
     * 未读消息数量
     *
     * @param flag
     */
    public void getMesCount(String token, String count, int flag) {
        // The argument named count is sent as "source". It is a GET whose fields become request
        // parameters through getHaveParam.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", token);
            jsonObject.put("source", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.getHaveParam(HttpContants.GetMesCount, jsonObject, flag, MesNoReadModel.class);
    }


    /**
     * 获取用户消息
     *
     * @param token
     * @param pageNo
     * @param pageSize
     * @param flag
     * @param messageType
     */
    public void getMesList(String token, int pageNo, int pageSize, String flag, int messageType) {
        // The String flag is sent as "source", while the int messageType is only the request
        // identifier and is not sent; getMesDetialsList, by contrast, does send messageType.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", token);
            jsonObject.put("pageno", pageNo);
            jsonObject.put("pagesize", pageSize);
            jsonObject.put("source", flag);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.getHaveParam(HttpContants.GetMesList, jsonObject, messageType, MesListModel.class);
    }

    /**
     * 获取用户消息详情列表
     *
     * @param token
     * @param messageType
     * @param pageNo
     * @param pageSize
     * @param flag
     * @param index
     */
    public void getMesDetialsList(String token, int messageType, int pageNo, int pageSize, String flag, int index) {
        // Here messageType is sent in the body under "messageType" and index is the request
        // identifier.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", token);
            jsonObject.put("pageno", pageNo);
            jsonObject.put("pagesize", pageSize);
            jsonObject.put("source", flag);
            jsonObject.put("messageType", messageType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.getHaveParam(HttpContants.GetMesDetialsList, jsonObject, index, MesDetialsModel.class);
    }

    /**
     * 已读消息
     *
     * @param token
     * @param string
     */
    public void readMessage(String token, String string, int messageType) {
        // The String argument holds the ids under "messageids". messageType is the request
        // identifier, and the reply uses the unread-count model.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", token);
            jsonObject.put("messageids", string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.readMessage, jsonObject, messageType, MesNoReadModel.class);
    }

    /**
     * Asks for a ticket with no access token, signed by the device and source values.
     */
    public void getTicket(String device, String source, int flag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device", device);
            jsonObject.put("source", source);
            // The digest input is the plain concatenation source + device, computed by toMD5. That
            // call is declared to throw NoSuchAlgorithmException, which is why this method catches
            // it in addition to JSONException.
            jsonObject.put("sign", ZyqUtiils.toMD5(source + device));
            // The timestamp is the raw device time as a long, without the systime offset, and it
            // is not part of the signature. If toMD5 throws, this line is skipped and only device
            // and source are sent.
            jsonObject.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.getTicket, jsonObject, flag, TickedModel.class);
    }

    /**
     * Adds one good to the cart by goodsid.
     */
    public void addCarItem(String accesstoken, String goodsId, int i) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
            jsonObject.put("goodsid", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.AddCar, jsonObject, i, ObjectModel.class);
    }


    /**
     * 获取工单列表
     */
    public void getworklist(String accesstoken, String pageno, String pagesize, int type, int i) {
        // type is an int sent under "type"; i is the request identifier.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("pageno", pageno);
            log.put("pagesize", pagesize);
            log.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.WorkSheetList, log, i, WorkSheetListModel.class);
    }

    /**
     * 获取物流信息
     */
    public void getComInvoLogistics(String accesstoken, String companyid, int i) {
        // Fetches logistics data for one company.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("companyid", companyid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.GetComInvoLogistics, log, i, ComInvoLogisticsModel.class);
    }

    /**
     * ordermodeltype is sent as "flag" and status as "renewid". The reply is a DRenewHomeNewModel
     * from HttpContants.CustomerToRenewList.
     */
    public void servertorenewgoodslist(String accesstoken, String ordermodeltype, String status, String pageno, String pagesize, int i) {
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("flag", ordermodeltype);
            log.put("renewid", status);
            log.put("renewid", status);
            log.put("pageno", pageno);
            log.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CustomerToRenewList, log, i, DRenewHomeNewModel.class);
    }

    /**
     * 收藏商品列表
     */
    public void getFavoriteGoods(String accesstoken, String pageno, String pagesize, int type) {
        // Lists favorite goods with String paging.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.FavoriteGoods, Order, type, FavoriteGoodModel.class);

    }

    /**
     * 收藏类型
     */
    public void favoritestype(String accesstoken, int type) {
        // Lists favorite types, with only the token in the body.
        JSONObject Order = new JSONObject();
        try {

            Order.put("accesstoken", accesstoken);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.favoritestype, Order, type, FavoriteTypeModel.class);

    }

    /**
     * 上传用户位置
     */

    public void uploadlocation(String accesstoken, String position, int type) {
        // position is forwarded as a single String. The reply is a CityConfirmModel from the
        // getUserLocation endpoint.
        JSONObject Order = new JSONObject();
        try {

            Order.put("accesstoken", accesstoken);
            Order.put("position", position);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.getUserLocation, Order, type, CityConfirmModel.class);

    }

    /**
     * 添加收藏
     */

    public void addFavorite(String accesstoken, String favoriteid, int favoritetype, String opentype, String typeid, int type) {
        // typeid goes out as "templateid", and favoritetype is an int sent as a number.
        // cancleFavorite and queryFavorite send the same first three keys.
        JSONObject Order = new JSONObject();
        try {

            Order.put("accesstoken", accesstoken);
            Order.put("favoriteid", favoriteid);
            Order.put("favoritetype", favoritetype);
            Order.put("opentype", opentype);
            Order.put("templateid", typeid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.FavoriteAdd, Order, type, FavoriteModel.class);

    }

    /**
     * 取消收藏
     */

    public void cancleFavorite(String accesstoken, String favoriteid, int favoritetype, int type) {
        // Uses the same key set as queryFavorite and differs only in endpoint, FavoriteRemove
        // against FavoriteQuery.
        JSONObject Order = new JSONObject();
        try {

            Order.put("accesstoken", accesstoken);
            Order.put("favoriteid", favoriteid);
            Order.put("favoritetype", favoritetype);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.FavoriteRemove, Order, type, FavoriteModel.class);

    }

    /**
     * 查询收藏状态
     */

    public void queryFavorite(String accesstoken, String favoriteid, int favoritetype, int type) {
        // Queries favorite status. The favoriteid and favoritetype pair must match what
        // addFavorite sent for the state to line up.
        JSONObject Order = new JSONObject();
        try {

            Order.put("accesstoken", accesstoken);
            Order.put("favoriteid", favoriteid);
            Order.put("favoritetype", favoritetype);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.FavoriteQuery, Order, type, FavoriteModel.class);

    }

    /**
     * 收藏列表
     */
    public void favoritesist(String accesstoken, String type, int type1, int pageSize, int type2) {
        // The parameter names are shifted: type is the favorite type, type1 is the page number,
        // pageSize is the page size and type2 is the request identifier.
        JSONObject Order = new JSONObject();
        try {

            Order.put("accesstoken", accesstoken);
            Order.put("favoritetype", type);
            Order.put("pageno", type1);
            Order.put("pagesize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.favoritesist, Order, type2, MeFilterModel.class);

    }

    /**
     * 收藏文章列表
     */
    public void getFavoriteArticles(String accesstoken, String type, String type1, int pageSize) {
        // The names are shifted here too: type is sent as "pageno", type1 as "pagesize", and the
        // int pageSize is actually the request identifier.
        JSONObject Order = new JSONObject();
        try {

            Order.put("accesstoken", accesstoken);
            Order.put("pageno", type);
            Order.put("pagesize", type1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.FavoriteArticles, Order, pageSize, FavoriteArtcilsModel.class);

    }

    /**
     * 功能列表
     */
    public void getFunList(String accesstoken, String type, int pageSize) {
        // The int pageSize is the request identifier; only the token and type are sent.
        JSONObject Order = new JSONObject();
        try {

            Order.put("accesstoken", accesstoken);
            Order.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.FunList, Order, pageSize, FunctionListModle.class);

    }

    /**
     * 服务商商品列表
     */
    public void servergoodslist(String accesstoken, String branchcompanyid, String pageno, String pagesize, int i) {
        // branchcompanyid is sent as "serverid".
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("serverid", branchcompanyid);
            log.put("pageno", pageno);
            log.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.servergoodslist, log, i, DSelectRenewSeverCompanyGoodsModel.class);
    }

    /**
     * 可购买服务的服务商列表
     */
    public void buyServerList(String accesstoken, String companyid, String flag, String pageno, String pagesize, int i) {
        // Lists providers for one company, with a String flag in the body and i as the request
        // identifier.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("companyid", companyid);
            log.put("flag", flag);
            log.put("pageno", pageno);
            log.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.buyServerList, log, i, DSelectRenewSeverCompanyModel.class);
    }

    /**
     * 是否可续费商品列表
     */
    public void serverisrenewgoodslist(String accesstoken, String companyid, String flag, String goodsid, int i) {
        // Checks whether one good can be renewed for a company.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("companyid", companyid);
            log.put("flag", flag);
            log.put("goodsid", goodsid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CustomerIsRenewList, log, i, DIsRenewGoodsModel.class);
    }

    /**
     * 服务申请
     */
    public void serverApply(String accesstoken, String address, String companyareaid, String companyauthflag, String companyid, String companyname,
                            String companytaxno, String content, String doorperson, String doorphone, String expectrange, String expecttime,
                            ArrayList<ServerApplyRequestGoodModel> data, String linkman, String linkphone, String id, String orderNo, String
                                    ordertime, int type, int i) {
        // Submits a provider-side service request with resource "1" and an int type, where
        // customerServerApply sends resource "2".
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("address", address);
            log.put("companyareaid", companyareaid);
            log.put("companyauthflag", companyauthflag);
            log.put("companyid", companyid);
            log.put("companyname", companyname);
            log.put("companytaxno", companytaxno);
            log.put("content", content);
            log.put("doorperson", doorperson);
            log.put("doorphone", doorphone);
            log.put("expectrange", expectrange);
            log.put("expecttime", expecttime);
            log.put("linkman", linkman);
            log.put("linkphone", linkphone);
            log.put("orderid", id);
            log.put("orderno", orderNo);
            log.put("type", type);
            log.put("ordertime", ordertime);
            log.put("resource", "1");

            JSONArray goodslist = new JSONArray();
            // The loop counter is i2 because i already names the request identifier parameter. As
            // in customerServerApply, a JSONException on one item ends the loop and the goodslist
            // key is not added.
            for (int i2 = 0; i2 < data.size(); i2++) {
                JSONObject payOrdergoodslist = new JSONObject();

                payOrdergoodslist.put("id", data.get(i2).getId());
                payOrdergoodslist.put("name", data.get(i2).getName());
                payOrdergoodslist.put("quantity", data.get(i2).getQuantity());
                payOrdergoodslist.put("url", data.get(i2).getUrl());

                goodslist.put(payOrdergoodslist);
            }
            log.put("goodslist", goodslist);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AddServerApply, log, i, ServerApplyModel.class);
    }

    /**
     * 查看工单
     */
    public void serverseework(String accesstoken, String workid, int i) {
        // workid is sent as "worksheetno", an order number, not the worksheetid used by
        // worksheetDetials.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("worksheetno", workid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.Serverseework, log, i, ServerSeeWorkSheetModel.class);
    }

    /**
     * 添加续费提醒
     */
    public void renewAdd(String accesstoken, String goodsid, String orderid, String content, String renewtime, int i) {
        // content and renewtime go out as "remindcontent" and "remindtime".
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("goodsid", goodsid);
            log.put("orderid", orderid);
            log.put("remindcontent", content);
            log.put("remindtime", renewtime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.RemindAdd, log, i, ObjectModel.class);
    }

    /**
     * 是否有续费数据
     */
    public void hasReNewData(String accesstoken, int flag, int flag2) {
        // flag is an int body field and flag2 is the request identifier.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
            jsonObject.put("flag", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.HasReNew, jsonObject, flag2, HasReNewDataModel.class);
    }

    /**
     * 添加评论
     */
    public void addevaluate(String accesstoken, String applyid, String evaluate, String satisfaction, int flag) {
        // Posts through the vipurl-prefixed endpoint. satisfaction is a String and is forwarded as
        // given.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
            jsonObject.put("applyid", applyid);
            jsonObject.put("evaluate", evaluate);
            jsonObject.put("satisfaction", satisfaction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.vipurl + HttpContants.addevaluate, jsonObject, flag, EvaluteModel.class);
    }

    /**
     * 续费列表
     */
    public void getRenewList(String accesstoken, String pageno, String pagesize, int renewtype, String flag2, int i) {
        // renewtype is an int sent as a number; flag2 goes out under "flag".
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("pageno", pageno);
            log.put("pagesize", pagesize);
            log.put("renewtype", renewtype);
            log.put("flag", flag2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.RenewList, log, i, RenewListModel.class);
    }

    /**
     * 修改企业信息
     */
    public void editpersonCompanyInfo(String accesstoken, String email, String areaid, String companyid, String companynature,
                                      String officeaddress, String phone, String registeraddress, String taxname, String taxno, int i) {
        // Sends every field unconditionally, email included; a null value drops its key.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("email", email);
            log.put("areaid", areaid);
            log.put("companyid", companyid);
            log.put("companynature", companynature);
            log.put("officeaddress", officeaddress);
            log.put("phone", phone);
            log.put("registeraddress", registeraddress);
            log.put("taxname", taxname);
            log.put("taxno", taxno);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.EditeCusInfoCompany, log, i, ObjectModel.class);
    }

    /**
     * 客户授权
     */
    public void accreditCus(String accesstoken, String orderid, int index) {
        // Authorizes a customer for one order.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("orderid", orderid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.CusAccredit, log, index, ObjectModel.class);
    }

    /**
     * 完成服务
     */
    public void finishServer(String accesstoken, String expectrange, String expecttime, String remark, String type, String worksheetid, int index) {
        // Posts through the vipurl-prefixed endpoint. type is a String here, unlike the int used
        // by getworklist.
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("expectrange", expectrange);
            log.put("expecttime", expecttime);
            log.put("remark", remark);
            log.put("type", type);
            log.put("worksheetid", worksheetid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.vipurl + HttpContants.FinishServer, log, index, ObjectModel.class);
    }

    /**
     * 发货
     */
    public void sendGoods(String accesstoken, int flag, String logisticsname, String logisticsno,
                          String orderid, ArrayList<OrderNoModel> datas, int index) {
        // Builds one object per shipped item from materialserino and orderitemsid, then posts them
        // under "orderitemses" with the logistics data.
        JSONObject log = new JSONObject();

        JSONArray orderitemses = new JSONArray();
        // datas must not be null. A JSONException on one item skips only that item, because the
        // try is inside the loop.
        for (int i = 0; i < datas.size(); i++) {
            JSONObject payOrdergoodslist = new JSONObject();

            try {
                payOrdergoodslist.put("materialserino", datas.get(i).getMaterialserino());
                payOrdergoodslist.put("orderitemsid", datas.get(i).getOrderitemsid());
                orderitemses.put(payOrdergoodslist);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        try {
            log.put("accesstoken", accesstoken);
            // flag is an int body field; index is the request identifier.
            log.put("flag", flag);
            log.put("logisticsname", logisticsname);
            log.put("logisticsno", logisticsno);
            log.put("orderid", orderid);
            log.put("orderitemses", orderitemses);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.SendLogistics, log, index, ObjectModel.class);
    }

    ///////工单


    /**
     * 获取工单详情
     *
     * @param accesstoken cookies id
     * @param id          工单id
     */
    public void worksheetDetials(String accesstoken, String id, int index) {
        // id is sent as "worksheetid".
        JSONObject log = new JSONObject();
        try {
            log.put("accesstoken", accesstoken);
            log.put("worksheetid", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.WorksheetDetials, log, index, WorkSheetModel.class);
    }


    /**
     * 获取联系人
     *
     * @param accesstoken cookies id
     * @param pageno      页码
     * @param pagesize    页码size
     */
    public void linkmanList(String accesstoken, String pageno,
                            String pagesize, int index) {
        // Lists contacts with String paging; the reply is TestContactModel.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);
            Order.put("pageno", pageno);
            Order.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.LinkmanList, Order, index, TestContactModel.class);
    }

    /**
     * 注销客户
     *
     * @param accesstoken cookies id
     */
    public void setCloseCustomer(String accesstoken, int index) {
        // Closes the signed-in customer account, with only the token in the body.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.closeCustomer, Order, index, DeleteCustomerModel.class);
    }

    /**
     * 获取在线状态
     *
     * @param accesstoken cookies id
     */
    public void isOnlineStatus(String accesstoken, int index) {
        // Fetches online status, with only the token in the body.
        JSONObject Order = new JSONObject();
        try {
            Order.put("accesstoken", accesstoken);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.onLineStatus, Order, index, OnlieStautsModel.class);
    }


    /**
     * 提交拜访记录
     *
     * @param accesstoken cookies id
     * @param linkmanid   联系人id
     */
    public void visit(String accesstoken, String companyid,
                      String linkmanid, String visitdetail, String visittime, int visittype, int index) {
        // visittype is an int and is sent as a number. visittime is forwarded as the caller
        // formatted it.
        JSONObject Visit = new JSONObject();
        try {
            Visit.put("accesstoken", accesstoken);
            Visit.put("companyid", companyid);
            Visit.put("linkmanid", linkmanid);
            Visit.put("visitdetail", visitdetail);
            Visit.put("visittime", visittime);
            Visit.put("visittype", visittype);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.Visit, Visit, index, ObjectModel.class);
    }

    /**
     * id is sent as "companyid". The reply is a RenewalBean.
     */
    public void getRenewalList(String accesstoken, String id, String pageno, String pagesize, int index) {
        JSONObject Visit = new JSONObject();
        try {
            Visit.put("accesstoken", accesstoken);
            Visit.put("companyid", id);
            Visit.put("pageno", pageno);
            Visit.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.renewalList, Visit, index, RenewalBean.class);
    }

    /**
     * 获取支付方式
     *
     * @param accesstoken
     */
    public void getPayType(String accesstoken, int i) {
        // Lists payment methods, with only the token in the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.GetPayType, jsonObject, i, PriceTpyeModel.class);
    }

    /**
     * 获取订单支持的支付方式
     *
     * @param accesstoken
     */
    public void getSupportPayType(String accesstoken, String orderId, int i) {
        // The key is the camel-case "orderId". null is passed where the other methods pass a model
        // class, so no reply type is given for this request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.serverPayType, jsonObject, i, null);
    }

    /**
     * shopType is a String sent as "duration" and boardID an int sent as "id". The parameters are
     * sent through getHaveParam.
     */
    public void getBoardDetials(String accesstoken, int pageNo, int pageSize, String shopType, int boardID, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
            jsonObject.put("pageno", pageNo);
            jsonObject.put("pagesize", pageSize);
            jsonObject.put("duration", shopType);
            jsonObject.put("id", boardID);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.getHaveParam(HttpContants.BoardDetials, jsonObject, index, BoardDeitalsModel.class);
    }

    /**
     * shopType is an int here, sent as "duration"; boardType fills "orderfield" and boardListType
     * fills "orderflag".
     */
    public void getBoardList(String accesstoken, int pageNo, int pageSize, int shopType, String boardType, String boardListType, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
            jsonObject.put("pageno", pageNo);
            jsonObject.put("pagesize", pageSize);
            jsonObject.put("duration", shopType);
            jsonObject.put("orderfield", boardType);
            jsonObject.put("orderflag", boardListType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.getHaveParam(HttpContants.BoardList, jsonObject, index, BoardListModel.class);
    }

    /**
     * payid is sent as "paymentid". The reply is PayStatusModel.
     */
    public void queryPay(String accesstoken, String payid, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", accesstoken);
            jsonObject.put("paymentid", payid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.QueryPay, jsonObject, index, PayStatusModel.class);
    }

    /**
     * The token is passed in rather than read from MyApplication.ToKen. The digest covers ids and
     * timestamp in that order.
     */
    public void getEcoin(String token, String ids, int index) {
        String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("ecointradeid", ids);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", ZyqUtiils.getMD5(ids, timestamp));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.getEcoinUrl, jsonObject, index, GetEcoinModel.class);
    }

    /**
     * ostype is fixed to "2" and the same "2" leads the digest input, so changing one without the
     * other breaks the signature.
     */
    public void getMyEcoin(String token, int index) {
        String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("ostype", "2");
            jsonObject.put("sign", ZyqUtiils.getMD5("2", timestamp));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.getMyEcoinUrl, jsonObject, index, MyEcoinModel.class);
    }

    /**
     * Posts an empty JSON body, with no token or signature.
     */
    public void getTicketDictionary(int index) {
        JSONObject jsonObject = new JSONObject();
        mOkHttpTools.post(HttpContants.getTicketDictionary, jsonObject, index, AuthorityModel.class);
    }

    /**
     * Sends an empty parameter set as a GET.
     */
    public void getTabBarTitle(int index) {
        JSONObject jsonObject = new JSONObject();
        mOkHttpTools.getHaveParam(HttpContants.GetTabbarTitle, jsonObject, index, TabbarTitleListModel.class);
    }

    /**
     * The digest order is pagesize, pageno, timestamp, which is independent of the order the
     * fields are put into the body.
     */
    public void getEcoinDetialsList(String token, String pagesize, String pageno, int index) {
        String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("pagesize", pagesize);
            jsonObject.put("pageno", pageno);
            jsonObject.put("sign", ZyqUtiils.getMD5(pagesize, pageno, timestamp));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.getEcoinDetialsList, jsonObject, index, EcoinDetialsList.class);
    }

    /**
     * The digest covers detailid then timestamp.
     */
    public void getEcoinDetialsItemDetials(String token, String detailid, int index) {
        String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("detailid", detailid);
            jsonObject.put("sign", ZyqUtiils.getMD5(detailid, timestamp));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.getGetEcoinDetialsListItem, jsonObject, index, EcoinDetialsItemDetialsModel.class);
    }

    /**
     * pageno and pagesize are ints and go out as numbers.
     */
    public void getInvationList(String token, int pageno, int pagesize, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", token);
            jsonObject.put("pageno", pageno);
            jsonObject.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.invationList, jsonObject, index, InvationListModel.class);
    }

    /**
     * Fetches the invitation code, with only the token in the body.
     */
    public void getInvationCode(String token, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.invationCode, jsonObject, index, InvationCodeModel.class);
    }

    /**
     * Turns a reply body into a message to show. A non-empty "errormsg" is returned as it is.
     * Anything else yields the fixed default message: an empty errormsg, a missing key (getString
     * throws), text that is not JSON, or a null input.
     */
    public String getError(String json) {
        String error = null;
        String message = "服务器异常,请稍后再试...";
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws when the key is absent. The exception is caught below and error
            // stays null, so the default message is kept.
            error = jsonObject.getString("errormsg");
            if ("".equals(error))
                error = message;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a value that StringUtils.isEmpty accepts as non-empty replaces the default. For
        // example, {"errormsg":"x"} returns "x", while {} returns the default.
        if (!StringUtils.isEmpty(error))
            message = error;
        return message;
    }

    /**
     * Sends no access token; pageno and pagesize are ints.
     */
    public void getKnowledge(int pageno, int pagesize, String type, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageno", pageno);
            jsonObject.put("pagesize", pagesize);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mOkHttpTools.post(HttpContants.KnowledgeList, jsonObject, index, FirstKnowledgeModle.class);
    }

    /**
     * Lists open cities, with only the token in the body.
     */
    public void queryOpenCity(String token, int i) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.getOpenCity, jsonObject, i, OpenCityModel.class);
    }

    /**
     * money goes out as "amount", and the digest covers money then timestamp.
     */
    public void submitrecharge(String token, String money, int i) {
        String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("amount", money);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", ZyqUtiils.getMD5(money, timestamp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.submitrechargeurl, jsonObject, i, RechargeEcoinModel.class);
    }

    /**
     * Lists reminders for one order line, the records created by renewAdd.
     */
    public void getRenewRecord(String token, String goodsid, String orderid, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accesstoken", token);
            jsonObject.put("goodsid", goodsid);
            jsonObject.put("orderid", orderid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.RemindList, jsonObject, index, RenewRecordListModel.class);
    }

    /**
     * Each item has six keys, without the renewflag and pricetype that the create-order methods
     * add. goods must not be null, and a JSONException skips only the item being built.
     */
    public void updateGoods(String accesstoken, String amount, String id, ArrayList<GoodsParamModel> goods, int i) {
        JSONObject payOrder = new JSONObject();
        JSONArray goodsList = new JSONArray();
        Gson gson = new GsonBuilder().create();
        for (int i1 = 0; i1 < goods.size(); i1++) {
            JSONObject goodsLists = new JSONObject();
            try {
                goodsLists.put("actualprice", goods.get(i1).getActualprice());
                goodsLists.put("buynum", goods.get(i1).getBuynum());
                goodsLists.put("id", goods.get(i1).getId());
                goodsLists.put("goodsname", goods.get(i1).getGoodsname());
                goodsLists.put("servid", goods.get(i1).getServid());
                goodsLists.put("saletype", goods.get(i1).getSaletype());

                goodsList.put(goodsLists);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("amount", amount);
            payOrder.put("id", id);
            payOrder.put("goodslist", goodsList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.UpdateOrderGoods, payOrder, i, ObjectModel.class);
    }

    /**
     * type is an int body field; i is the request identifier.
     */
    public void getAccreditList(String accesstoken, String pageno,
                                String pagesize, int type, int i
    ) {
        JSONObject payOrder = new JSONObject();
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("pageno", pageno);
            payOrder.put("pagesize", pagesize);
            payOrder.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AccreditList, payOrder, i, AccreditListModel.class);
    }

    /**
     * Identifies one order line by goodsid, orderid and orderitemsid, the same trio
     * getCustomerAuthorDetails sends.
     */
    public void getAccreditDetials(String accesstoken, String goodsid,
                                   String orderid, String orderitemsid, int i
    ) {
        JSONObject payOrder = new JSONObject();
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("goodsid", goodsid);
            payOrder.put("orderid", orderid);
            payOrder.put("orderitemsid", orderitemsid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AccreditDitials, payOrder, i, AccreditDetialsModel.class);
    }

    /**
     * starttime goes out as "startdate" and years is forwarded as a String.
     */
    public void getAccreditAuthor(String accesstoken, String goodsid,
                                  String orderid, String orderitemsid,
                                  String starttime, String years, int i
    ) {
        JSONObject payOrder = new JSONObject();
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("goodsid", goodsid);
            payOrder.put("orderid", orderid);
            payOrder.put("orderitemsid", orderitemsid);
            payOrder.put("startdate", starttime);
            payOrder.put("years", years);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AccreditAuth, payOrder, i, AccreditAuthModel.class);
    }

    /**
     * Uses the same body as getAccreditList plus keywords, and the same reply model.
     */
    public void searchAccreditList(String accesstoken, String keywords, String pageno,
                                   String pagesize, int type, int i) {
        JSONObject payOrder = new JSONObject();
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("pageno", pageno);
            payOrder.put("keywords", keywords);
            payOrder.put("pagesize", pagesize);
            payOrder.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.AccreditSearchList, payOrder, i, AccreditListModel.class);
    }

    /**
     * The digest covers only the timestamp, with the token passed in. getExchangeinit builds the
     * same body.
     */
    public void getInvoiceInit(String token, int index) {
        String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", ZyqUtiils.getMD5(timestamp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.getInvoiceinit, jsonObject, index, EcoinInvoiceModel.class);
    }

    /**
     * Has the same signed body as getInvoiceInit, posted to HttpContants.getExchangeUrl.
     */
    public void getExchangeinit(String token, int index) {
        String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", ZyqUtiils.getMD5(timestamp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.getExchangeUrl, jsonObject, index, ExchangeEcoinModel.class);
    }

    /**
     * The digest order is ecoinnum, amount, timestamp; it does not include the token.
     */
    public void submitExchangeEcoin(String token, String ecoinnum, String amount, int index) {
        String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("amount", amount);
            jsonObject.put("ecoinnum", ecoinnum);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", ZyqUtiils.getMD5(ecoinnum, amount, timestamp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.submitExchange, jsonObject, index, ExchangeEcoinSubmitModel.class);
    }

    /**
     * Several parameter names differ from their keys: creditno is sent as "acceptphonenumber",
     * taxNo as "identificationnumber", bank as "bankaccount" and bankeAccout as "bank".
     */
    public void openInvoiceForEcoin(String token, String titlrType, String creditno, String phone, String taxNo,
                                    String companyName, String email, String bank, String bankeAccout, String address, int i) {
        String timestamp = (System.currentTimeMillis() + MyApplication.systime) + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("titletype", titlrType);
            jsonObject.put("acceptphonenumber", creditno);
            jsonObject.put("identificationnumber", taxNo);
            jsonObject.put("enterprisename", companyName);
            jsonObject.put("bankaccount", bank);
            jsonObject.put("bank", bankeAccout);
            jsonObject.put("address", address);
            jsonObject.put("email", email);
            jsonObject.put("phonenumber", phone);
            jsonObject.put("timestamp", timestamp);
            // The digest covers titlrType, companyName, taxNo, creditno and timestamp in that
            // order. email, phone, bank and address are sent but not covered.
            jsonObject.put("sign", ZyqUtiils.getMD5(titlrType, companyName, taxNo, creditno, timestamp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.submitInvoice, jsonObject, i, ObjectModel.class);
    }

    /**
     * 获取首页弹窗信息
     *
     * @param token
     * @param cityId
     * @param type
     */
    public void getIsPop(String token, String cityId, int type) {
        // The signature is computed from a separate map holding the same two fields as the body,
        // accesstoken and cityid. A field added to the body but not to the map would not be
        // covered by SignUtil.getSignature.
        JSONObject payOrder = new JSONObject();
        Map<String, Object> params = new HashMap<>();
        params.put("accesstoken", token);
        params.put("cityid", cityId);
        try {
            payOrder.put("accesstoken", token);
            payOrder.put("cityid", cityId);
            payOrder.put("sign", SignUtil.getSignature(params));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.advertpop, payOrder, type, AdvertBean.class);
    }

    /**
     * Forwards a prepared HttpInfo to getHaveParam unchanged, letting callers issue a GET this
     * class has no dedicated method for.
     */
    public void getHaveParam(HttpInfo httpinfo) {
        mOkHttpTools.getHaveParam(httpinfo.getUrl(), httpinfo.getJson(), httpinfo.getFlag(), httpinfo.getClassOfT());
    }

    /**
     * The POST counterpart of the method above, also passing URL, body, request identifier and
     * model class straight through.
     */
    public void post(HttpInfo httpinfo) {
        mOkHttpTools.post(httpinfo.getUrl(), httpinfo.getJson(), httpinfo.getFlag(), httpinfo.getClassOfT());
    }

    /**
     * Uses the same reply model as the order lists, OrderListModel, but the expensesrecord
     * endpoint.
     */
    public void getExpensesrecord(String accesstoken, String companyid, String pageno, String pagesize, int i) {
        JSONObject payOrder = new JSONObject();
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("companyid", companyid);
            payOrder.put("pageno", pageno);
            payOrder.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.expensesrecord, payOrder, i, OrderListModel.class);
    }

    /**
     * id is sent as "businessId".
     */
    public void getgoodMarketing(String accesstoken, String id, int type) {
        JSONObject payOrder = new JSONObject();
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("businessId", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.goodMarketing, payOrder, type, GoodMarketBean.class);
    }

    /**
     * Has the same body as checkGroup and differs in endpoint and reply model.
     */
    public void getGroupInfo(String accesstoken, String type, String id, int index) {
        JSONObject payOrder = new JSONObject();
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("type", type);
            payOrder.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.grouopInfo, payOrder, index, GroupInfoBean.class);
    }

    /**
     * Sends the same type and id pair as getGroupInfo, to HttpContants.groupCheck.
     */
    public void checkGroup(String accesstoken, String type, String id, int index) {
        JSONObject payOrder = new JSONObject();
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("type", type);
            payOrder.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.groupCheck, payOrder, index, GroupCheckBean.class);
    }

    /**
     * Builds no JSON here. The token and the two ids are passed to OkHttpTools.alipaysyn as
     * separate arguments.
     */
    public void alipaysyn(String token, String id, String no, int index) {
        mOkHttpTools.alipaysyn(HttpContants.AliPaySyn, token, id, no, index, AlipaySynModel.class);
    }

    /**
     * diskname is sent as "clientid" and num as "memo". paymentcontent is a fixed literal, not an
     * argument.
     */
    public void toPay(String token, String amount, String diskname, String id, String num, String paymethod, String type, int i) {
        JSONObject payOrder = new JSONObject();
        try {
            payOrder.put("accesstoken", token);
            payOrder.put("amount", amount);
            payOrder.put("clientid", diskname);
            payOrder.put("orderid", id);
            payOrder.put("paymentcontent", "app支付");
            payOrder.put("memo", num);
            payOrder.put("paymethod", paymethod);
            payOrder.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.TOPAY, payOrder, i, PayEcodeModel.class);
    }

    /**
     * Each GoodsInfoVos becomes an object with its goods id under "id" and its buynum. The array
     * goes under the camel-case key "goodsInfoVos", and data must not be null.
     */
    public void updateCarItem(String accesstoken, List<GoodsInfoVos> data, int i) {
        JSONObject payOrder = new JSONObject();
        JSONArray goodsList = new JSONArray();
        for (int i1 = 0; i1 < data.size(); i1++) {
            JSONObject goodsLists = new JSONObject();
            try {
                goodsLists.put("id", data.get(i1).getGoodsid());
                goodsLists.put("buynum", data.get(i1).getBuynum());

                goodsList.put(goodsLists);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            payOrder.put("accesstoken", accesstoken);
            payOrder.put("goodsInfoVos", goodsList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOkHttpTools.post(HttpContants.UpdateCart, payOrder, i, ObjectModel.class);
    }
}
