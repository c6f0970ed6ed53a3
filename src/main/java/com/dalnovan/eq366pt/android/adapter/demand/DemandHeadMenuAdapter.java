/*
 * Shows menu entries, each as a name and a small icon, inflating item_function_menu for every
 * position; the list given to the constructor is stored as is and read directly on each call.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;

import java.util.ArrayList;

public class DemandHeadMenuAdapter extends RecyclerView.Adapter {
    private ArrayList<FunctionListModle.ReturndataBean.ResultBean> mList;
    private Context mContext;

    public DemandHeadMenuAdapter(Context mContext, ArrayList<FunctionListModle.ReturndataBean.ResultBean> list) {
        this.mList = list;
        this.mContext = mContext;

    }

    @Override
    public int getItemCount() {
        // mList must be non-null, because size() is called on it directly.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        // The name is set on every bind, so a null name clears the text.
        myHolder.tv_name.setText(mList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A non-empty smallurl is loaded as RGB_565 with no fade-in; a null or empty one loads
        // default_icon with Picasso's default config, and either call replaces any pending load on
        // the recycled view.
        if(mList.get(position).getSmallurl()!=null && !"".equals(mList.get(position).getSmallurl())){
            Picasso.with(mContext).load(mList.get(position).getSmallurl()).config(Bitmap.Config.RGB_565).noFade().into(myHolder.iv_icon);
        }else{
            Picasso.with(mContext).load(R.drawable.default_icon).into( myHolder.iv_icon);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the view itself while the parent still
        // shapes its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_function_menu, parent, false);
        return new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public ImageView iv_icon;
        public TextView tv_name;


        public MyHolder(View itemView) {
            super(itemView);
            iv_icon= (ImageView) itemView.findViewById(R.id.iv_headmenu_icon);
            tv_name= (TextView) itemView.findViewById(R.id.tv_headmenu_name);

        }
    }


}
