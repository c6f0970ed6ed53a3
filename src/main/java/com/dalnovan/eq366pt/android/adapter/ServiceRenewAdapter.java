/*
 * Binds one renewal record per row: company name, goods logo and name, order number and the start
 * and end dates, each written only when the record carries it. Two buttons on the row open either
 * a record screen or a new-renewal screen. Both hand over the same Bundle, so the target can tell
 * who called it and can read the whole record.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.NewServiceRenewAcitiviy;
import com.dalnovan.eq366pt.android.activity.RenewRecordActivity;
import com.dalnovan.eq366pt.android.modle.RenewListModel;

import java.util.List;

public class ServiceRenewAdapter extends BaseQuickAdapter<RenewListModel.ReturndataBean.RenewlistBean,BaseViewHolder> {
    public ServiceRenewAdapter(@LayoutRes int layoutResId, @Nullable List<RenewListModel.ReturndataBean.RenewlistBean> data) {
        super(layoutResId, data);
    }

    /**
     * Both listeners capture the final item of this bind, so a click sends the record that was
     * last bound to this row.
     */
    @Override
    protected void convert(BaseViewHolder helper,final RenewListModel.ReturndataBean.RenewlistBean item) {
        helper.getView(R.id.tv_renew_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, RenewRecordActivity.class);
                Bundle b=new Bundle();
                // A marker string under the key ServiceRenewAdapter tells the opened screen where
                // it came from. The record itself goes under ServiceRenewAdapterBundle, which
                // compiles only because RenewlistBean is Serializable.
                b.putString("ServiceRenewAdapter","ServiceRenewAdapter");
                b.putSerializable("ServiceRenewAdapterBundle",item);
                intent.putExtras(b);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.tv_renew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,NewServiceRenewAcitiviy.class);
                Bundle b=new Bundle();
                b.putString("ServiceRenewAdapter","ServiceRenewAdapter");
                b.putSerializable("ServiceRenewAdapterBundle",item);
                intent.putExtras(b);
                mContext.startActivity(intent);
            }
        });
        if(item.getTaxname()!=null){
            helper.setText(R.id.tv_company_name,item.getTaxname());
        }
        ImageView  iv_commodity_logo= helper.getView(R.id.iv_commodity_logo);

        if(item.getGoodslogo()!=null){
            // Glide shows the commodity_def drawable while the remote logo loads; with a null logo
            // no request is made for this row.
            Glide.with(mContext).load(item.getGoodslogo()).placeholder(R.drawable.commodity_def)
                    .into(iv_commodity_logo);
        }
        if(item.getGoodsname()!=null) {
            helper.setText(R.id.tv_commodity_name, item.getGoodsname());
        }
        if(item.getOrderno()!=null){
            helper.setText(R.id.tv_order_num,item.getOrderno());

        }
        if(item.getStartdate()!=null){
            helper.setText(R.id.tv_time_start,item.getStartdate());
        }
        if(item.getEnddate()!=null){
            helper.setText(R.id.tv_time_finish,item.getEnddate());
        }

    }
}
