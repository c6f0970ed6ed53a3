/*
 * Binds the handling records of one service application as a vertical timeline. Each row shows the
 * remark, the handler's name and the handling time, with connector lines above and below. The top
 * connector is hidden on the first row and the bottom one on the last. The bottom connector's
 * height is set after layout so it follows the content text.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.DServiceRecordDetailsModel;

import java.util.List;

public class DServiceApplyRecordDetailsAdapter extends BaseQuickAdapter<DServiceRecordDetailsModel.ReturndataBean.ApplyinfoBean.RecordlistBean, BaseViewHolder> {
    public DServiceApplyRecordDetailsAdapter(int layoutResId, @Nullable List<DServiceRecordDetailsModel.ReturndataBean.ApplyinfoBean.RecordlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DServiceRecordDetailsModel.ReturndataBean.ApplyinfoBean.RecordlistBean bean) {

        TextView contentView = helper.getView(R.id.tv_content);
        // post defers this block until after layout, which also comes after the remark text set
        // further down, so getMeasuredHeight returns the real text height rather than zero.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                Log.i("jjj",""+contentView.getMeasuredHeight());
                TextView bottomView = helper.getView(R.id.tv_bottom);
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) bottomView.getLayoutParams();
                // The height is the content height plus a fixed 180 pixels, so text measuring 60
                // px gives a 240 px connector.
                mParams.height = (contentView.getMeasuredHeight()+180);//修改高度
                bottomView.setLayoutParams(mParams);
            }
        });

        if(helper.getAdapterPosition() == 0){
            helper.setGone(R.id.tv_top,false);
        }else{
            helper.setGone(R.id.tv_top,true);
        }


        // The last record sits at mData.size()-1, so with three records only position 2 hides its
        // bottom connector.
        if(mData.size()-1 == helper.getAdapterPosition()){
            helper.setGone(R.id.tv_bottom,false);
        }else{
            helper.setGone(R.id.tv_bottom,true);
        }

        //服务内容
        if(bean.getRemark() != null){
            helper.setText(R.id.tv_content,bean.getRemark());
        }

        //经办人
        if(bean.getName() != null){
            helper.setText(R.id.tv_handler_name,"经办人："+bean.getName());
        }


        //记录时间
        if(bean.getHandletime() != null){
            helper.setText(R.id.tv_record_time,bean.getHandletime());
        }
    }
}
