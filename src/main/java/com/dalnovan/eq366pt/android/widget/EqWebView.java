/*
 * A WebView from the Tencent SDK, set up for app pages when it is inflated from layout XML. The
 * two-argument constructor adds app and version tags to the user agent and turns on JavaScript,
 * DOM storage, file access, wide viewport and overview mode. It turns off the cache, app cache and
 * database, and allows mixed content. Remote debugging is on only for debuggable builds, and a
 * WebViewClient is installed whose callbacks all defer to the defaults. The one- and
 * three-argument constructors apply none of these settings.
 */
package com.dalnovan.eq366pt.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

public class EqWebView extends WebView {
    public EqWebView(Context context) {
        super(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public EqWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final WebSettings webSettings = this.getSettings();
        String ua = webSettings.getUserAgentString();
        // Pages can tell the app apart from a browser by the "isapp/zyq366app" tag and read the
        // version code and name from the user agent.
        webSettings.setUserAgentString(ua + ";deviceType/Android" +
                ";VERSION_CODE/" + String.valueOf(BuildConfig.VERSION_CODE) +
                ";VERSION_NAME/" + BuildConfig.VERSION_NAME +
                //这段是UA的校验规则
                ";isapp/zyq366app");
        // A fixed 100 percent zoom stops the system font-size setting from scaling the page text.
        webSettings.setTextZoom(100);

        this.getSettings().setJavaScriptEnabled(true);// 设置支持javascript脚本
        this.setHorizontalScrollBarEnabled(false);// 取消Horizontal（横）ScrollBar显示
        this.setVerticalScrollBarEnabled(false);// 取消Vertical （纵）ScrollBar显示
        // LOAD_NO_CACHE fetches every resource from the network on each load.
        this.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.getSettings().setUseWideViewPort(true);
        //设置滚动条风格
        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.requestFocus();//触摸焦点起作用
        this.getSettings().setAppCacheEnabled(false);
        this.getSettings().setDatabaseEnabled(false);
        // 不阻止加载网络图片
        this.getSettings().setBlockNetworkImage(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口

        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true); // 关键点

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容

        webSettings.setDomStorageEnabled(true); // 开启DOM storage API 功能[关键点]


        // The mixed-content mode only exists from Lollipop onward, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //解决图片不显示问题
            getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Only debuggable builds let desktop browser tools inspect these web views.
            EqWebView.setWebContentsDebuggingEnabled(ZyqUtiils.isApkInDebug(context));
        }
        // Each callback only calls the default behaviour, so it is the spot to add URL handling or
        // page-load hooks.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }
        });
    }

    public EqWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

}
