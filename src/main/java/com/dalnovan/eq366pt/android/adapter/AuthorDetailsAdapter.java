/*
 * Binds each renewal entry of an authorization detail into a list row, showing the product name
 * and a labelled serial number.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.AccreditDetialsModel;

import java.util.List;

public class AuthorDetailsAdapter extends BaseQuickAdapter<AccreditDetialsModel.ReturndataBean.OrderrenewsBean, BaseViewHolder> {
    public AuthorDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<AccreditDetialsModel.ReturndataBean.OrderrenewsBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, AccreditDetialsModel.ReturndataBean.OrderrenewsBean bean) {
        TextView tv = helper.getView( R.id.tv_commodities_name );
        if (bean.getProductname() != null) {
            tv.setText( bean.getProductname() );
        }
        TextView tvTwo = helper.getView( R.id.tv_commodities_num );
        if (bean.getSerino() != null) {
            tvTwo.setText( "序列号：" + bean.getSerino() );
        } else {
            tvTwo.setText( "" );
        }
    }
}
