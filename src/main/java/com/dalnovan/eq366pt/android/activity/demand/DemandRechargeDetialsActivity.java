/*
 * Shows the order number passed in the intent and requests the current e-coin balance once,
 * filling it in when the reply succeeds. The finish button closes the screen. Replies with another
 * flag or a return code other than "1" are ignored, and network failures are silent, so the
 * balance label then keeps its layout text.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.MyEcoinModel;

/**
 * Result of a paid e-coin recharge (opened by the payment flow with the recharge "orderid"): the
 * order number and the e-coin balance after it.
 */
public class DemandRechargeDetialsActivity extends EqBaseActivity {
    private static final int FLAG_BALANCE = 0;

    private TextView tvBalance;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_recharge_detials);
    }

    @Override
    protected void initialize() {
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        ((TextView) findViewById(R.id.tv_head)).setText("充值结果");
        // A missing extra shows an empty order number rather than "null".
        String orderId = getIntent().getStringExtra("orderid");
        ((TextView) findViewById(R.id.tv_orderid)).setText("订单编号：" + (orderId == null ? "" : orderId));
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        ((Button) findViewById(R.id.bt_finish)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mApi.getMyEcoin(MyApplication.ToKen, FLAG_BALANCE);
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
        super.sucCess(result, flag, obj, httpInfo);
        // Only the balance request is ever sent, so any other flag is skipped.
        if (mFlag == INVALID_TOKEN || flag != FLAG_BALANCE) {
            return;
        }
        final MyEcoinModel model = (MyEcoinModel) obj;
        if (model != null && "1".equals(model.getReturncode()) && model.getReturndata() != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread because the reply may arrive on another thread.
                    tvBalance.setText("当前e币余额：" + model.getReturndata().getTotal());
                }
            });
        }
    }

    @Override
    public void fail(String msg, int what) {

    }
}
