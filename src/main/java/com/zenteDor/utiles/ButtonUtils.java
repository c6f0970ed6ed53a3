package com.zenteDor.utiles;

import android.os.SystemClock;
import android.view.View;

/**
 * Detects a repeated tap on the same view.
 */
public class ButtonUtils {

    private static final long INTERVAL = 1000;
    private static int lastViewId = View.NO_ID;
    private static long lastClickTime;

    /**
     * True when the same view was tapped less than a second ago, so the caller skips the action.
     * A tap on another view, or after the interval, returns false and starts a new interval.
     */
    public static synchronized boolean isFastDoubleClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime ignores changes to the wall clock. A repeat does not restart the
        // interval, so steady tapping on one view passes once a second.
        boolean repeat = viewId == lastViewId && now - lastClickTime < INTERVAL;
        if (!repeat) {
            lastViewId = viewId;
            lastClickTime = now;
        }
        return repeat;
    }
}
