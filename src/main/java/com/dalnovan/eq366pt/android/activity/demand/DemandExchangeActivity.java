/*
 * Turns e-coins into whole yuan. initialize requests getExchangeinit. Its reply is stored in
 * `init` on the UI thread and supplies the balance, the coins-per-yuan ratio and the per-exchange
 * limits. Both the live cost preview and submit read those values. Until `init` arrives the
 * preview stays blank and submit does nothing. submit checks, in order, that the amount is a
 * positive integer, within the minimum and maximum, and covered by the balance. It then sends the
 * coin count and the amount, and finishes the screen on success.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.dalnovan.eq366pt.android.modle.ExchangeEcoinModel;
import com.dalnovan.eq366pt.android.modle.ExchangeEcoinSubmitModel;

import java.math.BigDecimal;

/**
 * Exchanges e-coins for money: getExchangeinit gives the exchangeable coins and money, the ratio
 * (coins per yuan) and the limits; the user enters whole yuan, which costs yuan × ratio coins
 * (submitExchangeEcoin).
 */
public class DemandExchangeActivity extends EqBaseActivity {
    /**
     * Request tags that sucCess switches on to tell the init reply from the submit reply.
     */
    private static final int FLAG_INIT = 0;
    private static final int FLAG_SUBMIT = 1;

    private TextView tvEcoin;
    private TextView tvLimit;
    private TextView tvCost;
    private EditText etAmount;
    /**
     * Null until the first successful init reply; assigned on the UI thread, where the watcher and
     * the button also read it.
     */
    private ExchangeEcoinModel.ReturndataBean init;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_exchange);
    }

    @Override
    protected void initialize() {
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        ((TextView) findViewById(R.id.tv_head)).setText("e币兑换");
        tvEcoin = (TextView) findViewById(R.id.tv_ecoin);
        tvLimit = (TextView) findViewById(R.id.tv_limit);
        tvCost = (TextView) findViewById(R.id.tv_cost);
        etAmount = (EditText) findViewById(R.id.et_amount);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit; a zero, blank or unparseable amount clears the
                // preview.
                long coins = coinsFor(s.toString().trim());
                tvCost.setText(coins > 0 ? "需消耗" + coins + "e币" : "");
            }
        });
        ((Button) findViewById(R.id.bt_exchange)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        showwait();
        mApi.getExchangeinit(MyApplication.ToKen, FLAG_INIT);
    }

    /**
     * Returns null for null or unparseable text, so callers treat null as "unknown" and skip that
     * check or value.
     */
    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** Coins that the amount costs at the current ratio, or 0 when either is unknown. */
    private long coinsFor(String amount) {
        // The cost is yuan × ratio, truncated by longValue. For example, ratio "10" and amount
        // "25" give 250; ratio "1.5" and amount "3" give 4.5, shown as 4.
        BigDecimal yuan = decimal(amount);
        BigDecimal ratio = init == null ? null : decimal(init.getExchangeradio());
        if (yuan == null || ratio == null) {
            return 0;
        }
        return yuan.multiply(ratio).longValue();
    }

    private void submit() {
        if (init == null) {
            return;
        }
        String amount = etAmount.getText().toString().trim();
        BigDecimal yuan = decimal(amount);
        // scale() > 0 rejects "5.5" and also "5.0", while "1E+1" has scale -1, passes, and is sent
        // as "10". Zero and negative amounts are rejected too.
        if (yuan == null || yuan.signum() <= 0 || yuan.scale() > 0) {
            ToastUtils.showShortToast(mActivity, "请输入整数兑换金额");
            return;
        }
        // A limit that the server sends in an unparseable form is skipped rather than blocking the
        // exchange.
        BigDecimal min = decimal(init.getMinimumamount());
        if (min != null && yuan.compareTo(min) < 0) {
            ToastUtils.showShortToast(mActivity, "兑换金额不能少于" + init.getMinimumamount() + "元");
            return;
        }
        BigDecimal max = decimal(init.getMaxamount());
        if (max != null && yuan.compareTo(max) > 0) {
            ToastUtils.showShortToast(mActivity, "兑换金额不能超过" + init.getMaxamount() + "元");
            return;
        }
        long coins = coinsFor(amount);
        // Compares the computed coin cost with the exchangeable balance; an unparseable balance
        // skips this check.
        BigDecimal own = decimal(init.getEcoinnum());
        if (own != null && BigDecimal.valueOf(coins).compareTo(own) > 0) {
            ToastUtils.showShortToast(mActivity, "可兑换e币不足");
            return;
        }
        showwait();
        // The coin count is sent as a whole number and the amount in plain form, without an
        // exponent.
        mApi.submitExchangeEcoin(MyApplication.ToKen, String.valueOf(coins), yuan.toPlainString(), FLAG_SUBMIT);
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
        super.sucCess(result, flag, obj, httpInfo);
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        switch (flag) {
            case FLAG_INIT:
                final ExchangeEcoinModel model = (ExchangeEcoinModel) obj;
                if (model != null && "1".equals(model.getReturncode()) && model.getReturndata() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stored before the labels are set, so the preview and submit see the
                            // same values the labels show, for example "10e币 = 1元，单次兑换10～500元".
                            init = model.getReturndata();
                            tvEcoin.setText("可兑换e币：" + init.getEcoinnum() + "（可兑换" + init.getAmount() + "元）");
                            tvLimit.setText(init.getExchangeradio() + "e币 = 1元，单次兑换" + init.getMinimumamount()
                                    + "～" + init.getMaxamount() + "元");
                        }
                    });
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case FLAG_SUBMIT:
                ExchangeEcoinSubmitModel submit = (ExchangeEcoinSubmitModel) obj;
                if (submit != null && "1".equals(submit.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShortToast(mActivity, "兑换申请已提交");
                            // The screen closes once the exchange request is accepted, leaving no
                            // chance of a second submit.
                            finish();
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
        // Hides the wait dialog so the user can try again after a network error.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                ToastUtils.showShortToast(mActivity, "网络异常，请稍后再试");
            }
        });
    }
}
