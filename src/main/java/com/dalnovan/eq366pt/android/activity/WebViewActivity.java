/*
 * Shows a web page whose address comes from the intent's "url" extra, with JavaScript on, text
 * zoom fixed at 100% and a user-agent suffix carrying the device type and the app's version code
 * and name. The back text view steps back through the WebView's history, and closes the screen
 * once there is no earlier page.
 */
package com.dalnovan.eq366pt.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

public class WebViewActivity extends EqBaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_webview);
        // Fills webview and tvBack; initialize dereferences both fields, so it needs this binding
        // done first.
        ButterKnife.bind(this);
    }

    @Override
    public void fail(String msg, int flag) {

    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initialize() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setTextZoom(100);
        // Runs before loadUrl, so the first request already carries the suffix.
        webview.getSettings().setUserAgentString(webview.getSettings().getUserAgentString()
                + ";deviceType/Android"
                + ";VERSION_CODE/"
                + String.valueOf(BuildConfig.VERSION_CODE)
                + ";VERSION_NAME/"
                + BuildConfig.VERSION_NAME
                + ";isapp/zyq366app");
        // Throws a NullPointerException if the intent carries no extras bundle; the headers from
        // ZyqUtiils.returnMap() go with this first request.
        webview.loadUrl(getIntent().getExtras().getString("url"), ZyqUtiils.returnMap());
        tvBack.setOnClickListener(view -> {
            goBackOrFinish(view);
        });
    }
    /**
     * Each tap goes back one page, so the screen closes only from the first page loaded.
     */
    private void goBackOrFinish(View view) {
        if (webview.canGoBack()){
            webview.goBack();
        }else{
            finish();
        }
    }

}
