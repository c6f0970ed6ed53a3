/*
 * Hosts an H5 page in a WebView and adds a native bridge named jsEqObj. Page scripts use it to
 * open native screens, start payments, place calls, launch map apps, share, scan codes and fetch
 * the login token. Bridge calls do not arrive on the main thread, so UI work is handed to
 * runOnUiThread. Results go back to the page as javascript: URLs that call function names the page
 * passed in earlier, kept in tokenCallback, citynameCallBack and shareCallback. Share data is
 * filled in by the bridge or the share button, a worker thread loads the image, and mShareHandler
 * opens the share board on the main thread.
 */
package com.dalnovan.eq366pt.android.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.SDFileHelper;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.AskQuestionActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandSelectCityActivity;
import com.dalnovan.eq366pt.android.activity.demand.ETaskActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.OnlineChatActivity;
import com.dalnovan.eq366pt.android.activity.demand.ScanActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AgeModel;
import com.dalnovan.eq366pt.android.modle.GroupPayBean;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.pay.PayUtils;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;
import com.dalnovan.eq366pt.android.utils.ShareUtils;
import com.dalnovan.eq366pt.android.utils.WebUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.uitool.ShareBoardlistener;
import com.dalnovan.eq366pt.android.widget.uitool.SnsPlatform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The activity is also the click listener for the two back buttons, the share icon and the retry
 * view, all routed through onClick.
 */
public class WebViewForH5Activity extends EqBaseActivity implements View.OnClickListener {

    private static final String TAG = "WebViewForH5Activity";
    /**
     * These views are filled by ButterKnife.bind(this) in initBase, right after setContentView
     * inflates the layout that holds their ids.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * The page host; initialize configures it, registers the bridge object on it and loads the url
     * extra, and onDestroy destroys it.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    /**
     * Retry overlay shown in place of the WebView when a load error is flagged; clicking it clears
     * the flag and reloads the current url.
     */
    @BindView(R.id.wifi)
    RelativeLayout wifi;
    @BindView(R.id.default_back)
    ImageButton defaultBack;

    /**
     * Container that holds a fullscreen custom view from the WebChromeClient while the WebView
     * itself is hidden.
     */
    @BindView(R.id.mFrameLayout)
    RelativeLayout mFrameLayout;
    /**
     * Last usable page title from onReceivedTitle, or the fixed app title when the page gives
     * none; the share button uses it for the shared title and text.
     */
    String pageTitle;
    private boolean isResume; // 当前Activity是否在前台
    /**
     * Set only when a WeChat-family platform is picked in mShareBoardlistener, and cleared in
     * onRestart, which then schedules notifyShareCallback.
     */
    private boolean isSharing; // 正在分享，需要检查回调

    PayUtils payUtils;
    boolean isLoading = false;
    /**
     * Set by every error callback and read in onPageFinished to choose between the page and the
     * retry view; only the retry click sets it back to false.
     */
    boolean hasLoadError = false;
    /**
     * Copy of the "type" extra; only "2" shows the header bar when the activity opens.
     */
    private String openType;

    /**
     * Link-share inputs, written by the bridge share methods or the share button and read by
     * mShareBoardlistener when a platform is picked.
     */
    private String logo;
    private String shareTitle;
    private String sharetext;
    private String shareUrl;
    /**
     * Amount and order id of the last payment started through payForOrder or payForOrderWithUrl.
     */
    String payAmount;
    String payOrderId;
    /**
     * Image for link sharing, loaded on a worker thread before the board is shown, or replaced by
     * a default drawable when logo is empty.
     */
    Bitmap logoBitmap;
    /**
     * Name of a page function that should receive the token; set by sendTokenFromNative, called by
     * runTokenCallback and by onResume, and cleared only in runTokenCallback.
     */
    String tokenCallback;
    private WebViewForH5Activity that;
    /**
     * Number kept from contactCustomerService so that getphoneyes can dial it after the permission
     * is granted.
     */
    String customerServicePhone;
    /**
     * Request code for ScanActivity; onActivityResult passes the scan result to the page only for
     * this code together with RESULT_OK.
     */
    private int REQUEST_CODE_SCAN = 400;
    /**
     * Page function name from openCityListWithLocationCityNameAndCallBackName; onActivityResult
     * calls it for request code 100.
     */
    private String citynameCallBack;
    private ShareUtils mShareUtils = new ShareUtils();

    /**
     * This field initializer runs while the activity is built on the main thread, so the Handler
     * uses the main looper and worker threads can send it message 0 to open the link-share board
     * with mShareBoardlistener. Returning false lets Handler's own handleMessage run after this
     * callback.
     */
    public Handler mShareHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                //跳转到分享界面
                mShareUtils.showBroadView(mShareBoardlistener, that);
            }
            return false;
        }
    });
    /**
     * Group-buy data set by grouponInfoDetailMarketingTypeAndTypeAndId and handed to every
     * PayUtils built afterwards; it is null until the page calls that method.
     */
    private GroupPayBean mPayBean;
    /**
     * Script text loaded as javascript:<shareCallback> after a share completes or after returning
     * from WeChat.
     */
    private String shareCallback;
    /**
     * Image-share inputs: the image URL from the page, plus the local file path and bitmap that
     * downloadShareImage produces.
     */
    private String shareLogoUrl;
    private String filePath;
    private Bitmap bitMapShare;

    /**
     * Runs on a worker thread started by getStorageYes, because Glide's get() blocks until the
     * download finishes; Integer.MIN_VALUE for both sizes is Glide's original-size value. The file
     * path and the decoded bitmap are stored, then the image-share board is opened on the main
     * thread. If the download is interrupted or fails, only a stack trace is printed and no board
     * appears.
     */
    private void downloadShareImage() {
        try {
            File file = Glide.with(this)
                    .load(shareLogoUrl)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            filePath = file.getAbsolutePath();
            FileInputStream is = null;
            try {
                is = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            bitMapShare = BitmapFactory.decodeStream(is);
            runOnUiThread(() -> {
                showShareBoard();
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows AndPermission's own rationale dialog, through which the user resumes or cancels the
     * storage request begun in imageShare.
     */
    private void showRationaleDialog(int requestCode, Rationale rationale) {
        AndPermission.rationaleDialog(that, rationale).show();
    }

    /**
     * Opens the board with ShareImageListener, which shares a picture. mShareHandler opens it with
     * mShareBoardlistener, which shares a link.
     */
    private void showShareBoard() {
        ShareUtils mShareUtils = new ShareUtils();
        mShareUtils.showBroadView(ShareImageListener, that);
    }


    /**
     * Called on a worker thread by the share button; loads the logo bitmap there, then sends
     * message 0 so the board opens on the main thread.
     */
    private void prepareShareLogo() {
        logoBitmap = getBitmap(logo);
        mShareHandler.sendEmptyMessage(0);
    }


    /**
     * Scheduled 200 ms after onRestart when a WeChat share was started, and runs shareCallback
     * only if isResume is false when the delayed task fires.
     */
    private void notifyShareCallback() {
        if (!isResume) {
            //分享成功，留在微信
            Log.i("TAG", "分享成功，留在微信");
            webview.loadUrl("javascript:" + shareCallback);
        }
    }

    private Object getDataFromAndroid() {
        return new Object() {

            // Behaves like the back key: steps back in WebView history, or closes the activity
            // when there is no history.
            @JavascriptInterface
            public void eqClose() {
                runOnUiThread(() -> {

                    goBackOrFinish();

                });
            }

            private void goBackOrFinish() {
                if (webview.canGoBack()) {

                    webview.goBack();
                } else {
                    finish();
                }
            }

            // Shows the name and age passed from the page as a long toast.
            @JavascriptInterface
            public void getNameAge(String name, int age) {
                Toast.makeText(WebViewForH5Activity.this, name + " " + age, Toast.LENGTH_LONG)
                        .show();
            }

            // content is a page function name, which is called on the main thread with the current
            // token.
            @JavascriptInterface
            public void getEqCertificate(String content) {
                runOnUiThread(() -> {

                    runJsWithToken(content);

                });
            }

            // Runs only while the current page passes WebUtils.isWebBasePage. For example, content
            // "onToken" loads javascript:onToken('<token>') with MyApplication.ToKen quoted as a
            // string.
            private void runJsWithToken(String content) {
                if (WebUtils.isWebBasePage(webview.getUrl())) {
                    webview.loadUrl("javascript:" + content + "('" + MyApplication.ToKen + "')");
                }
            }


            // For one exact message text it also posts the refreshCus event, so other screens
            // subscribed through EventBus can reload, before the toast is shown.
            @JavascriptInterface
            public void nativeAlert(String content) {
                if (content.equals("预约成功")){
                    EventBus.getDefault().post(new MessageEvent("refreshCus"));
                }
                Toast.makeText(WebViewForH5Activity.this, content, Toast.LENGTH_LONG).show();
            }

            // Shows the base class's recharge dialog on the main thread.
            @JavascriptInterface
            public void nativeRechargeAlert() {


                runOnUiThread(() -> {

                    showRechargeDialogOnUi();

                });
            }

            // Closes this activity on the main thread, whatever the WebView history holds.
            @JavascriptInterface
            public void goEqHomePage() {
                runOnUiThread(() -> {

                    finishActivity();

                });
            }

            private void finishActivity() {
                finish();
            }

            // Starts ETaskActivity through the base class's startIntent, directly from the bridge
            // thread.
            @JavascriptInterface
            public void rechargeEcoin() {
                startIntent(ETaskActivity.class);
            }

            // Opens the order list with "all" set to true, then finishes so that back from the
            // list does not come back here.
            @JavascriptInterface
            public void openOrderList() {
                Intent intent = new Intent(WebViewForH5Activity.this, MeOrderActivity.class);
                intent.putExtra("all", true);
                startActivity(intent);
                finish();
            }

            private void showRechargeDialogOnUi() {
                showRechargeDialog();
            }

            /**
             * 联系客服
             *
             * @param content
             */
            @JavascriptInterface
            public void contactCustomerService(String content) {
                if (content == null || "".equals(content.trim())) {
                    ToastUtils.showLongToast(WebViewForH5Activity.this,"该服务商无联系方式");
                    return;
                }
                customerServicePhone = content;
                List<String> list = new ArrayList<>();
                list.add("拨打电话:" + content);
                StyledDialog.buildBottomItemDialog(WebViewForH5Activity.this, list, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0:
                                //打电话
                                AndPermission.with(WebViewForH5Activity.this)
                                        .requestCode(110)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .callback(that)
                                        // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                                        // 这样避免用户勾选不再提示，导致以后无法申请权限。
                                        .rationale((requestCode, rationale) -> {
                                            // 这里的对话框可以自定义，只要调用rationale.resume()就可以继续申请。
                                            showRationale(requestCode, rationale);
                                        })
                                        .start();
                                break;
                        }
                    }

                    private void showRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(that, rationale).show();
                    }
                }).show();
            }

            // The dialog lists only the map apps whose packages ZyqUtiils.isAvilible reports as
            // installed, checked in a fixed order; when neither is present, a toast is shown
            // instead. Coordinates and destination arrive as strings and go into the launch URIs
            // as they are, apart from the conversion in the second branch.
            @JavascriptInterface
            public void navigationWithLongitudeAndLatitudeAndDestination(String longitude, String latitude, String destination) {
                List<String> list = new ArrayList<>();
                // baidumap、 autonavi
                if (ZyqUtiils.isAvilible(WebViewForH5Activity.this, "com.baidu.BaiduMap")) {
                    list.add("百度地图");
                }
                if (ZyqUtiils.isAvilible(WebViewForH5Activity.this, "com.autonavi.minimap")) {
                    list.add("高德地图");
                }
                if (list.size() > 0) {
                    StyledDialog.buildBottomItemDialog(WebViewForH5Activity.this, list, "请选择", new MyItemDialogListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            Intent intent;
                            Uri uri;
                            // The Baidu map URI takes the point as latitude,longitude, so latitude
                            // "31.2" and longitude "121.5" become latlng:31.2,121.5, with transit
                            // mode.
                            if ("百度地图".equals(text)) {
                                String uriString = "baidumap://map/direction?destination=name:" + destination
                                        + "|latlng:"
                                        + latitude + "," + longitude + "&mode=transit&sy=0";
                                uri = Uri.parse(uriString);
                                intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent); // 启动调用

                            } else if ("高德地图".equals(text)) {
                                // The strings are parsed to doubles here; non-numeric input throws
                                // NumberFormatException. The point is declared as BD09LL to the
                                // Baidu SDK's CoordinateConverter, and the converted point is what
                                // goes into the amapuri route.
                                LatLng baiduPoint = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                CoordinateConverter converter = new CoordinateConverter();
                                converter.from(CoordinateConverter.CoordType.BD09LL);
                                converter.coord(baiduPoint);
                                LatLng gaodePoint = converter.convert();

                                uri = Uri.parse("amapuri://route/plan/?sourceApplication=zyq&dlat=" + gaodePoint.latitude + "&dlon=" + gaodePoint.longitude + "&dev=0&t=2&dname=" + destination);
                                intent = new Intent(Intent.ACTION_VIEW, uri);
                                // Limits the intent to that one app package, so no other handler
                                // of the URI scheme is chosen.
                                intent.setPackage("com.autonavi.minimap");
                                startActivity(intent);
                            }
                        }
                    }).show();

                } else {
                    ToastUtils.showLongToast(WebViewForH5Activity.this,"请安装第三方地图方可导航");
                }
            }


            // Dispatches on type. "0" and "2" open a new instance of this activity with the url
            // read from the JSON through AgeModel, and "2" also makes that instance show its
            // header. "4" loads the parsed url into this WebView, "3" opens the chat screen, and
            // "1" passes content unparsed as the url of the goods detail screen. Any other type
            // does nothing.
            @JavascriptInterface
            public void openNewWebViewPageWithTypeAndJson(String type, String content) {
                if (!"2".equals(type) && !"0".equals(type)) {
                    if ("4".equals(type)) {
                        String url = new Gson().fromJson(content, AgeModel.class).getUrl();
                        runOnUiThread(() -> {
                            loadUrlWithWait(url);
                        });
                    } else if ("3".equals(type)) {
                        //打开聊天
                        startIntent(OnlineChatActivity.class);
                    }else if("1".equals(type)){
                        Intent intent = new Intent(WebViewForH5Activity.this, DemandGoodsDetialsActivity.class);
                        intent.putExtra("url", "" + content);
                        startActivity(intent);
                    }
                    return;
                }
                String url = new Gson().fromJson(content, AgeModel.class).getUrl();
                Intent intent = new Intent(WebViewForH5Activity.this, WebViewForH5Activity.class);
                intent.putExtra("type", type);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            // URLs that fail WebUtils.isWebBasePage are ignored. Others show the wait indicator
            // and load with the extra headers from ZyqUtiils.returnMap(), the same headers used
            // for the first load.
            private void loadUrlWithWait(String url) {
                if (!WebUtils.isWebBasePage(url)) {
                    return;
                }
                showwait();
                webview.loadUrl(url, ZyqUtiils.returnMap());
            }

            // Request code 100 makes onActivityResult call the stored callback with
            // MyApplication.Location, whatever result code the city picker returns.
            @JavascriptInterface
            public void openCityListWithLocationCityNameAndCallBackName(String loncationCityName, String callBackName) {
                citynameCallBack = callBackName;
                Intent intent = new Intent(WebViewForH5Activity.this, DemandSelectCityActivity.class);
                intent.putExtra("cityName", loncationCityName);
                startActivityForResult(intent, 100);
            }

            // When ZyqUtiils.isTickect holds and isVisit fails for the zaixiankefu mode, the login
            // flow is started instead of the chat; in every other case the chat opens with the id
            // as "name".
            @JavascriptInterface
            public void onLineConsulting(String id) {
                Intent intent = new Intent(WebViewForH5Activity.this, OnlineChatActivity.class);
                intent.putExtra("name",id);
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    if (!ZyqUtiils.isVisit(ZyqUtiils.zaixiankefu)) {
                        ZyqUtiils.login(WebViewForH5Activity.this, ZyqUtiils.zaixiankefu);
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }

            // The file name is the current time in milliseconds plus ".jpg", so repeated saves do
            // not reuse a name; content is passed to SDFileHelper unchanged.
            @JavascriptInterface
            public void savePicToLocal(String content) {
                SDFileHelper helper = new SDFileHelper(WebViewForH5Activity.this);

                helper.savePicture(System.currentTimeMillis() + ".jpg", content);
            }

            // The page passes the order id first and the amount second, and payForOrder takes them
            // in the reverse order.
            @JavascriptInterface
            public void payMoneyForOrderWithOrderIdAndPayAmount(String LstPayOrder, String montarys) {
                runOnUiThread(() -> payForOrder(montarys, LstPayOrder));

            }

            @JavascriptInterface
            public void payMoneyForOrderWithOrderIdAndPayAmountAndUrl(String LstPayOrder, String montarys, String url){
                runOnUiThread(() -> payForOrderWithUrl(montarys, LstPayOrder,url));
            }

            // Stores the callback name first so it can be served later. When ZyqUtiils.isTickect
            // holds, the login flow with mode "h5" starts and onResume serves the token after it.
            // Otherwise the synchronous refresh runs on a new thread.
            @JavascriptInterface
            public void sendTokenFromNative(String content) {
                tokenCallback = content;
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    ZyqUtiils.login(WebViewForH5Activity.this, "h5");
                } else {
                    new Thread(() -> refreshToken()).start();
                }
            }

            // Starts the camera permission check and then the scanner; the result comes back
            // through onActivityResult under REQUEST_CODE_SCAN.
            @JavascriptInterface
            public void scanCode(){
                requestCamera();
            }
            // Runs on the main thread. The same login gate as onLineConsulting applies, here with
            // modeidpay; once past it, the amount and order are stored and a PayUtils is built
            // with this WebView and mPayBean. onDestroy dismisses that object's popup.
            private void payForOrder(String montarys, String lstpayorder) {
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    if (!ZyqUtiils.isVisit(ZyqUtiils.modeidpay)) {
                        ZyqUtiils.login(WebViewForH5Activity.this, ZyqUtiils.modeidpay);
                    }else{
                        payAmount=montarys;
                        payOrderId=lstpayorder;
                        payUtils = new PayUtils(WebViewForH5Activity.this, WebViewForH5Activity.this, webview, montarys, lstpayorder, mPayBean ,true,false);
                    }



                } else {
                    payAmount=montarys;
                    payOrderId=lstpayorder;
                    payUtils = new PayUtils(WebViewForH5Activity.this, WebViewForH5Activity.this, webview, montarys, lstpayorder, mPayBean ,true,false);
                }
            }
            // Same flow as payForOrder, with the url from the page passed to PayUtils as an extra
            // argument.
            private void payForOrderWithUrl(String montarys, String lstpayorder, String url) {
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    if (!ZyqUtiils.isVisit(ZyqUtiils.modeidpay)) {
                        ZyqUtiils.login(WebViewForH5Activity.this, ZyqUtiils.modeidpay);
                    } else {
                        payAmount = montarys;
                        payOrderId = lstpayorder;
                        payUtils = new PayUtils(WebViewForH5Activity.this, WebViewForH5Activity.this, webview, montarys, lstpayorder, mPayBean, true, false,url);
                    }
                } else {
                    payAmount = montarys;
                    payOrderId = lstpayorder;
                    payUtils = new PayUtils(WebViewForH5Activity.this, WebViewForH5Activity.this, webview, montarys, lstpayorder, mPayBean, true, false,url);
                }
            }
            // Runs on a worker thread because SyncRefreshToken is called synchronously. It reads
            // the stored refresh token and, when the return code is "1", copies the current
            // MyApplication.ToKen into TOKEN_SIGN_IN and serves the page callback; any other code
            // sends the user to login. Both follow-ups run on the main thread.
            private void refreshToken() {
                String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");
                if (mApi.SyncRefreshToken(WebViewForH5Activity.this, "android", "refresh_token", refreshToken, INVALID_TOKEN).getReturncode().equals("1")) {
                    MyApplication.TOKEN_SIGN_IN = MyApplication.ToKen;
                    runOnUiThread(() -> runTokenCallback());
                }else{
                    runOnUiThread(() -> redirectToLogin());
                }

            }

            // Clearing tokenCallback afterwards stops onResume from calling the same function
            // again.
            private void runTokenCallback() {
                if (WebUtils.isWebBasePage(webview.getUrl())) {
                    webview.loadUrl("javascript:" + tokenCallback + "('" + MyApplication.ToKen + "')");
                }
                tokenCallback = null;
            }

            // The check avoids opening a second login screen when a login screen is already at the
            // top.
            private void redirectToLogin() {
                //当前Activity回收并且跳到登录界面
                if (!isActivityTop(LoginActivity.class, WebViewForH5Activity.this) &&
                        !isActivityTop(LoginPasswordActivity.class, WebViewForH5Activity.this)) {
                    MyApplication.getInstance().exitApplication();
                    MyApplication.ToKen = ZyqUtiils.getTicket(WebViewForH5Activity.this);
                    startIntent(LoginActivity.class);
                }
            }

            // Only page code 0 is handled, by posting refreshWork on EventBus; other codes are
            // ignored.
            @JavascriptInterface
            public void refreshToPage(int pageCode) {
                if (pageCode == 0) {
                    EventBus.getDefault().post(new MessageEvent("refreshWork"));
                }
            }
            // Same login gate as the other bridge methods, here with the myask mode. A null or
            // blank id opens a new question screen with no result expected. A non-blank id is
            // passed as questionid with request code 200, and onActivityResult reloads the current
            // page when it returns.
            @JavascriptInterface
            public void openAskQuestion(String id) {
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    if (ZyqUtiils.isVisit(ZyqUtiils.myask)) {

                        if (id != null) {
                            if ("".equals(id.trim())) {
                                Intent intent = new Intent(that, AskQuestionActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(that, AskQuestionActivity.class);
                                intent.putExtra("questionid",id);
                                startActivityForResult(intent,200);
                            }
                        } else {
                            Intent intent = new Intent(that, AskQuestionActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        ZyqUtiils.login(that, ZyqUtiils.myask);
                    }
                } else {
                    if (id != null) {
                        if ("".equals(id.trim())) {
                            Intent intent = new Intent(that, AskQuestionActivity.class);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(that, AskQuestionActivity.class);
                            intent.putExtra("questionid",id);
                            startActivityForResult(intent,200);
                        }
                    } else {
                        Intent intent = new Intent(that, AskQuestionActivity.class);
                        startActivity(intent);
                    }
                }
            }
            // Returns the chosen expert to the screen that started this one, with result code 1664
            // and id, name and url in a Bundle, then finishes.
            @JavascriptInterface
            public void setExpertInfoAndUrlAndName(String id, String url, String name,String price) {
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", name);
                bundle.putString("url", url);
                resultIntent.putExtras(bundle);
                setResult(1664, resultIntent);
                finish();
            }
            // Unlike setExpertInfoAndUrlAndName, this opens a new AskQuestionActivity with the
            // expert data and ecoin as extras, and this activity stays open.
            @JavascriptInterface
            public void setExpertInfoAndUrlAndNameAndEcoin(String id, String url, String name,String ecoin){
                Intent resultIntent = new Intent(that,AskQuestionActivity.class);
                resultIntent.putExtra("id", id);
                resultIntent.putExtra("name", name);
                resultIntent.putExtra("url", url);
                resultIntent.putExtra("ecoin", ecoin);
                startActivity(resultIntent);
            }
            // Only stores the group-buy data; it takes effect in the next payment started through
            // the bridge.
            @JavascriptInterface
            public void grouponInfoDetailMarketingTypeAndTypeAndId(String activityId, String activityReserveId, String activityVal) {
                mPayBean = new GroupPayBean(activityId, activityReserveId, activityVal);

            }
            // Stores the share fields, then loads the logo on a worker thread and sends message 0
            // so the link board opens on the main thread.
            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(String title, String text, String url, String logo) {
                shareTitle = title;
                sharetext = text;
                shareUrl = url;
                WebViewForH5Activity.this.logo = logo;
                new Thread(() -> prepareShareLogoAndShow()).start();
            }

            // Same as the method above, but also stores the callback that
            // mShareListener.onComplete and notifyShareCallback run.
            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogoAndCallback(String title, String text, String url, String logo, String callback) {
                shareTitle = title;
                sharetext = text;
                shareUrl = url;
                WebViewForH5Activity.this.logo = logo;
                shareCallback = callback;
                new Thread(() -> prepareShareLogoAndShowWithCallback()).start();
            }

            private void prepareShareLogoAndShowWithCallback() {
                logoBitmap = getBitmap(logo);
                mShareHandler.sendEmptyMessage(0);
            }


            private void prepareShareLogoAndShow() {
                logoBitmap = getBitmap(logo);
                mShareHandler.sendEmptyMessage(0);
            }


            // Only the logo URL is used; imageShare asks for storage permission before the image
            // is downloaded.
            @JavascriptInterface
            public void shareImageWithLogoUrlAndTitleAndText(String logo, String title, String text) {
                imageShare(logo);

            }

        };
    }

    /**
     * Request code 112 is the storage request from imageShare. The settings dialog appears only
     * when the permissions are still not held, with 15 as the request code for coming back from
     * settings.
     */
    @PermissionNo(112)
    private void getStorageNo(@NonNull List<String> grantedPermissions) {
        if (!AndPermission.hasPermission(that, grantedPermissions)) {
            AndPermission.defaultSettingDialog(that, 15).show();
        }
    }

    /**
     * Storage was granted, so the blocking download runs on a new thread.
     */
    @PermissionYes(112)
    private void getStorageYes(@NonNull List<String> grantedPermissions) {
        new Thread(() -> downloadShareImage()).start();
    }

    /**
     * Request code 110 is the CALL_PHONE request from contactCustomerService; the toast is shown
     * on every denial.
     */
    @PermissionNo(110)
    private void getphoneno(@NonNull List<String> grantedPermissions) {
        Toast.makeText(that, "申请权限失败", Toast.LENGTH_SHORT).show();
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(that, grantedPermissions)) {
            // 用默认的提示语。
            AndPermission.defaultSettingDialog(that, 300).show();
        }
    }

    /**
     * ACTION_CALL dials at once, with no dialer confirmation, using the number stored by
     * contactCustomerService; for example, a stored number N becomes the URI tel:N.
     */
    @PermissionYes(110)
    @SuppressLint("MissingPermission")
    private void getphoneyes(@NonNull List<String> grantedPermissions) {
        //拨打客服电话
        Intent intent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + customerServicePhone));
        that.startActivity(intent);
    }

    /**
     * With the camera permission already held, the scanner opens directly. Otherwise it opens only
     * after a grant, and a denial does nothing.
     */
    private void requestCamera() {
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            goToCapture();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    goToCapture();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                }
            }, Manifest.permission.CAMERA);
        }
    }

    public void goToCapture() {
        Intent intent = new Intent(this, ScanActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }


    /**
     * Inflates the layout, then binds the views; the binding must come after setContentView
     * because the views are looked up in the inflated layout.
     */
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_webviewforh5);
        ButterKnife.bind(this);
    }


    /**
     * Stores the image URL before the request, because downloadShareImage reads shareLogoUrl
     * later, after getStorageYes.
     */
    public void imageShare(String logo) {
        shareLogoUrl = logo;
        AndPermission.with(this)
                .requestCode(112)
                .permission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(that)
                .rationale((requestCode, rationale) -> {
                    showRationaleDialog(requestCode, rationale);
                })
                .start();
    }

    /**
     * Sets header visibility from the type extra, registers the click handlers and assigns that
     * before anything can trigger a permission callback. It then configures the WebView, attaches
     * the bridge and both clients, and loads the url extra. The intent must carry a "url" string
     * extra; if it is missing, getExtras or contains throws.
     */
    @Override
    @SuppressLint("JavascriptInterface")
    protected void initialize() {
        if (getIntent().getStringExtra("type") != null) {
            openType = getIntent().getStringExtra("type");
            if ("2".equals(openType)) {
                rlHead.setVisibility(View.VISIBLE);
            } else {
                rlHead.setVisibility(View.GONE);
            }
        } else {
            rlHead.setVisibility(View.GONE);
        }
        ibBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        wifi.setOnClickListener(this);
        defaultBack.setOnClickListener(this);
        that = this;

        // The shared WebView settings are applied before the bridge and clients are attached and
        // before the first load.
        WebUtils.initWebView(webview);
        // jsEqObj is the global name page script uses to reach the bridge, for example
        // jsEqObj.eqClose().
        webview.addJavascriptInterface(getDataFromAndroid(), "jsEqObj");
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the progress indicator at 100 percent. onPageFinished hides it as well, so
                // either event ends the wait shown by showwait or onPageStarted.
                if (newProgress == 100) {
                    dismissKProgressHUD();
                }
            }

            // Track the single fullscreen view that is showing, together with its callback; both
            // are null when none is shown.
            private View mCustomView;
            private CustomViewCallback mCustomViewCallback;

            // The WebView is made visible even when no custom view is tracked. After the view is
            // removed and the WebView is told it is hidden, the header follows the same URL rules
            // as onPageFinished, and the window leaves fullscreen.
            @Override
            public void onHideCustomView() {
                webview.setVisibility(View.VISIBLE);
                if (mCustomView == null) {
                    return;
                }
                mCustomView.setVisibility(View.GONE);
                mFrameLayout.removeView(mCustomView);
                mCustomViewCallback.onCustomViewHidden();
                mCustomView = null;

                // FirstUrl pages hide the whole header; _96kUrl pages show it with the fixed title
                // and no share icon; every other page shows the header with the share icon.
                if (webview.getUrl().contains(HttpContants.FirstUrl)) {
                    rlHead.setVisibility(View.GONE);
                } else {
                    ivShare.setVisibility(View.VISIBLE);
                    rlHead.setVisibility(View.VISIBLE);
                    if (webview.getUrl().contains(HttpContants._96kUrl)) {
                        ivShare.setVisibility(View.GONE);
                        tvHead.setText("在e企");
                    } else {
                        ivShare.setVisibility(View.VISIBLE);
                    }
                }

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                super.onHideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                pageTitle = "在e企";
                if (title != null && !"".equals(title)) {
                    if (title.contains("找不到网页") || title.contains("网页不存在") || title.contains("网页无法打开") || title.contains("404") || title.contains("网页找不到")) {
                        tvHead.setText("在e企");
                        return;
                    } else {
                        tvHead.setText(title);
                    }
                } else {
                    tvHead.setText("在e企");
                }
                if (title != null && !RegexUtils.checkURL(title) && !title.contains("www.")) {
                    tvHead.setText(title);
                    pageTitle = title;
                } else {
                    tvHead.setText("在e企");
                }
            }

            // Only one custom view is shown at a time; a second request while one is showing is
            // refused right away through its callback. Otherwise the view fills mFrameLayout, the
            // WebView and header are hidden, and the window goes fullscreen.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onShowCustomView(View view,
                                         CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mFrameLayout.addView(mCustomView);
                mCustomViewCallback = callback;
                webview.setVisibility(View.GONE);
                rlHead.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            // A flagged error keeps the retry view up with the header and fixed title. A clean
            // load shows the page and applies the header rules by URL. The flag is not cleared
            // here, so later loads show the retry view until the retry click clears it.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissKProgressHUD();
                if (hasLoadError) {
                    webview.setVisibility(View.GONE);
                    wifi.setVisibility(View.VISIBLE);
                    dismissKProgressHUD();
                    rlHead.setVisibility(View.VISIBLE);
                    tvHead.setText("在e企");

                } else {
                    webview.setVisibility(View.VISIBLE);
                    wifi.setVisibility(View.GONE);
                    if (url.contains(HttpContants.FirstUrl)) {
                        rlHead.setVisibility(View.GONE);
                    } else {
                        ivShare.setVisibility(View.VISIBLE);
                        rlHead.setVisibility(View.VISIBLE);
                        if (url.contains(HttpContants._96kUrl)) {
                            ivShare.setVisibility(View.GONE);
                            tvHead.setText("在e企");
                        } else {
                            ivShare.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Every navigation, including in-page redirects, shows the progress indicator again.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showKProgressHUD();

            }

            // Errors whose description contains "net::" do not flag the page. Other errors flag it
            // for any request, including subresources, because no URL comparison is made here.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!error.getDescription().toString().contains("net::")) {
                    hasLoadError = true;
                    webview.setVisibility(View.GONE);
                    wifi.setVisibility(View.VISIBLE);
                }
            }

            // Only an HTTP error for the main page URL flags the load, so a failing image or
            // script inside the page does not bring up the retry view. Any exception in the
            // comparison, such as a null URL, is swallowed.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view,
                                            WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                try {
                    if (request.getUrl().toString().equals(view.getUrl().toString())) {
                        hasLoadError = true;
                        webview.setVisibility(View.GONE);
                        wifi.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }

            }

            // Keeps the default handling, so links navigate inside this WebView.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            // The older callback flags every error it receives, with no filter.
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i("lbk", errorCode + description);
                hasLoadError = true;
                webview.setVisibility(View.GONE);
                wifi.setVisibility(View.VISIBLE);
            }

        });
        // Both branches load the same url with the same headers; the wait indicator is dismissed
        // by the progress or page-finished callbacks.
        showwait();
        String url = getIntent().getExtras().getString("url");
        if (url.contains(HttpContants.FirstUrl)) {
            webview.loadUrl(getIntent().getExtras().getString("url"), ZyqUtiils.returnMap());
        } else {
            webview.loadUrl(getIntent().getExtras().getString("url"), ZyqUtiils.returnMap());
        }
    }

    /**
     * Code 100 calls the city callback whatever the result code, 200 reloads the current page
     * after the question screen returns, and REQUEST_CODE_SCAN calls scanToDetail only on
     * RESULT_OK with non-null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            webview.loadUrl("javascript:" + citynameCallBack + "('" + MyApplication.Location + "')");
            Log.e(TAG, "onActivityResult: javascript:" + citynameCallBack + "('" + MyApplication.Location + "')");
        }
        if(requestCode==200){
                showwait();
                webview.loadUrl(webview.getUrl(), ZyqUtiils.returnMap());
        }
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String content = intent.getStringExtra("result");
                // 扫码内容作为JS字符串字面量传入，避免引号破坏脚本
                webview.loadUrl("javascript:scanToDetail(" + JSONObject.quote(content) + ")");
            }
        }
    }


    /**
     * Shares a picture (share type 2). It needs both the file path and the bitmap from
     * downloadShareImage, and asks the user to retry otherwise. QZone gets the network image URL,
     * while the other platforms get the local file path.
     */
    private ShareBoardlistener ShareImageListener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, String platform_name) {
            if (mAction == 9) {
                if (filePath == null || bitMapShare == null) {
                    ToastUtils.showLongToast(WebViewForH5Activity.this, "请重试");
                    return;
                }
                final ShareParams shareParams = new ShareParams();

                shareParams.setShareType(2);
                if ("QZone".equals(platform_name)) {
                    //QQ空间使用网络图片
                    shareParams.setImageUrl(shareLogoUrl);
                } else {
                    shareParams.setImagePath(filePath);
                }


                JShareInterface.share(platform_name, shareParams, mShareListener);
            }
        }
    };

    /**
     * Shares a link (share type 3). A title longer than 30 characters keeps its first 29, so a
     * 35-character title gives 29 and a 30-character one is unchanged; text longer than 40 keeps
     * its first 39. Without a logo, a bundled drawable and the app icon file are used, and a
     * failure to read that file is ignored. WeChat-family platforms set isSharing so onRestart can
     * run the callback.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, String platform_name) {
            if (mAction == 9) {
                final ShareParams shareParams = new ShareParams();

                shareParams.setShareType(3);
                if (shareTitle != null) {
                    if (shareTitle.length() > 30) {
                        shareParams.setTitle(shareTitle.substring(0, 29));
                    } else {
                        shareParams.setTitle(shareTitle);
                    }
                }
                if (sharetext != null) {
                    if (sharetext.length() > 40) {
                        shareParams.setText(sharetext.substring(0, 39));
                    } else {
                        shareParams.setText(sharetext);
                    }
                }

                shareParams.setUrl(shareUrl);
                if (logo != null && !"".equals(logo)) {

                    shareParams.setImageUrl(logo);
                    shareParams.setImageData(logoBitmap);
                } else {
                    logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.filter_def_icon);

                    try {
                        shareParams.setImagePath(MyApplication.getInstance().zyqicon.getAbsolutePath());
                    } catch (Exception e) {

                    }
                    shareParams.setImageData(logoBitmap);
                }
                if (Wechat.Name.equals(platform_name)
                        || WechatMoments.Name.equals(platform_name)
                        || WechatFavorite.Name.equals(platform_name)) {
                    isSharing = true;
                }
                JShareInterface.share(platform_name, shareParams, mShareListener);
            }
        }
    };

    /**
     * onComplete runs shareCallback in the page, and any exception is swallowed. Only error code
     * 40009 produces a message, the one the toast ties to a missing client app; cancel does
     * nothing.
     */
    public PlatActionListener mShareListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            try {
                webview.loadUrl("javascript:" + shareCallback);
            } catch (Exception e) {
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            if (errorCode == 40009) {
                ToastUtils.showLongToast(WebViewForH5Activity.this,"没安装相应的客户端");

            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
        }
    };

    /**
     * Both share board listeners act only when this holds 9, which is its initial value.
     */
    private int mAction = 9;

    /**
     * Both back buttons step back in history or finish. The retry view clears hasLoadError before
     * reloading, so onPageFinished can show the page again; a click while isLoading is true is
     * ignored. The share icon builds the title, text and url from the current page and loads the
     * logo on a worker thread.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_back:
                if (webview.canGoBack()) {

                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.ib_back:
                if (webview.canGoBack()) {

                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.wifi:
                if (isLoading) {
                    return;
                } else {
                    showwait();
                    hasLoadError = false;
                    webview.loadUrl(webview.getUrl(), ZyqUtiils.returnMap());
                }
                break;
            case R.id.iv_share:
                shareTitle = pageTitle;
                sharetext = "我正在看【" + pageTitle + "】，分享给你，一起看吧！";
                shareUrl = webview.getUrl();
                new Thread(() -> prepareShareLogo()).start();
                break;
        }
    }

    /**
     * Landscape switches the window to fullscreen and portrait forces it out, which matches the
     * flags set by the custom-view callbacks.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: // 横屏
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


                break;
            case Configuration.ORIENTATION_PORTRAIT: // 竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /**
     * The payment popup is dismissed while its window still exists, and the WebView is destroyed
     * so it stops its work after the activity ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payUtils != null) {
            if (payUtils.mPop != null) {
                payUtils.mPop.dismiss();
            }
        }
        if (webview != null) {
            webview.destroy();
        }
    }

    /**
     * Back steps through WebView history or finishes; the method returns false for every key,
     * including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Pauses the WebView's timers and media and marks the activity as not in front for
     * notifyShareCallback.
     */
    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
        isResume = false;
    }

    /**
     * isSharing is consumed once, so only the first return after a WeChat share schedules the
     * callback, 200 ms later.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(() -> notifyShareCallback(), 200);
        }
    }

    /**
     * When ZyqUtiils.isTickect holds, the page's closeLogin() is called. Otherwise a pending
     * tokenCallback is served if the page passes isWebBasePage; it is not cleared here, so each
     * resume serves it again until runTokenCallback runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
        isResume = true;
        if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
            webview.loadUrl("javascript:" + "closeLogin()");
        } else {
            if (tokenCallback != null && WebUtils.isWebBasePage(webview.getUrl())) {
                webview.loadUrl("javascript:" + tokenCallback + "('" + MyApplication.ToKen + "')");
            }
        }
    }

    /**
     * Adds nothing to the base class handling of successful requests.
     */
    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
    }

    @Override
    public void fail(String error, int flag) {
       
    }


}
