/*
 * Runs the password login screen. It restores the last typed mobile number and keeps the login
 * button in its selected look only while both number and password are filled. On a login tap it
 * validates the input and sends an MD5 of the password with a device signature through mApi.
 * Replies reach sucCess keyed by the flag sent with each request: 0 is login, which saves tokens
 * and fires 5 (user info) and 6 (coupon check); 5 fills MyApplication statics and closes the
 * screen; 6 may open coupons. Leaving restores the ticket token and selects the tab named by
 * modeid.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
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

import cn.jpush.android.api.JPushInterface;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.MD5;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.SystemUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.UUIDUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.CouponActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CheckNewCouponModel;
import com.dalnovan.eq366pt.android.modle.LoginModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import org.greenrobot.eventbus.EventBus;

public class LoginPasswordActivity extends EqBaseActivity {


    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.iv_del_user)
    ImageView ivDelUser;
    @BindView(R.id.rl_del_user)
    RelativeLayout rlDelUser;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.ib_see)
    ImageButton ibSee;
    @BindView(R.id.rl_see)
    RelativeLayout rlSee;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login_verification_Code)
    TextView tvLoginVerificationCode;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    @BindView(R.id.tv_pro)
    TextView tvPro;
    @BindView(R.id.rb_readed)
    CheckBox rbReaded;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_login)
    Button tvLogin;
    /**
     * Toggle state for the show/hide control. While it is true, the next tap on rl_see masks the
     * password; while it is false, the next tap shows it. It starts at true.
     */
    private boolean b_pwd = true;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;

    /**
     * Tab name passed in by the caller. Only tab1 to tab5 are acted on when leaving, and it is
     * passed on when switching to code login.
     */
    private String modeid;


    @Override
    protected void initBase(Bundle saveInstanceState, String tag) {
        setContentView(R.layout.activity_login_new_pwd2);
        // The bound fields used by the watchers and the click handler stay null until this runs,
        // and binding needs the layout set on the line above.
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {

        // Null when the starting intent carries no modeid extra.
        modeid = getIntent().getStringExtra("modeid");
        // Prefills the number saved by onPause, so coming back to this screen keeps what was
        // typed.
        if (KeyValueSPUtils.getString(this, "LoginNewMobile") != null) {
            etUser.setText(KeyValueSPUtils.getString(this, "LoginNewMobile"));
        }
        // The watchers are added after the prefill, so setting the saved number does not fire
        // them; the button look changes only once either field is edited.
        checkCode();
    }

    @Override
    public void onBackPressed() {
        // If the current token fails ZyqUtiils.isTickect, the stored ticketToken is copied back
        // into both the accessToken preference and MyApplication.ToKen before leaving.
        if (!ZyqUtiils.isTickect(MyApplication.ToKen)) {
            String accessToken = KeyValueSPUtils.getString(mActivity, "ticketToken");
            KeyValueSPUtils.putString(mActivity, "accessToken", accessToken);
            MyApplication.ToKen = accessToken;
        }
        if (modeid != null) {
            // All five tab values lead to the same call. Any other value leaves the main screen's
            // tab unchanged, and a null modeid is skipped above.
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
    public void onPause() {
        // Saves the number only when the field is non-empty, so a cleared field leaves the
        // previously saved value in place.
        if (!WidgetUtils.isEmpty(etUser)) {
            KeyValueSPUtils.putString(this, "LoginNewMobile", WidgetUtils.getText(etUser));
        }
        super.onPause();
    }

    // 账号和密码都不为空时，登录按钮切换为可点击样式
    private void checkCode() {
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button background doubles as the enabled flag that the tv_login branch
                // reads. It becomes tv_shape_select only when the new password text is non-empty
                // and the number field is non-empty; otherwise it is tv_shape_normal. Example:
                // with the number filled, typing "a" turns it selected, and deleting that
                // character turns it back.
                if (charSequence.toString() != null) {
                    if(!WidgetUtils.isEmpty(etUser)) {
                        if ("".equals(charSequence.toString())) {
                            tvLogin.setBackgroundResource(R.drawable.tv_shape_normal);
                        } else {
                            tvLogin.setBackgroundResource(R.drawable.tv_shape_select);
                        }
                    }else {
                        tvLogin.setBackgroundResource(R.drawable.tv_shape_normal);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirror of the password watcher: here charSequence is the number, and the other
                // field checked is the password.
                if (charSequence.toString() != null) {
                    if(!WidgetUtils.isEmpty(etPwd)) {
                        if ("".equals(charSequence.toString())) {
                            tvLogin.setBackgroundResource(R.drawable.tv_shape_normal);
                        } else {
                            tvLogin.setBackgroundResource(R.drawable.tv_shape_select);
                        }
                    }else {
                        tvLogin.setBackgroundResource(R.drawable.tv_shape_normal);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Masks the password and shows the hidden-eye icon; the caller updates b_pwd afterwards.
     */
    private void hidePwd() {
        this.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etPwd.setSelection(etPwd.getText().toString().length());  //将光标移至文字末尾

        ibSee.setImageResource(R.drawable.psw_hide);
    }

    @OnClick({R.id.iv_close, R.id.rb_readed, R.id.rl_see, R.id.tv_find_pwd, R.id.tv_login, R.id.tv_login_verification_Code, R.id.tv_pro, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // 关闭
            case R.id.iv_close:
                // Unlike onBackPressed, closing restores ticketToken without the isTickect check.
                String accessToken = KeyValueSPUtils.getString(mActivity, "ticketToken");
                KeyValueSPUtils.putString(mActivity, "accessToken", accessToken);
                MyApplication.ToKen = accessToken;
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
            // 注册
            case R.id.tv_register:
                startIntent(RegisterActivity.class);
                break;
            // 切换到验证码登录
            case R.id.tv_login_verification_Code:
                // Passes modeid on to LoginActivity and finishes this screen, so the tab to return
                // to survives the switch of login mode.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("modeid", modeid);
                startActivity(intent);
                finish();
                break;
            // 是否显示密码
            case R.id.rl_see:
                rlSee.findFocus();
                if (b_pwd) {
                    hidePwd();
                    b_pwd = false;

                } else {
                    // Plain-text branch: HideReturnsTransformationMethod shows the characters, and
                    // then the cursor goes back to the end, as in hidePwd.
                    this.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().toString().length());


                    ibSee.setImageResource(R.drawable.pwd_show);
                    b_pwd = true;
                }
                break;
            // 找回密码
            case R.id.tv_find_pwd:
                startIntent(FindPasswordNewActivity.class);
                break;
            // 登陆
            case R.id.tv_login:
                // Compares the constant state of the button's current background with that of a
                // freshly loaded tv_shape_select. Equal states mean the watchers found both fields
                // filled. Any other background, including whatever the layout sets before any
                // typing, gives the empty-content toast.
                if (tvLogin.getBackground().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.tv_shape_select).getConstantState()) == false) {
                    ToastUtils.showShortToast(mActivity, "内容不能为空！");
                } else {
                    // Checks run in order and stop at the first failure: number non-empty, exactly
                    // 11 characters long, accepted by RegexUtils.checkMobile, password non-empty,
                    // agreement box checked. A 10-character entry, for example, gets the length
                    // toast and no request is sent.
                    if (!WidgetUtils.isEmpty(etUser)) {
                        if (WidgetUtils.getText(etUser).length() == 11) {
                            if (RegexUtils.checkMobile(WidgetUtils.getText(etUser))) {
                                if (!WidgetUtils.isEmpty(etPwd)) {
                                    if (rbReaded.isChecked()) {

                                        String username = WidgetUtils.getText(etUser);
                                        // Only the MD5.md5 result of the password goes into the
                                        // request; the plain text is not sent.
                                        String password = MD5.md5(WidgetUtils.getText(etPwd));
                                        String phoneUUID = UUIDUtils.getUniversalId(this);
                                        String phoneSystem = SystemUtils.getSystemModel() + ":Android" + SystemUtils.getSystemVersion();
                                        LogUtils.e("phonetype:" + phoneSystem);
                                        // The signature is an MD5 over the fixed prefix "android",
                                        // the number and the device id, the same values that are
                                        // also sent as separate arguments.
                                        String sign = MD5.md5("android" + username + phoneUUID);
                                        if (!WidgetUtils.isEmpty(username, "password")) {

                                            showwait();
                                            // Flag 0 sends the reply to case 0 of sucCess; if the
                                            // request fails, fail hides the progress that showwait
                                            // started.
                                            mApi.login(username, password, phoneUUID, phoneSystem,
                                                    "android", "password", "read write", sign, 0);

                                        } else {
                                            ToastUtils.showShortToast(mActivity, "用户名密码不能为空！");
                                        }
                                    } else {
                                        ToastUtils.showLongToast(mActivity, "请确认你已阅读并同意《在e企平台服务协议》");
                                    }
                                } else {
                                    ToastUtils.showShortToast(mActivity, "密码不能为空");
                                }
                            } else {
                                ToastUtils.showShortToast(mActivity, "手机号格式不正确！");
                            }
                        } else {
                            ToastUtils.showShortToast(mActivity, "手机号长度不正确");
                        }
                    } else {
                        ToastUtils.showShortToast(mActivity, "手机号不能为空！");
                    }
                }
                break;
            // 协议
            case R.id.tv_pro:
                startActivity(new Intent(this, ReadProtocolActivity.class).putExtra("isrotocol", true));
                break;
        }
    }

    @Override
    public void sucCess(String returnValues, int flag, Object object, HttpInfo info) {
        super.sucCess(returnValues, flag, object, info);
        // Replies are handled here only when mFlag is not INVALID_TOKEN and a parsed object is
        // present; otherwise only the base class handling runs.
        if (mFlag != INVALID_TOKEN) {
            if (object != null) {
                switch (flag) {
                    case 0:
                        LoginModel mLoginModel = (LoginModel) object;
                        // Return code "1" means success. A success reply with an empty access
                        // token does nothing further.
                        if ("1".equals(mLoginModel.getReturncode())) {

                            if (!WidgetUtils.isEmpty(mLoginModel.getReturndata().getAccesstoken())) {
                                MyApplication.ToKen = mLoginModel.getReturndata().getAccesstoken();
                                // Stores a refresh deadline 1800 seconds before the token expires.
                                // With expired = 7200 the deadline is now + (7200 - 1800) * 1000 =
                                // now + 5,400,000 ms, 90 minutes ahead. An expiry under 1800 gives
                                // a deadline that has already passed.
                                long refreshTokenTimer = System.currentTimeMillis() + (mLoginModel.getReturndata().getExpired() - 1800) * 1000;
                                KeyValueSPUtils.putLong(mActivity, "refreshTokenTime", refreshTokenTimer);
                                KeyValueSPUtils.putString(mActivity, "refreshToken", mLoginModel.getReturndata().getRefreshtoken());
                                KeyValueSPUtils.putString(mActivity, "accessToken", mLoginModel.getReturndata().getAccesstoken());
                                // Both follow-up requests use the new token, and their replies
                                // come back as flags 5 and 6 below.
                                mApi.userInfo(MyApplication.ToKen, 5);
                                mApi.checkNewCoupon(MyApplication.ToKen, 6);
                                EventBus.getDefault().post(new MessageEvent("refreshCus"));
                                EventBus.getDefault().post(new MessageEvent("refreshWork"));
                            }
                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The error text comes from the shared
                                    // EqBaseActivity.objectModel. A message containing "invalid"
                                    // is shown as a wrong-credentials toast, and any other message
                                    // is shown as it is.
                                    if (EqBaseActivity.objectModel.getErrormsg().contains("invalid")) {
                                        ToastUtils.showShortToast(mActivity, "用户名密码错误！");
                                    } else {
                                        showError(EqBaseActivity.objectModel.getErrormsg(), mActivity);
                                    }
                                }


                            });
                        }


                        break;
                    case 5:
                        if (object instanceof UserInfoModel) {
                            UserInfoModel model = (UserInfoModel) object;
                            if ("1".equals(model.getReturncode())) {
                                // Registers the user's unionid as the JPush alias, with 110 as the
                                // request sequence number.
                                JPushInterface.setAlias(this, 110, model.getReturndata().getUnionid());
                                MyApplication.userUnionid = model.getReturndata().getUnionid();
                                String serverflag = model.getReturndata().getServerflag();
                                model.getReturndata().getServerid();
                                MyApplication.consumerflag = model.getReturndata().getConsumerflag();
                                MyApplication.serviceFlag = serverflag;
                                MyApplication.companyid = model.getReturndata().getCompanyid();
                                MyApplication.UserName = model.getReturndata().getName();
                                // serverid is stored only when it is present; the boxed value is
                                // unboxed into the long preference.
                                if (model.getReturndata().getServerid() != null) {
                                    KeyValueSPUtils.putLong(mActivity, "serviceId", model.getReturndata().getServerid());
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // MainActivity is opened only when MyApplication.FLAG is
                                        // "1"; the screen finishes in both cases.
                                        if (MyApplication.FLAG.equals("1")) {
                                            startIntent(MainActivity.class);
                                        }

                                        finish();
                                    }
                                });
                            } else {
                                showError(mApi.getError(returnValues), mActivity);
                            }
                        }

                        break;
                    case  6:
                        CheckNewCouponModel couponModel = (CheckNewCouponModel) object;
                        // Opens CouponActivity only for a success reply whose count is non-null
                        // and above zero; a count of 0 or a missing count does nothing.
                        if (couponModel != null && "1".equals(couponModel.getReturncode())) {
                            if (couponModel.getReturndata() != null && couponModel.getReturndata().getCount() != null
                                    && couponModel.getReturndata().getCount() > 0) {
                                runOnUiThread(new Runnable() {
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
    }

    @Override
    public void fail(String returnValues, int flag) {
        // Any failed request, whatever its flag, hides the progress and shows the error parsed
        // from the reply.
        dismissKProgressHUD();
        showError(mApi.getError(returnValues), mActivity);
    }

}
