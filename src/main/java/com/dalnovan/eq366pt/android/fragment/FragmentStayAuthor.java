/*
 * Shows a paged list of accredit records in a RecyclerView, with pull to refresh and load more at
 * the end of the list. Every request goes through mApi.getAccreditList with the page number and
 * size sent as strings. The last argument comes back as the type in sucCess or fail: 0 means
 * replace the list, and 1 means append a page. pageno is the shared state: resume and refresh
 * reset it to 1, load more advances it, and a failed load-more moves it back. The views are bound
 * in createContentView, and initData2 needs them to be set already.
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
import com.dalnovan.eq366pt.android.adapter.FragmentStayAuthorAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AccreditListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 待认证
 */

public class FragmentStayAuthor extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Read from shared preferences in initData2 and sent with every list request.
     */
    private String accessToken;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    Unbinder unbinder;
    private FragmentStayAuthorAdapter adapter;
    /**
     * After a type-0 response this is the response's own list, and setNewData hands it to the
     * adapter, so type-1 appends to it reach the adapter's rows.
     */
    private List<AccreditListModel.ReturndataBean.DatalistBean> datalist;

    /**
     * One-based page index: 1 after refresh or resume, +1 per load more, −1 when a load-more
     * request fails.
     */
    private int pageno = 1;
    /**
     * Used both as the request page size and as the threshold below which the list is treated as
     * complete.
     */
    private int pagesize = 20;

    private int type=0;
    /**
     * Calling this replaces the listener that initData2 set to this fragment, so a swipe runs
     * refreshData instead of onRefresh.
     */
    private void initRefreshListener() {
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }
    /**
     * 刷新数据
     */
    private void refreshData() {

        /**
         * 下拉后重置pageno，重新网络请求
         */
        pageno = 1;
        // The final 0 routes the response to the replace branch of sucCess.
        mApi.getAccreditList(accessToken, "" + pageno, "" + pagesize, 0, 0);
    }

    @Override
    protected void initData2() {
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        datalist = new ArrayList<>();
//初始化recycleview  ，和adapter
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(manager);

        // The adapter starts with the empty list and is refilled by setNewData on the first type-0
        // response.
        adapter = new FragmentStayAuthorAdapter(R.layout.item_stay_author, datalist);
        // The adapter calls onLoadMoreRequested when the RecyclerView is scrolled to its last
        // item.
        adapter.setOnLoadMoreListener(this, recycle);
        recycle.setAdapter(adapter);
        /**
         * 下拉刷新
         */
        initRefreshListener();

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_stay_visit, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMoreRequested() {
        // A progress dialog is shown, and dismissKProgressHUD in sucCess or fail closes it.
        showwait();
        // The page advances before the request, and fail rolls it back if the request fails.
        pageno += 1;
        // 加载更多
        mApi.getAccreditList(accessToken, "" + pageno, "" + pagesize, 0, 1);
    }

    @Override
    public void onRefresh() {
        showwait();
        pageno = 1;
        mApi.getAccreditList(accessToken, "" + pageno, "" + pagesize, 0, 0);
    }






    @Override
    public void onResume() {
        super.onResume();
        showwait();
        // Resume reloads from the first page as a full replace.
        pageno = 1;
        mApi.getAccreditList(accessToken, "" + pageno, "" + pagesize, 0, 0);
    }

    @Override
    public void sucCess(String result, int type, Object response, HttpInfo info) {
        super.sucCess(result, type, response, info);
        // An invalid-token result, and a null response after it, return before the progress dialog
        // is dismissed.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (response == null) {
            return;
        }
        dismissKProgressHUD();
        switch (type) {
            case 0:

                final AccreditListModel model = (AccreditListModel) response;
                if (model.getReturncode() == null) {
                    return;
                }
                // Only the return code "1" is handled as data; any other code shows the error text
                // taken from the raw result.
                if ("1".equals(model.getReturncode())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swRefresh.setRefreshing(false);
                        }
                    });
                    if (model.getReturndata() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            datalist = model.getReturndata().getDatalist();
                            adapter.setNewData(datalist);
                            /**
                             * 判断是否还有更多数据
                             * 总条数小于pagesize时不再加载
                             */
                            if (model.getReturndata().getTotalrecord() < pagesize) {
                                adapter.loadMoreEnd(true);
                            }
                        }
                    });
                } else {
                    showError(mApi.getError(result), getActivity());
                }
                break;
            case 1:
                final AccreditListModel model1 = (AccreditListModel) response;
                if (model1.getReturncode() == null) {
                    return;
                }
                if ("1".equals(model1.getReturncode())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swRefresh.setRefreshing(false);
                        }
                    });
                    if (model1.getReturndata() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (model1.getReturndata().getDatalist() == null) {
                                return;
                            }
                            // An empty page means there are no more rows, and loadMoreEnd() ends
                            // paging with the end footer left visible.
                            if (model1.getReturndata().getDatalist().size() == 0) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            // The rows are appended to the shared list, the adapter is notified to
                            // show them, and loadMoreComplete lets it accept the next load.
                            datalist.addAll(model1.getReturndata().getDatalist());
                            adapter.notifyDataSetChanged();

                            adapter.loadMoreComplete();
                            if (model1.getReturndata().getTotalrecord() < pagesize) {
                                adapter.loadMoreEnd(true);
                            }
                        }
                    });
                } else {
                    showError(mApi.getError(result), getActivity());
                    // A rejected page ends paging for this list until the next refresh resets the
                    // adapter with setNewData.
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void fail(String error, final int type) {
        dismissKProgressHUD();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (type == 1) {
                    pageno -= 1;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
