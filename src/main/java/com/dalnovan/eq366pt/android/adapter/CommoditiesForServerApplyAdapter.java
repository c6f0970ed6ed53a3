/*
 * Binds order line items into rows for a service application screen, showing logo, name, quantity
 * and price as given. The delete button is made visible and its clicks are forwarded to the
 * adapter's item child-click listener. The divider above the first row is hidden.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.OrderInfoModel;

import java.util.List;

public class CommoditiesForServerApplyAdapter extends BaseQuickAdapter<OrderInfoModel.ReturndataBean.GoodsesBean, BaseViewHolder> {

    public CommoditiesForServerApplyAdapter(@LayoutRes int layoutResId, @Nullable List<OrderInfoModel.ReturndataBean.GoodsesBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoModel.ReturndataBean.GoodsesBean items) {
        // Registering the button only routes its clicks; setGone with true is what makes it
        // visible in this list.
        helper.addOnClickListener( R.id.bt_del );
        helper.setGone( R.id.bt_del, true );
        ImageView iv = helper.getView( R.id.iv_line_short );
        ImageView iv_one = helper.getView( R.id.iv_commodities_icon );
        TextView tvOne = helper.getView( R.id.tv_commodities_name );
        TextView tvTwo = helper.getView( R.id.tv_commodities_num );
        TextView money = helper.getView( R.id.tv_price );
        if (0 == helper.getPosition()) {
            iv.setVisibility( View.GONE );
        } else {
            iv.setVisibility( View.VISIBLE );
        }
        // Glide loads the logo with a placeholder only when it is non-null; the name, quantity and
        // price below follow the same rule, leaving a view unchanged when its value is null.
        if (items.getGoodslogo() != null) {
            Glide.with( mContext )
                    .load( items.getGoodslogo() )
                    .placeholder( R.drawable.commodity_def )//占位图片
                    .into( iv_one );
        }
        if (items.getGoodsname() != null) {
            tvOne.setText( items.getGoodsname() );
        }
        if (items.getBuynum() != null) {
            tvTwo.setText( "X " + items.getBuynum() );
        }
        if (items.getActualprice() != null) {
            // The price is shown as given, without the currency prefix used by CommoditiesAdapter.
            money.setText( items.getActualprice() );
        }
    }
}
