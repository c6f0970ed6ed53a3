/*
 * Binds order line items into rows showing logo, name, quantity and a price prefixed with the rmb
 * string resource. An authorization button and a numbered memo line appear only when the item
 * needs them. Delete-button clicks are forwarded to the adapter's child-click listener, while the
 * authorization button opens GetAuthorNumberActivity with the order and item identifiers. The
 * order id is read from OrderDetailsActivity.id at click time, so that static field must hold the
 * current order before the button is pressed.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.OrderDetailsActivity;
import com.dalnovan.eq366pt.android.activity.demand.GetAuthorNumberActivity;
import com.dalnovan.eq366pt.android.modle.OrderInfoModel;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class CommoditiesAdapter extends BaseQuickAdapter<OrderInfoModel.ReturndataBean.GoodsesBean, BaseViewHolder> {

    public CommoditiesAdapter(@LayoutRes int layoutResId, @Nullable List<OrderInfoModel.ReturndataBean.GoodsesBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfoModel.ReturndataBean.GoodsesBean bean) {
        // Registers the delete button with the adapter so its clicks reach the item child-click
        // listener set by the owning screen.
        helper.addOnClickListener( R.id.bt_del );
        ImageView ivTwo = helper.getView( R.id.iv_line_short );
        RoundImageView iv_one = helper.getView( R.id.iv_commodities_icon );
        TextView tvOne = helper.getView( R.id.tv_commodities_name );
        TextView tvTwo = helper.getView( R.id.tv_commodities_num );
        TextView money = helper.getView( R.id.tv_price );
        if (0 == helper.getPosition()) {
            ivTwo.setVisibility( View.GONE );
        } else {
            ivTwo.setVisibility( View.VISIBLE );
        }
        // With a null logo no load is started and the image view is left as is.
        if (bean.getGoodslogo() != null) {
            Glide.with( mContext )
                    .load( bean.getGoodslogo() )
                    .placeholder( R.drawable.commodity_def )//占位图片
                    .into( iv_one );
        }
        if (bean.getGoodsname() != null) {
            tvOne.setText( bean.getGoodsname() );
        }
        if (bean.getBuynum() != null) {
            tvTwo.setText( "X " + bean.getBuynum() );
        }
        if (bean.getActualprice() != null) {
            money.setText( mContext.getResources().getString( R.string.rmb ) + bean.getActualprice() );
        }
        TextView getAuthor = helper.getView( R.id.tv_author );
        // setGone with true shows the view and false removes it from layout; "1".equals also
        // handles a null flag, which hides the button.
        if ("1".equals( bean.getAuthorizeflag() )) {//1表示需要授权
            helper.setGone( R.id.tv_author, true );
        } else {
            helper.setGone( R.id.tv_author, false );
        }
        // The number line is shown, with its label, only for a non-null, non-empty material serial
        // number.
        if (bean.getMaterialserino() != null && !"".equals( bean.getMaterialserino() )) {//编号
            helper.setGone( R.id.tv_meno, true );
            helper.setText( R.id.tv_meno, "编号：" + bean.getMaterialserino() );

        } else {
            helper.setGone( R.id.tv_meno, false );
        }
        // A new listener replaces the old one on each bind, so a recycled row always opens the
        // item it currently shows.
        getAuthor.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( mContext, GetAuthorNumberActivity.class );
                Bundle bundle = new Bundle();
                // The bundle carries a source marker, the goods id, the order id and the order
                // item id converted to text.
                bundle.putString( "OrderDetailsActivity", "OrderDetailsActivity" );
                bundle.putString( "goodsid", bean.getGoodsid() );
                bundle.putString( "orderid", OrderDetailsActivity.id );
                bundle.putString( "orderitemid", bean.getOrderitemsid() + "" );
                intent.putExtras( bundle );
                mContext.startActivity( intent );
            }
        } );
    }
}
