/*
 * Fills one row per VisitCusListModel CompanylistBean with the company name, tax number, round
 * logo and a registered badge. The row has two click targets: tv_visit opens
 * AddCustomerVisitActivity with the item, and the row body opens VisitDetailsActivity with the
 * item and its id. The binding matches FragmentAlreadyVisitAdapter apart from the extra tv_visit
 * action and the marker key.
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
import com.dalnovan.eq366pt.android.activity.AddCustomerVisitActivity;
import com.dalnovan.eq366pt.android.activity.VisitDetailsActivity;
import com.dalnovan.eq366pt.android.modle.VisitCusListModel;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class FragmentStayVisitAdapter extends BaseQuickAdapter<VisitCusListModel.ReturndataBean.CompanylistBean, BaseViewHolder> {

    public FragmentStayVisitAdapter(int layoutResId, @Nullable List<VisitCusListModel.ReturndataBean.CompanylistBean> data) {
        super(layoutResId, data);

    }

    /**
     * Called per bound row. tv_visit is a child of itemView and gets its own listener, so a tap on
     * it starts AddCustomerVisitActivity and not the details page.
     */
    @Override
    protected void convert(BaseViewHolder helper, final VisitCusListModel.ReturndataBean.CompanylistBean item) {

        //点击跳转到：添加客户拜访界面
        helper.getView(R.id.tv_visit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the item goes in, under "info". There is no marker string or separate id,
                // unlike the details intent below.
                Intent intent = new Intent(mContext, AddCustomerVisitActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("info",item);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        //设置姓名和税号
        helper.setText(R.id.tv_name, item.getTaxname()).setText(R.id.tv_tax_num, "税号:" + item.getTaxno());
        //设置logo

        if (item.getLogo() != null && !"".equals(item.getLogo())) {
            // A non-empty logo URL loads with business_def as placeholder and error image. RGB_565
            // stores 2 bytes per pixel, against 4 for ARGB_8888, and has no alpha channel.
            Picasso.with(mContext).load(item.getLogo())
                    .placeholder(R.drawable.business_def)
                    .error(R.drawable.business_def)
                    .config(Bitmap.Config.RGB_565)//原默认配置ARGB_8888
                    .noFade().into((RoundImageView) helper.getView(R.id.iv_logo));
        } else {
            // A null or empty logo loads the default drawable through Picasso, which also replaces
            // any pending request on this recycled view.
            Picasso.with(mContext).load(R.drawable.business_def)
                    .placeholder(R.drawable.business_def)
                    .error(R.drawable.business_def)
                    .config(Bitmap.Config.RGB_565)//原默认配置ARGB_8888
                    .noFade().into((RoundImageView) helper.getView(R.id.iv_logo));
        }

        //如果已注册：
        if ("1".equals(item.getAuthflag())) {
            // An authflag of exactly "1" shows the registered badge. Any other value, null
            // included, hides it with GONE.
            helper.setGone(R.id.iv_register, true);
        } else {
            helper.setGone(R.id.iv_register, false);
        }

        //跳转到企业的详情页面
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details intent carries this adapter's marker, the item under "info" and its
                // id as a string. The order of entries in the Bundle does not matter.
                Intent intent = new Intent(mContext, VisitDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("FragmentStayVisitAdapter", "FragmentStayVisitAdapter");
                bundle.putSerializable("info", item);
                bundle.putString("id", item.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

}
