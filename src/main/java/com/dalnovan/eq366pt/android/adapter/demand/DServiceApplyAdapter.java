/*
 * Binds each order of the service-application list and nests a second list inside each row for
 * that order's goods. For every bound order it builds a fresh DServiceApply2Adapter over the
 * order's goods and passes it the order itself, so goods-level clicks can forward the full order.
 * The header fields show the order number, the order time and the supplier name.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.List;

public class DServiceApplyAdapter extends BaseQuickAdapter<MeOderModel.ReturndataBean.OrdersBean, BaseViewHolder> {
    public DServiceApplyAdapter(int layoutResId, @Nullable List<MeOderModel.ReturndataBean.OrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeOderModel.ReturndataBean.OrdersBean bean) {



        //内嵌的商品列表
        RecyclerView recyclerView = helper.getView(R.id.recycle_service_apply);

        //给RecyclerView设置布局管理器和适配器
        recyclerView.setLayoutManager(new ScrollLinearLayoutManager(mContext));

        List<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean> goodsinfos = bean.getGoodsinfos();
        // The layout manager and child adapter are new on every bind and replace whatever the
        // recycled row held. The order bean is passed as the third argument so that each goods
        // row's button can send it along.
        DServiceApply2Adapter adapter = new DServiceApply2Adapter(R.layout.item_d_service_apply2,goodsinfos,bean);
        recyclerView.setAdapter(adapter);


        //订单编号
        if(bean.getOrderno() != null){
            helper.setText(R.id.tv_order_num,bean.getOrderno());
        }

        //下单时间
        if(bean.getOrdertime() != null){
            helper.setText(R.id.tv_order_start_time,bean.getOrdertime());
        }

        //认证企业名称(供应商名字)
        if(bean.getTaxname() != null){
            helper.setText(R.id.tv_company_name,bean.getServername());
        }

    }
}
