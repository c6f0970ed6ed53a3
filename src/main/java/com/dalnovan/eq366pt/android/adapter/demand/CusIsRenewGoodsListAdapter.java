/*
 * Binds a list of renewable goods, each with a quantity that can be changed and a check box.
 * Clicking the check box, the row, its content area or its icon marks that row checked and every
 * other row unchecked, then refreshes the list. The rebind of the checked row reports it to the
 * registered count listener. The minus and plus buttons change the quantity on the item itself and
 * report the change only when that item is checked.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.widget.TextView.EllipsizingEndTextViewUitls;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.DIsRenewGoodsModel;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class CusIsRenewGoodsListAdapter extends BaseQuickAdapter<DIsRenewGoodsModel.ReturndataBean.RenewlistBean,BaseViewHolder> {
    /**
     * Same list reference as the adapter data, so the selection loops and the bound rows see the
     * same isChecked flags.
     */
    List<DIsRenewGoodsModel.ReturndataBean.RenewlistBean> items;
    public CusIsRenewGoodsListAdapter(@LayoutRes int layoutResId, @Nullable List<DIsRenewGoodsModel.ReturndataBean.RenewlistBean> data) {
        super(layoutResId, data);
        items=data;
    }
    /**
     * Callback for an item whose quantity or selection the parent screen should account for; it
     * receives the item itself.
     */
    public interface  onCountChangeListener{
        public void countChange(DIsRenewGoodsModel.ReturndataBean.RenewlistBean data);
    }
    onCountChangeListener countChangeListener;
    public onCountChangeListener getOnCountChangeListener(){
        return countChangeListener;
    }
    public void setOnCountChangeListener(onCountChangeListener listener){
        countChangeListener=listener;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final DIsRenewGoodsModel.ReturndataBean.RenewlistBean item) {
        helper.addOnClickListener(R.id.rb_readed);
        helper.addOnClickListener(R.id.iv_commodities_icon);
        helper.addOnClickListener(R.id.ll_content);
        if(item.getGoodsname()!=null){
            helper.setText(R.id.tv_commodities_name,item.getGoodsname());
            EllipsizingEndTextViewUitls.setMaxEcplise(helper.getView(R.id.tv_commodities_name),1,item.getGoodsname());
        }else{
            helper.setText(R.id.tv_commodities_name,"");
        }
        helper.setText(R.id.tv_count,item.getCount()+"");
        helper.setOnClickListener(R.id.iv_subduction, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quantity never drops below 1: at count 1 a minus click keeps 1, at 3 it gives 2.
                int count=item.getCount();
                if(count>1){
                    --count;
                    item.setCount(count);
                }
                // Only a checked item reports its new count. notifyDataSetChanged then rebinds
                // every row so tv_count shows the new value.
                if(item.getIsChecked()){
                    if(countChangeListener!=null){
                        countChangeListener.countChange(item);
                    }
                }
                notifyDataSetChanged();
            }
        });
        helper.setOnClickListener(R.id.iv_add_count, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count=item.getCount();
                // Quantity is capped at 99: at 98 a plus click gives 99, at 99 it stays 99.
                if(count<99){
                    ++count;
                    item.setCount(count);
                }
                if(item.getIsChecked()){
                    if(countChangeListener!=null){
                        countChangeListener.countChange(item);
                    }
                }
                notifyDataSetChanged();
            }
        });
        if(item.getGoodsprice()!=null){
            // A missing price is shown as ¥0.00, so this text is written on every bind and a
            // recycled row keeps no old price.
            helper.setText(R.id.tv_price,"¥"+item.getGoodsprice());
        }else{
            helper.setText(R.id.tv_price,"¥0.00");
        }
        RoundImageView iv_commodities_icon = helper.getView(R.id.iv_commodities_icon);
        if(item.getGoodslogo()!=null) {

            Glide.with(mContext).load(item.getGoodslogo()).placeholder(R.drawable.commodity_def)
                    .into(iv_commodities_icon);
        }else{
            // With no logo, the default drawable is loaded as the image itself, which replaces any
            // earlier Glide request on this recycled view.
            Glide.with(mContext).load(R.drawable.commodity_def).placeholder(R.drawable.commodity_def)
                    .into(iv_commodities_icon);
        }
        final CheckBox rb=helper.getView(R.id.rb_readed);
        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks the shared list and sets isChecked true only at this row's position, so
                // one item ends checked. With three items and a click on row 1, the flags become
                // false, true, false.
                for(int i=0;i<items.size();i++){
                    if(i==helper.getPosition()){
                        items.get(i).setIsChecked(true);
                    }else{
                        items.get(i).setIsChecked(false);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // The whole row, the content area and the icon repeat the same single-selection walk, so
        // any of them selects the row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(int i=0;i<items.size();i++){
                    if(i==helper.getPosition()){
                        items.get(i).setIsChecked(true);
                    }else{
                        items.get(i).setIsChecked(false);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        helper.getView(R.id.ll_content)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for(int i=0;i<items.size();i++){
                            if(i==helper.getPosition()){
                                items.get(i).setIsChecked(true);
                            }else{
                                items.get(i).setIsChecked(false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
        helper.getView(R.id.iv_commodities_icon)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for(int i=0;i<items.size();i++){
                            if(i==helper.getPosition()){
                                items.get(i).setIsChecked(true);
                            }else{
                                items.get(i).setIsChecked(false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
        // The check box follows the item flag on every bind, and each bind of a checked row calls
        // the listener. This is how a selection made by the loops above reaches the parent after
        // the refresh.
        if(item.getIsChecked()){
            rb.setChecked(true);
            if(item.getIsChecked()) {
                if (countChangeListener != null) {
                    countChangeListener.countChange(item);
                }
            }
        }
        else{
            rb.setChecked(false);
        }
    }
}
