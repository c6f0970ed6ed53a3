/*
 * Shows favorite goods, fetched with the app token, in a paged list with pull-to-refresh,
 * load-more and a cancel-favorite action on each row. Each server call passes a request type that
 * sucCess and fail switch on: 0 loads page 1 and replaces the list, 1 loads the next page and
 * appends to it, and 2 cancels a favorite and then reloads from page 1. View changes made from
 * sucCess and fail are posted with runOnUiThread. lst is the adapter's backing list, so its
 * contents are what the rows show.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.FavoriteGoodModel;
import com.dalnovan.eq366pt.android.modle.FavoriteModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentGood extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.ry_orderlist)
    RecyclerView ryOrderlist;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * Three goods per request; pageindex is 1-based, reset to 1 by refresh() and advanced by one
     * for each load-more.
     */
    private int pagesize = 3;
    private int pageindex = 1;
    Unbinder unbinder;
    Myadapter adapter;
    private List<FavoriteGoodModel.ReturndataBean.GoodsinfosBean> lst = new ArrayList<>();

    /**
     * Handles a page-1 response on the UI thread: it stops the refresh spinner, replaces lst's
     * contents and hands the list to the adapter. If the server's total is below the page size,
     * for example 2 when pagesize is 3, load-more is ended with its footer hidden. An exception,
     * such as one from a null returndata, is caught and ignored after the spinner has already
     * stopped.
     */
    private void updateGoodsList(FavoriteGoodModel objectModel) {
        try {
            swRefresh.setRefreshing(false);
            lst.clear();
            lst.addAll(objectModel.getReturndata().getGoodsinfos());

            adapter.setNewData(lst);
            if (objectModel.getReturndata().getTotalrecord() < pagesize) {
                adapter.loadMoreEnd(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the load-more footer's end state; used when a later page comes back empty.
     */
    private void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    /**
     * Re-arms load-more after a page was appended, so reaching the end of the list can request the
     * next page.
     */
    private void completeLoadMore() {
        adapter.loadMoreComplete();
    }

    /**
     * Ends load-more the same way showLoadMoreEnd does; called when a load-more response carries
     * no model.
     */
    private void finishLoadMore() {
        adapter.loadMoreEnd();
    }

    /**
     * Runs on the UI thread after a cancel succeeds, then reloads from page 1 so the removed good
     * drops out of the list.
     */
    private void onCancelFavoriteSuccess() {
        ToastUtils.showLongToast(getActivity(),"取消收藏成功");
        showwait();
        refresh();
    }

    /**
     * Runs once the views are bound. The adapter is built over lst before any request is sent, and
     * onRefresh comes last, so every listener is in place when the first response arrives.
     */
    @Override
    protected void initData2() {
        adapter = new Myadapter(R.layout.itemd_goodfortypelist_forfav, lst);
        ryOrderlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryOrderlist.setAdapter(adapter);

        ryOrderlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        swRefresh.setOnRefreshListener(this);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        // BaseQuickAdapter calls onLoadMoreRequested when the list is scrolled to its last row.
        adapter.setOnLoadMoreListener(this, ryOrderlist);
        adapter.setOnItemChildClickListener(this);
        onRefresh();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_d_good, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * For a failed load-more (type 1), going from page 3 back to 2 means the retry asks for page 3
     * again. The decrement happens on the calling thread, while the spinner and footer changes are
     * posted to the UI thread, where loadMoreFail shows the adapter's failed footer.
     */
    @Override
    public void fail(String err, int requestType) {
        dismissKProgressHUD();
        if (requestType == 1) {
            pageindex--;
        }
        getActivity().runOnUiThread(() -> {
            swRefresh.setRefreshing(false);
            if (requestType == 1) {
                adapter.loadMoreFail();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter ad, final View v, final int position) {
        switch (v.getId()) {
            case R.id.tv_canclefav:
                showwait();
                mApi.cancleFavorite(MyApplication.ToKen, lst.get(position).getId(), 1, 2);
                break;
        }
    }

    /**
     * The index moves forward before the response arrives. A failed page is rolled back, so a
     * retry asks for the same page.
     */
    @Override
    public void onLoadMoreRequested() {
        pageindex++;
        mApi.getFavoriteGoods(MyApplication.ToKen, "" + pageindex, "" + pagesize, 1);
    }

    @Override
    public void onRefresh() {
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }

    /**
     * Request type 0 makes the response replace the list rather than append to it.
     */
    private void refresh() {
        pageindex = 1;
        mApi.getFavoriteGoods(MyApplication.ToKen, "" + pageindex, "" + pagesize, 0);
    }

    /**
     * Binds one favorite good to a row; BaseQuickAdapter calls convert for each shown row and
     * reuses holders, so every view state set here has to be set in both branches.
     */
    class Myadapter extends BaseQuickAdapter<FavoriteGoodModel.ReturndataBean.GoodsinfosBean, BaseViewHolder> {

        public Myadapter(int layoutResId, @Nullable List<FavoriteGoodModel.ReturndataBean.GoodsinfosBean> data) {
            super(layoutResId, data);
        }

        private void openGoodsDetail(FavoriteGoodModel.ReturndataBean.GoodsinfosBean goodInfo, View view) {
            // The detail screen receives the good's id under the extra key "url".
            Intent intent = new Intent(mContext, DemandGoodsDetialsActivity.class);
            intent.putExtra("url", goodInfo.getGoodsid());
            mContext.startActivity(intent);
        }
        @Override
        protected void convert(BaseViewHolder helper, final FavoriteGoodModel.ReturndataBean.GoodsinfosBean item) {
            // A null logo hides the image, and it is shown again when the holder is reused for
            // a row that has a logo.
            if (item.getGoodslogo() != null) {
                helper.setGone(R.id.iv_goodlogo, true);
                Glide.with(mContext).load(item.getGoodslogo()).placeholder(R.drawable.commodity_def).into((ImageView) helper.getView(R.id.iv_goodlogo));
            } else {
                helper.setGone(R.id.iv_goodlogo, false);
            }
            helper.setText(R.id.tv_goodname, item.getGoodsname())
                    .setText(R.id.tv_address, item.getServername())
                    .setText(R.id.tv_price, item.getPrice());
            TextView tv_address = helper.getView(R.id.tv_address);
            // An authflag of 1 puts a badge at the right end of the address text; any other value
            // clears it, which a reused holder needs.
            if (item.getAuthflag() == 1) {
                tv_address.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.authentication), null);
            } else {
                tv_address.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // A click on the cancel label goes to onItemChildClick, while a click elsewhere on the
            // row opens the detail screen; both are set on every bind, so the row always acts on
            // its current item.
            helper.addOnClickListener(R.id.tv_canclefav);
            helper.itemView.setOnClickListener(view -> {
                openGoodsDetail(item, view);
            });
        }
    }

    /**
     * Dispatches on the request type and dismisses the progress HUD for every type; a null model
     * for type 0 changes nothing.
     */
    @Override
    public void sucCess(String result, int requestType, Object data, HttpInfo info) {

        super.sucCess(result, requestType, data, info);
        dismissKProgressHUD();
        switch (requestType) {
            case 0:
                FavoriteGoodModel favoriteGoodModel = (FavoriteGoodModel) data;
                if (favoriteGoodModel != null) {
                    if ("1".equals(favoriteGoodModel.getReturncode())) {
                        getActivity().runOnUiThread(() -> updateGoodsList(favoriteGoodModel));
                    } else {
                        showError(objectModel.getErrormsg(), getActivity());
                    }
                }
                break;
            case 1:
                FavoriteGoodModel favoriteGoodModel2 = (FavoriteGoodModel) data;
                if (favoriteGoodModel2 != null) {
                    if ("1".equals(favoriteGoodModel2.getReturncode())) {
                        if (favoriteGoodModel2.getReturndata() != null) {
                            // An empty page ends load-more and returns before completeLoadMore;
                            // pageindex keeps its advanced value here.
                            if (favoriteGoodModel2.getReturndata().getGoodsinfos().size() == 0) {
                                getActivity().runOnUiThread(() -> showLoadMoreEnd());
                                return;
                            }
                            // lst is changed on the UI thread through the adapter, which shares
                            // this list and is notified of the insertion.
                            List<FavoriteGoodModel.ReturndataBean.GoodsinfosBean> goods = favoriteGoodModel2.getReturndata().getGoodsinfos();
                            getActivity().runOnUiThread(() -> {
                                adapter.addData(goods);
                                completeLoadMore();
                            });
                        }
                    } else {
                        showError(objectModel.getErrormsg(), getActivity());
                    }
                } else {
                    // With no model at all, the raw result is shown and load-more is ended, so the
                    // footer stops waiting.
                    showError(result, getActivity());
                    getActivity().runOnUiThread(() -> finishLoadMore());
                }
                break;
            case 2:
                // In all three failure paths, cancel errors go through mApi.getError(result),
                // unlike the list branches.
                if (data != null) {
                    FavoriteModel favoriteModel = (FavoriteModel) data;
                    if (favoriteModel != null) {
                        if ("1".equals(favoriteModel.getReturncode())) {
                            getActivity().runOnUiThread(() -> onCancelFavoriteSuccess());
                        } else {
                            showError(mApi.getError(result), getActivity());
                        }
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                } else {
                    showError(mApi.getError(result), getActivity());
                }
                break;
        }
    }
}
