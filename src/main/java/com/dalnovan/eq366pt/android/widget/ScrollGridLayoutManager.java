/*
 * Lets a grid's scrolling be switched off: both can-scroll checks answer false while the flag is
 * false and otherwise defer to GridLayoutManager, so RecyclerView does not scroll the grid itself.
 */
package com.dalnovan.eq366pt.android.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager whose scrolling can be switched off, for grids inside an outer scroll view.
 */
public class ScrollGridLayoutManager extends GridLayoutManager {

    /**
     * Starts true, so the grid scrolls like a plain GridLayoutManager until
     * setScrollEnabled(false).
     */
    private boolean isScrollEnabled = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
