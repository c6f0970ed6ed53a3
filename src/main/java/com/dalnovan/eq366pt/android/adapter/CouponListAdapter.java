/*
 * Binds coupon entries to a recycler list, styling each ticket by the mode held in listType. Mode
 * "1" colours the background by coupon type and shows or hides the coming-soon badge from
 * aboutexpire, while mode "0" greys the coupon and hides the badge. Each bind first clears every
 * text field, then fills those whose values are non-null, and finally chooses by couponGoodType
 * between a single-amount display and a threshold-and-discount pair. setType switches the mode and
 * rebinds all rows.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.CouponSelectModel;
import com.dalnovan.eq366pt.android.net.API;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponSelectModel.ReturndataBean.CouponBean, BaseViewHolder> {
    /**
     * The constructor overwrites this default. A value other than "0" or "1" leaves the background
     * and badge as the recycled row had them.
     */
    private  String listType = "0";
    private Context mContext;
    private  final String  FLAG_0 = "0";
    private  final String  FLAG_1 = "1";
    private API api;

    /**
     * listType picks the styling mode described for convert.
     */
    public CouponListAdapter(@LayoutRes int layoutResId,String listType, @Nullable List<CouponSelectModel.ReturndataBean.CouponBean> data) {
        super(layoutResId, data);
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponSelectModel.ReturndataBean.CouponBean item) {
        TextView tv_coupon_name = helper.getView(R.id.tv_coupon_name);
        TextView tv_coupon_time = helper.getView(R.id.tv_coupon_time);
        TextView tv_coupon_server_name = helper.getView(R.id.tv_coupon_server_name);
        TextView tv_coupon_amount = helper.getView(R.id.tv_coupon_amount);
        TextView tv_coupon_amount_Q = helper.getView(R.id.tv_coupon_amount_Q);
        LinearLayout tv_coupon_amount_all = helper.getView(R.id.tv_coupon_amount_all);
        TextView tv_coupon_amount_man = helper.getView(R.id.tv_coupon_amount_man); //满
        TextView tv_coupon_amount_jian = helper.getView(R.id.tv_coupon_amount_jian); //减

        // Cleared first because rows are recycled; a null field below would otherwise keep the
        // previous coupon's text.
        tv_coupon_name.setText("");
        tv_coupon_time.setText("");
        tv_coupon_server_name.setText("");
        tv_coupon_amount.setText("");
        tv_coupon_amount_jian.setText("");
        tv_coupon_amount_man.setText("");


        String type = item.getType();
        String aboutexpire = item.getAboutexpire();
        RelativeLayout rl_coupon = helper.getView(R.id.rl_coupon);
        ImageView iv_coming_soon = helper.getView(R.id.iv_coming_soon);
        if ("1".equals(listType)) {
            if (type != null) {
                // Type "1" is blue, "2" orange, "3" yellow, and any other value falls back to
                // blue; a null type leaves the background unchanged.
                if ("1".equals(type)) {
                    rl_coupon.setBackgroundResource(R.drawable.coupon_blue);
                } else if ("2".equals(type)) {
                    rl_coupon.setBackgroundResource(R.drawable.coupon_orange);
                } else if ("3".equals(type)) {
                    rl_coupon.setBackgroundResource(R.drawable.coupon_yellow);
                } else {
                    rl_coupon.setBackgroundResource(R.drawable.coupon_blue);
                }
            }
            if (aboutexpire != null) {
                // Here "1" hides the badge and "0" shows it; other values leave it as it was.
                if ("1".equals(aboutexpire)) {
                    iv_coming_soon.setVisibility(View.GONE);
                } else if ("0".equals(aboutexpire)) {
                    iv_coming_soon.setVisibility(View.VISIBLE);
                }
            }

        } else if ("0".equals(listType)) {
            // Every coupon in this mode turns grey whatever its type, provided the type is
            // non-null.
            if (type != null) {
                rl_coupon.setBackgroundResource(R.drawable.coupon_gray);
            }
            if (aboutexpire != null) {
                iv_coming_soon.setVisibility(View.GONE);
            }
        }

        String couponName = item.getName();
        if (couponName != null) {
            tv_coupon_name.setText(couponName);
        }
        String couponTime = item.getIndate();
        if (couponTime != null) {
            tv_coupon_time.setText(couponTime);
        }
        String couponServerName = item.getServernama();
        if (couponServerName != null) {
            tv_coupon_server_name.setText(couponServerName);
        }
        String couponAmount = item.getAmount();
        if (couponAmount != null) {
            tv_coupon_amount.setText(couponAmount);
        }
        String manAmount = item.getUserStart();
        if (manAmount != null) {
            // Example: userStart "100" and amount "20" give "满¥100" here and "减¥20" below.
            tv_coupon_amount_man.setText("满¥" + manAmount);
        }
        String jianAmount = item.getAmount();
        // The guard checks couponAmount, which came from the same getter as jianAmount.
        if (couponAmount != null) {
            tv_coupon_amount_jian.setText("减¥" + jianAmount);
        }

        // Type "1" shows the single amount with its companion view; any other value, null
        // included, shows the threshold-and-discount block.
        if("1".equals(item.getCouponGoodType())){
            tv_coupon_amount.setVisibility(View.VISIBLE);
            tv_coupon_amount_Q.setVisibility(View.VISIBLE);
            tv_coupon_amount_all.setVisibility(View.GONE);
            tv_coupon_amount_man.setVisibility(View.GONE);
            tv_coupon_amount_jian.setVisibility(View.GONE);
        }else{
            tv_coupon_amount.setVisibility(View.GONE);
            tv_coupon_amount_Q.setVisibility(View.GONE);
            tv_coupon_amount_all.setVisibility(View.VISIBLE);
            tv_coupon_amount_man.setVisibility(View.VISIBLE);
            tv_coupon_amount_jian.setVisibility(View.VISIBLE);
        }
    }


    public void setType(String type) {
        // Rebinds every row so the whole list picks up the new mode's styling.
        this.listType = type;
        notifyDataSetChanged();
    }
}
