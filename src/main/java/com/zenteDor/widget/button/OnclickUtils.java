package com.zenteDor.widget.button;

import android.os.SystemClock;

/**
 * Throttles clicks app-wide.
 */
public class OnclickUtils {

    private static final long MIN_DELAY = 1000;
    private static long lastClickTime = -MIN_DELAY;

    /**
     * True when the click may go ahead: at least a second has passed since the last click that
     * went ahead. False for a click that follows too soon, which the caller ignores.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
