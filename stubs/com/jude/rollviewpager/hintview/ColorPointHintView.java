// Replacement for RollViewPager (com.jude.rollviewpager): a row of coloured dots as page indicator.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

/** One dot per page; the current page's dot has the focus colour, the others the normal colour. */
public class ColorPointHintView extends LinearLayout implements HintView {

    private static final int DOT_DP = 8;
    private static final int GAP_DP = 4;

    private final int focusColor;
    private final int normalColor;
    private int current = -1;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        setOrientation(HORIZONTAL);
        int pad = dp(GAP_DP * 2);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        current = -1;
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        int size = dp(DOT_DP);
        int gap = dp(GAP_DP);
        for (int i = 0; i < length; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = gap;
            lp.rightMargin = gap;
            dot.setBackground(dot(normalColor));
            addView(dot, lp);
        }
    }

    @Override
    public void setCurrent(int position) {
        if (current >= 0 && current < getChildCount()) {
            getChildAt(current).setBackground(dot(normalColor));
        }
        if (position >= 0 && position < getChildCount()) {
            getChildAt(position).setBackground(dot(focusColor));
        }
        current = position;
    }

    private static GradientDrawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
