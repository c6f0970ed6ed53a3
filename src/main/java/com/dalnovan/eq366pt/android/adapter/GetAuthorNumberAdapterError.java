/*
 * Backs a list of order-renew beans from the customer author-number model with BaseQuickAdapter.
 * The constructor hands the row layout resource and the data list straight to the base class,
 * which inflates one row per bean and calls convert to bind it.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.modle.DCustomerAuthorNumberModel;

import java.util.List;

public class GetAuthorNumberAdapterError extends BaseQuickAdapter<DCustomerAuthorNumberModel.ReturndataBean.OrderrenewsBean,BaseViewHolder> {

    public GetAuthorNumberAdapterError(@LayoutRes int layoutResId, @Nullable List<DCustomerAuthorNumberModel.ReturndataBean.OrderrenewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DCustomerAuthorNumberModel.ReturndataBean.OrderrenewsBean bean) {

    }
}
