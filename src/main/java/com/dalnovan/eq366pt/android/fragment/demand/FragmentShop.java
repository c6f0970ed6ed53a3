/*
 * Shows a shopping cart grouped by service, with per-item selection, quantity editing, deletion, a
 * running total and checkout, plus an embedded recommendation web page that talks to native code
 * through a JavaScript bridge. onResume and onHiddenChanged(false) call getNewdata, which requests
 * the cart with flag 0. sucCess rebuilds the static productModelSections list, and refreshList
 * rebinds the adapter and recomputes the total. The adapter's click handlers edit the same list in
 * place, and sumPrice reads it back. onPause and onHiddenChanged(true) send the current quantities
 * back through updateCarItem with flag 3.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DNewOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopActivity;
import com.dalnovan.eq366pt.android.activity.demand.OnlineChatActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AgeModel;
import com.dalnovan.eq366pt.android.modle.CarListModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoVos;
import com.dalnovan.eq366pt.android.modle.ProductModelSectionForShopCar;
import com.dalnovan.eq366pt.android.modle.RenewGoodListModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.MyScrollview;
import com.dalnovan.eq366pt.android.widget.MyWebView;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;


/**
 * Also acts as the scroll listener of its own scroll view, which shows or hides the go-to-top
 * icon.
 */
public class FragmentShop extends EqBaseFragment implements MyScrollview.ScrollViewListener  {

    /**
     * Created in initAdapter over productModelSections, so every list edit is visible to it once
     * it is notified or given the list again.
     */
    SectionMyAdapter adapter;
    /**
     * Static, so the same list outlives any single fragment instance. A header entry has t ==
     * null; an item entry carries a CartlistBean in t, and every loop below skips entries whose t
     * is null.
     */
    public static ArrayList<ProductModelSectionForShopCar> productModelSections = new ArrayList<>();
    Unbinder unbinder;

    /**
     * Acts only on flag 0, the cart response requested in getNewdata; the flag 3 and flag 7
     * responses reach only the superclass. Each cart line becomes a header entry followed by an
     * item entry, so two lines from service 5 give [header 5, A, header 5, B], not a shared
     * header.
     */
    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        if (flag == 0) {
            if (data != null) {
                carListModel = (CarListModel) data;
                // The list is cleared before the return code is checked, so a response that is not
                // "1" leaves it empty until the next successful load.
                productModelSections.clear();
                if ("1".equals(carListModel.getReturncode())) {
                    for (int i = 0; i < carListModel.getReturndata().getCartlist().size(); i++) {
                        // The header text is the service name, and the service id goes in as a
                        // string.
                        productModelSections.add(new ProductModelSectionForShopCar(true, carListModel.getReturndata().getCartlist().get(i).getServname(), carListModel.getReturndata().getCartlist().get(i).getServid() + ""));
                        // The item entry gets a fresh CartlistBean built from the fields of the
                        // same cart line.
                        productModelSections.add(new ProductModelSectionForShopCar(new CarListModel.ReturndataBean.CartlistBean(carListModel.getReturndata().getCartlist().get(i).getBuynum(), carListModel.getReturndata().getCartlist().get(i).getGoodsid(), carListModel.getReturndata().getCartlist().get(i).getGoodslogo(), carListModel.getReturndata().getCartlist().get(i).getGoodsname(), carListModel.getReturndata().getCartlist().get(i).getOnlineflag(), carListModel.getReturndata().getCartlist().get(i).getPrice(), carListModel.getReturndata().getCartlist().get(i).getSalearea(), carListModel.getReturndata().getCartlist().get(i).getServid(), carListModel.getReturndata().getCartlist().get(i).getServname())));
                    }
                    // refreshList touches views, so it is posted to the UI thread rather than run
                    // on whatever thread delivered the callback.
                    getActivity().runOnUiThread(() -> {
                        refreshList();
                    });
                } else {
                    showError(mApi.getError(result), getActivity());
                }
            } else {
                showError(mApi.getError(result), getActivity());
            }
        }
    }

    /**
     * Binds header rows through convertHead and item rows through convert. It is an inner class,
     * so its click handlers can reach the static list, sumPrice and the fragment's bound views.
     */
    public class SectionMyAdapter extends BaseSectionQuickAdapter<ProductModelSectionForShopCar, BaseViewHolder> {
        public SectionMyAdapter(int layoutResId, int sectionHeadResId, List<ProductModelSectionForShopCar> mData) {
            super(layoutResId, sectionHeadResId, mData);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, ProductModelSectionForShopCar item) {
            helper.setText(R.id.tv_section, item.header);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProductModelSectionForShopCar ds) {
            // buynum is a numeric string; Integer.parseInt throws if it is not. At zero the count
            // and minus button are hidden.
            if (Integer.parseInt(ds.t.getBuynum()) > 0) {
                holder.setGone(R.id.tv_count, true).setGone(R.id.iv_subduction, true);
            } else {
                holder.setGone(R.id.tv_count, false).setGone(R.id.iv_subduction, false);
            }
            // Selection lives on the bean, not the view, so it survives rebinding and is what
            // sumPrice and checkout read.
            if (ds.t.isIsselect()) {
                holder.getView(R.id.iv_select).setSelected(true);
            } else {
                holder.getView(R.id.iv_select).setSelected(false);
            }

          // Tapping the row and tapping the checkbox run the same toggle. Both flip the view state
          // and the bean flag together, then recompute the total.
          holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!holder.getView(R.id.iv_select).isSelected()) {
                        holder.getView(R.id.iv_select).setSelected(true);
                        ds.t.setIsselect(true);
                        sumPrice();
                    } else {
                        ds.t.setIsselect(false);
                        holder.getView(R.id.iv_select).setSelected(false);
                        sumPrice();
                    }
                }
            });
            holder.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!holder.getView(R.id.iv_select).isSelected()) {
                        holder.getView(R.id.iv_select).setSelected(true);
                        ds.t.setIsselect(true);
                        sumPrice();
                    } else {
                        ds.t.setIsselect(false);
                        holder.getView(R.id.iv_select).setSelected(false);
                        sumPrice();
                    }
                }
            });
            // Both count and buynum are updated, but sumPrice, checkout and the server sync read
            // buynum. For example, buynum "2" becomes count 3 and buynum "3".
            holder.getView(R.id.iv_add_count).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int buynum = Integer.parseInt(ds.t.getBuynum());
                    ds.t.setCount(buynum + 1);
                    ds.t.setBuynum((buynum + 1) + "");
                    holder.setText(R.id.tv_count, "" + ds.t.getCount());
                    holder.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_subduction).setVisibility(View.VISIBLE);
                    sumPrice();
                }
            });
            // Decrements only while the result stays above zero. With buynum "1", buynum - 1 is 0,
            // so nothing changes and the quantity cannot drop below 1 here. sumPrice still runs.
            holder.getView(R.id.iv_subduction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Integer.parseInt(ds.t.getBuynum()) == 0) {
                        holder.getView(R.id.tv_count).setVisibility(View.GONE);
                        holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                    } else {
                        int buynum = Integer.parseInt(ds.t.getBuynum());
                        if (buynum - 1 > 0) {
                            ds.t.setCount(buynum - 1);
                            ds.t.setBuynum((buynum - 1) + "");
                            holder.setText(R.id.tv_count, "" + ds.t.getCount());
                            if (ds.t.getCount() == 0) {
                                holder.getView(R.id.tv_count).setVisibility(View.GONE);
                                holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                            }
                        }

                        sumPrice();
                    }
                }
            });
            // Removes the entry from the shared list by adapter position. The deletion is local
            // only; the later sync in onPause or onHiddenChanged sends just the items that remain.
            holder.getView(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mData.size();
                    int position = holder.getAdapterPosition();
                    productModelSections.remove(position);
                    // drop the section header left without items
                    if (productModelSections.get(position - 1).t == null) {
                        productModelSections.remove(position - 1);
                    }
                    // A full refresh is used because one or two rows may have gone.
                    notifyDataSetChanged();
                    sumPrice();
                    // Repeats refreshList's empty-state switch so the empty view appears once the
                    // last item is deleted.
                    if (productModelSections.size() > 0) {
                        llNothing.setVisibility(View.GONE);
                        llSum.setVisibility(View.VISIBLE);
                        tvAll.setVisibility(View.VISIBLE);
                    } else {
                        llNothing.setVisibility(View.VISIBLE);
                        llSum.setVisibility(View.GONE);
                        tvAll.setVisibility(View.GONE);
                    }
                }
            });
            // The count text comes from buynum, the same string the add and minus handlers
            // rewrite.
            holder.setText(R.id.tv_good_name, ds.t.getGoodsname()).setText(R.id.tv_goodprice, ds.t.getPrice() + "").setText(R.id.tv_area, ds.t.getSalearea())
                    .setText(R.id.tv_count, ds.t.getBuynum());
            // The logo is loaded with banner1 as both placeholder and error image. RGB_565 stores
            // two bytes per pixel instead of four, at the cost of alpha.
            Picasso.with(mContext).load(ds.t.getGoodslogo()).placeholder(R.drawable.banner1).error(R.drawable.banner1).config(Bitmap.Config.RGB_565).noFade().into((ImageView) holder.getView(R.id.iv_goodlogo));


        }
    }

    /**
     * Always two decimals with at least one integer digit: 0 formats as "0.00" and 12.5 as
     * "12.50".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");

    /**
     * Recomputes the total from scratch over item entries only, adding price × buynum for each
     * selected item. For example, a selected item at 12.5 × "2" plus an unselected one at 3 × "1"
     * gives 25.00.
     */
    public void sumPrice() {
        totalPrice = 0.0;
        for (int i = 0; i < productModelSections.size(); i++) {
            Log.e("productModelSections", productModelSections.get(i).header + "");
            if (productModelSections.get(i).t != null) {
                if (productModelSections.get(i).t.isIsselect()) {
                    totalPrice += productModelSections.get(i).t.getPrice() * Double.parseDouble(productModelSections.get(i).t.getBuynum());
                }
                Log.w("productModelSections", "------" + totalPrice);
            }
        }
        tvAllprice.setText("合计：￥" + priceFormat.format(totalPrice));
    }

    /**
     * Request failures get no handling in this fragment.
     */
    @Override
    public void fail(String error, int flag) {

    }

    /**
     * These fields are bound by ButterKnife in createContentView and released in onDestroyView.
     * That is why the web callbacks check webview, wifi and tvContent for null before touching
     * them.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_gotop)
    ImageView ivGotop;
    @BindView(R.id.ry_shopgoods)
    RecyclerView ryShopgoods;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.ll_sum)
    LinearLayout llSum;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;
    @BindView(R.id.tv_goshop)
    TextView tvGoshop;


    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.wifi)
    RelativeLayout wifi;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;

    /**
     * Reset in onPageStarted, set in onReceivedError and read in onPageFinished.
     */
    boolean loadFailed = false;
    /**
     * Compared against the scroll view's vertical offset in onScrollChanged.
     */
    private int bgHeight = 800;//滚动超过此高度显示icon 否则不显示
    /**
     * Its scrolling is switched off in initData2, so the outer scroll view moves the cart list and
     * the web page together.
     */
    private ScrollLinearLayoutManager sl;
    @BindView(R.id.scrollview)
    MyScrollview scrollview;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragmentd_shop, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initAdapter must run before setAdapter, or a null adapter would be attached. The bridge is
     * registered last, after the clients are set.
     */
    @Override
    @SuppressLint("JavascriptInterface")
    protected void initData2() {
        // Starts the combined page at the top.
        scrollview.fullScroll(View.FOCUS_UP);
        scrollview.invalidate();

        ivGotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollview.fullScroll(View.FOCUS_UP);
            }


        });
        tvGoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startIntent(DemandShopActivity.class);
            }
        });

        // The back button is hidden and the title reads "shopping cart".
        ibBack.setVisibility(View.GONE);
        tvHead.setText("购物车");
        initAdapter();
        ryShopgoods.setLayoutManager(sl = new ScrollLinearLayoutManager(getActivity()));
        sl.setScrollEnabled(false);
        ryShopgoods.setAdapter(adapter);
        scrollview.setScrollViewListener(this);
        // Hands the adapter the same static list that sucCess fills.
        adapter.setNewData(productModelSections);
        WebSettings settings = webview.getSettings();
        // 支持javascript
        settings.setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE, every getNewdata load fetches the page fresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setHorizontalScrollbarOverlay(true);
        webview.setHorizontalScrollBarEnabled(true);
        webview.requestFocus();
        webview.getSettings().setAppCacheEnabled(false);
        webview.getSettings().setDatabaseEnabled(false);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        webview.setWebViewClient(new WebViewClient(){
                                 }
        );
        // The web view is hidden and the retry view shown whenever the last load failed, so the
        // user sees one or the other.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // loadFailed is set in onReceivedError and reset when a page starts loading, so
                // only a failed load keeps the retry view.
                if (loadFailed) {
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
                Log.e("webview","onPageFinished");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadFailed = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (webview != null && wifi != null && tvContent != null) {
                    webview.setVisibility(View.GONE);
                    wifi.setVisibility(View.VISIBLE);
                    tvContent.setText("点我重试");
                }
                loadFailed = true;
            }

            // Non-http URLs are handed to the system, and failure toasts a request to install a
            // map app. http(s) URLs on a host other than webBaseUrl's open in an external app.
            // Only same-host pages stay in this web view, which is signalled by returning false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "请您安装三方地图软件", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                    return true;
                }
                if (!isOwnPage(url)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        Log.e("LBK", webview.getSettings().getUserAgentString());
        // Page scripts reach the object built in getDataFromAndroid under the name jsEqObj; only
        // its @JavascriptInterface methods are callable.
        webview.addJavascriptInterface(getDataFromAndroid(), "jsEqObj");

    }

    /**
     * Starts two loads together: the cart request, whose result arrives in sucCess with flag 0,
     * and the recommendation page, with the token appended and headers from ZyqUtiils.returnMap.
     * onPageFinished dismisses the progress HUD.
     */
    public void getNewdata() {
        showwait();
        mApi.getCarlst(MyApplication.ToKen, 0);
        webview.loadUrl(HttpContants.webBaseUrl + HttpContants.shopRecommend + MyApplication.ToKen, ZyqUtiils.returnMap());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound views are no longer usable, which the null checks in the web
        // callbacks allow for.
        unbinder.unbind();
    }

    /**
     * Showing the fragment reloads the cart. Hiding it pushes the current quantities, just as
     * onPause does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("hidden", hidden + "");
        if (!hidden) {
            getNewdata();

        } else {
            // One entry per cart item, carrying buynum and goodsid; header entries are skipped.
            ArrayList<GoodsInfoVos> goodsInfoVos = new ArrayList<>();
            for (int i = 0; i < productModelSections.size(); i++) {
                if (productModelSections.get(i).t != null) {
                    CarListModel.ReturndataBean.CartlistBean ds = productModelSections.get(i).t;
                    goodsInfoVos.add(new GoodsInfoVos(ds.getBuynum() + "", ds.getGoodsid()));
                }
            }
            mApi.updateCarItem(MyApplication.ToKen, goodsInfoVos, 3);
        }
    }

    /**
     * Syncs quantities on every pause, so edits made in the adapter reach the server even if the
     * fragment is never hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        ArrayList<GoodsInfoVos> goodsInfoVos = new ArrayList<>();
        for (int i = 0; i < productModelSections.size(); i++) {
            if (productModelSections.get(i).t != null) {
                CarListModel.ReturndataBean.CartlistBean ds = productModelSections.get(i).t;
                goodsInfoVos.add(new GoodsInfoVos(ds.getBuynum() + "", ds.getGoodsid()));
            }
        }
        mApi.updateCarItem(MyApplication.ToKen, goodsInfoVos, 3);
    }

    /**
     * Together with onHiddenChanged, this reloads the cart each time the fragment becomes visible
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNewdata();
    }

    /**
     * The go-to-top icon shows only past bgHeight; for example, y = 801 shows it and y = 800 hides
     * it.
     */
    @Override
    public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
        if (y > bgHeight) {//最大滑动距离
            ivGotop.setVisibility(View.VISIBLE);
        } else {
            ivGotop.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        adapter = new SectionMyAdapter(R.layout.item_product, R.layout.item_product_header, productModelSections);
    }

    /**
     * Switches between the empty view and the total bar, then rebinds and recomputes the total. An
     * empty list shows llNothing and hides llSum and tvAll.
     */
    private void refreshList() {
        if (productModelSections.size() > 0) {
            llNothing.setVisibility(View.GONE);
            llSum.setVisibility(View.VISIBLE);
            tvAll.setVisibility(View.VISIBLE);
        } else {
            llNothing.setVisibility(View.VISIBLE);
            llSum.setVisibility(View.GONE);
            tvAll.setVisibility(View.GONE);
        }
        adapter.setNewData(productModelSections);
        sumPrice();
    }

    /**
     * Written only by sumPrice, which resets it before each pass.
     */
    Double totalPrice = 0.0;

    /**
     * Holds the most recent cart response, replaced on each flag 0 callback.
     */
    CarListModel carListModel;

    /**
     * Checkout collects every selected item into order lines. Select-all flips tvAll and copies
     * its new state onto every item bean.
     */
    @OnClick({R.id.btn_confirm, R.id.tv_all})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            // Each line takes price, buynum, name, id, service id, logo and discount from the
            // bean, plus the two literal "1" arguments.
            ArrayList<RenewGoodListModel> pvo = new ArrayList<>();
            for (int i = 0; i < productModelSections.size(); i++) {
                if (productModelSections.get(i).t != null) {
                    if (productModelSections.get(i).t.isIsselect()) {
                        CarListModel.ReturndataBean.CartlistBean ds = productModelSections.get(i).t;
                        pvo.add(new RenewGoodListModel(ds.getPrice() + "", ds.getBuynum(), ds.getGoodsname(), ds.getGoodsid(), "1", "1"
                                , ds.getServid() + "", ds.getGoodslogo(), ds.getDiscountAmount()));
                    }
                }
            }
            // The toast says no goods were selected; the order screen opens only with at least one
            // line.
            if (pvo.size() == 0) {
                ToastUtils.showLongToast(getActivity(), "没有选择商品");
            } else {
                // The order screen receives the lines under "list" and the marker "car" under
                // "from".
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", pvo);
                bundle.putString("from", "car");
                startIntent(DNewOrderActivity.class, bundle);
            }
        } else if (id == R.id.tv_all) {
            tvAll.setSelected(!tvAll.isSelected());
            if (tvAll.isSelected()) {
                for (int i = 0; i < productModelSections.size(); i++) {
                    Log.e("productModelSections", productModelSections.get(i).header + "");
                    if (productModelSections.get(i).t != null) {
                        productModelSections.get(i).t.setIsselect(true);
                    }
                }
            } else {
                for (int i = 0; i < productModelSections.size(); i++) {
                    Log.e("productModelSections", productModelSections.get(i).header + "");
                    if (productModelSections.get(i).t != null) {
                        productModelSections.get(i).t.setIsselect(false);
                    }
                }
            }
            // Rebinding makes each checkbox reflect the bean flags just set, and the total
            // follows.
            adapter.setNewData(productModelSections);
            sumPrice();
        }
    }

    /**
     * Each call builds a new bridge object. Its methods call getActivity and startActivity, so
     * they rely on the fragment still being attached.
     */
    private Object getDataFromAndroid() {
        return new Object() {
            @JavascriptInterface
            public void nativeAlert(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }

            @JavascriptInterface
            public void close() {
                getActivity().finish();
            }

            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(String title, String content, String url) {
                Toast.makeText(getActivity(), "分享" + title + " " + content + " " + url, Toast.LENGTH_LONG).show();
            }

            // Types "0" and "2" read a url from json as AgeModel and open it in
            // WebViewForH5Activity, passing the type along. Type "3" opens the online chat. Any
            // other type passes the raw json string as the url to the goods detail screen.
            @JavascriptInterface
            public void openNewWebViewPageWithTypeAndJson(String type, String json) {
                LogUtils.e("name:" + type);
                LogUtils.e("age:" + json);
                if ("0".equals(type) || "2".equals(type)) {
                    AgeModel model = new Gson().fromJson(json, AgeModel.class);
                    KeyValueSPUtils.getString(getActivity(), "accessToken");
                    String url = model.getUrl();
                    Intent intent = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + url);
                    intent.putExtra("type", type);
                    intent.putExtra("url", url);
                    startActivity(intent);

                } else if ("3".equals(type)) {
                    startIntent(OnlineChatActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), DemandGoodsDetialsActivity.class);
                    intent.putExtra("url", "" + json);
                    startActivity(intent);
                }
            }

            @JavascriptInterface
            public void getNameAge(final String name, final int age) {
                Toast.makeText(getActivity(), name + " " + age, Toast.LENGTH_LONG).show();
            }

            // Offers only those map apps found installed by package name. The first is launched
            // with a direction URI using the name and lat,lng as given. For the second, the point
            // is converted from BD09LL coordinates by CoordinateConverter before building its
            // route URI, and the intent is pinned to that package. Double.parseDouble throws on
            // non-numeric input.
            @JavascriptInterface
            public void navigationWithLongitudeAndLatitudeAndDestination(final String longitude, final String latitude, final String destinationName)//导航
            {
                Toast.makeText(getActivity(), "导航", Toast.LENGTH_LONG).show();
                ArrayList<String> arr = new ArrayList<>();
                if (isAvilible(getActivity(), "com.baidu.BaiduMap")) {
                    arr.add("百度地图");
                }
                if (isAvilible(getActivity(), "com.autonavi.minimap")) {
                    arr.add("高德地图");
                }

                // The dialog appears only when at least one map app is found; otherwise a toast
                // asks the user to install one.
                if (arr.size() > 0) {
                    StyledDialog.buildBottomItemDialog(getActivity(), arr, "请选择", new MyItemDialogListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if ("百度地图".equals(text)) {
                                Uri uri = Uri.parse("baidumap://map/direction?destination=name:" + destinationName + "|latlng:" + latitude + "," + longitude + "&mode=transit&sy=0");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else if ("高德地图".equals(text)) {
                                LatLng SOURCE_LATLNG = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));  //get目的地位置经纬度
                                CoordinateConverter converter= new CoordinateConverter();
                                converter.from(CoordinateConverter.CoordType.BD09LL);
                                converter.coord(SOURCE_LATLNG);
                                LatLng mlatlng= converter.convert();
                                Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=zyq&dlat=" + mlatlng.latitude + "&dlon=" + mlatlng.longitude + "&dev=0&t=2&dname="+destinationName);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.setPackage("com.autonavi.minimap");
                                startActivity(intent);
                            }
                        }
                    }).show();
                } else {
                    com.zenteDor.utiles.ToastUtils.showLongToast(getActivity(), "请安装第三方地图方可导航");
                }
            }

            // Stores the page's token and asks for a refresh using the saved refresh token. The
            // response comes back with flag 7, which sucCess does not handle.
            @JavascriptInterface
            public void sendTokenFromNative(String token)
            {
                nativeToken = token;
                String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");
                mApi.refreshToken("android", "refresh_token", refreshToken, 7);
            }
        };
    }

    String nativeToken;

    /**
     * Hosts are compared case-insensitively. A URL with no host gives null, so it counts as
     * foreign and is opened externally.
     */
    private boolean isOwnPage(String url) {
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(HttpContants.webBaseUrl).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Scans every installed package for an exact name match. If the package list is null, the
     * result is false.
     */
    private boolean isAvilible(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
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
