/*
 * Binds a list of function entries to a RecyclerView of tiles, each showing a name and an icon and
 * opening a screen when tapped. The constructor reads the display width once, and each holder made
 * by onCreateViewHolder uses it to size its tile, so up to five tiles share the width evenly.
 * onBindViewHolder picks the tap action per entry: a fixed activity for known modeid values,
 * otherwise a web page, no action or an under-development screen according to opentype. Icons load
 * asynchronously through Picasso, with a default drawable as placeholder and error image. The list
 * given to the constructor is held by reference, so getItemCount follows its current size.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
 * A plain RecyclerView.Adapter without a typed holder; onCreateViewHolder only ever returns
 * MyHolder, which the cast in onBindViewHolder depends on.
 */
public class FunctionAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Entries to show, held by reference rather than copied; RecyclerView only picks up changes
     * made to it by the caller after it is notified.
     */
    private ArrayList<FunctionListModle.ReturndataBean.ResultBean> mlist;
    /**
     * Display width in pixels, read once in the constructor; MyHolder divides it among the tiles.
     */
    private int width;

    public FunctionAdapter(Context context, ArrayList<FunctionListModle.ReturndataBean.ResultBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        //获取屏幕宽
        WindowManager wm = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        // Taken from the default display at construction, so tiles sized from it do not follow a
        // later rotation or size change.
        width = wm.getDefaultDisplay().getWidth();
    }

    @Override
    public int getItemCount() {
        // Reads the held list on every call, so it returns zero for an empty list and the current
        // size after the caller changes it.
        return mlist.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates MyHolder instances.
        MyHolder myHolder = (MyHolder) holder;

        // Position is final so the listeners below can capture it; they call mlist.get(position)
        // at click time, so a tap acts on whatever entry sits at that index then.
        FunctionListModle.ReturndataBean.ResultBean resultBean = mlist.get(position);
        Log.d("kk",position +" "+resultBean.getName()+" "+resultBean.getIcon());
        // Only entries whose name is non-null and not blank after trimming get text, a mapped tap
        // action and the icon logic below; a name of only spaces falls to the else branch.
        if (resultBean.getName() != null && !"".equals(resultBean.getName().trim())) {
            myHolder.name.setText(resultBean.getName());
            // A null modeid is checked first because a switch on a null String throws; such
            // entries open the under-development screen with their name as title.
            if (mlist.get(position).getModeid() != null) {
                // Each known modeid opens one fixed activity with no extras; any other value,
                // including unrecognised codes, reaches default.
                switch (mlist.get(position).getModeid()) {
                    case "s1":
                        // Every branch sets or clears the listener, because a recycled holder
                        // would otherwise keep the tap action of the row it showed before.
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
                    case "s10":
                        /*客户看板*/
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
                        // Opentype decides how a non-native entry opens. "0" opens an H5 page with
                        // the token appended, "1" opens an H5 page of type "2", "2" clears the
                        // listener, and anything else shows the under-development screen.
                        if (mlist.get(position).getOpentype() != null) {
                            switch (mlist.get(position).getOpentype()) {
                                case "0":
                                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(context, WebViewForH5Activity.class);
                                            // A URL ending in "token=" gets the value of
                                            // MyApplication.ToKen appended, so "...?token="
                                            // becomes "...?token=" followed by the token; any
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
                                            // WebViewForH5Activity receives "2" as the "type"
                                            // extra; this branch never appends the token to the
                                            // URL.
                                            intent.putExtra("type", "2");
                                            intent.putExtra("url", mlist.get(position).getUrl());
                                            context.startActivity(intent);
                                        }
                                    });
                                    break;
                                case "2":
                                    myHolder.itemView.setOnClickListener(null);
                                    break;
                                default:
                                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(context, DemandDevelopingActivity.class);
                                            intent.putExtra("title", mlist.get(position).getName());
                                            context.startActivity(intent);
                                        }
                                    });
                                    break;
                            }
                        } else {
                            // A null opentype is handled like an unrecognised one: the
                            // under-development screen titled with the entry name.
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

            // Entries whose name equals this literal get no icon call here, so their ImageView
            // keeps whatever drawable it already shows.
            if (!resultBean.getName().equals("更多")) {
                // Resetting to the default before the asynchronous load keeps a recycled tile from
                // showing the previous row's icon while the new one downloads.
                myHolder.icon.setImageResource(R.drawable.default_icon);
                if (resultBean.getIcon() != null && !"".equals(resultBean.getIcon())) {
                    // Picasso shows the default while loading and on failure, decodes as RGB_565
                    // (no alpha, two bytes per pixel instead of four) and skips the fade-in
                    // animation.
                    Picasso.with(context).load(resultBean.getIcon()).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).config(Bitmap.Config.RGB_565).noFade().into(myHolder.icon);
                } else {
                    myHolder.icon.setImageResource(R.drawable.default_icon);
                }
            }

        } else {
            // Blank-name entries still take a tile; their text is cleared and a tap only logs the
            // position, which also replaces any listener left from a recycled row.
            myHolder.name.setText("");
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.i("lbk", position + "");

                }
            });
            // Same icon handling as for named entries, but without the upfront reset and without
            // the literal-name check.
            if (resultBean.getIcon() != null && !"".equals(resultBean.getIcon())) {
                Picasso.with(context).load(resultBean.getIcon()).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).config(Bitmap.Config.RGB_565).noFade().into(myHolder.icon);
            } else {
                myHolder.icon.setImageResource(R.drawable.default_icon);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so the root gets its layout params, but not attached, since
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_function, parent, false);
        return new MyHolder(v);
    }

    /**
     * An inner, non-static class, so its constructor can read the adapter's width and
     * getItemCount.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;
        public LinearLayout ll_funclist;

        public MyHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            ll_funclist = itemView.findViewById(R.id.ll_list);

            // Tile width is fixed when the holder is created: on a 1080 px display, 3 entries give
            // 360 each, while 8 entries cap the divisor at 5 and give 216 each. Holders created
            // before the list changes keep their old width.
            ViewGroup.LayoutParams layoutParams = ll_funclist.getLayoutParams();
            // getItemCount here is the adapter's count; zero entries take the else branch, so the
            // division never uses zero.
            if (getItemCount() > 0 && getItemCount() <= 5) {
                layoutParams.width = width / getItemCount();
            } else {
                layoutParams.width = width / 5;

            }
            ll_funclist.setLayoutParams(layoutParams);
        }
    }
}
