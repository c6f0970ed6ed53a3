/*
 * Binds each entry of the service-application record list. A row shows the service number, the
 * service type, the first goods item's image, name and quantity, the apply and appointment dates,
 * a status icon with text, and the manufacturer name. Picasso loads images in RGB_565 without a
 * fade, and the default commodity drawable serves as both placeholder and error image. Tapping the
 * status area opens the record details screen with the entry's id. Only the first element of the
 * goods list is shown, however many it holds.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.utiles.LogUtils;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DServiceApplyRecordDetailsActivity;
import com.dalnovan.eq366pt.android.modle.DServiceApplyListModel;

import java.util.List;

public class DServiceRecordAdapter extends BaseQuickAdapter<DServiceApplyListModel.ReturndataBean.CompanylistBean, BaseViewHolder> {
    public DServiceRecordAdapter(int layoutResId, @Nullable List<DServiceApplyListModel.ReturndataBean.CompanylistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DServiceApplyListModel.ReturndataBean.CompanylistBean bean) {

        //服务单号
        if(bean.getNo() != null){
            helper.setText(R.id.tv_service_num,"服务单号："+bean.getNo());
        }

        //服务方式
        if(bean.getServertype() != null){

            // Type 1 means on-site installation and type 2 means on-site service, and any other
            // value leaves the text as it was.
            if(1 == bean.getServertype()){
                helper.setText(R.id.tv_service_door,"上门安装");
            }else if(2 == bean.getServertype()){
                helper.setText(R.id.tv_service_door,"上门服务");
            }
        }

        //图片及名称和数量
        ImageView imgView = helper.getView(R.id.iv_commodity_def);
        // A null or empty goods list takes the else branch, which loads the default image and
        // clears the name and quantity, so a recycled row shows no stale goods.
        if(bean.getGoodslist() != null && bean.getGoodslist().size() > 0){

            // When the first element is null, the image, name and quantity are all skipped and
            // keep the row's previous values.
            if(bean.getGoodslist().get(0) != null){
                if(bean.getGoodslist().get(0).getUrl() != null){

                    //图片
                    LogUtils.e("==================url:"+helper.getPosition()+"     "+bean.getGoodslist().get(0).getUrl());
                    Picasso
                            .with(mContext)
                            .load(bean.getGoodslist().get(0).getUrl())
                            .placeholder(R.drawable.commodity_def)
                            .error(R.drawable.commodity_def)
                            .config(Bitmap.Config.RGB_565)
                            .noFade()
                            .into(imgView);

                }else{
                    // When there is no URL, the default drawable still goes through Picasso, so it
                    // replaces any earlier request still pending for the same ImageView.
                    Picasso
                            .with(mContext)
                            .load(R.drawable.commodity_def)
                            .placeholder(R.drawable.commodity_def)
                            .error(R.drawable.commodity_def)
                            .config(Bitmap.Config.RGB_565)
                            .noFade()
                            .into(imgView);
                }


                //名称
                if(bean.getGoodslist().get(0).getName() != null){
                    helper.setText(R.id.tv_commodities_name,bean.getGoodslist().get(0).getName());
                }


                //数量
                if(bean.getGoodslist().get(0).getQuantity() != null){
                    helper.setText(R.id.tv_commodities_num,"X "+bean.getGoodslist().get(0).getQuantity());
                }
            }
        }else{
            Picasso
                    .with(mContext)
                    .load(R.drawable.commodity_def)
                    .placeholder(R.drawable.commodity_def)
                    .error(R.drawable.commodity_def)
                    .config(Bitmap.Config.RGB_565)
                    .noFade()
                    .into(imgView);
            helper.setText(R.id.tv_commodities_name,"");
            helper.setText(R.id.tv_commodities_num,"");
        }



        //申请日期
        if(bean.getApplytime() != null){
            helper.setText(R.id.tv_apply_time,"申请日期："+bean.getApplytime());
        }


        //预约服务日期
        if(bean.getExpectrange() != null && bean.getExpecttime() != null){
            helper.setText(R.id.tv_door_time,"预约上门日期："+bean.getExpecttime()+" "+bean.getExpectrange());
        }


        //服务申请状态
        ImageView stateImgView = helper.getView(R.id.iv_apply_state);
        // Statuses 1, 2 and 6 (not accepted, rejected, revoked) use one icon, and statuses 3, 4
        // and 5 (turned into a work order, in service, completed) use the other. Any other code
        // changes none of the three views.
        TextView stateTextView = helper.getView(R.id.tv_apply_state);
        /*
        1未受理，2已驳回 ，3已转工单 ，4 服务中  ，5 已完成，  6已撤销
         */
        if(bean.getStatus() != null){
            if(1 == bean.getStatus()){
                stateImgView.setImageResource(R.drawable.finishi_all_icon);
                stateTextView.setText("未受理");

                helper.setText(R.id.tv_state_content,"等待受理中...");
            }else if(2 == bean.getStatus()){
                stateImgView.setImageResource(R.drawable.finishi_all_icon);
                stateTextView.setText("已驳回");
                helper.setText(R.id.tv_state_content,"服务申请已驳回");
            }else if(3 == bean.getStatus()){
                stateImgView.setImageResource(R.drawable.finish_icon);
                stateTextView.setText("已转工单");
                helper.setText(R.id.tv_state_content,"服务申请已转工单");
            }else if(4 == bean.getStatus()){
                stateImgView.setImageResource(R.drawable.finish_icon);
                stateTextView.setText("服务中");
                helper.setText(R.id.tv_state_content,"您的服务正在处理中");
            }else if(5 == bean.getStatus()){
                stateImgView.setImageResource(R.drawable.finish_icon);
                stateTextView.setText("已完成");
                helper.setText(R.id.tv_state_content,"您的服务已完成");
            }else if(6 == bean.getStatus()){
                stateImgView.setImageResource(R.drawable.finishi_all_icon);
                stateTextView.setText("已撤销");
                helper.setText(R.id.tv_state_content,"请重新提交");
            }
        }



        //详情
        RelativeLayout relativeLayout = helper.getView(R.id.rl_apply_state);
        // The listener captures the bean bound now, so each tap opens the details of the entry the
        // row currently shows.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DServiceApplyRecordDetailsActivity.class);
                // The details screen reads the record id under the "fdsrId" key.
                intent.putExtra("fdsrId",bean.getId());
                mContext.startActivity(intent);
            }
        });


        //厂商名字
        if(bean.getCompanyname() != null){
            helper.setText(R.id.tv_company_name,bean.getCompanyname());
        }
    }
}
