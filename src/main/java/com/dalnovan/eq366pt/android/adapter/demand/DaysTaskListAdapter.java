/*
 * Binds each daily task into one row with its title, description, e-coin reward and a finished
 * mark. Every field is written on both the null and the non-null path, so a recycled row never
 * keeps values from an earlier task.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.EDaysTaskModel;

import java.util.List;

public class DaysTaskListAdapter extends BaseQuickAdapter<EDaysTaskModel.ReturndataBean.TaskInfosBean, BaseViewHolder> {

    public DaysTaskListAdapter(@LayoutRes int layoutResId, @Nullable List<EDaysTaskModel.ReturndataBean.TaskInfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EDaysTaskModel.ReturndataBean.TaskInfosBean bean) {

        TextView titleView = helper.getView(R.id.tv_title);
        TextView contentView = helper.getView(R.id.tv_content);
        TextView ecoinView = helper.getView(R.id.tv_e_num);

        ImageView signInFinishView = helper.getView(R.id.iv_sign_in_finish);


        //标题
        if(bean.getTaskname() != null){
            titleView.setText(bean.getTaskname());
        }else{
            // A missing title is written as an empty string rather than skipped, which clears any
            // title left over from a recycled row.
            titleView.setText("");
        }

        //内容
        if(bean.getContext() != null){
            contentView.setText(bean.getContext());
        }else{
            contentView.setText("");
        }

        //e币
        if(bean.getEcoinnum() != null){
            // The reward gets a plus sign and a unit, so ecoinnum "5" gives "+5e币".
            ecoinView.setText("+"+bean.getEcoinnum()+"e币");
        }else{
            ecoinView.setText("");
        }


        //已完成
        if(bean.getStatus() != null){
            String status = bean.getStatus();
            // Only status "1" shows the finished mark, and "0", any other value and null all hide
            // it.
            if("1".equals(status)){
                signInFinishView.setVisibility(View.VISIBLE);
            }else if("0".equals(status)){
                signInFinishView.setVisibility(View.GONE);
            }else{
                signInFinishView.setVisibility(View.GONE);
            }
        }else{
            signInFinishView.setVisibility(View.GONE);
        }

    }
}
