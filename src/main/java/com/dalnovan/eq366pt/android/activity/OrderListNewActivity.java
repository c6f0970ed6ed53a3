/*
 * Shows a paged, filterable list of orders and lets the user act on one order from a popup
 * anchored to its status view. Filter tabs set the paystatus, receiptflag and orderstatus fields
 * and call onRefresh, which resets to page 1 and asks mApi for the list with flag 0; scrolling to
 * the end asks for the next page with flag 1. Responses arrive in sucCess, which branches on that
 * flag, and failures arrive in fail; both post their view changes through runOnUiThread. Tapping
 * an order's status picks the popup's action rows from the order's model type, payment and receipt
 * flags. The cancel, receipt, send and return actions then call mApi or open other activities with
 * the order's data in a Bundle. The popup, its rows and the location array are built once and
 * reused for every tap.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dalnovan.eq366pt.android.enu.OrdermodeltypeEnem;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.OrderListModel;

import java.util.ArrayList;

/**
 * Implements the adapter's child-click and load-more callbacks and the swipe-refresh callback, so
 * taps on rows, the list footer and the pull gesture all call back into this activity.
 */
public class OrderListNewActivity extends EqBaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_nopay)
    TextView tvNopay;
    @BindView(R.id.tv_payed)
    TextView tvPayed;
    @BindView(R.id.tv_sended)
    TextView tvSended;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.ry_orderlist)
    RecyclerView ryOrderlist;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tv_return_goods)
    TextView tvReturnGoods;
    /**
     * Built in initialize on the same orders list that sucCess refills for the first page.
     */
    OrderListAdapter orderAdapter;
    /**
     * Popup content, inflated once in initpopuwindow and measured again on every status tap
     * because its rows change visibility.
     */
    private View popview;
    PopupWindow popupWindow;
    /**
     * Read once in initialize and compared with the tapped view's top to decide whether the popup
     * fits below it.
     */
    int screenHeight;
    private int popupWidth;
    private int popupHeight;
    ImageView ivTriangleDown, ivTriangle;
    TextView tvCancel, tvGather, tvSend, tvRegoods;
    /**
     * Reused by getLocationOnScreen on every tap; index 0 is x and index 1 is y, both in screen
     * pixels.
     */
    private int[] location;
    @BindView(R.id.tv_save)
    TextView tvSave;
    ArrayList<OrderListModel.ReturndataBean.OrdersBean> orders = new ArrayList<>();
    /**
     * Each request asks for three orders. pageindex starts at 1, is reset to 1 by refresh, is
     * raised by onLoadMoreRequested and is lowered again by fail when a load-more request fails.
     */
    private int pagesize = 3, pageindex = 1;
    /**
     * These defaults (paystatus "0", the others empty) match the unpaid tab that initialize marks
     * as selected, so the first load and the highlighted tab agree.
     */
    private String paystatus = "0";
    private String receiptflag = "";
    private String orderstatus = "";
    private String ordertype = "";

    /**
     * Clears the selected state of the seven filter tabs; each caller then selects one tab, so
     * only that one shows as active.
     */
    private void SelectState() {
        tvAll.setSelected(false);
        tvNopay.setSelected(false);
        tvPayed.setSelected(false);
        tvSended.setSelected(false);
        tvChange.setSelected(false);
        tvFinish.setSelected(false);
        tvReturnGoods.setSelected(false);
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size. The tap
     * handler uses that size for centering and for the above-or-below choice. initialize calls
     * this before the adapter and its click listener exist, so the row fields are set before any
     * tap can arrive.
     */
    private void initpopuwindow() {
        popview = getLayoutInflater().inflate(R.layout.pop_change_status, null);
        popview.measure(0, 0);
        popupWidth = popview.getMeasuredWidth();
        popupHeight = popview.getMeasuredHeight();
        location = new int[2];
        ivTriangleDown = popview.findViewById(R.id.iv_triangle_down);
        ivTriangle = popview.findViewById(R.id.iv_triangle);
        tvCancel = (TextView) popview.findViewById(R.id.tv_cancel);
        tvGather = (TextView) popview.findViewById(R.id.tv_gather);
        tvSend = (TextView) popview.findViewById(R.id.tv_send);
        tvRegoods = (TextView) popview.findViewById(R.id.tv_regoods);
        popupWindow = DialogUtils.getPopupWhindow(this, popview, 500, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);
    }

    @Override
    public void fail(String Msg, int flag) {
        // On failure the progress dialog and the loading indicators are cleared. The list keeps
        // its current rows.
        dismissKProgressHUD();
        // Flag 1 is a load-more request that already raised pageindex, so lowering it makes the
        // retry ask for the same page. For example, page 2 fails, pageindex drops back to 1, and
        // the next load-more asks for page 2 again.
        if (flag == 1) {
            pageindex--;
        }
        runOnUiThread(() -> {
            swRefresh.setRefreshing(false);
            // Only page requests switch the adapter footer to its failed state; a failed first
            // page just stops the pull indicator.
            if (flag == 1) {
                orderAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected void initialize() {
        // The popup is built first, then the screen height is read, then the list is wired up.
        // onRefresh runs last, so the first page loads with the unpaid filter.
        initpopuwindow();
        WindowManager wm = this.getWindowManager();
        screenHeight = wm.getDefaultDisplay().getHeight();
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        tvHead.setText("订单列表");
        ivSearch.setVisibility(View.VISIBLE);
        rlAdd.setVisibility(View.VISIBLE);
        SelectState();
        tvNopay.setSelected(true);
        swRefresh.setOnRefreshListener(this);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        orderAdapter = new OrderListAdapter(R.layout.item_orderlist, orders);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the last row.
        orderAdapter.setOnLoadMoreListener(this, ryOrderlist);
        orderAdapter.setOnItemChildClickListener(this);
        ryOrderlist.setLayoutManager(new LinearLayoutManager(this));
        ryOrderlist.setAdapter(orderAdapter);
        onRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_status:
                final OrderListModel.ReturndataBean.OrdersBean ordersBean = (OrderListModel.ReturndataBean.OrdersBean) adapter.getData().get(position);
                // Every action row starts hidden, so when the order status is null or no case
                // below applies, no row from the previous tap is shown.
                tvGather.setVisibility(View.GONE);
                tvSend.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvRegoods.setVisibility(View.GONE);
                if (ordersBean.getOrderstatus() != null) {
                    // This local shadows the filter field of the same name; it holds the tapped
                    // order's own status.
                    String orderstatus = ordersBean.getOrderstatus();
                    String ordermodeltype = ordersBean.getOrdermodeltype();
                    // For open-class orders, unpaid and not received shows the receipt and cancel
                    // rows, and paid and received shows only the return row. Any other pair leaves
                    // every row hidden, but the popup is still shown.
                    if (OrdermodeltypeEnem.OPEN_CLASS.getValue().equals(ordermodeltype)) {
                        //开课订单
                        //订单没有支付，没有发货
                        if ("0".equals(ordersBean.getPaystatus()) && "0".equals(ordersBean.getReceiptflag())) {
                            tvGather.setVisibility(View.VISIBLE);
                            tvSend.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.VISIBLE);
                            tvRegoods.setVisibility(View.GONE);
                        }
                        //订单已支付，已发货
                        if ("1".equals(ordersBean.getPaystatus()) && "1".equals(ordersBean.getReceiptflag())) {
                            tvGather.setVisibility(View.GONE);
                            tvSend.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            tvRegoods.setVisibility(View.VISIBLE);
                        }
                    } else if (OrdermodeltypeEnem.RECORDING.getValue().equals(ordermodeltype) || OrdermodeltypeEnem.LIVE_BROADCAST.getValue().equals(ordermodeltype) ||
                            OrdermodeltypeEnem.SMALL_VIDEO.getValue().equals(ordermodeltype)) {
                        //录播课，直播，小视频订单
                        //未支付，未发货
                        if ("0".equals(ordersBean.getPaystatus()) && "0".equals(ordersBean.getReceiptflag())) {
                            // For recording, live and small-video orders, unpaid and not received
                            // shows the receipt and cancel rows. Paid and received hides every
                            // row, the same as the reset above.
                            tvGather.setVisibility(View.VISIBLE);
                            tvSend.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.VISIBLE);
                            tvRegoods.setVisibility(View.GONE);
                        }
                        //已支付，已发货
                        if ("1".equals(ordersBean.getPaystatus()) && "1".equals(ordersBean.getReceiptflag())) {
                            tvGather.setVisibility(View.GONE);
                            tvSend.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            tvRegoods.setVisibility(View.GONE);
                        }
                    } else {
                        //物品订单
                        if ("3".equals(orderstatus) || "4".equals(orderstatus)) {//已退货
                            tvGather.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            tvRegoods.setVisibility(View.GONE);
                            tvSend.setVisibility(View.GONE);
                            // This return leaves the whole method before the popup code, so a
                            // physical-goods order with status "3" or "4" opens no popup at all.
                            return;
                        }
                        // For physical goods, "1"/"0" shows send and return, "0"/"1" shows receipt
                        // and return, "0"/"0" shows receipt, send and cancel, and "1"/"1" shows
                        // only return. Values other than "0" or "1" match no check and leave every
                        // row hidden.
                        if ("1".equals(ordersBean.getPaystatus()) && "0".equals(ordersBean.getReceiptflag())) {//已支付，未发货
                            tvGather.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            tvSend.setVisibility(View.VISIBLE);
                            tvRegoods.setVisibility(View.VISIBLE);
                        }
                        if ("0".equals(ordersBean.getPaystatus()) && "1".equals(ordersBean.getReceiptflag())) {//未支付，已发货
                            tvSend.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            tvRegoods.setVisibility(View.VISIBLE);
                            tvGather.setVisibility(View.VISIBLE);
                        }
                        if ("0".equals(ordersBean.getPaystatus()) && "0".equals(ordersBean.getReceiptflag())) {//未支付，未发货
                            tvGather.setVisibility(View.VISIBLE);
                            tvSend.setVisibility(View.VISIBLE);
                            tvCancel.setVisibility(View.VISIBLE);
                            tvRegoods.setVisibility(View.GONE);
                        }
                        if ("1".equals(ordersBean.getPaystatus()) && "1".equals(ordersBean.getReceiptflag())) {//已支付，已发货
                            tvRegoods.setVisibility(View.VISIBLE);
                            tvSend.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            tvGather.setVisibility(View.GONE);
                        }
                    }
                }
                // Rows set to GONE take no space, so the height measured in initpopuwindow may no
                // longer fit the rows now visible. The placement below needs the current size.
                popview.measure(0, 0);
                popupWidth = popview.getMeasuredWidth();
                popupHeight = popview.getMeasuredHeight();
                // The activity window is dimmed to half alpha while the popup is open; the dismiss
                // listener set below puts it back to 1.0.
                backgroundAlpha(OrderListNewActivity.this, 0.5f);
                view.getLocationOnScreen(location);
                // show above the view when there is not enough room below it
                if (screenHeight - location[1] < popupHeight) {
                    ivTriangle.setVisibility(View.GONE);
                    ivTriangleDown.setVisibility(View.VISIBLE);
                    // The x value centers the popup over the view. For example, a view at x 600
                    // that is 200 wide, with popupWidth 400, gives 600 + 100 - 200 = 500. With
                    // screenHeight 1920, a view top of 1700 and popupHeight 300, only 220 pixels
                    // remain, so y = 1700 - 300 - 10 = 1390 and the downward arrow is shown.
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight - 10);
                } else {
                    ivTriangle.setVisibility(View.VISIBLE);
                    ivTriangleDown.setVisibility(View.GONE);
                    // Below the view, the popup's top sits 10 pixels under the view's bottom edge,
                    // with the upward arrow.
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - popupWidth / 2, location[1] + view.getHeight() + 10);
                }
                popupWindow.setOnDismissListener(() -> {
                    restoreBackgroundAlpha();
                });
                // Listeners are set again on every tap so each lambda captures this tap's order
                // and position. The shared row views would otherwise keep acting on the previously
                // tapped order.
                tvCancel.setOnClickListener(view1 -> {
                    cancelOrder(ordersBean, view1);
                });
                tvGather.setOnClickListener(view1 -> {
                    openReceipt(ordersBean, view1);
                });
                tvSend.setOnClickListener(view1 -> {
                    sendGoods(ordersBean, adapter, position, view1);
                });
                tvRegoods.setOnClickListener(view12 -> {
                    returnGoods(ordersBean, view12);
                });
                break;
            case R.id.btn_send:
                sendGoods((OrderListModel.ReturndataBean.OrdersBean) adapter.getData().get(position), adapter, position, view);
                break;
        }
    }

    private void restoreBackgroundAlpha() {
        // Full opacity, undoing the 0.5 dim applied when the popup opens.
        backgroundAlpha(this, 1.0f);
    }

    private void cancelOrder(final OrderListModel.ReturndataBean.OrdersBean ordersBean, View view1) {
        // Flag 2 routes the response to case 2 of sucCess, which reloads the list on success. The
        // popup closes at once, without waiting for the result.
        mApi.cancelGoods(MyApplication.ToKen, ordersBean.getId() + "", 2);
        popupWindow.dismiss();
    }

    private void openReceipt(final OrderListModel.ReturndataBean.OrdersBean ordersBean, View view1) {
        // "id" and "orderId" both carry the same order id as text.
        Bundle bundle = new Bundle();
        bundle.putString("amount", ordersBean.getAmount() + "");
        bundle.putString("id", ordersBean.getId() + "");
        boolean hasAcc = false;
        // hasAcc becomes true when any goods entry has renewflag "1", and the loop stops at the
        // first match; an empty goods list leaves it false.
        for (int i = 0; i < ordersBean.getGoodsinfos().size(); i++) {
            if ("1".equals(ordersBean.getGoodsinfos().get(i).getRenewflag())) {
                hasAcc = true;
                break;
            }
        }
        bundle.putString("orderId", String.valueOf(ordersBean.getId()));
        bundle.putBoolean("hasAcc", hasAcc);
        startIntent(WeiXinReceiptActivity.class, bundle);
        popupWindow.dismiss();
    }

    private void sendGoods(final OrderListModel.ReturndataBean.OrdersBean ordersBean, BaseQuickAdapter adapter, int position, View view1) {
        // validStatus "1" opens SendGoodsActivity with the id and the whole order read from the
        // adapter at this position. "2" shows a fixed message, and any other value shows the
        // order's own status text. Only the first path closes the popup, so after a toast the user
        // can still pick another row.
        if ("1".equals(ordersBean.getValidStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderid", ordersBean.getId() + "");
            bundle.putSerializable("orderitem", (OrderListModel.ReturndataBean.OrdersBean) adapter.getData().get(position));
            startIntent(SendGoodsActivity.class, bundle);
            popupWindow.dismiss();
        } else if ("2".equals(ordersBean.getValidStatus())) {
            Toast.makeText(mActivity, getString(R.string.no_send), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, ordersBean.getValidStatusText(), Toast.LENGTH_SHORT).show();
        }
    }

    private void returnGoods(final OrderListModel.ReturndataBean.OrdersBean ordersBean, View view1) {
        // The return-support check runs first, so ifSupportReturns "0" shows its text even when
        // validStatus is "1".
        if ("0".equals(ordersBean.getIfSupportReturns())) {
            Toast.makeText(mActivity, ordersBean.getIfSupportReturnsText(), Toast.LENGTH_SHORT).show();
            return;
        }
        if ("1".equals(ordersBean.getValidStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderid", ordersBean.getId() + "");
            startIntent(ReturnGoodsActivity.class, bundle);
            popupWindow.dismiss();
        } else if ("2".equals(ordersBean.getValidStatus())) {
            Toast.makeText(mActivity, getString(R.string.no_retrun), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, ordersBean.getValidStatusText(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // pageindex is raised before the call so the request asks for the next page. Flag 1 sends
        // the response to case 1 of sucCess, or to fail, which lowers it again.
        pageindex++;
        mApi.getOrderList(MyApplication.ToKen, "", orderstatus, pageindex + "", pagesize + "",
                paystatus, receiptflag, 1);
    }

    @Override
    public void onRefresh() {
        // The progress dialog shown here is dismissed by sucCess or fail, whichever answers.
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }

    private void refresh() {
        // Resetting to page 1 means the next load-more after a filter change asks for page 2 under
        // the new filter, not a page number left over from the old one.
        pageindex = 1;
        mApi.getOrderList(MyApplication.ToKen, "", orderstatus, pageindex + "", pagesize + "",
                paystatus, receiptflag, 0);
    }

    @Override
    public void sucCess(String JsonData, int flag, Object model, HttpInfo info) {
        super.sucCess(JsonData, flag, model, info);
        dismissKProgressHUD();
        final OrderListModel listModel;
        // The flag is the last argument given to the mApi call. 0 is a fresh first page, 1 is a
        // further page, and 2 is a cancel result.
        switch (flag) {
            case 0:
                listModel = (OrderListModel) model;
                if (listModel != null) {
                    if ("1".equals(listModel.getReturncode())) {
                        runOnUiThread(() -> {
                            try {
                                swRefresh.setRefreshing(false);
                                // The first page replaces every row instead of appending, so rows
                                // from an older filter or an earlier page do not stay in the list.
                                orders.clear();
                                orders.addAll(listModel.getReturndata().getOrders());
                                orderAdapter.setNewData(orders);
                                // For example, totalrecord 2 is less than pagesize 3, so load-more
                                // is ended. With totalrecord 3 it stays on, and the first scroll
                                // to the end asks for page 2.
                                if (listModel.getReturndata().getTotalrecord() < pagesize)
                                    orderAdapter.loadMoreEnd(true);
                            } catch (Exception e) {

                            }
                        });
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                }
                break;
            case 1:
                OrderListModel omodel = (OrderListModel) model;
                if (omodel != null) {
                    if ("1".equals(omodel.getReturncode())) {
                        if (omodel.getReturndata() != null) {
                            // An empty further page means there is nothing more to load; returning
                            // here skips the addData call below.
                            if (omodel.getReturndata().getOrders().size() == 0) {
                                runOnUiThread(() -> orderAdapter.loadMoreEnd());
                                return;
                            }
                            runOnUiThread(() -> {
                                orderAdapter.addData(omodel.getReturndata().getOrders());
                                orderAdapter.loadMoreComplete();
                            });
                        }
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                } else {
                    // With no model, the raw response text is shown and load-more is ended, so the
                    // footer does not keep asking for pages.
                    showError(JsonData, mActivity);
                    runOnUiThread(() -> orderAdapter.loadMoreEnd());
                }
                break;
            case 2:
                ObjectModel oModel = (ObjectModel) model;
                if (oModel == null) {
                    showError(JsonData, mActivity);
                } else if ("1".equals(oModel.getReturncode())) {
                    // A successful cancel reloads the first page with the current filters, so the
                    // cancelled order shows its new state.
                    runOnUiThread(() -> {
                        onRefresh();
                        ToastUtils.showLongToast(OrderListNewActivity.this, "取消成功");
                    });
                } else {
                    showError(oModel.getErrormsg(), mActivity);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the activity returns to the front, for example after the send,
        // return or receipt screens, so the list shows changes made there.
        onRefresh();
    }

    @OnClick({R.id.tv_all, R.id.tv_nopay, R.id.tv_payed, R.id.tv_sended, R.id.tv_change,
            R.id.tv_finish, R.id.tv_return_goods, R.id.iv_search, R.id.rl_add})
    public void onViewClicked(View view) {
        // Every filter tab sets all four filter fields, so values from an earlier tab never carry
        // over. For example, tv_finish asks for paystatus "1" and receiptflag "1", while
        // tv_return_goods clears both and asks for orderstatus "3". The add and search entries
        // only open other activities and leave the filters and the list as they are.
        switch (view.getId()) {
            case R.id.tv_return_goods:
                paystatus = "";
                receiptflag = "";
                orderstatus = "3";
                ordertype = "";
                SelectState();
                tvReturnGoods.setSelected(true);
                onRefresh();
                break;
            case R.id.tv_all:
                paystatus = "";
                receiptflag = "";
                orderstatus = "";
                SelectState();
                tvAll.setSelected(true);
                ordertype = "1";
                onRefresh();
                break;
            case R.id.rl_add:
                startIntent(NewOrder2Activity.class);
                break;
            case R.id.iv_search:
                startIntent(SearchOrderActiivty.class);
                break;
            case R.id.tv_nopay://未支付
                paystatus = "0";
                receiptflag = "";
                orderstatus = "";
                ordertype = "1";
                SelectState();
                tvNopay.setSelected(true);
                onRefresh();
                break;
            case R.id.tv_payed://已支付
                paystatus = "1";
                receiptflag = "";
                orderstatus = "";
                ordertype = "1";
                SelectState();
                tvPayed.setSelected(true);
                onRefresh();
                break;
            case R.id.tv_sended://已发货
                paystatus = "";
                receiptflag = "1";
                orderstatus = "";
                ordertype = "1";
                SelectState();
                tvSended.setSelected(true);
                onRefresh();
                break;
            case R.id.tv_change:
                paystatus = "";
                receiptflag = "";
                orderstatus = "1";
                ordertype = "2";
                SelectState();
                tvChange.setSelected(true);
                onRefresh();
                break;
            case R.id.tv_finish:
                paystatus = "1";
                receiptflag = "1";
                orderstatus = "";
                ordertype = "1";
                SelectState();
                tvFinish.setSelected(true);
                onRefresh();
                break;
        }
    }

}
