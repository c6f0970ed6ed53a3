/*
 * Shows a popup for a new-user coupon: on start it asks the API for the coupon using the token in
 * MyApplication.ToKen, and fills the amount, count, validity and name from the reply. The close
 * icon only finishes the activity; the coupon button opens WebViewForH5Activity with the url from
 * that reply and then finishes. The url field is the only state the reply shares with the click
 * handler, and it stays null until a reply with return code "1" and return data has been applied.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CheckNewCouponModel;

/**
 * 新人红包弹框
 */
public class CouponActivity extends EqBaseActivity {

    @BindView(R.id.iv_closed)
    ImageView ivClosed;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_coupon_time)
    TextView tvCouponTime;
    @BindView(R.id.tv_coupon_content)
    TextView tvCouponContent;
    @BindView(R.id.bt_coupon)
    Button btCoupon;
    /**
     * Target page for the coupon button; written only inside the reply handler's Runnable.
     */
    private String url;
    private static final String TAG = "CouponActivity";
    @BindView(R.id.tv_RWBlogo)
    TextView tv_RWBlogo;
    private String name;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_pop_coupon);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // Operation code 0 routes the reply to case 0 in sucCess.
        mApi.checkNewCoupon(MyApplication.ToKen, 0);

    }

    @OnClick({R.id.iv_closed, R.id.bt_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closed:
                finish();
                break;
            case R.id.bt_coupon:
                Intent intent = new Intent(this, WebViewForH5Activity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                // Finishing right after startActivity closes the popup, so going back from the web
                // page does not return to it.
                finish();
                break;
        }
    }

    @Override
    public void sucCess(String result, int operationCode, Object model, HttpInfo info) {
        super.sucCess(result, operationCode, model, info);
        // Both early returns come before dismissKProgressHUD, so for an invalid token or a null
        // model that call is skipped.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (model == null) {
            return;
        }
        dismissKProgressHUD();
        switch (operationCode) {
            case 0:
                final CheckNewCouponModel mModle;
                // The cast relies on the reply for operation code 0 being a CheckNewCouponModel.
                mModle = (CheckNewCouponModel) model;
                if (mModle != null) {

                    // View updates and the url assignment are posted to the UI thread, so url is
                    // set only once this Runnable has run.
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only return code "1" with non-null return data changes anything; any
                            // other reply leaves the views as laid out.
                            if ("1".equals(mModle.getReturncode())) {
                                if (mModle.getReturndata() != null) {
                                    String amount = mModle.getReturndata().getAmount();
                                    Integer count = mModle.getReturndata().getCount();
                                    mModle.getReturndata().getId();
                                    String indate = mModle.getReturndata().getIndate();
                                    String couponName = mModle.getReturndata().getName();
                                    String totalUseCount = mModle.getReturndata().getTotalUseCount();
                                    String couponType = mModle.getReturndata().getCouponType();
                                    url = mModle.getReturndata().getUrl();

                                    // The amount text is set only when amount is present.
                                    // A missing couponType counts as not "3". Type "3" shows
                                    // a use count with the suffix 次 and hides the tv_RWBlogo
                                    // label; for example, totalUseCount "5" shows "5次".
                                    if (amount != null) {
                                        if("3".equals(couponType)){
                                            tvAmount.setText(totalUseCount+"次");
                                            tv_RWBlogo.setVisibility(View.GONE);

                                        }else {
                                            tvAmount.setText("" + amount);
                                            tv_RWBlogo.setVisibility(View.VISIBLE);
                                        }

                                    }
                                    // Each remaining value is applied only when present, so a
                                    // missing one keeps the view's current text; count is an
                                    // Integer shown through string concatenation, so 2 shows "2".
                                    if (count != null) {
                                        tvCouponNum.setText("" + count);
                                    }
                                    if (indate != null) {
                                        tvCouponTime.setText(indate);
                                    }
                                    if (couponName!=null){
                                        tvCouponContent.setText(couponName);
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void fail(String error, int operationCode) {

    }
}
