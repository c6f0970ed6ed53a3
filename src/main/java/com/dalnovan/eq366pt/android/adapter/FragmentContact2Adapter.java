/*
 * Fills one contact row per CustomerContactModel UserlistBean with name, job, mobile and a gender
 * icon. Clicks on the delete button, edit button and row body are handed to the host through
 * BaseQuickAdapter's child-click listener.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;

import java.util.List;

public class FragmentContact2Adapter extends BaseQuickAdapter<CustomerContactModel.ReturndataBean.UserlistBean, BaseViewHolder> {


    public FragmentContact2Adapter(@LayoutRes int layoutResId, @Nullable List<CustomerContactModel.ReturndataBean.UserlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerContactModel.ReturndataBean.UserlistBean item) {

        //item布局中 需要用的数据

        helper.setText(R.id.tv_name, item.getName());//姓名
        helper.setText(R.id.tv_job, item.getJob());//职位


        // Name, job and phone are set even when null, so a recycled row never keeps an earlier
        // contact's text.
        helper.setText(R.id.tv_phone, item.getMobile());

        // Registering these ids makes clicks on them go to the host's OnItemChildClickListener
        // rather than being handled here.
        helper.addOnClickListener(R.id.btnDelete).addOnClickListener(R.id.btnEdit)
                .addOnClickListener(R.id.rl_item);
        // A gender of 2 picks the woman icon, and any other number, such as 1, picks the man icon.
        // A null or non-numeric value throws, the exception is swallowed, and the icon stays as
        // the layout or recycled row left it.
        try{
            //1=男；2=女
            helper.setImageResource(R.id.iv_sex, Integer.parseInt(item.getGender()) == 2 ?
                    R.drawable.woman_icon:R.drawable.man_icon);
        }catch (Exception ignored){ }
    }
}
