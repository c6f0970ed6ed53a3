/*
 * Binds company service applications into rows showing number, company, contact, phone, apply
 * time, expected slot, source, a status label and an authentication badge. Taps on the status text
 * and the send button go to the adapter's child click listener. A tap on the row opens
 * ServerDetialsActivity with the item's id.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.ServerDetialsActivity;
import com.dalnovan.eq366pt.android.modle.ServiceApplicationBean;

import java.util.List;

public class ServerListAdapter extends BaseQuickAdapter<ServiceApplicationBean.ReturndataBean.CompanylistBean, BaseViewHolder> {

    public ServerListAdapter(@LayoutRes int layoutResId, @Nullable List<ServiceApplicationBean.ReturndataBean.CompanylistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceApplicationBean.ReturndataBean.CompanylistBean item) {
        holder.addOnClickListener(R.id.tv_status);
        holder.addOnClickListener(R.id.btn_send);
        // Codes 1 to 5 map to not accepted, rejected, turned into a work order, in service and
        // completed. Other codes leave the label as it was, so a reused row can keep the previous
        // item's status.
        switch (item.getStatus()) {
            case 1:
                holder.setText(R.id.tv_status, "未受理");
                break;
            case 2:
                holder.setText(R.id.tv_status, "已驳回");
                break;
            case 3:
                holder.setText(R.id.tv_status, "已转工单");
                break;
            case 4:
                holder.setText(R.id.tv_status, "服务中");
                break;
            case 5:
                holder.setText(R.id.tv_status, "已完成");
                break;
        }
        // setGone shows the badge when passed true and removes it when passed false, so flag "0"
        // hides it and "1" shows it. Any other string keeps the current visibility.
        switch (item.getCompanyauthflag()) {
            case "0":
                holder.setGone(R.id.iv_author, false);
                break;
            case "1":
                holder.setGone(R.id.iv_author, true);
                break;
        }
        // The expected date and time range are shown together, separated by a space. Resource 1 is
        // labelled internal, and any other number external.
        holder.setText(R.id.tv_orderno, item.getNo())
                .setText(R.id.tv_companyname, item.getCompanyname())
                .setText(R.id.tv_contactname, item.getLinkname())
                .setText(R.id.tv_linkphone, item.getLinkmobile())
                .setText(R.id.tv_applytime, item.getApplytime())
                .setText(R.id.order_time, item.getExpecttime() + " " + item.getExpectrange())
                .setText(R.id.tv_resoure, item.getResource()==1 ? "内部" : "外部");
        // Each bind replaces the row listener, so a reused row opens the details of its current
        // item, not those of an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ServerDetialsActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }

}
