/*
 * Searches orders by keyword and shows them in a paged, pull-to-refresh list. Each row can open
 * shipping or a status popup. The search button stores the typed keyword and calls onRefresh,
 * which requests page 1 with flag 0. Scrolling to the end raises pageindex and requests the next
 * page with flag 1, and the cancel action in the popup sends flag 2. sucCess and fail route each
 * reply by that flag and post adapter changes through runOnUiThread. initialize must run after
 * initBase, because it uses the views bound there and builds the popup that onItemChildClick
 * reuses.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.DialogUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.OrderListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.OrderListModel;

import java.util.ArrayList;

public class SearchOrderActiivty extends EqBaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.ry_orderlist)
    RecyclerView ryOrderlist;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    OrderListAdapter orderAdapter;
    /**
     * Only used as the adapter's data at construction; results are later collected in
     * loadedOrders, which setNewData then hands to the adapter.
     */
    ArrayList<OrderListModel.ReturndataBean.OrdersBean> orders = new ArrayList<>();
    /**
     * Orders per request; a first page whose totalrecord is below this also ends paging.
     */
    private int pagesize = 3;
    /**
     * 1-based number of the page last requested; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int pageindex = 1;
    ArrayList<OrderListModel.ReturndataBean.OrdersBean> loadedOrders = new ArrayList<>();
    /**
     * Filled by getLocationOnScreen with the tapped status label's x and y on screen.
     */
    private int[] location;
    int screenHeight;
    PopupWindow popupWindow;
    private View popview;
    private int popupWidth;
    private int popupHeight;
    /**
     * Keyword sent with every list request; stays empty until a search is made.
     */
    private String keywords = "";
    ImageView triangleView, triangleDownView;
    TextView cancelView, gatherView, sendView;

    /**
     * Builds the status popup once and caches its child views and natural size, so each tap only
     * repositions it and re-wires its actions.
     */
    private void initpopuwindow() {
        popview = getLayoutInflater().inflate(R.layout.pop_change_status, null);
        // Measuring with 0, 0 (an unspecified spec) gives the content's natural size, which is
        // used below to centre the popup and decide whether to flip it.
        popview.measure(0, 0);
        popupWidth = popview.getMeasuredWidth();
        popupHeight = popview.getMeasuredHeight();
        location = new int[2];
        triangleDownView = popview.findViewById(R.id.iv_triangle_down);
        triangleView = popview.findViewById(R.id.iv_triangle);
        cancelView = popview.findViewById(R.id.tv_cancel);
        gatherView = popview.findViewById(R.id.tv_gather);
        sendView = popview.findViewById(R.id.tv_send);
        popupWindow = DialogUtils.getPopupWhindow(this, popview, 500, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Flag 1 marks a failed load-more: pageindex is stepped back so the next attempt asks for the
     * same page, and the adapter shows its retry state. Every failure stops the refresh spinner.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        final boolean loadMore = flag == 1;
        if (loadMore) {
            pageindex--;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (loadMore) {
                    orderAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_searchorder);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        initpopuwindow();
        WindowManager manager = this.getWindowManager();
        btnSearch.setVisibility(View.VISIBLE);
        // Screen height in pixels, compared with the label's y position to decide whether the
        // popup fits below it.
        screenHeight = manager.getDefaultDisplay().getHeight();
        tvHead.setText(getResources().getString(R.string.search_order));
        checkSearch.setHint(getResources().getString(R.string.searchorderhint));
        orderAdapter = new OrderListAdapter(R.layout.item_orderlist, orders);
        orderAdapter.setOnItemChildClickListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        orderAdapter.setOnLoadMoreListener(this, ryOrderlist);
        swRefresh.setOnRefreshListener(this);
        ryOrderlist.setLayoutManager(new LinearLayoutManager(this));
        ryOrderlist.setAdapter(orderAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        // btn_send opens shipping for the row directly; tv_status shows the status popup beside
        // the tapped label.
        switch (view.getId()) {
            case R.id.btn_send:
                Bundle sendBundle = new Bundle();
                // The id is sent as a string and the whole order as a Serializable extra.
                sendBundle.putString("orderid", "" + ((OrderListModel.ReturndataBean.OrdersBean) adapter.getData().get(position)).getId());
                sendBundle.putSerializable("orderitem", (OrderListModel.ReturndataBean.OrdersBean) adapter.getData().get(position));
                startIntent(SendGoodsActivity.class, sendBundle);
                break;
            case R.id.tv_status://改变状态
                final OrderListModel.ReturndataBean.OrdersBean order = (OrderListModel.ReturndataBean.OrdersBean) adapter.getData().get(position);
                // Action visibility is decided by the label text, e.g. a label containing both 已收款
                // (paid) and 已发货 (shipped) leaves only cancel visible.
                TextView textView = (TextView) view;

                //控制收款
                if (textView.getText().toString().contains("已收款")) {
                    gatherView.setVisibility(View.GONE);
                } else {
                    gatherView.setVisibility(View.VISIBLE);
                }

                //控制发货
                if (textView.getText().toString().contains("已发货")) {
                    sendView.setVisibility(View.GONE);
                } else {
                    sendView.setVisibility(View.VISIBLE);
                }

                //控制完成
                if (textView.getText().toString().contains("已完成")) {
                    // Completed orders get no popup; the visibility set above is redone on the
                    // next tap anyway.
                    return;
                }
                // Dims the window behind the popup; the dismiss listener below restores alpha 1.0.
                backgroundAlpha(this, 0.5f);
                view.getLocationOnScreen(location);
                // Flips the popup above the label when it would not fit below, e.g. screenHeight
                // 1920, label y 1700, popupHeight 300: 220 < 300, so it opens at y 1700 - 300 - 10
                // = 1390 with the downward triangle.
                if (screenHeight - location[1] < popupHeight) {
                    triangleView.setVisibility(View.GONE);
                    triangleDownView.setVisibility(View.VISIBLE);
                    // Centres the popup on the label: label x 100, width 200, popupWidth 300 gives
                    // x 100 + 100 - 150 = 50.
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight - 10);
                } else {
                    triangleView.setVisibility(View.VISIBLE);
                    triangleDownView.setVisibility(View.GONE);
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - popupWidth / 2, location[1] + view.getHeight() + 10);
                }
                // These listeners are replaced on every tap, so each closure acts on the order of
                // the row just tapped.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    //这部分是控制背景变暗操作
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(SearchOrderActiivty.this, 1.0f);
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showwait();
                        // Flag 2 sends the reply to the cancel branch of sucCess, which shows the
                        // outcome.
                        mApi.cancelGoods(MyApplication.ToKen, "" + order.getId(), 2);
                        SearchOrderActiivty.this.popupWindow.dismiss();
                    }
                });
                gatherView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only shows a toast and closes the popup; no request is made.
                        ToastUtils.showLongToast(SearchOrderActiivty.this, "收款");
                        SearchOrderActiivty.this.popupWindow.dismiss();
                    }
                });
                sendView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderid", "" + order.getId());
                        bundle.putSerializable("orderitem", order);
                        startIntent(SendGoodsActivity.class, bundle);
                        ToastUtils.showLongToast(SearchOrderActiivty.this, "发货");
                        SearchOrderActiivty.this.popupWindow.dismiss();
                    }
                });
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so it names the page being fetched; fail lowers it again for
        // flag 1.
        pageindex++;
        mApi.getOrderList(MyApplication.ToKen, keywords, "", "" + pageindex, "" + pagesize, "", "", 1);
    }

    @Override
    public void onRefresh() {
        // Shows the progress HUD and restarts from the first page.
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }

    private void refresh() {
        // Restarting at page 1 with flag 0 makes sucCess replace the list instead of appending to
        // it.
        pageindex = 1;
        mApi.getOrderList(MyApplication.ToKen, keywords, "", "" + pageindex, "" + pagesize, "", "", 0);
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // A blank or whitespace-only entry is rejected with a toast; otherwise the untrimmed text
        // becomes the keyword and the list reloads from page 1.
        if ("".equals(checkSearch.getText().toString().trim())) {
            ToastUtils.showLongToast(this, "输入为空");
            return;
        } else {
            keywords = checkSearch.getText().toString();
            onRefresh();
        }
    }


    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        dismissKProgressHUD();
        dismissKProgressHUD();
        // Flag 1 is a load-more page, 0 a first page, 2 a cancel reply.
        switch (flag) {
            case 1://加载更多
                final OrderListModel orderListModel = (OrderListModel) data;
                if ("1".equals(orderListModel.getReturncode())) {
                    // A null order list returns without touching the adapter.
                    if (orderListModel.getReturndata().getOrders() == null) {
                        return;
                    }
                    // An empty page tells the adapter there is nothing more to load.
                    if (orderListModel.getReturndata().getOrders().size() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                orderAdapter.loadMoreEnd();
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Appends the new page to loadedOrders and refreshes the adapter.
                            loadedOrders.addAll(orderListModel.getReturndata().getOrders());
                            orderAdapter.notifyDataSetChanged();
                            orderAdapter.loadMoreComplete();
                        }
                    });
                } else {
                    showError(objectModel.getErrormsg(), mActivity);
                }
                break;
            case 0://初始化
                final OrderListModel orderList = (OrderListModel) data;
                if (orderList != null) {
                    if ("1".equals(orderList.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    swRefresh.setRefreshing(false);
                                    // Replaces loadedOrders with the first page and makes it the
                                    // adapter's data; any exception in this block is caught and
                                    // ignored.
                                    loadedOrders.clear();
                                    loadedOrders.addAll(orderList.getReturndata().getOrders());
                                    if (loadedOrders.size() == 0) {
                                        ToastUtils.showLongToast(SearchOrderActiivty.this, "结果为空");
                                    }
                                    orderAdapter.setNewData(loadedOrders);
                                    // Stops paging when everything fits on one page, e.g.
                                    // totalrecord 2 with pagesize 3; true tells the adapter to
                                    // hide its end-of-list footer.
                                    if (orderList.getReturndata().getTotalrecord() < pagesize) {
                                        orderAdapter.loadMoreEnd(true);
                                    }
                                } catch (Exception e) {

                                }


                            }
                        });
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                }
                break;
            case 2://取消订单
                // Reply to the cancel request sent from the popup.
                ObjectModel objectModel = (ObjectModel) data;
                if ("1".equals(objectModel.getReturncode())) {
                    ToastUtils.showLongToast(this, "取消成功");
                } else {
                    showError(objectModel.getErrormsg(), mActivity);
                }
                break;
        }

    }

}
