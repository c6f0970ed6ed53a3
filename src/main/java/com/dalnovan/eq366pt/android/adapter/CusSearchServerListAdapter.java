/*
 * Binds server-company search results showing the name and an authentication label whose text and
 * colour come from resources by flag. Taps on rl_server_company reach the item-child click
 * listener.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.CompanySeachServerModle;

import java.util.List;

public class CusSearchServerListAdapter extends BaseQuickAdapter<CompanySeachServerModle.ReturndataBean.CompanylistBean, BaseViewHolder> {
    private Context mContext;
    private final String AUTHENTIC_1 = "1";
    private final String AUTHENTIC_0 = "0";

    public CusSearchServerListAdapter(@LayoutRes int layoutResId, @Nullable List<CompanySeachServerModle.ReturndataBean.CompanylistBean> data, Activity context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompanySeachServerModle.ReturndataBean.CompanylistBean item) {
        TextView tv_company_name = helper.getView(R.id.tv_company_name);
        // Here the authentication view is a TextView that shows a label, not an icon.
        TextView tv_authentic = helper.getView(R.id.tv_authentic);
        helper.addOnClickListener(R.id.rl_server_company);
        // TextView shows a null name as empty text.
        tv_company_name.setText(item.getName());
        if (item.getFlag() != null) {
            // Flag "1" uses authentication_text in the authentic colour and "0" uses
            // authentication_no_text in text_def; a null or other flag leaves the recycled row's
            // previous label and colour.
            if (item.getFlag().equals(AUTHENTIC_1)){
                tv_authentic.setText(mContext.getResources().getString(R.string.authentication_text));
                tv_authentic.setTextColor(mContext.getResources().getColor(R.color.authentic));
            }else if (item.getFlag().equals(AUTHENTIC_0)){
                tv_authentic.setText(mContext.getResources().getString(R.string.authentication_no_text));
                tv_authentic.setTextColor(mContext.getResources().getColor(R.color.text_def));
            }
        }

    }
}
