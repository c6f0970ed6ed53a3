/*
 * Shows the page at HttpContants.Knowledgelist in a WebView and lets that page's scripts close the
 * screen. initBase inflates the layout and binds the views. initialize then configures the
 * WebView, exposes a bridge object as jsObj, adds app markers to the user agent, and loads the
 * page with extra request headers. The back control first steps through the WebView's own history
 * and finishes the activity only when no earlier page remains.
 */
package com.dalnovan.eq366pt.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

public class KnowledgeActivity extends EqBaseActivity {


    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.tv_back)
    TextView tvBack;

    private Object getDataFromAndroid(){
        return new Object(){
            @JavascriptInterface
            public void close(){
                finish();
            }
        };
    }

    private void onBackClicked(View view){
        // For example, after the user follows two links, the first two taps go back one page each
        // and the third tap finishes the activity.
        if (webview.canGoBack()){
            webview.goBack();
        } else {
            finish();
        }
    }
    
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_konwledge
        );
        // Binding must come after setContentView, because the view lookups need the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initialize() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.getSettings().setUseWideViewPort(true);
        // LOAD_DEFAULT follows normal HTTP cache rules, while the app cache and database storage
        // are switched off below.
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // 设置滚动条位置
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setHorizontalScrollbarOverlay(true);
        webview.setHorizontalScrollBarEnabled(true);

        webview.requestFocus();
        webview.getSettings().setAppCacheEnabled(false);
        webview.getSettings().setDatabaseEnabled(false);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView vi, int pro) {
            }
        });

        webview.setWebViewClient(new WebViewClient() {
        });
        // Registering the bridge before loadUrl makes jsObj available to scripts on the first
        // loaded page.
        webview.addJavascriptInterface(getDataFromAndroid(), "jsObj");
        // The user agent is changed before loadUrl, so the first request carries the app marker.
        webview.getSettings().setUserAgentString(
                webview.getSettings().getUserAgentString() + ";deviceType/Android;VERSION_CODE/" + BuildConfig.VERSION_CODE + ";VERSION_NAME/" + BuildConfig.VERSION_NAME + ";isapp/zyq366app");
        // The map is sent as additional HTTP headers with this initial request.
        webview.loadUrl(HttpContants.Knowledgelist, ZyqUtiils.returnMap());
        tvBack.setOnClickListener(this::onBackClicked);


    }

    @Override
    public void sucCess(String response, int flag, Object result, HttpInfo info) {
        // Only defers to the base class; this screen adds no handling of its own for responses.
        super.sucCess(response, flag, result, info);
    }

    @Override
    public void fail(String error, int flag) {
    }
}
