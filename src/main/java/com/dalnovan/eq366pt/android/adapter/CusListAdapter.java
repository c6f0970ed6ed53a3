/*
 * Binds customer company rows showing the name, tax number, registered badge, VIP badge and a
 * Picasso-loaded logo. Taps on rl_item_cus reach the adapter's item-child click listener. A click
 * on the delete button calls api.removeCustom with the stored access token, the company id and the
 * constant 11, but each bind ends by hiding that button.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;
import com.dalnovan.eq366pt.android.net.API;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class CusListAdapter extends BaseQuickAdapter<CompanySearchModle.ReturndataBean.CompanylistBean, BaseViewHolder> {
    private Context mContext;
    private  final String  FLAG_0 = "0";
    private  final String  FLAG_1 = "1";
    private API api;

    /**
     * Context is kept for Picasso and preference reads; the API object serves the delete request.
     */
    public CusListAdapter(@LayoutRes int layoutResId, @Nullable List<CompanySearchModle.ReturndataBean.CompanylistBean> data,Context context,API api) {
        super(layoutResId, data);
        mContext = context;
        this.api = api;

    }

    @Override
    protected void convert(BaseViewHolder helper, final CompanySearchModle.ReturndataBean.CompanylistBean item) {
        // Registered so that BaseQuickAdapter's item-child click listener receives taps on the
        // whole row.
        helper.addOnClickListener(R.id.rl_item_cus);// 设置条目布局点击事件
        // Name and tax number are set only when non-null; otherwise the view keeps whatever text
        // it already had.
        if (item.getTaxname() != null) {
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(item.getTaxname());
        }
        if (item.getTaxno() != null) {
            TextView tv_tax_num = helper.getView(R.id.tv_tax_num);
            tv_tax_num.setText("纳税人识别号：" + item.getTaxno());
        }
        if (item.getFlag() != null) {
            ImageView iv_register =  helper.getView(R.id.iv_register);
            // Flag "1" shows the registered icon and "0" hides it; other values leave it
            // unchanged.
            if (FLAG_1.equals(item.getFlag())) {
                iv_register.setVisibility(View.VISIBLE);
            } else if (FLAG_0.equals(item.getFlag())) {
                iv_register.setVisibility(View.GONE);
            }
        }

        if (item.getIsvip() != null) {
            String isvipStr = item.getIsvip();
            // setGone's flag is the visibility, so "1" shows the VIP icon while "0" or null hides
            // it; other values leave it as it was.
            if ("1".equals(isvipStr)) {
                helper.setGone(R.id.iv_vip, true);
            } else if ("0".equals(isvipStr)) {
                helper.setGone(R.id.iv_vip, false);
            }
        } else {
            helper.setGone(R.id.iv_vip, false);
        }
        RoundImageView roundImageView = helper.getView(R.id.iv_logo);
        //logo
        if (item.getLogo() != null && !"".equals(item.getLogo())) {
            Picasso.with(mContext)
                    .load(item.getLogo())
                    .placeholder(R.drawable.business_def)
                    .error(R.drawable.business_def)
                    .config(Bitmap.Config.RGB_565)
                    .noFade()
                    .into(roundImageView);
        } else {
            Picasso.with(mContext)
                    .load(R.drawable.business_def)
                    .config(Bitmap.Config.RGB_565)
                    .noFade()
                    .into(roundImageView);
        }
        if(item.getId() != null){
            // Attached only when the id is non-null; each click reads the access token fresh from
            // preferences.
            helper.getView(R.id.bt_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String accessToken = KeyValueSPUtils.getString(mContext, "accessToken");
                    api.removeCustom(accessToken,item.getId()+"",11);

                }
            });

        }
        // Runs after the listener is set, so the delete button ends every bind hidden.
        helper.setGone(R.id.bt_del,false);
    }




}
