// Replacement for RollViewPager (com.jude.rollviewpager): the page click callback.
package com.jude.rollviewpager;

/** Hears a tap on the page at the given position. */
public interface OnItemClickListener {

    void onItemClick(int position);
}
