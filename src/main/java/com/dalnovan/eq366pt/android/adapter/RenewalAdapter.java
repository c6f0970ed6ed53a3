/*
 * Plain RecyclerView adapter listing renewals by product name, start time and end time. It holds
 * the very list given to setData, not a copy, and add and refresh then change that same list, so
 * setData must be called before either of them. getItemCount treats a missing list as empty, so
 * the adapter can be attached before any data arrives.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.RenewalBean;

import java.util.List;

public class RenewalAdapter extends RecyclerView.Adapter<RenewalAdapter.RenewalViewHolder> {
    private List<RenewalBean.ReturndataBean.RenewlistBean> mData;

    private Context mContext;

    public RenewalAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends at the end and notifies only the new range: 10 existing rows plus 5 new ones gives
     * an insert of 5 starting at position 10.
     */
    public void add(List<RenewalBean.ReturndataBean.RenewlistBean> renewals) {
        int position = mData.size();
        mData.addAll(position, renewals);
        notifyItemRangeInserted(position, renewals.size());
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Empties the held list in place, refills it from r and then redraws every row; the list
     * object that was passed to setData is changed as well.
     */
    public void refresh(List<RenewalBean.ReturndataBean.RenewlistBean> r) {
        mData.removeAll(mData);
        mData.addAll(r);
        notifyDataSetChanged();
    }

    /**
     * Swaps the reference without any notification, so the caller must trigger a redraw for the
     * new data to show.
     */
    public void setData(List<RenewalBean.ReturndataBean.RenewlistBean> r) {
        mData = r;
    }

    @Override
    public void onBindViewHolder(RenewalViewHolder holder, int position) {
        holder.productName.setText(mData.get(position).getProductname());
        holder.startTime.setText(mData.get(position).getStartime());
        holder.endTime.setText(mData.get(position).getEndtime());
    }

    @Override
    public RenewalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item view is not attached here; the RecyclerView
        // attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.renewal_item, null);
        return new RenewalViewHolder(view);
    }

    /**
     * Looks up the three text views once, when the holder is created, so that each bind only sets
     * text.
     */
    class RenewalViewHolder extends RecyclerView.ViewHolder {

        TextView productName, startTime, endTime;

        public RenewalViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.tv_productname);
            startTime = itemView.findViewById(R.id.tv_starttime);
            endTime = itemView.findViewById(R.id.tv_endtime);
        }
    }

}
