package com.zenteDor.utiles;

import android.widget.TextView;

/**
 * Text helpers for TextView, EditText and Button.
 */
public class WidgetUtils {

    /** The view's text as typed, not trimmed; null for a null view. */
    public static String getText(TextView view) {
        if (view == null) {
            return null;
        }
        return view.getText().toString();
    }

    /** True when any of the strings is null or "". */
    public static boolean isEmpty(String... values) {
        for (String value : values) {
            if (value == null || value.length() == 0) {
                return true;
            }
        }
        return false;
    }

    /** True when any of the views is null or has no text. */
    public static boolean isEmpty(TextView... views) {
        for (TextView view : views) {
            if (view == null || view.getText().length() == 0) {
                return true;
            }
        }
        return false;
    }
}
