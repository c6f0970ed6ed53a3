/*
 * Shows a paged list of renewal records for the customer whose id is in CustomerInfoActivity.id,
 * in a RecyclerView inside a pull-to-refresh layout. initData2 binds the views, then initData sets
 * up the list and the gesture listeners and requests page 1. Each gesture sets mPageNo and mType
 * before calling getData, and the asynchronous sucCess and fail callbacks read mType to decide
 * whether to replace, append or first fill the list. All list and refresh-layout changes made in
 * those callbacks are posted to the UI thread.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.CustomerInfoActivity;
import com.dalnovan.eq366pt.android.adapter.RenewalAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.RenewalBean;

public class FragmentRenewal extends EqBaseFragment {
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    /**
     * One-based page number sent with the next request: reset to 1 by a refresh, raised by one on
     * load-more, and lowered again when a load-more request fails.
     */
    private int mPageNo;
    private RenewalAdapter mAdapter;
    /**
     * Which action started the pending request: 0 (the field default) for the first load, 1 for a
     * refresh and 2 for a load-more. It is never reset, so after a refresh it stays 1 until the
     * next gesture.
     */
    private int mType;

    private void getData() {
        showKProgressHUD(getResources().getString(R.string.wait));
        // Asks for page mPageNo with a page size of "10". The last argument 0 is the flag that
        // sucCess tests with flag == 0, and the progress HUD shown above is dismissed in both
        // callbacks.
        mApi.getRenewalList(MyApplication.ToKen, CustomerInfoActivity.id, mPageNo+"","10",0);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        return inflater.inflate(R.layout.fragment_renewal,null);
    }

    /**
     * The adapter is attached to the RecyclerView when the first successful result arrives,
     * whether from the first load or a later refresh.
     */
    private void initData() {
        mAdapter = new RenewalAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The listeners are registered before the first request, so a pull gesture made during the
        // first load already changes mType.
        setPullRefresher();
        mPageNo = 1;
        getData();
    }

    private void initView() {
        // initView must run before initData, because initData and setPullRefresher use these two
        // fields.
        mRecyclerView = (RecyclerView) findView(R.id.renewal_rv);
        mRefreshLayout= (RefreshLayout) findView(R.id.refreshLayout);
    }

    private void setPullRefresher() {
        //Material风格的刷新头
        mRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        //经典的刷新控件
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                mPageNo = 1;
                mType = 1;
                getData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // The page counter is not rolled back if the request returns nothing, so
                // the next load-more skips ahead.
                mPageNo = mPageNo+1;
                mType = 2;
                getData();
            }
        });
    }
    @Override
    protected void initData2() {
        initView();
        initData();
    }

    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        // The callback may arrive off the UI thread, so the toast and the refresh-layout calls are
        // posted with runOnUiThread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLongToast(MyApplication.getInstance(), "系统繁忙");
                if (mType == 1){
                    mRefreshLayout.finishRefresh();
                }else if(mType == 2){
                    // Undoes the load-more increment so the next load-more asks for the same page
                    // again: for example, if the request for page 3 fails, mPageNo goes back to 2
                    // and the next gesture asks for 3 again.
                    mPageNo = mPageNo-1;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        dismissKProgressHUD();
        // Only replies tagged with flag 0 are handled, which is the flag that getData sends.
        if (flag == 0) {
            final RenewalBean bean = (RenewalBean) obj;
            // Only the return code "1" counts as success; any other code shows the message that
            // mApi.getError builds from the raw result.
            if ("1".equals(bean.getReturncode())) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mType == 1){
                            mAdapter.refresh(bean.getReturndata().getRenewlist());
                            if (mRecyclerView.getAdapter() == null){
                                mRecyclerView.setAdapter(mAdapter);
                            }
                            // The header closes after a 1000 ms delay. setNoMoreData(false) turns
                            // load-more back on in case an earlier empty page had switched it off.
                            mRefreshLayout.finishRefresh(1000);
                            mRefreshLayout.setNoMoreData(false);
                        }else if(mType == 2){
                            // An empty page marks the end of the data: the footer stops offering
                            // more until the next refresh, and nothing is added to the adapter.
                            if(bean.getReturndata().getRenewlist().size() == 0){
                                mRefreshLayout.setNoMoreData(true);
                            }else{
                                mAdapter.add(bean.getReturndata().getRenewlist());
                            }
                            mRefreshLayout.finishLoadMore(1000);
                        }else {
                            // The first load (mType still 0) sets the data and attaches the
                            // adapter.
                            mAdapter.setData(bean.getReturndata().getRenewlist());
                            mRecyclerView.setAdapter(mAdapter);
                        }
                    }
                });

            } else {
                showError(mApi.getError(result), getActivity());
            }
        }

    }
}
