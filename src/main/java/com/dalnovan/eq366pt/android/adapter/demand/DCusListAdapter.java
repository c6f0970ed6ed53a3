/*
 * Binds the user's customer companies: name, tax number, a registered mark chosen by flag, and a
 * logo. The row container is reported through the base adapter's item-child click listener, and
 * the delete button is hidden on every row.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.net.API;

import java.util.List;

public class DCusListAdapter extends BaseQuickAdapter<DemandMyCusListModel.ReturndataBean.CompanylistBean,BaseViewHolder> {
    private Context mContext;
    private API api;
    public DCusListAdapter(@LayoutRes int layoutResId, @Nullable List<DemandMyCusListModel.ReturndataBean.CompanylistBean> data, Context mContext, API api) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.api = api;
    }
    private final String FLAG_0="0";
    private final String FLAG_1="1";
    @Override
    protected void convert(BaseViewHolder helper, DemandMyCusListModel.ReturndataBean.CompanylistBean item) {
        helper.addOnClickListener(R.id.rl_item_cus);
        if (item .getTaxname()!= null) {
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getTaxname());
        }
        if (item.getTaxno() != null) {
            ((TextView)helper.getView(R.id.tv_tax_num)).setText(item.getTaxno());
        }
        // Flag 1 shows the mark and flag 0 makes it INVISIBLE, which keeps its space in the
        // layout. A null or other flag leaves the visibility as it was.
        if (item.getFlag() != null) {
            ImageView iv_register=helper.getView(R.id.iv_register);
            if (FLAG_1.equals(item.getFlag())) {
                iv_register.setVisibility(View.VISIBLE);
            } else if (FLAG_0.equals(item.getFlag())) {
                iv_register.setVisibility(View.INVISIBLE);
            }
        }
        if (item.getLogo() != null) {
            ImageView iv_logo=helper.getView(R.id.iv_logo);

            Glide.with(mContext).load(item.getLogo()).placeholder(R.drawable.business_def)
                    .into(iv_logo);
        } else {
            ImageView iv_logo=helper.getView(R.id.iv_logo);

            // The cast picks Glide's String overload. With a null model Glide drops the view's
            // previous request and shows the business_def placeholder, as no error or fallback
            // drawable is set.
            Glide.with(mContext).load((String) null).placeholder(R.drawable.business_def)
                    .into(iv_logo);
        }
        // setGone with false sets bt_del to GONE, so it takes no space in the row.
        helper.setGone(R.id.bt_del,false);
    }
}
