// Stand-in for the JShare SDK's logger, which
// cn/jiguang/share/android/utils/DeviceInfo.java calls.
package cn.jiguang.share.android.utils;

import android.util.Log;

/** Writes to the Android log. */
public class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
