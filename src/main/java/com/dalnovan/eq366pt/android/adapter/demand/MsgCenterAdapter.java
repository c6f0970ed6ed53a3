/*
 * Lists message-center entries. When an entry carries a link, a goto label appears, and tapping it
 * opens a screen chosen by the entry's extras type. onBindViewHolder sets the logo and sender by
 * message type, picks the label text, and hands the tapped entry to handleMessageAction, which
 * maps type codes "0" to "5" to activities and their extras. Data is supplied through setDatas and
 * read back through getDatas.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DServiceApplyRecordDetailsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyEcoinActivity;
import com.dalnovan.eq366pt.android.modle.MesDetialsModel;

import java.util.List;

public class MsgCenterAdapter extends RecyclerView.Adapter<MsgCenterAdapter.ViewHolder> {
    private Context context;
    private List<MesDetialsModel.ReturndataBean.ContentBean> datas;
    public MsgCenterAdapter(Context context){
        this.context = context;
    }

    /**
     * Switching on a String throws NullPointerException when getType returns null, and codes
     * outside "0" to "5" fall through without starting anything. The url field is reused as the
     * payload: a web address for the web view cases, the product url for goods details, and the
     * fdsrId for the apply record screen. Code "4" sends no extras.
     */
    private void handleMessageAction(MesDetialsModel.ReturndataBean.ContentBean data,View view){
        Intent intent;
        switch (data.getJsonExtras().getType()) {
            case "0":
                intent = new Intent(context, WebViewForH5Activity.class);
                intent.putExtra("url",data.getJsonExtras().getUrl());
                context.startActivity(intent);
                break;
            case "1":
                intent = new Intent(context, WebViewForH5Activity.class);
                // The extra type "2" is what separates code "1" from code "0"; otherwise both open
                // the same web view with the same url.
                intent.putExtra("type","2");
                intent.putExtra("url",data.getJsonExtras().getUrl());
                context.startActivity(intent);
                break;
            case "2": // 产品详情
                intent = new Intent(context, DemandGoodsDetialsActivity.class);
                intent.putExtra("url",data.getJsonExtras().getUrl());
                context.startActivity(intent);
                break;
            case "3": // 商家报名
                intent = new Intent(context, DServiceApplyRecordDetailsActivity.class);
                intent.putExtra("fdsrId",data.getJsonExtras().getUrl());
                context.startActivity(intent);
                break;
            case "4": // 我的e币
                intent = new Intent(context, DemandMyEcoinActivity.class);
                context.startActivity(intent);
                break;
            case "5":// 邀请好友
                intent = new Intent(context, WebViewForH5Activity.class);
                intent.putExtra("url",data.getJsonExtras().getUrl());
                context.startActivity(intent);
                break;
        }
    }

    public List<MesDetialsModel.ReturndataBean.ContentBean> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        // There are zero rows until setDatas supplies a list.
        if (datas ==null) return 0;
        return datas.size();
    }

    /**
     * Only replaces the reference, so the caller refreshes the RecyclerView.
     */
    public void setDatas(List<MesDetialsModel.ReturndataBean.ContentBean> datas) {
        this.datas = datas;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MesDetialsModel.ReturndataBean.ContentBean data = datas.get(position);
        // Message type 0 shows the system logo with no sender name; any other value shows the
        // notice logo and the messageFrom text. Visibility is set in both branches so a recycled
        // holder is reset.
        if (data.getMessageType() == 0){
            Glide.with(context).load(R.drawable.sys_msg_logo).into(holder.ivLogo);
            holder.tvPlatformName.setVisibility(View.GONE);
        }else {
            Glide.with(context).load(R.drawable.notice_msg_logo).into(holder.ivLogo);
            holder.tvPlatformName.setText(data.getMessageFrom());
            holder.tvPlatformName.setVisibility(View.VISIBLE);
        }
        // An empty or null url hides the goto label. Otherwise type "5" gets the invite-friends
        // text and any other type gets the view-details text. getJsonExtras must be non-null here,
        // and getType must be non-null whenever the url is set.
        if (TextUtils.isEmpty(data.getJsonExtras().getUrl())){
            holder.tvGoto.setVisibility(View.GONE);
        }else {
            if (data.getJsonExtras().getType().equals("5")){
                holder.tvGoto.setText("邀请好友 >");
            }else {
                holder.tvGoto.setText("查看详情 >");
            }
            holder.tvGoto.setVisibility(View.VISIBLE);
        }
        holder.tvContent.setText(data.getMessageContent());
        holder.tvDateTime.setText(data.getMessageDate());
        // The listener is set on every bind, so a recycled holder acts on its current entry, which
        // the lambda captures as the effectively final data.
        holder.tvGoto.setOnClickListener(view -> {
            handleMessageAction(data,view);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_center, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are package-visible because the binding class assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_platform_name)
        TextView tvPlatformName;
        @BindView(R.id.tv_date_time)
        TextView tvDateTime;
        @BindView(R.id.tv_goto)
        TextView tvGoto;
        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the item view once per holder.
            ButterKnife.bind(this,view);
        }
    }

}
