package com.zenteDor.utiles;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The verification-code countdown on a "get code" text button.
 */
public class TimerUtils {

    /**
     * Disables {@code tvGetCode} and shows the seconds left followed by {@code format} (e.g. "59"
     * + "秒后重新获取") once a second; when the time is up, or the activity is finishing, the view
     * gets its text from before the countdown back and is enabled again.
     */
    public static void setLoginNewTimer(final Activity activity, final TextView tvGetCode, long millis,
                                        final String format) {
        // Saved before the countdown changes it, so restore() brings back the button's own label.
        final CharSequence original = tvGetCode.getText();
        tvGetCode.setEnabled(false);
        tvGetCode.setClickable(false);
        // The timer is not tied to the activity; the isFinishing() check in onTick stops it at
        // most a second after the activity starts finishing.
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {
                    // Cancelled first so that onFinish does not run later against a finishing
                    // activity.
                    cancel();
                    restore();
                    return;
                }
                // Rounded up, so a 60 s count starts at "60" and ends at "1".
                long seconds = (millisUntilFinished + 999) / 1000;
                tvGetCode.setText(seconds + format);
            }

            @Override
            public void onFinish() {
                restore();
            }

            private void restore() {
                tvGetCode.setText(original);
                tvGetCode.setEnabled(true);
                tvGetCode.setClickable(true);
            }
        }.start();
    }
}
