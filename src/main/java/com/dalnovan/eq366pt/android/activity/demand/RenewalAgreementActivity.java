/*
 * Loads the agreement page for the "protocolId" extra into a WebView, sending the headers from
 * ZyqUtiils.returnMap(). Agreeing forwards the goods and supplier ids it received to
 * DRenewGoodsListActivity and closes this screen. No API request is made, so sucCess only defers
 * to the base class and fail does nothing.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.WebUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

/**
 * The renewal agreement of one goods ("protocolId"), shown before renewing it. Agreeing opens the
 * renewable goods list with the goods and supplier extras it was given, as the renew list does
 * directly for goods without an agreement.
 */
public class RenewalAgreementActivity extends EqBaseActivity {
    /**
     * Keys shared with the sender and the goods list; their values are passed on unchanged.
     */
    public static final String EXTRA_GOODS_ID = "CusRenewNewListAdapter2Goodsid";
    public static final String EXTRA_SUPPLIER_ID = "CusRenewNewListAdapter2Supplierid";

    private WebView webView;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_renewal_agreement);
    }

    @Override
    protected void initialize() {
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        ((TextView) findViewById(R.id.tv_head)).setText("续费协议");
        webView = (WebView) findViewById(R.id.webview);
        WebUtils.initWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissKProgressHUD();
            }
        });
        // The wait dialog opened here is closed by onPageFinished.
        showwait();
        // The address is webBaseUrl, then PROTOCOL, then the protocol id, loaded with the extra
        // request headers.
        webView.loadUrl(HttpContants.webBaseUrl + HttpContants.PROTOCOL + getIntent().getStringExtra("protocolId"),
                ZyqUtiils.returnMap());
        ((Button) findViewById(R.id.bt_agree)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RenewalAgreementActivity.this, DRenewGoodsListActivity.class);
                intent.putExtra(EXTRA_GOODS_ID, getIntent().getStringExtra(EXTRA_GOODS_ID));
                intent.putExtra(EXTRA_SUPPLIER_ID, getIntent().getStringExtra(EXTRA_SUPPLIER_ID));
                startActivity(intent);
                // Finishing here means back from the goods list skips the agreement.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Destroyed before the base teardown to release the WebView.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
        super.sucCess(result, flag, obj, httpInfo);
    }

    @Override
    public void fail(String msg, int what) {

    }
}
