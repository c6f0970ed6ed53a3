/*
 * Binds order-detail goods rows, each holding a nested list and two links. Every bind builds a
 * fresh ScrollLinearLayoutManager and a DOrderDetails2Adapter over four empty strings, so the
 * nested list always shows four copies of item_d_order_details2 as inflated. The apply-service
 * link opens DApplyServiceActivity with the goods fields and the serialized order. The
 * authorization link opens GetAuthorNumberActivity with the goods, order and order-item ids. Both
 * read the order bean given to the constructor.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DApplyServiceActivity;
import com.dalnovan.eq366pt.android.activity.demand.GetAuthorNumberActivity;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DOrderDetailsAdapter extends BaseQuickAdapter<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean, BaseViewHolder> {

    private MeOderModel.ReturndataBean.OrdersBean ordersBean;

    public DOrderDetailsAdapter(int layoutResId, @Nullable List<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean> data, MeOderModel.ReturndataBean.OrdersBean ordersBean) {
        super(layoutResId, data);
        this.ordersBean = ordersBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean bean) {


        ImageView iv_line = helper.getView(R.id.iv_line3);
        // Only position 0 hides iv_line3; every later row shows it.
        if (helper.getPosition() == 0) {
            iv_line.setVisibility(View.GONE);
        } else {
            iv_line.setVisibility(View.VISIBLE);
        }

        RecyclerView recycle_commodities_num_list = helper.getView(R.id.recycle_commodities_num_list);
        // Setting a new layout manager and adapter on each bind replaces the nested list's
        // previous ones, so a recycled row does not keep the old nested state.
        recycle_commodities_num_list.setLayoutManager(new ScrollLinearLayoutManager(mContext));

        // Four entries mean four nested rows; their content is ignored because the nested adapter
        // binds nothing.
        List<String> numData = new ArrayList<>();
        numData.add("");
        numData.add("");
        numData.add("");
        numData.add("");
        DOrderDetails2Adapter orderDetails2Adapter = new DOrderDetails2Adapter(R.layout.item_d_order_details2, numData);

        recycle_commodities_num_list.setAdapter(orderDetails2Adapter);

        // No visibility rule is applied to either link, so tv_apply_service and tv_author keep
        // whatever visibility the layout or the recycled view gives them.
        TextView tv_apply_service = helper.getView(R.id.tv_apply_service);

        tv_apply_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, DApplyServiceActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("DOrderDetailsActivity", "DOrderDetailsActivity");
                // Goods fields are added only when non-null, and the order is added as a
                // Serializable extra when present.
                if (bean.getGoodslogo() != null) {
                    bundle.putString("goodsLogo", bean.getGoodslogo());
                }
                if (bean.getGoodsname() != null) {
                    bundle.putString("goodsName", bean.getGoodsname());
                }
                if (bean.getBuynum() != null) {
                    bundle.putString("goodsBuyNum", bean.getBuynum());
                }
                if (bean.getActualprice() != null) {
                    bundle.putString("goodsActualprice", bean.getActualprice());
                }
                if (ordersBean!=null){
                    bundle.putSerializable("DOrderDetailsActivityBean", ordersBean);
                }
                it.putExtras(bundle);
                mContext.startActivity(it);
            }
        });

        TextView tv_author = helper.getView(R.id.tv_author);

        tv_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GetAuthorNumberActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("DOrderDetailsActivity", "DOrderDetailsActivity");
                bundle.putString("goodsid", bean.getId());
                // A null order id or order-item id becomes the text "null" through concatenation.
                bundle.putString("orderid", ordersBean.getId() + "");
                // No hasSQ key is sent, unlike the other adapters that open this screen.
                bundle.putString("orderitemid", bean.getOrderitemsid() + "");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }
}
