/*
 * Binds an order into a row with contact, company, phone, order number and one line naming every
 * goods item in the order.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.OrderListModel;

import java.util.List;

public class ServerCusOrderListAdapter extends BaseQuickAdapter<OrderListModel.ReturndataBean.OrdersBean, BaseViewHolder> {

    public ServerCusOrderListAdapter(@LayoutRes int layoutResId, @Nullable List<OrderListModel.ReturndataBean.OrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListModel.ReturndataBean.OrdersBean orderBean) {
            // Prefixing "" turns the order number into a string, and an absent number shows as
            // "null".
            holder.setText(R.id.tv_linkman, orderBean.getLinkman())
                    .setText(R.id.tv_company_name, orderBean.getTaxname())
                    .setText(R.id.tv_phone, orderBean.getLinkmobilephone())
                    .setText(R.id.tv_orderno, "" + orderBean.getOrderno());
            // Joins goods names with "、" only between entries: A, B and C give "A、B、C". One item
            // gives just its name, and an empty list gives empty text.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < orderBean.getGoodsinfos().size(); i++) {
                if (i == orderBean.getGoodsinfos().size() - 1) {
                    sb.append(orderBean.getGoodsinfos().get(i).getGoodsname());
                } else {
                    sb.append(orderBean.getGoodsinfos().get(i).getGoodsname());
                    sb.append("、");
                }
            }
            holder.setText(R.id.tv_names, sb.toString());
    }
}
