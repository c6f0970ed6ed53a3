/*
 * Shows a goods page as an H5 page in a WebView and runs a native bottom bar for favourite, online
 * service, call, add to cart and buy. initialize builds the page address from the intent's "url"
 * and optional "shareId", loads it and asks mApi for the goods detail. Each request carries a
 * FLAG_ constant, and sucCess switches on that flag to fill the fields that buy, the call button
 * and the favourite icon read. A guest who taps favourite, cart or buy gets a pending flag and the
 * login screen, and onResume runs that action once a token is there. The page's script calls back
 * through JsInterface, registered under the name jsEqObj.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.google.gson.Gson;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AgeModel;
import com.dalnovan.eq366pt.android.modle.FavoriteModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoDModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoGlobalModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.StringUtils;
import com.dalnovan.eq366pt.android.utils.WebUtils;
import com.dalnovan.eq366pt.android.utils.ZyqShareUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.pop.CallPopup;

/**
 * Detail of a bundle ("组合", isCompose "2") goods, extra "url" = goods id (optional "shareId"):
 * the H5 page under GroupGOODS with the bottom bar of DemandGoodsDetialsActivity — favourite,
 * online service, call, add to cart and buy. A guest is sent to login and the action runs when
 * the screen comes back logged in.
 */
public class DemandGroupGoodsDetialsActivity extends EqBaseActivity implements View.OnClickListener {
    /**
     * Request flags. Every mApi call here passes one, and sucCess uses it to tell which response
     * has arrived.
     */
    private static final int FLAG_ADD_CART = 0;
    private static final int FLAG_QUERY_FAVORITE = 1;
    private static final int FLAG_CANCEL_FAVORITE = 2;
    private static final int FLAG_ADD_FAVORITE = 3;
    private static final int FLAG_GOODS_INFO = 4;
    /**
     * Passed as the type argument of every favourite call in this screen: add, query and cancel
     * alike.
     */
    private static final int FAVORITE_TYPE = 1;

    private WebView webView;
    private TextView tvFavorite;
    private TextView tvCall;
    /**
     * Set from the launching intent's extras, or to an empty Bundle when there are none. buy adds
     * its keys to this bundle and forwards all of it, so whatever the intent carried goes on to
     * the order screen as well.
     */
    private Bundle extras;
    /**
     * goodsId and shareId start as "" so that building the URL and the shareId.length() check
     * never meet null.
     */
    private String goodsId = "";
    private String shareId = "";
    private String goodsName;
    private String goodsLogo;
    /**
     * Stays "" until the goods detail arrives, so a tap on call before then shows the no-contact
     * toast.
     */
    private String consultTel = "";
    /**
     * Null until a FLAG_GOODS_INFO response succeeds. buy refuses to go on while it is null.
     */
    private GoodsInfoDModel.ReturndataBean.GoodsInfoBean goodsInfo;
    private String favoriteId;
    /**
     * Only the query response sets this, and only to 1 or 0. With 1 the star is yellow and a tap
     * cancels by favoriteId; with 0 the star is gray and a tap adds by goodsId.
     */
    private int favoriteFlag = 0;
    /**
     * Each pending flag is set by a guest's tap just before login is opened. onResume either runs
     * the action and clears the flag, or clears it while the user is still a guest.
     */
    private boolean pendingFavorite;
    private boolean pendingCart;
    private boolean pendingBuy;

    private String shareTitle;
    private String shareText;
    private String shareUrl;
    private Bitmap shareBitmap;
    /**
     * The handler is built with the Callback constructor when the activity is constructed, so it
     * is bound to the main thread's Looper. The share therefore runs on the UI thread after the
     * worker thread in shareWithTitleAndTextAndUrlAndGoodsLogo has set shareBitmap. The message's
     * fields are ignored; any message triggers the share.
     */
    private final Handler shareHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ZyqShareUtils.share(shareTitle, shareText, shareUrl, goodsLogo, shareBitmap,
                    DemandGroupGoodsDetialsActivity.this);
            return true;
        }
    });

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_demand_groupgoods);
    }

    @Override
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    protected void initialize() {
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        ((TextView) findViewById(R.id.tv_head)).setText("商品详情");
        extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        if (getIntent().getStringExtra("url") != null) {
            goodsId = getIntent().getStringExtra("url");
        }
        if (getIntent().getStringExtra("shareId") != null) {
            shareId = getIntent().getStringExtra("shareId");
        }
        tvFavorite = (TextView) findViewById(R.id.tv_favorite);
        tvCall = (TextView) findViewById(R.id.tv_call);
        tvFavorite.setOnClickListener(this);
        tvCall.setOnClickListener(this);
        findViewById(R.id.tv_online).setOnClickListener(this);
        findViewById(R.id.tv_addcar).setOnClickListener(this);
        findViewById(R.id.tv_buy).setOnClickListener(this);

        webView = (WebView) findViewById(R.id.webview);
        WebUtils.initWebView(webView);
        // The only job of this client is to hide the wait overlay that initialize shows before the
        // load, once the page has finished.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissKProgressHUD();
            }
        });
        webView.addJavascriptInterface(new JsInterface(), "jsEqObj");
        // The page address is the base, then the group path, then the id. For goodsId "1071" and
        // shareId "9" it is webBaseUrl + GroupGOODS + "1071?shareId=9"; with no shareId the query
        // is left off.
        String url = HttpContants.webBaseUrl + HttpContants.GroupGOODS + goodsId;
        if (shareId.length() > 0) {
            url += "?shareId=" + shareId;
        }
        showwait();
        webView.loadUrl(url, ZyqUtiils.returnMap());
        // The detail request runs alongside the page load. Its response, not the page, fills
        // goodsInfo, the phone number and the name.
        mApi.getGoodsDetails(MyApplication.ToKen, goodsId, FLAG_GOODS_INFO, shareId);
    }

    /**
     * Whether the user is a guest is decided only by ZyqUtiils.isTickect on the current token. It
     * is read fresh on each call, so a login made on another screen shows up at the next onResume.
     */
    private static boolean isGuest() {
        return ZyqUtiils.isTickect(MyApplication.ToKen);
    }

    /**
     * Logged in, it reads the favourite state (also after a login from this screen) and runs the
     * action a guest was sent to login for.
     */
    @Override
    public void onResume() {
        super.onResume();
        // If the user comes back still a guest, for example after leaving the login screen, every
        // pending action is dropped so that it cannot fire on some later resume.
        if (isGuest()) {
            pendingFavorite = false;
            pendingCart = false;
            pendingBuy = false;
            return;
        }
        // A pending favourite sends an add in place of the query. The add's success then sends a
        // query, so the icon is refreshed either way. Example: a guest taps the star, logs in and
        // returns; the add runs, "添加收藏成功" is shown, and the query turns the star yellow.
        if (pendingFavorite) {
            pendingFavorite = false;
            mApi.addFavorite(MyApplication.ToKen, goodsId, FAVORITE_TYPE, "2", "1", FLAG_ADD_FAVORITE);
        } else {
            mApi.queryFavorite(MyApplication.ToKen, goodsId, FAVORITE_TYPE, FLAG_QUERY_FAVORITE);
        }
        // The order is fixed: the favourite add or query first, then the cart item, then buy. Each
        // pending flag is cleared before its call, so a further resume does not repeat the action.
        if (pendingCart) {
            pendingCart = false;
            mApi.addCarItem(MyApplication.ToKen, goodsId, FLAG_ADD_CART);
        }
        if (pendingBuy) {
            pendingBuy = false;
            // buy can still show its "loading" toast here if the detail response has not arrived
            // by the time the screen resumes.
            buy();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_favorite:
                if (isGuest()) {
                    pendingFavorite = true;
                    startIntent(LoginActivity.class);
                    return;
                }
                showwait();
                // Acts on the state from the last query. Before any query has returned,
                // favoriteFlag is 0, so a tap adds.
                if (favoriteFlag == 1) {
                    mApi.cancleFavorite(MyApplication.ToKen, favoriteId, FAVORITE_TYPE, FLAG_CANCEL_FAVORITE);
                } else {
                    mApi.addFavorite(MyApplication.ToKen, goodsId, FAVORITE_TYPE, "2", "1", FLAG_ADD_FAVORITE);
                }
                break;
            case R.id.tv_online:
                // A guest gets online chat only when ZyqUtiils.isVisit(ZyqUtiils.zaixiankefu) is
                // true. Otherwise ZyqUtiils.login takes over, and because no pending flag is set,
                // chat does not open by itself after login.
                if (isGuest() && !ZyqUtiils.isVisit(ZyqUtiils.zaixiankefu)) {
                    ZyqUtiils.login(this, ZyqUtiils.zaixiankefu);
                    return;
                }
                Intent chat = new Intent(this, OnlineChatActivity.class);
                // goodsName is null until the goods detail has arrived.
                chat.putExtra("name", goodsName);
                startActivity(chat);
                break;
            case R.id.tv_call:
                if (StringUtils.isEmpty(consultTel)) {
                    ToastUtils.showLongToast(this, "该服务商无联系方式");
                    return;
                }
                // The popup is anchored at the call button.
                new CallPopup(this, consultTel).showPopup(tvCall);
                break;
            case R.id.tv_addcar:
                if (isGuest()) {
                    pendingCart = true;
                    startIntent(LoginActivity.class);
                    return;
                }
                mApi.addCarItem(MyApplication.ToKen, goodsId, FLAG_ADD_CART);
                break;
            case R.id.tv_buy:
                if (isGuest()) {
                    pendingBuy = true;
                    startIntent(LoginActivity.class);
                    return;
                }
                buy();
                break;
        }
    }

    /** Opens the order confirmation with the goods detail, as a plain (not group-buy) purchase. */
    private void buy() {
        if (goodsInfo == null) {
            ToastUtils.showShortToast(mActivity, "商品信息加载中，请稍后");
            return;
        }
        // "tuijian" carries the whole goods detail object as a Serializable to DNewOrderActivity.
        extras.putString("marketingType", "");
        extras.putSerializable("tuijian", goodsInfo);
        startIntent(DNewOrderActivity.class, extras);
    }

    private void updateFavoriteIcon() {
        Drawable drawable = getResources().getDrawable(favoriteFlag == 1 ? R.drawable.fav_start_yellow : R.drawable.fav_start_gray);
        tvFavorite.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public void sucCess(String msg, int flag, Object object, HttpInfo info) {
        super.sucCess(msg, flag, object, info);
        // After the base class has handled the response, no branch runs when mFlag equals
        // INVALID_TOKEN.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        switch (flag) {
            case FLAG_ADD_CART:
                ObjectModel cart = (ObjectModel) object;
                // Every branch treats a non-null model with returncode "1" as success. A null
                // model or any other code is shown through showError with mApi.getError(msg).
                if (cart != null && "1".equals(cart.getReturncode())) {
                    // UI work is posted with runOnUiThread, so that views and the fields the click
                    // handlers read change on the UI thread, whichever thread delivered the
                    // response.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLongToast(mActivity, "加入购物车成功！");
                        }
                    });
                } else {
                    showError(mApi.getError(msg), this);
                }
                break;
            case FLAG_QUERY_FAVORITE:
                final FavoriteModel query = (FavoriteModel) object;
                // When a query fails, nothing is shown and favoriteFlag and favoriteId keep their
                // earlier values.
                if (query != null && "1".equals(query.getReturncode()) && query.getReturndata() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any flag other than 1 is stored as 0.
                            favoriteFlag = query.getReturndata().getFlag() == 1 ? 1 : 0;
                            favoriteId = query.getReturndata().getFavoriteid();
                            updateFavoriteIcon();
                        }
                    });
                }
                break;
            case FLAG_CANCEL_FAVORITE:
            case FLAG_ADD_FAVORITE:
                final FavoriteModel change = (FavoriteModel) object;
                // Add and cancel share one branch; added only chooses the toast text.
                final boolean added = flag == FLAG_ADD_FAVORITE;
                if (change != null && "1".equals(change.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mActivity, added ? "添加收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
                            // The state is re-queried instead of flipped locally. This way
                            // favoriteId comes from the server, and a later cancel needs that id
                            // for the favourite just added.
                            mApi.queryFavorite(MyApplication.ToKen, goodsId, FAVORITE_TYPE, FLAG_QUERY_FAVORITE);
                        }
                    });
                } else {
                    showError(mApi.getError(msg), this);
                }
                break;
            case FLAG_GOODS_INFO:
                final GoodsInfoDModel model = (GoodsInfoDModel) object;
                if (model != null && "1".equals(model.getReturncode()) && model.getReturndata() != null
                        && model.getReturndata().getGoodsInfo() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goodsInfo = model.getReturndata().getGoodsInfo();
                            goodsName = goodsInfo.getGoodsname();
                            goodsLogo = goodsInfo.getGoodslogo();
                            consultTel = goodsInfo.getConsulttel();
                            // This is a static field, so it keeps the id of the goods page loaded
                            // last, across screens.
                            GoodsInfoGlobalModel.goodsId = goodsInfo.getId();
                        }
                    });
                } else {
                    showError(mApi.getError(msg), this);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the page's own history first, and leaves the screen only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base class tears the activity down.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void fail(String msg, int flag) {
        // A failure only hides the wait overlay. Fields stay as they were, so if the detail
        // request failed, buy keeps showing its "loading" toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
            }
        });
    }

    /** The page's bridge, as on the single goods page. */
    public class JsInterface {
        /**
         * The WebView calls bridge methods off the UI thread, so the methods that touch views or
         * the activity post their work with runOnUiThread. eqClose goes through onBackPressed, so
         * the page history is walked before the screen closes.
         */
        @JavascriptInterface
        public void eqClose() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

        @JavascriptInterface
        public void goEqHomePage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike eqClose, this closes the screen at once and ignores the web history.
                    finish();
                }
            });
        }

        /** Hands the token to the page's callback, only on the app's own web host. */
        @JavascriptInterface
        public void getEqCertificate(final String callback) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When the view has no URL, "" is parsed, its host is null, and the callback
                    // is never called.
                    Uri page = Uri.parse(webView.getUrl() == null ? "" : webView.getUrl());
                    Uri base = Uri.parse(HttpContants.webBaseUrl);
                    // The token is passed into the page's JavaScript only when the current page's
                    // host equals the base host, ignoring case. Example: with a callback named cb,
                    // this loads "javascript:cb('<token>')".
                    if (page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())) {
                        webView.loadUrl("javascript:" + callback + "('" + MyApplication.ToKen + "')");
                    }
                }
            });
        }

        @JavascriptInterface
        public void openNewWebViewPageWithTypeAndJson(String type, String json) {
            // The type picks the action. "0" and "2" open WebViewForH5Activity with the url from
            // the JSON. "3" opens online chat. "1" opens the single-goods page with the JSON text
            // itself as the id. "4" loads the JSON's url in this same view. Any other type does
            // nothing.
            if ("0".equals(type) || "2".equals(type)) {
                Intent intent = new Intent(DemandGroupGoodsDetialsActivity.this, WebViewForH5Activity.class);
                intent.putExtra("type", type);
                intent.putExtra("url", new Gson().fromJson(json, AgeModel.class).getUrl());
                startActivity(intent);
            } else if ("3".equals(type)) {
                startIntent(OnlineChatActivity.class);
            } else if ("1".equals(type)) {
                Intent intent = new Intent(DemandGroupGoodsDetialsActivity.this, DemandGoodsDetialsActivity.class);
                // Concatenating with "" turns a null json into the text "null" rather than null.
                intent.putExtra("url", "" + json);
                startActivity(intent);
            } else if ("4".equals(type)) {
                // Type "4" stays in this bridged view, so the url is loaded only when its host
                // equals the base host. A null url or one with no host returns without loading
                // anything.
                final String url = new Gson().fromJson(json, AgeModel.class).getUrl();
                Uri page = Uri.parse(url == null ? "" : url);
                if (page.getHost() == null || !page.getHost().equalsIgnoreCase(Uri.parse(HttpContants.webBaseUrl).getHost())) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(url, ZyqUtiils.returnMap());
                    }
                });
            }
        }

        @JavascriptInterface
        public void shareWithTitleAndTextAndUrlAndGoodsLogo(String title, String text, String url, String logo) {
            // The page's logo replaces goodsLogo from the detail response, so a later share uses
            // this value.
            shareTitle = title;
            shareText = text;
            shareUrl = url;
            goodsLogo = logo;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // getBitmap runs on a new worker thread. The empty message then moves the
                    // share to the UI thread through shareHandler.
                    shareBitmap = getBitmap(goodsLogo);
                    shareHandler.sendEmptyMessage(0);
                }
            }).start();
        }
    }
}
