/*
 * Binds the rows of a RecyclerView list of orders and handles the actions each row offers. convert
 * fills one row from an OrdersBean. It picks the status text and which of the pay, cancel, return
 * and invoice buttons show from the adapter's type plus the order's pay, receipt, order and
 * invoice fields. It then wires each button to a private handler that opens another activity, a
 * web page, the payment helper or the cancel popup. Cancelling runs from the popup to
 * setOnItem2Click, then API.cancelGoods with flag 12, then sucCess, with selectedOrder carrying
 * the chosen order between these calls. sucCess also refreshes an expired access token and replays
 * the cancel, or sends the user to login when the refresh reply is 0 or -9.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.http.HttpListener;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.ChangeInvoiceActivity;
import com.dalnovan.eq366pt.android.activity.demand.DOrderDetails2Activity;
import com.dalnovan.eq366pt.android.activity.demand.DOrderDetailsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DReturnGoodsActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.callback.DMeOrderCallBack;
import com.dalnovan.eq366pt.android.enu.OrdermodeltypeEnem;
import com.dalnovan.eq366pt.android.modle.GroupPayBean;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.RefreshTokenModel;
import com.dalnovan.eq366pt.android.net.API;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.pay.PayUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.pop.CustomPopupWindow2;

import java.util.List;

/**
 * UI 订单分类适配器
 */
public class DMeOrderAdapter extends BaseQuickAdapter<MeOderModel.ReturndataBean.OrdersBean, BaseViewHolder> implements CustomPopupWindow2.OnItem2ClickListener,HttpListener {

    /**
     * Single cancel-confirmation popup created in the constructor and reused for every row; its
     * button clicks come back to setOnItem2Click.
     */
    private CustomPopupWindow2 mPop2;
    /**
     * Flag of the last response handled by sucCess, written before its returncode is checked.
     */
    public  int mFlag;
    /**
     * Only a pending value of 12 is replayed after a refresh; -1 means nothing is waiting.
     */
    private int mRetryFlag = -1;//token过期时的原请求标记
    /**
     * Used as the request flag of refreshToken, which lets sucCess tell a refresh reply apart from
     * any other reply.
     */
    public static final int INVALID_TOKEN = 99;//Token过期

    /**
     * Selects the branch in convert; the default -1 matches none of the branches 1 to 5, so the
     * status text stays empty.
     */
    private int type = -1;
    /**
     * Activity used to start other screens, to find the ll_d_me_order anchor view for the popup
     * and payment, and to post work with runOnUiThread.
     */
    private Activity context;
    /**
     * Passes this adapter as the HttpListener, so requests made through mApi report back to
     * sucCess or fail.
     */
    public API mApi = new API(this);
    /**
     * Returncode of the last parsed response, or "0" when the response had none.
     */
    public String mReturnCode;
    /**
     * Static, so the last parsed response is one value shared by all instances of this adapter.
     */
    public static ObjectModel objectModel;
    /**
     * Order last chosen for paying or cancelling; setOnItem2Click and the token-refresh replay
     * both read it, so showCancelPopup sets it before the popup opens.
     */
    MeOderModel.ReturndataBean.OrdersBean selectedOrder;
    private PayUtils mPayUtils ;//支付工具类
    private KProgressHUD mKProgressHUD;//转圈等待

    /**
     * Stores the host activity and list type, then creates the progress HUD and the cancel popup
     * once and registers this adapter for the popup's clicks, so binding rows never creates them
     * again.
     */
    public DMeOrderAdapter(Activity context, int type, @LayoutRes int layoutResId,
                           @Nullable List<MeOderModel.ReturndataBean.OrdersBean> data) {
        //父类的构造方法
        super(layoutResId,data);
        this.context = context;
        this.type = type;

        //转圈等待对话框
        mKProgressHUD = KProgressHUD.create(context);

        //弹框
        mPop2 = new CustomPopupWindow2(context);

        //弹框的点击事件
        mPop2.setOnItem2ClickListener(this);
    }


    /**
     * Called for each bound row: resets texts, sets status and button visibility by type, fills
     * amounts, wires click handlers and rebuilds the goods list. Later visibility steps override
     * earlier ones: the invoice-status step runs after the type branches, and the video-order step
     * runs last, so it wins over both.
     */
    @Override
    protected void convert(BaseViewHolder holder, MeOderModel.ReturndataBean.OrdersBean dataBean) {

        //设置订单信息
        holder.setText(R.id.tv_order_num, "订单编号：");
        // Rows are recycled, so each text is reset to a default before the order's values are
        // applied; any field that is null keeps its default.
        holder.setText(R.id.tv_is_pay, "");
        holder.setText(R.id.tv_company_name, "");
        holder.setText(R.id.tv_commodity_num, "共0件商品");
        holder.setText(R.id.tv_total_price, "¥0");
        holder.setText(R.id.tv_order_c_amount, mContext.getResources().getString(R.string.amount_zero));
        holder.setText(R.id.tv_coupon_price, mContext.getResources().getString(R.string.amount_zero));
        holder.setText(R.id.tv_amount_actually, mContext.getResources().getString(R.string.amount_zero));
        holder.setText(R.id.tv_sale_price, mContext.getResources().getString(R.string.amount_zero));
        holder.setText(R.id.tv_commodity_time, "");

        // The order number is appended only when present; otherwise the bare label set just above
        // stays.
        if (dataBean!=null&&dataBean.getOrderno()!=null){
            //订单编号
            holder.setText(R.id.tv_order_num,"订单编号：" + dataBean.getOrderno());
        }

        ImageView iv_authentic = holder.getView(R.id.iv_authentic);
        TextView tv_now_pay=holder.getView(R.id.tv_now_pay);//马上支付
        TextView tv_no_order=holder.getView(R.id.tv_no_order);//取消订单
        TextView tv_invoice_info=holder.getView(R.id.tv_invoice_info);//发票信息
        TextView tv_application_return=holder.getView(R.id.tv_application_return);//申请退货
        TextView tv_application_return2=holder.getView(R.id.tv_application_return2);//申请退货
        TextView tv_application_return3=holder.getView(R.id.tv_application_return3);//开具发票
        TextView tv_application_return4=holder.getView(R.id.tv_application_return4);//重新开具
        // Hidden first; its final state is set again from invoiceurl further down.
        tv_application_return3.setVisibility(View.GONE);//开具发票

        // Only the exact string "1" shows the badge; null or any other value hides it.
        if ("1".equals(dataBean.getServerauthflag())){
            iv_authentic.setVisibility(View.VISIBLE);//认证
        }else {
            iv_authentic.setVisibility(View.GONE);//认证
        }

        // Tapping anywhere on the row opens the details screen; openOrderDetailPage does nothing
        // when orderstatus is null.
        holder.itemView.setOnClickListener((View view)->{
            openOrderDetailPage(dataBean,view);//打开订单详情页面
        });


        // Branch by the list type given to the constructor or setType. Each branch reads paystatus
        // and receiptflag, and types 4 and 5 also read orderstatus; a branch skips its status work
        // when any of those is null.
        if (1==type) {

            //支付状态
            tv_application_return2.setVisibility(View.GONE);//申请退货2
            // Type 1 labels only unpaid orders; for example paystatus "0" with receiptflag "1"
            // gives 未付款/已发货, and a paid order keeps the empty label.
            if (dataBean.getPaystatus()!=null&&dataBean.getReceiptflag()!=null) {
                String payStatus = dataBean.getPaystatus();
                String receiptFlag = dataBean.getReceiptflag();
                if ("0".equals(payStatus) && "0".equals(receiptFlag)) {
                    holder.setText(R.id.tv_is_pay, "未付款/未发货");
                } else if ("0".equals(payStatus) && "1".equals(receiptFlag)) {
                    holder.setText(R.id.tv_is_pay, "未付款/已发货");
                }
            }

            //根据支付和发货状态显示按钮
            if (dataBean.getPaystatus()!=null&&dataBean.getReceiptflag()!=null) {
                if ("0".equals(dataBean.getPaystatus())) {//没付款
                    //未发货
                    if ("0".equals(dataBean.getReceiptflag())) {
                        tv_now_pay.setVisibility(View.VISIBLE);//马上支付
                        tv_no_order.setVisibility(View.VISIBLE);//取消订单
                        tv_application_return.setVisibility(View.GONE);//申请退货

                    } else if ("1".equals(dataBean.getReceiptflag())) {  //已发货，隐藏取消订单按钮，显示申请退货按钮
                        tv_now_pay.setVisibility(View.VISIBLE);
                        tv_no_order.setVisibility(View.GONE);
                        tv_application_return.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (2==type){

            //支付状态
            if (dataBean.getPaystatus()!=null&&dataBean.getReceiptflag()!=null) {
                String payStatus = dataBean.getPaystatus();
                String receiptFlag = dataBean.getReceiptflag();
                if ("1".equals(payStatus) && "0".equals(receiptFlag)) {
                    holder.setText(R.id.tv_is_pay, "已付款/未发货");
                }else if ("0".equals(payStatus) && "0".equals(receiptFlag)) {
                    holder.setText(R.id.tv_is_pay, "未付款/未发货");
                }
            }

            //根据支付和发货状态显示按钮
            if (dataBean.getPaystatus()!=null&&dataBean.getReceiptflag()!=null) {
                // For every paid order in this list the order time also goes to
                // tv_commodity_time2, whatever the receipt flag; only the paid-and-unshipped case
                // changes the buttons.
                if ("1".equals(dataBean.getPaystatus())) {//已经付款
                    if ("0".equals(dataBean.getReceiptflag())) {//但是未发货
                        tv_now_pay.setVisibility(View.GONE);
                        tv_no_order.setVisibility(View.GONE);
                        tv_application_return2.setVisibility(View.VISIBLE);//申请退货2
                        tv_application_return.setVisibility(View.GONE);
                    }
                    holder.setText(R.id.tv_commodity_time2, dataBean.getOrdertime());
                }else if ("0".equals(dataBean.getPaystatus())){//没付款
                    if ("0".equals(dataBean.getReceiptflag())) {//未发货
                        tv_now_pay.setVisibility(View.VISIBLE);//马上支付
                        tv_no_order.setVisibility(View.VISIBLE);//取消订单
                        tv_application_return2.setVisibility(View.GONE);//申请退货2
                        tv_application_return.setVisibility(View.GONE);
                    }
                }
            }

        } else if (3==type){

            //支付状态
            holder.setText(R.id.tv_is_pay, "已完成");

            //已付款且已发货显示申请退货2
            if (dataBean.getPaystatus()!=null&&dataBean.getReceiptflag()!=null) {
                // Only an order that is both paid and shipped changes buttons here, showing the
                // second return button and hiding pay, cancel and the first return.
                if ("1".equals(dataBean.getPaystatus())&& "1".equals(dataBean.getReceiptflag())) {
                    tv_now_pay.setVisibility(View.GONE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.VISIBLE);//申请退货2
                    tv_application_return.setVisibility(View.GONE);
                }
            }


        } else if (4==type){

            //支付状态
            if (dataBean.getPaystatus()!=null&&dataBean.getReceiptflag()!=null&&dataBean.getOrderstatus()!=null) {
                String payStatus = dataBean.getPaystatus();
                String receiptFlag = dataBean.getReceiptflag();
                String orderStatus = dataBean.getOrderstatus();
                // orderstatus is checked before the pay and receipt flags, so a returned or
                // returning order shows that state even when paid and shipped. For example
                // paystatus "1", receiptflag "1" and orderstatus "4" give 退货中 with all four action
                // buttons hidden.
                if ("3".equals(orderStatus)) {//已退货
                    holder.setText(R.id.tv_is_pay, "已退货");
                    tv_now_pay.setVisibility(View.GONE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.GONE);
                } else if ("4".equals(orderStatus)) {//退货中
                    holder.setText(R.id.tv_is_pay, "退货中");
                    tv_now_pay.setVisibility(View.GONE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.GONE);
                }else if ("1".equals(payStatus) && "1".equals(receiptFlag)) {//已经付款且已发货
                    holder.setText(R.id.tv_is_pay, "已完成");
                    tv_now_pay.setVisibility(View.GONE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.VISIBLE);
                }else if ("1".equals(payStatus) && "0".equals(receiptFlag)) {//已经付款但是未发货
                    holder.setText(R.id.tv_is_pay, "已付款/未发货");
                    tv_now_pay.setVisibility(View.GONE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.VISIBLE);
                } else if ("0".equals(payStatus) && "0".equals(receiptFlag)) {//未支付以及未发货
                    holder.setText(R.id.tv_is_pay, "未付款/未发货");
                    tv_now_pay.setVisibility(View.VISIBLE);
                    tv_no_order.setVisibility(View.VISIBLE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.GONE);
                } else if ("0".equals(payStatus) && "1".equals(receiptFlag)) {//没支付---已发货
                    holder.setText(R.id.tv_is_pay, "未付款/已发货");
                    tv_now_pay.setVisibility(View.VISIBLE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.VISIBLE);
                    tv_application_return2.setVisibility(View.GONE);
                }
            }

        } else if (5==type){

            //支付状态
            if (dataBean.getPaystatus()!=null&&dataBean.getReceiptflag()!=null&&dataBean.getOrderstatus()!=null) {
                String payStatus = dataBean.getPaystatus();
                String receiptFlag = dataBean.getReceiptflag();
                String orderStatus = dataBean.getOrderstatus();
                // Same decision table as type 4, case for case.
                if ("3".equals(orderStatus)) {//已退货
                    holder.setText(R.id.tv_is_pay, "已退货");
                    tv_now_pay.setVisibility(View.GONE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.GONE);
                } else if ("4".equals(orderStatus)) {//退货中
                    holder.setText(R.id.tv_is_pay, "退货中");
                    tv_now_pay.setVisibility(View.GONE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.GONE);
                }else if ("1".equals(payStatus)&& "1".equals(receiptFlag)) {//已经付款且已发货
                    holder.setText(R.id.tv_is_pay, "已完成");
                    tv_now_pay.setVisibility(View.GONE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.VISIBLE);
                }else if ("1".equals(payStatus)&& "0".equals(receiptFlag)) {//已经付款但是未发货
                    holder.setText(R.id.tv_is_pay, "已付款/未发货");
                    tv_now_pay.setVisibility(View.GONE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.VISIBLE);
                } else if ("0".equals(payStatus)&& "0".equals(receiptFlag)) {//未支付以及未发货
                    holder.setText(R.id.tv_is_pay, "未付款/未发货");
                    tv_now_pay.setVisibility(View.VISIBLE);
                    tv_no_order.setVisibility(View.VISIBLE);
                    tv_application_return.setVisibility(View.GONE);
                    tv_application_return2.setVisibility(View.GONE);
                }else if ("0".equals(payStatus)&& "1".equals(receiptFlag)) {//没支付---已发货
                    holder.setText(R.id.tv_is_pay, "未付款/已发货");
                    tv_now_pay.setVisibility(View.VISIBLE);
                    tv_no_order.setVisibility(View.GONE);
                    tv_application_return.setVisibility(View.VISIBLE);
                    tv_application_return2.setVisibility(View.GONE);
                }
            }

        }


        //订单时间
        if (dataBean.getOrdertime() != null) {
            // The order time is shown as the server's string, with no formatting.
            holder.setText(R.id.tv_commodity_time, dataBean.getOrdertime());
        }

        //公司名字
        if (dataBean.getServername() != null) {
            holder.setText(R.id.tv_company_name, dataBean.getServername());
        }

        //几件商品
        if (dataBean.getGoodscount() != null) {
            // Example: goodscount 3 gives 共3件商品.
            holder.setText(R.id.tv_commodity_num, "共" + dataBean.getGoodscount() + "件商品");
        }

        //商品总金额
        if (dataBean.getAmount() != null) {
            // The amount goes to two views: with a ¥ prefix in the total and as plain text in
            // tv_order_c_amount.
            holder.setText(R.id.tv_total_price, "¥"+dataBean.getAmount());
            holder.setText(R.id.tv_order_c_amount, dataBean.getAmount()+"" );
        }

        //优惠券金额
        if (dataBean.getCoupon() != null) {
            // Sign label: a coupon above zero picks the _rmb2 string, and zero or below picks
            // _rmb. For example coupon 5.0 uses _rmb2, while the number itself is formatted by
            // ZyqUtiils.doubleToString.
            if (dataBean.getCoupon()>0){
                holder.setText(R.id.tv_is_minus_black,mContext.getResources().getString(R.string._rmb2));
            }else {
                holder.setText(R.id.tv_is_minus_black,mContext.getResources().getString(R.string._rmb));
            }
            holder.setText(R.id.tv_coupon_price, ZyqUtiils.doubleToString(dataBean.getCoupon()));
        }

        //E币
        if (dataBean.getEcoinDiscount() != null) {
            // Same sign-label rule as the coupon, applied to the e-coin discount.
            if (dataBean.getEcoinDiscount()>0){
                holder.setText(R.id.tv_is_eCoin_black,mContext.getResources().getString(R.string._rmb2));
            }else {
                holder.setText(R.id.tv_is_eCoin_black,mContext.getResources().getString(R.string._rmb));
            }
            holder.setText(R.id.tv_ecoin_price, ZyqUtiils.doubleToString(dataBean.getEcoinDiscount()));
        }
        //打折
        if (dataBean.getZhekou() != null) {
            // zhekou is a string; it is parsed here only to choose the label, and the original
            // text is shown unchanged.
            if (Float.parseFloat(dataBean.getZhekou())>0){
                holder.setText(R.id.tv_is_sale_black,mContext.getResources().getString(R.string._rmb2));
            }else {
                holder.setText(R.id.tv_is_sale_black,mContext.getResources().getString(R.string._rmb));
            }
            holder.setText(R.id.tv_sale_price, dataBean.getZhekou());
        }

        //实收金额
        if (dataBean.getActualamount() != null) {
            // Concatenating with "" turns the value into text for the view.
            holder.setText(R.id.tv_amount_actually, dataBean.getActualamount()+"" );
        }

        //商品信息列表
        RecyclerView recyclerView = holder.getView(R.id.recycle_commodity);

        //发票信息，打开改变发票页面
        tv_invoice_info.setOnClickListener((View view)->{
            // Listeners are set again on every bind so each one captures this row's dataBean; a
            // recycled view drops the previous row's order.
            openChangeInvoice(dataBean, view);
        });

        //现在支付
        tv_now_pay.setOnClickListener((View view)->{
            payOrder(dataBean,view);
        });

        //取消订单
        tv_no_order.setOnClickListener((View view)->{
            showCancelPopup(dataBean,view);
        });

        //申请退货
        tv_application_return.setOnClickListener((View view)->{
            applyReturnGoods(dataBean,view);
        });

        //申请退货
        tv_application_return2.setOnClickListener((View view)->{
            returnGoods(dataBean,view);
        });

        //如果没发票，不显示开具发票
        if (WidgetUtils.isEmpty(dataBean.getInvoiceurl())) {
            // 开具发票 shows only when the order has an invoice URL; both that button and 重新开具 open
            // the same invoiceurl in the web view.
            tv_application_return3.setVisibility(View.GONE);//开具发票
        }else {
            tv_application_return3.setVisibility(View.VISIBLE);//开具发票
        }

        //开具发票(原生端跳转H5的网页)
        tv_application_return3.setOnClickListener((View view)->{
            openInvoice(dataBean,view);
        });

        //重新开具发票(原生端跳转H5的网页)
        tv_application_return4.setOnClickListener((View view)->{
            openInvoiceWeb(dataBean,view);
        });

        //重新开具发票的逻辑(原生端跳转H5的网页)
        if (dataBean.getOrderinvoicestatus()!=null){
            // Invoice status "2" hides both return buttons and 开具发票 and shows 重新开具, overriding
            // what the type branch chose. Any other non-null value hides 重新开具, and null leaves it
            // as it was.
            if ("2".equals(dataBean.getOrderinvoicestatus())){
                tv_application_return2.setVisibility(View.GONE);//申请退货2
                tv_application_return.setVisibility(View.GONE);//申请退货1
                tv_application_return3.setVisibility(View.GONE);//开具发票
                tv_application_return4.setVisibility(View.VISIBLE);//重新开具
            }else {
                tv_application_return4.setVisibility(View.GONE);//重新开具
            }
        }

        //跳转到公司主页面
        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        // The company area opens the server's page in the web view instead of the order details.
        rl_item.setOnClickListener((View view)->{
            openServerPage(dataBean,view);//打开公司服务页面
        });

        //商品信息列表
        if (dataBean.getGoodsinfos()!=null){
            // A new goods adapter is built on every bind and gets both the goods list and the
            // parent order; its item clicks open the same details screen as the row itself.
            List<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean> data = dataBean.getGoodsinfos();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            DMeOrder2Adapter goodsAdapter = new DMeOrder2Adapter(context, R.layout.item_d_me_order2, data,dataBean);
            recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setListener((View v)->{
                openOrderDetail(dataBean,v);//打开订单详情页面
            });
        }

        //录播、直播和小视频订单隐藏退货和发票按钮
        String ordermodeltype = dataBean.getOrdermodeltype();
        // Runs last, so for these three order model types the return and invoice buttons stay
        // hidden, even after the invoice-status step showed 重新开具.
        if (OrdermodeltypeEnem.RECORDING.getValue().equals(ordermodeltype)||
                OrdermodeltypeEnem.LIVE_BROADCAST.getValue().equals(ordermodeltype)||
                OrdermodeltypeEnem.SMALL_VIDEO.getValue().equals(ordermodeltype)){
            tv_application_return.setVisibility(View.GONE);//申请退货1
            tv_application_return2.setVisibility(View.GONE);//申请退货2
            tv_application_return3.setVisibility(View.GONE);//开具发票
            tv_application_return4.setVisibility(View.GONE);//重新开具
        }
    }


    //open=================================支付

    //付款
    private void payOrder(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        //赋值
        selectedOrder = dataBean;

        //根据商品数据，判断是否需要自动续费
        boolean ifAutoRenew = false;
        // Auto-renew is on when any goods entry has renewflag "1"; for example flags "0","1","0"
        // set it at index 1 and stop the loop. A null goods list leaves it false.
        for (int i = 0; dataBean.getGoodsinfos() != null && i < dataBean.getGoodsinfos().size(); i++) {
            if ("1".equals(dataBean.getGoodsinfos().get(i).getRenewflag())) {
                ifAutoRenew = true;
                break;
            }
        }
        // Payment bundle built from the order's marketing type, the fixed code "3" and the order
        // id as text; PayUtils below also gets the actual amount and id as strings and the
        // ll_d_me_order view as its anchor.
        GroupPayBean groupPayBean = new GroupPayBean(
                selectedOrder.getMarketingType(),
                "3",selectedOrder.getId()+""
        );

        //调起支付页面
        mPayUtils = new PayUtils(
                context, context,context.findViewById(R.id.ll_d_me_order), selectedOrder.getActualamount()+"", selectedOrder.getId()+"",groupPayBean,false,ifAutoRenew);
    }

    //打开取消订单页面
    private void showCancelPopup(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        //赋值
        selectedOrder = dataBean;
        //弹出popwindow
        mPop2.showAtLocation((View) context.findViewById(R.id.ll_d_me_order), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //申请退货
    private void applyReturnGoods(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        // A null ifSupportReturns counts as supported, since only the exact "0" blocks. Then
        // validStatus "1" opens the return screen, "2" shows the fixed no_retrun text, and any
        // other value shows the server's validStatusText.
        if (!"0".equals(dataBean.getIfSupportReturns())) {
            if ("1".equals(dataBean.getValidStatus())) {
                Long id = dataBean.getId();
                Intent intent = new Intent(mContext, DReturnGoodsActivity.class);
                Bundle bundle = new Bundle();
                // The id is sent as a string; a null id becomes the text "null".
                bundle.putString("DmeOrderAdapterId", id + "");
                bundle.putString("DmeOrderAdapter", "DmeOrderAdapter");
                intent.putExtras(bundle);
                // Started for result with request code 2 on the host activity, so the result
                // arrives in that activity's onActivityResult, not in this adapter.
                context.startActivityForResult(intent, 2);
            } else if ("2".equals(dataBean.getValidStatus())) {//不可退货
                Toast.makeText(mContext, mContext.getString(R.string.no_retrun), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, dataBean.getValidStatusText(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, dataBean.getIfSupportReturnsText(), Toast.LENGTH_SHORT).show();
        }
    }
    //申请退货2
    private void returnGoods(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        // Same decision as applyReturnGoods, bound to the second return button.
        if (!"0".equals(dataBean.getIfSupportReturns())) {
            if ("1".equals(dataBean.getValidStatus())) {
                Long id = dataBean.getId();
                Intent intent = new Intent(mContext, DReturnGoodsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("DmeOrderAdapterId", id + "");
                bundle.putString("DmeOrderAdapter", "DmeOrderAdapter");
                intent.putExtras(bundle);
                context.startActivityForResult(intent, 2);
            } else if ("2".equals(dataBean.getValidStatus())) {//不可退货
                Toast.makeText(mContext, mContext.getString(R.string.no_retrun), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, dataBean.getValidStatusText(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, dataBean.getIfSupportReturnsText(), Toast.LENGTH_SHORT).show();
        }
    }

    //打开订单详情页面
    private void openOrderDetailPage(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        // A null orderstatus opens nothing. Statuses "3" and "4" go to DOrderDetails2Activity and
        // any other value goes to DOrderDetailsActivity; both get the whole order as a
        // Serializable extra.
        if (dataBean.getOrderstatus()!=null){
            if ("3".equals(dataBean.getOrderstatus())||"4".equals(dataBean.getOrderstatus())){//已退货或退货中
                Intent intent = new Intent(context, DOrderDetails2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DMeOderActivityItem", dataBean);
                bundle.putString("DMeOderActivity", "DMeOderActivity");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }else {
                Intent intent = new Intent(context, DOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DMeOderActivityItem", dataBean);
                bundle.putString("DMeOderActivity", "DMeOderActivity");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }

    //从商品列表打开订单详情页面
    private void openOrderDetail(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        // Same routing as openOrderDetailPage, used by taps inside the goods list.
        if (dataBean.getOrderstatus()!=null){
            if ("3".equals(dataBean.getOrderstatus())||"4".equals(dataBean.getOrderstatus())){//已退货或退货中
                Intent intent = new Intent(context, DOrderDetails2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DMeOderActivityItem", dataBean);
                bundle.putString("DMeOderActivity", "DMeOderActivity");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }else {
                Intent intent = new Intent(context, DOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DMeOderActivityItem", dataBean);
                bundle.putString("DMeOderActivity", "DMeOderActivity");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }

    //打开改变发票页面
    private void openChangeInvoice(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        Intent intent = new Intent(context, ChangeInvoiceActivity.class);
        // The id is passed as text; String.valueOf of a null Long gives "null".
        intent.putExtra("orderid", String.valueOf(dataBean.getId()));
        context.startActivity(intent);
    }

    //使用原生端H5的网页
    private void openInvoice(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        Intent intent=new Intent(mContext, WebViewForH5Activity.class);
        intent.putExtra("url",dataBean.getInvoiceurl());
        mContext.startActivity(intent);
    }

    //使用原生端H5的网页
    private void openInvoiceWeb(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        // Opens the same page as openInvoice; both buttons lead to invoiceurl.
        Intent intent=new Intent(mContext, WebViewForH5Activity.class);
        intent.putExtra("url",dataBean.getInvoiceurl());
        mContext.startActivity(intent);
    }

    //使用原生端H5的网页
    private void openServerPage(MeOderModel.ReturndataBean.OrdersBean dataBean, View view) {
        Intent intent=new Intent(mContext, WebViewForH5Activity.class);
        // URL is the web base, then the server-main path, then serverid, joined by plain
        // concatenation; a null serverid is appended as "null".
        intent.putExtra("url",HttpContants.webBaseUrl+HttpContants.SERVRMAIN+dataBean.getServerid());
        mContext.startActivity(intent);
    }

    //open=================================取消订单

    //取消订单点击事件
    @Override
    public void setOnItem2Click(View v) {
        // Dispatches popup clicks. Close and the close icon only dismiss. Confirm sends
        // cancelGoods with flag 12 for selectedOrder and shows the spinner, which stays up until
        // sucCess handles the flag 12 reply. Without an id it shows a toast and sends nothing.
        // Each handled case dismisses the popup.
        switch (v.getId()) {
            //取消
            case R.id.bt_closed:
                mPop2.dismiss();
                break;
            //确定
            case R.id.bt_sure:

                // Read from shared preferences at click time, so a token stored by a refresh in
                // sucCess is used by the next cancel.
                String token = KeyValueSPUtils.getString(mContext, "accessToken");
                //获取订单号
                if (selectedOrder.getId()!=null){
                    Long id = selectedOrder.getId();
                    //显示转圈
                    mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setDetailsLabel("正在取消")
                            .setAnimationSpeed(1)
                            .setDimAmount(.5f)
                            .show();

                    //请求网络
                    mApi.cancelGoods(token, id+"", 12);
                }else {
                    ToastUtils.showShortToast(mContext,"取消失败！");
                }

                //关闭弹窗
                mPop2.dismiss();
                break;
            //关闭
            case R.id.iv_close:
                mPop2.dismiss();
                break;
        }

    }

    //消失取消进度框
    private void dismissProgress(){
        // Called from sucCess through runOnUiThread once the cancel reply arrives.
        mKProgressHUD.dismiss();
    }

    //取消回调
    private void onCancelResult(ObjectModel objectModel) {
        // Returncode "1" shows success and calls DMeOrderCallBack.noTifyClick; "0" shows failure;
        // any other code shows nothing.
        if ("1".equals(objectModel.getReturncode())) {
            ToastUtils.showShortToast(context,"取消成功！");
            DMeOrderCallBack.noTifyClick();
        }else if ("0".equals(objectModel.getReturncode())){//返回数据异常
            ToastUtils.showShortToast(context,"取消失败！");
        }
    }

    /**
     * Changes which convert branch applies; rows already bound keep their look until they are
     * bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Parses each response as ObjectModel and routes on returncode and flag. A -9 on a normal
     * request starts a refresh with flag 99. A 0 or -9 on the refresh reply exits the app and
     * opens login. A 1 on the refresh reply stores the new tokens and replays a pending cancel.
     * Otherwise a flag 12 reply ends the cancel. Any exception is caught and only printed.
     */
    @Override
    public void sucCess(String json, int flag, Object model, HttpInfo info) {
        try {
            Gson gson = new Gson();
            objectModel = gson.fromJson(json, new TypeToken<ObjectModel>() {
            }.getType());
            mFlag = flag;

            //判断模型是否为null
            if (objectModel.getReturncode() != null) {
                mReturnCode = objectModel.getReturncode();
                // The flag != INVALID_TOKEN guard keeps a -9 reply to the refresh itself from
                // starting another refresh. Example: a cancel returns -9 with flag 12, so
                // mRetryFlag becomes 12 and a refresh is sent with flag 99.
                if ("-9".equals(objectModel.getReturncode()) && flag != INVALID_TOKEN) {
                    //请求refreshToken
                    mRetryFlag = flag;
                    String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(),"refreshToken");
                    mApi.refreshToken("android","refresh_token",refreshToken,INVALID_TOKEN);
                } else if (flag == INVALID_TOKEN && ("0".equals(objectModel.getReturncode())
                        || "-9".equals(objectModel.getReturncode()))) { //TOKEN过期
                    //上下文-关闭应用
                    MyApplication.getInstance().exitApplication();
                    //跳转到登陆页面
                    context.runOnUiThread(() -> {
                        openLogin();
                    });
                } else if (flag == INVALID_TOKEN && "1".equals(objectModel.getReturncode())) {//TOKEN刷新成功
                    //存储刷新者的令牌
                    RefreshTokenModel tokenModel = gson.fromJson(json, new TypeToken<RefreshTokenModel>() {
                    }.getType());
                    // Both tokens go to preferences, and the access token also goes to
                    // MyApplication.ToKen, before the replay, so the replayed request and later
                    // reads use the new token.
                    KeyValueSPUtils.putString(context,"refreshToken", tokenModel.getReturndata().getRefreshtoken());
                    //存储accessToken
                    KeyValueSPUtils.putString(context,"accessToken", tokenModel.getReturndata().getAccesstoken());
                    MyApplication.ToKen = tokenModel.getReturndata().getAccesstoken();
                    //重新请求
                    if (12 == mRetryFlag && selectedOrder != null && selectedOrder.getId() != null) {
                        mRetryFlag = -1;
                        mApi.cancelGoods(tokenModel.getReturndata().getAccesstoken(), selectedOrder.getId()+"", 12);
                    }
                } else if (12 == flag) {
                    //消失进度框
                    context.runOnUiThread(() -> {
                        dismissProgress();
                    });
                    //取消结果
                    ObjectModel cancelModel = (ObjectModel) model;
                    context.runOnUiThread(() -> {
                        onCancelResult(cancelModel);
                    });
                }
            } else {
                //数据解析失败
                mReturnCode = "0";
                ToastUtils.showLongToast(context, "数据格式错误！");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failed requests leave all fields and views as they are.
     */
    @Override
    public void fail(String message, int flag) {

    }

    //跳转到登陆页面
    private void openLogin(){
        // Runs after exitApplication has been called; the login screen is started through
        // mContext.
        Intent intent = new Intent(context, LoginActivity.class);
        mContext.startActivity(intent);
    }


}
