/*
 * Shows a message list filled from mApi.getMesList next to a web page that is loaded with the
 * current token, and pull-to-refresh reloads that page. createContentView binds the views and
 * registers with EventBus. initData2 then sets up the list and the swipe layout and calls
 * initWebView to load the page, and onDestroyView unbinds and unregisters. Script in the page
 * calls the JsInterface bridge, named "jsEqObj", to open native screens, load further pages, or
 * get the token through a named callback. The fragment pushes the unread status and the token back
 * by loading javascript: URLs, reading the static MyApplication.ToKen and getUnreadStatus fields
 * that other code also changes.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.google.gson.Gson;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.MsgCenterActivity;
import com.dalnovan.eq366pt.android.activity.demand.OnlineChatActivity;
import com.dalnovan.eq366pt.android.adapter.demand.MessageAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AgeModel;
import com.dalnovan.eq366pt.android.modle.MesListModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;
import com.dalnovan.eq366pt.android.utils.WebUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.MySwipeRefreshLayout;
import com.dalnovan.eq366pt.android.widget.MyWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.regex.Pattern;

public class DFragmentMes extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ry_lst)
    RecyclerView mMessageRv;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.msg_webView)
    MyWebView mWebView;
    @BindView(R.id.wifi)
    RelativeLayout mWifi;
    @BindView(R.id.mall_refresh)
    MySwipeRefreshLayout mMallRefresh;
    Unbinder unbinder;

    private MessageAdapter mMessageAdapter;

    /**
     * Matches a dotted identifier path such as "app.onToken" or "$cb". Names that contain
     * parentheses, quotes, semicolons or spaces fail, so only a bare name can reach the
     * javascript: URLs built below.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * null returns false instead of throwing. matches() needs the whole string to fit, so "cb();x"
     * is rejected even though it starts with a valid name.
     */
    private static boolean isFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    /**
     * Checked just before the token is handed to page script. It tests whatever URL the WebView
     * shows at that moment, not the page that made the request, and returns false when mWebView is
     * null.
     */
    private boolean isPageOnWebBase() {
        return mWebView != null && WebUtils.isWebBasePage(mWebView.getUrl());
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebUtils.initWebView(mWebView);
        // The client is set before the first loadUrl, so its callbacks fire for the start page
        // too.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page can finish after the fragment has been detached, so the HUD is only
                // dismissed while the fragment is still added.
                if (isAdded()) {
                    dismissKProgressHUD();
                }
                // Ends the spinner that onRefresh started; loads that were not started by a swipe
                // skip this.
                if (mMallRefresh != null && mMallRefresh.isRefreshing()) {
                    mMallRefresh.setRefreshing(false);
                }
                // Runs after every page finishes. Only the exact string "1" sends
                // javascript:getUnreadStatus(true); any other value sends false.
                if (MyApplication.getUnreadStatus.equals("1")) {
                    mWebView.loadUrl("javascript:getUnreadStatus(" + true + ")");
                } else {
                    mWebView.loadUrl("javascript:getUnreadStatus(" + false + ")");

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hidden at each page start, so a retry that succeeds clears the banner an earlier
                // error showed.
                mWifi.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mWifi.setVisibility(View.VISIBLE);
            }
        });
        // Added before the loadUrl below, so the first page can already call jsEqObj.
        mWebView.addJavascriptInterface(new JsInterface(), "jsEqObj");
        // The URL is webBaseUrl, then FINDINDEX, then the raw token. The extra headers come from
        // ZyqUtiils.returnMap().
        mWebView.loadUrl(HttpContants.webBaseUrl+HttpContants.FINDINDEX+ MyApplication.ToKen,ZyqUtiils.returnMap());
    }

    @Override
    protected void initData2() {
        tvHead.setText("发现");
        ibBack.setVisibility(View.GONE);
        // The adapter is created here but attached to the RecyclerView only in sucCess, once data
        // has arrived.
        mMessageAdapter = new MessageAdapter(getContext());
        mMessageRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mMallRefresh.setColorSchemeResources(R.color.allblue);
        mMallRefresh.setOnRefreshListener(this);
        // Called last, after the views bound in createContentView have been set up.
        initWebView();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View rootView = inflater.inflate(R.layout.fragment_mes,
                null);
        // Registration happens each time the view is created, and onDestroyView undoes it, so the
        // two stay paired.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }


    @Override
    public void fail(String message, int type) {
        // The toast and the HUD change are posted to the UI thread. Every failure type shows the
        // same generic error string.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                Toast.makeText(getActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * EventBus hands any posted String to this method on the main thread. "1" maps to true and
     * every other string maps to false, the same as in onPageFinished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUnreadStatus(String status) {
        if (status.equals("1")) {
            mWebView.loadUrl("javascript:getUnreadStatus(" + true + ")");
        } else {
            mWebView.loadUrl("javascript:getUnreadStatus(" + false + ")");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here stops events from reaching a fragment whose views are already
        // unbound.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        if (isAdded()) {
            // onPageFinished later clears both this HUD and the swipe spinner.
            showKProgressHUD();
            mWebView.reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume unless ZyqUtiils.isTickect reports true for
        // the token. The final argument 0 is the type that sucCess checks for.
        if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
            return;
        }
        mApi.getMesList(MyApplication.ToKen, 1, 50, "2",0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent messageEvent) {
        // The start page is rebuilt with whatever token is current when the message is exactly
        // "refreshCus"; all other messages are ignored.
        if (messageEvent.getMessage().equals("refreshCus")) {
            mWebView.loadUrl(HttpContants.webBaseUrl+HttpContants.FINDINDEX+ MyApplication.ToKen,ZyqUtiils.returnMap());
        }
    }

    @Override
    public void sucCess(String resultString, final int type, Object bean, HttpInfo info) {
        super.sucCess(resultString, type, bean, info);
        // Only type 0 with a non-null bean is handled, and the bean is cast to MesListModel. A
        // returncode other than "1" leaves the list unchanged.
        if (type == 0 && null != bean) {
            final MesListModel mesList = (MesListModel) bean;
            if ("1".equals(mesList.getReturncode())) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter is set again on each success, so the list always shows the
                        // latest response.
                        mMessageAdapter.setDate(mesList.getReturndata().getContent());
                        mMessageRv.setAdapter(mMessageAdapter);
                    }
                });
            }
        }
    }

    public class JsInterface {
        /**
         * Holds the last validated name. The refresh thread reads it only when its reply runs, so
         * a later call that comes in first decides where both replies go.
         */
        String callbackName;

        /**
         * 调用消息中心
         */
        @JavascriptInterface
        public void openMsgCenter() {
            getActivity().startActivity(new Intent(getActivity(), MsgCenterActivity.class));

        }

        /**
         * 调用原生方法，进行商品详情、活动详情、文章详情的跳转。
         *
         * @param type 0 港口详情   1 商品详情    2 活动详情  3 聊一聊  4链接跳转
         * @param json json字符串
         */
        @JavascriptInterface
        public void openNewWebViewPageWithTypeAndJson(String type, String json) {
            // Types "0" and "2" read the url field of json as an AgeModel and open it in
            // WebViewForH5Activity, passing the type along. Unknown types do nothing.
            if ("0".equals(type) || "2".equals(type)) {
                AgeModel ageModel = new Gson().fromJson(json, AgeModel.class);
                String articleHref = ageModel.getUrl();
                Intent intent = new Intent(getActivity(), WebViewForH5Activity.class);
                intent.putExtra("type", type);
                intent.putExtra("url", articleHref);
                startActivity(intent);
            } else if ("3".equals(type)) {
               startIntent(OnlineChatActivity.class);
            } else if ("1".equals(type)) {
                // Type "1" passes the raw json string, unparsed, as the "url" extra.
                Intent intent = new Intent(getActivity(), DemandGoodsDetialsActivity.class);
                intent.putExtra("url", json + "");
                startActivity(intent);
            } else if ("4".equals(type)){
               final String url = new Gson().fromJson(json, AgeModel.class).getUrl();
                // Type "4" loads the URL in this WebView only when WebUtils.isWebBasePage accepts
                // it; other URLs are dropped.
                if (!WebUtils.isWebBasePage(url)) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showwait();
                        mWebView.loadUrl(url, ZyqUtiils.returnMap());
                    }
                });
            }
        }

        @JavascriptInterface
        public void sendTokenFromNative(String callbackName) {
            if (!isFunctionName(callbackName)) {
                return;
            }
            this.callbackName = callbackName;
            if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                ZyqUtiils.login(getActivity(),"h5");
            } else {
                final Activity activity = getActivity();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The stored refresh token is read under the key "refreshToken".
                        String refreshTokenCache = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");
                        if (mApi.SyncRefreshToken(activity, "android", "refresh_token", refreshTokenCache, INVALID_TOKEN)
                                .getReturncode().equals("1")) {
                            // After a successful refresh, TOKEN_SIGN_IN is set to the current
                            // ToKen before the page is answered.
                            MyApplication.TOKEN_SIGN_IN = MyApplication.ToKen;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isPageOnWebBase()) {
                                        return;
                                    }
                                    // The log line shows *** in place of the token.
                                    Log.w("webview", "javascript:" + JsInterface.this.callbackName + "(***)");
                                    mWebView.loadUrl("javascript:" + JsInterface.this.callbackName + "('" + MyApplication.ToKen + "')");
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // When the refresh fails, the app exits, ToKen is reset from
                                    // getTicket and LoginActivity opens. This is skipped when
                                    // either login screen is already on top, so a second one is
                                    // not stacked.
                                    if (!isActivityTop(LoginActivity.class, activity) && !isActivityTop(LoginPasswordActivity.class, activity)) {
                                        MyApplication.getInstance().exitApplication();
                                        MyApplication.ToKen = ZyqUtiils.getTicket(activity);
                                        startIntent(activity, LoginActivity.class);
                                    }
                                }
                            });
                        }
                    }
                }).start();
            }
        }

        /**
         * 将当前 ToKen 传给页面的回调函数
         *
         * @param callbackkName 回调函数名
         */
        @JavascriptInterface
        public void getEqCertificate(final String callbackkName) {
            // Sends the current token without refreshing it. For example, "onToken" runs
            // javascript:onToken('…token…'), but only if the page shown at that moment passes
            // isPageOnWebBase.
            if (!isFunctionName(callbackkName)) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageOnWebBase()) {
                        return;
                    }
                    mWebView.loadUrl("javascript:" + callbackkName + "('" + MyApplication.ToKen + "')");
                }
            });
        }
    }
}
