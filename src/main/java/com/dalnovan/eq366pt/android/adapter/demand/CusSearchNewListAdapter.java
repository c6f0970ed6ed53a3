/*
 * Binds company search results: tax number, area name, company name, and a badge chosen by the
 * company's flag. Clicks on the row container and the bind button go to the base adapter's
 * item-child click listener rather than being handled here.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;

import java.util.List;

public class CusSearchNewListAdapter extends BaseQuickAdapter<CompanySearchModle.ReturndataBean.CompanylistBean,BaseViewHolder> {
    private Context mContext;
    public CusSearchNewListAdapter(@LayoutRes int layoutResId, @Nullable List<CompanySearchModle.ReturndataBean.CompanylistBean> data, Activity mContext) {
        super(layoutResId, data);
        this.mContext=mContext;
    }
    private final String AUTHENTIC_1="1";
    private final String AUTHENTIC_0="0";
    @Override
    protected void convert(BaseViewHolder helper, CompanySearchModle.ReturndataBean.CompanylistBean item) {
        TextView tv_company_name=helper.getView(R.id.tv_company_name);
        ImageView tv_authentic=helper.getView(R.id.tv_authentic);
        helper.addOnClickListener(R.id.rl_server_company);
        // Each label is joined to its value by string concatenation, so a null tax number or area
        // name shows as the text null.
        helper.setText(R.id.tv_taxnum,"纳税人识别号："+item.getTaxno())
                .setText(R.id.address,"所属行政区域："+item.getAreaname());
        tv_company_name.setText(item.getTaxname());
        //0为未认证，1为认证
        tv_authentic.setImageDrawable(null);
         // The badge is cleared before the flag check, so a flag other than the two known values
         // leaves no badge from a recycled row.
         if(AUTHENTIC_1.equals(item.getFlag())) {
                    tv_authentic.setImageResource(R.drawable.d_author_orage);
            } else if(AUTHENTIC_0.equals(item.getFlag())){
                     tv_authentic.setImageResource(R.drawable.d_authorno_gary);
            }
        helper.addOnClickListener(R.id.tv_bind);
    }
}
