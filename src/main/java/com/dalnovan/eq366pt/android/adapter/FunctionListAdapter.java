/*
 * Binds function entries to a RecyclerView grid of tiles, each with a name, an icon and a divider,
 * and opens a screen when one is tapped. The constructor reads the display width once, and each
 * MyHolder sizes its tile to one fifth of it, or to an even share when there are five or fewer
 * entries. onBindViewHolder fills the text and icon, hides the divider on the final partial row of
 * five, then picks the tap action: a fixed activity for known modeid values, otherwise by opentype
 * a web page, no action or the under-development screen. The list is held by reference, so
 * getItemCount follows its current size.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.BoardActivity;
import com.dalnovan.eq366pt.android.activity.CommodityAuthorizationActivity;
import com.dalnovan.eq366pt.android.activity.ContactFirstActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerVisitActivity;
import com.dalnovan.eq366pt.android.activity.OrderListNewActivity;
import com.dalnovan.eq366pt.android.activity.ServerApplyActivity;
import com.dalnovan.eq366pt.android.activity.ServiceRenewActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.WorkListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandDevelopingActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;

import java.util.ArrayList;

/**
 * onCreateViewHolder only returns MyHolder, which onBindViewHolder casts to without checking.
 */
public class FunctionListAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<FunctionListModle.ReturndataBean.ResultBean> mlist;
    /**
     * Display width in pixels at construction; MyHolder divides it among tiles.
     */
    private int width;
    public FunctionListAdapter(Context context, ArrayList<FunctionListModle.ReturndataBean.ResultBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        //获取屏幕宽
        WindowManager wm = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  final int position) {
        // Read on each bind so the last-row test below uses the list's current size.
        int size=getItemCount();
        MyHolder myHolder = (MyHolder) holder;
        // A null name shows a single space and leaves the ImageView as it is; an empty but
        // non-null name still takes this branch.
        if(mlist.get(position).getName()!=null) {
            if (mlist.get(position).getIcon() != null&&!"".equals(mlist.get(position).getIcon())) {
                Picasso.with(context).load(mlist.get(position).getIcon()).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).config(Bitmap.Config.RGB_565).noFade().into(myHolder.icon);
            } else {
                // Loading the default through Picasso, rather than setting it directly, replaces
                // any request still pending for this ImageView, so a slower download started for a
                // recycled row cannot land on it afterwards.
                Picasso.with(context).load(R.drawable.default_icon).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).config(Bitmap.Config.RGB_565).noFade().into(myHolder.icon);
            }

            myHolder.name.setText(mlist.get(position).getName());
        }else{
            myHolder.name.setText(" ");
        }
        // Hides the divider for entries in the final partial row of five: with 12 entries, 12 % 5
        // = 2, so positions 10 and 11 (12 - 10 = 2, 12 - 11 = 1) hide it and positions 0 to 9 show
        // it.
        if(size-position<=size%5){//处理最后一行
            myHolder.iv_line.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches because a recycled holder may come from a
            // last-row entry whose divider was hidden.
            myHolder.iv_line.setVisibility(View.VISIBLE);
        }

        // A null modeid is checked first because a switch on a null String throws; such entries
        // open the under-development screen titled with their name.
        if (mlist.get(position).getModeid() != null) {
            // Known modeid values map to one activity each with no extras; every branch sets or
            // clears a listener, so a recycled holder never keeps the old row's action.
            switch (mlist.get(position).getModeid()) {
                case "s1":
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, CusTomerActivity.class));
                        }
                    });
                    break;
                case "s2":
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, ContactFirstActivity.class));
                        }
                    });
                    break;
                case "s4":
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, OrderListNewActivity.class));
                        }
                    });
                    break;
                case "s5":
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, ServiceRenewActivity.class));
                        }
                    });
                    break;
                case "s6":
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, ServerApplyActivity.class));
                        }
                    });
                    break;
                case "s7":
                    /*托运工单*/
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, WorkListActivity.class));
                        }
                    });
                    break;
                   /*客户看板*/
                case "s10":
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, BoardActivity.class));
                        }
                    });
                    break;
                case "s11":
                    /*客户走访*/
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, CusTomerVisitActivity.class));
                        }
                    });
                    break;
                case "s12":
                    /*商品认证*/
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, CommodityAuthorizationActivity.class));
                        }
                    });
                    break;
                default:
                    if (mlist.get(position).getOpentype() != null) {
                        switch (mlist.get(position).getOpentype()) {
                            case "0":
                                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(context, WebViewForH5Activity.class);
                                        // With a URL ending in "token=", the value of
                                        // MyApplication.ToKen is appended directly after it; any
                                        // other URL goes into the "url" extra unchanged.
                                        if (mlist.get(position).getUrl().toString().endsWith("token=")) {
                                            intent.putExtra("url", mlist.get(position).getUrl() + MyApplication.ToKen);
                                        } else {
                                            intent.putExtra("url", mlist.get(position).getUrl().toString());
                                        }
                                        context.startActivity(intent);
                                    }
                                });
                                break;
                            case "1":
                                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(context, WebViewForH5Activity.class);
                                        // "2" is passed as the "type" extra to
                                        // WebViewForH5Activity; this branch never appends the
                                        // token.
                                        intent.putExtra("type", "2");
                                        intent.putExtra("url", mlist.get(position).getUrl());
                                        context.startActivity(intent);
                                    }
                                });
                                break;
                            // Opentype "2" has no click action, so the listener left from whatever
                            // row a recycled holder showed before is cleared.
                            case "2":
                                myHolder.itemView.setOnClickListener(null);
                                break;
                            // Any other opentype, like a null one below, opens the
                            // under-development screen with the entry name as title.
                            default:
                                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(context, DemandDevelopingActivity.class);
                                        // The name may be null here, since this listener is set
                                        // whether or not the name check above passed.
                                        intent.putExtra("title", mlist.get(position).getName());
                                        context.startActivity(intent);
                                    }
                                });
                                break;
                        }
                    } else {
                        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, DemandDevelopingActivity.class);
                                intent.putExtra("title", mlist.get(position).getName());
                                context.startActivity(intent);
                            }
                        });
                    }
                    break;
            }
        } else {
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DemandDevelopingActivity.class);
                    intent.putExtra("title", mlist.get(position).getName());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_functionlist, parent, false);
        return new MyHolder(v);
    }

    /**
     * Inner class, so its constructor reads the adapter's width and current count.
     */
    class MyHolder  extends  RecyclerView.ViewHolder{
        public TextView name;
        public ImageView icon;
        public LinearLayout ll_funclist;
        public ImageView iv_line;
        public MyHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            ll_funclist=itemView.findViewById(R.id.ll_list);
            iv_line=itemView.findViewById(R.id.iv_line);
            // Width is fixed at creation: a 1080 px display with 4 entries gives 270 per tile, 9
            // entries cap the divisor at 5 for 216, and zero entries also divide by 5.
            ViewGroup.LayoutParams layoutParams= ll_funclist.getLayoutParams();
            if(getItemCount()>0&&getItemCount()<=5){
                layoutParams.width=width/getItemCount();
            }else {
                layoutParams.width = width/5;
            }
            ll_funclist.setLayoutParams(layoutParams);
        }

    }
}
