/*
 * Validates a typed yuan amount, asks the server for a recharge order and hands that order to the
 * payment flow; on start it also fetches the current e-coin balance and exchange rate. Both
 * requests go through mApi and come back to sucCess carrying the flag they were sent with, which
 * picks the branch. View updates run inside runOnUiThread. The validated amount is stored in a
 * field between the order request and its reply, so payment uses the same text that was submitted.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.MyEcoinModel;
import com.dalnovan.eq366pt.android.modle.RechargeEcoinModel;
import com.dalnovan.eq366pt.android.pay.PayUtils;

import java.math.BigDecimal;

/**
 * Buys e-coins: the amount in yuan becomes a recharge order (submitrecharge), which PayUtils pays
 * as a recharge; a paid recharge ends on DemandRechargeDetialsActivity. The WeChat result screen
 * closes this one through {@link #instance}.
 */
public class DemandRechargeActivity extends EqBaseActivity {
    /**
     * Request tags; sucCess receives them back as its flag argument.
     */
    private static final int FLAG_BALANCE = 0;
    private static final int FLAG_RECHARGE = 1;

    /**
     * The last recharge screen opened. It is kept after that screen is destroyed: the WeChat
     * result screen calls instance.finish() without a null check, and finishing a finished
     * activity does nothing.
     */
    public static DemandRechargeActivity instance;

    private EditText etAmount;
    private TextView tvBalance;
    private TextView tvRatio;
    /**
     * Plain-text amount of the last submitted order; written before submitrecharge and read when
     * its reply arrives.
     */
    private String amount;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_recharge);
    }

    @Override
    protected void initialize() {
        instance = this;
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        ((TextView) findViewById(R.id.tv_head)).setText("e币充值");
        etAmount = (EditText) findViewById(R.id.et_amount);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvRatio = (TextView) findViewById(R.id.tv_ratio);
        ((Button) findViewById(R.id.bt_recharge)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recharge();
            }
        });
        // The balance request shows no wait dialog.
        mApi.getMyEcoin(MyApplication.ToKen, FLAG_BALANCE);
    }

    private void recharge() {
        String text = etAmount.getText().toString().trim();
        BigDecimal value;
        try {
            // BigDecimal keeps the typed digits exactly: "12.5" has scale 1, "12.50" scale 2.
            value = new BigDecimal(text);
        } catch (NumberFormatException e) {
            // Empty or non-numeric input becomes zero so the positive check below rejects it.
            value = BigDecimal.ZERO;
        }
        // Rejects zero, negative amounts and unparsable text alike.
        if (value.signum() <= 0) {
            ToastUtils.showShortToast(mActivity, "请输入充值金额");
            return;
        }
        // "0.001" has scale 3 and is refused; "10.00" has scale 2 and passes.
        if (value.scale() > 2) {
            ToastUtils.showShortToast(mActivity, "充值金额最多两位小数");
            return;
        }
        // toPlainString never uses exponent notation: new BigDecimal("1E+1") is sent as "10".
        amount = value.toPlainString();
        showwait();
        mApi.submitrecharge(MyApplication.ToKen, amount, FLAG_RECHARGE);
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
        super.sucCess(result, flag, obj, httpInfo);
        // Stops when mFlag, after the base handling, equals INVALID_TOKEN.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        switch (flag) {
            case FLAG_BALANCE:
                final MyEcoinModel balance = (MyEcoinModel) obj;
                // Only return code "1" with data updates the labels; any other reply leaves them
                // unchanged and shows nothing.
                if (balance != null && "1".equals(balance.getReturncode()) && balance.getReturndata() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvBalance.setText("当前e币：" + balance.getReturndata().getTotal());
                            // The rate line is written only when the server sends a rate.
                            if (balance.getReturndata().getExchangeradio() != null) {
                                tvRatio.setText("1元 = " + balance.getReturndata().getExchangeradio() + "e币");
                            }
                        }
                    });
                }
                break;
            case FLAG_RECHARGE:
                final RechargeEcoinModel order = (RechargeEcoinModel) obj;
                // An accepted order must carry an order id; everything else shows the server's
                // error text.
                if (order != null && "1".equals(order.getReturncode()) && order.getReturndata() != null
                        && order.getReturndata().getOrderid() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the stored amount, so a value typed after submitting does not
                            // affect this payment.
                            new PayUtils(mActivity, mActivity, findViewById(R.id.ll_recharge), amount,
                                    order.getReturndata().getOrderid(), true, false, true);
                        }
                    });
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
        }
    }

    @Override
    public void fail(String msg, int what) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                ToastUtils.showShortToast(mActivity, "网络异常，请稍后再试");
            }
        });
    }
}
