package com.zenteDor.utiles;

import android.os.Build;

/**
 * Device model and Android version, as sent with a login.
 */
public class SystemUtils {

    /** The device model, e.g. "Pixel 7". */
    public static String getSystemModel() {
        // Set by the manufacturer, so it may hold spaces or non-ASCII characters.
        return Build.MODEL;
    }

    /** The Android release, e.g. "14". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
