/*
 * Binds the goods lines of one order into rows: logo via Glide, name, price with a yuan sign,
 * quantity, and an authorization link. The shared ordersBean sets per-order rules; order status
 * "3" hides the authorization link on every row. A tap on a row goes to the listener registered
 * through setListener, which must be set before the first tap. A tap on the link starts
 * GetAuthorNumberActivity with the goods, order and order-item ids.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.GetAuthorNumberActivity;
import com.dalnovan.eq366pt.android.modle.MeOderModel;

import java.util.List;

public class DMeOrder2Adapter extends BaseQuickAdapter<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean, BaseViewHolder> {

    private Context context;
    private MeOderModel.ReturndataBean.OrdersBean ordersBean;
    OnItemClickListener listener;

    public DMeOrder2Adapter(Context context, @LayoutRes int layoutResId, @Nullable List<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean> data, MeOderModel.ReturndataBean.OrdersBean ordersBean) {
        super(layoutResId, data);
        this.context = context;
        this.ordersBean = ordersBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean bean) {

        // Only the tapped view is passed on, so the listener receives no position or bean and has
        // to work them out from the view.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v);
            }
        });
        ImageView iv_line = helper.getView(R.id.iv_line2);
        // Only position 0 hides iv_line2; every later row shows it.
        if (helper.getPosition() == 0) {
            iv_line.setVisibility(View.GONE);
        } else {
            iv_line.setVisibility(View.VISIBLE);
        }

        ImageView iv_commodity_def = helper.getView(R.id.iv_company_logo);
        // A null logo skips the load, so the view keeps whatever image it last showed.
        if (bean.getGoodslogo() != null) {
            Glide.with(mContext).load(bean.getGoodslogo()).placeholder(R.drawable.commodity_def).into(iv_commodity_def);
        }

        if (bean.getGoodsname() != null) {
            helper.setText(R.id.tv_commodities_name, bean.getGoodsname());
        }
        if (bean.getActualprice() != null) {
            helper.setText(R.id.tv_total_price, "¥" + bean.getActualprice());
        }
        if (bean.getBuynum() != null) {
            helper.setText(R.id.tv_commodities_num, "X " + bean.getBuynum());
        }

        TextView tv_author = helper.getView(R.id.tv_author);
        ImageView iv_line3 = helper.getView(R.id.iv_line3);

        // Sets the visibility of the link and iv_line3. Status "3" hides both. Otherwise renewflag
        // "1" shows both, "0" or any other value hides them, and a null renewflag leaves them as
        // they were.
        if ("3".equals(ordersBean.getOrderstatus())) {
            tv_author.setVisibility(View.GONE);
            iv_line3.setVisibility(View.GONE);
        } else {
            if (bean.getRenewflag() != null) {
                if ("0".equals(bean.getRenewflag())) {
                    tv_author.setVisibility(View.GONE);
                    iv_line3.setVisibility(View.GONE);
                } else if ("1".equals(bean.getRenewflag())) {
                    tv_author.setVisibility(View.VISIBLE);
                    iv_line3.setVisibility(View.VISIBLE);
                } else {
                    tv_author.setVisibility(View.GONE);
                    iv_line3.setVisibility(View.GONE);
                }
            }
        }

        tv_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GetAuthorNumberActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("MeOrderActivity", "MeOrderActivity");
                bundle.putString("goodsid", bean.getId());
                // A null order id or order-item id is sent as the text "null" because of the
                // string concatenation.
                bundle.putString("orderid", ordersBean.getId() + "");
                bundle.putString("orderitemid", bean.getOrderitemsid() + "");
                // hasSQ is "1" only when authorizeflag is exactly "1"; null or any other value
                // sends "0".
                if ("1".equals(bean.getAuthorizeflag())) {
                    bundle.putString("hasSQ", "1");
                } else {
                    bundle.putString("hasSQ", "0");
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Stores the single listener used by every row's click handler; a later call replaces it.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view);
    }

}
