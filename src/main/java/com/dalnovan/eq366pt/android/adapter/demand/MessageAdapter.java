/*
 * Shows a list of message summaries in a RecyclerView and opens DMessageActivity for the row that
 * is tapped. The list is supplied through setDate and read directly by getItemCount and
 * onBindViewHolder. onCreateViewHolder inflates item_mes, and each holder looks up its four views
 * once.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DMessageActivity;
import com.dalnovan.eq366pt.android.modle.MesListModel;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private Context mContext;
    /**
     * This is null until setDate is called; getItemCount reports zero until then, so no bind reads
     * it.
     */
    private List<MesListModel.ReturndataBean.ContentBean> mDate;

    public MessageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        if (mDate!=null) {
            return mDate.size();
        }
        return 0;
    }

    /**
     * Only swaps the reference, so the caller must refresh the RecyclerView to show the new list.
     */
    public void setDate(List<MesListModel.ReturndataBean.ContentBean> date) {
        this.mDate = date;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        holder.mTv_title.setText(mDate.get(position).getMessageTitle());
        holder.mTv_content.setText(mDate.get(position).getMessageContent());
        holder.mTv_time.setText(mDate.get(position).getMessageDate());
        // The icon depends only on position: the first row gets the mes_system placeholder and
        // every other row gets mes_platform.
        if (position==0){
            Glide.with(mContext).load("").placeholder(R.drawable.mes_system).into(holder.mImageView);
        }else {
            Glide.with(mContext).load("").placeholder(R.drawable.mes_platform).into(holder.mImageView);
        }
        holder.itemView.setOnClickListener(//跳转消息详情界面
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, DMessageActivity.class);
                        // The message type, not a message id, is sent under the "id" extra. The
                        // list is read at tap time, using the position captured at bind.
                        intent.putExtra("id",mDate.get(position).getMessageType());
                        mContext.startActivity(intent);
                    }
                }
        );
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mes, parent, false);
        return new MessageViewHolder(view);
    }

    /**
     * Views are looked up once per holder, so binding only sets text and images.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv_title;
        private TextView mTv_content;
        private TextView mTv_time;
        private ImageView mImageView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            mTv_title = (TextView) itemView.findViewById(R.id.tv_title);
            mTv_content = (TextView) itemView.findViewById(R.id.tv_content);
            mTv_time = (TextView) itemView.findViewById(R.id.tv_time);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_logo);
        }
    }
}
