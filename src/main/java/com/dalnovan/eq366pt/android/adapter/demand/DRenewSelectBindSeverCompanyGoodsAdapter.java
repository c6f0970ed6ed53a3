/*
 * Binds each platform goods entry of a renewal selection into one row with its logo, name and
 * price. All three values come from the entry's nested goods-info object. Each field is written
 * only when it is not null. Glide loads the image asynchronously, with the default business
 * drawable as placeholder.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.DSelectRenewSeverCompanyGoodsModel;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class DRenewSelectBindSeverCompanyGoodsAdapter extends BaseQuickAdapter<DSelectRenewSeverCompanyGoodsModel.ReturndataBean.PlatformGoodsInfosBean, BaseViewHolder> {
    public DRenewSelectBindSeverCompanyGoodsAdapter(int layoutResId, @Nullable List<DSelectRenewSeverCompanyGoodsModel.ReturndataBean.PlatformGoodsInfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DSelectRenewSeverCompanyGoodsModel.ReturndataBean.PlatformGoodsInfosBean bean) {

        //图片
        if(bean.getGoodsinfos().getGoodslogo() != null){
            RoundImageView logoView = helper.getView(R.id.iv_goodlogo);
            Glide.with(mContext)
                    .load(bean.getGoodsinfos().getGoodslogo())
                    .placeholder(R.drawable.business_def)
                    .into(logoView);
        }

        //商品名称
        if(bean.getGoodsinfos().getPlatfomgoodsname() != null){
            helper.setText(R.id.tv_goods_name,bean.getGoodsinfos().getPlatfomgoodsname());
        }

        //商品价格
        if(bean.getGoodsinfos().getGoodsprice() != null){
            // The price string is shown unformatted after a yuan sign, so "128.00" becomes
            // "¥128.00".
            helper.setText(R.id.tv_goods_price,"¥"+bean.getGoodsinfos().getGoodsprice());
        }

    }
}
