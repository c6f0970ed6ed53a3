/*
 * Shows one customer's orders in a paged, pull-to-refresh list with keyword search, and returns a
 * tapped order to the calling screen. The customer id comes from the launching intent and is sent
 * with every request. Each request goes through mApi.gethasCompanyidOrderList, whose last argument
 * is a flag: 0 for a refresh and 1 for a next page. The response comes back in sucCess or fail
 * with the same flag. The flag decides whether orderList, which backs the adapter, is replaced or
 * appended to, and whether pageindex is rolled back.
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

public class ServerCusOrderActivity extends EqBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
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


    /**
     * This list is the same instance the adapter displays, so changes to it reach the screen once
     * the adapter is notified. onItemClick also returns it whole.
     */
    ArrayList<OrderListModel.ReturndataBean.OrdersBean> orderList = new ArrayList<>();
    private ServerCusOrderListAdapter serverCusOrderListAdapter;
    /**
     * Page size sent with each request. It is also the threshold in sucCess: a total below it
     * means the first page already holds every order.
     */
    private int pagesize = 3;
    /**
     * The page number is 1-based. refresh resets it to 1, onLoadMoreRequested raises it before
     * asking, and a failed load-more lowers it again.
     */
    private int pageindex = 1;
    private int RECODED_1 = 6;
    /**
     * Result code handed to setResult when an order is picked.
     */
    private int RECODED_4 = 8;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_servercusorder);
        ButterKnife.bind(this);
    }

    /**
     * Stays empty when the activity is started without extras, and is then sent empty in every
     * request.
     */
    String customerId="";
    /**
     * Kept between calls so load-more pages use the same filter as the last refresh or search.
     */
    String searchKeyword = "";
    @Override
    protected void initialize() {
        tvHead.setText("客户订单");
        btnSearch.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            customerId = getIntent().getExtras().getString("id");
        }
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swipeLayout.setOnRefreshListener(this);
        serverCusOrderListAdapter = new ServerCusOrderListAdapter(R.layout.item_servercusorder, orderList);
        // Binding to the RecyclerView lets the adapter call onLoadMoreRequested when the user
        // scrolls to the end of the list.
        serverCusOrderListAdapter.setOnLoadMoreListener(this, ryOrderlist);
        serverCusOrderListAdapter.setOnItemChildClickListener(this);
        serverCusOrderListAdapter.setOnItemClickListener(this);
        ryOrderlist.setLayoutManager(new LinearLayoutManager(this));
        ryOrderlist.setAdapter(serverCusOrderListAdapter);
        ryOrderlist.setLayoutManager(new LinearLayoutManager(this));
        ryOrderlist.setAdapter(serverCusOrderListAdapter);
        // Runs the first load through onRefresh so a progress HUD shows while page 1 is fetched.
        onRefresh();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        orderList.get(position).getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The whole list goes back with the tapped index, so the caller picks the order out of the
        // list by that index.
        bundle.putSerializable("serverCusOrder", orderList);
        bundle.putInt("index", position);
        intent.putExtras(bundle);
        setResult(RECODED_4, intent);
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request. If it fails, fail lowers it again, so the
        // same page is retried next time.
        pageindex++;
        // Flag 1 sends the response to the append branch of sucCess.
        mApi.gethasCompanyidOrderList(MyApplication.ToKen,  customerId, searchKeyword, "", pageindex + "", pagesize + "", "", "", 1);
    }

    @Override
    public void onRefresh() {
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }

    @Override
    public void sucCess(String msg, int flag, Object data, HttpInfo info) {
        super.sucCess(msg, flag, data, info);
        // The HUD is dismissed for both flags, including a search refresh that never showed one.
        dismissKProgressHUD();
        switch (flag) {
            case 0:
                final OrderListModel model = (OrderListModel) data;
                if (model != null) {
                    // A return code of "1" counts as success; any other code shows the error and
                    // only stops the refresh spinner.
                    if ("1".equals(model.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    swipeLayout.setRefreshing(false);
                                    // Clearing before adding replaces the data instead of
                                    // appending, so page 1 starts fresh.
                                    orderList.clear();
                                    orderList.addAll(model.getReturndata().getOrders());
                                    serverCusOrderListAdapter.setNewData(orderList);
                                    // For example, with a total of 2 and a page size of 3, every
                                    // order is already loaded, so load-more is ended. A total of 3
                                    // or more leaves load-more enabled.
                                    if (model.getReturndata().getTotalrecord() < pagesize) {
                                        serverCusOrderListAdapter.loadMoreEnd(true);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvCompanyCount.setText("共计"+model.getReturndata().getTotalrecord()+"个订单");
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                swipeLayout.setRefreshing(false);
                            }
                        });
                        showError(mApi.getError(msg),ServerCusOrderActivity.this);
                    }
                }
                break;
            case 1:
                final OrderListModel model2 = (OrderListModel) data;
                if ("1".equals(model2.getReturncode())) {
                    if (model2!=null){
                        if (model2.getReturndata()!=null){
                            // An empty page means there is nothing more to load. loadMoreEnd stops
                            // further requests, and the return skips the count update.
                            if (model2.getReturndata().getOrders().size() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        serverCusOrderListAdapter.loadMoreEnd();
                                    }
                                });
                                return;
                            }
                            // New orders are appended to the shared list on the UI thread, and
                            // the adapter is notified before loadMoreComplete is called.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    orderList.addAll(model2.getReturndata().getOrders());
                                    // The adapter is notified of the appended rows before
                                    // loadMoreComplete resets its footer for the next page.
                                    serverCusOrderListAdapter.notifyDataSetChanged();
                                    serverCusOrderListAdapter.loadMoreComplete();
                                }
                            });
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The count label is updated only when return data is present.
                                if (model2.getReturndata() != null) {
                                    tvCompanyCount.setText("共计"+model2.getReturndata().getTotalrecord()+"个订单");
                                }
                            }
                        });
                    }
                } else {
                    showError(mApi.getError(msg),ServerCusOrderActivity.this);
                }
                break;

        }
    }

    @Override
    public void fail(String msg, final int flag) {
        dismissKProgressHUD();
        // Only a load-more failure rolls the page back. For example, if page 2 fails, pageindex
        // returns to 1 and the next scroll asks for page 2 again.
        if (flag == 1) {
            pageindex--;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                if (flag == 1) {
                    // Lets the adapter's footer offer a retry for the failed page.
                    serverCusOrderListAdapter.loadMoreFail();
                }
            }
        });
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // Only a non-null result from WidgetUtils.getText is taken as the keyword. Otherwise a
        // toast asks for input and the list is left unchanged.
        if (WidgetUtils.getText(checkSearch) != null) {
            searchKeyword = WidgetUtils.getText(checkSearch);
            // A search calls refresh directly, so no HUD is shown, though sucCess still dismisses
            // one.
            refresh();
        } else {
            ToastUtils.showShortToast(mActivity,"搜索内容不能为空");
        }
    }

    private void refresh() {
        // Resetting to 1 makes the next load-more continue from page 2 of the new results.
        pageindex = 1;
        mApi.gethasCompanyidOrderList(MyApplication.ToKen,  customerId, searchKeyword, "", pageindex + "", pagesize + "", "", "", 0);
    }
}
