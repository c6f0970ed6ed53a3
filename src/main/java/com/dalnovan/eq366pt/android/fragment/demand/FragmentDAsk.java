/*
 * Hosts one WebView page and bridges it to native screens. initData2 calls showWebView, which
 * configures the view and its clients, registers the object from getDataFromAndroid under the name
 * "jsEqObj", and loads the ask page URL built from webBaseUrl, FragmentAskUrl and the current
 * token. Page scripts call the bridge methods, which store state in fields (share data, city
 * callback name, pending token callback) and later answer by loading "javascript:" URLs:
 * onActivityResult answers the city picker under request code 100, and callPendingJs answers after
 * a token refresh. onReceivedError sets loadFailed, and onPageFinished reads it to show either the
 * page or the wifi retry layout; tapping that layout runs reloadHomePage, which resets the flag.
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
import android.support.annotation.RequiresApi;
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
import com.zenteDor.utiles.SDFileHelper;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.AskQuestionActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandSelectCityActivity;
import com.dalnovan.eq366pt.android.activity.demand.OnlineChatActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AgeModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqShareUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.util.ArrayList;

/**
 * The web content lives in one WebView; the rest of the screen is the wifi layout that replaces it
 * when a load fails.
 */
public class FragmentDAsk extends EqBaseFragment {

    /**
     * Set in createContentView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.wifi)
    RelativeLayout wifi;
    /**
     * Set only by onReceivedError and cleared only by reloadHomePage; onPageFinished reads it to
     * choose which view is visible.
     */
    boolean loadFailed = false;
    /**
     * Name of the JS function that receives the token once sendTokenFromNative finishes a refresh;
     * callPendingJs clears it after each attempt.
     */
    String pendingCallback;
    /**
     * Filled on a worker thread by prepareShareImage just before message 0 is posted.
     */
    Bitmap shareBitmap;
    /**
     * Written by bridge methods and read later: citynameCallBack by onActivityResult, the share
     * fields by mShareHandler.
     */
    private String citynameCallBack,shareTitle, sharetext, shareUrl, logo;
    /**
     * Built without a Looper argument, so messages run on the thread that constructed the
     * fragment; returning false lets the Handler's own handleMessage, not overridden here, run as
     * well.
     */
    public Handler mShareHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 0 triggers a share, using the fields the four-argument share bridge
            // method stored.
            if (msg.what == 0) {
                ZyqShareUtils.share(shareTitle,
                        sharetext, shareUrl, logo, shareBitmap, getActivity());
            }
            return false;
        }
    });

    /**
     * Retry action for the wifi layout, which is its click listener.
     */
    private void reloadHomePage(View v) {
        showwait();
        // Reset before loading so onPageFinished shows the page again unless a new error arrives
        // during this load.
        loadFailed = false;
        // Drops the back list so the back key and eqClose cannot step into pages loaded before the
        // retry.
        webview.clearHistory();
        // Same URL as the first load in showWebView; the map from ZyqUtiils.returnMap is sent as
        // extra HTTP request headers.
        webview.loadUrl(HttpContants.webBaseUrl + HttpContants.FragmentAskUrl + MyApplication.ToKen + "&ifApp=1", ZyqUtiils.returnMap());
    }

    /**
     * 跳转前页面返回
     */
    private boolean onWebViewKeyDown(View v, int keyCode, KeyEvent event) {
        // Consumes only the key-down of Back and only when history exists; the ACTION_DOWN check
        // keeps the key-up from causing a second goBack, and returning false lets the host handle
        // Back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webview.canGoBack()) {
            //返回上一页面
            webview.goBack();
            return true;
        }
        return false;
    }

    /**
     * 准备分享图片
     */
    private void prepareShareImage() {
        // Runs on the thread started by the share bridge method; the share itself is then handed
        // to mShareHandler.
        shareBitmap = getBitmap(logo);

        mShareHandler.sendEmptyMessage(0);
    }

    private void callPendingJs() {
        // The token is injected only while the current page's host matches webBaseUrl's host; the
        // callback name is cleared either way so a stale name is never reused.
        if (isWebBasePage(webview.getUrl())) {
            webview.loadUrl("javascript:" + pendingCallback + "('" + MyApplication.ToKen + "')");
        }
        pendingCallback = null;
    }

    /**
     * Compares hosts case-insensitively; a null URL or one without a host, such as "about:blank",
     * yields false.
     */
    private boolean isWebBasePage(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(HttpContants.webBaseUrl).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Skips the redirect when a login screen is already on top, so repeated failures do not stack
     * login screens.
     */
    private void redirectToLogin() {
        if (!isActivityTop(LoginActivity.class, getActivity()) && !isActivityTop(LoginPasswordActivity.class, getActivity())) {
            // The application is exited and the token reset from the stored ticket before
            // LoginActivity starts.
            MyApplication.getInstance().exitApplication();
            MyApplication.ToKen = ZyqUtiils.getTicket(getActivity());
            startIntent(LoginActivity.class);
        }
    }

    /**
     * Sets up the WebView, installs its clients and the bridge, then starts the first load; any
     * exception is only printed.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void showWebView() {
        try {
            webview.requestFocus();
            webview.setOnKeyListener(this::onWebViewKeyDown);
            WebSettings webSettings = webview.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8"); // 可以解决中文乱码
            // The LOAD_DEFAULT set a few lines below replaces this, since the last call wins.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            // Lets the page's viewport settings decide the layout width.
            webview.getSettings().setUseWideViewPort(true);//关键点
            webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // 设置 缓存模式
            webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webview.setHorizontalScrollBarEnabled(false);//水平不显示
            webview.setVerticalScrollBarEnabled(false); //垂直不显示
            webview.requestFocus();
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Closes the progress indicator opened by showwait once loading reports
                    // complete.
                    if (progress == 100) {
                        dismissKProgressHUD();
                    }
                }

                /**
                 * 判断标题 title 中是否包含有“error”字段，如果包含“error”字段，则设置加载失败，显示加载失败的视图
                 */
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // Before API 23 the onReceivedError overload below is not called, so a title
                    // containing "404", "500" or "Error" switches to the wifi layout instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (title.contains("404") || title.contains("500")|| title.contains("Error"))) {
                        if (webview != null) {
                            webview.setVisibility(View.GONE);
                        }
                        wifi.setVisibility(View.VISIBLE);
                    }
                }
            });
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // The view choice depends only on loadFailed, so a later successful page shows
                    // again only after reloadHomePage clears the flag.
                    if (loadFailed) {
                        if (webview != null) {
                            webview.setVisibility(View.GONE);
                        }
                        wifi.setVisibility(View.VISIBLE);
                        dismissKProgressHUD();
                    } else {
                        if (webview != null) {
                            webview.setVisibility(View.VISIBLE);
                        }
                        if (wifi != null) {
                            wifi.setVisibility(View.GONE);
                        }
                        dismissKProgressHUD();
                    }
                }

                /**
                 * 只有在 API 23 以上才会判断加载是否失败，低于 API 23 的不会判断是否加载失败，所以只有高于 API 23 才会显示出来加载失败的视图
                 */
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);

                    // Errors whose description contains "net::" are ignored; any other error marks
                    // the load failed and swaps in the wifi layout at once.
                    if (!error.getDescription().toString().contains("net::")) {
                        loadFailed = true;
                        if (webview != null) {
                            webview.setVisibility(View.GONE);
                            wifi.setVisibility(View.VISIBLE);
                        }
                    }
                }

                /**
                 * 在新的H5页面中打开链接
                 */
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links the page navigates to open in WebViewForH5Activity, and returning true
                    // keeps this WebView on its current page; loadUrl calls made in this class do
                    // not pass through here.
                    Intent intent = new Intent(getActivity(), WebViewForH5Activity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    return true;
                }
            });
            // Registered before the first loadUrl so the page can reach jsEqObj from its first
            // load.
            webview.addJavascriptInterface(getDataFromAndroid(), "jsEqObj");
            webview.loadUrl(HttpContants.webBaseUrl + HttpContants.FragmentAskUrl + MyApplication.ToKen + "&ifApp=1", ZyqUtiils.returnMap());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData2() {
        // The retry listener and the progress indicator are set before showWebView starts loading.
        wifi.setOnClickListener(this::reloadHomePage);
        showwait();
        showWebView();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // Inflated without a parent; ButterKnife fills webview and wifi, which the other methods
        // use without binding them again.
        View view = inflater.inflate(R.layout.fragment_cus, null);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void sucCess(String arg0, int arg1, Object arg2, HttpInfo arg3) {
        // Only forwards to the base class; this fragment takes no action on HTTP results.
        super.sucCess(arg0, arg1, arg2, arg3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches openCityListWithLocationCityNameAndCallBackName; resultCode and data
        // are not read, and the page receives MyApplication.Location through the stored callback
        // name.
        if (requestCode == 100) {
            webview.loadUrl("javascript:" + citynameCallBack + "('" + MyApplication.Location + "')");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in createContentView.
        unbinder.unbind();
    }

    @Override
    public void fail(String arg0, int arg1) {
    }

    /**
     * Bridge methods are called on a WebView background thread, so the ones that touch the WebView
     * post work through runOnUiThread.
     */
    private Object getDataFromAndroid() {
        return new Object() {
            @JavascriptInterface
            public void getNameAge(final String name, final int age) {
                // Shows the received name and age in a long toast.
                Toast.makeText(getActivity(), name + " " + age, Toast.LENGTH_LONG)
                        .show();
            }

            /**
             * 分享需求
             */
            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(final String title, final String text, final String shareurl, final String logo) {
                // The fields are stored before the thread starts, so prepareShareImage reads this
                // call's values.
                shareTitle = title;
                sharetext = text;
                shareUrl = shareurl;
                FragmentDAsk.this.logo = logo;
                new Thread(() -> prepareShareImage()).start();
            }

            /**
             * 分享
             */
            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(String title, String text, String shareurl) {
                // The three-argument form shares through DemandMainActivity without loading an
                // image.
                DemandMainActivity.share(title, text, shareurl);
            }

            /**
             * 保存图片到本地系统相册
             *
             * @param imgsrc 图片网络地址
             */
            @JavascriptInterface
            public void savePicToLocal(String imgsrc) {
                SDFileHelper sdf = new SDFileHelper(getActivity());
                // Names the file after the current time in milliseconds and passes the network
                // address to SDFileHelper for saving.
                sdf.savePicture(System.currentTimeMillis() + ".jpg", imgsrc);
            }

            /**
             * 发起提问，未登录时跳转登录
             *
             * @param id  问题id，为空时直接发起新提问
             */
            @JavascriptInterface
            public void openAskQuestion(final String id) {
                // When isTickect reports true for the current token, the user goes to login with
                // the ask mode; otherwise the question screen opens.
                if (!ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // A null id or one that trims to empty, such as " ", opens a blank question;
                    // any other id is passed as "questionid".
                    if (id != null) {
                        if ("".equals(id.trim())) {
                            Intent intent = new Intent(getActivity(), AskQuestionActivity.class);
                            startActivity(intent);
                        } else {
                            //传递问题id
                            Intent intent = new Intent(getActivity(), AskQuestionActivity.class);
                            intent.putExtra("questionid", id);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), AskQuestionActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ZyqUtiils.login(getActivity(), ZyqUtiils.modeidask);
                }
            }

            /**
             * 跳转到城市切换页面获取城市
             *
             * @param cityName  启动原生页面时传递的城市名
             * @param callBackName  城市选择之后h5用来回调的方法名
             */
            @JavascriptInterface
            public void openCityListWithLocationCityNameAndCallBackName(String cityName, String callBackName) {
                // The callback name is kept until onActivityResult receives request code 100.
                citynameCallBack = callBackName;
                Intent intent = new Intent(getActivity(), DemandSelectCityActivity.class);
                intent.putExtra("cityName", cityName);
                startActivityForResult(intent, 100);
            }

            /**
             * 跳转到新的H5界面
             *
             * @param type  类型  0、2 新开H5页面  1 需求商品详情
             *              3 在线客服  4 在当前页面加载json中的url
             * @param json
             */
            @JavascriptInterface
            public void openNewWebViewPageWithTypeAndJson(final String type, final String json) {
                // Types 0 and 2 parse json into AgeModel and open its url in WebViewForH5Activity,
                // passing the type along.
                if ("0".equals(type) || "2".equals(type)) {
                    AgeModel mAgeModel = new Gson().fromJson(json, AgeModel.class);
                    String url = mAgeModel.getUrl();
                    Intent intent = new Intent(getActivity(), WebViewForH5Activity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else if ("3".equals(type)) {
                    // Type 3 ignores json and opens the online chat screen.
                    startIntent(OnlineChatActivity.class);
                } else if ("1".equals(type)) {
                    Intent intent = new Intent(getActivity(), DemandGoodsDetialsActivity.class);
                    // Type 1 passes json itself as the url extra; the string concatenation turns a
                    // null json into "null".
                    intent.putExtra("url", "" + json);
                    startActivity(intent);
                } else if ("4".equals(type)) {
                    AgeModel mAgeModel = new Gson().fromJson(json, AgeModel.class);
                    String url = mAgeModel.getUrl();
                    // Type 4 loads only URLs whose host matches webBaseUrl's host; any other URL
                    // is dropped silently.
                    if (!isWebBasePage(url)) {
                        return;
                    }
                    // loadUrl must run on the UI thread, not the bridge thread, and it does not go
                    // through shouldOverrideUrlLoading, so the page loads in this WebView.
                    getActivity().runOnUiThread(() -> {
                                showwait();
                                webview.loadUrl(url, ZyqUtiils.returnMap());
                            }
                    );
                }
            }

            /**
             * 跳转第三方地图导航
             *
             * @param lng  经度
             * @param lat  纬度
             * @param name 地址
             */
            @JavascriptInterface
            public void navigationWithLongitudeAndLatitudeAndDestination(String lng, String lat, String name) {
                // Only map apps found installed are offered; the dialog's click handler matches on
                // the label text and ignores position.
                ArrayList<String> mapApps = new ArrayList<>();
                if (ZyqUtiils.isAvilible(getActivity(), "com.baidu.BaiduMap")) {
                    mapApps.add("百度地图");
                }
                if (ZyqUtiils.isAvilible(getActivity(), "com.autonavi.minimap")) {
                    mapApps.add("高德地图");
                }
                if (mapApps.size() > 0) {
                    StyledDialog.buildBottomItemDialog(getActivity(),
                            mapApps, "请选择", new MyItemDialogListener() {
                                @Override
                                public void onItemClick(CharSequence text, int position) {
                                    if ("百度地图".equals(text)) {
                                        // The first app receives the coordinates unchanged,
                                        // ordered latitude then longitude, with the destination
                                        // name.
                                        Uri uri = Uri.parse("baidumap://map/direction?destination=name:" + name + "|latlng:" + lat + "," + lng + "&mode=transit&sy=0");
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    } else if ("高德地图".equals(text)) {
                                        // For the second app the coordinates are parsed and passed
                                        // through CoordinateConverter with BD09LL as the source
                                        // type before being put in its route URI.
                                        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                                        CoordinateConverter converter = new CoordinateConverter();
                                        converter.from(CoordinateConverter.CoordType.BD09LL);
                                        converter.coord(latLng);
                                        latLng = converter.convert();
                                        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=zyq&dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dev=0&t=2&dname=" + name);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        // Restricts the intent to that package so no other app
                                        // handles the route.
                                        intent.setPackage("com.autonavi.minimap");
                                        startActivity(intent);
                                    }
                                }
                            }).show();
                } else {
                    // Shown when neither map app is installed, so no dialog opens.
                    ToastUtils.showLongToast(getActivity(), "请安装第三方地图方可导航");
                }
            }

            /**
             * 返回上一页面
             */
            @JavascriptInterface
            public void eqClose() {
                // Steps back in the WebView's history and does nothing when there is none.
                getActivity().runOnUiThread(() -> {
                    if (webview.canGoBack()) {//返回上一页面
                        webview.goBack();
                    }
                });
            }

            /**
             * 返回上一页面
             */
            @JavascriptInterface
            public void goEqHomePage() {
                // Behaves the same as eqClose: one step back if history exists.
                getActivity().runOnUiThread(() -> {
                    if (webview.canGoBack()) {//返回上一页面
                        webview.goBack();

                    }
                });
            }

            /**
             * 提示信息给用户
             *
             * @param tip 提示内容
             */
            @JavascriptInterface
            public void nativeAlert(String tip) {
                Toast.makeText(getActivity(), tip, Toast.LENGTH_LONG).show();
            }

            /**
             * 把token回传给h5
             *
             * @param callbackName 传递请求登录接口token的Ajax(method)
             */
            @JavascriptInterface
            public void getEqCertificate(final String callbackName) {
                // Answers at once, but only while the current page's host matches webBaseUrl's
                // host.
                getActivity().runOnUiThread(() -> {
                    //h5请求登录接口用token
                    if (isWebBasePage(webview.getUrl())) {
                        webview.loadUrl("javascript:" + callbackName + "('" + MyApplication.ToKen + "')");
                    }
                });
            }

            /**
             * 刷新token
             *
             * @param callbackName 登录以后h5所接收到的ajax（回调）(method)
             */
            @JavascriptInterface
            public void sendTokenFromNative(String callbackName) {
                // Stored first so that both the refresh path and a later login can answer the page
                // through callPendingJs.
                pendingCallback = callbackName;
                // When isTickect reports true, login starts with mode "h5" and the callback stays
                // pending.
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    ZyqUtiils.login(getActivity(), "h5");
                } else {
                    // The activity is captured before the thread starts because getActivity can
                    // return null by the time the refresh finishes.
                    final Activity activity = getActivity();
                    new Thread(() -> {
                        String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");
                        // The refresh request runs synchronously on this worker thread; a return
                        // code of "1" counts as success, and any other code sends the user to
                        // login.
                        if (mApi.SyncRefreshToken(activity, "android", "refresh_token", refreshToken, INVALID_TOKEN).getReturncode().equals("1")) {
                            MyApplication.TOKEN_SIGN_IN = MyApplication.ToKen;
                            // Both results go back to the UI thread and are skipped if the
                            // fragment has been detached in the meantime.
                            activity.runOnUiThread(() -> { if (getActivity() != null) callPendingJs(); });
                        } else {
                            activity.runOnUiThread(() -> { if (getActivity() != null) redirectToLogin(); });
                        }
                    }).start();
                }
            }
        };

    }
}
