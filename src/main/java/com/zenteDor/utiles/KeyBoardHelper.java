package com.zenteDor.utiles;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens and closes, from the height the window loses at the
 * bottom: more than a quarter of the screen counts as an open keyboard. The layout listener
 * lives on the activity's decor view, so it goes away with the activity.
 */
public class KeyBoardHelper {

    private final Activity activity;
    private OnKeyBoardStatusChangeListener listener;
    private int keyBoardHeight;

    public KeyBoardHelper(Activity activity) {
        this.activity = activity;
    }

    /** Starts watching; call once, after the activity has its content view. */
    public void onCreate() {
        final View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int screenHeight = decor.getRootView().getHeight();
                // This is nonzero even with no keyboard, for example because of a navigation bar,
                // hence the quarter-screen threshold: on a 2400 px screen only more than 600 px
                // counts.
                int covered = screenHeight - visible.bottom;
                if (covered > screenHeight / 4) {
                    // Fires only on the change from closed to open. Later layouts while the
                    // keyboard is open, such as a height change, update the height without a
                    // callback.
                    if (keyBoardHeight == 0 && listener != null) {
                        listener.OnKeyBoardPop(covered);
                    }
                    keyBoardHeight = covered;
                } else if (keyBoardHeight != 0) {
                    // The height last seen while open is reported, since the keyboard is already
                    // gone.
                    int old = keyBoardHeight;
                    keyBoardHeight = 0;
                    if (listener != null) {
                        listener.OnKeyBoardClose(old);
                    }
                }
            }
        });
    }

    /**
     * May be set before or after onCreate. Changes that happen while no listener is set are not
     * replayed.
     */
    public void setOnKeyBoardStatusChangeListener(OnKeyBoardStatusChangeListener listener) {
        this.listener = listener;
    }

    public interface OnKeyBoardStatusChangeListener {
        /** The keyboard opened and covers {@code keyBoardHeight} pixels. */
        void OnKeyBoardPop(int keyBoardHeight);

        /** The keyboard, {@code oldKeyBoardHeight} pixels high, closed. */
        void OnKeyBoardClose(int oldKeyBoardHeight);
    }
}
