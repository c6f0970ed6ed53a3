/*
 * Shows a paged, sortable list of goods for one category, with pull-to-refresh and load-more.
 * initialize reads the category id and title from the intent extras, builds the adapter and
 * requests the first page through onRefresh. Every request passes a flag: 0 for a fresh first page
 * (a refresh or a sort change) and 1 for the next page. sucCess and fail branch on that flag,
 * replacing the list for 0 and appending for 1. pageIndex, sortType and sortDirection are shared
 * by all requests, so a sort tap changes them and then reloads from page 1.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DGoodsModel;
import com.dalnovan.eq366pt.android.net.HttpContants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商铺商品列表
 */
public class DemandShopListActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.iv_salesvolume)
    ImageView ivSalesvolume;
    @BindView(R.id.tv_salesvolume)
    TextView tvSalesvolume;
    @BindView(R.id.rl_salesvolume)
    RelativeLayout rlSalesvolume;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Backing list shared with the adapter. showGoodsList clears and refills it on each first-page
     * reply, while next pages are appended through the adapter.
     */
    private List<DGoodsModel.ReturndataBean.GoodsInfosBean> lst = new ArrayList<>();
    DemandGoodsAdapter goodsAdapter;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;
    @BindView(R.id.tv_content)
    TextView tvContent;
    Bundle extras;
    /**
     * Page numbers start at 1. The value is reset to 1 on refresh, increased on load-more, and
     * lowered again if that load-more request fails.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Stays empty unless the intent carries an id extra, and is sent unchanged with every request.
     */
    String categoryId = "";
    String sortDirection = "0"; // 正序为0，倒序为1
    String sortType = "0";// 0 综合，1 销量，2价格
    private String title;

    /**
     * 显示商品
     */
    private void showGoodsList(DGoodsModel model) {
        try {
            // Stops the pull-to-refresh spinner, whether the refresh came from a pull gesture or
            // from code.
            swRefresh.setRefreshing(false);
            lst.clear();
            lst.addAll(model.getReturndata().getGoodsInfos());
            goodsAdapter.setNewData(lst);
            // A total below one page means there is no next page. For example, a total of 7 with
            // pageSize 10 ends load-more at once, and passing true hides the end-of-list footer.
            if (model.getReturndata().getTotalrecord() < pageSize) {
                goodsAdapter.loadMoreEnd(true);
            }
            // A total of zero shows the empty-state panel and its message, and any other total
            // hides them again. The panel therefore always follows the latest first-page reply.
            if (model.getReturndata().getTotalrecord() == 0) {
                rlNoorder.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText("当前分类没有内容,请查看其他分类");
            } else {
                rlNoorder.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Called when a next page comes back empty. It tells the adapter there is no more data, so it
     * stops asking for pages.
     */
    private void finishLoadMoreEnd() {
        goodsAdapter.loadMoreEnd();
    }


    /**
     * Ends the current load-more so the adapter can request the following page the next time the
     * list reaches its end.
     */
    private void finishLoadMore() {
        goodsAdapter.loadMoreComplete();
    }


    public class DemandGoodsAdapter extends BaseQuickAdapter<DGoodsModel.ReturndataBean.GoodsInfosBean, BaseViewHolder> {
        /**
         * Always prints two decimals and at least one integer digit. For example, a price string
         * of "12.5" shows as 12.50 and "0.3" as 0.30.
         */
        DecimalFormat priceFormat = new DecimalFormat("######0.00");

        public DemandGoodsAdapter(int layoutResId, @Nullable List<DGoodsModel.ReturndataBean.GoodsInfosBean> data) {
            super(layoutResId, data);
        }

        /**
         * Builds the URL by appending the item's servid to the web base URL and the SERVRMAIN
         * path, then opens it in the H5 web view screen.
         */
        private void openServiceWeb(final DGoodsModel.ReturndataBean.GoodsInfosBean bean, View view){
            Intent intent = new Intent(mContext, WebViewForH5Activity.class);
            intent.putExtra("url", HttpContants.webBaseUrl + HttpContants.SERVRMAIN + bean.getServid());
            startActivity(intent);
        }

        private void openGoodsDetail(final DGoodsModel.ReturndataBean.GoodsInfosBean bean, View view){
            // Items whose isCompose is "2" open the group detail screen, and all others open the
            // plain detail screen. Both screens receive the item id under the key "url".
            if ("2".equals(bean.getIsCompose())) {
                Intent intent = new Intent(mContext, DemandGroupGoodsDetialsActivity.class);
                intent.putExtra("url", bean.getId());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, DemandGoodsDetialsActivity.class);
                intent.putExtra("url", bean.getId());
                mContext.startActivity(intent);
            }
        }

        @Override
        protected void convert(final BaseViewHolder holder, final DGoodsModel.ReturndataBean.GoodsInfosBean bean) {
            // Listeners are set on every bind and before the try block. A recycled row therefore
            // always acts on its current bean, even if filling in the row fails below.
            holder.getView(R.id.tv_address).setOnClickListener(v -> openServiceWeb(bean, v));
            holder.itemView.setOnClickListener(v -> openGoodsDetail(bean, v));

            try {
                // parseDouble throws on a null or non-numeric price. The catch then skips the rest
                // of this row's setup, including the badges and the image.
                holder.setText(R.id.tv_goodname, bean.getGoodsname())
                        .setText(R.id.tv_address, bean.getServername())
                        .setText(R.id.tv_price, priceFormat.format(Double.parseDouble(bean.getPrice())));
                TextView tv_authenticate = holder.getView(R.id.tv_authenticate);

                ImageView img_group_flag = holder.getView(R.id.img_group_flag);
                // A marketingType of "2" shows the group flag. The flag is set in both branches
                // because rows are recycled and may still show it from an earlier bean.
                if("2".equals(bean.getMarketingType())){
                    img_group_flag.setVisibility(View.VISIBLE);
                }else {
                    img_group_flag.setVisibility(View.GONE);
                }

                // The authenticate label and the address text are both hidden here for every row.
                tv_authenticate.setVisibility(View.GONE);
                holder.getView(R.id.tv_address).setVisibility(View.GONE);

                ImageView iv_item_quan = holder.getView(R.id.iv_item_quan);
                ImageView iv_item_zhe = holder.getView(R.id.iv_item_zhe);
                ImageView iv_item_bi = holder.getView(R.id.iv_item_bi);
                ImageView iv_item_cu = holder.getView(R.id.iv_item_cu);
                // Collects one drawable per active flag, in the fixed order coupon, rebate,
                // deduction, activity. A flag counts only when it equals "1".
                List<Integer> resource = new ArrayList<>();
                if (bean.getActivityStatus().getCoupon().equals("1")) {
                    resource.add(R.drawable.quan_icon);
                }
                if (bean.getActivityStatus().getRebate().equals("1")) {
                    resource.add(R.drawable.zhe_icon);
                }
                if (bean.getActivityStatus().getDeduction().equals("1")) {
                    resource.add(R.drawable.bi_icon);
                }
                if (bean.getActivityStatus().getActivity().equals("1")) {
                    resource.add(R.drawable.cu_icon);
                }
                // Active badges are packed into the four image slots from the left, so a slot is
                // not tied to one kind of badge. For example, with only rebate and activity
                // active, the first slot shows the rebate icon and the second shows the activity
                // icon.
                for (int i = 0; i < resource.size(); i++) {
                    if (i == 0) {
                        iv_item_quan.setBackground(getResources().getDrawable(resource.get(0)));
                    } else if (i == 1) {
                        iv_item_zhe.setBackground(getResources().getDrawable(resource.get(1)));
                    } else if (i == 2) {
                        iv_item_bi.setBackground(getResources().getDrawable(resource.get(2)));
                    } else {
                        iv_item_cu.setBackground(getResources().getDrawable(resource.get(3)));
                    }
                }
                // Shows exactly as many slots as there are badges and hides the rest. For example,
                // a size of 2 shows the first two slots and hides the last two.
                if (resource.size() == 0) {
                    iv_item_quan.setVisibility(View.GONE);
                    iv_item_zhe.setVisibility(View.GONE);
                    iv_item_bi.setVisibility(View.GONE);
                    iv_item_cu.setVisibility(View.GONE);
                } else if (resource.size() == 1) {
                    iv_item_quan.setVisibility(View.VISIBLE);
                    iv_item_zhe.setVisibility(View.GONE);
                    iv_item_bi.setVisibility(View.GONE);
                    iv_item_cu.setVisibility(View.GONE);
                } else if (resource.size() == 2) {
                    iv_item_quan.setVisibility(View.VISIBLE);
                    iv_item_zhe.setVisibility(View.VISIBLE);
                    iv_item_bi.setVisibility(View.GONE);
                    iv_item_cu.setVisibility(View.GONE);
                } else if (resource.size() == 3) {
                    iv_item_quan.setVisibility(View.VISIBLE);
                    iv_item_zhe.setVisibility(View.VISIBLE);
                    iv_item_bi.setVisibility(View.VISIBLE);
                    iv_item_cu.setVisibility(View.GONE);
                } else if (resource.size() == 4) {
                    iv_item_quan.setVisibility(View.VISIBLE);
                    iv_item_zhe.setVisibility(View.VISIBLE);
                    iv_item_bi.setVisibility(View.VISIBLE);
                    iv_item_cu.setVisibility(View.VISIBLE);
                }
                // RGB_565 stores two bytes per pixel instead of four. The pro_def image shows
                // while loading and when the load fails.
                Picasso.with(DemandShopListActivity.this).load(bean.getGoodslogo())
                        .placeholder(R.drawable.pro_def)
                        .error(R.drawable.pro_def)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into(((ImageView) holder.getView(R.id.iv_goodlogo)));

            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_demandshoplist);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // If there are no extras, categoryId stays empty and title stays null.
        extras = getIntent().getExtras();
        if (extras != null) {
            categoryId = extras.getString("id");
            title = extras.getString("title");
        }
        tvHead.setText(title);
        swRefresh.setOnRefreshListener(this);
        goodsAdapter = new DemandGoodsAdapter(R.layout.itemd_goodfortypelist, lst);
        goodsAdapter.setOnLoadMoreListener(this);
        ryList.setLayoutManager(new LinearLayoutManager(this));
        ryList.setAdapter(goodsAdapter);
        // Loads the first page as soon as the screen is set up.
        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Tag 1 marks this as a next-page request. pageIndex is advanced before the reply arrives
        // and is rolled back in fail() if the request fails.
        mApi.getDgoodListByType(MyApplication.ToKen, "" + (++pageIndex), "" + pageSize, categoryId, sortType, sortDirection, "", 1);
    }

    @Override
    public void onRefresh() {
        // Shows the wait indicator and sends a first-page request with flag 0. Resetting pageIndex
        // to 1 makes later load-more calls continue from page 2.
        showwait();
        pageIndex = 1;
        mApi.getDgoodListByType(MyApplication.ToKen, pageIndex + "", pageSize + "", categoryId, sortType, sortDirection, "", 0);
    }

    /**
     * 筛选排序
     */
    @OnClick({R.id.rl_price, R.id.rl_salesvolume, R.id.tv_new})
    public void onViewClicked(View view) {
        // Each branch sets sortType and sortDirection and updates the selected state and arrow
        // icons of the three controls. After the switch, every tap reloads from page 1.
        switch (view.getId()) {
            case R.id.tv_new:
                // tvNew is selected just before the check, so the check always takes its first
                // branch and sortDirection becomes "1".
                tvNew.setSelected(true);
                sortType = "0";
                if (tvNew.isSelected()) {
                    sortDirection = "1";
                } else {
                    sortDirection = "0";
                }
                tvSalesvolume.setSelected(false);
                tvPrice.setSelected(false);
                ivPrice.setImageResource(R.drawable.nosort);
                ivSalesvolume.setImageResource(R.drawable.nosort);
                break;
            case R.id.rl_price:
                sortType = "2";
                tvPrice.setSelected(true);
                // Each tap on the price control flips its arrow. Selected means "1" with the down
                // icon, and unselected means "0" with the up icon, so the first tap after opening
                // the screen gives "1".
                ivPrice.setSelected(!ivPrice.isSelected());
                if (ivPrice.isSelected()) {
                    sortDirection = "1";
                    ivPrice.setImageResource(R.drawable.downsout);
                } else {
                    sortDirection = "0";
                    ivPrice.setImageResource(R.drawable.upsort);
                }
                ivSalesvolume.setImageResource(R.drawable.nosort);

                tvNew.setSelected(false);
                tvSalesvolume.setSelected(false);
                break;
            case R.id.rl_salesvolume:
                tvSalesvolume.setSelected(true);
                // Works the same way as the price toggle. Tapping another control only resets this
                // arrow's icon, not its selected flag, so returning to sales flips from the state
                // it was left in.
                ivSalesvolume.setSelected(!ivSalesvolume.isSelected());
                sortType = "1";

                if (ivSalesvolume.isSelected()) {
                    sortDirection = "1";
                    ivSalesvolume.setImageResource(R.drawable.downsout);
                } else {
                    sortDirection = "0";
                    ivSalesvolume.setImageResource(R.drawable.upsort);
                }
                ivPrice.setImageResource(R.drawable.nosort);
                tvNew.setSelected(false);
                tvPrice.setSelected(false);
                break;

        }
        onRefresh();
    }

    @Override
    public void sucCess(String json, int flag, Object posts, HttpInfo info) {
        // The case 1 branch and both error branches compare mReturnCode instead of the model's own
        // return code.
        super.sucCess(json, flag, posts, info);
        switch (flag) {
            case 0:

                if (posts != null) {
                    DGoodsModel model = (DGoodsModel) posts;
                    if (model != null) {
                        if ("1".equals(model.getReturncode())) {
                            // View updates are posted through runOnUiThread before they touch the
                            // list or the adapter.
                            runOnUiThread(() -> showGoodsList(model));
                        } else if ("0".equals(mReturnCode)) {
                            showError(mApi.getError(json), this);
                        }

                    }
                }
                break;

            case 1:

                // Handles a next-page reply. An empty page ends load-more; otherwise the items are
                // appended and load-more completes so the next page can be requested.
                if ("1".equals(mReturnCode)) {
                    DGoodsModel model = (DGoodsModel) posts;
                    if (model.getReturndata() != null) {
                        if (model.getReturndata().getGoodsInfos().size() == 0) {
                            runOnUiThread(() -> finishLoadMoreEnd());
                        } else {
                            runOnUiThread(() -> {
                                goodsAdapter.addData(model.getReturndata().getGoodsInfos());
                                finishLoadMore();
                            });
                        }
                    }
                } else if ("0".equals(mReturnCode)) {
                    showError(mApi.getError(json), this);
                }
                break;
        }
    }

    @Override
    public void fail(String error, int flag) {
        // Only next-page failures are handled here. The page index goes back by one, so the next
        // load-more asks for the same page again, and the adapter shows its failed state.
        if (flag == 1) {
            runOnUiThread(() -> {
                pageIndex--;
                goodsAdapter.loadMoreFail();
            });
        }
    }
}
