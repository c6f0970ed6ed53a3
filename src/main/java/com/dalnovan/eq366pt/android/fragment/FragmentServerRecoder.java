/*
 * Shows a paged, pull-to-refresh list of service application records for the customer id held in
 * CustomerInfoActivity. initData2 wires up the adapter and triggers a first refresh. getnewdata
 * resets pageNo and sends a request with code 0, while onLoadMoreRequested advances pageNo and
 * sends a request with code 1. The HTTP callbacks sucCess and fail branch on that code: 0 replaces
 * the list contents, and 1 either appends a page or ends loading, with a failed code-1 request
 * rolling pageNo back. The callbacks post their UI changes through runOnUiThread.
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
import com.dalnovan.eq366pt.android.activity.CustomerInfoActivity;
import com.dalnovan.eq366pt.android.adapter.ServerApplyListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.ServerListModle;

import java.util.ArrayList;
import java.util.List;

public class FragmentServerRecoder extends EqBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.ry_orderlist)
    RecyclerView ryOrderlist;
    Unbinder binder;
    /**
     * Backs the adapter; a refresh clears and refills this same list instance and then hands it to
     * setNewData.
     */
    ArrayList<ServerListModle.ReturndataBean.ApplylistBean> applyList = new ArrayList<>();
    ServerApplyListAdapter adapter;

    @Override
    protected void initData2() {
        swRefresh.setOnRefreshListener(this);
        adapter = new ServerApplyListAdapter(R.layout.item_server_list, applyList);
        // Binds the load-more listener to the recycler, so that scrolling near the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, ryOrderlist);
        ryOrderlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryOrderlist.setAdapter(adapter);
        // Requests the first page during setup through the same path that swipe-to-refresh uses.
        onRefresh();
    }

    @Override
    public void fail(String msg, int what) {
        dismissKProgressHUD();
        // what is the request code passed to getServerRecordList: 1 comes from onLoadMoreRequested
        // and 0 from getnewdata.
        final boolean loadMore = what == 1;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (loadMore) {
                    // Undoes the increment made in onLoadMoreRequested so a retry asks for the
                    // same page; for example, if the request for page 2 fails, pageNo drops back
                    // to 1 and the next load more sends "2" again.
                    pageNo--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Although pageNo starts at 1, getnewdata sets it to 0 before the first request, so a refresh
     * sends page "0" and the first load more sends "1".
     */
    int pageNo = 1;
    int pageSize = 10;

    @Override
    public void sucCess(String msg, int flag, Object model, HttpInfo info) {
        super.sucCess(msg, flag, model, info);
        dismissKProgressHUD();
        // Stops here when mFlag equals INVALID_TOKEN or when no model arrived, so the list and the
        // spinners are left untouched.
        if (mFlag == INVALID_TOKEN || model == null) {
            return;
        }
        switch (flag) {
            case 1:
                ServerListModle modle = (ServerListModle) model;
                // A response with a null return code falls through without changing the list.
                if (modle.getReturncode() != null) {
                    if ("1".equals(modle.getReturncode())) {
                        if (modle.getReturndata().getApplylist() != null) {
                            // An empty page means there is no more data, so load more is ended
                            // instead of data being appended.
                            if (modle.getReturndata().getApplylist().size() == 0) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.loadMoreEnd();
                                    }
                                });
                                return;
                            }
                            // A non-empty page is appended and the load-more state is completed,
                            // which lets the next scroll to the end request the following page.
                            final List<ServerListModle.ReturndataBean.ApplylistBean> page = modle.getReturndata().getApplylist();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.addData(page);
                                    adapter.loadMoreComplete();
                                }
                            });
                        }
                    } else {
                        // Any return code other than "1" shows the error text that mApi.getError
                        // derives from msg.
                        showError(mApi.getError(msg), getActivity());
                    }
                }
                break;
            case 0:
                final ServerListModle refreshModle = (ServerListModle) model;
                if (refreshModle != null) {
                    if ("1".equals(refreshModle.getReturncode())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception here is caught and ignored, and the steps before
                                // it stay applied. Examples are a NullPointerException from addAll
                                // on a null applylist, or a NumberFormatException from a
                                // non-numeric totalrecord.
                                try {
                                    swRefresh.setRefreshing(false);
                                    applyList.clear();
                                    applyList.addAll(refreshModle.getReturndata().getApplylist());
                                    adapter.setNewData(applyList);
                                    // A total below pageSize means every record fit on the first
                                    // page, so load more is turned off; for example, 7 < 10 ends
                                    // it, while 25 keeps it active.
                                    if (Integer.parseInt(refreshModle.getReturndata().getTotalrecord()) < pageSize) {
                                        adapter.loadMoreEnd(true);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    } else {
                        showError(mApi.getError(msg), getActivity());
                    }
                }
                break;
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // Inflates the layout without a parent; the Unbinder is kept so that onDestroyView can
        // release the bound views.
        View view = inflater.inflate(R.layout.fragment_serverrecoder, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    public void getnewdata() {
        // The progress indicator shown here is dismissed in sucCess or fail.
        showKProgressHUD(getResources().getString(R.string.wait));
        pageNo = 0;
        // pageNo and pageSize are sent as strings, and the trailing 0 is the request code that
        // sucCess and fail switch on.
        mApi.getServerRecordList(MyApplication.ToKen, CustomerInfoActivity.id, pageNo + "", pageSize + "", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the view is destroyed, so the fragment holds no references to the old
        // views.
        binder.unbind();
    }

    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        // Request code 1 routes the response to the append branch of sucCess and the rollback
        // branch of fail.
        mApi.getServerRecordList(MyApplication.ToKen, CustomerInfoActivity.id, pageNo + "", pageSize + "", 1);
    }

    @Override
    public void onRefresh() {
        getnewdata();
    }
}
