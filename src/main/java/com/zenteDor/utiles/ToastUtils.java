package com.zenteDor.utiles;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts from any thread: the work is posted to the main looper when the caller is on
 * another thread. One Toast is kept and replaced, so a new message cancels the one on screen.
 * The toast uses the application context, so no Activity is held.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside runOnMain, so only on the main thread, and it needs no lock.
     */
    private static Toast sToast;

    public static void showShortToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    /** Cancels the toast on screen, if any, and drops it (called from onDestroy of the bases). */
    public static void reset() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                    sToast = null;
                }
            }
        });
    }

    /**
     * A null or empty message shows nothing, and neither does a null context (a fragment that
     * is already detached passes getActivity() == null).
     */
    private static void show(Context context, final String message, final int duration) {
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        // Taken before posting, so the Runnable holds the application context rather than the
        // caller's activity.
        final Context app = context.getApplicationContext();
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    // A burst of messages does not queue up one behind another; only the latest
                    // one stays on screen.
                    sToast.cancel();
                }
                sToast = Toast.makeText(app, message, duration);
                sToast.show();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the work runs at once, without waiting behind the message queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // From a background thread the toast appears only once the main thread gets to it.
            MAIN.post(runnable);
        }
    }
}
