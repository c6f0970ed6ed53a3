/*
 * Takes a written reason and sends it, with the stored token and the order ID, through
 * mApi.getApplyRefund, then handles the reply. submit rejects a blank reason before showing the
 * wait dialog. sucCess acts only on this screen's flag: on return code "1" it toasts, sets the
 * result and finishes, and otherwise it shows the server error. fail closes the wait dialog and
 * shows a network message.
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
import com.dalnovan.eq366pt.android.modle.ObjectModel;

/**
 * Customer's refund request for one order ("DmeOrderAdapterId", from the order list): a reason,
 * sent with getApplyRefund. On success it returns RESULT_OK; the order list reloads in onResume.
 */
public class DReturnGoodsActivity extends EqBaseActivity {
    /**
     * Sent with the request and checked in sucCess, so replies for any other flag are ignored
     * here.
     */
    private static final int FLAG_APPLY_REFUND = 0;

    private String orderId;
    private EditText etContent;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_apply_return);
    }

    @Override
    protected void initialize() {
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        ((TextView) findViewById(R.id.tv_head)).setText("申请退货");
        // If the extra is missing, orderId is null and is sent that way.
        orderId = getIntent().getStringExtra("DmeOrderAdapterId");
        etContent = (EditText) findViewById(R.id.et_content);
        ((Button) findViewById(R.id.bt_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String reason = etContent.getText().toString().trim();
        if (reason.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "退货原因不能为空");
            return;
        }
        // The wait dialog appears only after the reason passes, so a rejected reason never leaves
        // it showing.
        showwait();
        mApi.getApplyRefund(MyApplication.ToKen, orderId, reason, FLAG_APPLY_REFUND);
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
        super.sucCess(result, flag, obj, httpInfo);
        // After the base handling, a reply is ignored when mFlag is INVALID_TOKEN or when the flag
        // is not this request's.
        if (mFlag == INVALID_TOKEN || flag != FLAG_APPLY_REFUND) {
            return;
        }
        ObjectModel model = (ObjectModel) obj;
        // Only the exact string "1" counts as success. A null model or any other code goes to
        // showError, with the text getError takes from the raw result.
        if (model != null && "1".equals(model.getReturncode())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortToast(mActivity, "退货申请已提交");
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else {
            showError(mApi.getError(result), this);
        }
    }

    @Override
    public void fail(String msg, int what) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismisses the dialog opened in submit; the msg argument is not shown to the
                // user.
                dismissKProgressHUD();
                ToastUtils.showShortToast(mActivity, "网络异常，请稍后再试");
            }
        });
    }
}
