/*
 * Shows the user's e-coin total and links to the top-up screen and to the e-coin rules page. The
 * balance is fetched in onResume each time the screen comes back. The reply arrives in sucCess as
 * type 0: on return code "1" it stores the exchange ratio, writes the total into tvBlance and
 * hides llBlance and the exchange and invoice views, and otherwise it shows an error. A failed
 * request shows its description as an error. Clicks go through onViewClicked, keyed by view id.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.MyEcoinModel;
import com.dalnovan.eq366pt.android.net.HttpContants;

public class DemandMyEcoinActivity extends EqBaseActivity {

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
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.tv_can_blance)
    TextView tvCanBlance;
    @BindView(R.id.tv_blance)
    TextView tvBlance;
    @BindView(R.id.ll_blance)
    LinearLayout llBlance;
    @BindView(R.id.btn_exchange)
    TextView btnExchange;
    @BindView(R.id.tv_open_invoice)
    TextView tvOpenInvoice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Holds the exchange ratio from the latest successful balance reply; it stays empty until one
     * arrives.
     */
    private String rate = "";

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_myecoin);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("我的e币");
        // The detail link is made visible because a click on it opens the rules page in
        // onViewClicked.
        tvDetail.setVisibility(View.VISIBLE);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than in initialize refreshes the total after coming back
        // from the screens this one opens.
        showwait();
        mApi.getMyEcoin(MyApplication.ToKen, 0);
    }

    @Override
    public void sucCess(String result, int type, Object object, HttpInfo info) {
        super.sucCess(result, type, object, info);
        dismissKProgressHUD();
        switch (type) {
            case 0:
                // Replies flagged as an invalid token stop here, after the progress indicator has
                // already been dismissed.
                if (mFlag == INVALID_TOKEN)
                    return;
                // A null reply object ends handling without any message.
                if (object == null) return;
                final MyEcoinModel model = (MyEcoinModel) object;
                if ("1".equals(model.getReturncode())) {
                    rate = model.getReturndata().getExchangeradio();
                    // The view changes are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            llBlance.setVisibility(View.GONE);
                            btnExchange.setVisibility(View.GONE);
                            tvOpenInvoice.setVisibility(View.GONE);
                            // Appending "" turns the total into text whatever its type.
                            tvBlance.setText(model.getReturndata().getTotal() + "");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The error text comes from objectModel, a field of the base class,
                            // not from this reply's model.
                            showError(objectModel.getErrormsg(), mActivity);
                        }
                    });

                }
                break;

        }
    }

    @Override
    public void fail(final String description, int type) {
        dismissKProgressHUD();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The failure description is shown as the error text.
                showError(description, mActivity);
            }
        });
    }

    @OnClick({R.id.btn_recharge, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                startIntent(DemandEcoinDetialsActivity.class);
                break;
            case R.id.tv_detail:
                // The rules page opens in the H5 web view with type "1" and a URL made of the base
                // web address plus the e-coin rule path.
                Intent intent = new Intent(this, WebViewForH5Activity.class);

                intent.putExtra("type", "1");

                intent.putExtra("url", HttpContants.webBaseUrl + HttpContants.eCoinRuleUrl);
                startActivity(intent);
                break;
            case R.id.tv_open_invoice:
                startIntent(DemandOpenInvoiceActivity.class);
                break;
            case R.id.btn_exchange:
                startIntent(DemandExchangeActivity.class);
                break;
        }
    }


}
