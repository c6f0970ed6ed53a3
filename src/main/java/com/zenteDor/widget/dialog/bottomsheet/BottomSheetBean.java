package com.zenteDor.widget.dialog.bottomsheet;

/**
 * One row (or grid cell) of a bottom sheet: an icon and a text.
 */
public class BottomSheetBean {

    /** Drawable resource of the icon; 0 for none. */
    public int icon;
    public String text;

    public BottomSheetBean(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }
}
