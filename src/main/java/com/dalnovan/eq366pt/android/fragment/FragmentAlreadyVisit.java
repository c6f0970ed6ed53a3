/*
 * Shows a paged, pull-to-refresh list of company entries fetched with mApi.visitCusList, ten rows
 * per page, using the token in MyApplication.ToKen. companyList is shared with the adapter. A
 * refresh clears and refills it, and load-more appends through adapter.addData into that same
 * list. sucCess branches on flag, 0 for the first page and 1 for later ones, and posts view
 * changes through runOnUiThread. fail stops the spinner and, for flag 1, steps pageindex back so
 * the next load-more repeats the failed page.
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
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.adapter.FragmentAlreadyVisitAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.VisitCusListModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentAlreadyVisit extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    Unbinder unbinder;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    FragmentAlreadyVisitAdapter adapter;
    /**
     * Created with the field so the adapter can take it in initData2. After that, the fragment and
     * the adapter both work on this one list.
     */
    List<VisitCusListModel.ReturndataBean.CompanylistBean> companyList = new ArrayList<>();
    /**
     * pageindex is the 1-based page last requested and is sent as a string. refresh sets it to 1,
     * and load-more adds one before asking.
     */
    private int pageindex = 1;
    private int pagesize = 10;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_already_visit, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData2() {
        swRefresh.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(linearLayoutManager);
        adapter = new FragmentAlreadyVisitAdapter(R.layout.item_already_visit, companyList);
        adapter.setOnLoadMoreListener(FragmentAlreadyVisit.this, recycle);
        recycle.setAdapter(adapter);
        // The first load goes through onRefresh, so the wait HUD shows and pageindex is reset just
        // as on a pull.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onLoadMoreRequested() {
        // No HUD is shown here, unlike a refresh. The last argument is 1, the flag that sucCess
        // and fail treat as a load-more page.
        pageindex++;
        mApi.visitCusList(MyApplication.ToKen, "", pageindex + "", pagesize + "", 1, 1);
    }

    @Override
    public void onRefresh() {
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }

    private void refresh() {
        // Resets paging to the first page of visited customers (type 1).
        pageindex = 1;
        // The last argument is 0 here, the flag that sucCess handles as a first page.
        mApi.visitCusList(MyApplication.ToKen, "", pageindex + "", pagesize + "", 1, 0);
    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        dismissKProgressHUD();
        // A null data or an mFlag of 99 returns before the list or the refresh spinner changes.
        if (mFlag == INVALID_TOKEN || data == null) {
            return;
        }
        switch (flag) {
            case 0:
                VisitCusListModel model = (VisitCusListModel) data;
                if (model == null) {
                    return;
                }
                if ("1".equals(model.getReturncode())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any exception inside is caught and dropped, which skips the rest of
                            // the block. setRefreshing(false) comes first, so the spinner still
                            // stops.
                            try {
                                swRefresh.setRefreshing(false);
                                companyList.clear();
                                companyList.addAll(model.getReturndata().getCompanylist());
                                adapter.setNewData(companyList);
                                // totalrecord is a string and is parsed before the compare. For
                                // example, "7" gives 7 < 10, so load-more ends with its footer
                                // hidden. A non-numeric value lands in the catch.
                                if (Integer.parseInt(model.getReturndata().getTotalrecord()) < pagesize) {
                                    //第一页如果不够一页就不显示没有更多数据布局
                                    adapter.loadMoreEnd(true);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                } else {
                    // A code other than "1" shows the server's error text and leaves the spinner
                    // as it is.
                    showError(mApi.getError(result), getActivity());
                }
                break;
            case 1:
                VisitCusListModel model2 = (VisitCusListModel) data;
                // A null return code or a null companylist leaves load-more in progress with
                // nothing appended.
                if (model2.getReturncode() != null) {
                    if ("1".equals(model2.getReturncode())) {
                        if (model2.getReturndata().getCompanylist() != null) {
                            // An empty page ends load-more with the no-more footer shown and
                            // returns at once. Later pages are not checked against totalrecord, so
                            // load-more ends only when an empty page arrives.
                            if (model2.getReturndata().getCompanylist().size() == 0) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.loadMoreEnd();
                                    }
                                });
                                return;
                            }
                            // The page is appended and the adapter is told on the UI thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.addData(model2.getReturndata().getCompanylist());
                                    adapter.loadMoreComplete();
                                }
                            });
                        }
                    } else {
                        // An error code leaves load-more in progress and pageindex at its
                        // incremented value.
                        showError(mApi.getError(result), getActivity());
                    }
                }
                break;
        }
    }

    @Override
    public void fail(String error, final int flag) {
        dismissKProgressHUD();
        // Without an activity, no view is touched.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (flag == 1) {
                    // Undoes the increment from onLoadMoreRequested. A failed request for page 2
                    // puts pageindex back to 1, so the next load-more asks for page 2 again.
                    pageindex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
