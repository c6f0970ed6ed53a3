/*
 * Drives a phone-number sign-in screen that logs in an existing account or registers a new one
 * through the same flow, chaining numbered requests on mApi whose results all return to sucCess.
 * Getting a code goes checkMobile (0), then getVerify (1) and a 60-second countdown. The login
 * button goes checkMobile (3), which branches to login (2) or Register (4); both end in userInfo
 * (5), which fills MyApplication globals and closes the screen, and login also sends
 * checkNewCoupon (6). Location permission is requested at start so a city can be sent with
 * registration, and the typed mobile is kept in preferences across pauses.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.MD5;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.SystemUtils;
import com.zenteDor.utiles.TimerUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.UUIDUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.CouponActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CheckNewCouponModel;
import com.dalnovan.eq366pt.android.modle.LoginModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.RegisterModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;
import com.dalnovan.eq366pt.android.utils.StringUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Text watchers set up in checkCode decide the login button's background, and attemptLogin reads
 * that background back as its enable flag, so both must keep using the same drawables.
 */
public class LoginActivity extends EqBaseActivity {


    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.tv_login)
    Button tvLogin;

    @BindView(R.id.tv_user)
    TextView tvUser;

    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.iv_del_user)
    ImageView ivDelUser;

    @BindView(R.id.rl_del_user)
    RelativeLayout rlDelUser;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_pro)
    TextView tvPro;
    @BindView(R.id.tv_pri)
    TextView tv_pri;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.rl_invitation_code)
    RelativeLayout rlInvitationCode;

    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.iv_del_pwd)
    ImageView ivDelPwd;
    @BindView(R.id.rl_del_pwd)
    RelativeLayout rlDelPwd;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.rb_readed)
    CheckBox rbReaded;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;

    private long saveTimes = 0;


    /**
     * Opened from request 6 when the server reports at least one new coupon.
     */
    private void openCouponActivity() {
        startIntent(CouponActivity.class);
    }


    /**
     * Both watchers apply the same rule: the button gets tv_shape_select only when the field being
     * edited is non-empty and the other field is non-empty too, otherwise tv_shape_normal. For
     * example, typing into the password while the user field is blank keeps the normal shape.
     * Called once from initialize; calling it again would add duplicate watchers.
     */
    private void checkCode() {
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (s.toString() != null && !WidgetUtils.isEmpty(etUser)) {
                    if ("".equals(s.toString())) {
                        tvLogin.setBackgroundResource(R.drawable.tv_shape_normal);
                    } else {
                        tvLogin.setBackgroundResource(R.drawable.tv_shape_select);
                    }
                } else {
                    tvLogin.setBackgroundResource(R.drawable.tv_shape_normal);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirror of the password watcher, with the password field as the other side that must be
        // filled.
        etUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString() != null && !WidgetUtils.isEmpty(etPwd)) {
                    if ("".equals(s.toString())) {
                        tvLogin.setBackgroundResource(R.drawable.tv_shape_normal);
                    } else {
                        tvLogin.setBackgroundResource(R.drawable.tv_shape_select);
                    }
                } else {
                    tvLogin.setBackgroundResource(R.drawable.tv_shape_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Created in whichever permission callback starts location; stays null if neither does.
     */
    public LocationClient mLocationClient = null;

    /**
     * Filled by the location listeners and sent as the city with Register (request 4); stays empty
     * if no location result has arrived by then.
     */
    private String cityName = "";

    /**
     * 没有权限
     */
    @PermissionNo(15)
    private void getLocationNo(@NonNull List<String> grantedPermissions) {
        // AndPermission calls this for request code 15 when the request is refused; if the
        // permissions turn out to be held anyway, location starts the same way as in
        // getLocationYes, otherwise a dialog pointing to the app settings is shown with the same
        // code.
        if (AndPermission.hasPermission(this, grantedPermissions)) {
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(location -> updateCity(location));

            LocationClientOption option = new LocationClientOption();
            // Address details are requested because updateCity reads the city name from each
            // result.
            option.setAddrType("all");
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();

        } else {
            AndPermission.defaultSettingDialog(this, 15).show();

        }
    }

    /**
     * 有权限
     */
    @PermissionYes(15)
    private void getLocationYes(@NonNull List<String> grantedPermissions) {
        // Runs for request code 15 once the location permissions are granted; after start the
        // client keeps delivering results to updateCityGranted.
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(location -> updateCityGranted(location));

        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }


    /**
     * Builds the signed code request. cl is a random six-digit number: Math.random() lies in
     * [0,1), so (x*9+1)*100000 lies in [100000,1000000); e.g. 0.5 gives 550000. The signature is
     * MD5 of "android" + mobile + cl, and cl is sent alongside it. The result comes back as
     * request code 1.
     */
    private void getVerify() {
        String username = WidgetUtils.getText(etUser);
        String kind = "android";
        int cl = (int) ((Math.random() * 9 + 1) * 100000);
        String codeString = kind + username + cl;
        String sig = MD5.md5(codeString);
        showwait();
        mApi.getVerify(kind, "0", username, cl + "", sig, 1);

    }

    /**
     * Falls back to a fixed default city when the location result carries no city, so once any
     * result has arrived registration sends a non-empty value.
     */
    private void updateCity(BDLocation location) {
        cityName = location.getCity();
        if (StringUtils.isEmpty(cityName)) {
            cityName = "北京市";

        }

    }

    /**
     * Same fallback as updateCity, used by the listener from the granted path.
     */
    private void updateCityGranted(BDLocation location) {
        cityName = location.getCity();
        if (StringUtils.isEmpty(cityName)) {
            cityName = "北京市";

        }


    }


    /**
     * Tab key handed in by the caller; used to switch the DemandMainActivity tab on close or back,
     * and forwarded to the password login screen.
     */
    private String modeid;


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before binding, since ButterKnife looks up every @BindView id in
        // it.
        setContentView(R.layout.activity_login_new2);

        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // May be null when the caller supplies no extra; the close and back paths check for that.
        modeid = getIntent().getStringExtra("modeid");

        // Restores the mobile that onPause saved, so the field survives leaving the screen.
        if (KeyValueSPUtils.getString(this, "LoginNewMobile") != null) {
            etUser.setText(KeyValueSPUtils.getString(this, "LoginNewMobile"));
        }

        checkCode();
        // Request code 15 links this request to the @PermissionYes(15) and @PermissionNo(15)
        // methods through callback(this); the rationale hook is throttled by
        // showRationaleOncePerDay.
        AndPermission.with(this)
                .requestCode(15)
                .permission(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                )
                .callback(this)
                .rationale((requestCode, rationale) -> {
                    showRationaleOncePerDay(requestCode, rationale);


                })
                .start();
    }


    @Override
    public void onBackPressed() {
        // When the current token fails the isTickect check, the token saved under ticketToken
        // becomes both the in-memory token and the stored access token before leaving.
        if (!ZyqUtiils.isTickect(MyApplication.ToKen)) {
            MyApplication.ToKen = KeyValueSPUtils.getString(mActivity, "ticketToken");
            KeyValueSPUtils.putString(mActivity, "accessToken", MyApplication.ToKen);

        }

        // Only tab1 to tab5 switch the main screen's tab; any other value, or null, leaves it
        // unchanged.
        if (modeid != null) {
            switch (modeid) {
                case "tab1":
                    DemandMainActivity.changeIndex(modeid);
                    break;
                case "tab2":
                    DemandMainActivity.changeIndex(modeid);
                    break;
                case "tab3":
                    DemandMainActivity.changeIndex(modeid);
                    break;
                case "tab4":
                    DemandMainActivity.changeIndex(modeid);
                    break;
                case "tab5":
                    DemandMainActivity.changeIndex(modeid);
                    break;
            }
        }
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onPause() {
        // Saves the typed mobile so initialize can refill it; an empty field leaves the previously
        // saved value in place.
        if (!WidgetUtils.isEmpty(etUser)) {
            KeyValueSPUtils.putString(this, "LoginNewMobile", WidgetUtils.getText(etUser));
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Shows the rationale dialog at most once per calendar day in the GMT+08 zone. The very first
     * call only records today's date and shows nothing; a later call on the same date does
     * nothing, and one on a new date shows the dialog and stores the new date.
     */
    private void showRationaleOncePerDay(int requestCode, Rationale rationale) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("YYYY-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        String tmpTime = dateFormat.format(new Date(System.currentTimeMillis()));
        String oldTime = KeyValueSPUtils.getString(this, "DialogDate");

        if (oldTime == null) {
            KeyValueSPUtils.putString(this, "DialogDate", tmpTime);
        } else if (!oldTime.equals(tmpTime)) {
            AndPermission.rationaleDialog(this, rationale).show();
            KeyValueSPUtils.putString(this, "DialogDate", tmpTime);
        }
    }

    private void attemptLogin() {
        // The agreement checkbox must be ticked first; otherwise only a long toast is shown.
        if (!rbReaded.isChecked()) {
            ToastUtils.showLongToast(mActivity, "请确认你已阅读并同意《在e企平台服务协议》《隐私政策》");
        } else {

            // The button's current drawable is compared by constant state with tv_shape_select,
            // which the watchers in checkCode set only when both fields are filled; any other look
            // makes the tap do nothing.
            if (tvLogin.getBackground().getCurrent().getConstantState()
                    .equals(ContextCompat.getDrawable(this, R.drawable.tv_shape_select).getConstantState()) && !WidgetUtils.isEmpty(etUser)) {
                // The mobile format is checked locally before any network call; an empty password
                // skips the request without a message.
                if (!RegexUtils.checkMobile(WidgetUtils.getText(etUser))) {
                    ToastUtils.showShortToast(mActivity, "手机号格式不正确！");
                    return;
                }
                if (!WidgetUtils.isEmpty(etPwd)) {
                    showwait();
                    // Request code 3 returns to sucCess, which decides between login and
                    // registration.
                    mApi.checkMobile(WidgetUtils.getText(etUser), 3);
                }
            }
        }
    }

    /**
     * A return code of "0" shows the server's message; any other code is treated as success and
     * starts the 60-second countdown on the get-code label.
     */
    private void handleVerifyResponse(ObjectModel mVerifyModel) {
        if ("0".equals(mVerifyModel.getReturncode())) {
            ToastUtils.showShortToast(mActivity, mVerifyModel.getErrormsg());
        } else {
            ToastUtils.showLongToast(mActivity, "请求验证码成功！");
            saveTimes = 60 * 1000;

            TimerUtils.setLoginNewTimer(LoginActivity.this, tvGetCode, 60 * 1000L, getResources().getString(R.string.timer_text));

        }
    }


    private void handleLoginError(LoginModel mLoginModel) {
        // An error message containing "invalid" is mapped to a fixed wrong-credentials toast;
        // anything else goes to showError unchanged.
        if (mLoginModel.getErrormsg().contains("invalid")) {
            ToastUtils.showShortToast(mActivity, "用户名密码错误！");
        } else {
            showError(mLoginModel.getErrormsg(), mActivity);
        }
    }

    private void openMainAndFinish() {
        // MainActivity is started only when MyApplication.FLAG is "1"; this screen closes either
        // way.
        if (MyApplication.FLAG.equals("1")) {
            startIntent(MainActivity.class);
        }
        finish();
    }

    /**
     * One handler for all the listed views; each id maps to one case below.
     */
    @OnClick({R.id.tv_login, R.id.tv_pri, R.id.tv_pro, R.id.tv_login_pwd,R.id.tv_get_code,R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:

                // Closing restores the token from ticketToken unconditionally, unlike
                // onBackPressed, which does so only when isTickect is false.
                MyApplication.ToKen = KeyValueSPUtils.getString(mActivity, "ticketToken");
                KeyValueSPUtils.putString(mActivity, "accessToken", MyApplication.ToKen);
                if (modeid != null) {
                    switch (modeid) {
                        case "tab1":
                            DemandMainActivity.changeIndex(modeid);
                            break;
                        case "tab2":
                            DemandMainActivity.changeIndex(modeid);
                            break;
                        case "tab3":
                            DemandMainActivity.changeIndex(modeid);
                            break;
                        case "tab4":
                            DemandMainActivity.changeIndex(modeid);
                            break;
                        case "tab5":
                            DemandMainActivity.changeIndex(modeid);
                            break;
                    }
                }
                finish();
                break;
            case R.id.tv_get_code:
                // Acts only while the label shows its idle text, so taps while the countdown from
                // handleVerifyResponse shows other text are ignored.
                if ("获取验证码".equals(WidgetUtils.getText(tvGetCode))) {
                    if (null != WidgetUtils.getText(etUser))
                        if (WidgetUtils.getText(etUser).length() == 11) {
                            if (!RegexUtils.checkMobile(WidgetUtils.getText(etUser))) {
                                ToastUtils.showShortToast(mActivity, "请输入正确的手机号！");
                                return;
                            }
                            showwait();
                            // Request code 0 leads, in sucCess, to showing the invitation field
                            // when needed and then to getVerify.
                            mApi.checkMobile(WidgetUtils.getText(etUser), 0);
                        } else {
                            ToastUtils.showShortToast(mActivity, "手机号长度不对！");
                        }
                    else {

                        ToastUtils.showShortToast(mActivity, "请输入手机号！");
                    }
                }
                break;
            case R.id.tv_login://登录
                // attemptLogin reads and changes view state, so it is posted to the UI thread.
                runOnUiThread(() -> attemptLogin());
                break;
            case R.id.tv_pro://协议
                // The agreement and privacy cases open the same screen and differ only in the
                // isrotocol extra, true here and false for tv_pri.
                Intent intent = new Intent(LoginActivity.this,
                        ReadProtocolActivity.class);
                intent.putExtra("isInit", false);
                intent.putExtra("isrotocol", true);
                startActivity(intent);
                break;
            case R.id.tv_pri://协议
                Intent intent2 = new Intent(LoginActivity.this,
                        ReadProtocolActivity.class);
                intent2.putExtra("isInit", false);
                intent2.putExtra("isrotocol", false);
                startActivity(intent2);
                break;
            case R.id.tv_login_pwd://登录密码
                // Passes modeid on so the password screen can restore the same tab, then finishes
                // this one.
                Intent intent1 = new Intent(LoginActivity.this,
                        LoginPasswordActivity.class);
                intent1.putExtra("modeid", modeid);
                startActivity(intent1);
                finish();
                break;
        }
    }


    /**
     * Revealed when checkMobile (request 0) returns "1", so an invitation code can be entered
     * before registering.
     */
    private void showInvitationCode() {
        rlInvitationCode.setVisibility(View.VISIBLE);
    }


    private void requestVerifyCode() {
        getVerify();
    }


    @Override
    public void fail(String error, int flag) {
        // Any failed request ends the wait dialog and shows the translated error on the UI thread.
        runOnUiThread(() -> {
            dismissKProgressHUD();
            showError(mApi.getError(error), mActivity);
        });
    }

    @Override
    public void sucCess(String result, int requestCode, Object response,
                        HttpInfo info) {

        // The base class runs first and may set mFlag; an INVALID_TOKEN flag or a null response
        // ends handling here, before the wait dialog is dismissed.
        super.sucCess(result, requestCode, response,info);

        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (response == null) {
            return;
        }

        // Request codes: 0 check mobile for a code, 1 code sent, 2 login, 3 check mobile for
        // login, 4 register, 5 user info, 6 new coupons.
        dismissKProgressHUD();
        switch (requestCode) {
            case 0:

                ObjectModel mModel = (ObjectModel) response;
                if (response != null && mModel.getReturncode() != null) {

                    // A return code of "1" also reveals the invitation field; the code request
                    // below is sent for any non-null return code.
                    if ("0".equals(mModel.getReturncode())) {

                    } else if ("1".equals(mModel.getReturncode())) {

                        runOnUiThread(() -> showInvitationCode());
                    }

                    runOnUiThread(() -> requestVerifyCode());
                }

                break;
            case 1:
                ObjectModel mVerifyModel = (ObjectModel) response;
                if (mVerifyModel != null && mVerifyModel.getReturncode() != null) {
                    runOnUiThread(() -> handleVerifyResponse(mVerifyModel));
                }
                break;
            case 2:
                LoginModel mLoginModel = (LoginModel) response;
                if ("1".equals(mLoginModel.getReturncode())) {

                    if (!WidgetUtils.isEmpty(mLoginModel.getReturndata().getAccesstoken())) {
                        MyApplication.ToKen = mLoginModel.getReturndata().getAccesstoken();
                        // Expiry is stored as an absolute time 30 minutes before the server's
                        // lifetime runs out; e.g. expired 7200 s gives now + (7200 - 1800) * 1000
                        // = now + 5,400,000 ms, i.e. 90 minutes ahead.
                        long expiredTime = System.currentTimeMillis() + (mLoginModel.getReturndata().getExpired() - 30 * 60) * 1000;
                        //当前时间+过期时间（提前30分钟）
                        KeyValueSPUtils.putLong(mActivity, "refreshTokenTime", expiredTime);
                        KeyValueSPUtils.putString(mActivity, "refreshToken", mLoginModel.getReturndata().getRefreshtoken());

                        KeyValueSPUtils.putString(mActivity, "accessToken", mLoginModel.getReturndata().getAccesstoken());

                        // Both follow-up requests use the new token; the user-info result (5) is
                        // what closes this screen.
                        mApi.userInfo(MyApplication.ToKen, 5);   //获取用户数据
                        mApi.checkNewCoupon(MyApplication.ToKen, 6);   //检查是否有新的优惠券
                        // Screens listening on EventBus for these messages refresh with the new
                        // session.
                        EventBus.getDefault().post(new MessageEvent("refreshCus"));
                        EventBus.getDefault().post(new MessageEvent("refreshWork"));
                        EventBus.getDefault().post(new MessageEvent("refreshMes"));
                    }

                } else {
                    runOnUiThread(() -> handleLoginError(mLoginModel));
                }
                break;

            case 3:

                ObjectModel stringModel = (ObjectModel) response;
                if (response != null && stringModel.getReturncode() != null) {
                    // Return code "0" logs in with the password; "1" registers with the password,
                    // invitation code and located city; any other code shows the error.
                    if ("0".equals(stringModel.getReturncode())) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The device id feeds both the signature (MD5 of "android" +
                                // mobile + device id) and the login call itself.
                                String UUId = UUIDUtils
                                        .getUniversalId(LoginActivity.this);
                                String modelNeme = SystemUtils.getSystemModel() + ":" + "Android" + SystemUtils.getSystemVersion();
                                String codeString = "android" + WidgetUtils.getText(etUser) + UUId;
                                String sig = MD5.md5(codeString);
                                showwait();
                                mApi.login("android", WidgetUtils.getText(etPwd), "password",
                                        WidgetUtils.getText(etInvitationCode),
                                        WidgetUtils.getText(etUser),
                                        modelNeme,
                                        "read write",
                                        sig,
                                        UUId, 2);


                            }
                        });


                    } else if ("1".equals(stringModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                String code = WidgetUtils.getText(etInvitationCode);
                                showwait();
                                mApi.Register(WidgetUtils.getText(etPwd),
                                        code,
                                        WidgetUtils.getText(etUser),
                                        "",
                                        cityName,
                                        4);
                            }
                        });
                    } else {
                        showError(mApi.getError(result), this);
                    }
                }
                break;
            case 4://注册
                RegisterModel mRegisterModel = (RegisterModel) response;
                if ("0".equals(mRegisterModel.getReturncode())) {
                    String error = mRegisterModel.getErrormsg();
                    ToastUtils.showLongToast(mActivity, error);
                } else if ("1".equals(mRegisterModel.getReturncode())) {
                    EventBus.getDefault().post(new MessageEvent("refreshCus"));
                    EventBus.getDefault().post(new MessageEvent("refreshWork"));
                    EventBus.getDefault().post(new MessageEvent("refreshMes"));
                    ToastUtils.showLongToast(mActivity, "注册成功!");
                    // Registration stores both tokens but, unlike login, no refresh time and no
                    // coupon check; the stored access token is read back as the in-memory token.
                    KeyValueSPUtils.putString(mActivity, "refreshToken", mRegisterModel.getReturndata().getRefreshtoken());

                    KeyValueSPUtils.putString(mActivity, "accessToken", mRegisterModel.getReturndata().getAccesstoken());

                    MyApplication.ToKen = KeyValueSPUtils.getString(this, "accessToken");
                    mApi.userInfo(MyApplication.ToKen, 5);   //获取用户数据

                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case 5://获取用户信息
                // The instanceof test skips any other response type without a cast error.
                if (response instanceof UserInfoModel) {
                    UserInfoModel mLoginModel2 = (UserInfoModel) response;

                    if ("1".equals(mLoginModel2.getReturncode())) {
                        // Registers the user's unionid as the push alias with sequence 110, then
                        // copies the user fields into MyApplication globals.
                        JPushInterface.setAlias(this, 110, mLoginModel2.getReturndata().getUnionid());
                        MyApplication.userUnionid = mLoginModel2.getReturndata().getUnionid();
                        String serverFlag = mLoginModel2.getReturndata().getServerflag();
                        mLoginModel2.getReturndata().getServerid();
                        MyApplication.consumerflag = mLoginModel2.getReturndata().getConsumerflag();

                        MyApplication.serviceFlag = serverFlag;
                        MyApplication.companyid = mLoginModel2.getReturndata().getCompanyid();
                        MyApplication.UserName = mLoginModel2.getReturndata().getName();

                        // serviceId is written only when the server sends one, so a null is never
                        // stored.
                        if (mLoginModel2.getReturndata().getServerid() != null) {
                            KeyValueSPUtils.putLong(mActivity, "serviceId", mLoginModel2.getReturndata().getServerid());
                        }


                        // Opening MainActivity and finishing touch the UI, so they are posted to
                        // the UI thread.
                        runOnUiThread(() -> openMainAndFinish());

                    } else {

                        showError(mApi.getError(result), mActivity);

                    }
                }

                break;
            case 6://检查是否有新的优惠券

                CheckNewCouponModel checkCouponModel = (CheckNewCouponModel) response;
                // Guards on a null model, null returndata and null count before reading; only a
                // count above zero opens the coupon screen.
                if (null == checkCouponModel)
                    break;
                if ("1".equals(checkCouponModel.getReturncode())) {
                    if (null != checkCouponModel.getReturndata() && null != checkCouponModel.getReturndata().getCount()) {
                        int count = checkCouponModel.getReturndata().getCount();
                        if (count > 0) {
                            runOnUiThread(() -> openCouponActivity());

                        }

                    }
                }


                break;

        }
    }
}
