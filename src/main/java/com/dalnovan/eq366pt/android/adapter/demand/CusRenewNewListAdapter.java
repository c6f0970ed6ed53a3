/*
 * Binds one supplier per row: its name, which opens the supplier's web page, and a nested vertical
 * list of that supplier's goods driven by CusRenewNewListAdapter2. The nested list gets a new
 * layout manager and adapter on every bind. They are built from the supplier's commodity list and
 * the supplier itself, so goods rows can read the supplier id.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.modle.DRenewHomeNewModel;
import com.dalnovan.eq366pt.android.net.HttpContants;

import java.util.List;

public class CusRenewNewListAdapter extends BaseQuickAdapter<DRenewHomeNewModel.ReturndataBean.SupplierlistBean,BaseViewHolder> {
    /**
     * Kept as an Activity, hiding the base adapter's context field, because the goods adapter
     * built below takes an Activity.
     */
    private Activity mContext;
    public CusRenewNewListAdapter(@LayoutRes int layoutResId, @Nullable List<DRenewHomeNewModel.ReturndataBean.SupplierlistBean> data, Activity mContext) {
        super(layoutResId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DRenewHomeNewModel.ReturndataBean.SupplierlistBean item) {
        if(item.getSuppliername()!=null){
            helper.setText(R.id.tv_renew_company_name,item.getSuppliername());
        }
        // The name and its click are set before the empty-goods check, so they apply even to a
        // supplier with no goods.
        helper.getView(R.id.tv_renew_company_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewForH5Activity.class);
                // The page address is webBaseUrl followed by SERVRMAIN and the supplier id, read
                // from the item captured for this bind.
                intent.putExtra("url", HttpContants.webBaseUrl+HttpContants.SERVRMAIN + item.getSupplierid());
                mContext.startActivity(intent);
            }
        });
        RecyclerView recycle_renew_company_list2=helper.getView(R.id.recycle_renew_company_list2);
        // With no goods the nested RecyclerView drops whatever adapter a recycled row last gave
        // it, so it cannot show another supplier's goods.
        if(item.getCommoditylist()==null||item.getCommoditylist().size()<=0){
            recycle_renew_company_list2.setAdapter(null);
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        CusRenewNewListAdapter2 goodsAdapter = new CusRenewNewListAdapter2(R.layout.item_customer_torenew2, item.getCommoditylist(),item,mContext);
        recycle_renew_company_list2.setLayoutManager(linearLayoutManager);
        recycle_renew_company_list2.setAdapter(goodsAdapter);
    }
}
