/*
 * Drives a password-recovery screen where the user enters a phone number, an SMS code and a new
 * password twice, then submits. Button taps go to onViewClicked, which validates input and sends
 * requests through mApi, each tagged with a small integer. Replies come back to sucCess under the
 * same tag, so the flow runs as a chain: tag 0 (registration check) leads to tag 1 (request code),
 * and tag 4 (registration check on submit) leads to tag 3 (reset password). Four text watchers
 * switch the submit button's background, and onViewClicked reads that background back to decide
 * whether submitting is allowed.
 */
package com.dalnovan.eq366pt.android.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.MD5;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.TimerUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

public class FindPasswordNewActivity extends EqBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.rl_register_code)
    RelativeLayout rlRegisterCode;
    @BindView(R.id.tv_new_pwd)
    TextView tvNewPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_new_pwds)
    TextView tvNewPwds;
    @BindView(R.id.et_new_pwds)
    EditText etNewPwds;
    @BindView(R.id.iv_show_pwds)
    ImageView ivShowPwds;
    @BindView(R.id.rl_pwds)
    RelativeLayout rlPwds;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    /**
     * Visibility toggles for the two password fields: true means the next tap on the row masks the
     * field, false means it unmasks it.
     */
    private boolean b_pwd = true;
    private boolean b_pwds = true;
    /**
     * Countdown length in milliseconds passed to the resend timer; set to 60000 once a code
     * request succeeds.
     */
    private long saveTimes = 0;
    /**
     * Number that the last successful code request was sent for, copied from etUser at that
     * moment.
     */
    private String phone_num;
    /**
     * Static, so every instance of this screen shares it; set to "1" or "0" by the tag 0 and tag 4
     * replies.
     */
    private static String isRegister = "-1";//是否被注册  1：被注册   ，  非1：未被注册

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_find_pwd_new);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("找回密码");
        tvHead.setTextColor(getResources().getColor(R.color.text_head));
        ivHeadline.setVisibility(View.GONE);
        ibBack.setImageResource(R.drawable.arrow_left_gray);
        rlHead.setBackgroundColor(getResources().getColor(R.color.white));
        if (KeyValueSPUtils.getString(FindPasswordNewActivity.this, "LoginNewMobile") != null) {
            etUser.setText(KeyValueSPUtils.getString(FindPasswordNewActivity.this, "LoginNewMobile"));
        }
        checkCode();

    }

    @OnClick({R.id.tv_get_code, R.id.rl_pwd, R.id.rl_pwds, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Only acts while the label shows its idle prompt text; any other label text makes
                // the tap do nothing.
                if ("获取验证码".equals(WidgetUtils.getText(tvGetCode))) {
                    if (WidgetUtils.getText(etUser) != null) {
                        // Checks the length before the pattern, so "1380013800" (10 digits) gets
                        // the length message rather than the format message.
                        if (WidgetUtils.getText(etUser).length() == 11) {
                            if (RegexUtils.checkMobile(WidgetUtils.getText(etUser))) {
                                showwait();
                                // Tag 0: the reply is handled in sucCess case 0, which requests
                                // the SMS code only if the number is registered.
                                mApi.checkMobile(WidgetUtils.getText(etUser), 0);

                            } else {
                                ToastUtils.showShortToast(mActivity, "请输入正确的手机号！");
                            }

                        } else {
                            ToastUtils.showShortToast(mActivity, "手机号长度不对！");
                        }

                    } else {
                        ToastUtils.showShortToast(mActivity, "请输入手机号！");
                    }
                }
                break;
            case R.id.rl_pwd:
                ivShowPwd.findFocus();
                // hidePwd does not clear b_pwd itself, so the flag is flipped here; the unmask
                // branch below does the same steps inline.
                if (b_pwd) {
                    hidePwd();
                    b_pwd = false;
                } else {
                    // Moving the selection to the end keeps the cursor after the last character
                    // once the transformation changes.
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etNewPwd.setSelection(etNewPwd.getText().toString().length());
                    ivShowPwd.setImageResource(R.drawable.pwd_show);
                    b_pwd = true;
                }
                break;
            case R.id.rl_pwds:
                // Unlike hidePwd, hidePwds clears its own flag, so only the unmask branch sets
                // b_pwds here.
                if (b_pwds) {
                    hidePwds();
                } else {
                    etNewPwds.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etNewPwds.setSelection(etNewPwds.getText().toString().length());
                    ivShowPwds.setImageResource(R.drawable.pwd_show);
                    b_pwds = true;

                }
                break;
            case R.id.bt_commit:
                // The button counts as enabled only when its current background has the same
                // constant state as tv_shape_select, which the text watchers set; with any other
                // background, taps are ignored.
                Drawable.ConstantState constantState1 = btCommit.getBackground().getCurrent().getConstantState();
                Drawable myDrawable1 = ContextCompat.getDrawable(FindPasswordNewActivity.this, R.drawable.tv_shape_select);
                if (constantState1.equals(myDrawable1.getConstantState())) {
                    if (!WidgetUtils.isEmpty(etUser)) {
                        // Checks run in order: phone present, code exactly 6 characters, both
                        // passwords accepted by RegexUtils.checkPwd, then equal; the first failure
                        // shows its toast and stops.
                        if (!WidgetUtils.isEmpty(etRegisterCode) && 6 == WidgetUtils.getText(etRegisterCode).length()) {
                            if (!WidgetUtils.isEmpty(etNewPwd) && RegexUtils.checkPwd(WidgetUtils.getText(etNewPwd))) {
                                if (!WidgetUtils.isEmpty(etNewPwds) && RegexUtils.checkPwd(WidgetUtils.getText(etNewPwds))) {
                                    if (WidgetUtils.getText(etNewPwd).equals(WidgetUtils.getText(etNewPwds))) {
                                        showwait();
                                        // Tag 4: sucCess case 4 sends the reset only after the
                                        // server confirms the number is registered.
                                        mApi.checkMobile(WidgetUtils.getText(etUser), 4);//先检测是否注册
                                    } else {

                                        ToastUtils.showShortToast(mActivity, "新密码和确认密码不一致！");
                                    }
                                } else {
                                    ToastUtils.showShortToast(mActivity, "确认新密码不符合要求！");
                                }
                            } else {
                                ToastUtils.showShortToast(mActivity, "新密码不符合要求！");
                            }
                        } else {
                            ToastUtils.showShortToast(mActivity, "验证码长度不正确！");
                        }

                    } else {
                        ToastUtils.showShortToast(mActivity, "手机号不能为空！");
                    }
                }

                break;
        }
    }

    /**
     * Adds one watcher per input field; each one sets the submit background to tv_shape_select
     * only when its own text is non-empty and the other three fields are also non-empty, otherwise
     * to tv_shape_normal.
     */
    private void checkCode() {
        etUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: phone, code and new password filled, typing "a" into confirm gives
                // select; deleting it back to "" gives normal.
                if (s.toString() != null && !WidgetUtils.isEmpty(etRegisterCode) && !WidgetUtils.isEmpty(etNewPwd) && !WidgetUtils.isEmpty(etNewPwds)) {
                    if ("".equals(s.toString())) {
                        btCommit.setBackgroundResource(R.drawable.tv_shape_normal);
                    } else {
                        btCommit.setBackgroundResource(R.drawable.tv_shape_select);
                    }
                } else {
                    btCommit.setBackgroundResource(R.drawable.tv_shape_normal);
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
                // Same rule as the phone watcher, with the code field as the field being edited.
                if (s.toString() != null && !WidgetUtils.isEmpty(etUser) && !WidgetUtils.isEmpty(etNewPwd) && !WidgetUtils.isEmpty(etNewPwds)) {
                    if ("".equals(s.toString())) {
                        btCommit.setBackgroundResource(R.drawable.tv_shape_normal);
                    } else {
                        btCommit.setBackgroundResource(R.drawable.tv_shape_select);
                    }
                } else {
                    btCommit.setBackgroundResource(R.drawable.tv_shape_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule, with the new password as the field being edited.
                if (s.toString() != null && !WidgetUtils.isEmpty(etUser) && !WidgetUtils.isEmpty(etRegisterCode) && !WidgetUtils.isEmpty(etNewPwds)) {
                    if ("".equals(s.toString())) {
                        btCommit.setBackgroundResource(R.drawable.tv_shape_normal);
                    } else {
                        btCommit.setBackgroundResource(R.drawable.tv_shape_select);
                    }
                } else {
                    btCommit.setBackgroundResource(R.drawable.tv_shape_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etNewPwds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule, with the confirm field as the field being edited.
                if (s.toString() != null && !WidgetUtils.isEmpty(etUser) && !WidgetUtils.isEmpty(etRegisterCode) && !WidgetUtils.isEmpty(etNewPwd)) {
                    if ("".equals(s.toString())) {
                        btCommit.setBackgroundResource(R.drawable.tv_shape_normal);
                    } else {
                        btCommit.setBackgroundResource(R.drawable.tv_shape_select);
                    }
                } else {
                    btCommit.setBackgroundResource(R.drawable.tv_shape_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Masks the new-password field and shows the hidden icon; the caller must update b_pwd.
     */
    private void hidePwd() {
        etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etNewPwd.setSelection(etNewPwd.getText().toString().length());
        ivShowPwd.setImageResource(R.drawable.psw_hide);
    }

    /**
     * Masks the confirm field, shows the hidden icon and marks b_pwds false.
     */
    private void hidePwds() {
        etNewPwds.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etNewPwds.setSelection(etNewPwds.getText().toString().length());
        ivShowPwds.setImageResource(R.drawable.psw_hide);
        b_pwds = false;
    }

    /**
     * Requests an SMS code for the number in etUser under tag 1, answered in sucCess case 1.
     */
    private void getVerify() {
        String mobile = WidgetUtils.getText(etUser);
        // six-digit random number used to sign the request
        String number = (int) ((Math.random() * 9 + 1) * 100000) + "";
        // Math.random() in [0,1) scaled by 9, plus 1, times 100000 gives 100000 to 999999; for
        // example 0.5 gives 550000. The sign is the MD5 of "android", the mobile number and that
        // number concatenated.
        String sign = MD5.md5("android" + mobile + number);
        showwait();
        // The literal "android" and the number are also sent as separate arguments.
        mApi.getVerify("android" + "", "0", mobile, number, sign, 1);

    }

    @Override
    public void fail(String error, int requestType) {
        dismissKProgressHUD();
        showError(mApi.getError(error), mActivity);
    }

    @Override
    public void sucCess(String result, int requestType, Object data, HttpInfo info) {
        super.sucCess(result, requestType, data, info);
        if (mFlag != INVALID_TOKEN) {
            if (data == null) {
                return;
            }
            dismissKProgressHUD();
            switch (requestType) {
                case 0:    //验证手机号是否注册
                    // Returncode "0" means the number is registered and an SMS code is requested;
                    // "1" means it is not and a toast is shown; any other code or a null code does
                    // nothing.
                    final ObjectModel objectModel = (ObjectModel) data;
                    if (objectModel != null && objectModel.getReturncode() != null) {
                        if ("0".equals(objectModel.getReturncode())) {  //被注册
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The inner runOnUiThread queues getVerify as a separate
                                    // UI-thread task after this one.
                                    isRegister = "1";
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            getVerify();
                                        }
                                    });
                                }
                            });
                        } else if ("1".equals(objectModel.getReturncode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isRegister = "0";
                                    ToastUtils.showShortToast(mActivity, "当前手机号暂未注册！");
                                }
                            });
                        }
                    }
                    break;
                case 1:
                    final ObjectModel objectModel1 = (ObjectModel) data;

                    if (objectModel1 != null && objectModel1.getReturncode() != null) {
                        // Returncode "0" shows the server's errormsg; any other non-null code
                        // counts as success.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if ("0".equals(objectModel1.getReturncode())) {
                                    ToastUtils.showShortToast(mActivity, objectModel1.getErrormsg());
                                } else {
                                    ToastUtils.showLongToast(mActivity, "请求验证码成功！");
                                    // Records the number and starts a 60 second countdown on
                                    // tvGetCode using the timer_text string, so repeat requests
                                    // wait until the label returns to its idle prompt.
                                    phone_num = WidgetUtils.getText(etUser);
                                    saveTimes = 60 * 1000;
                                    TimerUtils.setLoginNewTimer(FindPasswordNewActivity.this, tvGetCode, saveTimes, getResources().getString(R.string.timer_text));
                                }
                            }
                        });

                    }
                    break;
                case 3:  //找回密码
                    // Reset reply: "0" shows the server's errormsg and returns; any other non-null
                    // code shows success and closes the screen.
                    final ObjectModel objectModel2 = (ObjectModel) data;
                    if (objectModel2 != null && objectModel2.getReturncode() != null) {

                        if ("0".equals(objectModel2.getReturncode())) {
                            LogUtils.e("flag3:==================2");
                            showError(objectModel2.getErrormsg(), mActivity);
                            return;
                        } else {
                            LogUtils.e("flag3:==================3");
                            ToastUtils.showLongToast(mActivity, "密码修改成功！");
                            finish();
                        }
                    }
                    break;
                case 4: //校验是否被注册
                    final ObjectModel objectModel4 = (ObjectModel) data;
                    // A null returncode ends handling here, with no message.
                    if (data == null || objectModel4.getReturncode() == null)
                        return;
                    // "0" (registered) sends the reset request; "1" only shows the not-registered
                    // toast.
                    if ("0".equals(objectModel4.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isRegister = "1";
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String code = WidgetUtils.getText(etRegisterCode);//验证码
                                        String user = WidgetUtils.getText(etUser);//手机号
                                        // Only the MD5 of the new password is sent, together with
                                        // the SMS code and the phone number read from the fields
                                        // at this moment.
                                        String pwd = MD5.md5(WidgetUtils.getText(etNewPwd));//新密码
                                        showwait();
                                        // Tag 3: the outcome is handled in sucCess case 3.
                                        mApi.findPwd(code, user, pwd, 3);//立即提交
                                    }
                                });
                            }
                        });

                    } else if ("1".equals(objectModel4.getReturncode())) {
                        // Stops the submit flow with a toast; no reset request is sent for an
                        // unregistered number.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isRegister = "0";
                                ToastUtils.showShortToast(mActivity, "当前手机号暂未注册！");
                            }
                        });


                    }
                    break;
            }
        }
    }
}
