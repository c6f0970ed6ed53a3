/*
 * Adapter over a list of strings whose convert binds nothing. Each row therefore shows the given
 * layout exactly as inflated, the strings themselves are never displayed, and the list's size only
 * sets how many rows appear.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DMeOrder3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context context;

    public DMeOrder3Adapter(Context context, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
