/*
 * Shows a web page in a WebView, with a back control and a script bridge that let the user or the
 * page close the screen. initBase inflates the layout and binds the views, and initialize then
 * configures the WebView and loads the page in one pass through showWebView. The on-screen back
 * and the hardware Back key first walk the WebView's own history. When no history is left, the
 * on-screen back finishes the activity, while the hardware key falls through to the activity's own
 * handling.
 */
package com.dalnovan.eq366pt.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

public class InformationActivity extends EqBaseActivity {


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_back)
    TextView tvBack;

    private Object getDataFromAndroid() {
        return new Object() {
            @JavascriptInterface
            public void close() {
                finish();
            }
        };
    }


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        showWebView();
    }

    @Override
    public void sucCess(String response, int flag, Object data, HttpInfo info) {
        // Adds nothing beyond the base class's handling.
        super.sucCess(response, flag, data, info);
    }

    @Override
    public void fail(String error, int flag) {

    }

    /**
     * 返回键监听
     */
    private boolean handleBackKey(View view, int keyCode, KeyEvent event) {
        // Consumes only the key-down of Back while history remains. The matching key-up, and any
        // Back with no history, return false and reach the activity's own back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && webview.canGoBack()) {
            webview.goBack();// 返回前一个页面
            return true;
        }
        return false;
    }

    /**
     * 回退键上一级页面
     */
    private void onBackClicked(View view) {
        // Unlike the key handler, this closes the activity directly once the WebView has no
        // history.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void showWebView() {
        // The user-agent is extended before the page load is started, and outside the try, so the
        // first request carries it; the suffix reads like
        // ";deviceType/Android;VERSION_CODE/50;VERSION_NAME/1.5.7;isapp/zyq366app".
        String ua = webview.getSettings().getUserAgentString();
        webview.getSettings().setUserAgentString(ua+";"+String.valueOf("deviceType")+"/"+String.valueOf("Android")+";"+String.valueOf("VERSION_CODE")+"/"+String.valueOf(50)+";"+String.valueOf("VERSION_NAME")+"/"+String.valueOf("1.5.7")+";"+String.valueOf("isapp")+"/"+String.valueOf("zyq366app"));
        try {

            // Focus is needed for the key listener set next to receive key events from the
            // WebView.
            webview.requestFocus();
            // 解决webview不能监控返回按键问题
            webview.setOnKeyListener((View v, int keyCode, KeyEvent event) -> InformationActivity.this.handleBackKey(v, keyCode, event));
            // 参数设置
            WebSettings webSettings = webview.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            // This no-cache mode is replaced by the LOAD_DEFAULT set a few lines below, which is
            // the mode in effect for the load.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 单列显示
            webview.getSettings().setUseWideViewPort(true);
            webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

            //滚动条风格，滚动条不占用空间，直接覆盖在网页上
            webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            //设置水平滚动条是否叠加
            webview.setHorizontalScrollbarOverlay(true);
            //设置水平滚动条是否可以使用
            webview.setHorizontalScrollBarEnabled(true);
            webview.requestFocus();
            // 加载进度
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // WebChromeClient reports 0 to 100, while Activity.setProgress expects 0 to
                    // 10000, hence the factor: 45 becomes 4500.
                    setProgress(progress * 100);
                }
            });
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);

                }

            });


            // Registered before loadUrl so the bridge object is present for the first page, where
            // script reaches it as jsObj.
            webview.addJavascriptInterface(getDataFromAndroid(), "jsObj");
            // 加载网页
            webview.loadUrl(HttpContants.InformationList, ZyqUtiils.returnMap());

            // This listener is set only if every earlier step in the try succeeded. An exception
            // anywhere above skips it and is only printed.
            tvBack.setOnClickListener(view -> {

                onBackClicked(view);


            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
