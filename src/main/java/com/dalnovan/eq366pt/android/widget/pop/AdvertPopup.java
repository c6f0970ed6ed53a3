/*
 * Shows a web page in a full-screen popup with a close button: showPopup inflates the layout, sets
 * up the WebView, builds the PopupWindow, and only then starts the page load and shows the window.
 * Links tapped in the page are not followed inside the popup; they dismiss it and start
 * WebViewForH5Activity with the link under the "url" extra. Each showPopup call builds a new popup
 * and replaces mPopupWindow.
 */
package com.dalnovan.eq366pt.android.widget.pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.utils.WebUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

/**
 * The home page's advert: the advert page at {@code url} over the dimmed screen, with a close
 * button. A link tapped in the advert opens in the app's H5 screen and closes the advert.
 */
public class AdvertPopup {

    private final Activity mActivity;
    private final String mUrl;
    /**
     * Assigned in showPopup before the page starts loading, so the link and close handlers, which
     * run later, find it set.
     */
    private PopupWindow mPopupWindow;

    public AdvertPopup(Activity activity, String url) {
        mActivity = activity;
        mUrl = url;
    }

    public void showPopup(View view) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.g_advert_popup, null);
        WebView webView = (WebView) contentView.findViewById(R.id.g_advert_web);
        WebUtils.initWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(mActivity, WebViewForH5Activity.class);
                intent.putExtra("url", url);
                mActivity.startActivity(intent);
                // Returning true keeps the WebView from loading the link itself.
                return true;
            }
        });
        contentView.findViewById(R.id.g_advert_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // loadUrl's second argument adds the map's entries as extra request headers.
        webView.loadUrl(mUrl, ZyqUtiils.returnMap());
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
