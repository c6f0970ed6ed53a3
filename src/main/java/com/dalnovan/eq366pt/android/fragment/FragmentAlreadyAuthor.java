/*
 * Shows a paged, pull-to-refresh list of AccreditListModel entries fetched with
 * mApi.getAccreditList, 20 rows per page. initData2 wires the RecyclerView and adapter and
 * requests page 1. A pull resets pageno to 1, and load-more increments it and asks for the next
 * page. sucCess handles results by flag: 0 replaces the adapter's list and 1 appends to it, with
 * every view change posted through runOnUiThread. fail stops the spinner and, for flag 1, steps
 * pageno back so the same page is asked for again.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.FragmentAlreadyAuthorAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AccreditListModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentAlreadyAuthor extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    Unbinder unbinder;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * pageno is the 1-based page last requested and is sent as a string, so page 1 goes out as
     * "1". Every refresh sets it back to 1 and each load-more adds one.
     */
    private int pageno = 1;
    private int pagesize = 20;
    /**
     * type stays 0 and is passed as the last request argument on refresh and on the first load,
     * while load-more passes 1 there. sucCess and fail branch on 0 and 1 as flags.
     */
    private int type = 0;
    private String accessToken;
    private FragmentAlreadyAuthorAdapter adapter;
    /**
     * After the first successful page, this refers to the list taken from the response rather than
     * the empty list built in initData2.
     */
    private List<AccreditListModel.ReturndataBean.DatalistBean> datalist;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_already_visit, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData2() {
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        // initRefreshListener later registers its own listener, which replaces this one, so pulls
        // run refreshData. Both refreshData and onRefresh reset pageno to 1 and ask for page 1, so
        // either path loads the same data.
        swRefresh.setOnRefreshListener(this);
        accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(linearLayoutManager);
        datalist = new ArrayList<>();
        adapter = new FragmentAlreadyAuthorAdapter(R.layout.item_already_author, datalist);
        adapter.setOnLoadMoreListener(FragmentAlreadyAuthor.this, recycle);
        recycle.setAdapter(adapter);
        // The first page is requested only after the adapter and its load-more listener are in
        // place, so the result has a target.
        mApi.getAccreditList(accessToken, pageno + "", pagesize + "", 1, type);
        // Runs last, so its listener is the one SwipeRefreshLayout keeps.
        initRefreshListener();
    }

    /**
     * 刷新监听
     */
    private void initRefreshListener() {

        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        // Shows the wait indicator before resetting to page 1 and requesting it.
        showwait();
        pageno = 1;
        mApi.getAccreditList(accessToken, pageno + "", pagesize + "", 1, type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onLoadMoreRequested() {
        showwait();
        // pageno is incremented before the request, so page 2 follows page 1. fail undoes this
        // step for flag 1. The last argument is 1 here rather than type.
        pageno = pageno + 1;
        mApi.getAccreditList(accessToken, pageno + "", pagesize + "", 1, 1);

    }

    @Override
    public void onRefresh() {
        showwait();
        pageno = 1;
        mApi.getAccreditList(accessToken, pageno + "", pagesize + "", 1, type);
    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        dismissKProgressHUD();
        // A null data or an mFlag of 99 ends the call here, so the spinner and load-more state stay
        // as they are.
        if (mFlag == INVALID_TOKEN || data == null) {
            return;
        }
        switch (flag) {
            case 0:
                AccreditListModel model = (AccreditListModel) data;
                // A null return code skips all handling and leaves the spinner running. Only code
                // "1" counts as success.
                if (model.getReturncode() != null) {
                    if ("1".equals(model.getReturncode())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                swRefresh.setRefreshing(false);
                            }
                        });
                        // The spinner is stopped whenever the code is "1", but the list only
                        // changes when returndata is present.
                        if (model.getReturndata() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    datalist = model.getReturndata().getDatalist();
                                    adapter.setNewData(datalist);
                                    // A first page that holds the whole result ends load-more with
                                    // the footer hidden. With pagesize 20, a totalrecord of 12
                                    // gives 12 < 20 and loadMoreEnd(true).
                                    if (model.getReturndata().getTotalrecord() < pagesize) {
                                        //第一页如果不够一页就不显示没有更多数据布局
                                        adapter.loadMoreEnd(true);
                                    }
                                }
                            });
                        }
                    } else {
                        // A code other than "1" shows the server's error text, and the swipe
                        // spinner is not stopped on this path.
                        showError(mApi.getError(result), getActivity());
                    }
                }
                break;
            case 1:
                AccreditListModel model2 = (AccreditListModel) data;
                if (model2.getReturncode() != null) {
                    if ("1".equals(model2.getReturncode())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                swRefresh.setRefreshing(false);
                            }
                        });
                        if (model2.getReturndata() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null datalist leaves load-more in progress. An empty one
                                    // ends it with the no-more footer shown, because loadMoreEnd
                                    // is called without true.
                                    if (model2.getReturndata().getDatalist() != null) {
                                        if (model2.getReturndata().getDatalist().size() == 0) {
                                            //当上拉加载的时候数据全部展示完了就会显示没有更多的布局
                                            adapter.loadMoreEnd();
                                        } else {
                                            // Appends to the list the adapter holds, which was
                                            // handed over through setNewData, and notifies it.
                                            datalist.addAll(model2.getReturndata().getDatalist());
                                            adapter.notifyDataSetChanged();
                                            adapter.loadMoreComplete();
                                            // This repeats the first-page check after the append.
                                            // A totalrecord of 15 against pagesize 20 ends
                                            // load-more and hides the footer.
                                            if (model2.getReturndata().getTotalrecord() < pagesize) {
                                                adapter.loadMoreEnd(true);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        showError(mApi.getError(result), getActivity());
                        // An error code ends load-more instead of marking it failed, and pageno
                        // keeps its incremented value.
                        adapter.loadMoreEnd();
                    }
                }
                break;
        }
    }

    @Override
    public void fail(String error, final int flag) {
        dismissKProgressHUD();
        // When the fragment has no activity, the method returns without touching any view.
        // Otherwise it stops the spinner.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (flag == 1) {
                    // Undoes the increment from onLoadMoreRequested. A failed request for page 3
                    // sets pageno back to 2, so the next load-more asks for page 3 again, and
                    // loadMoreFail shows the adapter's load-failed footer.
                    pageno--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
