/*
 * Shows a customer's orders as a paged list with pull-to-refresh and load-more. Refresh asks for
 * page 1 with tag 0, and load-more asks for the next page with tag 1. Both go through
 * getExpensesrecord with the token and customer id held statically in MyApplication and
 * CustomerInfoActivity. Responses return through sucCess and fail, where the tag decides between
 * replacing and appending rows in the list that backs the adapter. Tapping a row opens that
 * order's details.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.CustomerInfoActivity;
import com.dalnovan.eq366pt.android.activity.OrderDetailsActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.OrderListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售
 */

public class FragmentRecoder extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    Unbinder binder;
    private MyAdapter myAdapter;
    /**
     * Backing list handed to the adapter; a refresh clears and refills this same object.
     */
    private ArrayList<OrderListModel.ReturndataBean.OrdersBean> list = new ArrayList<>();
    /**
     * 1-based number of the last page requested; refresh resets it to 1, and each load-more raises
     * it by one.
     */
    private int pageindex;
    /**
     * Rows per page, sent with every request and compared with the total record count to judge
     * whether more pages can exist.
     */
    private int pagesize = 10;

    /**
     * Wires the list, the refresh gesture and the load-more callback before the first request,
     * then loads page 1 with the progress HUD showing.
     */
    @Override
    protected void initData2() {
        myAdapter = new MyAdapter(R.layout.item_salerecord, list);
        ryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryList.setAdapter(myAdapter);
        swRefresh.setOnRefreshListener(this);
        myAdapter.setOnLoadMoreListener(this, ryList);
        onRefresh();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_record, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void sucCess(String msg, int flag, Object model, HttpInfo info) {
        super.sucCess(msg, flag, model, info);
        dismissKProgressHUD();
        // The HUD is dismissed first, so it is hidden even on these early exits.
        if (mFlag == INVALID_TOKEN || model == null) {
            return;
        }
        // The flag is the tag passed to getExpensesrecord: 0 is a refresh that replaces the list,
        // 1 is a load-more that appends.
        switch (flag) {
            case 0: {
                final OrderListModel recordModel = (OrderListModel) model;
                if (recordModel.getReturncode() != null) {
                    if ("1".equals(recordModel.getReturncode())) {
                        // Every change to the list and the views for a refresh happens inside this
                        // UI-thread task, together with stopping the swipe spinner.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    swRefresh.setRefreshing(false);
                                    list.clear();
                                    list.addAll(recordModel.getReturndata().getOrders());
                                    myAdapter.setNewData(list);
                                    // Example: a total of 7 with a page size of 10 fits in one
                                    // page, so load-more ends at once with its footer hidden; a
                                    // total of 25 leaves load-more on for pages 2 and 3.
                                    if (recordModel.getReturndata().getTotalrecord() < pagesize) {
                                        myAdapter.loadMoreEnd(true);
                                    }
                                    // The count shows the server's total record count, not the
                                    // number of rows loaded.
                                    tvCount.setText("累计销售" + recordModel.getReturndata().getTotalrecord() + "单");
                                } catch (Exception e) {
                                }

                            }
                        });

                    } else if ("0".equals(mReturnCode)) {
                        showError(mApi.getError(msg), getActivity());
                    }
                }
            }
            break;
            case 1: {
                OrderListModel recordModel = (OrderListModel) model;
                if (recordModel.getReturncode() != null) {
                    if ("1".equals(recordModel.getReturncode())) {
                        if (recordModel.getReturndata() != null) {
                            // An empty page ends load-more, and the return leaves the whole
                            // method, not just the switch.
                            if (recordModel.getReturndata().getOrders().size() == 0) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        myAdapter.loadMoreEnd();
                                    }
                                });
                                return;
                            }
                            // The list is appended on the UI thread together with the completion.
                            final List<OrderListModel.ReturndataBean.OrdersBean> orders = recordModel.getReturndata().getOrders();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    myAdapter.addData(orders);
                                    myAdapter.loadMoreComplete();
                                }
                            });
                        }
                    } else {
                        showError(mApi.getError(msg), getActivity());
                    }
                }
            }
            break;
        }
    }

    @Override
    public void fail(String msg, int flag) {
        // A failure stops the spinners. A failed load-more steps the page index back so a retry
        // requests the same page.
        dismissKProgressHUD();
        if (swRefresh.isRefreshing()) {
            swRefresh.setRefreshing(false);
        }
        if (flag == 1) {
            // Example: page 3 fails, pageindex drops back to 2, and the next load-more asks for
            // page 3 again.
            pageindex = pageindex - 1;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    myAdapter.loadMoreFail();
                }
            });
        }
    }


    @Override
    public void onRefresh() {
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }

    private void refresh() {
        // Page numbering starts at 1, and tag 0 sends the response to the replacing branch of
        // sucCess.
        pageindex = 1;
        mApi.getExpensesrecord(MyApplication.ToKen, CustomerInfoActivity.id, pageindex + "", pagesize + "", 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // The index is raised before the request, so sucCess and fail both see the new page; tag 1
        // sends the response to the appending branch.
        pageindex = pageindex + 1;
        mApi.getExpensesrecord(MyApplication.ToKen, CustomerInfoActivity.id, pageindex + "", pagesize + "", 1);
    }


    /**
     * Fills each row with the order number, the amount after a currency sign and the order time,
     * each after a fixed label.
     */
    class MyAdapter extends BaseQuickAdapter<OrderListModel.ReturndataBean.OrdersBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<OrderListModel.ReturndataBean.OrdersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final OrderListModel.ReturndataBean.OrdersBean item) {
            helper.setText(R.id.tv_no, "订单编号：" + item.getOrderno());
            helper.setText(R.id.tv_price, "￥" + item.getAmount());
            helper.setText(R.id.tv_time, "订单时间" + item.getOrdertime());
            // The listener is set on every bind, so a reused row view opens the order it now
            // shows; the id goes out as a string, with from set to fragmentrecoder.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, OrderDetailsActivity.class);
                    i.putExtra("from", "fragmentrecoder");
                    i.putExtra("id", item.getId() + "");
                    mContext.startActivity(i);
                }
            });
        }
    }
}
