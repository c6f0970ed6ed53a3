/*
 * Runs a work home screen: a pull-to-refresh scroll page with a rotating banner, a head menu and a
 * five-column function grid fed from shared static lists, an embedded web page that is handed the
 * login token, and a sign-in popup. getData sends the function-list and banner requests and loads
 * the web page, and every server reply comes back through sucCess, which branches on the integer
 * flag passed with the request. The web page calls back through a bridge object registered as
 * jsEqObj, whose methods open screens, post EventBus messages, refresh the token on a worker
 * thread and run named JavaScript callbacks only for pages on the base origin. Location permission
 * is requested once the views are set up, and the granted path starts a location client that fills
 * cityName. ButterKnife views are bound in createContentView and unbound in onDestroyView, while
 * the EventBus registration lasts until onDestroy.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ACache;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.DialogUtils;
import com.zenteDor.widget.button.OnclickUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.KnowledgeActivity;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.activity.MainActivity;
import com.dalnovan.eq366pt.android.activity.SelectCompanyBind4Activity;
import com.dalnovan.eq366pt.android.activity.SelectCompanyBindActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.AskQuestionActivity;
import com.dalnovan.eq366pt.android.activity.demand.DRenewHomeNewActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandSelectCityActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopSearchActivity;
import com.dalnovan.eq366pt.android.activity.demand.OnlineChatActivity;
import com.dalnovan.eq366pt.android.adapter.KonwLedgeListAdapter;
import com.dalnovan.eq366pt.android.adapter.demand.DemandFunctionAdapter;
import com.dalnovan.eq366pt.android.adapter.demand.DemandHeadMenuAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AdvertBean;
import com.dalnovan.eq366pt.android.modle.AgeModel;
import com.dalnovan.eq366pt.android.modle.BannerModel;
import com.dalnovan.eq366pt.android.modle.CityConfirmModel;
import com.dalnovan.eq366pt.android.modle.FirstKnowledgeModle;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;
import com.dalnovan.eq366pt.android.modle.HasReNewDataModel;
import com.dalnovan.eq366pt.android.modle.SignInModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;
import com.dalnovan.eq366pt.android.utils.StringUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.MyScrollview;
import com.dalnovan.eq366pt.android.widget.ScrollGridLayoutManager;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;
import com.dalnovan.eq366pt.android.widget.pop.AdvertPopup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class FragmentDemandWork extends EqBaseFragment implements MyScrollview.ScrollViewListener, SwipeRefreshLayout.OnRefreshListener {
    public Unbinder unbinder;

    private static final String PICASSO_CACHE = "picasso-cache";

    @BindView(R.id.ll_onlinecount)
    LinearLayout llOnlinecount;
    @BindView(R.id.ry_funclist)
    RecyclerView ryFunclist;
    /**
     * Sign-in bar, made visible by onResume once the current token differs from
     * MyApplication.TOKEN_SIGN_IN, and hidden again when rl_sign_in_top_closed is tapped.
     */
    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R.id.iv_sign_in_top_closed)
    ImageView ivSignInTopClosed;
    @BindView(R.id.rl_sign_in_top_closed)
    RelativeLayout rlSignInTopClosed;
    /**
     * Hosts the remote work page; getData, the refreshWork event and the city-confirm reply all
     * reload it with the token appended to the URL.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ry_knowledge)
    RecyclerView ryKnowledge;
    @BindView(R.id.ll_moreknowledge)
    LinearLayout llMoreknowledge;
    @BindView(R.id.scrollview)
    MyScrollview scrollview;
    /**
     * Head menu row; onScrollChanged hides it while the scroll offset is within the first quarter
     * of the banner height.
     */
    @BindView(R.id.ry_head)
    RecyclerView ryHead;
    @BindView(R.id.rollviewpager)
    RollPagerView rollviewpager;
    @BindView(R.id.rl_viewpager)
    RelativeLayout rlViewpager;
    @BindView(R.id.rl_function)
    RelativeLayout rlFunction;
    /**
     * Title bar whose background alpha onScrollChanged ramps from fully transparent to fully
     * opaque as the page scrolls past the banner.
     */
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.check_search)
    TextView checkSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Pull-to-refresh wrapper; its spinner is stopped at the end of sucCess and in fail, after
     * null checks because replies can arrive after the views are unbound.
     */
    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout slRefresh;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Text inside the retry panel; onReceivedError writes the retry prompt into it.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ivtest)
    ImageView ivtest;
    /**
     * Retry panel shown in place of the web view after a load error; tapping it runs getData
     * again.
     */
    @BindView(R.id.wifi)
    RelativeLayout wifi;
    //是否可以滑动
    private ScrollLinearLayoutManager linearmanager;
    //全部功能adapter
    private DemandFunctionAdapter functionAdapter;
    //知识问答列表adapter
    private KonwLedgeListAdapter knowledgeadapter;
    //顶部广告适配器
    private BannerAdapter rollviewpagerAdapter;
    //轮播图列表
    private ArrayList<BannerModel.ReturndataBean.ResultBean> listBanner = new ArrayList<>();
    //功能列表
    public static ArrayList<FunctionListModle.ReturndataBean.ResultBean> listFunction = new ArrayList<>();
    //头部菜单功能列表
    public static ArrayList<FunctionListModle.ReturndataBean.ResultBean> headMenuListd = new ArrayList<>();
    //临时功能列表
    ArrayList<FunctionListModle.ReturndataBean.ResultBean> functionTempList = new ArrayList<>();

    //临时知识问答列表
    ArrayList<FirstKnowledgeModle.ReturndataBean.ArticlelistBean> knowledgeList = new ArrayList<>();

    //头部 recyclerview滑动方式的manager
    private ScrollLinearLayoutManager headScrollLinearLayoutManager;
    //知识问答rv
    private ScrollLinearLayoutManager knowScrollLinearLayoutManager;
    // 全部功能九宫格layoutManager
    private ScrollGridLayoutManager scrollGridLayoutManager;
    //头部滚动菜单
    DemandHeadMenuAdapter headMenuAdapter;
    //签到窗体
    SignInPop signInPop;

    /**
     * Compared against the serverflag and consumerflag strings in the user-info branch of sucCess
     * to decide which screen the user is sent to.
     */
    private String SERVERFLAG_1 = "1";
    private String SERVERFLAG_0 = "0";

    /**
     * Shows the hint banner at the top while permissions are requested; both permission callbacks
     * hide it, and so does the rationale listener when the rationale was already shown today.
     */
    DialogUtils dialogUtils = new DialogUtils();
    //轮播图高度
    private int bgHeight;

    private String cityId;

    //权限请求的回调对象
    FragmentDemandWork callbackFragment;

    //js调用sendTokenFromNative()传递过来的回调名称，在onResume时调用
    String jsCallbackName;

    /**
     * Builds the fragment view and binds the ButterKnife fields; the unbinder kept here is
     * released in onDestroyView.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View inflate = inflater.inflate(R.layout.fragmentd_work, null);
        unbinder = ButterKnife.bind(this, inflate);
        // The view can be created more than once while the fragment lives, but unregistering
        // happens only in onDestroy, so the isRegistered guard prevents a second register call,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflate;

    }

    /**
     * Shows a dialog with a custom layout after a successful bind; cancel just closes it, while
     * confirm closes it and opens DRenewHomeNewActivity. onResume calls it when a stored flag key
     * holds DRenewHome.
     */
    private void AlertDialogSucessBind() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.alertdialog_bind_success, null, false);
        builder.setView(view);
        builder.setCancelable(true);
        Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
        Button bt_confirm = (Button) view.findViewById(R.id.bt_confirm);
        final AlertDialog dialog = builder.create();
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // Dismisses before starting the next activity so the dialog does not stay attached to a
        // window that is being covered.
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent i = new Intent(getActivity(), DRenewHomeNewActivity.class);
                getActivity().startActivity(i);
            }
        });
        Window dialogWindow = dialog.getWindow();
        // A default-constructed LayoutParams replaces the dialog window's current attributes
        // before it is shown.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        dialogWindow.setAttributes(lp);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * Set by onReceivedError and read by onPageFinished to choose between the web view and the
     * retry panel; getData clears it so every reload starts out optimistic.
     */
    boolean needRetry = false;

    /**
     * Reloads the whole screen: requests the function list (reply flag 1), loads the web page, and
     * requests the banner list (reply flag 0). The progress HUD shown here is dismissed by page
     * progress reaching 100, by onPageFinished, by the end of sucCess or by fail, whichever comes
     * first.
     */
    private void getData() {
        needRetry = false;//每次刷新重置标识
        showKProgressHUD(getResources().getString(R.string.wait));

        //加载状态
        mApi.getFunList(MyApplication.ToKen, "2", 1);
        Log.i("url", HttpContants.FirstCaishui);
        // The token is concatenated straight onto the page path, and the extra headers come from
        // ZyqUtiils.returnMap(); the same URL is rebuilt in the refreshWork handler and in the
        // city-confirm branch.
        webview.loadUrl(HttpContants.webBaseUrl + HttpContants.FirstCaishui + MyApplication.ToKen, ZyqUtiils.returnMap());

        //广告轮播图
        mApi.getBannerList(MyApplication.ToKen, "1", 0);
    }

    /**
     * 上次签到详情
     */

    private void GetSignInDetails() {
        // Asks for the last sign-in details; the reply arrives in sucCess under flag 9, which
        // fills the popup and then shows it.
        mApi.GetSignInDetails(9);
    }


    /**
     * Popup for the sign-in calendar. It calls the enclosing fragment's mApi, so its requests
     * report back through the fragment's sucCess (flag 10 for signing in).
     */
    public class SignInPop extends BasePopupWindow implements View.OnClickListener {
        public SignInPop(Activity context) {
            super(context);
            bindEvent();
        }

        private void bindEvent() {
            findViewById(R.id.iv_sign_in_closed).setOnClickListener(this);
            findViewById(R.id.tv_sign_in_new).setOnClickListener(this);
            //点击外部不消失
            setOnBeforeShowCallback(new OnBeforeShowCallback() {
                @Override
                public boolean onBeforeShow(View contentView, View anchorView, boolean hasShowAnima) {
                    // Runs before each show: touches outside do not dismiss the popup, the back
                    // key is enabled, and touches are not intercepted; returning true lets the
                    // show go ahead.
                    setAllowDismissWhenTouchOutside(false);
                    setBackPressEnable(true);
                    setAllowInterceptTouchEvent(false);
                    return true;
                }
            });
        }

        @Override
        protected Animation onCreateShowAnimation() {
            return getDefaultScaleAnimation(false);
        }

        @Override
        public void onClick(View v) {
            // A click is handled only when OnclickUtils.isFastClick() returns true, so rapid
            // repeated taps do not send duplicate requests or dismissals.
            if (OnclickUtils.isFastClick()) {
                if (v.getId() == R.id.iv_sign_in_closed) {
                    dismiss();
                } else if (v.getId() == R.id.tv_sign_in_new) {
                    TextView tv_sign_in_new = (TextView) findViewById(R.id.tv_sign_in_new);

                    // The button label doubles as state: setSignDate writes this exact text only
                    // when the server's signstatus is 0, so once the label has been switched to
                    // the signed text a tap sends nothing.
                    if ("立即签到".equals(tv_sign_in_new.getText().toString())) {
                        mApi.UserSignIn(10);
                    }
                }
            }
        }

        @Override
        public View onCreateContentView() {
            // Inflates popup_sign_in, whose ids (day slots, day count, sign button) setSignDate
            // later looks up through findViewById.
            return createPopupById(R.layout.popup_sign_in);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getDefaultAlphaAnimation();
        }
    }

    /**
     * Second setup stage, run with the views already bound: configures the web view and its
     * bridge, starts the permission request, attaches adapters to the three lists, and restores
     * banners and functions from the ACache disk cache so the screen has content before the
     * network replies.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void initData2() {
        // Created once per view setup with the hosting activity; setSignDate and the flag-9 reply
        // both use this instance, so it must exist before any sign-in request is sent.
        signInPop = new SignInPop(getActivity());

        // The retry panel simply repeats the full getData reload, which also clears needRetry.
        wifi.setOnClickListener(view -> onWifiRetryClick(view));

        //Use WebView
        webview.getSettings().setJavaScriptEnabled(true);//开启javascript
        // Page caching is switched off here and in the app-cache and database settings below, so
        // each load fetches the page with the current token.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //自适应屏幕
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        webview.setVerticalScrollBarEnabled(false);//垂直不显示
        webview.requestFocus();
        /**
         * 清除缓存
         */
        webview.getSettings().setAppCacheEnabled(false);
        webview.getSettings().setDatabaseEnabled(false);
        // Forwards page console messages to the log with level, source and line, and uses load
        // progress only to hide the HUD.
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.i("console", consoleMessage.messageLevel() + "   " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress reaches 100 once per completed load; dismissing the HUD here covers the
                // case where onPageFinished runs later or twice.
                if (newProgress == 100) {
                    //页面加载完成
                    dismissKProgressHUD();
                }
            }
        });

        // Decides what is shown after a load and which links stay inside the web view.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // onReceivedError runs before onPageFinished for the same failed load, so by now
                // needRetry already tells whether the load failed.
                if (needRetry) {
                    // The page can finish after onDestroyView has unbound the views, leaving these
                    // fields null; the checks skip the view update in that case.
                    if (webview != null && wifi != null) {
                        webview.setVisibility(View.GONE);
                        wifi.setVisibility(View.VISIBLE);
                        dismissKProgressHUD();
                    }
                } else {
                    if (webview != null && wifi != null) {
                        webview.setVisibility(View.VISIBLE);
                        wifi.setVisibility(View.GONE);
                        dismissKProgressHUD();
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Swaps to the retry panel right away; needRetry keeps onPageFinished from
                // switching the web view back on for this load.
                webview.setVisibility(View.GONE);
                wifi.setVisibility(View.VISIBLE);
                tvContent.setText("点我重试");
                needRetry = true;
            }

            //如果不需要其他对点击链接事件的处理返回false
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL that does not begin with http (which also admits https) is handed to
                // another app through ACTION_VIEW, and true tells the web view not to load it
                // itself.
                if (!url.startsWith("http")) { //处理非http协议
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getActivity().startActivity(intent);
                    } catch (Exception e) { //防止没有安装的情况
                        // If no installed app handles the link, startActivity throws and the user
                        // sees a toast asking them to install a map app.
                        Toast.makeText(getActivity(), "请您安装三方地图软件", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                    return true;
                }
                // Returning false lets the web view load http and https links in place.
                return false;//在当前webview加载
            }
        });
        Log.e("LBK", webview.getSettings().getUserAgentString());

        // Exposes the bridge object to page scripts under the name jsEqObj; only its
        // @JavascriptInterface methods can be called from the page.
        webview.addJavascriptInterface(getDataFromAndroid(), "jsEqObj");

        // AndPermission looks up the @PermissionYes(15) and @PermissionNo(15) methods on this
        // object, so the callback target must be this fragment.
        callbackFragment = this;
        initListeners();
        slRefresh.setColorSchemeResources(R.color.allblue);
        slRefresh.setOnRefreshListener(this);
        // The adapter reads listBanner directly; the pager receives it only in the flag-0 branch
        // of sucCess.
        rollviewpagerAdapter = new BannerAdapter();
        //设置广告的点颜色
        rollviewpager.setHintView(new ColorPointHintView(getActivity(), Color.WHITE, Color.parseColor("#88FFFFFF")));
        // The click index is a position in listBanner, which is also what the adapter renders.
        rollviewpager.setOnItemClickListener(position -> onBannerClicked(position));
        //动态请求权限
        dialogUtils.showTopDialog(getActivity(), "用于定位您所在的城市，为您提供本地的服务与资讯。");
        // Request code 15 ties this request to getLocationYes and getLocationNo. Location
        // permission is listed in both permission calls.
        AndPermission.with(getActivity())
                .requestCode(15)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .callback(callbackFragment)
                .rationale(new RationaleListener() {

                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {

                        //一天询问一次
                        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd");
                        // Dates are computed in GMT+08, so the day rolls over at 16:00 UTC: at
                        // 16:30 UTC the stored date is already the next calendar day.
                        formats.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                        String currentdate = formats.format(new Date(System.currentTimeMillis()));

                        // The stored date limits the rationale dialog to one showing per calendar
                        // day.
                        String strDialogDate = KeyValueSPUtils.getString(getActivity(), "DialogDate");

                        //初始化设置当前日期为今天
                        if (strDialogDate == null) {
                            // On the very first request only today's date is stored and no
                            // rationale dialog appears.
                            KeyValueSPUtils.putString(getActivity(), "DialogDate", currentdate);
                        } else if (strDialogDate.equals(currentdate)) {
                            // Already shown today: the rationale is skipped and only the hint
                            // banner is closed.
                            dialogUtils.hidenTopDialog();
                        } else {
                            // On a later day the rationale dialog appears and the stored date
                            // moves to today.
                            AndPermission.rationaleDialog(getActivity(), rationale).show();
                            KeyValueSPUtils.putString(getActivity(), "DialogDate", currentdate);
                        }

                    }
                }).start();
        //九宫格数量
        scrollGridLayoutManager = new ScrollGridLayoutManager(getActivity(), 5);
        //禁止滑动
        scrollGridLayoutManager.setScrollEnabled(false);
        // Five columns with scrolling switched off, so the grid grows inside the outer scroll
        // view; ten cells from initFucTempList fill two rows.
        ryFunclist.setLayoutManager(scrollGridLayoutManager);
        // The grid renders functionTempList, the trimmed copy built by initFucTempList, rather
        // than listFunction itself.
        functionAdapter = new DemandFunctionAdapter(getActivity(), functionTempList);
        ryFunclist.setAdapter(functionAdapter);

        //是否可以滑动
        linearmanager = new ScrollLinearLayoutManager(getActivity());
        linearmanager.setScrollEnabled(false);

        headMenuAdapter = new DemandHeadMenuAdapter(getActivity(), headMenuListd);
        //是否可以滑动
        headScrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false);
        // Horizontal head menu with its own scrolling switched off; it renders the static
        // headMenuListd list.
        headScrollLinearLayoutManager.setScrollEnabled(false);
        ryHead.setLayoutManager(headScrollLinearLayoutManager);
        ryHead.setAdapter(headMenuAdapter);

        //是否可以滑动
        knowScrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        knowScrollLinearLayoutManager.setScrollEnabled(false);
        ryKnowledge.setLayoutManager(knowScrollLinearLayoutManager);
        knowledgeadapter = new KonwLedgeListAdapter(R.layout.item_knowledge, knowledgeList);
        ryKnowledge.setAdapter(knowledgeadapter);

        //得到本地的轮播图，为防止万一数组拿出来为空，所以必须判断一下
        ArrayList<BannerModel.ReturndataBean.ResultBean> listbanner = (ArrayList<BannerModel.ReturndataBean.ResultBean>) ACache.get(getActivity()).getAsObject("bannerlist");
        if (listbanner != null) {
            listBanner.addAll(listbanner);
            rollviewpagerAdapter.notifyDataSetChanged();
        }


        //得到本地的全部功能
        ArrayList<FunctionListModle.ReturndataBean.ResultBean> listfunction = (ArrayList<FunctionListModle.ReturndataBean.ResultBean>) ACache.get(getActivity()).getAsObject("dfunclist");
        if (listfunction != null) {
            // listFunction is static and survives between fragment instances, so it is emptied
            // before the cached items are added to avoid duplicates.
            listFunction.clear();
            listFunction.addAll(listfunction);
            headMenuListd.clear();
            // Rebuilds the grid list from the freshly restored listFunction before the adapter is
            // notified.
            initFucTempList();
            functionAdapter.notifyDataSetChanged();
            // The head menu restored from the cache is capped at 5 items (12 cached functions give
            // 5), while the network reply in sucCess allows up to 10.
            int headsize = 5;
            if (listFunction.size() > 5) {
                headsize = 5;
            } else {
                headsize = listFunction.size();
            }
            for (int i = 0; i < headsize; i++) {
                headMenuListd.add(listFunction.get(i));
            }
            headMenuAdapter.notifyDataSetChanged();
        }

        // A user whose serviceFlag is 0 and consumerflag is 1 gets the bottom button hidden and
        // made unclickable, so the user-info request it triggers cannot be started from here.
        if (MyApplication.serviceFlag.equals("0") && MyApplication.consumerflag.equals("1")) {//注册是客户的，隐藏按钮
            llButton.setClickable(false);
            llButton.setVisibility(View.GONE);
        }
    }

    /**
     * Target of the retry panel's click listener; it reloads everything through getData.
     */
    private void onWifiRetryClick(View view) {
        getData();
    }

    /*
     * 轮播图点击
     * */
    private void onBannerClicked(int position) {

        // With no banners loaded there is nothing to open; this also keeps get(position) from
        // throwing on an empty list.
        if (listBanner.size() == 0) {
            return;
        }
        // A banner with a null type does nothing on click.
        if (listBanner.get(position).getType() != null) {
            // Type 1 opens the goods details screen with the banner URL; any other non-null type
            // opens the H5 web screen with type 2.
            if ("1".equals(listBanner.get(position).getType())) {
                Intent intent = new Intent(getActivity(), DemandGoodsDetialsActivity.class);
                intent.putExtra("url", listBanner.get(position).getUrl());

                startActivity(intent);

            } else {
                Intent webIntent = new Intent(getActivity(), WebViewForH5Activity.class);
                webIntent.putExtra("type", "2");
                webIntent.putExtra("url", listBanner.get(position).getUrl());
                startActivity(webIntent);
            }
        }

    }

    /**
     * setSignDate 签到数据
     */
    private void setSignDate(SignInModel model) {
        // Fills the sign-in popup from a server reply: day count, button state and up to seven day
        // slots. Each field is applied only when it is non-null, so a partial reply keeps whatever
        // the popup showed before.
        if (model.getReturndata().getSigndays() != null) {
            String signdays = model.getReturndata().getSigndays();
            TextView tv_sign_in_days = (TextView) signInPop.findViewById(R.id.tv_sign_in_days);
            tv_sign_in_days.setText(signdays);
        }

        // Status 1 turns the button grey with the signed label, status 0 red with the sign-now
        // label, and any other value leaves the button unchanged.
        if (model.getReturndata().getSignstatus() != null) {
            String signstatus = model.getReturndata().getSignstatus();//0：未签 1：已签
            TextView tv_sign_in_new = (TextView) signInPop.findViewById(R.id.tv_sign_in_new);
            if ("1".equals(signstatus)) {
                tv_sign_in_new.setBackgroundResource(R.drawable.rectangle_btn_select_gray_circle);
                tv_sign_in_new.setText("已签到");
            } else if ("0".equals(signstatus)) {
                tv_sign_in_new.setBackgroundResource(R.drawable.rectangle_btn_red_circle2);
                tv_sign_in_new.setText("立即签到");
            }

        }
        // Entries map to slots by index (index 0 to day 1, index 6 to day 7); entries past the
        // seventh are ignored, and with fewer than seven the remaining slots keep their previous
        // content.
        if (model.getReturndata().getSigninInfos() != null) {
            List<SignInModel.ReturndataBean.SigninInfosBean> list = model.getReturndata().getSigninInfos();

            RelativeLayout rl_sign_in_day1 = (RelativeLayout) signInPop.findViewById(R.id.rl_sign_in_day1);
            RelativeLayout rl_sign_in_day2 = (RelativeLayout) signInPop.findViewById(R.id.rl_sign_in_day2);
            RelativeLayout rl_sign_in_day3 = (RelativeLayout) signInPop.findViewById(R.id.rl_sign_in_day3);
            RelativeLayout rl_sign_in_day4 = (RelativeLayout) signInPop.findViewById(R.id.rl_sign_in_day4);
            RelativeLayout rl_sign_in_day5 = (RelativeLayout) signInPop.findViewById(R.id.rl_sign_in_day5);
            RelativeLayout rl_sign_in_day6 = (RelativeLayout) signInPop.findViewById(R.id.rl_sign_in_day6);
            RelativeLayout rl_sign_in_day7 = (RelativeLayout) signInPop.findViewById(R.id.rl_sign_in_day7);

            TextView tv_sign_in_day1 = (TextView) signInPop.findViewById(R.id.tv_sign_in_day1);
            TextView tv_sign_in_day2 = (TextView) signInPop.findViewById(R.id.tv_sign_in_day2);
            TextView tv_sign_in_day3 = (TextView) signInPop.findViewById(R.id.tv_sign_in_day3);
            TextView tv_sign_in_day4 = (TextView) signInPop.findViewById(R.id.tv_sign_in_day4);
            TextView tv_sign_in_day5 = (TextView) signInPop.findViewById(R.id.tv_sign_in_day5);
            TextView tv_sign_in_day6 = (TextView) signInPop.findViewById(R.id.tv_sign_in_day6);
            TextView tv_sign_in_day7 = (TextView) signInPop.findViewById(R.id.tv_sign_in_day7);

            for (int i = 0; i < list.size(); i++) {
                switch (i) {
                    case 0:
                        SignInModel.ReturndataBean.SigninInfosBean bean = list.get(0);
                        // The slot text is the reward number, a space, then the e_num string
                        // resource.
                        if (bean.getEcoinnum() != null) {
                            tv_sign_in_day1.setText(bean.getEcoinnum() + " " + getResources().getString(R.string.e_num));
                        }
                        // Status 0 gives the slot a grey background and status 1 a yellow one;
                        // other values leave it as it was.
                        if (bean.getStatus() != null) {
                            String status = bean.getStatus();
                            if ("0".equals(status)) {
                                rl_sign_in_day1.setBackgroundResource(R.drawable.rectangle_btn_gray_circle);
                            } else if ("1".equals(status)) {
                                rl_sign_in_day1.setBackgroundResource(R.drawable.rectangle_btn_yellow_circle);
                            }
                        }
                        break;
                    case 1:
                        SignInModel.ReturndataBean.SigninInfosBean bean2 = list.get(1);
                        if (bean2.getEcoinnum() != null) {
                            tv_sign_in_day2.setText(bean2.getEcoinnum() + " " + getResources().getString(R.string.e_num));
                        }
                        if (bean2.getStatus() != null) {
                            String status = bean2.getStatus();
                            if ("0".equals(status)) {
                                rl_sign_in_day2.setBackgroundResource(R.drawable.rectangle_btn_gray_circle);
                            } else if ("1".equals(status)) {
                                rl_sign_in_day2.setBackgroundResource(R.drawable.rectangle_btn_yellow_circle);
                            }
                        }
                        break;
                    case 2:
                        SignInModel.ReturndataBean.SigninInfosBean bean3 = list.get(2);
                        if (bean3.getEcoinnum() != null) {
                            tv_sign_in_day3.setText(bean3.getEcoinnum() + " " + getResources().getString(R.string.e_num));
                        }
                        if (bean3.getStatus() != null) {
                            String status = bean3.getStatus();
                            if ("0".equals(status)) {
                                rl_sign_in_day3.setBackgroundResource(R.drawable.rectangle_btn_gray_circle);
                            } else if ("1".equals(status)) {
                                rl_sign_in_day3.setBackgroundResource(R.drawable.rectangle_btn_yellow_circle);
                            }
                        }
                        break;
                    case 3:
                        SignInModel.ReturndataBean.SigninInfosBean bean4 = list.get(3);
                        if (bean4.getEcoinnum() != null) {
                            tv_sign_in_day4.setText(bean4.getEcoinnum() + " " + getResources().getString(R.string.e_num));
                        }
                        if (bean4.getStatus() != null) {
                            String status = bean4.getStatus();
                            if ("0".equals(status)) {
                                rl_sign_in_day4.setBackgroundResource(R.drawable.rectangle_btn_gray_circle);
                            } else if ("1".equals(status)) {
                                rl_sign_in_day4.setBackgroundResource(R.drawable.rectangle_btn_yellow_circle);
                            }
                        }
                        break;
                    case 4:
                        SignInModel.ReturndataBean.SigninInfosBean bean5 = list.get(4);
                        if (bean5.getEcoinnum() != null) {
                            tv_sign_in_day5.setText(bean5.getEcoinnum() + " " + getResources().getString(R.string.e_num));
                        }
                        if (bean5.getStatus() != null) {
                            String status = bean5.getStatus();
                            if ("0".equals(status)) {
                                rl_sign_in_day5.setBackgroundResource(R.drawable.rectangle_btn_gray_circle);
                            } else if ("1".equals(status)) {
                                rl_sign_in_day5.setBackgroundResource(R.drawable.rectangle_btn_yellow_circle);
                            }
                        }
                        break;
                    case 5:
                        SignInModel.ReturndataBean.SigninInfosBean bean6 = list.get(5);
                        if (bean6.getEcoinnum() != null) {
                            tv_sign_in_day6.setText(bean6.getEcoinnum() + " " + getResources().getString(R.string.e_num));
                        }
                        if (bean6.getStatus() != null) {
                            String status = bean6.getStatus();
                            if ("0".equals(status)) {
                                rl_sign_in_day6.setBackgroundResource(R.drawable.rectangle_btn_gray_circle);
                            } else if ("1".equals(status)) {
                                rl_sign_in_day6.setBackgroundResource(R.drawable.rectangle_btn_yellow_circle);
                            }
                        }
                        break;
                    case 6:
                        SignInModel.ReturndataBean.SigninInfosBean bean7 = list.get(6);
                        if (bean7.getEcoinnum() != null) {
                            tv_sign_in_day7.setText(bean7.getEcoinnum() + " " + getResources().getString(R.string.e_num));
                        }
                        if (bean7.getStatus() != null) {
                            String status = bean7.getStatus();
                            if ("0".equals(status)) {
                                rl_sign_in_day7.setBackgroundResource(R.drawable.rectangle_btn_gray_circle);
                            } else if ("1".equals(status)) {
                                rl_sign_in_day7.setBackgroundResource(R.drawable.rectangle_btn_yellow_circle);
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which sets the view fields back to null; callbacks
        // arriving later must therefore check fields such as webview and slRefresh before use.
        unbinder.unbind();
    }

    //监听
    private void initListeners() {

        //获取轮播图高度
        rollviewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so bgHeight is measured only at the first
                // layout pass.
                rollviewpager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // onScrollChanged divides this height into quarter and half bands; until this runs
                // it stays 0.
                bgHeight = rollviewpager.getHeight();
                // 在这就能获取到高度了
            }
        });
        //滚动条
        try {
            // Starts the outer scroll view at the top; any exception from the call is swallowed.
            scrollview.scrollTo(0, 0);
        } catch (Exception e) {

        }
    }

    /**
     * Output stream for save(), kept as a field so the second try block can flush and close it
     * after the write.
     */
    FileOutputStream zyqIconStream;

    //把默认图标保存到外部存储
    public void save() {
        // Writes the filter_def_icon drawable as a JPEG named zyq.jpg in the external storage root
        // and records the File on MyApplication.zyqicon. It is started on a background thread from
        // the permission callbacks, after storage access has been requested.
        MyApplication.getInstance().zyqicon = new File(Environment.getExternalStorageDirectory(), "zyq" + ".jpg");
        try {
            zyqIconStream = new FileOutputStream(MyApplication.getInstance().zyqicon);

            Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.filter_def_icon);
            // JPEG at quality 90; if opening the stream failed, the catch above has run and this
            // line is skipped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, zyqIconStream);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flushing and closing happen in a separate block so the stream is closed even after a
        // failed write, and the null check covers the case where it was never opened.
        try {
            if (zyqIconStream != null) {
                zyqIconStream.flush();
                zyqIconStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaced with a new client every time a permission callback starts locating; its listener
     * fills cityName.
     */
    public LocationClient mLocationClient = null;

    //动态获取地址权限需要的方法
    /**
     * 定位有权限
     *
     * @param grantedPermissions
     */
    @PermissionYes(15)
    private void getLocationYes(@NonNull List<String> grantedPermissions) {
        // Granted path: closes the hint banner, saves the default icon in the background, then
        // starts a location client whose result is applied by applyLocatedCityYes.
        dialogUtils.hidenTopDialog();

        // The icon is decoded and compressed off the main thread.
        new Thread(new Runnable() {//有定位权限时开启线程保存默认图标

            @Override
            public void run() {
                save();

            }
        }).start();
        /**
         * 初始化mLocationClient变量，在回调函数中获得定位
         */
        mLocationClient = new LocationClient(getActivity());
        //注册监听函数
        mLocationClient.registerLocationListener(location -> applyLocatedCityYes(location));

        // Asks for address and location description data so BDLocation.getCity() is filled in the
        // callback.
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationDescribe(true);//可选，是否需要位置描述信息，默认为不需要，即参数为false
        option.setIsNeedAddress(true);//获取当前的地址信息，比如当前的省市信息
        option.setAddrType("all");

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }


    /**
     * 定位权限被拒绝
     *
     * @param deniedPermissions
     */
    @PermissionNo(15)
    private void getLocationNo(@NonNull List<String> deniedPermissions) {

        // The denied path closes the hint banner too, then checks again whether the denied
        // permissions are in fact held; if they are, it runs the same icon save and location start
        // as the granted path.
        dialogUtils.hidenTopDialog();
        if (AndPermission.hasPermission(getActivity(), deniedPermissions)) {
            //已有权限
            new Thread(() -> save()).start();
            /**
             * 初始化mLocationClient变量，在回调函数中获得定位
             */
            mLocationClient = new LocationClient(getActivity());
            //注册监听函数
            mLocationClient.registerLocationListener(location -> applyLocatedCity(location));

            LocationClientOption option = new LocationClientOption();
            option.setAddrType("all");
            option.setIsNeedLocationDescribe(true);//可选，是否需要位置描述信息，默认为不需要，即参数为false
            option.setIsNeedAddress(true);//获取当前的地址信息，比如当前的省市信息

            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } else {
            // When the permissions are still missing, a dialog leads the user to the app settings
            // screen, reusing request code 15.
            AndPermission.defaultSettingDialog(this, 15).show();

        }

    }

    //获取定位后的本地市
    private String cityName = "";

    /**
     * Location callback for the denied-but-held path: keeps the located city in cityName, falling
     * back to a fixed default city when getCity() is empty. The label text is not changed here;
     * cityName is only passed on when the city picker opens.
     */
    private void applyLocatedCity(BDLocation location) {
        location.getCity();
        cityName = location.getCity();
        if (StringUtils.isEmpty(cityName)) {
            cityName = "北京市";

        }

    }

    /**
     * Same city handling as applyLocatedCity, used by the granted path.
     */
    private void applyLocatedCityYes(BDLocation location) {
        location.getCity();
        cityName = location.getCity();
        if (StringUtils.isEmpty(cityName)) {
            cityName = "北京市";
        }

    }


    //synchronized同步，不会被其他工作线程干扰
    private synchronized void initFucTempList() {
        // Rebuilds the grid list from listFunction; synchronized so two rebuilds on this fragment
        // cannot interleave their clear and add steps.
        functionTempList.clear();


        // More than nine functions gives the first nine plus a more entry: 12 functions become 10
        // cells, two rows of five; exactly 9 functions are shown as they are, with no more entry.
        if (listFunction.size() > 9) {
            for (int i = 0; i < 9; i++) {
                functionTempList.add(listFunction.get(i));
            }
            // The more entry is built from its title only, through the one-argument ResultBean
            // constructor.
            FunctionListModle.ReturndataBean.ResultBean bean = new FunctionListModle.ReturndataBean.ResultBean("更多");
            functionTempList.add(bean);

        } else {
            // The grid list holds the same objects as listFunction, so flags set later on a grid
            // item, such as hasRenew, are also seen through listFunction.
            functionTempList.addAll(listFunction);
        }

    }


    /**
     * Error path for every request: a hostname resolution failure in the message shows a
     * network-down toast, and the HUD and refresh spinner are stopped whatever the flag.
     */
    @Override
    public void fail(String errer, int flag) {
        Log.d("", errer);
        if (errer.contains("No address associated with hostname")) {
            ToastUtils.showLongToast(getActivity(), "网络断开");
        }
        dismissKProgressHUD();
        if (slRefresh != null && slRefresh.isRefreshing()) {
            slRefresh.setRefreshing(false);
        }
    }

    /**
     * Both button and ll_button request user info under flag 4, whose reply decides which main
     * screen or bind screen to open.
     */
    @OnClick({R.id.check_search, R.id.ll_moreknowledge, R.id.tv_location, R.id.btn_search, R.id.ll_button, R.id.iv_sign_in_top_open, R.id.rl_sign_in_top_closed, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                showwait();
                mApi.userInfo(MyApplication.ToKen, 4);
                break;
            case R.id.check_search:
                startIntent(DemandShopSearchActivity.class);
                break;
            case R.id.iv_sign_in_top_open:
                // Sign-in entry: when isTickect is true for the token, details are fetched only if
                // ZyqUtiils.isVisit allows the sign-in mode and otherwise the login flow starts;
                // when isTickect is false, details are fetched directly.
                if (OnclickUtils.isFastClick()) {
                    if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                        if (ZyqUtiils.isVisit(ZyqUtiils.eSignIn)) {
                            GetSignInDetails();
                        } else {
                            ZyqUtiils.login(getActivity(), ZyqUtiils.eSignIn);
                        }
                    } else {
                        GetSignInDetails();
                    }
                }
                break;
            case R.id.rl_sign_in_top_closed:
                // Closing the sign-in bar only hides it; onResume shows it again when the token
                // changes.
                llSignIn.setVisibility(View.GONE);
                break;
            case R.id.ll_button:
                showwait();
                mApi.userInfo(MyApplication.ToKen, 4);
                break;
            case R.id.ll_moreknowledge://知识问答界面
                //知识问答
                startIntent(KnowledgeActivity.class);


                break;
            case R.id.tv_location://选择城市
                // Passes the current cityName to the city picker and waits for its result under
                // request code 100.
                Intent intent = new Intent(getActivity(), DemandSelectCityActivity.class);
                intent.putExtra("cityName", cityName);
                startActivityForResult(intent, 100);
                break;

        }
    }

    /**
     * Handles only request code 100 with a non-null Intent; the result code is not checked, so any
     * returned Intent is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {//选择城市回来
            if (data != null) {
                // An empty city name leaves the label unchanged, but the screen is still reloaded.
                cityName = data.getStringExtra("cityName");
                if (!StringUtils.isEmpty(cityName)) {
                    tvLocation.setText(cityName);
                }
                getData();
            }
        }
    }

    /**
     * Single reply handler for every request; the flag picks the branch: 0 banners, 1 functions, 4
     * user info, 5 and 7 city confirmation, 6 advert popup, 8 renewal state, 9 sign-in details, 10
     * sign-in result. Whatever the branch, the HUD and refresh spinner are stopped afterwards.
     */
    @Override
    public void sucCess(String result, int flag, Object model, HttpInfo info) {
        super.sucCess(result, flag, model, info);
        switch (flag) {
            case 0:
                if (null != model) {
                    BannerModel listModel = (BannerModel) model;

                    if ("1".equals(listModel.getReturncode())) {
                        if (listModel.getReturndata() != null) {
                            listBanner.clear();
                            listBanner.addAll(listModel.getReturndata().getResult());
                            // The pager gets its adapter here, so banners restored from the cache
                            // in initData2 are displayed once this reply arrives.
                            rollviewpager.setAdapter(rollviewpagerAdapter);
                            rollviewpagerAdapter.notifyDataSetChanged();
                            // Caches the list under bannerlist so the next initData2 can show it
                            // before the network replies.
                            ACache.get(getActivity()).put("bannerlist", listBanner);
                            // With zero or one banner, auto-play is paused so a single image is
                            // not cycled.
                            if (listBanner.size() <= 1) {
                                rollviewpager.pause();
                            }
                        }
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                } else {
                    showError(mApi.getError(result), getActivity());
                }
                break;

            case 1:
                if (null != model) {
                    FunctionListModle functionListModle = (FunctionListModle) model;
                    if (null != functionListModle) {
                        if ("1".equals(functionListModle.getReturncode())) {
                            // Both static lists are emptied before the new data is added, keeping
                            // them free of duplicates across refreshes.
                            listFunction.clear();
                            headMenuListd.clear();
                            if (functionListModle.getReturndata() != null) {
                                listFunction.addAll(functionListModle.getReturndata().getResult());
                                initFucTempList();
                                // Caches the full list under dfunclist for the next start, where
                                // initData2 restores it.
                                ACache.get(getActivity()).put("dfunclist", listFunction);
                                functionAdapter.notifyDataSetChanged();

                                // The network head menu takes up to 10 items: 12 functions give 10
                                // and 7 give 7.
                                int headsize = 10;
                                if (listFunction.size() > 10) {
                                    headsize = 10;
                                } else {
                                    headsize = listFunction.size();
                                }
                                for (int i = 0; i < headsize; i++) {
                                    headMenuListd.add(listFunction.get(i));
                                }
                                headMenuAdapter.notifyDataSetChanged();

                            }
                        } else {

                            showError(mApi.getError(result), getActivity());
                        }
                        // The renewal-state request (reply flag 8) is sent whenever isTickect is
                        // false for the token, even when the function-list reply carried an error
                        // code.
                        if (!ZyqUtiils.isTickect(MyApplication.ToKen)) {
                            mApi.hasReNewData(MyApplication.ToKen, 0, 8);
                        }
                    }
                } else {//返回值为空，不修改界面数据
                    showError(mApi.getError(result), getActivity());
                }
                break;
            case 4:
                UserInfoModel modell = (UserInfoModel) model;
                // A null model fails the instanceof test, so a missing reply does nothing in this
                // branch.
                if (modell instanceof UserInfoModel) {
                    if ("1".equals(modell.getReturncode())) {
                        // Registers the push alias with the user's unionid, with 110 as the
                        // sequence argument.
                        JPushInterface.setAlias(getActivity(), 110, modell.getReturndata().getUnionid());
                        String serverflag = modell.getReturndata().getServerflag();
                        Long serverid = modell.getReturndata().getServerid();
                        String consumerflag = modell.getReturndata().getConsumerflag();
                        // The flags are copied into MyApplication, where initData2 reads them
                        // later to hide the bottom button.
                        MyApplication.consumerflag = consumerflag;
                        MyApplication.serviceFlag = serverflag;
                        Long companyid = modell.getReturndata().getCompanyid();
                        MyApplication.companyid = companyid;

                        MyApplication.UserName = modell.getReturndata().getName();

                        if (modell.getReturndata().getServerid() != null) {
                            // Persists the server id under serviceId only when the reply carries
                            // one.
                            KeyValueSPUtils.putLong(getActivity(), "serviceId", modell.getReturndata().getServerid());
                        }
                        Long serviceId = modell.getReturndata().getServerid();
                        // Routing: serverflag 1 with a server id goes to MainActivity and finishes
                        // this activity; serverflag 1 without one opens the service bind screen;
                        // serverflag 0 with consumerflag 1 goes to DemandMainActivity when a
                        // company id exists, otherwise to the customer bind screen. Any other
                        // combination stays on this screen.
                        if (serverflag.equals(SERVERFLAG_1) && serviceId != null) {
                            getActivity().finish();
                            startIntent(MainActivity.class);

                        } else if (serverflag.equals(SERVERFLAG_1) && serviceId == null) {
                            Intent intent = new Intent(getActivity(), SelectCompanyBindActivity.class);
                            intent.putExtra("LoginActivityBind", "LoginActivityServiceBind");
                            startActivity(intent);

                        } else if (serverflag.equals(SERVERFLAG_0) && consumerflag.equals(SERVERFLAG_1) && companyid != null) {//为注册客户，进入客户端主页
                            startActivity(new Intent(getActivity(), DemandMainActivity.class));
                            getActivity().finish();

                        } else if (serverflag.equals(SERVERFLAG_0) && consumerflag.equals(SERVERFLAG_1) && companyid == null) {
                            Intent intent = new Intent(getActivity(), SelectCompanyBind4Activity.class);
                            intent.putExtra("LoginActivityBind", "LoginActivityCustomBind");
                            startActivity(intent);
                        }

                    } else {
                        showError(mApi.getError(result), getActivity());

                    }
                }
                break;
            case 5://修改居住地返回
                CityConfirmModel cityConfirmModel = (CityConfirmModel) model;
                if ("1".equals(cityConfirmModel.getReturncode())) {

                    // Applies the confirmed open city: stores it as MyApplication.Location, shows
                    // it on the label, reloads the page and asks whether to show an advert (reply
                    // flag 6). Any exception inside is swallowed.
                    try {
                        MyApplication.Location = cityConfirmModel.getReturndata().getOpencity().getName();//赋予居住地
                        cityName = cityConfirmModel.getReturndata().getOpencity().getName();//定位地显示
                        tvLocation.setText(cityName);


                        webview.loadUrl(HttpContants.webBaseUrl + HttpContants.FirstCaishui + MyApplication.ToKen, ZyqUtiils.returnMap());
                        mApi.getIsPop(MyApplication.ToKen, cityConfirmModel.getReturndata().getOpencity().getId(), 6);
                    } catch (Exception e) {

                    }
                }
                break;
            case 6:
                // The advert popup appears only when the reply code is 1 and ispop is 0, anchored
                // on the web view.
                if ("1".equals(((AdvertBean) model).getReturncode()) && "0".equals((((AdvertBean) model).getReturndata().getIspop()))) {//判断服务端广告消失状态，进行广告显示
                    AdvertPopup advertPopup = new AdvertPopup(getActivity(), ((AdvertBean) model).getReturndata().getUrl());
                    advertPopup.showPopup(webview);
                }
                break;
            case 7://修改返回后的城市
                // Records the confirmed city only in MyApplication.Location; the label has already
                // been set by recordCityNameAndCityId.
                CityConfirmModel changedCityModel = (CityConfirmModel) model;
                if ("1".equals(changedCityModel.getReturncode())) {

                    MyApplication.Location = changedCityModel.getReturndata().getOpencity().getName();//赋予居住地
                }
                break;
            case 8://更新是否需续费

                if (null != model) {
                    HasReNewDataModel hasReNewDataModel = (HasReNewDataModel) model;
                    if ("1".equals(hasReNewDataModel.getReturncode())) {
                        // yn_renew 1 marks the first grid item with modeid c4 as needing renewal,
                        // and any other value clears the mark; only functionTempList is searched,
                        // so a c4 item past the ninth function is not reached.
                        if (1 == hasReNewDataModel.getReturndata().getYn_renew()) {//yn_new 是否续费 ：0 不续费  1 续费
                            for (int i = 0; i < functionTempList.size(); i++) {
                                if ("c4".equals(functionTempList.get(i).getModeid())) {
                                    functionTempList.get(i).setHasRenew(true);
                                    break;

                                }
                            }
                        } else {
                            for (int i = 0; i < functionTempList.size(); i++) {
                                if ("c4".equals(functionTempList.get(i).getModeid())) {
                                    functionTempList.get(i).setHasRenew(false);
                                    break;

                                }
                            }
                        }
                        // One notify after the flag change redraws the grid with the renewal mark.
                        functionAdapter.notifyDataSetChanged();
                    }


                }
                break;
            case 9://签到详情
                if (null != model) {
                    SignInModel model1 = (SignInModel) model;
                    if ("1".equals(model1.getReturncode())) {
                        if (model1.getReturndata() != null) {
                            // Fills the popup before showing it so the first frame already has the
                            // reply's data.
                            setSignDate(model1);
                            signInPop.showPopupWindow();
                        }
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                } else {
                    showError(mApi.getError(result), getActivity());
                }
                break;

            case 10://立即签到
                if (null != model) {
                    SignInModel model3 = (SignInModel) model;
                    if ("1".equals(model3.getReturncode())) {
                        if (model3.getReturndata() != null) {
                            // A sign-in reply only refreshes the already open popup; it does not
                            // show it again.
                            setSignDate(model3);
                        }
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                } else {
                    showError(mApi.getError(result), getActivity());
                }

                break;
            default:
                break;
        }

        // Runs after every branch, which is what stops the HUD raised by getData and by the
        // user-info button.
        dismissKProgressHUD();
        if (slRefresh != null && slRefresh.isRefreshing()) {
            slRefresh.setRefreshing(false);
        }
    }

    //广告轮播adapter
    private class BannerAdapter extends StaticPagerAdapter {

        /**
         * Builds a full-size image page for each banner; Picasso loads the banner image, or the
         * default banner when the image is null or empty, and also uses the default as placeholder
         * and error image.
         */
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listBanner.get(position).getImage() != null && !"".equals(listBanner.get(position).getImage())) {//加载图片
                // RGB_565 stores 2 bytes per pixel instead of 4, halving bitmap memory for the
                // banners; noFade shows the image without a fade-in.
                Picasso.with(getActivity()).load(listBanner.get(position).getImage())
                        .placeholder(R.drawable.default_banner).error(R.drawable.default_banner)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into(view);
            } else {
                Picasso.with(getActivity()).load(R.drawable.default_banner)
                        .placeholder(R.drawable.default_banner).error(R.drawable.default_banner)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into(view);
            }


            return view;
        }

        @Override
        public int getCount() {
            // Reads listBanner live, so the page count changes only when the list is replaced and
            // the adapter notified.
            return listBanner.size();
        }
    }

    /**
     * Delivered on the main thread; the refreshWork message, which the bridge posts from
     * refreshToPage(0), reloads only the web page, not the lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        if (event.getMessage().equals("refreshWork")) {
            webview.loadUrl(HttpContants.webBaseUrl + HttpContants.FirstCaishui + MyApplication.ToKen, ZyqUtiils.returnMap());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When isTickect is false for the token, a callback name saved earlier by
        // sendTokenFromNative receives the current token, and only for pages on the base origin;
        // with name cb and token abc the script is javascript:cb('abc').
        if (!ZyqUtiils.isTickect(MyApplication.ToKen)) {
            if (jsCallbackName != null && isBaseOrigin(webview.getUrl())) {
                webview.loadUrl("javascript:" + jsCallbackName + "('" + MyApplication.ToKen + "')");
            }
        }
        //刷新

        getData();
        // Both keys are one-shot flags: each is reset to an empty string here, and a value of
        // DRenewHome shows the bind-success dialog.
        String Flag = KeyValueSPUtils.getString(getActivity(), "DSearchCustom");
        if (!"".equals(Flag) || Flag != null) {
            KeyValueSPUtils.putString(getActivity(), "DSearchCustom", "");
            if ("DRenewHome".equals(Flag)) {
                AlertDialogSucessBind();
            }
        }
        String Flag2 = KeyValueSPUtils.getString(getActivity(), "DCompanyCreateInfos");
        if (!"".equals(Flag2) || Flag2 != null) {
            KeyValueSPUtils.putString(getActivity(), "DCompanyCreateInfos", "");
            if ("DRenewHome".equals(Flag2)) {
                AlertDialogSucessBind();
            }
        }

        // The first resume records the current token; a later resume with a different token shows
        // the sign-in bar. refreshTokenAndCallback also updates this stored token after a
        // successful refresh.
        if (MyApplication.TOKEN_SIGN_IN.isEmpty()) {
            MyApplication.TOKEN_SIGN_IN = MyApplication.ToKen;
        } else if (!MyApplication.TOKEN_SIGN_IN.equals(MyApplication.ToKen)) {
            llSignIn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // headMenuListd is static, so clearing it stops the next fragment instance from seeing
        // this one's head items.
        headMenuListd.clear();
        // Pairs with the guarded register in createContentView.
        EventBus.getDefault().unregister(this);//这里注销掉
    }

    @Override
    public void onScrollChanged(MyScrollview scrollview, int x, int y, int oldx, int oldy) {
        // Integer bands of the banner height: with bgHeight 400, y up to 100 keeps the bar
        // transparent and hides the head menu, y 150 gives 150/200 = 0.75 and alpha 191, and above
        // 200 the bar is opaque. While bgHeight is still 0, any y above 0 takes the opaque branch.
        if (y <= bgHeight / 4) {   //设置标题的背景颜色
            llBar.setBackgroundColor(Color.argb(0, 0, 160, 233));
            ryHead.setVisibility(View.GONE);
        } else if (y > bgHeight / 4 && y <= bgHeight / 2) {
            // The ratio is taken against half the height, so alpha starts near 128 at the lower
            // edge of the band (y 101 of 400 gives 0.505) and reaches 255 at its top.
            float scale = (float) y / (bgHeight / 2);//算出滑动距离比例
            float alpha = (255 * scale);
            ryHead.setVisibility(View.VISIBLE);
            llBar.setBackgroundColor(Color.argb((int) alpha, 0, 160, 233));//设置标题栏颜色及透明度
        } else {    //滑动到banner下面设置普通颜色
            ryHead.setVisibility(View.VISIBLE);
            llBar.setBackgroundColor(Color.argb(255, 0, 160, 233));
        }
    }

    /**
     * Pull-to-refresh runs the same full reload as the retry panel and onResume.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    private Object getDataFromAndroid() {
        return new Object() {
            @JavascriptInterface
            public void nativeAlert(String arg) {
                Toast.makeText(getActivity(), arg, Toast.LENGTH_LONG).show();
            }

            @JavascriptInterface
            public void close() {
                getActivity().finish();
            }

            @JavascriptInterface
            public void getNameAge(String name, int age) {
                Toast.makeText(getActivity(), name + " " + age, Toast.LENGTH_LONG).show();
            }

            // Hands the current token to the named JavaScript function, posted to the UI thread
            // because loadUrl must run there; pages outside the base origin get nothing.
            @JavascriptInterface
            public void getEqCertificate(final String callbackName) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isBaseOrigin(webview.getUrl())) {
                            webview.loadUrl("javascript:" + callbackName + "('" + MyApplication.ToKen + "')");
                        }
                    }
                });

            }

            // Sends the user to login unless one of the two login screens is already on top: exits
            // the app's activities, reloads the stored ticket into MyApplication.ToKen and starts
            // LoginActivity.
            private void redirectToLoginIfNeeded() {
                if (!isActivityTop(LoginActivity.class, getActivity())
                        && !isActivityTop(LoginPasswordActivity.class, getActivity())) {
                    MyApplication.getInstance().exitApplication();
                    MyApplication.ToKen = ZyqUtiils.getTicket(getActivity());
                    startIntent(LoginActivity.class);
                }
            }

            // Calls the callback name saved by sendTokenFromNative with the token, after checking
            // that the web view is still bound and the page is on the base origin.
            private void callJsCallbackWithToken() {
                if (webview != null && isBaseOrigin(webview.getUrl())) {
                    webview.loadUrl("javascript:" + jsCallbackName + "('" + MyApplication.ToKen + "')");
                }
            }

            // Runs on a worker thread because SyncRefreshToken blocks until the server answers. A
            // return code of 1 updates TOKEN_SIGN_IN and calls the page back with the token; any
            // other code redirects to login, provided the fragment is still attached when the UI
            // runnable runs.
            private void refreshTokenAndCallback() {
                final Activity activity = getActivity();
                String tokenRefresh = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");
                if (mApi.SyncRefreshToken(activity, "android", "refresh_token", tokenRefresh, INVALID_TOKEN).getReturncode().equals("1")) {
                    MyApplication.TOKEN_SIGN_IN = MyApplication.ToKen;
                    activity.runOnUiThread(() -> callJsCallbackWithToken());
                } else {
                    activity.runOnUiThread(() -> { if (getActivity() != null) redirectToLoginIfNeeded(); });
                }
            }

            @JavascriptInterface
            public void openAskQuestion(String questionId) {
                // When isTickect is false for the token, the question screen opens with questionid
                // set only for a non-blank id; null or blank ids open it without the extra.
                // Otherwise the login flow starts in the ask mode.
                if (!ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    if (questionId != null) {//评论标识
                        if ("".equals(questionId.trim())) {
                            Intent intent = new Intent(getActivity(), AskQuestionActivity.class);

                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), AskQuestionActivity.class);
                            intent.putExtra("questionid", questionId);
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

            @JavascriptInterface
            public void openNewWebViewPageWithTypeAndJson(String type, /*JSON格式字符串*/String json) {
                LogUtils.e("name:" + type);
                LogUtils.e("age:" + json);
                // Types 0 and 2 parse the JSON into AgeModel and open its url in the H5 screen
                // with the same type; type 3 opens online chat; any other type passes the raw JSON
                // text as the url of the goods details screen, where a null json becomes the text
                // null.
                if ("0".equals(type) || "2".equals(type)) {
                    Gson gson = new Gson();
                    AgeModel ageModel = gson.fromJson(json, AgeModel.class);
                    String url = ageModel.getUrl();
                    Intent intent = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + url);
                    intent.putExtra("type", type);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else if ("3".equals(type)) {
                    startIntent(OnlineChatActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), DemandGoodsDetialsActivity.class);
                    intent.putExtra("url", json + "");

                    startActivity(intent);
                }
            }

            // Saves the callback name first, so onResume can call it later. When isTickect is true
            // for the token the login flow starts in h5 mode; otherwise the token refresh runs on
            // a new thread and calls back when it finishes.
            @JavascriptInterface
            public void sendTokenFromNative(String funcName) {
                //js调用该方法，先保存funcName，在onResume调用
                jsCallbackName = funcName;
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    ZyqUtiils.login(getActivity(), "h5");
                } else {//有accessoken开启线程重新获取accessoken
                    new Thread(() -> refreshTokenAndCallback()).start();
                }
            }

            // Only shows a toast with the share title, text and url; nothing else is done with
            // them.
            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(String title, String text, String url) {
                Toast.makeText(getActivity(), "分享" + title + " " + text + " " + url, Toast.LENGTH_LONG).show();
            }

            // Offers a bottom dialog listing whichever of the two supported map apps are
            // installed, or a toast when neither is.
            @JavascriptInterface
            public void navigationWithLongitudeAndLatitudeAndDestination(final String longitude, final String latitude, final String destination) {
                Toast.makeText(getActivity(), "导航", Toast.LENGTH_LONG).show();
                // The list is built from installed package names, so the dialog never offers an
                // app that is absent.
                final List list = new ArrayList();
                if (isAvilible(getActivity(), "com.baidu.BaiduMap"))
                    list.add("百度地图");
                if (isAvilible(getActivity(), "com.autonavi.minimap"))
                    list.add("高德地图");
                if (list.size() > 0) {
                    StyledDialog.buildBottomItemDialog(getActivity(), list, "请选择", new MyItemDialogListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if ("百度地图".equals(text)) {
                                // The first option gets a direction URI with the destination name
                                // and the latitude,longitude pair in transit mode.
                                Uri uri = Uri.parse("baidumap://map/direction?destination=name:" + destination + "|latlng:" + latitude + "," + longitude + "&mode=transit&sy=0");
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(it);
                            } else if ("高德地图".equals(text)) {
                                // The second option converts the coordinates from BD09LL before
                                // building its route URI and pins the intent to that app's
                                // package; a latitude or longitude that is not numeric makes
                                // parseDouble throw NumberFormatException inside this click
                                // handler.
                                LatLng sourceLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));//源坐标
                                CoordinateConverter converter = new CoordinateConverter();
// 待转换坐标类型
                                converter.from(CoordinateConverter.CoordType.BD09LL);
// sourceLatLng待转换坐标点 LatLng类型
                                converter.coord(sourceLatLng);
// 执行转换操作
                                LatLng desLatLng = converter.convert();

                                Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=zyq&dlat=" + desLatLng.latitude + "&dlon=" + desLatLng.longitude + "&dev=0&t=2" + "&dname=" + destination);
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                it.setPackage("com.autonavi.minimap");
                                startActivity(it);

                            }
                        }
                    }).show();
                } else {
                    ToastUtils.showLongToast(getActivity(), "请安装第三方地图方可导航");
                }
            }

            // Forwards the page's request as an h5GoFind EventBus message for whichever subscriber
            // handles it.
            @JavascriptInterface
            public void h5GoFind() {
                EventBus.getDefault().post(new MessageEvent("h5GoFind"));
            }

            @JavascriptInterface
            public void refreshToPage(int num) {
                // Only page number 0 triggers a reload; it goes through EventBus so the refresh
                // handler runs on the main thread.
                if (num == 0) {
                    EventBus.getDefault().post(new MessageEvent("refreshWork"));
                }
            }

            @JavascriptInterface
            public void openCourseList(String cusType) {
                // Posts goToCus and stores the course type under CusType for whichever subscriber
                // reads it.
                EventBus.getDefault().post(new MessageEvent("goToCus"));
                KeyValueSPUtils.putString(getActivity(), "CusType", cusType);
            }

            @JavascriptInterface
            public void recordCityNameAndCityId(final String cityName, final String cityId) {
                // Updates the label and sends the advert check (flag 6) and the location upload
                // (flag 7) from the UI thread; the city id is passed straight to the advert check.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvLocation.setText(cityName);
                        mApi.getIsPop(MyApplication.ToKen, cityId, 6);
                        mApi.uploadlocation(MyApplication.ToKen, cityName, 7);
                    }
                });

            }
        };
    }

    /**
     * True only when the page URL's scheme and host match webBaseUrl's, ignoring case, and the
     * ports are equal; a null URL gives false. Uri.getPort() returns -1 when no port is written,
     * so a page naming port 8080 on a base with no port gives 8080 against -1 and is rejected.
     */
    private boolean isBaseOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(HttpContants.webBaseUrl);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    /**
     * Lists every installed package and checks whether the given name is among them; an empty or
     * null list gives false.
     */
    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

}
