/*
 * Binds order summaries into list rows: customer, order number, contact, goods count, amounts,
 * source, time, authentication badge, order type and a payment and shipment status. Amount fields
 * first get zero text and are then overwritten wherever the order has a value, so a recycled row
 * never keeps an earlier order's figures. Taps on the status text, the send button and the title
 * are registered as child clicks for the adapter's listener. Direct listeners on the title and on
 * the whole row open OrderDetailsActivity with the order's id as a string and the order object
 * itself.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.OrderDetailsActivity;
import com.dalnovan.eq366pt.android.modle.OrderListModel;

import java.text.DecimalFormat;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListModel.ReturndataBean.OrdersBean, BaseViewHolder> {

    /**
     * Formats with exactly two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat priceFormat = new DecimalFormat("0.00");

    public OrderListAdapter(@LayoutRes int layoutResId, @Nullable List<OrderListModel.ReturndataBean.OrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListModel.ReturndataBean.OrdersBean orderBean) {
        // These ids are routed to the item-child click listener set on the adapter; the title also
        // gets its own click listener further down.
        holder.addOnClickListener(R.id.tv_status);
        holder.addOnClickListener(R.id.btn_send);
        holder.addOnClickListener(R.id.ll_order_title);
        holder.setText(R.id.tv_cusname, orderBean.getTaxname())
                .setText(R.id.tv_orderno, orderBean.getOrderno())
                .setText(R.id.tv_linkman, orderBean.getLinkman())
                .setText(R.id.tv_goodscount, "共计" + orderBean.getGoodscount() + "商品")
                .setText(R.id.tv_amount, "共计\uffe5" + orderBean.getAmount());
        // The defaults come first because rows are reused; each amount that is null below keeps
        // its zero text.
        holder.setText(R.id.tv_order_c_amount, mContext.getResources().getString(R.string.amount_zero));
        holder.setText(R.id.tv_coupon_price, mContext.getResources().getString(R.string.amount_zero));
        holder.setText(R.id.tv_amount_actually, mContext.getResources().getString(R.string.amount_zero));
        holder.setText(R.id.tv_sale_price, mContext.getResources().getString(R.string.amount_zero));
        holder.setText(R.id.tv_ecoin_price, "0.00" );
        if (orderBean.getAmount() != null) {
            holder.setText(R.id.tv_order_c_amount, priceFormat.format(orderBean.getAmount()));
        }
        if (orderBean.getCoupon() != null) {
            holder.setText(R.id.tv_coupon_price, priceFormat.format(orderBean.getCoupon()));
        }
        if (orderBean.getActualamount() != null) {
            holder.setText(R.id.tv_amount_actually, priceFormat.format(orderBean.getActualamount()));
        }
        // The discount and e-coin values go through Double.valueOf before formatting, while the
        // other amounts are formatted as returned.
        if (orderBean.getZhekou() != null) {
            holder.setText(R.id.tv_sale_price, priceFormat.format(Double.valueOf(orderBean.getZhekou())));
        }
        if (orderBean.getEcoinDiscount() != null) {
            holder.setText(R.id.tv_ecoin_price, priceFormat.format(Double.valueOf(orderBean.getEcoinDiscount())));
        }
        // Source "1" shows internal and "2" shows external; anything else blanks the label so that
        // a reused row shows no stale source.
        if ("1".equals(orderBean.getSource())) {
            holder.setText(R.id.tv_from, "内部");
        } else if ("2".equals(orderBean.getSource())) {
            holder.setText(R.id.tv_from, "外部");
        } else {
            holder.setText(R.id.tv_from, "");
        }
        holder.setText(R.id.tv_ordertime, orderBean.getOrdertime());
        // A null flag is treated like any value other than "1".
        if ("1".equals(orderBean.getAuthflag())) {
            holder.setVisible(R.id.iv_author, true);
        } else {
            holder.setVisible(R.id.iv_author, false);
        }
        // Only type "1" is labelled a sales order; every other value, null included, is labelled
        // an exchange order.
        if ("1".equals(orderBean.getOrdertype())){
            holder.setText(R.id.tv_issale, "销售订单");
        }else {
            holder.setText(R.id.tv_issale, "换货订单");
        }


        holder.getView(R.id.ll_order_title).setOnClickListener(view -> {
            startDetailsFromTitle(orderBean, view);

        });
        holder.itemView.setOnClickListener(view -> {
            startDetailsFromItem(orderBean, view);
        });
        // The status combines two flags. Paid and receipt flag "1" gives completed, paid alone
        // gives paid but not shipped, receipt flag alone gives unpaid but shipped, and neither
        // gives unpaid and not shipped.
        if ((orderBean.getPaystatus()).equals("1")) {     //收款了
            if ((orderBean.getReceiptflag()).equals("1")) {
                holder.setText(R.id.tv_status, "已完成");
            } else {
                holder.setText(R.id.tv_status, "已收款 未发货");
            }
        } else {        //未收款了
            if ((orderBean.getReceiptflag()).equals("1")) {
                holder.setText(R.id.tv_status, "未收款 已发货");
            } else {
                holder.setText(R.id.tv_status, "未收款 未发货");
            }
        }
        // This runs after the payment status so that a return state replaces it: status "3" shows
        // returned and "4" shows return in progress. Other values keep the combined status.
        if (orderBean.getOrderstatus()!=null){
            if ("3".equals(orderBean.getOrderstatus())){
                holder.setText(R.id.tv_status, "已退货");
            }else if ("4".equals(orderBean.getOrderstatus())){
                holder.setText(R.id.tv_status, "退货中");
            }
        }
    }

    /**
     * Both start methods build the same intent. The id is turned into a string by concatenation,
     * and the whole order bean goes in as the "orderitem" extra, which putExtra accepts only for a
     * Serializable or Parcelable value.
     */
    private void startDetailsFromTitle(OrderListModel.ReturndataBean.OrdersBean orderBean, View view) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("id", "" + orderBean.getId());
        intent.putExtra("orderitem", orderBean);
        mContext.startActivity(intent);
    }

    private void startDetailsFromItem(OrderListModel.ReturndataBean.OrdersBean orderBean, View view) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("id", "" + orderBean.getId());
        intent.putExtra("orderitem", orderBean);
        mContext.startActivity(intent);
    }
}
