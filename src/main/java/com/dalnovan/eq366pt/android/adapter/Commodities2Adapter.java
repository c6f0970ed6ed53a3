/*
 * Fills goods-list rows with a logo, name, quantity and price, and hides the divider above the
 * first row.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.graphics.Bitmap;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.GoodsListModel;

import java.util.ArrayList;

public class Commodities2Adapter extends BaseQuickAdapter<GoodsListModel, BaseViewHolder> {

    public Commodities2Adapter(@LayoutRes int layoutResId, @Nullable ArrayList<GoodsListModel> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListModel items) {
        ImageView iv = helper.getView( R.id.iv_line_short );
        ImageView iv_one = helper.getView( R.id.iv_commodities_icon );
        TextView tvOne = helper.getView( R.id.tv_commodities_name );
        TextView tvTwo = helper.getView( R.id.tv_commodities_num );
        // A non-null, non-empty logo URL is loaded with the default icon as placeholder and on
        // error; otherwise the default icon itself is loaded, so the image view is replaced on
        // every bind. RGB_565 uses two bytes per pixel with no alpha channel, and noFade shows the
        // image without a fade-in.
        if (items.getLogo() != null && !"".equals( items.getLogo() )) {
            Picasso.with( mContext ).load( items.getLogo() ).placeholder( R.drawable.default_icon ).error( R.drawable.default_icon ).config( Bitmap.Config.RGB_565 ).noFade().into( iv_one );
        } else {
            Picasso.with( mContext ).load( R.drawable.default_icon ).placeholder( R.drawable.default_icon ).error( R.drawable.default_icon ).config( Bitmap.Config.RGB_565 ).noFade().into( iv_one );
        }
        TextView money = helper.getView( R.id.tv_price );
        // The short divider line is hidden only for position 0, so dividers appear between rows.
        if (0 == helper.getPosition()) {
            iv.setVisibility( View.GONE );
        } else {
            iv.setVisibility( View.VISIBLE );
        }
        if (items.getGoodsname() != null) {
            tvOne.setText( items.getGoodsname() );
        }
        if (items.getBuynum() != null) {
            // Appending "" turns the quantity into text for setText.
            tvTwo.setText( items.getBuynum() + "" );
        }
        if (items.getActualprice() != null) {
            money.setText( items.getActualprice() );
        }

    }
}
