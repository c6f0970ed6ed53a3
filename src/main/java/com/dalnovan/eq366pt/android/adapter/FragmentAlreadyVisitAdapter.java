/*
 * Fills one row per VisitCusListModel CompanylistBean with the company name, tax number, round
 * logo and a registered badge. Tapping the row opens VisitDetailsActivity with the item and its
 * id.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.VisitDetailsActivity;
import com.dalnovan.eq366pt.android.modle.VisitCusListModel;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class FragmentAlreadyVisitAdapter extends BaseQuickAdapter<VisitCusListModel.ReturndataBean.CompanylistBean, BaseViewHolder> {

    public FragmentAlreadyVisitAdapter(int layoutResId, @Nullable List<VisitCusListModel.ReturndataBean.CompanylistBean> data) {
        super(layoutResId, data);

    }

    /**
     * The tax number is concatenated without a null check, so a null taxno shows as "税号:null".
     */
    @Override
    protected void convert(BaseViewHolder helper, final VisitCusListModel.ReturndataBean.CompanylistBean item) {
        //设置姓名和税号
        helper.setText(R.id.tv_name, item.getTaxname()).setText(R.id.tv_tax_num, "税号:" + item.getTaxno());
        //设置logo

        if (item.getLogo() != null && !"".equals(item.getLogo())) {
            // A non-empty logo URL loads through Picasso, with business_def as both placeholder
            // and error image. RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4 and drops
            // transparency. noFade sets the image without a fade-in animation.
            Picasso.with(mContext).load(item.getLogo())
                    .placeholder(R.drawable.business_def)
                    .error(R.drawable.business_def)
                    .config(Bitmap.Config.RGB_565)//原默认配置ARGB_8888
                    .noFade().into((RoundImageView) helper.getView(R.id.iv_logo));
        } else {
            // A null or empty logo also goes through Picasso, using the default drawable. A new
            // into() on the same view replaces any request still pending for that view from a
            // recycled row.
            Picasso.with(mContext).load(R.drawable.business_def)
                    .placeholder(R.drawable.business_def)
                    .error(R.drawable.business_def)
                    .config(Bitmap.Config.RGB_565)//原默认配置ARGB_8888
                    .noFade().into((RoundImageView) helper.getView(R.id.iv_logo));
        }

        //如果已注册：
        if ("1".equals(item.getAuthflag())) {
            // A null flag is treated as not registered; only "1" shows
            // the registered badge.
            helper.setGone(R.id.iv_register, true);
        } else {
            // setGone with false sets the badge to GONE, so it takes no layout space.
            helper.setGone(R.id.iv_register, false);
        }

        //跳转到已拜访企业的详情页面
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the adapter-name marker, the id as a string, and the whole item
                // under "info".
                Intent intent = new Intent(mContext, VisitDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("FragmentAlreadyVisitAdapter", "FragmentAlreadyVisitAdapter");
                bundle.putString("id", item.getId());
                bundle.putSerializable("info", item);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


    }

}
