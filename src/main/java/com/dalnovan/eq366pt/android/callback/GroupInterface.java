/*
 * Listener with one method, onItemClick, which receives the int position of an item.
 */
package com.dalnovan.eq366pt.android.callback;

public interface GroupInterface {
    void onItemClick(int position);
}
