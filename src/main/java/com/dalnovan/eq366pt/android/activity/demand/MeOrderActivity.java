/*
 * Shows the signed-in user's orders in a paged list with five filter tabs: pending payment,
 * pending shipment, finished, all, and returns. Each tab sets TYPE and three filter strings, then
 * asks mApi for page one. The last request argument (0 for page one, 1 for more) comes back as the
 * flag in sucCess or fail, which replace the list, append to it, or undo a page step. Intent
 * extras can choose the starting tab, and onResume reloads page one with whatever filter is
 * current. Tapping a row opens one of two detail screens, chosen by the row's order status.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.DMeOrderAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.callback.DMeOrderCallBack;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MeOrderActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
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
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;
    @BindView(R.id.tv_no_send)
    TextView tvNoSend;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.recycle)
    RecyclerView recycle; // 列表
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh; // 刷新控件
    @BindView(R.id.ll_d_me_order)
    LinearLayout llDMeOrder;
    private DMeOrderAdapter adapter;
    @BindView(R.id.tv_return_goods)
    TextView tvReturnGoods;
    /**
     * Backing list given to the adapter in initialize; a successful page-one reply replaces it
     * with the returned list, and onItemClick reads rows from it by position.
     */
    private List<MeOderModel.ReturndataBean.OrdersBean> orders;
    /**
     * Sent as a string on every request; reset to 1 for page one, raised by load-more, lowered
     * again when a load-more request fails.
     */
    private int pageno = 1; // 页数
    /**
     * Fixed at 20 rows per request; showOrders also compares the server total against it to decide
     * whether load-more can start at all.
     */
    private int pagesize = 20; // 条数
    private String accessToken;

    /**
     * These three strings are sent with every request and are always set together when a tab is
     * chosen; empty strings are passed as they are.
     */
    private String receiptflag; // 收货状态
    private String orderstatus; // 订单状态
    private String paystatus; // 支付状态
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Tab code passed to the adapter through setType: 1 pending payment, 2 pending shipment, 3
     * finished, 4 all, 5 returns.
     */
    private int TYPE = 1;
    @BindView(R.id.tv_content)
    TextView tvContent; // 提示无订单
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;

    /**
     * 请求第一页
     */
    private void requestFirstPage() {

        showwait();
        pageno = 1;
        // The final argument 0 routes the reply to case 0 of sucCess, which replaces the list
        // rather than appending to it.
        mApi.getCustomerOrdersByPara(accessToken, orderstatus, pageno + "", pagesize + "", paystatus, receiptflag, "0", 0);

    }

    /**
     * 停止刷新
     */
    private void stopRefreshing() {
        swRefresh.setRefreshing(false);
    }

    /**
     * 更新适配器
     */
    private void showOrders(MeOderModel meOderModel) {
        adapter.setNewData(orders);
        // Example: a total of 15 is below 20, so load-more is ended at once with true as the
        // argument; a total of 45 leaves load-more active for further pages.
        if (meOderModel.getReturndata().getTotalrecord() < pagesize) {
            adapter.loadMoreEnd(true);
        }
        // An empty result shows the no-order panel with its text, and any later non-empty reload
        // hides the panel again.
        if (meOderModel.getReturndata().getTotalrecord() == 0) {
            rlNoorder.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText("未查询到任何订单");
        } else {
            rlNoorder.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * 没有更多
     */
    private void endLoadMore() {
        adapter.loadMoreEnd();
    }

    /**
     * 完成加载更多
     */
    private void completeLoadMore() {
        adapter.loadMoreComplete();
    }


    /**
     * 从UI线程刷新
     */
    private void refreshFromUi() {
        // Reached from case 2 of sucCess through runOnUiThread, so the reload starts on the UI
        // thread.
        onRefresh();
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_me_order);
        // Binding has to follow setContentView because ButterKnife looks the views up in the
        // layout that was just inflated.
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        tvHead.setText("我的订单");
        // All tabs are cleared and then one is selected, so exactly one tab is highlighted at a
        // time.
        selectState();
        tvNoPay.setSelected(true);
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(this);
        recycle.setLayoutManager(linearLayoutManager);
        orders = new ArrayList<>();
        // The adapter wraps the orders list; TYPE is still 1 here, and any extra read below may
        // change it later through setType.
        adapter = new DMeOrderAdapter(this, TYPE, R.layout.item_d_me_order, orders);
        recycle.setAdapter(adapter);

        // 设置刷新
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);

        // Scrolling near the end of recycle calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recycle);

        adapter.setOnItemClickListener(this);

        // The token is read once from key-value storage and reused for every request this screen
        // makes.
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");

        // 设置需要加载的订单类型
        TYPE = 1;
        // Pending payment is the default filter; the intent extras checked below can override it.
        adapter.setType(TYPE);

        // 待付款
        orderstatus = "0";
        paystatus = "0";
        receiptflag = "";
        pageno = 1;

        // Registers a callback that reissues the page-one request with the current filter; when it
        // fires is decided by DMeOrderCallBack.
        DMeOrderCallBack.setFragmentClick(() -> requestFirstPage());

        // Each extra that is true overwrites TYPE, the selected tab and the filters, so the last
        // true one wins. Example: if both all and reject are set, the screen opens on returns with
        // orderstatus "3". No request is sent here; onResume sends it.
        boolean all = getIntent().getBooleanExtra("all", false);
        boolean finish = getIntent().getBooleanExtra("finish", false);
        boolean noPay = getIntent().getBooleanExtra("nopay", false);
        boolean noSend = getIntent().getBooleanExtra("nosend", false);
        boolean reject = getIntent().getBooleanExtra("reject", false);

        // 需要加载的订单
        // 全部
        if (all) {
            // This branch shows the wait indicator but sends no request and leaves pageno at the 1
            // set above.
            TYPE = 4;
            adapter.setType(TYPE);
            selectState();
            orderstatus = "";
            paystatus = "";
            receiptflag = "";
            showwait();
            tvAll.setSelected(true);
        }

        // 已完成
        if (finish) {
            TYPE = 3;
            adapter.setType(TYPE);
            selectState();
            tvFinish.setSelected(true);
            orderstatus = "";
            paystatus = "1";
            receiptflag = "1";
            pageno = 1;
        }

        // 待付款
        if (noPay) {
            TYPE = 1;
            adapter.setType(TYPE);
            selectState();
            tvNoPay.setSelected(true);
            orderstatus = "0";
            paystatus = "0";
            receiptflag = "";
            pageno = 1;

        }
        // 待发货
        if (noSend) {
            TYPE = 2;
            adapter.setType(TYPE);
            selectState();
            tvNoSend.setSelected(true);
            orderstatus = "0";
            paystatus = "";
            receiptflag = "0";
            pageno = 1;

        }

        // 退货
        if (reject) {
            TYPE = 5;
            adapter.setType(TYPE);
            selectState();
            tvReturnGoods.setSelected(true);
            orderstatus = "3";
            paystatus = "";
            receiptflag = "";
            pageno = 1;
        }

        // App-wide authorisation and video data are cleared each time this screen is set up.
        MyApplication.getInstance().clearAccreditData(); // 清除授权产品Id
        MyApplication.clearLiveUrl(); // 清除视频路径

    }


    /**
     * 清除所有选项
     */
    private void selectState() {
        // Callers always select one tab right after this, so the highlight moves rather than
        // accumulating.
        tvNoPay.setSelected(false);
        tvNoSend.setSelected(false);
        tvFinish.setSelected(false);
        tvAll.setSelected(false);
        tvReturnGoods.setSelected(false);
    }

    @Override
    public void fail(String msg, int flag) {
        dismissKProgressHUD();
        // Only load-more failures (flag 1) roll back the page and mark the footer as failed. Any
        // other flag only stops the swipe indicator, and the list keeps its previous rows.
        if (flag == 1) {
            pageno--;
            runOnUiThread(() -> adapter.loadMoreFail());
        } else {
            runOnUiThread(this::stopRefreshing);
        }
    }

    @Override
    public void sucCess(String json, int flag, Object model, HttpInfo info) {
        super.sucCess(json, flag, model, info);
        dismissKProgressHUD();
        // The base class handles the reply first; an invalid-token state or a missing model ends
        // the call before any list change.
        if (mFlag == INVALID_TOKEN || model == null) return;
        switch (flag) {
            case 0: // 第一页
                // The swipe indicator is stopped before the return code is checked, so it stops
                // even when the reply is rejected.
                runOnUiThread(
                        this::stopRefreshing
                );
                MeOderModel meOderModel = (MeOderModel) model;
                if (meOderModel.getReturncode()  != null) {
                    if ("1".equals(meOderModel.getReturncode())) {
                        if (meOderModel.getReturndata()  != null) {
                            // When the returned list is null or empty, orders stays the cleared
                            // list and showOrders displays nothing; otherwise the server's list
                            // becomes the new backing list.
                            orders.clear();
                            if (meOderModel.getReturndata().getOrders() != null) {
                                if (meOderModel.getReturndata().getOrders().size() > 0) {
                                    if (meOderModel.getReturndata().getOrders().size() > 0) {
                                        orders = meOderModel.getReturndata().getOrders();
                                    }
                                }
                            }
                            runOnUiThread(() -> showOrders(meOderModel));
                        }
                    }
                }
                break;
            case 1: // 加载更多
                MeOderModel meOderModel2 = (MeOderModel) model;
                if (meOderModel2.getReturncode()  != null) {

                    if ("1".equals(meOderModel2.getReturncode())) {
                        if (meOderModel2.getReturndata() != null) {

                            if (meOderModel2.getReturndata().getOrders() != null) {
                                if (meOderModel2.getReturndata().getOrders().size() > 0) {
                                    if (meOderModel2.getReturndata().getOrders().size() > 0) {
                                        // Further pages go to the adapter through addData rather
                                        // than into orders directly.
                                        List<MeOderModel.ReturndataBean.OrdersBean> infos = meOderModel2.getReturndata().getOrders();
                                        // 追加订单
                                        runOnUiThread(() -> adapter.addData(infos));

                                    }
                                }
                            }
                            // A null order list is treated the same as an empty page.
                            if (meOderModel2.getReturndata().getOrders() == null || meOderModel2.getReturndata().getOrders().size() == 0) {
                                // An empty page ends load-more, and any rows allow another
                                // request. Example: with 40 orders, pages 1 and 2 are full and
                                // page 3 comes back empty, which ends loading.
                                runOnUiThread(
                                        this::endLoadMore
                                );
                            } else {
                                runOnUiThread(
                                        this::completeLoadMore
                                );
                            }
                        }
                    }
                    if ("0".equals(meOderModel2.getReturncode() )) {

                    }
                }
                break;
            case 2: // 重新请求
                runOnUiThread(
                        this::refreshFromUi
                );
                break;
            default:
                break;
        }
    }

    /**
     * 点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes straight into orders, so the row tapped must match the order of that
        // list.
        MeOderModel.ReturndataBean.OrdersBean item = orders.get(position);
        if (item != null) {
            // Orders whose status is "3" or "4" open DOrderDetails2Activity, and all others open
            // DOrderDetailsActivity. Both receive the row object and the same marker string.
            if ("3".equals(item.getOrderstatus()) || "4".equals(item.getOrderstatus())) {
                Intent intent = new Intent(this, DOrderDetails2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DMeOderActivityItem", item);
                bundle.putString("DMeOderActivity", "DMeOderActivity");
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, DOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DMeOderActivityItem", item);
                bundle.putString("DMeOderActivity", "DMeOderActivity");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page number rises before the request and is rolled back in fail if the request
        // fails, so a failed page is requested again on the next attempt.
        pageno++;
        // The final argument 1 routes the reply to case 1 of sucCess (append) and, on failure, to
        // the rollback branch of fail.
        mApi.getCustomerOrdersByPara(accessToken, orderstatus, pageno + "", pagesize + "", paystatus, receiptflag, "0", 1);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        showwait();
        pageno = 1;
        // This is the same request as requestFirstPage; it is triggered by the swipe gesture, by
        // onResume and by refreshFromUi.
        mApi.getCustomerOrdersByPara(accessToken, orderstatus, pageno + "", pagesize + "", paystatus, receiptflag, "0", 0);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads page one with the current tab's filter, so the
        // initial load happens here too.
        onRefresh();
    }

    @OnClick({R.id.tv_no_pay, R.id.tv_no_send, R.id.tv_finish, R.id.tv_all, R.id.tv_return_goods})
    public void onViewClicked(View view) {
        // Every case sets TYPE, moves the highlight, sets all three filters, resets the page and
        // asks for page one. Example: finished sends orderstatus "", paystatus "1" and receiptflag
        // "1".
        switch (view.getId()) {
            case R.id.tv_no_pay: // 待付款
                TYPE = 1;
                adapter.setType(TYPE);
                selectState();
                tvNoPay.setSelected(true);
                orderstatus = "0";
                paystatus = "0";
                receiptflag = "";
                pageno = 1;
                showwait();
                mApi.getCustomerOrdersByPara(accessToken, orderstatus, pageno + "", pagesize + "", paystatus, receiptflag, "0", 0);
                break;

            case R.id.tv_no_send: // 待发货
                TYPE = 2;
                adapter.setType(TYPE);
                selectState();
                tvNoSend.setSelected(true);
                orderstatus = "0";
                paystatus = "";
                receiptflag = "0";
                pageno = 1;
                showwait();
                mApi.getCustomerOrdersByPara(accessToken, orderstatus, pageno + "", pagesize + "", paystatus, receiptflag, "0", 0);

                break;
            case R.id.tv_return_goods: // 退货退款
                TYPE = 5;
                adapter.setType(TYPE);
                selectState();
                tvReturnGoods.setSelected(true);
                orderstatus = "3";
                paystatus = "";
                receiptflag = "";
                pageno = 1;
                showwait();
                mApi.getCustomerOrdersByPara(accessToken, orderstatus, pageno + "", pagesize + "", paystatus, receiptflag, "0", 0);

                break;
            case R.id.tv_finish: // 已完成
                TYPE = 3;
                adapter.setType(TYPE);
                selectState();
                tvFinish.setSelected(true);
                orderstatus = "";
                paystatus = "1";
                receiptflag = "1";
                pageno = 1;
                showwait();
                mApi.getCustomerOrdersByPara(accessToken, orderstatus, pageno + "", pagesize + "", paystatus, receiptflag, "0", 0);

                break;
            case R.id.tv_all: // 全部
                TYPE = 4;
                adapter.setType(TYPE);
                selectState();
                tvAll.setSelected(true);
                orderstatus = "";
                paystatus = "";
                receiptflag = "";
                pageno = 1;
                showwait();
                mApi.getCustomerOrdersByPara(accessToken, orderstatus, pageno + "", pagesize + "", paystatus, receiptflag, "0", 0);
                break;
        }
    }
}
