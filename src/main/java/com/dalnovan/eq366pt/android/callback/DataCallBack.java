/*
 * Callback with one method that hands an int, named a view-pager position, to its implementer.
 */
package com.dalnovan.eq366pt.android.callback;

public interface DataCallBack {
    void getDataCallBack(int mViewPagerposition);
}
