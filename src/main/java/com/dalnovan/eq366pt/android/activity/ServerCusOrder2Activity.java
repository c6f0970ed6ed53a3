/*
 * Shows a company's orders in a pull-to-refresh, paged list and returns the id of a tapped order
 * to the calling screen. initialize reads the company id from the intent, wires the adapter and
 * the swipe layout, then calls onRefresh, which requests page 1 with flag 0. Reaching the end of
 * the list requests the next page with flag 1. sucCess and fail branch on that flag: flag 0
 * replaces the shared orderList, flag 1 appends to it, and both update the order count label. The
 * search button stores a keyword and restarts from page 1.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.ServerCusOrderListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.OrderListModel;

import java.util.ArrayList;

public class ServerCusOrder2Activity extends EqBaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * The same list instance the adapter was created with, so adding to it or clearing it changes
     * what the adapter shows once the adapter is notified.
     */
    ArrayList<OrderListModel.ReturndataBean.OrdersBean> orderList = new ArrayList<>();


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.check_search)
    EditText checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_company_count)
    TextView tvCompanyCount;
    @BindView(R.id.ry_orderlist)
    RecyclerView ryOrderlist;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;


    private ServerCusOrderListAdapter serverCusOrderListAdapter;
    /**
     * Number of orders requested per page. It is also the threshold below which the first page is
     * taken to be the whole result.
     */
    private int pageSize = 3;
    /**
     * One-based page number. refresh resets it to 1 and each load-more raises it by one.
     */
    private int pageIndex = 1;
    private int RECODED_1 = 6;
    /**
     * Result code passed to setResult when an order is picked.
     */
    private int RECODED_14 = 18;

    /**
     * Empty until initialize reads the "id" extra; it is sent with every list request.
     */
    String companyId = "";
    /**
     * Order type string, sent unchanged with every request.
     */
    String orderType = "2";
    String searchKeyword = "";

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {

        setContentView(R.layout.activity_servercusorder);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("客户订单");
        btnSearch.setVisibility(View.VISIBLE);
        // The company id replaces the empty default only when the intent carries extras.
        if (getIntent().getExtras() != null) {
            companyId = getIntent().getExtras().getString("id");
        }

        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swipeLayout.setOnRefreshListener(this);
        serverCusOrderListAdapter = new ServerCusOrderListAdapter(R.layout.item_servercusorder, ServerCusOrder2Activity.this.orderList);
        // Load-more is attached to ryOrderlist, so reaching the end of the list calls
        // onLoadMoreRequested.
        serverCusOrderListAdapter.setOnLoadMoreListener(this, ryOrderlist);
        serverCusOrderListAdapter.setOnItemChildClickListener(this);
        serverCusOrderListAdapter.setOnItemClickListener(this);

        ryOrderlist.setLayoutManager(new LinearLayoutManager(this));
        ryOrderlist.setAdapter(serverCusOrderListAdapter);
        ryOrderlist.setLayoutManager(new LinearLayoutManager(this));
        ryOrderlist.setAdapter(serverCusOrderListAdapter);
        // The first page is loaded right away, with the progress indicator shown.
        onRefresh();
    }

    private void refresh() {
        pageIndex = 1;
        // Flag 0 marks this as a full reload, so sucCess replaces the list instead of appending to
        // it. The keyword and page values are sent as strings.
        mApi.gethasCompanyidOrderList2(MyApplication.ToKen, companyId, searchKeyword, "", pageIndex + "", pageSize + "", "", "", orderType, 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // An order whose goods info is null or empty is refused with a toast, and the screen stays
        // open.
        if (orderList.get(i).getGoodsinfos() == null || orderList.get(i).getGoodsinfos().size() == 0) {
            ToastUtils.showLongToast(this, "该条订单不能换货");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The id is sent as a string under "orderId". The caller receives it in the result data
        // with code RECODED_14, which is 18.
        bundle.putString("orderId", orderList.get(i).getId() + "");
        intent.putExtras(bundle);
        setResult(RECODED_14, intent);
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page index is raised before the request is sent and lowered again in fail, so a
        // failed load-more is retried at the same page.
        pageIndex++;
        mApi.gethasCompanyidOrderList2(MyApplication.ToKen, companyId, searchKeyword, "", pageIndex + "", pageSize + "", "", "", orderType, 1);
    }

    @Override
    public void onRefresh() {
        // Both sucCess and fail dismiss this progress dialog first.
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }

    @Override
    public void sucCess(String result, int flag, final Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        dismissKProgressHUD();
        // Flag 0 is the page-1 reply from refresh; flag 1 is a load-more reply.
        if (flag == 0) {
            final OrderListModel orderListModel = (OrderListModel) data;
            if (orderListModel != null) {
                if ("1".equals(orderListModel.getReturncode())) {
                    // List and view changes are posted with runOnUiThread, so they run on the UI
                    // thread whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                swipeLayout.setRefreshing(false);
                                orderList.clear();
                                orderList.addAll(orderListModel.getReturndata().getOrders());
                                serverCusOrderListAdapter.setNewData(orderList);

                                // With pageSize 3, a total of 2 orders ends load-more at once. A
                                // total of 3 or more leaves load-more on, so the next page is
                                // requested when the end of the list is reached.
                                if (orderListModel.getReturndata().getTotalrecord() < pageSize) {
                                    serverCusOrderListAdapter.loadMoreEnd(true);
                                }

                            } catch (Exception e) {
                            }
                        }
                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The label shows the server's total record count, not the number of
                            // rows loaded so far.
                            if (!WidgetUtils.isEmpty(orderListModel.getReturndata().getTotalrecord() + "")) {
                                tvCompanyCount.setVisibility(View.VISIBLE);
                                tvCompanyCount.setText("共计" + orderListModel.getReturndata().getTotalrecord() + "个订单");
                            } else {
                                tvCompanyCount.setVisibility(View.GONE);
                            }
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvCompanyCount.setVisibility(View.GONE);
                        }
                    });

                    // A reply with another return code hides the count and shows the API's error
                    // text for the raw result.
                    showError(mApi.getError(result), this);
                }
            }
        } else if (flag == 1) {
            final OrderListModel orderListModel = (OrderListModel) data;
            // A null result is treated like a reply with another return code: the count is hidden
            // and the API error is shown.
            if (orderListModel != null && "1".equals(orderListModel.getReturncode())) {
                if (orderListModel != null && orderListModel.getReturndata() != null) {
                    // An empty page marks the end of loading and returns before the count label is
                    // touched.
                    if (orderListModel.getReturndata().getOrders().size() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                serverCusOrderListAdapter.loadMoreEnd();
                            }
                        });
                        return;
                    }
                    // The orders are added to the adapter's own list on the UI thread, and the
                    // adapter is notified before loadMoreComplete is called.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            orderList.addAll(orderListModel.getReturndata().getOrders());
                            serverCusOrderListAdapter.notifyDataSetChanged();
                            serverCusOrderListAdapter.loadMoreComplete();
                        }
                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!WidgetUtils.isEmpty(orderListModel.getReturndata().getTotalrecord() + "")) {
                                tvCompanyCount.setVisibility(View.VISIBLE);
                                tvCompanyCount.setText("共计" + orderListModel.getReturndata().getTotalrecord() + "个订单");
                            } else {
                                tvCompanyCount.setVisibility(View.GONE);
                            }
                        }
                    });

                }

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCompanyCount.setVisibility(View.GONE);
                    }
                });

                showError(mApi.getError(result), this);
            }
        }
    }

    @Override
    public void fail(String msg, final int flag) {
        dismissKProgressHUD();
        if (flag == 1) {
            pageIndex--;
        }
        // Both kinds of failure stop the swipe spinner. Only a load-more failure also marks the
        // adapter's load-more as failed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                if (flag == 1) {
                    serverCusOrderListAdapter.loadMoreFail();
                }
            }
        });
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // A non-null text becomes the keyword and reloads from page 1 through onRefresh; otherwise
        // a toast asks for search content.
        String text = WidgetUtils.getText(checkSearch);
        if (text != null) {
            searchKeyword = WidgetUtils.getText(checkSearch);
            onRefresh();
        } else {
            ToastUtils.showShortToast(mActivity, "搜索内容不能为空");
        }
    }
}
