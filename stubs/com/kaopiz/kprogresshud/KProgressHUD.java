// Stands in for KProgressHUD 1.2.x (com.kaopiz:kprogresshud, not served): a progress Dialog with a
// spinner and an optional label, with only the members this app calls.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal "please wait" box: a spinning ProgressBar over a dark rounded background, with the
 * details label under it when one is set. The screen behind is dimmed. Back closes it; a touch
 * outside does not.
 */
public class KProgressHUD {

    public enum Style {
        /** A spinner that turns without showing progress (the only style). */
        SPIN_INDETERMINATE
    }

    private final Context context;
    private Dialog dialog;
    private TextView label;
    private String detailsLabel;
    private float dimAmount;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Only {@link Style#SPIN_INDETERMINATE} exists, so there is nothing to switch. */
    public KProgressHUD setStyle(Style style) {
        // The style argument is ignored in this stub; KProgressHUD itself also offers determinate
        // pie, annular and bar styles.
        return this;
    }

    /** Text under the spinner; null or "" shows none. */
    public KProgressHUD setDetailsLabel(String detailsLabel) {
        this.detailsLabel = detailsLabel;
        if (label != null) {
            applyLabel();
        }
        return this;
    }

    /**
     * The platform spinner turns at its own speed; the callers pass 1, the library's default
     * speed, so there is nothing to change.
     */
    public KProgressHUD setAnimationSpeed(int scale) {
        // The speed is ignored in this stub, whereas in KProgressHUD it scales how fast the
        // spinner turns.
        return this;
    }

    /** How dark the screen behind becomes, 0 (not at all) to 1 (black). */
    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        if (dialog != null) {
            applyDim();
        }
        return this;
    }

    /**
     * Auto-dismissal applies to determinate progress reaching its maximum; the spinner has no
     * progress, so the HUD stays until {@link #dismiss()} either way.
     */
    public KProgressHUD setAutoDismiss(boolean autoDismiss) {
        return this;
    }

    /** Shows the HUD, building it on first use; showing it again while visible only updates it. */
    public KProgressHUD show() {
        if (dialog == null) {
            build();
        }
        applyLabel();
        applyDim();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void build() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth(dp(100));
        box.setMinimumHeight(dp(100));
        box.setPadding(dp(20), dp(20), dp(20), dp(20));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(dp(10));
        box.setBackground(background);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        // White on the dark box, whatever the theme's accent colour is.
        spinner.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        box.addView(spinner, new LinearLayout.LayoutParams(dp(48), dp(48)));

        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = dp(10);
        box.addView(label, labelParams);

        dialog.setContentView(box);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
    }

    private void applyLabel() {
        boolean hasText = detailsLabel != null && detailsLabel.length() > 0;
        label.setText(hasText ? detailsLabel : "");
        label.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    private void applyDim() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
