package com.zenteDor.utiles;

import android.util.Log;

/**
 * Logging under one fixed tag. A null message is logged as "null" rather than making
 * android.util.Log throw.
 */
public class LogUtils {

    private static final String TAG = "zenteDor";

    public static void e(String msg) {
        // d and i messages still print in release builds; nothing here filters them out.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
