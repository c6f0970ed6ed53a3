package com.dalnovan.eq366pt.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dalnovan.eq366pt.android.utils.WebUtils;

/**
 * WebView that identifies itself to the H5 pages with the app's user agent
 * ({@link WebUtils#UA_SUFFIX}). Clients and settings are left to the screens.
 */
public class MyWebView extends WebView {

    /**
     * Every constructor adds the user agent, so views created in code and from layouts both carry
     * it.
     */
    public MyWebView(Context context) {
        super(context);
        WebUtils.addAppUserAgent(getSettings());
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebUtils.addAppUserAgent(getSettings());
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebUtils.addAppUserAgent(getSettings());
    }
}
