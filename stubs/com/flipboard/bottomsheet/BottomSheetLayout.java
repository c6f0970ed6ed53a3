// Replacement for Flipboard bottomsheet (com.flipboard.bottomsheet): a layout that slides a sheet
// view up over its content.
package com.flipboard.bottomsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout whose children are the content. {@link #showWithSheetView(View)} dims the content
 * and slides the sheet in from the bottom; a tap on the dimmed content or {@link #dismissSheet()}
 * slides it out, removes it and then tells every added {@link OnSheetDismissedListener}.
 */
public class BottomSheetLayout extends FrameLayout {

    private static final long ANIMATION_MS = 250;
    private static final float DIM_ALPHA = 0.7f;

    private final List<OnSheetDismissedListener> dismissedListeners = new ArrayList<>();
    private final View dimView;
    private View sheetView;
    private boolean showing;
    private Animator animator;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimView = new View(context);
        dimView.setBackgroundColor(Color.BLACK);
        dimView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
    }

    /** The content is always dimmed behind a shown sheet. */
    public boolean shouldDimContentView() {
        // Fixed to true in this stub, while Flipboard's BottomSheetLayout lets
        // setShouldDimContentView turn the dimming off.
        return true;
    }

    public boolean isSheetShowing() {
        return showing;
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        dismissedListeners.add(listener);
    }

    /** Shows the view as the sheet; a sheet already showing is dismissed first. */
    public void showWithSheetView(View view) {
        cancelAnimation();
        if (sheetView != null) {
            // a sheet shown or still sliding out is dismissed now
            removeSheet();
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (dimView.getParent() == null) {
            addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        ViewGroup.LayoutParams given = view.getLayoutParams();
        int height = given != null && given.height != ViewGroup.LayoutParams.MATCH_PARENT
                ? given.height : LayoutParams.WRAP_CONTENT;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        sheetView = view;
        showing = true;

        dimView.setAlpha(0f);
        view.setTranslationY(getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(dimView, View.ALPHA, DIM_ALPHA),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f));
        set.setDuration(ANIMATION_MS);
        animator = set;
        set.start();
    }

    /** Slides the sheet out; does nothing when no sheet is showing. */
    public void dismissSheet() {
        if (!showing) {
            return;
        }
        showing = false;
        cancelAnimation();
        float distance = sheetView.getHeight() > 0 ? sheetView.getHeight() : getHeight();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(dimView, View.ALPHA, 0f),
                ObjectAnimator.ofFloat(sheetView, View.TRANSLATION_Y, distance));
        set.setDuration(ANIMATION_MS);
        set.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    removeSheet();
                }
            }
        });
        animator = set;
        set.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            Animator running = animator;
            animator = null;
            running.cancel();
        }
    }

    /** Takes the sheet and the dim view away and tells the listeners. */
    private void removeSheet() {
        showing = false;
        removeView(dimView);
        if (sheetView != null) {
            sheetView.setTranslationY(0f);
            removeView(sheetView);
            sheetView = null;
        }
        for (OnSheetDismissedListener listener : new ArrayList<>(dismissedListeners)) {
            listener.onDismissed(this);
        }
    }
}
