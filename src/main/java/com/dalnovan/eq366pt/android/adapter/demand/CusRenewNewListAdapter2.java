/*
 * Binds the goods of one supplier inside that supplier's row: logo, name, end date with remaining
 * days, and a button whose click picks where to go. The supplier is fixed for the adapter's
 * lifetime and supplies the id sent with every goods id. A goods with a protocol id goes to an
 * agreement screen first, and one without goes straight to the goods list. A missing goods or
 * supplier id only raises a toast.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.TextView.EllipsizingEndTextViewUitls;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DRenewGoodsListActivity;
import com.dalnovan.eq366pt.android.activity.demand.RenewalAgreementActivity;
import com.dalnovan.eq366pt.android.modle.DRenewHomeNewModel;
import com.dalnovan.eq366pt.android.utils.StringUtils;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.util.List;

public class CusRenewNewListAdapter2 extends BaseQuickAdapter<DRenewHomeNewModel.ReturndataBean.SupplierlistBean.CommoditylistBean,BaseViewHolder> {
    private Activity mContext;
    /**
     * Owning supplier of every goods row in this adapter; its id goes with the goods id in both
     * outgoing intents.
     */
    DRenewHomeNewModel.ReturndataBean.SupplierlistBean supplier;
    public CusRenewNewListAdapter2(@LayoutRes int layoutResId, @Nullable List<DRenewHomeNewModel.ReturndataBean.SupplierlistBean.CommoditylistBean> data, DRenewHomeNewModel.ReturndataBean.SupplierlistBean supplier,Activity mContext) {
        super(layoutResId, data);
        this.supplier=supplier;
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DRenewHomeNewModel.ReturndataBean.SupplierlistBean.CommoditylistBean item) {
        RoundImageView iv_company_logo=helper.getView(R.id.iv_company_logo);
        if(item.getGoodslogo()!=null){
            Glide.with(mContext).load(item.getGoodslogo()).placeholder(R.drawable.commodity_def)
                    .into(iv_company_logo);
        } else{
            // Loading the default drawable itself replaces any earlier logo request on this
            // recycled image view.
            Glide.with(mContext).load(R.drawable.commodity_def).placeholder(R.drawable.commodity_def)
                    .into(iv_company_logo);
        }
        if(item.getGoodsname()!=null){
            helper.setText(R.id.tv_renew_company_name,item.getGoodsname());
            EllipsizingEndTextViewUitls.setMaxEcplise(helper.getView(R.id.tv_renew_company_name),2,item.getGoodsname());
        }else{
            helper.setText(R.id.tv_renew_company_name,"");
        }
        // The end date counts only when it is non-empty, and the remaining-days text is shown
        // beside it when present. Otherwise both texts are cleared, so a recycled row shows no old
        // dates.
        if(item.getEnddate()!=null&&item.getEnddate().length()>0){
            helper.setText(R.id.tv_renew_time,"截止日期："+item.getEnddate());
            if(item.getSurplusdate()!=null){
                helper.setText(R.id.tv_renew_rest_days,item.getSurplusdate());
            }
        }else{
            helper.setText(R.id.tv_renew_time,"");
            helper.setText(R.id.tv_renew_rest_days,"");
        }
        // When the flag is set the button label is replaced; when it is not, the label is left as
        // the layout or the previous bind set it.
        if(item.getBtnFlag()){
            helper.setText(R.id.tv_renew,"购买");
        }
        TextView tv=helper.getView(R.id.tv_renew);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids must be non-null, and then the protocol id chooses the target. A goods
                // with a protocol id opens RenewalAgreementActivity with the goods id, supplier id
                // and protocol id. One without opens DRenewGoodsListActivity with only the two
                // ids.
                if(item.getGoodsid()!=null&&supplier.getSupplierid()!=null){
                    if(!StringUtils.isEmpty(item.getProtocolId())) {
                        Intent i = new Intent(mContext, RenewalAgreementActivity.class);
                        i.putExtra("CusRenewNewListAdapter2Goodsid", item.getGoodsid());
                        i.putExtra("CusRenewNewListAdapter2Supplierid", supplier.getSupplierid());
                        i.putExtra("protocolId", item.getProtocolId());
                        mContext.startActivity(i);
                    }else{
                        Intent i = new Intent(mContext, DRenewGoodsListActivity.class);
                        i.putExtra("CusRenewNewListAdapter2Goodsid", item.getGoodsid());
                        i.putExtra("CusRenewNewListAdapter2Supplierid", supplier.getSupplierid());
                        mContext.startActivity(i);
                    }
                }else{
                    ToastUtils.showShortToast(mContext,"暂无可续费商品！");
                }
            }
        });
    }
}
