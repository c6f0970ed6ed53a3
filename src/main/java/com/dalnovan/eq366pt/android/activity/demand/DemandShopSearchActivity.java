/*
 * Runs a keyword search for goods and shows the results as a paged list with pull-to-refresh and
 * load-more. A search click or a swipe goes to onRefresh, which resets pageNum to 1 and requests
 * with flag 0. sucCess then hands that page to showSearchResult, which replaces the rows. Reaching
 * the list's end calls onLoadMoreRequested with flag 1, whose reply is appended or ends paging. A
 * failed flag-1 request is undone in fail. The nested adapter draws each goods row with its badges
 * and image, and opens a detail screen when a row is tapped. A dropdown on rl_select offers one
 * entry, whose title is copied into tvSelectContent.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

/**
 * The activity itself is the refresh listener for swRefresh and the load-more listener for
 * goodsAdapter, so both gestures end in onRefresh or onLoadMoreRequested.
 */
public class DemandShopSearchActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener , BaseQuickAdapter.RequestLoadMoreListener{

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
    /**
     * Created in initialize over goodsList; every result path updates the list through this
     * adapter on the UI thread.
     */
    DemandGoodsAdapter goodsAdapter;

    /**
     * Holds the first page of the current search; showSearchResult clears and refills it before
     * passing it to setNewData.
     */
    private List<DGoodsModel.ReturndataBean.GoodsInfosBean> goodsList = new ArrayList<>();

    /**
     * 1-based page index sent with each request: set to 1 by onRefresh, raised by each load-more,
     * lowered again when that load-more fails.
     */
    int pageNum = 1;
    /**
     * Sent as the page size and also compared with the total record count to decide whether more
     * pages can exist.
     */
    int pageSize = 10;

    /**
     * The dropdown has a single entry, titled "商品" with the line drawable; the 1 is passed through
     * unchanged as the item's id.
     */
    private List<MenuItem> getIconMenuList() {
        List<MenuItem> menuItemList = new ArrayList<>();
        menuItemList.add(new MenuItem(com.dalnovan.eq366pt.android.R.drawable.line, 1, "商品"));
        return menuItemList;
    }

    /**
     * The list starts hidden, so it is shown first; the search then takes the same path as a
     * swipe, always starting at page 1 with the current text.
     */
    private void onSearchClicked(View view) {
        ryList.setVisibility(View.VISIBLE);
        onRefresh();

    }


    private void showSelectedItem(MenuItem menuItem) {
        tvSelectContent.setText(menuItem.itemTitle);

    }

    /**
     * Only the chosen MenuItem is used; its title is set on the UI thread.
     */
    private void onMenuItemSelected(AdapterView<?> parent, View view, int position, long id, MenuItem menuItem) {
        runOnUiThread(() -> showSelectedItem(menuItem));

    }

    /**
     * Runs on the UI thread for a flag-0 reply with return code "1". If returndata is null, the
     * first access throws; the catch ends the method after the spinner has stopped, and the
     * adapter is not given new rows.
     */
    private void showSearchResult(DGoodsModel goodsModel){
        try {
            swRefresh.setRefreshing(false);
            goodsList.clear();
            goodsList.addAll(goodsModel.getReturndata().getGoodsInfos());
            goodsAdapter.setNewData(goodsList);
            // Example: a total of 7 is less than 10, so paging ends with no further request. With
            // 25, load-more stays open. With exactly 10, one more page is requested; it comes back
            // empty and endLoadMore closes paging.
            if(goodsModel.getReturndata().getTotalrecord()<pageSize){
                goodsAdapter.loadMoreEnd(true);
            }
            // A total of 0 shows the empty-state layout and its message; any other total hides
            // both, because the views may still be showing from an earlier empty search.
            if (goodsModel.getReturndata().getTotalrecord()==0){
                rlNoorder.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText("抱歉，未找到您需要的商品");
            }else{
                rlNoorder.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                tvContent.setText("抱歉，未找到您需要的商品");
            }
        }catch (Exception e){

        }
    }

    /**
     * Called when a load-more page comes back empty. Unlike showSearchResult, it calls loadMoreEnd
     * with no argument.
     */
    private void endLoadMore(){
        goodsAdapter.loadMoreEnd();


    }

    /**
     * Called after a page has been appended, so the next scroll to the end can ask for the
     * following page.
     */
    private void completeLoadMore(){
        goodsAdapter.loadMoreComplete();

    }

    /**
     * setContentView has to come before ButterKnife.bind, because binding looks the views up in
     * the inflated layout.
     */
    @Override
    protected void initBase(Bundle state, String tag) {
        setContentView(R.layout.activity_demandshopsearch2);
        ButterKnife.bind(this);
    }

    /**
     * Relies on the views bound in initBase. The list stays hidden until the first search makes it
     * visible.
     */
    @Override
    protected void initialize() {
        checkSearch.setHint("搜索您需要的商品");

        swRefresh.setOnRefreshListener(this);
        goodsAdapter = new DemandGoodsAdapter(R.layout.itemd_goodfortypelist,goodsList);
        goodsAdapter.setOnLoadMoreListener(this);
        ryList.setLayoutManager(new LinearLayoutManager(this));
        ryList.setAdapter(goodsAdapter);
        ryList.setVisibility(View.GONE);
        // This listener starts the search; onViewClicked has no case for btn_search.
        btnSearch.setOnClickListener(view -> onSearchClicked(view));

    }

    /**
     * Sends the same query as onRefresh but with the next page and flag 1, so the reply is
     * appended rather than replacing the rows.
     */
    @Override
    public void onLoadMoreRequested() {
        pageNum+=1;
        // The page number is raised before the request and is lowered in fail() if it fails, so a
        // retry asks for the same page.
        mApi.getDgoodListByType(MyApplication.ToKen,pageNum+"",pageSize+"","","0","1"
                ,checkSearch.getText().toString().trim(),1);
    }

    /**
     * Shared by swipe-to-refresh and the search button. It sends the trimmed search text for page
     * 1, and flag 0 routes the reply to showSearchResult.
     */
    @Override
    public void onRefresh() {
        showwait();
        pageNum = 1;
        mApi.getDgoodListByType(MyApplication.ToKen,pageNum+"",pageSize+"","","0","1",checkSearch.getText().toString().trim(),0);
    }

    /**
     * Only rl_select is handled: it opens the dropdown anchored to the clicked view. A btn_search
     * click that reaches here matches no case and does nothing.
     */
    @OnClick({R.id.rl_select, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select:
                DropPopMenu dropPopMenu = new DropPopMenu(this);
                //设置一个IndicatorView的颜色
                dropPopMenu.setTriangleIndicatorViewColor(Color.WHITE);
                //设置背景
                dropPopMenu.setBackgroundResource(R.drawable.bg_drop_pop_menu_white_shap);
                //设置item的字体颜色
                dropPopMenu.setItemTextColor(Color.BLACK);
                //设置是否显示Icon
                dropPopMenu.setIsShowIcon(true);
                //设置监听
                dropPopMenu.setOnItemClickListener((parent, view1, position, id, menuItem) -> onMenuItemSelected(parent, view1, position, id, menuItem));
                //设置Menu的Item集合
                dropPopMenu.setMenuList(getIconMenuList());
                //显示
                dropPopMenu.show(view);

                break;
        }
    }


    /**
     * UI work below is posted with runOnUiThread, so this may be called off the main thread.
     */
    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo info) {
        super.sucCess(result, flag, object, info);
        // The flag tells apart a first-page search (0) from a load-more page (1).
        switch (flag){
            case 0:
                if (object!=null){
                    DGoodsModel goodsModel = (DGoodsModel) object;
                    if (goodsModel!=null) {
                        // Results are shown only when the model's code is "1". The error branch
                        // tests mReturnCode instead, and any other code is ignored.
                        if ("1".equals(goodsModel.getReturncode())){
                            runOnUiThread(() -> showSearchResult(goodsModel));

                        }else if("0".equals(mReturnCode)){
                            showError(mApi.getError(result),this);
                        }
                    }
                }
                break;
            case 1:
                // This branch reads mReturnCode from the base class rather than the model's own
                // return code used for flag 0.
                if ("1".equals(mReturnCode)){
                    DGoodsModel model = (DGoodsModel) object;
                    if (model.getReturndata()!=null){
                        // An empty page means the previous page was the last, so paging is closed
                        // and no rows are added.
                        if (model.getReturndata().getGoodsInfos().size()==0){
                            runOnUiThread(() -> endLoadMore());
                            return;
                        }
                        // The rows are added through the adapter on the UI thread, before
                        // completeLoadMore runs.
                        runOnUiThread(() -> {
                            goodsAdapter.addData(model.getReturndata().getGoodsInfos());
                            completeLoadMore();
                        });
                    }

                }else if("0".equals(mReturnCode)){
                    showError(mApi.getError(result),this);
                }
                break;
        }
    }

    /**
     * Only load-more failures (flag 1) are handled: the page number is lowered and the footer
     * shows a failed state. A failed first-page request changes nothing here.
     */
    @Override
    public void fail(String error, int flag) {
        if (flag == 1) {
            runOnUiThread(() -> {
                pageNum--;
                goodsAdapter.loadMoreFail();
            });
        }
    }

    //搜索adapter
    public class DemandGoodsAdapter extends BaseQuickAdapter<DGoodsModel.ReturndataBean.GoodsInfosBean, BaseViewHolder> {

        /**
         * The adapter is a non-static inner class, so it uses the activity's startActivity,
         * getResources and context for Picasso.
         */
        public DemandGoodsAdapter(int layoutResId, @Nullable List<DGoodsModel.ReturndataBean.GoodsInfosBean> data) {
            super(layoutResId, data);
        }
        /**
         * Opens the web activity with a URL made by joining webBaseUrl, SERVRMAIN and the row's
         * servid.
         */
        private void openServiceWeb(DGoodsModel.ReturndataBean.GoodsInfosBean service,View view){
            Intent intent = new Intent(mContext, WebViewForH5Activity.class);
            intent.putExtra("url", HttpContants.webBaseUrl+HttpContants.SERVRMAIN + service.getServid());
            startActivity(intent);
        }

        /**
         * The goods id travels under the "url" key either way; only isCompose "2" picks the
         * group-goods detail screen.
         */
        private void openGoodsDetail(DGoodsModel.ReturndataBean.GoodsInfosBean goods,View view){
             if ("2".equals(goods.getIsCompose())){
                 Intent intent  = new Intent(mContext,DemandGroupGoodsDetialsActivity.class);
                 intent.putExtra("url",goods.getId());
                 mContext.startActivity(intent);

             }else{
                 Intent intent  = new Intent(mContext,DemandGoodsDetialsActivity.class);
                 intent.putExtra("url",goods.getId());
                 mContext.startActivity(intent);
             }

        }

        /**
         * Holders are recycled, so every visibility and background is set in both directions for
         * each row. Note that tv_address gets a listener and text here, but is hidden further
         * down.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, DGoodsModel.ReturndataBean.GoodsInfosBean s) {
            baseViewHolder.getView(R.id.tv_address).setOnClickListener(view -> openServiceWeb(s,view));
            baseViewHolder.itemView.setOnClickListener(view -> openGoodsDetail(s,view));
            baseViewHolder.setText(R.id.tv_goodname,s.getGoodsname())
                    .setText(R.id.tv_address,s.getServername())
                    .setText(R.id.tv_price,s.getPrice());

            TextView tv_authenticate = baseViewHolder.getView(R.id.tv_authenticate);
            ImageView img_group_flag = baseViewHolder.getView(R.id.img_group_flag);
            // Both branches are needed, because a recycled holder may still show the group flag
            // from an earlier row.
            if ("2".equals(s.getMarketingType())) {
                img_group_flag.setVisibility(View.VISIBLE);
            } else {
                img_group_flag.setVisibility(View.GONE);
            }
            ImageView iv_item_quan = baseViewHolder.getView(R.id.iv_item_quan);
            ImageView iv_item_zhe = baseViewHolder.getView(R.id.iv_item_zhe);
            ImageView iv_item_bi = baseViewHolder.getView(R.id.iv_item_bi);
            ImageView iv_item_cu = baseViewHolder.getView(R.id.iv_item_cu);


            // Icons are collected in a fixed order: coupon, rebate, deduction, activity. An icon
            // is added only when its flag equals "1", so the list holds at most four.
            List<Integer> badgeIcons = new ArrayList<>();

            if(s.getActivityStatus().getCoupon().equals("1")) {
                badgeIcons.add( R.drawable.quan_icon);
            }

            if(s.getActivityStatus().getRebate().equals("1")) {
                badgeIcons.add( R.drawable.zhe_icon);

            }
            if(s.getActivityStatus().getDeduction().equals("1")) {
                badgeIcons.add( R.drawable.bi_icon);

            }
            if(s.getActivityStatus().getActivity().equals("1")){
                badgeIcons.add( R.drawable.cu_icon);
            }

            // Slots are filled from the left by position, not by kind. Example: rebate and
            // activity only, so zhe_icon goes into iv_item_quan and cu_icon into iv_item_zhe.
            for (int i = 0; i< badgeIcons.size(); i++){
                if(i==0){
                    iv_item_quan.setBackground(getResources().getDrawable(badgeIcons.get(0)));
                }else if(i==1){
                    iv_item_zhe.setBackground(getResources().getDrawable(badgeIcons.get(1)));
                }else if (i==2){
                    iv_item_bi.setBackground(getResources().getDrawable(badgeIcons.get(2)));
                }else{
                    iv_item_cu.setBackground(getResources().getDrawable(badgeIcons.get(3)));
                }
            }

            // Shows the first n slots and hides the rest. A hidden slot may keep an old background
            // from a recycled row, but it is GONE.
            if(badgeIcons.size()==0){
                iv_item_quan.setVisibility(View.GONE);
                iv_item_zhe.setVisibility(View.GONE);
                iv_item_bi.setVisibility(View.GONE);
                iv_item_cu.setVisibility(View.GONE);
            }else if(badgeIcons.size()==1){
                iv_item_quan.setVisibility(View.VISIBLE);
                iv_item_zhe.setVisibility(View.GONE);
                iv_item_bi.setVisibility(View.GONE);
                iv_item_cu.setVisibility(View.GONE);
            }else if(badgeIcons.size()==2){
                iv_item_quan.setVisibility(View.VISIBLE);
                iv_item_zhe.setVisibility(View.VISIBLE);
                iv_item_bi.setVisibility(View.GONE);
                iv_item_cu.setVisibility(View.GONE);
            }else if(badgeIcons.size()==3){
                iv_item_quan.setVisibility(View.VISIBLE);
                iv_item_zhe.setVisibility(View.VISIBLE);
                iv_item_bi.setVisibility(View.VISIBLE);
                iv_item_cu.setVisibility(View.GONE);
            }else if(badgeIcons.size()==4){
                iv_item_quan.setVisibility(View.VISIBLE);
                iv_item_zhe.setVisibility(View.VISIBLE);
                iv_item_bi.setVisibility(View.VISIBLE);
                iv_item_cu.setVisibility(View.VISIBLE);
            }

            // In this list the service name and the authentication label are always hidden.
            TextView tv_address = baseViewHolder.getView(R.id.tv_address);
            tv_address.setVisibility(View.GONE);

            tv_authenticate.setVisibility(View.GONE);

            // Loads the logo with banner1 as placeholder and error image. RGB_565 uses two bytes
            // per pixel with no alpha, and noFade shows the image at once.
            Picasso.with(DemandShopSearchActivity.this)
                    .load(s.getGoodslogo())
                    .placeholder(R.drawable.banner1)
                    .error(R.drawable.banner1)
                    .config(Bitmap.Config.RGB_565)
                    .noFade()
                    .into((ImageView) baseViewHolder.getView(R.id.iv_goodlogo));
        }
    }

}
