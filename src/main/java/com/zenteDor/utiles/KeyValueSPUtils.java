package com.zenteDor.utiles;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store over one app-wide SharedPreferences file. Every method goes through the
 * application context, so any Context (an Activity, a Service, the Application) may be passed,
 * and SharedPreferences itself makes the calls safe from background threads. Writes are applied
 * at once to the in-memory copy and saved to disk in the background.
 */
public class KeyValueSPUtils {

    /**
     * Renaming the file starts from an empty store; values under the old name are not carried
     * over.
     */
    private static final String FILE_NAME = "zentedor_config";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The stored text, or null when the key was never stored. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** The stored text, or {@code defValue} when the key was never stored. */
    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // A null value removes the key, so a later getString returns the default.
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored number, or 0 when the key was never stored. */
    public static long getLong(Context context, String key) {
        // Also 0 for a stored 0, so callers cannot tell the two apart. A key stored with another
        // type throws ClassCastException.
        return prefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
