/*
 * Shows a two-level goods list in which each top-level goods row can expand to list its related
 * goods beneath it, with a quantity stepper on every row. The constructor maps item types 0 and 1
 * to their layouts, and convert binds each row by its view type. Plus and minus taps write the
 * count straight into the bean. The host must set all three listeners before rows are clicked,
 * because the click handlers call them directly: plus fires the animation listener, minus fires
 * the subduction listener, and expanding a top-level row fires the expand listener.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenteDor.utiles.ToastUtils;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.GoodListModel;

import java.util.List;

/**
 * 商品适配器，一级商品可展开二级关联商品
 */

public class GoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{
    /**
     * View type for a top-level goods row; the entity's getItemType must return this value for
     * BaseMultiItemQuickAdapter to choose item_goods.
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * View type for a related-goods row shown under an expanded parent, laid out with
     * item_goods_two.
     */
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Receives the adapter position after a top-level row is expanded; it is not called on
     * collapse.
     */
    private OnExpandListener onExpandListener;
    /**
     * Called after a minus tap lowers a count; only taps that start from a count above zero reach
     * it.
     */
    private OnSubductionClickListener onSubductionClickListener;
    /**
     * Called after every plus tap, with the tapped button, so the host can animate from that view.
     */
    private OnclickAnimationListener onclickAnimationListener;

    public OnSubductionClickListener getOnSubductionClickListener() {
        return onSubductionClickListener;
    }

    public OnclickAnimationListener getOnclickAnimationListener() {
        return onclickAnimationListener;
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public void setOnSubductionClickListener(OnSubductionClickListener onSubductionClickListener){
        this.onSubductionClickListener = onSubductionClickListener;
    }

    public void setOnclickAnimationListener(OnclickAnimationListener onclickAnimationListener){
        this.onclickAnimationListener = onclickAnimationListener;
    }

    /**
     * Registers one layout per view type, so each row is inflated according to its entity's item
     * type.
     */
    public GoodsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_goods);// 父模块布局
        addItemType(TYPE_LEVEL_1, R.layout.item_goods_two);// 子模块布局
    }

    @Override
    protected void convert(final BaseViewHolder holder,  MultiItemEntity multiItemEntity) {
        // Dispatches on the holder's view type, so the cast in each branch relies on type 0 items
        // being GoodsInfosBean and type 1 items being GoodsrelationsBean.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final GoodListModel.ReturndataBean.GoodsInfosBean bean = (GoodListModel.ReturndataBean.GoodsInfosBean) multiItemEntity;
                // A null or empty logo URL loads the bundled default icon instead; RGB_565 uses
                // two bytes per pixel instead of the four used by ARGB_8888, and noFade shows the
                // image without a fade-in.
                if (bean.getGoodslogo()!=null&&!"".equals(bean.getGoodslogo())){
                    Picasso.with(mContext).load(bean.getGoodslogo())
                            .placeholder(R.drawable.default_icon)
                            .error(R.drawable.default_icon).config(Bitmap.Config.RGB_565)
                            .noFade().into((ImageView) holder.getView(R.id.iv_logo));
                }else {
                    Picasso.with(mContext).load(R.drawable.default_icon).placeholder(R.drawable.default_icon)
                            .error(R.drawable.default_icon).config(Bitmap.Config.RGB_565)
                            .noFade().into((ImageView) holder.getView(R.id.iv_logo));
                }
                holder.setText(R.id.tv_goodsname,bean.getGoodsname());
                // Price is shown with a yuan sign in front, e.g. a price of 12 renders as ￥12.
                holder.setText(R.id.tv_price,"￥"+bean.getPrice());
                // Count and minus button are shown only while the count is above zero; both
                // branches set visibility, so a recycled holder never keeps the stepper state of
                // an earlier row.
                if (bean.getCount()>0){
                    holder.setText(R.id.tv_count,""+bean.getCount());
                    holder.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_subduction).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.tv_count).setVisibility(View.GONE);
                    holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                }
                // The arrow follows the bean's stored expanded flag on every bind, not the last
                // click on this holder.
                if (bean.isExpanded()) {
                    holder.setImageResource(R.id.iv_arrow, R.drawable.arrow_up);
                } else {
                    holder.setImageResource(R.id.iv_arrow, R.drawable.arrow_down);
                }
                // Plus updates the bean and the visible views in place without notifying the
                // adapter, so the row is not rebound; e.g. a count of 0 becomes 1 and the stepper
                // appears.
                holder.getView(R.id.iv_add_count).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int count = bean.getCount();
                        count++;
                        bean.setCount(count);
                        holder.setText(R.id.tv_count,""+bean.getCount());
                        holder.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_subduction).setVisibility(View.VISIBLE);
                        // Passes 0 as the last argument to mark a top-level item;
                        // getAdapterPosition is read at click time because expanding rows above
                        // this one shifts positions after binding.
                        onclickAnimationListener.startClickAnimation(holder.getAdapterPosition(), holder.getView(R.id.iv_add_count),bean,0);
                    }
                });
                // Minus on a zero count only hides the stepper. Otherwise it decrements the count,
                // hides the stepper when the count reaches zero, and reports the change; e.g. 1
                // becomes 0, the views hide, and the listener still fires.
                holder.getView(R.id.iv_subduction).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (bean.getCount()==0){
                            holder.getView(R.id.tv_count).setVisibility(View.GONE);
                            holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                        }else {
                            int count = bean.getCount();
                            count--;
                            bean.setCount(count);
                            holder.setText(R.id.tv_count,""+bean.getCount());
                            if (bean.getCount()==0){
                                holder.getView(R.id.tv_count).setVisibility(View.GONE);
                                holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                            }
                            // Level 0 goes in the parentPosition argument and the current adapter
                            // position in position.
                            onSubductionClickListener.subduction(bean,0,holder.getAdapterPosition());
                        }
                    }
                });
                // Tapping the row body toggles its related goods: the arrow flips at once, then
                // collapse or expand changes the list, and only expanding notifies the host.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is taken now rather than at bind time, since earlier
                        // expansions may have moved this row.
                        int pos = holder.getAdapterPosition();
                        if (bean.isExpanded()) {
                            holder.setImageResource(R.id.iv_arrow, R.drawable.arrow_down);
                            // collapse removes the sub-item rows that an earlier expand inserted
                            // beneath this position.
                            collapse(pos);
                        } else {
                            holder.setImageResource(R.id.iv_arrow, R.drawable.arrow_up);
                            // expand inserts the bean's sub-items right after this position and
                            // marks the bean expanded, which the arrow check in the bind code then
                            // reads.
                            expand(pos);
                            onExpandListener.onExpand(pos);
                        }
                        // Logs the whole item list after the toggle, showing any rows that were
                        // added or removed.
                        Log.d("sss",mData.toString());
                    }
                });
                break;
            // Relation rows have no expand arrow; their stepper works like the parent's but tags
            // its callbacks with 1.
            case TYPE_LEVEL_1:
                final GoodListModel.ReturndataBean.GoodsInfosBean.GoodsrelationsBean relation = (GoodListModel.ReturndataBean.GoodsInfosBean.GoodsrelationsBean) multiItemEntity;
                if (relation.getGoodslogo()!=null&&!"".equals(relation.getGoodslogo())){
                    Picasso.with(mContext).load(relation.getGoodslogo()).placeholder(R.drawable.default_icon)
                            .error(R.drawable.default_icon).config(Bitmap.Config.RGB_565)
                            .noFade().into((ImageView) holder.getView(R.id.iv_logo));
                }else {
                    Picasso.with(mContext).load(R.drawable.default_icon).placeholder(R.drawable.default_icon)
                            .error(R.drawable.default_icon).config(Bitmap.Config.RGB_565)
                            .noFade().into((ImageView) holder.getView(R.id.iv_logo));
                }
                if (relation.getCount()>0){
                    holder.setText(R.id.tv_count,""+relation.getCount());
                    holder.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_subduction).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.tv_count).setVisibility(View.GONE);
                    holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_price,"￥"+relation.getPrice());
                holder.setText(R.id.tv_goodsname,relation.getGoodsname());
                // Tapping a relation row shows only its name in a long toast.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        ToastUtils.showLongToast(mContext, relation.getGoodsname());
                    }
                });

                holder.getView(R.id.iv_add_count).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int count = relation.getCount();
                        count++;
                        relation.setCount(count);
                        holder.setText(R.id.tv_count,""+relation.getCount());
                        holder.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_subduction).setVisibility(View.VISIBLE);
                        // 1 marks a relation item for the animation listener.
                        onclickAnimationListener.startClickAnimation(holder.getAdapterPosition(), holder.getView(R.id.iv_add_count),relation,1);
                    }
                });
                holder.getView(R.id.iv_subduction).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (relation.getCount()==0){
                            holder.getView(R.id.tv_count).setVisibility(View.GONE);
                            holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                        }else {
                            int count = relation.getCount();
                            count--;
                            relation.setCount(count);
                            holder.setText(R.id.tv_count,""+relation.getCount());
                            if (relation.getCount()==0){
                                holder.getView(R.id.tv_count).setVisibility(View.GONE);
                                holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                            }
                            // Reports with level 1 so the host can tell relation items apart from
                            // top-level ones.
                            onSubductionClickListener.subduction(relation,1,holder.getAdapterPosition());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Receives the adapter position of the row that was just expanded.
     */
    public  interface OnExpandListener{
        void onExpand(int pos);
    }

    /**
     * Callers in this adapter pass the changed bean, 0 or 1 for its level, and its adapter
     * position; the bean's count has already been decremented.
     */
    public interface OnSubductionClickListener{
        void subduction(Object object, int parentPosition, int position);
    }

    /**
     * Receives the adapter position, the plus button that was tapped, the bean whose count was
     * just incremented, and 0 or 1 for its level.
     */
    public interface OnclickAnimationListener{
        void startClickAnimation(int position, ImageView view, Object object,int parentPosition);
    }
}
