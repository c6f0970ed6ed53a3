// Replacement for ImmersionBar (com.gyf.barlibrary): status bar styling, only the calls the app makes.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Styles an activity's status bar. {@link #init()} applies the settings: dark status bar icons where
 * the system supports them (API 23+); otherwise, when dark icons are asked for, the status bar is
 * darkened with the given alpha so that light icons stay readable.
 */
public class ImmersionBar {

    private final Activity activity;
    private boolean darkFont;
    private float statusAlpha;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * @param isDarkFont  true for dark icons on a light status bar
     * @param statusAlpha darkening (0..1) used instead when dark icons aren't supported
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.statusAlpha = statusAlpha;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // Below Lollipop this stub changes nothing, while ImmersionBar also styles KitKat through
        // a translucent status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        } else if (darkFont) {
            int alpha = Math.round(Math.max(0f, Math.min(1f, statusAlpha)) * 255);
            window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        }
    }
}
