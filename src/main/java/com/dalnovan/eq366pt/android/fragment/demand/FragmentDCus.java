/*
 * Hosts a WebView that loads the app's web page with the current token and exposes a JavaScript
 * bridge named jsEqObj, through which the page can start sharing, request the token, pick a city,
 * open native screens, go back or launch map navigation. createContentView binds the views and
 * registers for EventBus, initData2 then configures and loads the WebView, and onDestroyView
 * releases both. Bridge calls save JavaScript callback names in fields (citynameCallBack,
 * tokenCallbackName), and onActivityResult, onResume or a refresh thread later invoke them by
 * loading a javascript: URL. The loadFailed flag links the WebView error callbacks with the reload
 * placeholder.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandSelectCityActivity;
import com.dalnovan.eq366pt.android.activity.demand.OnlineChatActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AgeModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;
import com.dalnovan.eq366pt.android.utils.StringUtils;
import com.dalnovan.eq366pt.android.utils.WebUtils;
import com.dalnovan.eq366pt.android.utils.ZyqShareUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentDCus extends EqBaseFragment {

    /**
     * Bound by ButterKnife in createContentView, so it is null before that runs and must not be
     * used after onDestroyView unbinds.
     */
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Holds the binding from createContentView so onDestroyView can release it.
     */
    Unbinder unbinder;
    /**
     * Placeholder shown in place of the WebView when a main-frame load fails; clicking it calls
     * reloadWebView.
     */
    @BindView(R.id.wifi)
    RelativeLayout wifi;
    /**
     * Set by onReceivedError for main-frame errors and cleared only by reloadWebView;
     * onPageFinished reads it to choose between the page and the placeholder.
     */
    boolean loadFailed = false;
    /**
     * JavaScript function name saved by the city-picker bridge call and invoked with the chosen
     * location in onActivityResult.
     */
    private String citynameCallBack;
    String tokenCallbackName;//从Web获取token后的回调方法名
    /**
     * The share fields are written by the four-argument share bridge call and read later by
     * mShareHandler.
     */
    private String shareTitle;
    private String sharetext;
    private String shareUrl;
    private String logo;
    /**
     * Written by the worker thread that the share bridge call starts, before it posts message 0.
     */
    Bitmap shareBitmap;


    /**
     * Created in a field initializer, so it uses the Looper of the thread that constructs the
     * fragment; the share worker thread posts message 0 here so the share runs on that thread.
     */
    public Handler mShareHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                ZyqShareUtils.share(shareTitle, sharetext, shareUrl, logo, shareBitmap, getActivity());
            }
            // Returning false lets Handler fall through to handleMessage, which this class does
            // not override.
            return false;
        }
    });


    private Object getDataFromAndroid() {
        return new Object() {
            // Three-argument share passes straight to DemandMainActivity.share, without a logo or
            // bitmap.
            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(String title, String text, String url) {
                DemandMainActivity.share( title,  text,  url);
            }

            // Stores the share data, then runs getBitmap on a new thread and hands off to
            // mShareHandler, so the bridge call returns without waiting for the bitmap.
            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(String title, String text, String url,String logg) {
                FragmentDCus.this.shareTitle = title;
                FragmentDCus.this.sharetext = text;
                FragmentDCus.this.shareUrl = url;
                FragmentDCus.this.logo = logg;
                new Thread(() -> {
                    shareBitmap = getBitmap(logo);
                    mShareHandler.sendEmptyMessage(0);
                }).start();
            }

            // Shows the received name and age as a long toast.
            @JavascriptInterface
            public void getNameAge(String name, int age) {
                Toast.makeText(getActivity(), name + " " + age, Toast.LENGTH_LONG).show();
            }

            // The pattern accepts a name that starts with a letter, underscore or $, followed by
            // word characters, $ or dots: "app.onToken" passes, while "f('x')" fails on the
            // parentheses and the call is dropped. A null name is dropped as well.
            @JavascriptInterface
            public void getEqCertificate(String TokenCallBackName) {
                if (TokenCallBackName == null || !TokenCallBackName.matches("[A-Za-z_$][\\w$.]*")) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // The token is injected only when the current page passes
                    // WebUtils.isWebBasePage; with the name "app.onToken" the loaded URL is
                    // javascript:app.onToken('<token>').
                    if (WebUtils.isWebBasePage(webview.getUrl())) {
                        webview.loadUrl("javascript:" + TokenCallBackName + "('" + MyApplication.ToKen + "')");
                    }
                });
            }

            // Validates and stores the callback name. If ZyqUtiils.isTickect accepts the current
            // token, it starts the login flow, and onResume answers the stored callback after a
            // later return. Otherwise it refreshes the token synchronously on a worker thread
            // before answering.
            @JavascriptInterface
            public void sendTokenFromNative(String TokenCallBackName) {
                if (TokenCallBackName == null || !TokenCallBackName.matches("[A-Za-z_$][\\w$.]*")) {
                    return;
                }
                FragmentDCus.this.tokenCallbackName = TokenCallBackName;
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    ZyqUtiils.login(getActivity(), "h5");
                } else {
                    // The activity is captured before the thread starts because getActivity may
                    // return null once the fragment detaches; each posted runnable checks
                    // getActivity again before touching the fragment.
                    final Activity activity = getActivity();
                    new Thread(() -> {
                        String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");
                        // Return code "1" means the refresh succeeded, and the new token is copied
                        // to TOKEN_SIGN_IN before the callback runs; any other code goes to
                        // handleTokenExpired.
                        if (mApi.SyncRefreshToken(activity, "android", "refresh_token", refreshToken, INVALID_TOKEN).getReturncode().equals("1")) {
                            MyApplication.TOKEN_SIGN_IN = MyApplication.ToKen;
                            activity.runOnUiThread(() -> { if (getActivity() != null) callPendingJsFunction(); });
                        } else {
                            activity.runOnUiThread(() -> { if (getActivity() != null) handleTokenExpired(); });
                        }
                    }).start();
                }
            }

            // Clears tokenCallbackName after the call so that onResume does not send the token to
            // the same callback again.
            private void callPendingJsFunction() {
                if (WebUtils.isWebBasePage(webview.getUrl())) {
                    webview.loadUrl("javascript:" + tokenCallbackName + "('" + MyApplication.ToKen + "')");
                }
                tokenCallbackName = null;
            }

            // Does nothing when a login screen is already on top, so no second login screen is
            // stacked; otherwise it exits the app's activities, resets ToKen from getTicket and
            // opens LoginActivity.
            private void handleTokenExpired() {
                if (!isActivityTop(LoginActivity.class, getActivity()) && !isActivityTop(LoginPasswordActivity.class, getActivity())) {
                    MyApplication.getInstance().exitApplication();
                    MyApplication.ToKen = ZyqUtiils.getTicket(getActivity());
                    startIntent(LoginActivity.class);
                }
            }

            // Shows the page's text as a long toast.
            @JavascriptInterface
            public void nativeAlert(String title) {
                Toast.makeText(getActivity(), title, Toast.LENGTH_LONG).show();
            }

            // Saves the callback name and opens the city picker with request code 100, which
            // onActivityResult handles.
            @JavascriptInterface
            public void openCityListWithLocationCityNameAndCallBackName(String citynameLoaction, String citynameCallBack) {
                FragmentDCus.this.citynameCallBack = citynameCallBack;
                Intent intent = new Intent(getActivity(), DemandSelectCityActivity.class);
                intent.putExtra("cityName", citynameLoaction);
                startActivityForResult(intent, 100);
            }

            // Type dispatch: "0" and "2" read a url from the JSON into WebViewForH5Activity, "3"
            // opens the chat screen, "1" passes the raw JSON string as the url extra, and "4"
            // loads the parsed url in this WebView. Any other type does nothing.
            @JavascriptInterface
            public void openNewWebViewPageWithTypeAndJson(String type, String json) {
                LogUtils.e("name:" + type);
                LogUtils.e("age:" + json);
                // 3 在线客服  1 商品详情
                if ("0".equals(type) || "2".equals(type)) {
                    String url = new Gson().fromJson(json, AgeModel.class).getUrl();
                    Intent intent = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + url);
                    intent.putExtra("type", type);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else if ("3".equals(type)) {
                    //在线客服
                    startIntent(OnlineChatActivity.class);
                } else if ("1".equals(type)) {
                    //商品详情
                    Intent intent = new Intent(getActivity(), DemandGoodsDetialsActivity.class);
                    intent.putExtra("url", "" + json);
                    startActivity(intent);
                } else if ("4".equals(type)) {
                    String orderUrl = new Gson().fromJson(json, AgeModel.class).getUrl();
                    // Type "4" is loaded in this WebView only when the URL passes isWebBasePage;
                    // the load is posted to the UI thread because the bridge runs on a background
                    // thread.
                    if (WebUtils.isWebBasePage(orderUrl)) {
                        getActivity().runOnUiThread(() -> webview.loadUrl(orderUrl, ZyqUtiils.returnMap()));
                    }
                }
            }

            // Only index 0 posts the "refreshWork" event; every other index is ignored.
            @JavascriptInterface
            public void refreshToPage(int index) {
                if (index == 0) {
                    EventBus.getDefault().post(new MessageEvent("refreshWork"));
                }
            }

            // goEqHomePage and eqClose both step back one history entry, and they do nothing when
            // the WebView has no history to return to.
            @JavascriptInterface
            public void goEqHomePage() {
                getActivity().runOnUiThread(() -> {
                    if (webview.canGoBack()) {
                        webview.goBack();
                    }
                });
            }

            @JavascriptInterface
            public void eqClose() {
                getActivity().runOnUiThread(() -> {
                    if (webview.canGoBack()) {
                        webview.goBack();
                    }
                });
            }

            // The dialog lists only map apps whose package is installed. When neither package is
            // present, a toast asks the user to install a map app.
            @JavascriptInterface
            public void navigationWithLongitudeAndLatitudeAndDestination(String longitude, String latitude, String destination) {
                ArrayList<String> strings = new ArrayList<>();
                if (ZyqUtiils.isAvilible(getActivity(), "com.baidu.BaiduMap")) {
                    strings.add("百度地图");
                }
                if (ZyqUtiils.isAvilible(getActivity(), "com.autonavi.minimap")) {
                    strings.add("高德地图");
                }

                if (strings.size() > 0) {
                    StyledDialog.buildBottomItemDialog(getActivity(), strings, "请选择",
                            new MyItemDialogListener() {

                                @Override
                                public void onItemClick(CharSequence text, int position) {
                                    if ("百度地图".equals(text)) {
                                        // Builds a direction URI using the destination name and
                                        // "latitude,longitude" exactly as received, with transit
                                        // mode.
                                        String url = "baidumap://map/direction?destination=name:" + destination + "|latlng:" + latitude + "," + longitude + "&mode=transit&sy=0";
                                        Uri uri = Uri.parse(url);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    } else if ("高德地图".equals(text)) {
                                        //高德地图
                                        LatLng source = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                        CoordinateConverter converter = new CoordinateConverter();
                                        converter.from(CoordinateConverter.CoordType.BD09LL);
                                        converter.coord(source);
                                        LatLng desLatLng = converter.convert();
                                        double lat2 = desLatLng.latitude;
                                        double lon2 = desLatLng.longitude;
                                        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=zyq&dlat=" + lat2 + "&dlon=" + lon2 + "&dev=0&t=2&dname=" + destination);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        // setPackage limits the intent to the second map app, so
                                        // no chooser appears.
                                        intent.setPackage("com.autonavi.minimap");
                                        startActivity(intent);
                                    }
                                }
                            }).show();
                } else {

                    ToastUtils.showLongToast(getActivity(), "请安装第三方地图方可导航");
                }

            }
        };

    }


    /**
     * The View argument exists only to fit the click-listener method reference. Clearing
     * loadFailed before reloading lets onPageFinished show the page again, unless the new load
     * fails.
     */
    private void reloadWebView(View view) {
        showwait();
        loadFailed = false;
        webview.loadUrl(webview.getUrl(), ZyqUtiils.returnMap());

    }

    /**
     * Configures the WebView, installs the clients and the bridge, then loads the start page; an
     * exception anywhere is printed and swallowed.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void showWebView() {
        try {
            webview.requestFocus();
            // Returning false leaves every key event unconsumed, so normal key handling continues.
            webview.setOnKeyListener((v, keyCode, event) -> false);
            WebSettings webSettings = webview.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.getSettings().setJavaScriptEnabled(true);//允许加载js
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webview.getSettings().setUseWideViewPort(true);
            // This later setCacheMode call replaces LOAD_NO_CACHE, so LOAD_DEFAULT is in effect.
            webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webview.setHorizontalScrollBarEnabled(false);
            webview.setVerticalScrollBarEnabled(false);
            webview.getSettings().setDomStorageEnabled(true);

            webview.requestFocus();
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Dismisses the progress HUD that showwait started once loading reaches 100.
                    if (newProgress == 100) {
                        dismissKProgressHUD();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // The WebResourceRequest form of onReceivedError exists only from API 23, so
                    // on older versions a title containing "404", "500" or "Error" switches to the
                    // placeholder instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                            webview.setVisibility(View.GONE);
                            wifi.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Because loadFailed stays true until reloadWebView runs, later page finishes
                    // also keep the placeholder; the HUD is dismissed on both branches.
                    if (loadFailed) {
                        webview.setVisibility(View.GONE);
                        wifi.setVisibility(View.VISIBLE);
                        dismissKProgressHUD();
                    } else {
                        webview.setVisibility(View.VISIBLE);
                        wifi.setVisibility(View.GONE);
                        dismissKProgressHUD();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Errors from sub-resources such as images are ignored, so only main-frame
                    // failures hide the page.
                    if (!request.isForMainFrame()) {
                        return;
                    }
                    loadFailed = true;
                    webview.setVisibility(View.GONE);
                    wifi.setVisibility(View.VISIBLE);
                }
            });
            webview.addJavascriptInterface(getDataFromAndroid(), "jsEqObj");

            // A non-empty CusType preference is appended as &type= and then cleared, so it affects
            // only this one load. The token is concatenated directly after the Caishuipeixun path.
            if (StringUtils.isEmpty(KeyValueSPUtils.getString(getContext(), "CusType"))) {
                webview.loadUrl(HttpContants.webBaseUrl + HttpContants.Caishuipeixun + MyApplication.ToKen + "&ifApp=1", ZyqUtiils.returnMap());
            } else {
                webview.loadUrl(HttpContants.webBaseUrl + HttpContants.Caishuipeixun + MyApplication.ToKen + "&ifApp=1&type=" + KeyValueSPUtils.getString(getContext(), "CusType"), ZyqUtiils.returnMap());
                KeyValueSPUtils.putString(getContext(), "CusType", "");
            }

        } catch (Exception e) {
            // On failure the WebView may be left partly configured and not loaded, and the
            // progress HUD is not dismissed here.
            e.printStackTrace();
        }
    }


    /**
     * Registers for EventBus here; onDestroyView unregisters, so the two must stay paired.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_cus, null);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Runs after createContentView, since it uses the bound wifi and webview views.
     */
    @Override
    protected void initData2() {
        wifi.setOnClickListener(this::reloadWebView);
        showwait();
        showWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                webview.loadUrl("javascript:" + citynameCallBack + "('" + MyApplication.Location + "')");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding and unregistering here match the binding and registration done in
        // createContentView.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        // Delivers a pending token callback after returning from login once isTickect no longer
        // accepts the token; the name is not cleared here, so each resume resends while it is set.
        super.onResume();
        if (!ZyqUtiils.isTickect(MyApplication.ToKen) && tokenCallbackName != null && WebUtils.isWebBasePage(webview.getUrl())) {
            webview.loadUrl("javascript:" + tokenCallbackName + "('" + MyApplication.ToKen + "')");
        }
    }

    @Override
    public void fail(String msg, int what) {

    }


    @Override
    public void sucCess(String result, int what, Object data, HttpInfo info) {
        super.sucCess(result, what, data, info);
    }


    /**
     * Runs on the main thread. Only the "refreshCus" message reloads the start page, without the
     * CusType parameter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        if (event.getMessage().equals("refreshCus")) {
            webview.loadUrl(HttpContants.webBaseUrl + HttpContants.Caishuipeixun + MyApplication.ToKen + "&ifApp=1", ZyqUtiils.returnMap());
        }
    }
}
