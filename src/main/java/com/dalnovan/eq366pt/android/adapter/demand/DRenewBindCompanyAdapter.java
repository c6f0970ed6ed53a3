/*
 * Binds bound-company rows showing a logo, tax name, tax number and an authentic badge. A company
 * whose id is 0 hides its item layout. Every text, image and visibility is set on each bind, so
 * recycled rows never carry over stale values.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class DRenewBindCompanyAdapter extends BaseQuickAdapter<DemandMyCusListModel.ReturndataBean.CompanylistBean, BaseViewHolder> {

    public DRenewBindCompanyAdapter(int layoutResId, @Nullable List<DemandMyCusListModel.ReturndataBean.CompanylistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandMyCusListModel.ReturndataBean.CompanylistBean bean) {

        // The null check guards the unboxing in 0 == getId(), so a null id shows the item, as does
        // any nonzero id.
        if (bean.getId() != null && 0 == bean.getId()) {
            helper.setGone(R.id.ll_item_renew_bind_company, false);
        } else {
            helper.setGone(R.id.ll_item_renew_bind_company, true);
        }

        // Only position 0 hides the top divider iv_line_top.
        if (helper.getPosition() == 0) {
            helper.setGone(R.id.iv_line_top, false);
        } else {
            helper.setGone(R.id.iv_line_top, true);
        }

        // A null logo loads the bundled default drawable instead of skipping the load, which
        // replaces any image left from a recycled row. An empty string is still passed to Glide.
        if (bean.getLogo() != null) {
            RoundImageView iv_company_logo = helper.getView(R.id.iv_company_logo);
            Glide.with(mContext).load(bean.getLogo()).placeholder(R.drawable.business_def).into(iv_company_logo);
        } else {
            RoundImageView iv_company_logo = helper.getView(R.id.iv_company_logo);
            Glide.with(mContext).load(R.drawable.business_def).placeholder(R.drawable.business_def).into(iv_company_logo);
        }

        // Null name and number are set to an empty string, so a recycled row does not show another
        // company's text.
        if (bean.getTaxname() != null) {
            helper.setText(R.id.tv_tax_name, bean.getTaxname());
        } else {
            helper.setText(R.id.tv_tax_name, "");
        }

        if (bean.getTaxno() != null) {
            helper.setText(R.id.tv_tax_num, bean.getTaxno());
        } else {
            helper.setText(R.id.tv_tax_num, "");
        }

        // The badge shows only for flag "1"; "0", null and any other value hide it.
        if (bean.getFlag() != null) {
            if ("1".equals(bean.getFlag())) {
                helper.setGone(R.id.iv_authentic, true);
            } else if ("0".equals(bean.getFlag())) {
                helper.setGone(R.id.iv_authentic, false);
            } else {
                helper.setGone(R.id.iv_authentic, false);
            }
        } else {
            helper.setGone(R.id.iv_authentic, false);
        }


    }
}
