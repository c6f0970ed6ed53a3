/*
 * Lists group-buy options, each showing a group size, a group price and an original price. Taps on
 * an option's start area are reported to a GroupInterface by position. The option list comes from
 * setList and the callback from setGroupInterface; both must be set before the list is shown and
 * tapped.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.callback.GroupInterface;
import com.dalnovan.eq366pt.android.modle.GoodMarketBean;

import java.util.List;

public class StartGroupAdapter extends RecyclerView.Adapter<StartGroupAdapter.MyViewHolder> {

    private Context mContext;
    private List<GoodMarketBean.ReturndataBean.GrouponRuleBean.DetailBean> mList;
    private GroupInterface mGroupInterface;

    public StartGroupAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * mGroupInterface must be set through setGroupInterface before any tap, or this call throws
     * NullPointerException.
     */
    private void onGroupItemClicked(int position, View view){
        mGroupInterface.onItemClick(position);

    }

    @Override
    public int getItemCount() {
        // There are zero rows until setList supplies a list.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public void setGroupInterface(GroupInterface groupInterface){
        this.mGroupInterface = groupInterface;
    }

    /**
     * Only replaces the reference, so the caller must refresh the RecyclerView.
     */
    public void setList(List<GoodMarketBean.ReturndataBean.GrouponRuleBean.DetailBean> list) {
        this.mList = list;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The person count is followed by the "人团" suffix, so a count of 3 reads "3人团".
        holder.mTvPersonCount.setText(mList.get(position).getPersonCount()+"人团");
        holder.mTvGroupPrice.setText(mList.get(position).getPrice());
        holder.mTvOriginalPrice.setText(mList.get(position).getOriginalPrice());

        // The position is captured at bind time, so the callback receives the index this row had
        // when it was last bound.
        holder.mLayoutStartGroup.setOnClickListener(v -> onGroupItemClicked(position,v));


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_group, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvPersonCount;
        private TextView mTvOriginalPrice;
        private TextView mTvGroupPrice;
        private LinearLayout mLayoutStartGroup;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvPersonCount = (TextView) itemView.findViewById(R.id.tv_person_count);
            mTvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_original_price);
            mTvGroupPrice = (TextView) itemView.findViewById(R.id.tv_group_price);
            mLayoutStartGroup = (LinearLayout) itemView.findViewById(R.id.layout_start_group);
        }
    }
}
