/*
 * Shows a goods search screen: the user types a keyword, taps search, and a paged list of matching
 * goods loads from the server into a recycler view with pull-to-refresh and load-more. onRefresh
 * asks for page 1 with request flag 0, and onLoadMoreRequested asks for the next page with flag 1;
 * replies come back through sucCess and fail, which branch on that flag. Flag 0 replaces the list
 * and toggles the empty-state panel, while flag 1 appends a page or ends paging. goodsList is the
 * adapter's backing list, and the response handlers make their adapter and view changes through
 * runOnUiThread.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.zenteDor.popmenu.DropPopMenu;
import com.zenteDor.popmenu.MenuItem;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DGoodsModel;
import com.dalnovan.eq366pt.android.net.HttpContants;

import java.util.ArrayList;
import java.util.List;

public class DemandShopSearch2Activity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_select_content)
    TextView tvSelectContent;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.check_search)
    EditText checkSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;
    private List<MenuItem> list;

    /**
     * Backing list for goodsAdapter, passed in its constructor and again through setNewData, so
     * clearing or filling it changes what the adapter shows.
     */
    private List<DGoodsModel.ReturndataBean.GoodsInfosBean> goodsList = new ArrayList<>();

    /**
     * Pages are 1-based: onRefresh resets to 1, each load-more raises it by one before the
     * request, and a failed load-more lowers it again.
     */
    int pageIndex = 1;
    int pageSize = 10;

    DemandGoodsAdapter goodsAdapter;
    /**
     * 获取下拉菜单的数据
     */
    private List<MenuItem> getIconMenuList() {

        // Builds a fresh list with a single entry on every call, so each popup gets its own menu
        // data.
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(R.drawable.line,           1, "商品"));
        return list;
    }

    @Override
    protected void initBase(Bundle savedInstanceState,String tag) {
        // The layout has to be set before ButterKnife.bind, since binding looks the annotated
        // views up in it.
        setContentView(R.layout.activity_demandshopsearch2);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        checkSearch.setHint("搜索您需要的商品");
        swRefresh.setOnRefreshListener(this);
        // The adapter gets goodsList itself, so changes made through goodsList and through the
        // adapter act on the same list.
        goodsAdapter = new DemandGoodsAdapter(R.layout.itemd_goodfortypelist,goodsList);
        goodsAdapter.setOnLoadMoreListener(this);
        ryList.setLayoutManager(new LinearLayoutManager(this));
        ryList.setAdapter(goodsAdapter);
        // The list stays hidden until the first search, so nothing shows before a keyword has been
        // submitted.
        ryList.setVisibility(View.GONE);
        // onViewClicked has no case for btn_search, so searching happens only through this
        // listener, which shows the list and runs the same page-1 load as pull-to-refresh.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ryList.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        showwait();
        // Resetting the page here means a new keyword always starts from page 1, even after
        // several load-more pages.
        pageIndex = 1;
        // The keyword is trimmed, and the trailing 0 matches the flag that sucCess and fail switch
        // on to treat the reply as a first-page load.
        mApi.getDgoodListByType(MyApplication.ToKen,pageIndex+"",pageSize+"","","0","1",checkSearch.getText().toString().trim(),0);
    }

    @OnClick({R.id.rl_select, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A new popup is built on each tap of the selector, and picking an item copies its
            // title into tvSelectContent.
            case R.id.rl_select:
                //自定义菜单内容
                DropPopMenu dropPopMenu = new DropPopMenu(DemandShopSearch2Activity.this);
                // 设置三角形指示器的颜色
                dropPopMenu.setTriangleIndicatorViewColor(Color.WHITE);
                // 设置背景
                dropPopMenu.setBackgroundResource(R.drawable.bg_drop_pop_menu_white_shap);
                // 设置字体颜色
                dropPopMenu.setItemTextColor(Color.BLACK);
                // 设置是否显示图标
                dropPopMenu.setIsShowIcon(true);
                // 设置item的点击监听
                dropPopMenu.setOnItemClickListener(new DropPopMenu.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id, MenuItem item) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvSelectContent.setText(item.itemTitle);
                            }
                        });
                    }
                });
                // 设置菜单内容
                dropPopMenu.setMenuList(getIconMenuList());
                // show
                dropPopMenu.show(view);
                break;
        }
    }

    /**
     * 成功
     *
     * @param result
     * @param flag   请求码
     * @param data
     */
    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data,info);
        switch (flag) {
            // Flag 0 is the first-page reply to onRefresh.
            case 0:
                if (data != null) {
                    DGoodsModel goodsModel = (DGoodsModel) data;
                    if (goodsModel != null) {
                        // A return code of "1" is the success case, and only then is the list
                        // replaced.
                        if ("1".equals(goodsModel.getReturncode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Stops the refresh spinner whether the load came from a
                                        // pull or from the search button.
                                        swRefresh.setRefreshing(false);
                                        // Clearing before addAll makes this a replace rather than
                                        // an append, so a new search drops earlier results.
                                        goodsList.clear();
                                        goodsList.addAll(goodsModel.getReturndata().getGoodsInfos());
                                        goodsAdapter.setNewData(goodsList);
                                        // Fewer total records than one page means no further
                                        // pages: for example, 7 records against a page size of 10
                                        // ends paging at once, and the true argument hides the
                                        // load-more footer.
                                        if (goodsModel.getReturndata().getTotalrecord() < pageSize)
                                            goodsAdapter.loadMoreEnd(true);
                                        // Zero records shows the empty-state panel and message;
                                        // any other count hides both, so an earlier empty result
                                        // does not linger.
                                        if (goodsModel.getReturndata().getTotalrecord() == 0) {
                                            rlNoorder.setVisibility(View.VISIBLE);
                                            tvContent.setVisibility(View.VISIBLE);
                                            tvContent.setText("抱歉，未找到您需要的商品");
                                        }else {
                                            rlNoorder.setVisibility(View.GONE);
                                            tvContent.setVisibility(View.GONE);
                                            tvContent.setText("抱歉，未找到您需要的商品");
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        } else if ("0".equals(mReturnCode)) {
                            showError(mApi.getError(result), this);
                        }
                    }
                }
                break;

                // Flag 1 is a load-more reply to onLoadMoreRequested.
                case 1:
                    if ("1".equals(mReturnCode)) {
                        DGoodsModel model = (DGoodsModel) data;
                        if (model.getReturndata() != null) {
                            // An empty page means the end has been reached: paging is closed and
                            // nothing is appended.
                            if (model.getReturndata().getGoodsInfos().size() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        goodsAdapter.loadMoreEnd();
                                    }
                                });
                                return;
                            }
                            // Added through the adapter on the UI thread; the adapter's data is
                            // this same list after setNewData, so no setNewData call is needed here.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goodsAdapter.addData(model.getReturndata().getGoodsInfos());
                                    goodsAdapter.loadMoreComplete();
                                }
                            });
                        }
                    } else if ("0".equals(mReturnCode)) {
                        showError(mApi.getError(result), this);
                    }
                    break;
        }
    }

    @Override
    public void fail(String error, int flag) {
        // Only load-more failures, flag 1, get handling here.
        if (flag == 1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Undoes the increment made in onLoadMoreRequested so a retry asks for the
                    // same page: from page 2, a failed request for page 3 leaves pageIndex at 2,
                    // and the retry asks for 3 again.
                    pageIndex--;
                    goodsAdapter.loadMoreFail();
                }
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The pre-increment happens before the number becomes text, so from pageIndex 1 this
        // requests page 2; flag 1 routes the reply to the append branch.
        mApi.getDgoodListByType(MyApplication.ToKen,++pageIndex+"",pageSize+"","","0","1",checkSearch.getText().toString().trim(),1);
    }


    /**
     * Binds one goods row per item: name, seller name, price, a group-buy marker, a verification
     * badge and a logo image.
     */
    public class DemandGoodsAdapter extends BaseQuickAdapter<DGoodsModel.ReturndataBean.GoodsInfosBean, BaseViewHolder> {
        public DemandGoodsAdapter(int layoutResId, @Nullable List<DGoodsModel.ReturndataBean.GoodsInfosBean> data) {
            super(layoutResId, data);
        }

        /**
         * Opens the seller's service page in the in-app web view, with the URL made from the web
         * base, a fixed path and the item's service id.
         */
        private void openServiceWeb(DGoodsModel.ReturndataBean.GoodsInfosBean item, View view) {
            Intent intent = new Intent(mContext, WebViewForH5Activity.class);
            intent.putExtra("url", HttpContants.webBaseUrl + HttpContants.SERVRMAIN + item.getServid());
            startActivity(intent);
        }

        /**
         * Opens the goods details screen and passes the item's id under the "url" extra key.
         */
        private void openGoodsDetails(DGoodsModel.ReturndataBean.GoodsInfosBean item, View view) {
            Intent intent = new Intent(mContext, DemandGoodsDetialsActivity.class);
            intent.putExtra("url", item.getId());
            mContext.startActivity(intent);
        }
        @Override
        protected void convert(BaseViewHolder helper, DGoodsModel.ReturndataBean.GoodsInfosBean item) {
            final DGoodsModel.ReturndataBean.GoodsInfosBean mitem = item;
            // Tapping the seller name opens the service page, and tapping the rest of the row
            // opens the goods details.
            helper.getView(R.id.tv_address).setOnClickListener(v -> openServiceWeb(mitem, v));
            helper.itemView.setOnClickListener(v -> openGoodsDetails(mitem, v));

            helper.setText(R.id.tv_goodname, item.getGoodsname())
                    .setText(R.id.tv_address,item.getServername())
                    .setText(R.id.tv_price,item.getPrice());
            TextView tvAddress = helper.getView(R.id.tv_address);
            Drawable drawable1 = getResources().getDrawable(R.drawable.company_for_fav);
            ImageView imgGroupFlag=helper.getView(R.id.img_group_flag);
            //是否团购标志
            if ("2".equals(item.getMarketingType())){
                imgGroupFlag.setVisibility(View.VISIBLE);
            }else {
                imgGroupFlag.setVisibility(View.GONE);
            }

            // A null, empty or "0" auth flag means no badge, and any other value adds the badge to
            // the right of the seller name, with the company icon always on the left; both
            // branches reset the drawables for recycled rows.
            if(item.getAuthflag()!=null && !"".equals(item.getAuthflag()) && !"0".equals(item.getAuthflag())){
                Drawable drawable2=getResources().getDrawable(R.drawable.authentication);
                tvAddress.setCompoundDrawablesWithIntrinsicBounds(drawable1, null,drawable2, null);
            }else {
                tvAddress.setCompoundDrawablesWithIntrinsicBounds(drawable1, null,null, null);
            }


            // The same drawable serves as placeholder and error image, so a missing or failed logo
            // looks like one still loading; RGB_565 uses two bytes per pixel instead of four and
            // has no alpha, and noFade shows the image without a transition.
            Picasso.with(DemandShopSearch2Activity.this).load(item.getGoodslogo()).placeholder(R.drawable.banner1)
                    .error(R.drawable.banner1).config(Bitmap.Config.RGB_565).noFade().into((ImageView) helper.getView(R.id.iv_goodlogo));

        }
    }


}
