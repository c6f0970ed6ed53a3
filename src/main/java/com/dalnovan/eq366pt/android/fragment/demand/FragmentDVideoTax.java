/*
 * Hosts a tab that shows a web page in a WebView and lets that page's script call native code
 * through an object registered as "jsEqObj". initData2 sets up the retry click and starts loading.
 * showWebView configures the view, installs clients that swap between the web view and the wifi
 * error layout, and loads the tab URL with the current token and the header map from
 * ZyqUtiils.returnMap(). Bridge methods store callback names and share data in fields, which a
 * worker thread, the share Handler or onActivityResult later read to call back into the page with
 * javascript: URLs. The EventBus registration made in createContentView is undone in
 * onDestroyView.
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
import android.view.KeyEvent;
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
import com.dalnovan.eq366pt.android.utils.ZyqShareUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentDVideoTax extends EqBaseFragment {

    @BindView(R.id.webview)
    WebView webview;
    Unbinder butterKnifeUnbinder;
    /**
     * Name of the page's JavaScript function to call with the token once a refresh succeeds; set
     * by sendTokenFromNative and cleared by callPendingJs after use.
     */
    String pendingJsCallback;
    @BindView(R.id.wifi)
    RelativeLayout wifi;
    /**
     * Set by onReceivedError for main-frame failures and read by onPageFinished to choose which
     * view to show; only reloadWebView clears it, so after one failure later finished loads keep
     * the error layout until the user taps retry.
     */
    boolean loadError = false;
    /**
     * JavaScript function name given to openCityListWithLocationCityNameAndCallBackName;
     * onActivityResult calls it with MyApplication.Location after the city picker returns.
     */
    private String citynameCallBack;

    //调整转发标题
    private String shareTitle;
    //调整转发内容
    private String sharetext;
    //调整转发后跳转的链接
    private String shareUrl;
    //分享的大图
    private String logo;

    /**
     * Filled on a worker thread by prepareShareBitmap before message 0 is sent, so the Handler
     * reads it only after it is set.
     */
    Bitmap shareBitmap;

    /**
     * Built with the Handler constructor that takes no Looper, so it runs on the looper of the
     * thread that creates the fragment; message 0 triggers the share with the four share fields
     * and the bitmap, and returning false lets the Handler's own handleMessage run as well.
     */
    public Handler mShareHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ZyqShareUtils.share(shareTitle, sharetext, shareUrl, logo, shareBitmap, getActivity());
                    break;
            }
            return false;
        }
    });

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {

        View view = inflater.inflate(R.layout.fragment_cus, null);
        // Binds webview and wifi; the returned Unbinder is kept so onDestroyView can release them.
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        // Must stay paired with the unregister in onDestroyView, because EventBus throws if the
        // same instance is registered twice.
        EventBus.getDefault().register(this);
        return view;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void showWebView() {
        try {

            webview.requestFocus();
            // Returning false leaves every key event, including back, to the default handling.
            webview.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    return false;
                }
            });
            WebSettings webSettings = webview.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webview.getSettings().setUseWideViewPort(true);
            // This overrides the LOAD_NO_CACHE set a few steps earlier, so LOAD_DEFAULT is the
            // mode in effect.
            webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // 取消滚动条
            webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webview.setHorizontalScrollBarEnabled(false);
            webview.setVerticalScrollBarEnabled(false);
            //支持本地存储
            webview.getSettings().setDomStorageEnabled(true);
            webview.requestFocus();
            WebChromeClient wvcc = new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Hides the progress HUD shown by showwait() once the page reports full
                    // progress; onPageFinished dismisses it too.
                    if (newProgress == 100) {
                        dismissKProgressHUD();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // Below API 23 the WebResourceRequest overload of onReceivedError is not
                    // called, so the title is checked instead: a title containing "404", "500" or
                    // "Error", such as "404 Not Found", sets error and swaps the web view for the
                    // wifi layout.
                    super.onReceivedTitle(view, title);
                    //判断版本是否小于6.0
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        //定义String类型参数error,用来显示错误信息
                        String error = null;
                        //判断标题是否包含特定字符
                        if (title.contains("404")) {
                            error = "找不到网页！";
                        }
                        if (title.contains("500")) {
                            error = "服务器内部错误！";
                        }
                        if (title.contains("Error")) {
                            error = "加载网页出错！";
                        }
                        //判断error是否为null，若不为null则加载错误页面
                        if (error != null) {
                            webview.setVisibility(View.GONE);
                            wifi.setVisibility(View.VISIBLE);
                        }
                    }

                }
            };
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // onPageFinished still fires after a failed main-frame load, so the flag set
                    // in onReceivedError decides here whether the error layout stays.
                    if (loadError) {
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
                public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                    super.onReceivedError(view, req, rerr);
                    // Sub-resource failures, such as a missing image, are ignored; only a failed
                    // main document switches to the error layout.
                    if (!req.isForMainFrame()) {
                        return;
                    }
                    loadError = true;
                    webview.setVisibility(View.GONE);
                    wifi.setVisibility(View.VISIBLE);
                }
            });
            webview.setWebChromeClient(wvcc);

            // Exposes the object from getDataFromAndroid to page script as window.jsEqObj; script
            // can call only its @JavascriptInterface methods, and those run on a WebView
            // background thread rather than the UI thread.
            webview.addJavascriptInterface(getDataFromAndroid(), "jsEqObj");

            // The URL is base + VIDEO_TAX_URL + MyApplication.ToKen + "&isTabEnter=1", the same
            // string refresh() rebuilds for "refreshCus".
            webview.loadUrl(HttpContants.webBaseUrl + HttpContants.VIDEO_TAX_URL + MyApplication.ToKen + "&isTabEnter=1", ZyqUtiils.returnMap());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Object getDataFromAndroid() {

        return new Object() {

            @JavascriptInterface
            public void eqClose() {
                // Bridge calls arrive off the UI thread, so WebView navigation is posted to
                // runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goBack();
                    }
                });
            }

            @JavascriptInterface
            public void sendTokenFromNative(String jsCallBack) {
                // Stored before branching so the callback name is still there when callPendingJs
                // runs after the refresh.
                pendingJsCallback = jsCallBack;
                // When isTickect accepts the current token, login is started with the "h5" marker;
                // otherwise SyncRefreshToken, which returns its result directly, runs on a new
                // thread.
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    ZyqUtiils.login(getActivity(), "h5");
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            refreshTokenAndCallback();
                        }
                    }).start();

                }
            }

            private void refreshTokenAndCallback() {
                final Activity activity = getActivity();
                // Sends the stored refresh token with grant type "refresh_token" and treats a
                // return code of "1" as success, copying MyApplication.ToKen into TOKEN_SIGN_IN.
                String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");
                if (mApi.SyncRefreshToken(activity, "android", "refresh_token", refreshToken, INVALID_TOKEN).getReturncode().equals("1")) {
                    MyApplication.TOKEN_SIGN_IN = MyApplication.ToKen;
                    // Both outcomes hop back to the UI thread and do nothing if the fragment has
                    // been detached by then.
                    activity.runOnUiThread(() -> { if (getActivity() != null) callPendingJs(); });
                } else {
                    activity.runOnUiThread(() -> { if (getActivity() != null) loginAgain(); });
                }
            }

            private void callPendingJs() {
                // The token is handed to script only when the page on screen has the same host as
                // HttpContants.webBaseUrl; for another host, or a null URL or host, nothing is
                // injected.
                String pageUrl = webview.getUrl();
                String trustedHost = Uri.parse(HttpContants.webBaseUrl).getHost();
                if (pageUrl != null && trustedHost != null && trustedHost.equals(Uri.parse(pageUrl).getHost())) {
                    // A callback named onToken with token abc produces javascript:onToken('abc').
                    webview.loadUrl("javascript:" + pendingJsCallback + "('" + MyApplication.ToKen + "')");
                }
                // Cleared on both paths, so the name is not reused unless the page asks again.
                pendingJsCallback = null;
            }


            @JavascriptInterface
            public void getNameAge(String name, int age) {

                Toast.makeText(getActivity(), name + " " + age, Toast.LENGTH_LONG).show();
            }

            @JavascriptInterface
            public void getEqCertificate(String callbackJsName) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same host check as callPendingJs, done inside the UI-thread runnable
                        // because WebView methods such as getUrl must be called on that thread;
                        // here the callback name comes straight from the page.
                        String pageUrl = webview.getUrl();
                        String trustedHost = Uri.parse(HttpContants.webBaseUrl).getHost();
                        if (pageUrl == null || trustedHost == null || !trustedHost.equals(Uri.parse(pageUrl).getHost())) {
                            return;
                        }
                        webview.loadUrl("javascript:" + callbackJsName + "('" + MyApplication.ToKen + "')");

                    }
                });

            }

            @JavascriptInterface
            public void goEqHomePage() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Does the same single-step goBack as eqClose, not a jump to the first
                        // history entry.
                        goHomePageBack();
                    }
                });

            }

            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(String goodsTitle, String goodsDlr, String sharelink) {

                // The bridge picks an overload by argument count; this three-argument form hands
                // off to DemandMainActivity's static share, while the four-argument one below also
                // fetches the logo.
                DemandMainActivity.share(goodsTitle, goodsDlr, sharelink);

            }

            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(String goodsTitle, String goodsDlr, String sharelink, String logo) {
                // Fields are set before the thread starts so prepareShareBitmap and the Handler
                // see this call's values; a second share call before the first finishes overwrites
                // them.
                shareTitle = goodsTitle;
                sharetext = goodsDlr;
                shareUrl = sharelink;
                FragmentDVideoTax.this.logo = logo;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        prepareShareBitmap();
                    }
                }).start();

            }

            @JavascriptInterface
            public void navigationWithLongitudeAndLatitudeAndDestination(String Longitude, String Latitude, String destination) {
                // Offers only the map apps whose packages are installed; if neither is found, a
                // toast asks the user to install one.
                ArrayList<String> mapApps = new ArrayList<>();
                if (ZyqUtiils.isAvilible(getActivity(), "com.baidu.BaiduMap")) {
                    mapApps.add("百度地图");
                }
                if (ZyqUtiils.isAvilible(getActivity(), "com.autonavi.minimap")) {
                    mapApps.add("高德地图");
                }
                if (mapApps.size() > 0) {
                    StyledDialog.buildBottomItemDialog(getActivity(), mapApps, "请选择", new MyItemDialogListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if ("百度地图".equals(text)) {


                                // Baidu Maps gets the raw latitude,longitude pair with the
                                // destination name and transit mode.
                                Uri mUri = Uri.parse("baidumap://map/direction?destination=name:" + destination + "|latlng:" + Latitude + "," + Longitude + "&mode=transit&sy=0");
                                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                                startActivity(mIntent);

                            } else if ("高德地图".equals(text)) {

                                // Amap gets the point after CoordinateConverter converts it from
                                // BD09LL, so callers pass Baidu-system coordinates;
                                // Double.parseDouble throws on non-numeric strings.
                                LatLng sourceLatLng = new LatLng(Double.parseDouble(Latitude), Double.parseDouble(Longitude));
                                CoordinateConverter converter = new CoordinateConverter();
                                converter.from(CoordinateConverter.CoordType.BD09LL);
                                converter.coord(sourceLatLng);
                                LatLng desLatLng = converter.convert();

                                Uri mUri = Uri.parse("amapuri://route/plan/?sourceApplication=zyq" + "&dlat=" + desLatLng.latitude + "&dlon=" + desLatLng.longitude + "&dev=0&t=2&dname=" + destination);
                                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                                // Setting the package keeps the amapuri intent from resolving to
                                // any other app.
                                mIntent.setPackage("com.autonavi.minimap");
                                startActivity(mIntent);
                            }
                        }
                    }).show();
                } else {
                    ToastUtils.showLongToast(getActivity(), "请安装第三方地图方可导航");
                }
            }

            @JavascriptInterface
            public void openCityListWithLocationCityNameAndCallBackName(String locationCityName, String callBackName) {
                // Held in a field until onActivityResult sees request code 100 from
                // DemandSelectCityActivity.
                citynameCallBack = callBackName;
                Intent intent = new Intent(getActivity(), DemandSelectCityActivity.class);
                intent.putExtra("cityName", locationCityName);
                startActivityForResult(intent, 100);

            }

            @JavascriptInterface
            public void refreshToPage(int type) {
                // Only type 0 is acted on; it posts "refreshWork", which this fragment's own
                // refresh() ignores because it handles only "refreshCus".
                if (type == 0) {
                    EventBus.getDefault().post(new MessageEvent("refreshWork"));
                }
            }

            @JavascriptInterface
            public void nativeAlert(String msg) {

                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }

            @JavascriptInterface
            public void openNewWebViewPageWithTypeAndJson(String type, String json) {
                LogUtils.e("name:" + type);
                LogUtils.e("age:" + json);
                // Types "0" and "2" parse json into AgeModel and open its url in
                // WebViewForH5Activity with the type; "3" opens chat, "1" passes json itself as
                // the goods-details url, "4" loads the parsed url in this web view, and any other
                // type does nothing.
                if ("0".equals(type) || "2".equals(type)) {
                    AgeModel ageModel = new Gson().fromJson(json, AgeModel.class);
                    String url = ageModel.getUrl();
                    Intent intent = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + url);
                    intent.putExtra("type", type);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else if ("3".equals(type)) {
                    startIntent(OnlineChatActivity.class);
                } else if ("1".equals(type)) {
                    Intent intent = new Intent(getActivity(), DemandGoodsDetialsActivity.class);
                    intent.putExtra("url", "" + json);
                    startActivity(intent);
                } else if ("4".equals(type)) {
                    AgeModel ageModel = new Gson().fromJson(json, AgeModel.class);
                    String url = ageModel.getUrl();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //加载带签名
                            loadUrlWithSign(url);

                        }
                    });

                }

            }


            private void goBack() {
                // Does nothing when there is no history, so on the first page eqClose leaves the
                // view as it is.
                if (webview.canGoBack()) {
                    webview.goBack();
                }

            }

            private void goHomePageBack() {
                if (webview.canGoBack()) {
                    webview.goBack();

                }

            }

            private void loadUrlWithSign(String url) {
                String trustedHost = Uri.parse(HttpContants.webBaseUrl).getHost();
                // Rejects null URLs and any host other than webBaseUrl's before the wait HUD
                // appears; otherwise the page loads with the same header map as the first load.
                if (url == null || trustedHost == null || !trustedHost.equals(Uri.parse(url).getHost())) {
                    return;
                }
                showwait();
                webview.loadUrl(url, ZyqUtiils.returnMap());
            }

            private void loginAgain() {
                // Skipped when either login screen is already on top, so repeated refresh failures
                // do not stack login screens; otherwise exitApplication runs, the token is reset
                // from ZyqUtiils.getTicket, and LoginActivity starts.
                if (!isActivityTop(LoginActivity.class, getActivity()) && !isActivityTop(LoginPasswordActivity.class, getActivity())) {
                    MyApplication.getInstance().exitApplication();

                    MyApplication.ToKen = ZyqUtiils.getTicket(getActivity());
                    startIntent(LoginActivity.class);
                }
            }

            private void prepareShareBitmap() {

                // Runs on the worker thread started by the four-argument share call; the Handler
                // message is sent only after getBitmap returns.
                shareBitmap = getBitmap(logo);
                mShareHandler.sendEmptyMessage(0);
            }
        };
    }

    /**
     * Retry handler for the wifi layout: loadError is cleared before reloading so onPageFinished
     * can show the web view again if this load succeeds.
     */
    private void reloadWebView(View view) {
        showwait();
        loadError = false;
        webview.loadUrl(webview.getUrl(), ZyqUtiils.returnMap());
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Runs for any result code and passes MyApplication.Location rather than anything from
            // the returned Intent.
            webview.loadUrl("javascript:" + citynameCallBack + "('" + MyApplication.Location + "')");
        }
    }

    @Override
    protected void initData2() {
        // The click listener is set before loading starts, so the retry view works as soon as a
        // load fails.
        wifi.setOnClickListener(v -> reloadWebView(v));
        showwait();
        showWebView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife-bound views and undoes the EventBus registration from
        // createContentView.
        butterKnifeUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ZyqUtiils.isTickect(MyApplication.ToKen);
    }

    @Override
    public void fail(String error, int flag) {

    }

    /**
     * Delivered on the main thread, so the WebView can be used directly; "refreshCus" reloads the
     * tab's start URL with the current token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        if (event.getMessage().equals("refreshCus")) {
            webview.loadUrl(HttpContants.webBaseUrl + HttpContants.VIDEO_TAX_URL + MyApplication.ToKen + "&isTabEnter=1", ZyqUtiils.returnMap());
        }
    }

}
