package com.zenteDor.utiles;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A device id that stays the same across calls and restarts: a random UUID made on first use and
 * kept in its own preferences file (so clearing the app's settings keys does not change it).
 */
public class UUIDUtils {

    private static final String FILE_NAME = "zentedor_device";
    private static final String KEY = "uuid";

    public static synchronized String getUniversalId(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit, not apply: the id must be on disk before it is sent anywhere.
            prefs.edit().putString(KEY, id).commit();
        }
        return id;
    }
}
