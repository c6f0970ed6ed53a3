/*
 * Binds company search results showing the name, an authentication icon, the tax number and the
 * administrative area, and passes taps on tv_bind and rl_server_company to the item-child click
 * listener. Every view is rewritten on each bind, with empty text or no image as the fallback, so
 * recycled rows never show values from earlier items.
 */
package com.dalnovan.eq366pt.android.adapter;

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

public class CusSearchListAdapter extends BaseQuickAdapter<CompanySearchModle.ReturndataBean.CompanylistBean, BaseViewHolder> {
    private Context mContext;
    private final String AUTHENTIC_1 = "1";
    private final String AUTHENTIC_0 = "0";

    public CusSearchListAdapter(@LayoutRes int layoutResId, @Nullable List<CompanySearchModle.ReturndataBean.CompanylistBean> data,Activity context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompanySearchModle.ReturndataBean.CompanylistBean item) {
        // Both views are registered, so the listener tells a bind tap from a row tap by view id.
        helper.addOnClickListener(R.id.tv_bind);
        TextView tv_company_name = helper.getView(R.id.tv_company_name);
        helper.addOnClickListener(R.id.rl_server_company);
        if (item.getTaxname() != null) {
            tv_company_name.setText(item.getTaxname());
        } else {
            tv_company_name.setText("");
        }
        ImageView  tv_authentic = helper.getView(R.id.tv_authentic);
        // Flag "1" shows the orange authenticated icon and "0" shows the grey one. A null flag
        // shows no icon.
        tv_authentic.setImageDrawable(null);
        // Flag values other than "1" or "0" also leave the icon cleared.
        if (item.getFlag() != null) {
            if (item.getFlag().equals(AUTHENTIC_1)){
                tv_authentic.setImageResource(R.drawable.d_author_orage);
            }else if (item.getFlag().equals(AUTHENTIC_0)){
                tv_authentic.setImageResource(R.drawable.d_authorno_gary);

            }
        }

        TextView tv_taxnum = helper.getView(R.id.tv_taxnum);
        // Null tax numbers or area names leave the field empty.
        if (item.getTaxno() != null) {
            // The tax number follows a fixed label; the area name below does the same.
            tv_taxnum.setText("纳税人识别号："+item.getTaxno());
        } else {
            tv_taxnum.setText("");
        }

        TextView address = helper.getView(R.id.address);
        if (item.getAreaname() != null) {
            address.setText("所属行政区域："+item.getAreaname());
        } else {
            address.setText("");
        }

    }
}
