package com.dalnovan.eq366pt.android.utils;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalnovan.eq366pt.android.net.HttpContants;

/**
 * Common set-up of the app's android.webkit web views.
 */
public class WebUtils {

    /** Added to the user agent; the H5 pages check it to know they run inside the app. */
    public static final String UA_SUFFIX = ";deviceType/Android;VERSION_CODE/50;VERSION_NAME/1.5.7;isapp/zyq366app";

    /**
     * Applies the settings the H5 pages need: JavaScript, DOM storage, wide viewport, no cache,
     * mixed content and the app's user agent. Callers set their own clients and JS bridge after it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        addAppUserAgent(settings);
    }

    /**
     * Whether the address is on the app's own web host (the scheme and host of
     * HttpContants.webBaseUrl); only such pages get the token or load in a bridged view.
     */
    public static boolean isWebBasePage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(HttpContants.webBaseUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme());
    }

    /**
     * Appends {@link #UA_SUFFIX} to the user agent unless it is there already.
     */
    public static void addAppUserAgent(WebSettings settings) {
        String ua = settings.getUserAgentString();
        if (!ua.endsWith(UA_SUFFIX)) {
            settings.setUserAgentString(ua + UA_SUFFIX);
        }
    }
}
