/*
 * Binds city rows grouped by their index value, showing the index header only on the first row of
 * each group.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.CityModel;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityModel,BaseViewHolder> {
    public CityAdapter(int layoutResId, @Nullable List<CityModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        // Headers depend on the row before, so the list must be sorted by index. With indices A,
        // A, B the header shows at rows 0 and 2 and is gone at row 1.
        if(helper.getAdapterPosition()!= 0
                && mData.get(helper.getAdapterPosition() - 1).getIndex().equals(item.getIndex())){

            helper.setGone(R.id.tv_index,false);

        }else{
            helper.setGone(R.id.tv_index,true);
            helper.setText(R.id.tv_index,item.getIndex());

        }
          helper.setText(R.id.tv_cityname,item.getName());
    }
}
