/*
 * Shows a paged, pull-to-refresh list of favourited articles and lets the user remove an article
 * from favourites. Requests go out through mApi with a task id: 0 for a first page, 1 for a
 * further page and 2 for cancelling a favourite. Replies come back to sucCess or fail, which
 * switch on that id. The list lst is shared: the adapter is built over it, and a refresh clears
 * and refills it. Removing a favourite starts a fresh first-page load, so the rows and the
 * pageindex counter start over. List changes are made inside runOnUiThread blocks, so adapter
 * updates run on the UI thread.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.FavoriteArtcilsModel;
import com.dalnovan.eq366pt.android.modle.FavoriteModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentKnowledge extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Set by the binding made in createContentView and set back to null by unbinder.unbind() in
     * onDestroyView, so it is usable only between those two calls.
     */
    @BindView(R.id.ry_orderlist)
    RecyclerView ryOrderlist;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;

    /**
     * Holds the binding from createContentView. onDestroyView calls unbind on it, and a second
     * unbind throws.
     */
    Unbinder unbinder;

    /**
     * Built in initData2 over lst, so it starts on the same list object that the refresh reply
     * clears and refills.
     */
    Myadapter adapter;

    /**
     * 页尺寸，页码，列表数据
     */
    private int pagesize = 10;
    /**
     * Page counter starting at 1. refresh resets it to 1 and load-more raises it by one per
     * request.
     */
    private int pageindex = 1;
    /**
     * Backing list for the adapter. After the first page, further pages are appended through
     * adapter.addData rather than directly here.
     */
    private List<FavoriteArtcilsModel.ReturndataBean.ArticlelistBean> lst = new ArrayList<>();


    /**
     * Starts over from page 1 with task id 0, so the reply replaces the whole list instead of
     * adding to it. It shows no indicator itself; onRefresh and the cancel reply each show one
     * before calling it.
     */
    private void refresh() {
        pageindex = 1;
        //获取收藏文章列表
        mApi.getFavoriteArticles(MyApplication.ToKen, pageindex + "", pagesize + "", 0);
    }


    @Override
    protected void initData2() {
        // The adapter has to exist before the load-more and child-click listeners are attached to
        // it further down.
        adapter = new Myadapter(lst);

        ryOrderlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryOrderlist.setAdapter(adapter);
        ryOrderlist.setLayoutManager(new LinearLayoutManager(getActivity()));

        swRefresh.setOnRefreshListener(this);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));

        // Tying the listener to the RecyclerView lets the adapter call onLoadMoreRequested when
        // the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, ryOrderlist);
        adapter.setOnItemChildClickListener(this);

        // Loads the first page as soon as the views are set up, by the same path as a pull-down
        // refresh.
        onRefresh();
    }


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_d_good, null);
        // The unbinder kept here is what onDestroyView uses to clear ryOrderlist and swRefresh.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the cancel button is registered as a child view in convert, so it is the one id
        // handled.
        switch (view.getId()) {
            case R.id.tv_canclefav:
                showwait();
                // Sends the id of the item at the tapped position in lst; task id 2 routes the
                // reply to the removal branch of sucCess.
                mApi.cancleFavorite(MyApplication.ToKen, "" + lst.get(position).getId(), 1, 2);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number goes up before the request is sent; fail takes it back down if the
        // request fails.
        pageindex++;
        mApi.getFavoriteArticles(MyApplication.ToKen, "" + pageindex, "" + pagesize, 1);
    }


    @Override
    public void onRefresh() {
        // The HUD shown here is dismissed at the start of sucCess or in fail when the reply
        // arrives.
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }


    /**
     * Maps item type 1 to item_d_knowledge and type 2 to item_d_shuisuo. The library requires each
     * item to report its own type, and that type picks the row layout.
     */
    class Myadapter extends BaseMultiItemQuickAdapter<FavoriteArtcilsModel.ReturndataBean.ArticlelistBean, BaseViewHolder> {


        public Myadapter(List<FavoriteArtcilsModel.ReturndataBean.ArticlelistBean> data) {
            super(data);
            addItemType(1, R.layout.item_d_knowledge);
            addItemType(2, R.layout.item_d_shuisuo);
        }


        @Override
        protected void convert(BaseViewHolder helper, final FavoriteArtcilsModel.ReturndataBean.ArticlelistBean item) {
            // Binding is done only for rows of type 1.
            if (helper.getItemViewType() == 1) {
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getRemark())
                        .setText(R.id.tv_time, item.getPublishtime()).setText(R.id.tv_count, item.getPageviews());
                // With no thumbnail the logo is hidden. It is made visible again when a recycled
                // holder is bound to an item that has one.
                if (item.getThumbnail() != null) {
                    helper.setGone(R.id.iv_logo, true);
                    Glide.with(mContext).load(item.getThumbnail()).placeholder(R.drawable.commodity_def).into((ImageView) helper.getView(R.id.iv_logo));
                } else {
                    helper.setGone(R.id.iv_logo, false);
                }
                // Registers the cancel button as a child view, so its taps reach onItemChildClick
                // with the row position.
                helper.addOnClickListener(R.id.tv_canclefav);

                // A new listener is set on each bind and replaces the one from the holder's
                // previous item, so a tap opens the url of the item now shown.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调转
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getUrl());
                        intent.putExtras(bundle);
                        //跳转页面
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }


    /**
     * Every reply first dismisses the HUD, then is handled by the task id it was sent with.
     */
    @Override
    public void sucCess(String result, int taskId, Object object, HttpInfo info) {
        super.sucCess(result, taskId, object, info);
        dismissKProgressHUD();
        switch (taskId) {
            case 0://刷新
                final FavoriteArtcilsModel artcilsModel = (FavoriteArtcilsModel) object;
                if (artcilsModel != null) {
                    // A return code of "1" counts as success; any other code shows an error
                    // message instead.
                    if ("1".equals(artcilsModel.getReturncode())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    swRefresh.setRefreshing(false);
                                    // Clearing and refilling lst and then passing it to setNewData
                                    // resets the adapter to exactly this first page.
                                    lst.clear();
                                    lst.addAll(artcilsModel.getReturndata().getArticlelist());
                                    adapter.setNewData(lst);
                                    // Ends loading when the total is under one page. With a total
                                    // of 7 and pagesize 10, there are no more pages, and true
                                    // hides the end footer. With a total of 10, load-more stays
                                    // open, and the next request returns an empty list, which ends
                                    // it in the load-more branch.
                                    if (artcilsModel.getReturndata().getTotalrecord() < pagesize) {
                                        adapter.loadMoreEnd(true);
                                    }

                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        showError(objectModel.getErrormsg(), getActivity());
                    }
                }
                break;

            case 1://加载
                final FavoriteArtcilsModel articlesusc = (FavoriteArtcilsModel) object;
                if (articlesusc != null) {
                    if ("1".equals(articlesusc.getReturncode())) {
                        if (articlesusc.getReturndata() != null) {
                            // An empty page marks the end. loadMoreEnd with no argument leaves the
                            // end footer showing.
                            if (articlesusc.getReturndata().getArticlelist().size() == 0) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.loadMoreEnd();
                                    }
                                });
                            } else {
                                // The new rows are added through the adapter on the UI thread, so
                                // the adapter is told of them.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.addData(articlesusc.getReturndata().getArticlelist());
                                        adapter.loadMoreComplete();
                                    }
                                });

                            }
                        }
                    } else {
                        showError(objectModel.getErrormsg(), getActivity());
                    }
                } else {
                    // A null model on a load-more reply shows the raw result text and ends
                    // loading, so the footer does not keep spinning.
                    showError(result, getActivity());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.loadMoreEnd();
                        }
                    });
                }

                break;
            case 2://删除
                FavoriteModel favoriteModel = (FavoriteModel) object;
                if (favoriteModel != null) {
                    if ("1".equals(favoriteModel.getReturncode())) {
                        //删除成功
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLongToast(getActivity(), "取消收藏成功");
                                showwait();
                                refresh();
                            }
                        });
                    } else {
                        // Here the message comes from mApi.getError on the raw result text, not
                        // from the model.
                        showError(mApi.getError(result), getActivity());
                    }
                } else {
                    showError(mApi.getError(result), getActivity());
                }
                break;
        }
    }


    @Override
    public void fail(String error, int taskId) {
        // The HUD is dismissed, the refresh spinner stopped, and a failed load-more is reported
        // with its page number taken back.
        dismissKProgressHUD();
        // Copied into a final local so the Runnable below can read it.
        final boolean loadMore = taskId == 1;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (loadMore) {
                    pageindex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
