// Replacement for BasePopup (razerdp.basepopup): the members that the app's sign-in popup calls.
package razerdp.basepopup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup centred over the whole activity on a dimmed background. Subclasses give the content in
 * {@link #onCreateContentView()} (usually {@code createPopupById(layout)}), which runs inside this
 * constructor so that {@link #findViewById} works right after {@code super(context)}.
 * {@link #showPopupWindow()} asks the {@link OnBeforeShowCallback}, then shows with the animation
 * from {@link #onCreateShowAnimation()}; {@link #dismiss()} plays {@link #onCreateDismissAnimation()} before closing.
 * <ul>
 * <li>setAllowDismissWhenTouchOutside: a tap outside the content closes the popup (default true);</li>
 * <li>setBackPressEnable: the back key closes the popup (default true);</li>
 * <li>setAllowInterceptTouchEvent: true (default) covers the screen with the dimmed background;
 * false makes the popup as small as its content, undimmed, so touches outside reach the activity.</li>
 * </ul>
 */
public abstract class BasePopupWindow {

    private static final long ANIMATION_MS = 300;
    private static final int DIM_COLOR = Color.parseColor("#8f000000");

    /** Asked before each show; returning false cancels the show. */
    public interface OnBeforeShowCallback {
        boolean onBeforeShow(View contentView, View anchorView, boolean hasShowAnima);
    }

    private final Activity activity;
    private final FrameLayout container;
    private final View contentView;
    private final Popup popup;
    private OnBeforeShowCallback onBeforeShowCallback;
    private boolean dismissWhenTouchOutside = true;
    private boolean backPressEnable = true;
    private boolean interceptTouchEvent = true;
    private boolean dismissing;

    public BasePopupWindow(Activity activity) {
        this.activity = activity;
        container = new FrameLayout(activity);
        contentView = onCreateContentView();
        FrameLayout.LayoutParams lp = contentView.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) contentView.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        container.addView(contentView, lp);
        // taps on the content must not reach the background
        contentView.setClickable(true);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissWhenTouchOutside) {
                    dismiss();
                }
            }
        });
        popup = new Popup(container);
    }

    /** The popup's content; called once, from the constructor. */
    public abstract View onCreateContentView();

    /** Inflates a layout as content, keeping its layout_* sizes. */
    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, container, false);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** The show animation; none by default. Subclasses usually return {@link #getDefaultScaleAnimation(boolean)}. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** The dismiss animation; none by default. Subclasses usually return {@link #getDefaultAlphaAnimation()}. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Default scale animation from the centre: grows from nothing (false) or shrinks to nothing (true). */
    protected Animation getDefaultScaleAnimation(boolean shrink) {
        float from = shrink ? 1f : 0f;
        float to = shrink ? 0f : 1f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ANIMATION_MS);
        return animation;
    }

    /** Default fade-out animation. */
    protected Animation getDefaultAlphaAnimation() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(ANIMATION_MS);
        return animation;
    }

    public void setOnBeforeShowCallback(OnBeforeShowCallback callback) {
        this.onBeforeShowCallback = callback;
    }

    public void setAllowDismissWhenTouchOutside(boolean allow) {
        this.dismissWhenTouchOutside = allow;
    }

    public void setBackPressEnable(boolean enable) {
        this.backPressEnable = enable;
    }

    public void setAllowInterceptTouchEvent(boolean intercept) {
        this.interceptTouchEvent = intercept;
    }

    /** Shows the popup in the middle of the activity's popup. */
    public void showPopupWindow() {
        if (popup.isShowing()) {
            return;
        }
        Animation showAnimation = onCreateShowAnimation();
        if (onBeforeShowCallback != null
                && !onBeforeShowCallback.onBeforeShow(contentView, null, showAnimation != null)) {
            return;
        }
        dismissing = false;
        int size = interceptTouchEvent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        popup.setWidth(size);
        popup.setHeight(size);
        container.setBackgroundColor(interceptTouchEvent ? DIM_COLOR : Color.TRANSPARENT);
        popup.setFocusable(backPressEnable);
        popup.setOutsideTouchable(!interceptTouchEvent && dismissWhenTouchOutside);
        View anchor = activity.getWindow().getDecorView();
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        if (showAnimation != null) {
            contentView.startAnimation(showAnimation);
        }
    }

    /** Closes the popup after the dismiss animation. */
    public void dismiss() {
        if (!popup.isShowing() || dismissing) {
            return;
        }
        Animation dismissAnimation = onCreateDismissAnimation();
        if (dismissAnimation == null) {
            popup.dismissNow();
            return;
        }
        dismissing = true;
        dismissAnimation.setFillAfter(true);
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        contentView.clearAnimation();
                        dismissing = false;
                        popup.dismissNow();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(dismissAnimation);
    }

    /** The platform popup; its own dismissals (back key, outside touch) go through the animated dismiss. */
    private class Popup extends PopupWindow {

        Popup(View view) {
            super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setClippingEnabled(false);
        }

        @Override
        public void dismiss() {
            BasePopupWindow.this.dismiss();
        }

        void dismissNow() {
            super.dismiss();
        }
    }
}
