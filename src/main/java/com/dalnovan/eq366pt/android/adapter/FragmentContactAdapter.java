/*
 * Fills one contact row per CustomerContactModel UserlistBean, like FragmentContact2Adapter. It
 * also explicitly shows the edit and delete buttons, and writes each text field only when it is
 * non-null. Clicks on the buttons and the row body go to the host through the child-click
 * listener.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;

import java.util.List;

public class FragmentContactAdapter extends BaseQuickAdapter<CustomerContactModel.ReturndataBean.UserlistBean, BaseViewHolder> {


    public FragmentContactAdapter(@LayoutRes int layoutResId, @Nullable List<CustomerContactModel.ReturndataBean.UserlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerContactModel.ReturndataBean.UserlistBean item) {

        //item布局中 需要用的数据

        helper.setGone(R.id.btnEdit,true);
        helper.setGone(R.id.btnDelete,true);

        // A null name, job or mobile leaves the TextView unchanged, which on a recycled row is the
        // previous contact's value.
        if(item.getName()!=null){
            helper.setText(R.id.tv_name, item.getName());//姓名
        }
        if(item.getJob()!=null){
            helper.setText(R.id.tv_job, item.getJob());//职位

        }
        if(item.getMobile()!=null){
            helper.setText(R.id.tv_phone, item.getMobile());
        }




        // Clicks on these ids reach the host's OnItemChildClickListener, which tells them apart by
        // view id.
        helper.addOnClickListener(R.id.btnDelete).addOnClickListener(R.id.btnEdit)
                .addOnClickListener(R.id.rl_item);
        // Gender 2 gives the woman icon and any other integer gives the man icon. An unparsable or
        // null gender is ignored.
        try{
            //1=男；2=女
            helper.setImageResource(R.id.iv_sex, Integer.parseInt(item.getGender()) == 2 ?
                    R.drawable.woman_icon:R.drawable.man_icon);
        }catch (Exception ignored){ }
    }
}
