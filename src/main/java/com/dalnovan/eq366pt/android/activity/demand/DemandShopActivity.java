/*
 * Shows a storefront screen: a horizontal strip of goods categories above a two-column grid of
 * goods grouped under section headers, with swipe-to-refresh and paged load-more. initialize()
 * wires the views and sends two kinds of request through mApi, tagged flag 0 for categories and
 * flag 1 for a goods page, and sucCess and fail branch on that flag. Category results refill
 * listtype for GoodsTypeAdapter, while goods results are flattened by showGoodsList into
 * sectionItems, which SectionMyAdapter renders. pageNo and pageSize are shared by onRefresh,
 * onLoadMoreRequested, showGoodsList and fail to track which page is loaded. Tapping a category,
 * section header, goods item or service name opens another screen.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DGoodsListModel;
import com.dalnovan.eq366pt.android.modle.DGoodsTypeModel;
import com.dalnovan.eq366pt.android.modle.ProductModelSection;
import com.dalnovan.eq366pt.android.net.HttpContants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DemandShopActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ry_goodtype)
    RecyclerView ryGoodtype;
    @BindView(R.id.ry_goods)
    RecyclerView ryGoods;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * Category list built once and shared with typeAdapter; sucCess clears and refills this same
     * instance instead of replacing it.
     */
    private List<DGoodsTypeModel.ReturndataBean.GoodsplatformtypesBean> listtype = new ArrayList<>();
    SectionMyAdapter sectionAdapter;
    /**
     * Flat list of header and goods entries in display order, handed to sectionAdapter;
     * showGoodsList changes it in place.
     */
    ArrayList<ProductModelSection> sectionItems = new ArrayList<>();
    GoodsTypeAdapter typeAdapter;

    /**
     * Display width in pixels, set in initialize() before the adapters are attached;
     * GoodsTypeAdapter sizes each category cell from it.
     */
    int screenWidth;



    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_demandshop);
        // Must follow setContentView so the annotated fields find their views in the inflated
        // layout; the fields stay null until this runs.
        ButterKnife.bind(this);

    }


    @Override
    protected void initialize() {
        ivSearch2.setVisibility(View.VISIBLE);
        ivSearch2.setOnClickListener(v -> openSearch(v));

        tvHead.setText("财税商城");

        screenWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Adapters must exist before the setAdapter calls below, and initAdapter also binds the
        // load-more listener to ryGoods.
        initAdapter();

        getTpyeData();
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        ryGoodtype.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ryGoodtype.setAdapter(typeAdapter);
        ryGoods.setLayoutManager(new GridLayoutManager(this, 2));
        ryGoods.setAdapter(sectionAdapter);
        // Requests page 1 of the goods list at once, so content loads without waiting for a swipe.
        onRefresh();
    }

    private void openSearch(View v) {
        startIntent(DemandShopSearchActivity.class);
    }

    /*获得商品分类*/
    private void getTpyeData() {
        showwait();
        // Passes "1" and "50" in the positions where goods requests pass page number and page
        // size; flag 0 routes the reply to the category branch of sucCess.
        mApi.getDGoodType(MyApplication.ToKen, "1", "50", 0);
    }

    /*初始化adapter*/
    private void initAdapter() {
        sectionAdapter = new SectionMyAdapter(R.layout.itemd_shoplayout, R.layout.itemd_product_header, sectionItems);
        sectionAdapter.setOnLoadMoreListener(this, ryGoods);

        typeAdapter = new GoodsTypeAdapter(R.layout.itemd_typegood, listtype);
    }

    private void refreshTypeList() {
        // Hands the same listtype instance back to the adapter after sucCess has refilled it, so
        // the strip redraws with the new categories.
        typeAdapter.setNewData(listtype);
    }

    /**
     * 1-based number of the goods page last requested; onRefresh resets it to 1 and
     * onLoadMoreRequested raises it by one.
     */
    int pageNo = 1;
    /**
     * Goods groups per page; showGoodsList multiplies it by pageNo to decide whether more pages
     * remain.
     */
    int pageSize = 10;

    @Override
    public void onLoadMoreRequested() {
        // pageNo is raised before the request is sent, and fail() lowers it again when the
        // request fails.
        pageNo++;
        mApi.getDGoodList(MyApplication.ToKen, pageNo + "", pageSize + "", 1);
    }

    @Override
    public void onRefresh() {
        showwait();
        pageNo = 1;
        // Flag 1 routes the reply to the goods branch of sucCess and, on failure, to the goods
        // branch of fail.
        mApi.getDGoodList(MyApplication.ToKen, pageNo + "", pageSize + "", 1);
    }

    /**
     * Runs on the UI thread from sucCess. Each platform goods group becomes one header entry
     * carrying its type name and id, followed by one entry per goods item, so a page with 2 groups
     * of 3 items adds 8 entries.
     */
    private void showGoodsList(DGoodsListModel data) {
        try {
            swRefresh.setRefreshing(false);
            // The list is cleared only for the first page, so a load-more response is appended
            // to the earlier items.
            if (pageNo == 1) {
                sectionItems.clear();
            }
            for (int i = 0; i < data.getReturndata().getPlatformGoodsInfos().size(); i++) {
                sectionItems.add(new ProductModelSection(true, data.getReturndata().getPlatformGoodsInfos().get(i).getTypename(), "" + data.getReturndata().getPlatformGoodsInfos().get(i).getId()));
                for (int j = 0; j < data.getReturndata().getPlatformGoodsInfos().get(i).getGoodsinfos().size(); j++) {
                    DGoodsListModel.ReturndataBean.PlatformGoodsInfosBean.GoodsinfosBean bean = data.getReturndata().getPlatformGoodsInfos().get(i).getGoodsinfos().get(j);
                    // Each bean is rebuilt through its constructor into a new object, so the
                    // section entry wraps its own instance rather than the one inside the
                    // response.
                    DGoodsListModel.ReturndataBean.PlatformGoodsInfosBean.GoodsinfosBean goodsCopy = new DGoodsListModel.ReturndataBean.PlatformGoodsInfosBean.GoodsinfosBean(bean.getMarketingType(), bean.getGoodslogo(), bean.getGoodsname(), bean.getId(), bean.getPrice(), bean.getRenewflag(), bean.getSalearea(), bean.getServid(), bean.getTotalsalecnt(), bean.getServername(), bean.getConsulttel(), bean.getAuthflag(), bean.getDiscountAmount(), bean.getActivityStatus(),bean.getIsCompose());
                    ProductModelSection goodsSection = new ProductModelSection(goodsCopy);
                    sectionItems.add(goodsSection);
                }
            }
            sectionAdapter.setNewData(sectionItems);
            // Load-more is closed once the pages requested so far cover the reported total.
            if (data.getReturndata().getTotalrecord() <= pageNo * pageSize) {
                // With totalrecord 25 and pageSize 10, page 2 tests 25 <= 20, false, so loading
                // continues; page 3 tests 25 <= 30 and ends it.
                sectionAdapter.loadMoreEnd(true);
            } else {
                sectionAdapter.loadMoreComplete();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Binds each category to a fixed-width cell with its name and logo; tapping a cell opens the
     * list screen for that category.
     */
    public class GoodsTypeAdapter extends BaseQuickAdapter<DGoodsTypeModel.ReturndataBean.GoodsplatformtypesBean, BaseViewHolder> {
        public GoodsTypeAdapter(int layoutResId, @Nullable List<DGoodsTypeModel.ReturndataBean.GoodsplatformtypesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DGoodsTypeModel.ReturndataBean.GoodsplatformtypesBean item) {
            final LinearLayout linearLayout = helper.getView(R.id.ll_item);
            ViewGroup.LayoutParams p = linearLayout.getLayoutParams();
            // Integer division: on a 1080-pixel-wide screen each cell is 360 pixels, so three
            // cells fill the strip's width.
            p.width = screenWidth / 3;
            linearLayout.setLayoutParams(p);
            helper.itemView.setOnClickListener(v -> openTypeList(item, v));
            helper.setText(R.id.tv_type, item.getTypename());

            // The default icon shows while loading and when loading fails; RGB_565 decodes with
            // two bytes per pixel instead of four.
            Picasso.with(DemandShopActivity.this)
                    .load(item.getLogo())
                    .placeholder(R.drawable.default_icon)
                    .error(R.drawable.default_icon)
                    .config(Bitmap.Config.RGB_565)
                    .noFade()
                    .into((ImageView) helper.getView(R.id.iv_typegood));

        }

        private void openTypeList(DGoodsTypeModel.ReturndataBean.GoodsplatformtypesBean item, View v) {
            Bundle bundle = new Bundle();
            // Same keys as openSectionList, which opens the same list screen from a section
            // header.
            bundle.putString("id", item.getId() + "");
            bundle.putString("title", item.getTypename() + "");
            startIntent(DemandShopListActivity.class, bundle);
        }
    }

    /**
     * Renders sectionItems in the goods grid: header entries go through convertHead with the
     * header layout, goods entries through convert with the item layout.
     */
    public class SectionMyAdapter extends BaseSectionQuickAdapter<ProductModelSection, BaseViewHolder> {
        public SectionMyAdapter(int layoutResId, int sectionHeadResId, List<ProductModelSection> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ProductModelSection item) {

            // Always two decimals and at least one integer digit, so a price of "5" shows as 5.00
            // and "0.5" as 0.50.
            DecimalFormat df = new DecimalFormat("######0.00");

            // Listeners are set again on every bind so a recycled view acts on the item it now
            // shows.
            helper.getView(R.id.tv_address).setOnClickListener(v -> openServiceWebPage(item, v));
            helper.itemView.setOnClickListener(v -> openGoodsDetail(item, v));
            try {
                // The price string is parsed as a double; if that throws, the catch below skips
                // the rest of this row's binding.
                helper.setText(R.id.tv_address, "" + item.t.getServername())
                        .setText(R.id.tv_good_name, item.t.getGoodsname())
                        .setText(R.id.tv_goodprice, df.format(Double.parseDouble(item.t.getPrice())));

                TextView tvauth = helper.getView(R.id.tv_authenticate);
                ImageView ivquan = helper.getView(R.id.iv_item_quan);
                ImageView ivzhe = helper.getView(R.id.iv_item_zhe);
                ImageView ivbi = helper.getView(R.id.iv_item_bi);
                ImageView ivcu = helper.getView(R.id.iv_item_cu);

                // Collects icons of active promotions in a fixed order (coupon, rebate, deduction,
                // activity); each flag counts only when it equals the string "1".
                List<Integer> badgeIcons = new ArrayList();
                if (item.t.getActivityStatus().getCoupon().equals("1")) {
                    badgeIcons.add(R.drawable.quan_icon);
                }
                if (item.t.getActivityStatus().getRebate().equals("1")) {
                    badgeIcons.add(R.drawable.zhe_icon);
                }
                if (item.t.getActivityStatus().getDeduction().equals("1")) {
                    badgeIcons.add(R.drawable.bi_icon);
                }
                if (item.t.getActivityStatus().getActivity().equals("1")) {
                    badgeIcons.add(R.drawable.cu_icon);
                }

                // Icons fill slots in order, not by kind: with only rebate and activity active,
                // the zhe icon goes into ivquan and the cu icon into ivzhe.
                for (int i = 0; i < badgeIcons.size(); i++) {
                    if (i == 0) {
                        ivquan.setBackground(getResources().getDrawable(badgeIcons.get(0)));
                    } else if (i == 1) {
                        ivzhe.setBackground(getResources().getDrawable(badgeIcons.get(1)));
                    } else if (i == 2) {
                        ivbi.setBackground(getResources().getDrawable(badgeIcons.get(2)));
                    } else {
                        ivcu.setBackground(getResources().getDrawable(badgeIcons.get(3)));
                    }
                }

                // Only the first badgeIcons.size() slots are shown. Slots that are not shown keep
                // whatever background an earlier bound row gave them, because this view is
                // recycled.
                if (badgeIcons.size() == 0) {
                    ivquan.setVisibility(View.GONE);
                    ivzhe.setVisibility(View.GONE);
                    ivbi.setVisibility(View.GONE);
                    ivcu.setVisibility(View.GONE);
                } else if (badgeIcons.size() == 1) {
                    ivquan.setVisibility(View.VISIBLE);
                    ivzhe.setVisibility(View.GONE);
                    ivbi.setVisibility(View.GONE);
                    ivcu.setVisibility(View.GONE);
                } else if (badgeIcons.size() == 2) {
                    ivquan.setVisibility(View.VISIBLE);
                    ivzhe.setVisibility(View.VISIBLE);
                    ivbi.setVisibility(View.GONE);
                    ivcu.setVisibility(View.GONE);
                } else if (badgeIcons.size() == 3) {
                    ivquan.setVisibility(View.VISIBLE);
                    ivzhe.setVisibility(View.VISIBLE);
                    ivbi.setVisibility(View.VISIBLE);
                    ivcu.setVisibility(View.GONE);
                } else if (badgeIcons.size() == 4) {
                    ivquan.setVisibility(View.VISIBLE);
                    ivzhe.setVisibility(View.VISIBLE);
                    ivbi.setVisibility(View.VISIBLE);
                    ivcu.setVisibility(View.VISIBLE);
                }

                ImageView imggroup = helper.getView(R.id.img_group_flag);
                // The group flag shows only for marketing type "2"; the else branch hides it again
                // on a recycled view.
                if("2".equals(item.t.getMarketingType())){
                    imggroup.setVisibility(View.VISIBLE);
                }else{
                    imggroup.setVisibility(View.GONE);
                }

                // The authentication label is hidden on every goods row.
                tvauth.setVisibility(View.GONE);
                Picasso.with(DemandShopActivity.this)
                        .load(item.t.getGoodslogo())
                        .placeholder(R.drawable.pro_def)
                        .error(R.drawable.pro_def)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into((ImageView) helper.getView(R.id.iv_goodlogo));
            } catch (Exception e) {

            }
        }

        /**
         * Opens the provider's page in the web view screen; the URL joins the web base, the
         * SERVRMAIN path and the item's servid with no separator added.
         */
        private void openServiceWebPage(ProductModelSection item, View v) {
            Intent intent = new Intent(mContext, WebViewForH5Activity.class);
            intent.putExtra("url", HttpContants.webBaseUrl + HttpContants.SERVRMAIN
                    + item.t.getServid());
            startActivity(intent);
        }

        private void openGoodsDetail(ProductModelSection item, View v) {
            // An isCompose of "2" picks the group detail screen; any other value, null included,
            // picks the plain detail screen. Both get the goods id under the "url" key.
            if("2".equals(item.t.getIsCompose())){
                Intent intent = new Intent(mContext, DemandGroupGoodsDetialsActivity.class);
                intent.putExtra("url", item.t.getId());
                mContext.startActivity(intent);
            }else{
                Intent intent = new Intent(mContext, DemandGoodsDetialsActivity.class);
                intent.putExtra("url", item.t.getId());
                mContext.startActivity(intent);
            }

        }


        @Override
        protected void convertHead(BaseViewHolder helper, ProductModelSection item) {

            // Header entries carry the type name and id set in showGoodsList.
            helper.setText(R.id.tv_section, item.header);
            helper.itemView.setOnClickListener(v -> openSectionList(item, v));
        }

        private void openSectionList(ProductModelSection item, View v) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.id + "");
            bundle.putString("title", item.header + "");
            startIntent(DemandShopListActivity.class, bundle);
        }
    }


    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        switch (flag) {
            case 0:
                if (obj != null) {
                    DGoodsTypeModel data = (DGoodsTypeModel) obj;
                    if ("1".equals(data.getReturncode())) {
                        // Refilled in place because typeAdapter was built with this list and
                        // refreshTypeList hands it back.
                        listtype.clear();
                        listtype.addAll(data.getReturndata().getGoodsplatformtypes());
                        runOnUiThread(() -> refreshTypeList());

                    } else {
                        showError(mApi.getError(result), this);
                    }
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case 1:
                if (obj != null) {
                    DGoodsListModel data = (DGoodsListModel) obj;
                    if (data != null) {
                        if ("1".equals(data.getReturncode())) {
                            // Only a return code of "1" updates the grid; showGoodsList reads
                            // pageNo when it runs to choose between replacing and appending.
                            runOnUiThread(() -> showGoodsList(data));

                        } else if ("0".equals(mReturnCode)) {
                            showError(mApi.getError(result), DemandShopActivity.this);
                        }
                    }
                }
                break;
        }
    }

    /**
     * A failed request closes the wait dialog; a failed goods page also resets the refresh
     * indicator, and a failed load-more lowers pageNo again and offers a retry.
     */
    @Override
    public void fail(String error, int flag) {
        // The wait dialog is closed for either flag.
        dismissKProgressHUD();
        if (flag == 1) {
            runOnUiThread(() -> {
                swRefresh.setRefreshing(false);
                // pageNo above 1 means a load-more failed; a failed first page leaves it at 1. If
                // page 3 fails, pageNo drops to 2, so the retry asks for page 3 again.
                if (pageNo > 1) {
                    pageNo--;
                    sectionAdapter.loadMoreFail();
                }
            });
        }
    }
}
