/*
 * Binds the goods lines of one order inside a nested list, and each line has an apply-for-service
 * button. The parent order is passed in at construction and kept, so a click can send the whole
 * order and the tapped goods line to the service-application screen in one Bundle. Rows also show
 * the goods image, name and bought quantity. The divider above the first row is hidden.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DApplyServiceActivity;
import com.dalnovan.eq366pt.android.modle.MeOderModel;

import java.util.List;

public class DServiceApply2Adapter extends BaseQuickAdapter<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean, BaseViewHolder> {

    /**
     * Holds the order that these goods belong to, and it is sent unchanged with every click so the
     * next screen has the order context.
     */
    private MeOderModel.ReturndataBean.OrdersBean ordersDate;

    public DServiceApply2Adapter(int layoutResId, @Nullable List<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean> data,MeOderModel.ReturndataBean.OrdersBean ordersDate) {
        super(layoutResId, data);
        this.ordersDate = ordersDate;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean bean) {

        ImageView lineView = helper.getView(R.id.iv_line1);
        // Both branches set the visibility explicitly, so a recycled row never keeps the divider
        // state of the row it showed before.
        if(helper.getPosition() == 0){
            lineView.setVisibility(View.GONE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }


        TextView applyServiceView = helper.getView(R.id.tv_apply_service);
        // The listener captures this call's bean and is replaced on every rebind, so a click
        // always refers to the goods line the row currently shows.
        applyServiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DApplyServiceActivity.class);
                Bundle bundle = new Bundle();
                //标志
                bundle.putString("DCustomApplyServiceActivity","DCustomApplyServiceActivity");
                //商品图片
                bundle.putString("goodsLogo",bean.getGoodslogo());
                //商品名称
                bundle.putString("goodsName",bean.getGoodsname());
                //商品数量
                bundle.putString("goodsBuyNum",bean.getBuynum());
                //商品价格
                bundle.putString("goodsActualprice",bean.getActualprice());
                //传递整个体订单
                bundle.putSerializable("FragmentDServiceApply",ordersDate);
                //传递该商品（哪一条）的记录
                bundle.putSerializable("FragmentDServiceApply2",bean);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


        //图片
        ImageView logoView = helper.getView(R.id.iv_commodity_def);
        if(bean.getGoodslogo() != null){

            Glide.with(mContext)
                    .load(bean.getGoodslogo())
                    .placeholder(R.drawable.commodity_def)
                    .into(logoView);
        }

        //名称
        if(bean.getGoodsname() != null){
            helper.setText(R.id.tv_commodities_name,bean.getGoodsname());
        }


        //数量
        if(bean.getBuynum() != null){
            // The quantity gets an "X " prefix, so buynum "3" shows as "X 3".
            helper.setText(R.id.tv_commodities_num,"X "+bean.getBuynum());
        }


    }
}
