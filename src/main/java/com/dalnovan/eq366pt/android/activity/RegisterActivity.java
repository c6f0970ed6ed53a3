/*
 * Drives a new-user sign-up screen with a phone number, an SMS code, a password, an optional
 * invitation code and an agreement checkbox. Three text watchers give the submit button its
 * "ready" background only while all three required fields are non-empty, and the submit handler
 * reads that background back as its enabled flag. Requesting a code and submitting both first ask
 * the server whether the phone is registered (flags 0 and 3). sucCess then goes on to send the SMS
 * (flag 1) or to register (flag 4). A successful registration stores the tokens, opens the main
 * screen and checks for coupons (flag 6), while a location permission request runs in parallel so
 * a located city can be sent with the registration.
 */
package com.dalnovan.eq366pt.android.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.MD5;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.TimerUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.CouponActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CheckNewCouponModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.RegisterModel;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;
import com.dalnovan.eq366pt.android.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every field annotated with BindView stays null until ButterKnife.bind runs in initBase, so no
 * view may be touched before that.
 */
public class RegisterActivity extends EqBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.rl_register_code)
    RelativeLayout rlRegisterCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.ib_see)
    ImageButton ibSee;
    @BindView(R.id.rl_see)
    RelativeLayout rlSee;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.rb_readed)
    CheckBox rbReaded;
    @BindView(R.id.tv_pro)
    TextView tvPro;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.rl_invitation_code)
    RelativeLayout rlInvitationCode;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;
    @BindView(R.id.tv_pri)
    TextView tv_pri;
    /**
     * True means the next tap on the eye area masks the password; each tap flips it.
     */
    private boolean b_pwd = true;
    /**
     * Countdown length in milliseconds, handed to the timer once an SMS has been sent.
     */
    private long saveTimes = 0;
    /**
     * Static, so every instance of this screen shares it; it is set to "1" when the server reports
     * the phone as registered and to "0" when it is free, and starts at "-1" before any check.
     */
    private static String isRegister="-1";
    /**
     * Records the number a code was last sent to; getVerify declares a local with the same name
     * that shadows it.
     */
    private String phone_num;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be inflated before bind, because ButterKnife looks up the annotated ids
        // in the inflated view tree.
        setContentView(R.layout.activity_register_new);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("新用户注册");
        tvHead.setTextColor(getResources().getColor(R.color.text_head));
        ivHeadline.setVisibility(View.GONE);
        ibBack.setImageResource(R.drawable.arrow_left_gray);
        rlHead.setBackgroundColor(this.getResources().getColor(R.color.white));

        // Attaches the three field watchers that decide how the submit button looks.
        checkCode();
        //获取位置权限
        AndPermission.with(this)
                .requestCode(15)
                .permission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(this)
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                // 这样避免用户勾选不再提示，导致以后无法申请权限。
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        // Request code 15 links this request to the PermissionYes(15) and
                        // PermissionNo(15) handlers below, which AndPermission finds because
                        // callback(this) was given.
                        AndPermission.rationaleDialog(RegisterActivity.this, rationale).show();

                    }
                })
                .start();
    }

    /**
     * Registers one watcher per required field. Each watcher checks the new text of its own field
     * together with the current content of the other two, so the button turns ready only when all
     * three are non-empty. Example: the phone and code fields are filled and the password goes
     * from empty to "a"; the password watcher sees both other fields non-empty and its own text
     * non-empty, so it sets tv_shape_select. Deleting the password again sets tv_shape_normal.
     */
    private void checkCode() {
        etUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires after the edit, so s already holds the field's new content;
                // the inner empty check covers clearing this field while the other two stay
                // filled.
                if (s.toString() != null && !WidgetUtils.isEmpty(etRegisterCode) && !WidgetUtils.isEmpty(etPwd)) {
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
        etRegisterCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the phone watcher, with this field's new text and the phone and
                // password fields checked.
                if (s.toString() != null && !WidgetUtils.isEmpty(etUser) && !WidgetUtils.isEmpty(etPwd)) {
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
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again, with the password's new text and the phone and code fields
                // checked.
                if (s.toString() != null && !WidgetUtils.isEmpty(etUser) && !WidgetUtils.isEmpty(etRegisterCode)) {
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
     * A single ButterKnife click handler for six views, dispatched by view id.
     */
    @OnClick({R.id.rl_see, R.id.rb_readed, R.id.tv_pro, R.id.tv_login, R.id.tv_get_code, R.id.tv_pri})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_see:
                rlSee.findFocus();
                // When b_pwd is true the field switches to masked dots; when false it switches to
                // plain text.
                if (b_pwd) {
                    hidePwd();
                    b_pwd = false;
                } else {
                    //显示密码
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation moves the cursor, so it is put back at the end
                    // of the text.
                    etPwd.setSelection(etPwd.getText().toString().length());
                    ibSee.setImageResource(R.drawable.pwd_show);
                    b_pwd = true;
                }
                break;
            case R.id.tv_get_code:
                // The tap does anything only while the label reads the idle text; with any other
                // label text it does nothing.
                if ("获取验证码".equals(WidgetUtils.getText(tvGetCode))) {
                    //动态获取验证码
                    if (WidgetUtils.getText(etUser)!=null){
                        // Checks run from loosest to strictest: the text is present, it is exactly
                        // 11 characters long, then it matches the mobile regex. Each failure shows
                        // its own toast.
                        if (WidgetUtils.getText(etUser).length()==11){
                            if (RegexUtils.checkMobile(WidgetUtils.getText(etUser))){
                                showwait();
                                // Flag 0 sends the answer to the first case in sucCess, which
                                // sends the SMS only if the number is not yet registered.
                                mApi.checkMobile(WidgetUtils.getText(etUser), 0);//判断手机号码是否注册
                            }else {
                                ToastUtils.showShortToast(mActivity, "请输入正确的手机号！");
                            }
                        }else {
                            ToastUtils.showShortToast(mActivity, "手机号长度不对！");
                        }

                    }else {
                        ToastUtils.showShortToast(mActivity,"请输入手机号！");
                    }
                }
                break;
            case R.id.tv_login:
                //注册
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The button has no enabled flag of its own. Its current background is
                        // compared, by constant state, with a freshly loaded tv_shape_select
                        // drawable, and if they differ the tap is ignored without a message.
                        if (tvLogin.getBackground().getCurrent().getConstantState().equals(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.tv_shape_select).getConstantState())){
                            if (!WidgetUtils.isEmpty(etUser)){
                                if (RegexUtils.checkMobile(WidgetUtils.getText(etUser))){
                                    if (!WidgetUtils.isEmpty(etPwd)){
                                        // The password must pass RegexUtils.checkPwd. An empty
                                        // phone or password gets no toast, because the ready
                                        // background already requires both to be filled.
                                        if ( !WidgetUtils.isEmpty(etPwd)&&RegexUtils.checkPwd(WidgetUtils.getText(etPwd))){
                                            //判断是否同意协议
                                            if (rbReaded.isChecked()){
                                                showwait();
                                                // Flag 3 makes sucCess check registration again and,
                                                // if the number is free, submit the registration
                                                // itself.
                                                mApi.checkMobile(WidgetUtils.getText(etUser), 3);//判断手机号码是否注册
                                            }else {
                                                ToastUtils.showLongToast(mActivity, "请确认你已阅读并同意《在e企平台服务协议》《隐私政策》");
                                            }
                                        }else {
                                            ToastUtils.showShortToast(mActivity, "密码格式不正确！");
                                        }
                                    }
                                }else {
                                    ToastUtils.showShortToast(mActivity, "手机号格式不正确！");
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.tv_pro:
                // Both agreement links open the same reader; the isrotocol extra is true here and
                // false for tv_pri, which tells the reader which text to open.
                Intent intent=new Intent(this,ReadProtocolActivity.class);
                intent.putExtra("isInit",false);
                intent.putExtra("isrotocol",true);
                startActivity(intent);
                break;
            case R.id.tv_pri:
                Intent intent1=new Intent(this,ReadProtocolActivity.class);
                intent1.putExtra("isInit",false);
                intent1.putExtra("isrotocol",false);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Masks the password, keeps the cursor at the end and swaps the eye icon to the hidden image.
     */
    private void hidePwd() {
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etPwd.setSelection(etPwd.getText().toString().length());
        ibSee.setImageResource(R.drawable.psw_hide);
    }


    @Override
    public void fail(String result, int flag) {
        // Network callbacks may arrive off the main thread, so the progress indicator and the
        // error are handled through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                showError(mApi.getError(result), RegisterActivity.this);
            }
        });
    }

    /**
     * Routes each response by the flag passed with its mApi call: 0 and 3 are registration checks,
     * 1 is the SMS send, 4 is the registration and 6 is the coupon check.
     */
    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        // The base handling runs first; this method handles a response only when mFlag is not
        // INVALID_TOKEN and a parsed object exists.
        super.sucCess(result, flag, obj, info);
        //拦截过滤请求回调
        if (mFlag != INVALID_TOKEN && obj != null) {
            // The progress indicator started by showwait is dismissed for every handled flag
            // before any branching.
            dismissKProgressHUD();//隐藏之前必须加
            switch (flag) {
                case 0://注册状态判断
                    ObjectModel objectModel=
                            (ObjectModel) obj;
                    if (obj != null && objectModel.getReturncode() != null) {
                        // For the registration check, returncode "0" means the number is already
                        // registered and "1" means it is free; any other code does nothing in this
                        // case.
                        if ("0".equals(objectModel.getReturncode())){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isRegister="1";
                                    RegisterActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.showShortToast(mActivity, "当前手机号已注册！");
                                        }
                                    });
                                }
                            });
                        }else if ("1".equals(objectModel.getReturncode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only a free number leads on to sending the SMS code.
                                    isRegister="0";
                                    //动态获取验证码
                                    getVerify();//获取验证码
                                }
                            });
                        }
                    }
                    break;

                case 1:
                    //发送短信回调的方法
                    ObjectModel objectModels= ( ObjectModel) obj;
                    if (obj != null && objectModels.getReturncode() != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Returncode "0" is a send failure and shows the server's message.
                                // Anything else counts as success and starts a 60000 ms, that is
                                // 60 second, countdown on the get-code label.
                                if ("0".equals(objectModels.getReturncode())){
                                    ToastUtils.showShortToast(mActivity, objectModels.getErrormsg());
                                }else {
                                    ToastUtils.showLongToast(mActivity, "请求验证码成功！");
                                    phone_num = WidgetUtils.getText(etUser);//获取登录时的手机号码
                                    saveTimes = 60000;//60秒
                                    TimerUtils.setLoginNewTimer(RegisterActivity.this, tvGetCode, saveTimes,
                                            getResources().getString(R.string.timer_text));
                                }
                            }
                        });
                    }
                    break;

                case 3:
                    //注册前判断手机号码是否注册
                    ObjectModel objectModel1= ( ObjectModel) obj;
                    if (obj != null && objectModel1.getReturncode() != null) {
                        // Same return-code meaning as flag 0, but a free number here leads to
                        // registration instead of an SMS.
                        if ("0".equals(objectModel1.getReturncode())){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isRegister="1";
                                    ToastUtils.showShortToast(mActivity, "该手机号已注册！");
                                }
                            });
                        }else if ("1".equals(objectModel1.getReturncode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isRegister="0";
                                    // The fields are read when the response arrives, so any edits
                                    // made while the check was in flight are what get submitted.
                                    String invitationCode = WidgetUtils.getText(etInvitationCode);
                                    String pwd = WidgetUtils.getText(etPwd);
                                    showwait();
                                    // cityName holds whatever the location listener last wrote; it
                                    // keeps its initial value if permission was refused or no
                                    // location has arrived yet. Flag 4 sends the result to the
                                    // registration case.
                                    mApi.Register(WidgetUtils.getText(etRegisterCode), invitationCode,
                                            WidgetUtils.getText(etUser),
                                            pwd, cityName, 4);//注册
                                }
                            });
                        }else {
                            showError(mApi.getError(result),this);
                        }
                    }
                    break;
                case 4://验证码注册回调
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Returncode "0" shows the server's message, "1" means success, and
                            // any other code is mapped to an error.
                            RegisterModel registerModel = (RegisterModel) obj;
                            if (("0").equals( registerModel.getReturncode())) {
                                String errorMsg = registerModel.getErrormsg();
                                ToastUtils.showLongToast(mActivity, errorMsg);
                            } else if (("1").equals (registerModel.getReturncode())) {
                                // The access token goes into MyApplication.ToKen so the coupon
                                // check below can use it at once; it is also written to
                                // preferences.
                                MyApplication.ToKen = registerModel.getReturndata().getAccesstoken();
                                ToastUtils.showLongToast(mActivity, "注册成功!");
                                //expire 有效时间
                                long accessTokenTime = System.currentTimeMillis() + (registerModel.getReturndata().getExpired() - 1800) * 1000;
                                KeyValueSPUtils.putLong(mActivity, "refreshTokenTime", accessTokenTime);
                                KeyValueSPUtils.putString(mActivity, "refreshToken", registerModel.getReturndata().getRefreshtoken());
                                KeyValueSPUtils.putString(mActivity, "accessToken", registerModel.getReturndata().getAccesstoken());
                                // finish does not stop this method, so the coupon request and the
                                // three EventBus refresh events below still run after it.
                                RegisterActivity.this.finish();
                                RegisterActivity.this.startIntent(DemandMainActivity.class);
                                // Uses the token stored just above, and flag 6 sends the reply to
                                // the coupon case.
                                mApi.checkNewCoupon(MyApplication.ToKen, 6);
                                EventBus.getDefault().post(new MessageEvent("refreshCus"));
                                EventBus.getDefault().post(new MessageEvent("refreshWork"));
                                EventBus.getDefault().post(new MessageEvent("refreshMes"));
                            } else {
                                showError(mApi.getError(result),RegisterActivity.this);

                            }
                        }
                    });
                    break;
                case 6://注册成功 进行优惠券领取
                    CheckNewCouponModel checkNewCouponModel= (CheckNewCouponModel) obj;
                    // The coupon screen opens only when returncode is "1", returndata is non-null
                    // and its count is non-null and above zero; this activity has already called
                    // finish by then.
                    if (checkNewCouponModel!=null&&"1".equals(checkNewCouponModel.getReturncode())&&checkNewCouponModel.getReturndata()!=null){
                        if (checkNewCouponModel.getReturndata().getCount()!=null&&checkNewCouponModel.getReturndata().getCount()>0){
                            RegisterActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startIntent(CouponActivity.class);
                                }
                            });
                        }
                    }
                    break;

            }
        }
    }

    /**
     * 获取验证码的方法
     */
    private void getVerify() {
        String type = "0";
        String phone_num = WidgetUtils.getText(etUser);
        // Builds a random six-digit number. Math.random() lies in [0, 1), so the value lies in
        // [100000, 1000000). Example: 0.5 gives 5.5 × 100000 = 550000.0, which is turned into a
        // string, parsed back and truncated to the int 550000.
        String randomText = (Math.random() * 9 + 1) * 100000 + "";
        int rand = (int) Double.parseDouble(randomText);
        String r_verify = "" + rand;
        // The signature is the MD5 of the platform string, the phone number and the random number
        // joined with no separator; all three parts are also sent in the request.
        String signSource = "android" + phone_num + r_verify;
        String sign = MD5.md5(signSource);
        showwait();
        // Flag 1 sends the reply to the SMS case in sucCess. showwait here opens a new progress
        // indicator, because the flag-0 handler already dismissed the earlier one.
        mApi.getVerify("android", type, phone_num, r_verify, sign, 1);
    }

    /**
     * 地址位置返回
     */
    public LocationClient mLocationClient = null;
    /**
     * Written by the location listener and sent with the registration; it starts as an empty
     * string.
     */
    private String cityName = "";

    /**
     * 位置权限已授予时开始定位
     *
     * @param grantedPermissions
     */
    @PermissionYes(15)
    private void getLocationYes(@NonNull List<String> grantedPermissions) {
        // AndPermission calls this for request 15 once the permissions are granted. It creates a
        // client, registers a listener that stores the city, asks for address details and starts
        // locating.
        mLocationClient = new LocationClient(this);
        //声明LocationClient类
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                bdLocation.getCity();
                // Falls back to a fixed default city name when the result carries no city.
                cityName = bdLocation.getCity();
                if (StringUtils.isEmpty(cityName)) {
                    cityName = "北京市";
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        // Asks for address details in the result, which is where getCity reads its value from.
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setIsNeedAddress(true);
        option.setAddrType("all");//返回的定位结果包含地址信息
        mLocationClient.setLocOption(option);
        //开始定位
        mLocationClient.start();
    }

    /**
     * 位置权限被拒绝时的回调
     *
     * @param deniedPermissions
     */
    @PermissionNo(15)
    private void getLocationNo(@NonNull List<String> deniedPermissions) {
        // 已有权限则开始定位，否则提示用户到设置中授权。
        if (AndPermission.hasPermission(this, deniedPermissions)) {
            // Even after the denial callback, if the permissions are in fact held, the same client
            // setup as getLocationYes runs. Otherwise AndPermission's default settings dialog,
            // also tied to request code 15, sends the user toward the system settings.
            mLocationClient = new LocationClient(this);
            //声明LocationClient类
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    bdLocation.getCity();
                    cityName = bdLocation.getCity();
                    if (StringUtils.isEmpty(cityName)) {
                        cityName = "北京市";
                    }
                }
            });
            LocationClientOption option = new LocationClientOption();
            option.setAddrType("all");//返回的定位结果包含地址信息
            option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            //开始定位
            mLocationClient.start();
        } else {
            // 用AndPermission默认的提示语。
            AndPermission.defaultSettingDialog(this, 15).show();
        }
    }
}
