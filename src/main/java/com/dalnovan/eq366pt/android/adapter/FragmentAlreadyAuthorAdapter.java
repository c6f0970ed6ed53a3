/*
 * Fills one list row per AccreditListModel DatalistBean through BaseQuickAdapter's convert
 * callback, and makes the whole row open AuthorDetailsActivity. The row shows the goods logo,
 * goods name, quantity, company name, tax number, and start and end dates. Each value is written
 * only when it is non-null.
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
import com.dalnovan.eq366pt.android.activity.AuthorDetailsActivity;
import com.dalnovan.eq366pt.android.modle.AccreditListModel;

import java.util.List;

public class FragmentAlreadyAuthorAdapter extends BaseQuickAdapter<AccreditListModel.ReturndataBean.DatalistBean,BaseViewHolder>{


    /**
     * layoutResId must name a layout that contains every view id looked up in convert: iv_logo,
     * tv_commodity_name, tv_time_long, tv_company_name, tv_tax_num, tv_time_start and
     * tv_time_finish.
     */
    public FragmentAlreadyAuthorAdapter(@LayoutRes int layoutResId, @Nullable List<AccreditListModel.ReturndataBean.DatalistBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called for each row as it is bound. A null field leaves its view untouched, so a recycled
     * row keeps the text or image it showed for its earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, final AccreditListModel.ReturndataBean.DatalistBean item) {

        //跳转到详情页面
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the final item, so each row opens details for its own
                // entry.
                Intent intent=new Intent(mContext, AuthorDetailsActivity.class);
                Bundle bundle=new Bundle();
                // The item goes in under its own key and must be Serializable. The second entry
                // uses the adapter's name as both key and value, marking which list launched the
                // activity.
                bundle.putSerializable("FragmentAlreadyAuthorAdapterBundle",item);
                bundle.putString("FragmentAlreadyAuthorAdapter","FragmentAlreadyAuthorAdapter");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        // ---->logo
        ImageView logo= helper.getView(R.id.iv_logo);
        if(item.getGoodslogo()!=null){
            // Glide shows commodity_def while the logo URL loads.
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
            // The quantity gets an "x " prefix, so a buynum of "3" shows as "x 3".
            num.setText("x "+item.getBuynum());
        }
        //----->企业名称
        TextView company=helper.getView(R.id.tv_company_name);
        if(item.getTaxname()!=null){
            company.setText(item.getTaxname());
        }
        //------>税号
        TextView tax=helper.getView(R.id.tv_tax_num);
        if(item.getTaxno()!=null){
            tax.setText(item.getTaxno());
        }
        //------->开始时间
        TextView start=helper.getView(R.id.tv_time_start);
        if(item.getStartdate()!=null){
            // A start date of "2020-01-01" shows as "开始日期：2020-01-01". The end date below uses the
            // same pattern with "结束日期：".
            start.setText("开始日期："+item.getStartdate());
        }
        //------->结束时间
        TextView finish=helper.getView(R.id.tv_time_finish);
        if(item.getEnddate()!=null){
            finish.setText("结束日期："+item.getEnddate());
        }

    }
}
