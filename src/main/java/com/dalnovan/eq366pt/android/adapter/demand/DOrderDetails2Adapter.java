/*
 * Adapter over strings with an empty convert: each row is the layout as inflated, and the list's
 * size only sets how many rows appear.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DOrderDetails2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DOrderDetails2Adapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
