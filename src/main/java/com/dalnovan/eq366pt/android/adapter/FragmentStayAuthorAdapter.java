/*
 * Fills one row per AccreditListModel DatalistBean with the goods logo, goods name, quantity,
 * company name and order number. Only the tv_visit view is clickable, and it opens
 * NewAuthorActivity with the item. Each field is written only when it is non-null.
 */
package com.dalnovan.eq366pt.android.adapter;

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
import com.dalnovan.eq366pt.android.activity.NewAuthorActivity;
import com.dalnovan.eq366pt.android.modle.AccreditListModel;

import java.util.List;

public class FragmentStayAuthorAdapter extends BaseQuickAdapter<AccreditListModel.ReturndataBean.DatalistBean, BaseViewHolder> {


    public FragmentStayAuthorAdapter(@LayoutRes int layoutResId, @Nullable List<AccreditListModel.ReturndataBean.DatalistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccreditListModel.ReturndataBean.DatalistBean item) {


        // Only tv_visit gets a listener here, so tapping elsewhere on the row does nothing from
        // this adapter.
        helper.getView(R.id.tv_visit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到，新增授权页面
                Intent intent = new Intent(mContext, NewAuthorActivity.class);
                Bundle bundle=new Bundle();
                // The item is passed as a Serializable under its own key. The second entry uses
                // the adapter's name as key and value, identifying the launching list.
                bundle.putSerializable("FragmentStayAuthorAdapterBundle",item);
                bundle.putString("FragmentStayAuthorAdapter","FragmentStayAuthorAdapter");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


        // ---->logo
        ImageView logo= helper.getView(R.id.iv_logo);
        if(item.getGoodslogo()!=null){
            // Glide shows commodity_def while the goods logo loads. A null URL leaves the image
            // view unchanged.
            Glide.with(mContext).load(item.getGoodslogo()).placeholder(R.drawable.commodity_def).into(logo);
        }

        //---->名称
        TextView name=helper.getView(R.id.tv_commodity_name);
        if(item.getGoodsname()!=null){
            name.setText(item.getGoodsname());
        }

        //----->时长
        TextView num=helper.getView(R.id.tv_time_long);
        if(item.getBuynum()!=null){
            // The quantity gets an "x " prefix, so a buynum of "12" shows as "x 12".
            num.setText("x "+item.getBuynum());
        }

        //----->企业名称
        TextView company=helper.getView(R.id.tv_company_name);
        if(item.getTaxname()!=null){
            company.setText(item.getTaxname());
        }

        //------>订单编号
        TextView order=helper.getView(R.id.tv_order_num);
        if(item.getOrderno()!=null){
            // An orderno of "A100" shows as "订单编号：A100".
            order.setText("订单编号："+item.getOrderno());
        }
    }
}
