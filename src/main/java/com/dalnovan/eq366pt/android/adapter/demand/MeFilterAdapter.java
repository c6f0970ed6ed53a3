/*
 * Binds favorite entries into rows of a BaseQuickAdapter list, each row showing an image, a group
 * badge, a title, a time and a type name. The row image comes from the item's own thumbnail when
 * there is one. Otherwise it is looked up among the favorite types in a separately supplied
 * FavoriteTypeModel, with the filter_def_icon drawable as the fallback. Replacing that model
 * through setFavoriteTypeModel rebinds every visible row, so the icons follow the latest type
 * list.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.FavoriteTypeModel;
import com.dalnovan.eq366pt.android.modle.MeFilterModel;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class MeFilterAdapter extends BaseQuickAdapter<MeFilterModel.ReturndataBean.FavoritesBean,BaseViewHolder> {
    public MeFilterAdapter(@LayoutRes int layoutResId, @Nullable List<MeFilterModel.ReturndataBean.FavoritesBean> data,FavoriteTypeModel favoriteTypeModel) {
        super(layoutResId, data);
        this.favoriteTypeModel = favoriteTypeModel;
    }
    /**
     * This type list is used only for rows without a thumbnail, and it may be null; those rows
     * then get the default drawable.
     */
    FavoriteTypeModel favoriteTypeModel;
    public void setFavoriteTypeModel(FavoriteTypeModel favoriteTypeModel) {
        this.favoriteTypeModel = favoriteTypeModel;
        // Rows already on screen were drawn with the old type list, so a full refresh lets convert
        // pick their icons from the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MeFilterModel.ReturndataBean.FavoritesBean item) {
        // Registers the cancel-collection area as a child click, so the host receives it through
        // the adapter's item child click listener instead of the row click.
        helper.addOnClickListener(R.id.ll_cancel_collection);
        RoundImageView imageView = helper.getView(R.id.iv_round);
        ImageView groupImageView = helper.getView(R.id.image_group);
        // Only marketing type "2" shows the group badge. Any other value, including null, hides
        // it, which also resets a recycled row.
        if ("2".equals(item.getMarketingType())){
            groupImageView.setVisibility(View.VISIBLE);
        }else {
            groupImageView.setVisibility(View.GONE);
        }
        if (item.getThumbnail()!=null) {
            Glide.with(mContext).load(item.getThumbnail()).placeholder(R.drawable.filter_def_icon).into(imageView);
        }else {
            if (favoriteTypeModel!=null&&favoriteTypeModel.getReturndata()!=null&&favoriteTypeModel.getReturndata().getFavoriteTypes()!=null&&favoriteTypeModel.getReturndata().getFavoriteTypes().size()>0){
                // The default image is loaded first so the row keeps a valid picture when no type
                // matches; the loop below may then replace it.
                Glide.with(mContext).load(R.drawable.filter_def_icon).placeholder(R.drawable.filter_def_icon).into(imageView);
                // Each pass may load into the same view, and a later Glide request on a view
                // replaces an earlier one, so the last entry that either matches or has a null
                // type decides the icon. For example, with type A carrying an icon and type B
                // carrying a null favoriteype, an item of type A gets A's icon first and then the
                // default from B.
                for (int i = 0; i < favoriteTypeModel.getReturndata().getFavoriteTypes().size(); i++) {
                    if (item.getFavoritetype()!=null&&favoriteTypeModel.getReturndata().getFavoriteTypes().get(i).getFavoriteype()!=null) {
                        if (item.getFavoritetype().equals(favoriteTypeModel.getReturndata().getFavoriteTypes().get(i).getFavoriteype())) {
                            if (favoriteTypeModel.getReturndata().getFavoriteTypes().get(i).getIcon()!=null) {
                                Glide.with(mContext).load(favoriteTypeModel.getReturndata().getFavoriteTypes().get(i).getIcon()).placeholder(R.drawable.filter_def_icon).into(imageView);
                            }else {
                                Glide.with(mContext).load(R.drawable.filter_def_icon).placeholder(R.drawable.filter_def_icon).into(imageView);
                            }
                        }
                    }else {
                        Glide.with(mContext).load(R.drawable.filter_def_icon).placeholder(R.drawable.filter_def_icon).into(imageView);
                    }
                }
            }else {
                Glide.with(mContext).load(R.drawable.filter_def_icon).placeholder(R.drawable.filter_def_icon).into(imageView);
            }
        }
        // Null fields are written as empty text so a recycled row never keeps the previous item's
        // values.
        if (item.getTitle()!=null) {
            helper.setText(R.id.tv_title, item.getTitle());
        }else {
            helper.setText(R.id.tv_title,"");
        }
        if (item.getFavoritetime()!=null) {
            // The string concatenation turns whatever getFavoritetime returns into its text form.
            helper.setText(R.id.tv_time, "" + item.getFavoritetime());
        }else {
            helper.setText(R.id.tv_time, "");
        }
        if (item.getFavoritetypename()!=null) {
            helper.setText(R.id.tv_type, item.getFavoritetypename());
        }else {
            helper.setText(R.id.tv_type,"");
        }
    }


}
