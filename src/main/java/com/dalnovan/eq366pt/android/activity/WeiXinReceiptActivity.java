/*
 * Takes payment for an order passed in the intent, either through a WeChat or Alipay QR code or
 * through an offline type confirmed with a button. Start-up chains two requests: the flag 9 reply
 * says which online channels are supported, and the flag 4 reply lists payment types, which are
 * split into an online list and an offline list and at once start a WeChat QR order. A QR order
 * (flag 0) shows the code and starts a timer that queries its status (flag 1) every few seconds. A
 * paid status, or a successful offline payment (flag 2), closes the screen and may also call
 * accreditCus. Every reply comes back through sucCess, keyed by the flag given with each mApi
 * call.
 */
package com.dalnovan.eq366pt.android.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.button.SwitchButton;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.PayEcodeModel;
import com.dalnovan.eq366pt.android.modle.PayStatusModel;
import com.dalnovan.eq366pt.android.modle.PayTypeModel;
import com.dalnovan.eq366pt.android.modle.PriceTpyeModel;

import java.util.ArrayList;

/**
 * @ClassName: WeiXinReceiptActivity
 * @Description: 微信收款页面
 */
public class WeiXinReceiptActivity extends EqBaseActivity {


    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.iv_ecode)
    ImageView ivEcode;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.ed_content)
    EditText edContent;
    /**
     * Shown only when the intent's hasAcc is true; its visibility and switchButton together decide
     * whether a completed payment also calls accreditCus.
     */
    @BindView(R.id.ll_accridect)
    RelativeLayout llAccridect;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    /**
     * Intent extras read in initialize; later code takes amount, orderId, id and hasAcc from this
     * bundle.
     */
    Bundle extras;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Payment-type list from the flag 4 reply; the picker and commit handlers look up type ids by
     * name in it, so they need that reply to have arrived.
     */
    PriceTpyeModel priceTypeModel;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_paystatus)
    RelativeLayout rlPaystatus;
    @BindView(R.id.rb_server)
    CheckBox rbServer;
    @BindView(R.id.rb_install)
    CheckBox rbInstall;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_pay_cash)
    TextView tvPayCash;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    /**
     * Names offered in the picker dialog; their contents are replaced with installTypes or
     * serverTypes whenever the mode changes.
     */
    ArrayList<String> payTypeNames = new ArrayList<>();
    /**
     * Support flags from the flag 9 reply, read by the flag 4 handler; this works because flag 4
     * is requested only after this field is set.
     */
    private PayTypeModel payTypeModel;
    /**
     * Set by each successful QR order and read on every timer tick, so polling queries the most
     * recent order.
     */
    String paymentId;
    /**
     * Last picked position in each list, kept apart so switching modes restores the earlier
     * choice; both start at the first entry.
     */
    int installTypeIndex = 0;
    int serverTypeIndex = 0;
    /**
     * Filled by the flag 4 reply, installTypes with supported online channels and serverTypes with
     * all other types; if a list is still empty, a tap on its checkbox disables that checkbox.
     */
    ArrayList<String> installTypes = new ArrayList<>();
    ArrayList<String> serverTypes = new ArrayList<>();

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_wx_receipt);
        ButterKnife.bind(this);
    }

    @Override
    public void fail(String msg, int flag) {

    }

    /**
     * Hides the commit button until offline mode is chosen, shows the amount in both panels and
     * starts the start-up chain with the support request.
     */
    @Override
    protected void initialize() {
        btCommit.setVisibility(View.GONE);
        extras = getIntent().getExtras();
        showKProgressHUD();
        tvPrice.setText(extras.getString("amount"));
        tvPayCash.setText(extras.getString("amount"));
        // The flag 9 handler is the only place flag 4 is requested, so the payment types are
        // always processed after the support flags.
        mApi.getSupportPayType(MyApplication.ToKen, extras.getString("orderId"), 9);
        if (extras != null) {
            // When hasAcc is set the accredit option appears with its switch already on.
            if (extras.getBoolean("hasAcc")) {
                llAccridect.setVisibility(View.VISIBLE);
                switchButton.setChecked(true);
            } else {
                llAccridect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Back and save are listed but have no case below, so in this method a tap on them does
     * nothing.
     */
    @OnClick({R.id.ib_back, R.id.tv_save, R.id.rl_paystatus, R.id.rb_server, R.id.rb_install, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Online mode. With installTypes still empty the checkbox is disabled, and nothing
            // here enables it again.
            case R.id.rb_install:
                if (installTypes.size() == 0) {
                    rbInstall.setEnabled(false);
                    return;
                } else {
                    rbInstall.setChecked(true);
                    rbServer.setChecked(false);
                    llCash.setVisibility(View.GONE);
                    llWechat.setVisibility(View.VISIBLE);
                    btCommit.setVisibility(View.GONE);
                    payTypeNames.clear();
                    payTypeNames.addAll(installTypes);
                    // Restores the last online pick. Any name other than 微信 gets the Alipay icon,
                    // because the flag 4 filter lets only 微信 and 支付宝 into this list.
                    tvPaytype.setText(payTypeNames.get(installTypeIndex));
                    if ("微信".equals(tvPaytype.getText().toString())) {
                        Drawable drawable = getResources().getDrawable(R.drawable.pay_wechat_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvPaytype.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.pay_ali_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvPaytype.setCompoundDrawables(drawable, null, null, null);

                    }
                }
                break;
            // Offline mode shows the cash panel and commit button and drops the channel icon.
            case R.id.rb_server:
                if (serverTypes.size() == 0) {
                    rbServer.setEnabled(false);
                    return;
                } else {
                    btCommit.setVisibility(View.VISIBLE);
                    tvPaytype.setCompoundDrawables(null, null, null, null);
                    rbInstall.setChecked(false);
                    rbServer.setChecked(true);
                    llCash.setVisibility(View.VISIBLE);
                    llWechat.setVisibility(View.GONE);
                    payTypeNames.clear();
                    payTypeNames.addAll(serverTypes);
                    tvPaytype.setText(payTypeNames.get(serverTypeIndex));
                }
                break;
            case R.id.rl_paystatus:
                // Lists whatever payTypeNames holds now. Picking 微信 or 支付宝 starts a new QR order
                // (flag 0) with that channel's id; picking an offline name only updates the label
                // and leaves payment to the commit button.
                StyledDialog.buildBottomItemDialog(WeiXinReceiptActivity.this, payTypeNames, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // The position becomes the online index only while the online box is
                        // checked; otherwise, including before either box is checked, it goes to
                        // serverTypeIndex.
                        if (rbInstall.isChecked()) {
                            installTypeIndex = position;
                        } else {
                            serverTypeIndex = position;
                        }
                        tvPaytype.setText(payTypeNames.get(position));
                        if (tvPaytype.getText().toString().trim().equals("微信")) {
                            Drawable drawable = getResources().getDrawable(R.drawable.pay_wechat_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvPaytype.setCompoundDrawables(drawable, null, null, null);
                            for (int i = 0; i < priceTypeModel.getReturndata().size(); i++) {
                                if ("微信".equals(priceTypeModel.getReturndata().get(i).getName())) {
                                    String paytypeId = "" + priceTypeModel.getReturndata().get(i).getId();
                                    showKProgressHUD();
                                    mApi.toPay(MyApplication.ToKen, extras.getString("amount"), "1", extras.getString("id"),
                                            "微信支付", paytypeId, "0", 0);
                                    // Returning at the first entry with this name sends just one
                                    // order.
                                    return;
                                }
                            }
                        } else if (tvPaytype.getText().toString().trim().equals("支付宝")) {
                            Drawable drawable = getResources().getDrawable(R.drawable.pay_ali_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvPaytype.setCompoundDrawables(drawable, null, null, null);
                            for (int i = 0; i < priceTypeModel.getReturndata().size(); i++) {
                                if ("支付宝".equals(priceTypeModel.getReturndata().get(i).getName())) {
                                    String paytypeId = "" + priceTypeModel.getReturndata().get(i).getId();
                                    showKProgressHUD();
                                    mApi.toPay(MyApplication.ToKen, extras.getString("amount"), "1", extras.getString("id"),
                                            "支付宝支付", paytypeId, "0", 0);
                                    return;
                                }
                            }
                        }
                    }
                }).show();
                break;
            case R.id.bt_commit:
                // Online channels are paid by scanning the QR code, so this button ignores them.
                if (tvPaytype.getText().toString().trim().equals("微信") || tvPaytype.getText().toString().trim().equals("支付宝")) {
                    return;
                }
                showwait();
                // Each entry whose name equals the label sends its own request, passing the
                // edContent text where QR orders pass 微信支付 or 支付宝支付.
                for (int i = 0; i < priceTypeModel.getReturndata().size(); i++) {
                    if (tvPaytype.getText().toString().equals(priceTypeModel.getReturndata().get(i).getName())) {
                        mApi.toPay(MyApplication.ToKen, extras.getString("amount"), "1", extras.getString("id"),
                                edContent.getText().toString(), "" + priceTypeModel.getReturndata().get(i).getId(), "0", 2);
                    }
                }
                break;
        }
    }

    /**
     * One handler for every reply on this screen, switching on the request's flag; flags without a
     * case, such as 6 from accreditCus, are ignored. UI work is posted with runOnUiThread so it
     * runs on the main thread.
     */
    @Override
    public void sucCess(String msg, int flag, Object object, HttpInfo info) {
        super.sucCess(msg, flag, object, info);
        switch (flag) {
            // QR order created: the code image is shown, or the default icon if code_url is null
            // or empty, and polling starts for this order.
            case 0:
                if (object != null) {
                    PayEcodeModel paystausModel = (PayEcodeModel) object;
                    if ("1".equals(paystausModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (paystausModel.getReturndata().getCode_url() != null && !"".equals(paystausModel.getReturndata().getCode_url())) {
                                    // RGB_565 stores two bytes per pixel, half of ARGB_8888, and
                                    // noFade shows the code without an animation.
                                    Picasso.with(WeiXinReceiptActivity.this).load(paystausModel.getReturndata().getCode_url()).placeholder(R.drawable.default_icon).error(R.drawable.default_icon)
                                            .config(Bitmap.Config.RGB_565).noFade().into(ivEcode);
                                } else {
                                    Picasso.with(WeiXinReceiptActivity.this).load(R.drawable.default_icon).placeholder(R.drawable.default_icon).error(R.drawable.default_icon)
                                            .config(Bitmap.Config.RGB_565).noFade().into(ivEcode);
                                }
                                paymentId = "" + paystausModel.getReturndata().getPaymentid();
                                // Cancelling before restarting drops any running tick chain, so a
                                // new QR order begins another full minute of polling.
                                pollTimer.cancel();
                                pollTimer.start();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLongToast(WeiXinReceiptActivity.this, msg);
                            }
                        });
                    }
                }
                break;
            // Status reply from a timer tick. Only paymentstatus "1" acts: it stops polling,
            // closes the screen and calls accreditCus if the option is shown and switched on. Any
            // other status waits for the next tick.
            case 1:
                if (object != null) {
                    PayStatusModel paystausModel = (PayStatusModel) object;
                    if ("1".equals(paystausModel.getReturncode())) {
                        if (paystausModel.getReturndata().getPaymentstatus().equals("1")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pollTimer.cancel();
                                    finish();
                                    ToastUtils.showLongToast(WeiXinReceiptActivity.this, "收款成功");
                                    if (switchButton.isChecked()) {
                                        if (llAccridect.getVisibility() == View.VISIBLE) {
                                            mApi.accreditCus(MyApplication.ToKen, extras.getString("id"), 6);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLongToast(WeiXinReceiptActivity.this, msg);
                            }
                        });
                    }
                }
                break;
            // Offline payment reply: success closes the screen with the same accredit step as a
            // paid QR order, and no polling is involved.
            case 2:
                if (object != null) {
                    PayEcodeModel paystausModel = (PayEcodeModel) object;
                    if ("1".equals(paystausModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                ToastUtils.showLongToast(WeiXinReceiptActivity.this, "收款成功");
                                if (switchButton.isChecked()) {
                                    if (llAccridect.getVisibility() == View.VISIBLE) {
                                        mApi.accreditCus(MyApplication.ToKen, extras.getString("id"), 6);
                                    }
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLongToast(WeiXinReceiptActivity.this, msg);
                            }
                        });
                    }
                }
                break;
            // Each type "0" entry joins installTypes only if it is 微信 with supportWxpay "1" or 支付宝
            // with supportAlipay "1"; other type "0" names are dropped, and every other type joins
            // serverTypes. Example: 微信/0, 支付宝/0 and Cash/1 with only WeChat supported give
            // installTypes [微信] and serverTypes [Cash].
            case 4:
                if (object != null) {
                    priceTypeModel = (PriceTpyeModel) object;
                    if ("1".equals(priceTypeModel.getReturncode())) {
                        if (priceTypeModel.getReturndata() != null) {
                            for (int i = 0; i < priceTypeModel.getReturndata().size(); i++) {
                                String typeName = priceTypeModel.getReturndata().get(i).getName();
                                if ("0".equals(priceTypeModel.getReturndata().get(i).getType())) {
                                    if ((typeName.equals("微信") && payTypeModel.getReturndata().getSupportWxpay().equals("1")) ||
                                            (typeName.equals("支付宝") && payTypeModel.getReturndata().getSupportAlipay().equals("1"))) {
                                        installTypes.add(typeName);
                                    }
                                } else {
                                    serverTypes.add(typeName);
                                }
                            }
                            // Each entry named 微信 starts a WeChat QR order right away, so a code
                            // appears before any tap.
                            for (int i = 0; i < priceTypeModel.getReturndata().size(); i++) {
                                if ("微信".equals(priceTypeModel.getReturndata().get(i).getName())) {
                                    String paytypeId = "" + priceTypeModel.getReturndata().get(i).getId();
                                    showKProgressHUD();
                                    mApi.toPay(MyApplication.ToKen, extras.getString("amount"), "1", extras.getString("id"),
                                            "微信支付", paytypeId, "0", 0);
                                }
                            }
                            // The picker starts out showing the online list.
                            payTypeNames.clear();
                            payTypeNames.addAll(installTypes);
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLongToast(WeiXinReceiptActivity.this, msg);
                            }
                        });
                    }
                }
                break;
            case 9:
                // The support flags are parsed from the raw JSON in msg, and the type list is
                // requested only after that.
                payTypeModel = new Gson().fromJson(msg, PayTypeModel.class);
                mApi.getPayType(MyApplication.ToKen, 4);
                break;
        }
    }


    // Polls the payment status every 3 seconds for up to one minute
    CountDownTimer pollTimer = new CountDownTimer(60 * 1000, 3 * 1000) {
        // CountDownTimer fires its first tick right after start, so a query goes out at once, and
        // each tick reads paymentId afresh.
        @Override
        public void onTick(long millisUntilFinished) {
            mApi.queryPay(MyApplication.ToKen, paymentId, 1);
        }

        // When the minute ends, polling just stops; the code stays on screen until a new QR order
        // restarts the timer.
        @Override
        public void onFinish() {

        }
    };

    /**
     * If the screen closes before a paid status arrives, cancelling here stops further ticks from
     * sending queries.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pollTimer.cancel();
    }
}
