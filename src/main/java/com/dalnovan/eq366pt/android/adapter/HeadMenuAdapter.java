/*
 * Lays out a menu of functions from a server-supplied list, showing each entry's name and small
 * icon. Tapping an entry opens screens chosen by keywords found in its name. The adapter keeps a
 * reference to the list it was given, so later changes to that list appear once the host notifies
 * the adapter.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.BoardActivity;
import com.dalnovan.eq366pt.android.activity.ContactFirstActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerVisitActivity;
import com.dalnovan.eq366pt.android.activity.OrderListNewActivity;
import com.dalnovan.eq366pt.android.activity.ServerApplyActivity;
import com.dalnovan.eq366pt.android.activity.ServiceRenewActivity;
import com.dalnovan.eq366pt.android.activity.WorkListActivity;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;

import java.util.ArrayList;

public class HeadMenuAdapter extends RecyclerView.Adapter {
    private ArrayList<FunctionListModle.ReturndataBean.ResultBean> mList;
    private Context mContext;

    public HeadMenuAdapter(Context context, ArrayList<FunctionListModle.ReturndataBean.ResultBean> mlist) {
        this.mList = mlist;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // Row count follows the current size of the shared list.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only MyHolder.
        MyHolder mHolder = (MyHolder) holder;
        mHolder.tv_name.setText(mList.get(position).getName());
        // The listener reads the name at the position bound here, looking it up again on each tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each keyword test is a separate if, so a name containing several keywords starts
                // several activities in order; e.g. a name holding both 客户 and 回访 opens
                // CusTomerActivity and then CusTomerVisitActivity, while a name that matches none
                // does nothing.
                if (mList.get(position).getName().contains("客户")){
                    mContext.startActivity(new Intent(mContext, CusTomerActivity.class));
                }
                if (mList.get(position).getName().contains("订单")){
                    mContext.startActivity(new Intent(mContext, OrderListNewActivity.class));
                }
                // 用户 matches anywhere in the name, while 联系人 must be the whole name.
                if (mList.get(position).getName().contains("用户")||mList.get(position).getName().equals("联系人")){
                    mContext.startActivity(new Intent(mContext, ContactFirstActivity.class));
                }
                if (mList.get(position).getName().contains("回访")){
                    mContext.startActivity(new Intent(mContext, CusTomerVisitActivity.class));
                }
                if (mList.get(position).getName().contains("申请")){
                    mContext.startActivity(new Intent(mContext, ServerApplyActivity.class));
                }
                if (mList.get(position).getName().contains("续费")){
                    mContext.startActivity(new Intent(mContext, ServiceRenewActivity.class));
                }
                if (mList.get(position).getName().contains("工单")){
                    mContext.startActivity(new Intent(mContext, WorkListActivity.class));
                }
                if (mList.get(position).getName().contains("看板")){
                    mContext.startActivity(new Intent(mContext, BoardActivity.class));
                }
            }
        });
        // A null or empty small-icon URL falls back to the bundled default icon.
        if (mList.get(position).getSmallurl()!=null&&!"".equals(mList.get(position).getSmallurl())){
            Picasso.with(mContext).load(mList.get(position).getSmallurl()).config(Bitmap.Config.RGB_565).noFade().
                    into(mHolder.iv_icon);

        }else {
            Picasso.with(mContext).load(R.drawable.default_icon).into(mHolder.iv_icon);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies the row's layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_function_menu, parent, false);
        return new MyHolder(view);
    }

    /**
     * Caches the icon and name views once per inflated row, so binding does not search the view
     * tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public ImageView iv_icon;
        public TextView tv_name;

        public MyHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_headmenu_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_headmenu_name);
        }
    }
}
