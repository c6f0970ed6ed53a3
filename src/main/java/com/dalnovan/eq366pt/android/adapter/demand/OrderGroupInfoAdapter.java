/*
 * Shows the avatars of group-buy members in a RecyclerView, with at most seven cells and an
 * ellipsis image in the last cell once the list reaches seven. getItemCount caps the count, and
 * onBindViewHolder uses the same threshold to decide which cell gets the ellipsis.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenteDor.utiles.GlideCircleTransfromUtil;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.GroupInfoBean;

import java.util.List;

public class OrderGroupInfoAdapter extends RecyclerView.Adapter<OrderGroupInfoAdapter.MyViewHolder> {

    private Context mContext;
    private List<GroupInfoBean.ReturndataBean.GrouponBean.MembersBean> mData;

    public OrderGroupInfoAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // Caps the count at 7: a list of 10 members yields 7 cells, and an empty list yields 0.
        if (mData != null && mData.size()>7){
            return 7;
        }
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    public void setData(List<GroupInfoBean.ReturndataBean.GrouponBean.MembersBean> data) {
        this.mData = data;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only the first cell turns its header label on; other positions leave its visibility as
        // it is.
        if (position==0){
            holder.mTvHeader.setVisibility(View.VISIBLE);
        }

        // With seven or more members, positions 0 to 5 show avatars and position 6 shows the
        // ellipsis, so a list of exactly seven members still gives its seventh cell to the
        // ellipsis. Below seven, every position shows its member.
        if (mData.size()>=7){
            if (position!=6) {
                // A failed load shows head_def, and the circle transform crops each avatar to a
                // round shape.
                Glide.with(mContext).load(mData.get(position).getMemberHeadUrl()).error(R.drawable.head_def).transform(new GlideCircleTransfromUtil(mContext)).into(holder.mImageView);
            }else {
                holder.mImageView.setImageResource(R.drawable.ellipsis);
            }
        }else {
            Glide.with(mContext).load(mData.get(position).getMemberHeadUrl()).error(R.drawable.head_def).transform(new GlideCircleTransfromUtil(mContext)).into(holder.mImageView);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_info, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mTvHeader;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvHeader = (TextView) itemView.findViewById(R.id.tv_header);
            mImageView = (ImageView) itemView.findViewById(R.id.img_member);
        }
    }
}
