/*
 * Shows the page at HttpContants.InformationList in a WebView, loaded with the headers from
 * ZyqUtiils.returnMap() once initData2 calls showWebView. JavaScript is enabled, and the page can
 * reach an object named jsObj whose close and openactivity methods have empty bodies. The back key
 * steps back through the page history while there is any.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenteDor.base.BaseFragment;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

/**
 * 用WebView加载信息列表网页的页面
 */
public class FragmentCus extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * 提供给H5调用的接口对象 *
     */
    private Object getDataFromAndroid() {
        // Only methods marked JavascriptInterface are callable from the page; both bodies are
        // empty, so such calls have no effect.
        return new Object() {
            @JavascriptInterface
            public void close() {
            }

            @JavascriptInterface
            public void openactivity(String dest) {
            }

        };
    }
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void showWebView() {
        try {
            webview.requestFocus();

            webview.setOnKeyListener(new View.OnKeyListener(){
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event){
                    // Back is consumed only on key down when there is history to go back to;
                    // otherwise returning false lets the host handle the key.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webview.canGoBack()
                            ) {
                        webview.goBack();
                        return true;
                    }
                    return false;
                }
            });
            WebSettings webSettings = webview.getSettings();

            webSettings.setDefaultTextEncodingName("utf-8");

            // This no-cache mode is replaced by the later LOAD_DEFAULT call, since the last
            // setCacheMode call wins.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // 在js中调用本地java方法
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setLayoutAlgorithm(
                    WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webview.getSettings().setUseWideViewPort(true);
            webview.getSettings().setCacheMode(
                    WebSettings.LOAD_DEFAULT);
            webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webview.setHorizontalScrollbarOverlay(true);
            webview.setHorizontalScrollBarEnabled(true);
            webview.requestFocus();
            webview.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // 设置进度
                    if (getActivity() == null || webview == null) {
                        return;
                    }
                    // newProgress runs from 0 to 100 while Activity.setProgress expects 0 to
                    // 10000, so 45 becomes 4500.
                    getActivity().setProgress(newProgress * 100);
                    Log.d("mywebview",webview.getUrl());
                }

            });

            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, int errorCode, String description,
                                            String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            });

            // The page reaches the bridge object under the name jsObj.
            webview.addJavascriptInterface(getDataFromAndroid(), //这个参数对应的是html代码中的自己定义的
                    "jsObj");
            // The second argument sends the map's entries as extra HTTP request headers.
            webview.loadUrl(HttpContants.InformationList,ZyqUtiils.returnMap());
        } catch (Exception e) {
            // Any setup failure is only printed, which leaves the WebView configured as far as the
            // setup got.
            e.printStackTrace();
        }

    }
    @Override
    protected void initData2() {
        showWebView();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_cus,null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
