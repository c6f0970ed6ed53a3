/*
 * Shows a goods detail page in a WebView and wraps it with native buttons for favoriting, adding
 * to cart, buying alone or in a group, trial lessons, online chat and calling. initialize reads
 * the goods id and an optional shareId from the intent, loads the page and sends the detail,
 * marketing and favorite requests. Their replies come back through sucCess, which switches on the
 * number passed with each request and moves UI work onto the main thread. Actions that need a
 * logged-in user open LoginActivity and park the goods id in a pending field, and onResume replays
 * that action once the user is logged in. The page's script calls back through JsInterface, and
 * order screens get their data through the shared extras bundle.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.bottomsheet.BottomSheetBean;
import com.zenteDor.widget.dialog.config.ConfigBean;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AgeModel;
import com.dalnovan.eq366pt.android.modle.FavoriteModel;
import com.dalnovan.eq366pt.android.modle.GoodMarketBean;
import com.dalnovan.eq366pt.android.modle.GoodsInfoDModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoGlobalModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.StringUtils;
import com.dalnovan.eq366pt.android.utils.WebUtils;
import com.dalnovan.eq366pt.android.utils.ZyqShareUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.pop.CallPopup;
import com.dalnovan.eq366pt.android.widget.pop.GroupPopup;

import java.util.ArrayList;
import java.util.List;

public class DemandGoodsDetialsActivity extends EqBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_addcar)
    TextView tvAddcar;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_try)
    TextView tvTry;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.layout_group)
    LinearLayout mLayoutGroup;
    @BindView(R.id.tv_alone_buy)
    TextView mTvAloneBuy;
    @BindView(R.id.tv_group_buy)
    TextView mTvGroupBuy;
    /**
     * Intent extras, reused as the argument bundle for DNewOrderActivity. Each order path writes
     * marketingType and tuijian into it, and the group paths also write buyType and detailId. A
     * key written by an earlier path stays in the bundle unless a later path overwrites it.
     */
    Bundle extras;
    String goodsName;
    String goodsLogo;
    Bitmap shareBitmap;
    /**
     * An empty value means initWeb loads the page URL without a shareId query parameter.
     */
    String shareId = "";
    /**
     * Filled from the detail reply. While it is empty, tapping tv_call shows a toast instead of
     * the call popup.
     */
    String consultTel = "";
    String courseFlag;
    List<GoodsInfoDModel.ReturndataBean.TryCourseBean> tryCourses;
    String favoriteId;
    /**
     * Set to 1 when the favorite query reports flag 1, otherwise 0. It picks between cancel and
     * add on tv_favorite and between the yellow and gray star icon.
     */
    int favoriteFlag = 0;
    /**
     * Sent unchanged with every addFavorite request, together with the two string values below.
     */
    int favoriteType=1;
    String favoriteSubType="2";
    String favoriteSource="1";
    /**商品id*/
    String goodsId = "";
    /**
     * Taken from the marketing reply in applyMarketing. The group-buy click and groupGoToNewOrder
     * read its detail list, so both depend on that reply having arrived.
     */
    private GoodMarketBean.ReturndataBean.GrouponRuleBean grouponRule;
    /**
     * Taken from the detail reply. Its price is overwritten before each order screen starts, so
     * mOriginalPrice keeps the list price for the buy-alone paths.
     */
    private GoodsInfoDModel.ReturndataBean.GoodsInfoBean mGoodInfoBean;
    private GoodMarketBean.ReturndataBean.GrouponsBean mGrouponsBean;
    /**
     * "1" when the user starts a group from the native button. joinInGroupBuy sends "2" directly
     * for joining an existing group.
     */
    private String mBuyType;
    private String mMarketingType;
    private String mOriginalPrice;

    /**
     * Each non-null field marks an action interrupted by the login redirect. onResume performs it
     * and resets the field to null so it runs only once.
     */
    String pendingFavoriteGoodsId;
    String pendingCartGoodsId;
    String pendingBuyGoodsId;
    String pendingGroupOrderGoodsId;
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the layout that has just been inflated.
        setContentView(R.layout.activity_demandgoods);
        ButterKnife.bind(this);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initialize() {
        tvHead.setText("商品详情");
        ivShare.setVisibility(View.VISIBLE);
        // The native header row is hidden.
        rlHead.setVisibility(View.GONE);
        extras = getIntent().getExtras();
        // The "url" extra carries the goods id, not a full URL. The JS bridge's type "1" branch
        // also opens this activity that way.
        if (getIntent().getStringExtra("url") != null)
            goodsId = getIntent().getStringExtra("url");
        if (getIntent().getStringExtra("shareId") != null) {
            shareId = getIntent().getStringExtra("shareId");
        }
        initWeb();
        // The progress indicator is dismissed either in onPageFinished or in fail.
        showwait();
        // The trailing 4 and 5 match the switch cases in sucCess that read a GoodsInfoDModel and a
        // GoodMarketBean.
        mApi.getGoodsDetails(MyApplication.ToKen, goodsId, 4,shareId);
        mApi.getgoodMarketing(MyApplication.ToKen, goodsId, 5);
        // The favorite state is queried only when isTickect reports false, which is the same test
        // every action uses to decide that no login is needed.
        if (!ZyqUtiils.isTickect(MyApplication.ToKen)) {
            mApi.queryFavorite(MyApplication.ToKen, goodsId, 1,1);
        }

    }

    private void initWeb() {
        WebUtils.initWebView(mWebView);
// The client's only job is to hide the progress indicator once the page finishes loading.
mWebView.setWebViewClient(new WebViewClient(){
    @TargetApi(Build.VERSION_CODES.N)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        //页面加载完成
        dismissKProgressHUD();
    }
});
        // For example, goodsId "42" and shareId "s1" load webBaseUrl + GOODS + "42?shareId=s1".
        // With an empty shareId, the URL ends at "42".
        if (shareId.length() > 0) {
            mWebView.loadUrl(HttpContants.webBaseUrl + HttpContants.GOODS + goodsId+"?shareId="+shareId, ZyqUtiils.returnMap());
        } else {
            mWebView.loadUrl(HttpContants.webBaseUrl + HttpContants.GOODS + goodsId, ZyqUtiils.returnMap());
        }
        // Page script reaches the JsInterface methods under the global name jsEqObj.
        mWebView.addJavascriptInterface(new JsInterface(), "jsEqObj");
    }

    @Override
    public void fail(String msg, int flag) {
        // Any failed request hides the progress indicator and shows the API's error text, whatever
        // its flag.
        dismissKProgressHUD();
        showError(mApi.getError(msg), this);
    }

    @Override
    public void sucCess(String msg, int flag, Object object, HttpInfo info) {
        super.sucCess(msg, flag, object, info);
        switch (flag) {
            //加入购物车
            case 0:
                if (object!=null){
                    // A reply has arrived, so the cart action no longer waits to be replayed after
                    // login.
                    pendingCartGoodsId = null;
                    ObjectModel carModel = (ObjectModel) object;
                    if (carModel!=null){
                        if ("1".equals(carModel.getReturncode())) {
                           runOnUiThread(() -> showAddCartSuccess());
                        }else showError(mApi.getError(msg),this);
                    }else showError(mApi.getError(msg),this);
                }else showError(mApi.getError(msg),this);
                break;
                //是否收藏
            case 1:

                if (object!=null){
                   FavoriteModel favoriteModel2 = (FavoriteModel) object;
                    if (favoriteModel2!=null){
                        if ("1".equals(favoriteModel2.getReturncode())) {
                            // Any flag other than 1 is treated as not favorited.
                            if (favoriteModel2.getReturndata().getFlag() == 1) {
                                favoriteFlag = 1;
                            } else {
                                favoriteFlag = 0;
                            }
                            // The id is kept because cancleFavorite takes the favorite id rather
                            // than the goods id.
                            favoriteId = favoriteModel2.getReturndata().getFavoriteid();
                            runOnUiThread(() ->updateFavoriteIcon());
                        }else showError(mApi.getError(msg),this);
                    }else showError(mApi.getError(msg),this);
                }else showError(mApi.getError(msg),this);
                break;
                //取消收藏
            case 2:

                if (object!=null){
                    FavoriteModel favoriteModel3 = (FavoriteModel) object;
                    if (favoriteModel3!=null){
                        if ("1".equals(favoriteModel3.getReturncode())) {
                            runOnUiThread(() ->onFavoriteCancelled());
                        }else showError(mApi.getError(msg),this);
                    }else{
                    showError(mApi.getError(msg),this);
                }
                }else showError(mApi.getError(msg),this);
                break;
                //添加收藏
            case 3:
                if (object!=null){
                    // The add request has been answered, so it is not replayed in onResume.
                    pendingFavoriteGoodsId = null;
                    FavoriteModel favoriteModel1 = (FavoriteModel) object;
                    if (favoriteModel1!=null){
                        if ("1".equals(favoriteModel1.getReturncode())) {
                           runOnUiThread(() -> onFavoriteAdded(favoriteModel1));
                        }else{
                            showError(mApi.getError(msg), this);
                        }
                    }else {
                        showError(mApi.getError(msg), this);
                    }
                }else showError(mApi.getError(msg), this);
                break;
            case 4:
                if (object!=null){
                    GoodsInfoDModel jmodel = (GoodsInfoDModel) object;
                    if (jmodel != null) {
                        if ("1".equals(jmodel.getReturncode())) {
                            // The price is copied before applyGoodsInfo runs, so the buy paths can
                            // restore it after a group price has been written into the bean.
                            mGoodInfoBean = jmodel.getReturndata().getGoodsInfo();
                            mOriginalPrice = jmodel.getReturndata().getGoodsInfo().getPrice();
                            runOnUiThread(() -> applyGoodsInfo(jmodel));
                        } else {
                            showError(mApi.getError(msg), this);
                        }
                    } else {
                        showError(mApi.getError(msg), this);
                    }
                }
                else {
                showError(mApi.getError(msg), this);
                }
                break;
            case 5:

                // A failed marketing reply shows no error and leaves the buy buttons as they were.
                if (object != null){
                    GoodMarketBean jmodel = (GoodMarketBean) object;
                    if (jmodel != null) {
                        if ("1".equals(jmodel.getReturncode())) {
                            runOnUiThread(() ->applyMarketing(jmodel));
                        }
                    }
                }
                break;
                default:
        }
    }

    /**
     * 添加收藏成功，刷新收藏状态
     */
    private void onFavoriteAdded(FavoriteModel favoriteModel1) {
        // The state is queried again so that favoriteFlag becomes 1 and the star turns yellow.
        // Until that reply arrives, the stored id comes from the add reply.
        mApi.queryFavorite(MyApplication.ToKen, goodsId, 1,1);
        favoriteId = favoriteModel1.getReturndata().getFavoriteid();
        Toast.makeText(this, "添加收藏成功", Toast.LENGTH_SHORT).show();

    }

    /**
     * 处理显示详情
     * @param model1
     */
    private void applyGoodsInfo(GoodsInfoDModel model1) {
        // Any exception from a missing field is swallowed, which leaves the later fields unset.
        // tryCourses is assigned before setTryView because setTryView reads it.
        try {
            goodsName = model1.getReturndata().getGoodsInfo().getGoodsname();
            goodsLogo = model1.getReturndata().getGoodsInfo().getGoodslogo();
            consultTel = model1.getReturndata().getGoodsInfo().getConsulttel();
            courseFlag = model1.getReturndata().getGoodsInfo().getCourseFlag();
            tryCourses = model1.getReturndata().getGoodsInfo().getTryCourseList();
            setTryView("1".equals(courseFlag));
            // The id is also published in a static field of GoodsInfoGlobalModel, where other
            // screens can read it.
            GoodsInfoGlobalModel.goodsId = model1.getReturndata().getGoodsInfo().getId();
        } catch (Exception e) {
        }
    }

    /**
     * 处理拼团
     * @param jmodel
     */
    private void applyMarketing(GoodMarketBean jmodel) {
        // The group layout appears only for marketing type "2" when timeCompare(currentTime,
        // beginTime) holds. For example, original price 99 and group price 59 show "¥99" on the
        // buy-alone button and "¥59" on the group button. Every other case shows the single buy
        // button.
        grouponRule = jmodel.getReturndata().getGrouponRule();
        mMarketingType = jmodel.getReturndata().getMarketingType();
        if ("2".equals(mMarketingType)) {
            if (ZyqUtiils.timeCompare(grouponRule.getCurrentTime(), grouponRule.getBeginTime())) {
                setBuyView(true);
                mTvAloneBuy.setText("¥" + grouponRule.getOriginalPrice());
                mTvGroupBuy.setText("¥" + grouponRule.getPrice());
            } else {
                setBuyView(false);
            }
        } else {
            setBuyView(false);
        }
    }

    /**
     * 登录返回后处理未完成的操作
     */
    @Override
    public void onResume() {
        // This also runs on the first resume, right after initialize. While the user is still
        // logged out, the favorite and cart actions are dropped, but the buy and group actions
        // stay pending.
        super.onResume();
        if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
            pendingFavoriteGoodsId = null;
            pendingCartGoodsId = null;
        }
        else {
            if (pendingFavoriteGoodsId != null) {
                // The replayed add goes out with flag 3, so its reply lands in the add-favorite
                // case like a direct tap.
                mApi.addFavorite(MyApplication.ToKen, pendingFavoriteGoodsId, favoriteType, favoriteSubType,
                        favoriteSource, 3);
                pendingFavoriteGoodsId = null;
            }
            if (pendingCartGoodsId != null) {
                mApi.addCarItem(MyApplication.ToKen, pendingCartGoodsId, 0);
                pendingCartGoodsId = null;
            }
            if (pendingBuyGoodsId != null) {
                // The price is restored and marketingType is blanked here just as in the buy-alone
                // click path, so the replayed purchase is an ordinary one.
                mGoodInfoBean.setPrice(mOriginalPrice);
                extras.putString("marketingType", "");
                extras.putSerializable("tuijian", mGoodInfoBean);
                startIntent(DNewOrderActivity.class, extras);
                pendingBuyGoodsId = null;
            }
            if (pendingGroupOrderGoodsId != null) {
                // The group order reuses the extras that groupGoToNewOrder or joinInGroupBuy
                // prepared before the login redirect.
                startIntent(DNewOrderActivity.class, extras);
                pendingGroupOrderGoodsId = null;
            }
            // The refresh picks up favorite state that belongs to the newly logged-in user.
            showwait();
            mApi.queryFavorite(MyApplication.ToKen, goodsId, 1,1);
        }
    }


    @OnClick({R.id.tv_favorite, R.id.tv_online, R.id.tv_call,R.id.tv_addcar, R.id.tv_try, R.id.tv_buy,
            R.id.layout_group_buy, R.id.layout_alone_buy, R.id.layout_group})
    public void onViewClicked(View view) {
        // Tapping the group layout itself matches no case and falls to default.
        switch (view.getId()) {
            case R.id.layout_group_buy:
                mBuyType = "1";
                // A rule with one tier skips the picker and orders tier 0. With more tiers,
                // GroupPopup lets the user choose and reports the position to startGroupOrder.
                if (grouponRule.getDetail().size() == 1) {
                    groupGoToNewOrder(0);
                    return;
                }
                GroupPopup popup = new GroupPopup(this, grouponRule.getDetail());
                popup.setCallBack(this::startGroupOrder);
                popup.showPopup(view);
                break;
            case R.id.layout_alone_buy:
                // A logged-out user is sent to login, and the purchase is remembered for onResume.
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    startIntent(LoginActivity.class);
                    pendingBuyGoodsId = goodsId;
                    return;
                }
                // The original price is restored because a group path may have written a tier
                // price into the same bean.
                mGoodInfoBean.setPrice(mOriginalPrice);
                extras.putString("marketingType", "");
                extras.putSerializable("tuijian", mGoodInfoBean);
                startIntent(DNewOrderActivity.class, extras);
                break;
            case R.id.tv_buy:
                /*
                 *先判断是否登录，登录则直接跳转支付页面，
                 * 否则跳转登录页面，登录成功处理支付页面事务
                 */
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    startIntent(LoginActivity.class);
                    //网络请求标识
                    pendingBuyGoodsId = goodsId;
                    return;
                }
                /*
                 *立即购买
                 * 支付页面
                 */
                mGoodInfoBean.setPrice(mOriginalPrice);
                extras.putString("marketingType", "");
                extras.putSerializable("tuijian", mGoodInfoBean);
                startIntent(DNewOrderActivity.class, extras);
                break;
            case R.id.tv_addcar:
                /*
                 *先判断是否登录，登录则跳转购物车，
                 * 否则跳转登录页面，登录成功处理验证事务
                 */
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    startIntent(LoginActivity.class);
                    pendingCartGoodsId = goodsId;
                    return;
                }
//   请求接口                          //发送商品id
                mApi.addCarItem(MyApplication.ToKen,goodsId,0);
                break;
            case R.id.tv_try:
                /*
                 *试听
                 * 弹窗
                 */
                if (tryCourses == null || tryCourses.isEmpty()) {
                    break;
                }
                if (tryCourses.size() == 1) {
                    String tryUrl = tryCourses.get(0).getTryUrl();
                    Intent intent = new Intent(this, WebViewForH5Activity.class);
                    intent.putExtra("url", tryUrl);
                    startActivity(intent);
                    break;
                } else {
                    // For several courses, a bottom sheet lists the course names, and the tapped
                    // position indexes back into tryCourses for its URL.
                    List<BottomSheetBean> list = new ArrayList<>();
                    for (GoodsInfoDModel.ReturndataBean.TryCourseBean bean : tryCourses) {
                        list.add(new BottomSheetBean(0, bean.getCourseName()));
                    }
                    ConfigBean configBean = StyledDialog.buildBottomSheetRv(this,
                            "×", list, "", new MyItemDialogListener() {
                                @Override
                                public void onItemClick(CharSequence text, int position) {
                                    String tryUrl = tryCourses.get(position).getTryUrl();
                                    Intent intent = new Intent(DemandGoodsDetialsActivity.this, WebViewForH5Activity.class);
                                    intent.putExtra("url", tryUrl);
                                    startActivity(intent);
                                }
                            });
                    // The custom adapter replaces the dialog's default rows so it can use the
                    // audition row layout.
                    configBean.rvAdapter = new AuditionCourseAdapter(list, configBean);
                    // Tapping the "×" title view closes the sheet.
                    Dialog dialog = configBean.show();
                    ((TextView) dialog.findViewById(R.id.tv_title)).setOnClickListener(v -> dialog.dismiss());
                }
                break;
                //处理收藏
            case R.id.tv_favorite:
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    startIntent(LoginActivity.class);
                    pendingFavoriteGoodsId = goodsId;
                    return;
                }
                // The tap toggles the favorite: flag 1 sends a cancel with the stored favoriteId
                // under flag 2, otherwise an add with goodsId under flag 3.
                if (favoriteFlag == 1) {
//                   取消收藏                          商id
                   showwait();
                    mApi.cancleFavorite(MyApplication.ToKen, favoriteId, 1,2);
                } else {
//                   添加                                                          商品id
                    showwait();
                    mApi.addFavorite(MyApplication.ToKen, goodsId, favoriteType, favoriteSubType, favoriteSource, 3);
                }
                break;
                //咨询在线客服
            case R.id.tv_online:
                /*
                 * 在线客服
                 */
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // A logged-out user reaches chat only when isVisit allows the zaixiankefu
                    // entry. Otherwise ZyqUtiils.login takes over, and nothing is queued for
                    // onResume.
                    if (ZyqUtiils.isVisit(ZyqUtiils.zaixiankefu)) {
                        Intent intent1 = new Intent(this, OnlineChatActivity.class);
                        intent1.putExtra("name", goodsName);
                        startActivity(intent1);
                        break;
                    }
                    ZyqUtiils.login(this, ZyqUtiils.zaixiankefu);

                    return;
                }
                Intent intent = new Intent(this, OnlineChatActivity.class);
                intent.putExtra("name", goodsName);
                startActivity(intent);
                break;
            case R.id.tv_call:
                /*
                 * 弹框
                 */
                if(StringUtils.isEmpty(consultTel)){
                    ToastUtils.showLongToast(this,"该服务商无联系方式");
                    return;
                }
                new CallPopup(this, consultTel).showPopup(tvCall);
                break;
            default:
                break;
        }
    }

    /**
     * Callback target for GroupPopup; it forwards the chosen tier position.
     */
    private void startGroupOrder(int position) {
        groupGoToNewOrder(position);
    }

    /**
     * The price and detailId come from the chosen tier, so position must index grouponRule's
     * detail list. The extras are filled before the login check so that onResume can start the
     * order with them.
     */
    public void groupGoToNewOrder(int position) {
        mGoodInfoBean.setPrice(grouponRule.getDetail().get(position).getPrice());
        extras.putString("marketingType", mMarketingType);
        extras.putString("buyType", mBuyType);
        extras.putString("detailId", grouponRule.getDetail().get(position).getDetailId());
        extras.putSerializable("tuijian", mGoodInfoBean);
        if(ZyqUtiils.isTickect(MyApplication.ToKen)){
            startIntent(LoginActivity.class);
            //网络请求标识
            pendingGroupOrderGoodsId = goodsId;
        }else startIntent(DNewOrderActivity.class, extras);


    }

    /**
     * 设置按钮显示样式
     *
     * @param isVisible
     */
    private void setBuyView(boolean isVisible) {
        // The two purchase layouts are mutually exclusive: the group pair shows and the single buy
        // button hides, or the other way round.
        if (isVisible) {
            mLayoutGroup.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.GONE);
        } else {
            mLayoutGroup.setVisibility(View.GONE);
            tvBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置试听按钮是否显示，是否可以点击
     *
     * @param isVisibe
     */
    private void setTryView(boolean isVisibe) {
        // A false argument changes nothing, so the button keeps its layout visibility. When shown,
        // the button is gray with an empty course list and orange otherwise.
        if (isVisibe) {
            tvTry.setVisibility(View.VISIBLE);
            if (tryCourses.isEmpty()) {
                tvTry.setBackgroundColor(Color.rgb(188, 188, 188));
                tvTry.setTextColor(Color.WHITE);
            } else {
                tvTry.setBackgroundColor(Color.rgb(255, 145, 32));
                tvTry.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * 分享js-java交互
     */
    private String shareTitle;
    private String sharetext;
    private String shareUrl;
    /**
     * The handler is built while the activity is created on the main thread, so the share runs
     * there after the logo bitmap has loaded. Returning false leaves the message unhandled for any
     * other handling step.
     */
    public Handler mShareHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                ZyqShareUtils.share(shareTitle, sharetext, shareUrl, goodsLogo, shareBitmap, DemandGoodsDetialsActivity.this);
            }
            return false;
        }
    });

    public class JsInterface {
        /**
         * 页面关闭
         */
        @JavascriptInterface
        public void eqClose() {
            // The WebView goes back a step if it has history, and the activity finishes otherwise.
            runOnUiThread(() -> goBack());
        }
        private void goBack() {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
        /**js获取token*/
        @JavascriptInterface
        public void getEqCertificate(String call) {
            runOnUiThread(() -> callJsCallback(call));
        }
        private void callJsCallback(String js) {
            // The token is only handed to pages that WebUtils recognises as the web base, judged
            // by the current URL.
            if (!WebUtils.isWebBasePage(mWebView.getUrl())) {
                return;
            }
            // For example, the callback name "onToken" produces the call
            // javascript:onToken('<token>').
            mWebView.loadUrl("javascript:" + js + "('" + MyApplication.ToKen + "')");
        }
        /**webView关闭监听*/

        @JavascriptInterface
        public void goEqHomePage() {
            runOnUiThread(() -> closePage());
        }

        private void closePage() {
           finish();
        }
        /**web端跳转*/
        @JavascriptInterface
        public void openNewWebViewPageWithTypeAndJson(String type, String json) {
            // Type "0" or "2" opens the URL from the JSON in a new H5 screen, "3" opens chat, "1"
            // opens another detail page with the JSON as goods id, and "4" loads the URL in this
            // WebView. Any other type is ignored.
            if ("0".equals(type) || "2".equals(type)) {
                AgeModel ageModel = new Gson().fromJson(json, AgeModel.class);
                String url = ageModel.getUrl();
                Intent intent = new Intent(DemandGoodsDetialsActivity.this, WebViewForH5Activity.class);
                intent.putExtra("type", type);
                intent.putExtra("url", url);
                startActivity(intent);
            } else if ("3".equals(type)) {
                startIntent(OnlineChatActivity.class);
            }else if ("1".equals(type)) {
                Intent intent2=new Intent(DemandGoodsDetialsActivity.this,DemandGoodsDetialsActivity.class);
                intent2.putExtra("url",""+json);
                startActivity(intent2);

            }else if ("4".equals(type)) {
                AgeModel ageModel = new Gson().fromJson(json, AgeModel.class);
                String url = ageModel.getUrl();
                runOnUiThread(() -> loadWebUrl(url));
            }
        }
        //webload
        private void loadWebUrl(String url) {
            // The page loads only when isWebBasePage accepts the URL, and then with the same extra
            // headers as the first load.
            if (!WebUtils.isWebBasePage(url)) {
                return;
            }
            showwait();
           mWebView.loadUrl(url, ZyqUtiils.returnMap());
        }
        @JavascriptInterface
        public void shareWithTitleAndTextAndUrlAndGoodsLogo(String title, String text, String url, String logo) {
            // These fields are read later by the share handler, and the logo replaces the one from
            // the detail reply.
            shareTitle = title;
            sharetext = text;
            shareUrl = url;
            goodsLogo = logo;
            // getBitmap runs on a new thread, and message 0 then hands the share back to the
            // handler's thread.
            new Thread(() -> prepareShare()).start();
        }

        private void prepareShare() {
            shareBitmap = getBitmap(goodsLogo);
            mShareHandler.sendEmptyMessage(0);
        }

        /**
         * 拉取拼团信息
         */
        @JavascriptInterface
        public void groupBuyStartOrEndCallBack() {
            // The marketing data is fetched again so the group and single buy buttons follow a
            // group starting or ending.
            mApi.getgoodMarketing(MyApplication.ToKen, goodsId, 5);
        }
        /**
         * 参与拼团
         */
        @JavascriptInterface
        public void joinInGroupBuy(String json) {
            // The JSON describes an existing group: its price becomes the order price, its
            // grouponId is sent as detailId, and buyType is "2".
            mGrouponsBean = new Gson().fromJson(json, GoodMarketBean.ReturndataBean.GrouponsBean.class);
            mGoodInfoBean.setPrice(mGrouponsBean.getPrice());
            extras.putString("marketingType", mMarketingType);
            extras.putString("buyType", "2");
            extras.putString("detailId", mGrouponsBean.getGrouponId());
            extras.putSerializable("tuijian", mGoodInfoBean);
            if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                startIntent(LoginActivity.class);
                //网络请求标识
                pendingGroupOrderGoodsId = goodsId;
            } else
                startIntent(DNewOrderActivity.class, extras);
        }
    }

    /**
     * Renders the trial-course bottom sheet rows and forwards taps to the dialog's item listener.
     */
    public static class AuditionCourseAdapter extends RecyclerView.Adapter<AuditionCourseAdapter.AuditionCourseHolder> {
        private List<BottomSheetBean> data;
        private ConfigBean configBean;

        public AuditionCourseAdapter(List<BottomSheetBean> data, ConfigBean configBean) {
            this.data = data;
            this.configBean = configBean;
        }

        @Override
        public AuditionCourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the dialog's context from configBean rather than the
            // parent's.
            View view = LayoutInflater.from(configBean.context).inflate(R.layout.item_bottomsheet_lv_audition, parent, false);
            return new AuditionCourseHolder(view);
        }

        @Override
        public void onBindViewHolder(AuditionCourseHolder holder, int position) {
            holder.icon.setVisibility(View.GONE);
            holder.content.setText(data.get(position).text);
            // The listener captures the bound position and passes it to onItemClicked.
            holder.currentView.setOnClickListener(v -> onItemClicked(holder, position, v));
        }

        /**
         * The text and position go to the dialog's listener, and then the dialog is closed.
         */
        private void onItemClicked(AuditionCourseHolder holder, int position, View v) {
            configBean.itemListener.onItemClick(holder.content.getText(), position);
            configBean.dialog.dismiss();
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return data == null ? 0 : data.size();
        }

        public static class AuditionCourseHolder extends RecyclerView.ViewHolder {
            public View currentView;
            public ImageView icon;
            public TextView content;

            public AuditionCourseHolder(View itemView) {
                super(itemView);
                this.currentView = itemView;
                this.icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                this.content = (TextView) itemView.findViewById(R.id.tv_msg);
            }
        }
    }

    /**
     * 添加购物车成功
     */
    private void showAddCartSuccess() {
        ToastUtils.showLongToast(this, "加入购物车成功！");
    }

    /**
     * The yellow star marks a favorite and the gray star marks none. It is drawn above the label
     * text.
     */
    private void updateFavoriteIcon() {
        if (favoriteFlag == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.fav_start_yellow);
            tvFavorite.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.fav_start_gray);
            tvFavorite.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    /**
     * 取消收藏成功
     */
    private void onFavoriteCancelled() {
       // After a cancel, the state is queried again so that favoriteFlag returns to 0 and the star
       // turns gray.
       showwait();
        mApi.queryFavorite(MyApplication.ToKen, goodsId, 1,1);
        Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
    }
}
