/*
 * Lists customers page by page with mApi.visitCusList, using the shared MyApplication.ToKen. The
 * last argument comes back as the type in sucCess and fail: 0 refills the list from page 1, and 1
 * appends the next page. The fragment owns companies, which the adapter holds, and pageindex
 * tracks the last page requested. Every resume goes through onRefresh, so the list is reloaded
 * from page 1 each time the fragment is shown.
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
import com.dalnovan.eq366pt.android.adapter.FragmentStayVisitAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.VisitCusListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending-visit list (customers not yet visited) with pull to refresh and paged loading.
 */
public class FragmentStayVisit extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    Unbinder unbinder;
    FragmentStayVisitAdapter adapter;
    /**
     * The same list instance is given to the adapter and refilled in place, so clear plus addAll
     * followed by setNewData keeps the adapter and this field in step.
     */
    List<VisitCusListModel.ReturndataBean.CompanylistBean> companies = new ArrayList<>();

    /**
     * One-based page index: reset to 1 by refresh, +1 per load more, −1 when a load-more request
     * fails.
     */
    private int pageindex = 1;
    /**
     * Used both as the request size and as the threshold below which the list is treated as
     * complete.
     */
    private int pagesize = 10;

    @Override
    protected void initData2() {
        swRefresh.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(manager);

        adapter = new FragmentStayVisitAdapter(R.layout.item_stay_visit, companies);
        adapter.setOnLoadMoreListener(this, recycle);
        recycle.setAdapter(adapter);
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
        // The next page of customers not yet visited (type 0) comes back as response type 1.
        pageindex += 1;
        mApi.visitCusList(MyApplication.ToKen, "", pageindex + "", pagesize + "", 0, 1);
    }

    @Override
    public void onRefresh() {
        // Shows the progress dialog before the request, and sucCess or fail dismisses it.
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }

    private void refresh() {
        pageindex = 1;
        mApi.visitCusList(MyApplication.ToKen, "", pageindex + "", pagesize + "", 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void sucCess(String result, int type, Object response, HttpInfo info) {
        super.sucCess(result, type, response, info);
        // The dialog is dismissed before the token and null checks, so early returns do not leave
        // it showing.
        dismissKProgressHUD();
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (response == null) {
            return;
        }
        switch (type) {
            case 0:
                final VisitCusListModel model2 = (VisitCusListModel) response;
                if (model2 != null) {
                    if ("1".equals(model2.getReturncode())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception while refilling is caught and ignored, for example
                                // a totalrecord that is not numeric. setRefreshing(false) comes
                                // first, so the spinner stops even then.
                                try {
                                    swRefresh.setRefreshing(false);
                                    companies.clear();
                                    companies.addAll(model2.getReturndata().getCompanylist());
                                    adapter.setNewData(companies);
                                    // totalrecord arrives as a string here. For example, "6"
                                    // parses to 6, which is below 10, so paging ends with the
                                    // footer hidden.
                                    if (Integer.parseInt(model2.getReturndata().getTotalrecord()) < pagesize) {
                                        adapter.loadMoreEnd(true);
                                    }

                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                }
                break;
            case 1:
                // This branch tests the base-class field mReturnCode, not the model's return code.
                // Codes other than "1" and "0" end the case without touching the adapter.
                if (mReturnCode.equals("1")) {
                    final VisitCusListModel model1 = (VisitCusListModel) response;
                    if (model1.getReturndata().getCompanylist() == null) {
                        return;
                    }
                    // An empty page ends paging. This branch has no totalrecord check, so only an
                    // empty page ends it.
                    if (model1.getReturndata().getCompanylist().size() == 0) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.loadMoreEnd();
                            }
                        });
                        return;
                    }
                    // The rows are added on the UI thread and the adapter is notified before
                    // loadMoreComplete.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            companies.addAll(model1.getReturndata().getCompanylist());
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                        }
                    });
                } else if (mReturnCode.equals("0")) {
                    showError(mApi.getError(result), getActivity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void fail(String error, final int type) {
        dismissKProgressHUD();
        // Returns when the fragment is no longer attached to an activity, since there is no UI
        // thread to post to.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                // For a failed load-more, pageindex steps back: 4 becomes 3, so the retry that
                // loadMoreFail offers requests page 4 again.
                if (type == 1) {
                    pageindex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
