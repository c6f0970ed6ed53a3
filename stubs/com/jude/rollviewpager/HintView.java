// Replacement for RollViewPager (com.jude.rollviewpager): the page indicator contract.
package com.jude.rollviewpager;

/** An indicator that RollPagerView keeps in step with its pages; it must be a View. */
public interface HintView {

    /**
     * @param length  the number of pages
     * @param gravity where the marks sit, a {@link android.view.Gravity} value
     */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
