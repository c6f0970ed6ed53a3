/*
 * Collects a reason from the user and submits a return request for one order. initialize reads the
 * order id from the launch extras. The confirm click checks the reason text, shows a wait
 * indicator and sends the request with the stored access token. sucCess closes the screen when the
 * server reports success.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

public class ReturnGoodsActivity extends EqBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    private String orderId;
    private int RESULT_CODE = 9;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_return_goods);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("退货");
        Bundle bundle = getIntent().getExtras();
        // Without an "orderid" extra, orderId stays null and is still sent on confirm.
        if (bundle != null && bundle.getString("orderid") != null) {
            orderId = bundle.getString("orderid");
            LogUtils.e("============id:" + orderId);
        }
    }

    /**
     * Bound only to bt_confirm, so the switch has a single case.
     */
    @OnClick(R.id.bt_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // The token is read from key-value preferences at click time, not cached.
                String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
                String content = etContent.getText().toString();
                // Only an exactly empty string is rejected, with a toast and a return before any
                // request, so text made only of spaces is still sent.
                if (content == null || "".equals(content)) {
                    ToastUtils.showLongToast(this, "原因不能为空");
                    return;
                }
                showwait();
                // Flag 0 is what sucCess checks to treat the reply as the refund result.
                mApi.refund(accessToken, orderId, content, 0);
                break;
        }
    }

    @Override
    public void sucCess(String result, int tag, Object model, HttpInfo info) {
        super.sucCess(result, tag, model, info);
        // Stops after the base class's handling when its mFlag equals INVALID_TOKEN.
        if (mFlag == INVALID_TOKEN) return;
        if (model != null) {
            if (tag == 0) {
                ObjectModel objectModel = (ObjectModel) model;
                // Only returncode "1" closes the screen; "0" and any other code leave it open with
                // the typed reason kept.
                if ("1".equals(objectModel.getReturncode())) {
                    ToastUtils.showShortToast(mActivity, "提交成功！");
                   // finish does not end this method, so the marker below is still written after
                   // the screen is asked to close.
                   finish();
                   // Stores a fixed marker value under this key through the same preferences
                   // helper that supplies the token.
                   KeyValueSPUtils.putString(this,"DReturnGoodsActivityRef","DReturnGoodsActivityRef");
                } else if ("0".equals(objectModel.getReturncode())) {

                }
            }
        }
    }

    @Override
    public void fail(String error, int flag) {

    }
}
