/*
 * Binds one customer company per row: name, taxpayer number, an authorization badge chosen from
 * aflag, and a logo loaded with Picasso. A row whose id is 0 hides the arrow, tax number, badge
 * and divider, keeping only the name and logo. Taps on rl_item_cus reach the host through the base
 * adapter's item-child click listener. The delete button's handler asks the injected API to remove
 * the customer by id, using the stored access token.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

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
import com.dalnovan.eq366pt.android.activity.demand.DCompanyAuthListActivity;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.net.API;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class DCusListForAuthorAdapter extends BaseQuickAdapter<DemandMyCusListModel.ReturndataBean.CompanylistBean, BaseViewHolder> {

    private final String FLAG_0 = "0";
    private final String FLAG_1 = "1";
    private final String FLAG_2 = "2";
    private final String FLAG_3 = "3";
    /**
     * Shadows the base adapter's mContext, so this class uses the context passed to the
     * constructor for Picasso loads and preference lookups.
     */
    private Context mContext;
    private API api;

    public DCusListForAuthorAdapter(@LayoutRes int layoutResId, @Nullable List<DemandMyCusListModel.ReturndataBean.CompanylistBean> data, Context mContext, API api) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.api = api;
    }


    @Override
    protected void convert(BaseViewHolder helper, DemandMyCusListModel.ReturndataBean.CompanylistBean bean) {
        // Registers rl_item_cus with the base adapter, so its clicks go to the item-child click
        // listener together with this row's position.
        helper.addOnClickListener(R.id.rl_item_cus);

        // The id is compared as text: id 0 gives "0" and hides the arrow, while a null id gives
        // "null" and keeps the arrow visible.
        if (FLAG_0.equals(bean.getId() + "")) {
            helper.getView(R.id.rl_arrow).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_arrow).setVisibility(View.VISIBLE);
        }

        if (bean.getTaxname() != null) {
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(bean.getTaxname());
        }

        if (bean.getTaxno() != null) {
            TextView tv_tax_num = helper.getView(R.id.tv_tax_num);
            tv_tax_num.setText("纳税人识别号：" + bean.getTaxno());
            if (FLAG_0.equals(bean.getId() + "")) {
                tv_tax_num.setVisibility(View.GONE);
            } else {
                tv_tax_num.setVisibility(View.VISIBLE);
            }
        }

        // This block runs only when flag is non-null. Only aflag values 1, 0, 2 and 3 pick an
        // image; any other aflag leaves whatever drawable the recycled view already held.
        if (bean.getFlag() != null) {
            ImageView iv_register = helper.getView(R.id.iv_register);
            if (FLAG_1.equals(bean.getAflag())) {
                iv_register.setImageResource(R.drawable.d_author_orage);
            } else if (FLAG_0.equals(bean.getAflag())) {
                iv_register.setImageResource(R.drawable.d_authorno_gary);
            } else if (FLAG_2.equals(bean.getAflag())) {
                iv_register.setImageResource(R.drawable.d_authoring_gray);
            } else if (FLAG_3.equals(bean.getAflag())) {
                iv_register.setImageResource(R.drawable.d_authorreject_gary);
            }
            if (FLAG_0.equals(bean.getId() + "")) {
                iv_register.setVisibility(View.GONE);
            } else {
                iv_register.setVisibility(View.VISIBLE);
            }
        }
        if (FLAG_0.equals(bean.getId() + "")) {
            helper.getView(R.id.iv_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_line).setVisibility(View.VISIBLE);
        }

        RoundImageView iv_logo  = helper.getView(R.id.iv_logo);
        // A null or empty logo loads the bundled default. RGB_565 stores two bytes per pixel
        // instead of four, and noFade skips the fade-in animation.
        if (bean.getLogo() == null || "".equals(bean.getLogo())) {
            Picasso.with(mContext).load(R.drawable.business_def).config(Bitmap.Config.RGB_565).noFade().into(iv_logo);
        } else {
            Picasso.with(mContext).load(bean.getLogo()).placeholder(R.drawable.business_def).error(R.drawable.business_def).config(Bitmap.Config.RGB_565).noFade().into(iv_logo);
        }

        if(bean.getId()!=null){
            helper.getView(R.id.bt_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The token is read when the button is tapped, not when the row is bound, so a
                    // token stored after binding is still used.
                    String ACCESS_TOKEN = KeyValueSPUtils.getString(mContext, "accessToken");
                    api.removeCustom(ACCESS_TOKEN, bean.getId()+"", DCompanyAuthListActivity.REQUST_item_1);
                }
            });
        }
        // setGone(id, false) sets the view to GONE, so bt_del is hidden on every bind regardless
        // of the listener attached above.
        helper.setGone(R.id.bt_del,false);
    }
}
