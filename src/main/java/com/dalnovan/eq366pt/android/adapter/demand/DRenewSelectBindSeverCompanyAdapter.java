/*
 * Binds each service company from a renewal selection list into one row, showing its logo, its
 * certified company name and a certification badge. The base adapter calls convert once per row
 * with that row's holder and bean. Glide loads the logo asynchronously and shows a default
 * business image until it arrives. A null field skips its view, so the view keeps what the layout
 * or an earlier binding set.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.DSelectRenewSeverCompanyModel;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class DRenewSelectBindSeverCompanyAdapter extends BaseQuickAdapter<DSelectRenewSeverCompanyModel.ReturndataBean.SeverlistBean, BaseViewHolder> {
    public DRenewSelectBindSeverCompanyAdapter(int layoutResId, @Nullable List<DSelectRenewSeverCompanyModel.ReturndataBean.SeverlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DSelectRenewSeverCompanyModel.ReturndataBean.SeverlistBean bean) {


        // On the first row the top divider line is hidden, because setGone with false sets the
        // view to GONE.
        if(helper.getPosition() == 0){
            helper.setGone(R.id.iv_line_top,false);
        }


        //图片
        if(bean.getLogo() != null){
            RoundImageView logoView = helper.getView(R.id.iv_company_logo);
            Glide.with(mContext)
                    .load(bean.getLogo())
                    .placeholder(R.drawable.business_def)
                    .into(logoView);
        }

        //认证企业名称
        if(bean.getTaxname() != null){
            helper.setText(R.id.tv_tax_name,bean.getTaxname());
        }

        //认证--不认证，feg:0不认证，1已认证
        if(bean.getFlag() != null){
            // Only flag "1" shows the certification badge, while "0" and any other value hide it.
            // A null flag leaves the badge untouched.
            if("1".equals(bean.getFlag())){
                helper.setGone(R.id.iv_authentic,true);
            }else if("0".equals(bean.getFlag())){
                helper.setGone(R.id.iv_authentic,false);
            }else{
                helper.setGone(R.id.iv_authentic,false);
            }
        }
    }
}
