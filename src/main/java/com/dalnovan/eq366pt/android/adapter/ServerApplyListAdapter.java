/*
 * Binds service applications into rows showing number, company, contact, phone, apply time,
 * expected time slot, source, a status label and an authentication badge. Taps on the status text
 * and the send button are registered as child clicks for the adapter's listener. A tap on the
 * whole row opens ServerDetialsActivity with the application's id.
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
import com.dalnovan.eq366pt.android.modle.ServerListModle;

import java.util.List;

public class ServerApplyListAdapter extends BaseQuickAdapter<ServerListModle.ReturndataBean.ApplylistBean, BaseViewHolder> {
    public ServerApplyListAdapter(@LayoutRes int layoutResId, @Nullable List<ServerListModle.ReturndataBean.ApplylistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServerListModle.ReturndataBean.ApplylistBean item) {
        holder.addOnClickListener(R.id.tv_status);
        holder.addOnClickListener(R.id.btn_send);
        // Status codes 1 to 5 map to not accepted, rejected, turned into a work order, in service
        // and completed. Any other code leaves the label unchanged, which on a reused row is the
        // previous item's text.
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
        // In this adapter library, setGone shows the view when passed true and removes it when
        // passed false, so flag "0" hides the badge and "1" shows it. Other strings leave its
        // visibility as it was.
        switch (item.getCompanyauthflag()) {
            case "0":
                holder.setGone(R.id.iv_author, false);
                break;
            case "1":
                holder.setGone(R.id.iv_author, true);
                break;
        }
        // The expected date and range are joined with one space. Resource 1 reads internal, and
        // every other value reads external.
        holder.setText(R.id.tv_orderno, item.getNo())
                .setText(R.id.tv_companyname, item.getCompanyname())
                .setText(R.id.tv_contactname, item.getLinkname())
                .setText(R.id.tv_linkphone, item.getLinkmobile())
                .setText(R.id.tv_applytime, item.getApplytime())
                .setText(R.id.order_time, item.getExpecttime() + " " + item.getExpectrange())
                .setText(R.id.tv_resoure, item.getResource()==1 ? "内部" : "外部");
        // The id is passed with the type that getId returns, so the detail screen has to read it
        // with the matching getter.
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
