/*
 * Binds order line items into rows with logo, name, "X"-prefixed quantity and price as given,
 * hiding the divider above the first row. The delete button's clicks go to the adapter's item
 * child-click listener. Unlike CommoditiesForServerApplyAdapter, its visibility is not changed
 * here, so it keeps whatever visibility it already has.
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

public class CommoditiesServerAdapter extends BaseQuickAdapter<OrderInfoModel.ReturndataBean.GoodsesBean, BaseViewHolder> {

    public CommoditiesServerAdapter(@LayoutRes int layoutResId, @Nullable List<OrderInfoModel.ReturndataBean.GoodsesBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoModel.ReturndataBean.GoodsesBean items) {
        // Routes delete-button clicks to the listener registered on the adapter.
        helper.addOnClickListener( R.id.bt_del );
        ImageView iv = helper.getView( R.id.iv_line_short );
        ImageView iv_one = helper.getView( R.id.iv_commodities_icon );
        TextView tvOne = helper.getView( R.id.tv_commodities_name );
        TextView tvTwo = helper.getView( R.id.tv_commodities_num );
        TextView money = helper.getView( R.id.tv_price );
        // Position 0 hides the short divider line so lines appear only between rows.
        if (0 == helper.getPosition()) {
            iv.setVisibility( View.GONE );
        } else {
            iv.setVisibility( View.VISIBLE );
        }
        // Each field is set only when its value is non-null; a null logo starts no Glide load and
        // leaves the image view as it was.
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
            money.setText( items.getActualprice() );
        }
    }
}
