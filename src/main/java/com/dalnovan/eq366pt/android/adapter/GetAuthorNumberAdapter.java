/*
 * Fills one row per renewal record with product name, serial number, authorization count and
 * validity range, using BaseQuickAdapter's layout and holder handling.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.DCustomerAuthorNumberModel;

import java.util.List;

public class GetAuthorNumberAdapter  extends BaseQuickAdapter<DCustomerAuthorNumberModel.ReturndataBean.OrderrenewsBean,BaseViewHolder>{
    public GetAuthorNumberAdapter(@LayoutRes int layoutResId, @Nullable List<DCustomerAuthorNumberModel.ReturndataBean.OrderrenewsBean> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for each bound item; a field is written only when non-null, so a
     * null leaves that view's current text unchanged.
     */
    @Override
    protected void convert(BaseViewHolder helper, DCustomerAuthorNumberModel.ReturndataBean.OrderrenewsBean item) {
        if (item.getProductname() != null) {
            helper.setText(R.id.tv_commodity_name,item.getProductname());
        }
        if(item.getSerino()!=null){
            helper.setText(R.id.tv_commodities_num, item.getSerino());
        }

        if(item.getAuthTime()!=null){
            // The count is shown with a unit suffix appended.
            helper.setText(R.id.tv_commodities_authTime, item.getAuthTime() + "次");
        }
        // The range appears only when both dates exist, as the label followed by "start ~ end".
        if(item.getEnddate()!=null&&item.getStartdate()!=null){
            helper.setText(R.id.tv_commodities_time,"有效期："+ item.getStartdate() + " ~ " + item.getEnddate());
        }
    }
}
