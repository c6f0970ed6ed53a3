/*
 * Connects AddPopActivity's view fields to views in a layout and sends clicks on seven of them to
 * the activity's onViewClicked. The constructor looks up each required view by id, casts it and
 * stores it in the activity field. For the clickable views it also keeps the view so that unbind
 * can later detach the listener. unbind must run at most once, after the constructor; it clears
 * every activity field and every listener, so the binding no longer holds the views.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class AddPopActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private AddPopActivity target;
    /**
     * Clickable views are kept only so unbind can remove their listeners; btn, rlActivity and btn1
     * to btn5 each have one such field.
     */
    private View btn1ClickView;
    private View btn2ClickView;
    private View btn3ClickView;
    private View btn4ClickView;
    private View btn5ClickView;
    private View btnClickView;
    private View rlActivityClickView;

    @UiThread
    public AddPopActivity_ViewBinding(AddPopActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddPopActivity_ViewBinding(final AddPopActivity activity, View source) {
        this.target = activity;
        // findRequiredView throws if the id is absent and castView throws if the view is not the
        // expected type; the quoted text names the field and method in that error message.
        View view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
        activity.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", LinearLayout.class);
        this.btn1ClickView = view;
        // DebouncingOnClickListener drops rapid repeated clicks until the first has been
        // dispatched; every listener here forwards the clicked view so onViewClicked can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
        activity.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", LinearLayout.class);
        this.btn2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
        activity.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", LinearLayout.class);
        this.btn3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onViewClicked'");
        activity.btn4 = Utils.castView(view, R.id.btn4, "field 'btn4'", LinearLayout.class);
        this.btn4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onViewClicked'");
        activity.btn5 = Utils.castView(view, R.id.btn5, "field 'btn5'", LinearLayout.class);
        this.btn5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        // Unlike the five LinearLayout buttons, btn is bound as an ImageView and rlActivity below
        // as a RelativeLayout; changing either type in the layout makes the cast throw.
        activity.btn = Utils.castView(view, R.id.btn, "field 'btn'", ImageView.class);
        this.btnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_activity, "field 'rlActivity' and method 'onViewClicked'");
        activity.rlActivity = Utils.castView(view, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
        this.rlActivityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The remaining ten views are bound without click handling; findRequiredViewAsType does
        // the lookup and the cast in one step.
        activity.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        activity.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        activity.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        activity.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        activity.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
        activity.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
        activity.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        activity.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        activity.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        activity.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing it, so the activity fields can still be nulled
        // after target is set to null; a second call finds null and throws.
        AddPopActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            // Seventeen activity fields are cleared here, matching the seventeen assigned in the
            // constructor, so the activity drops its references to the views.
            activity.btn1 = null;
            activity.btn2 = null;
            activity.btn3 = null;
            activity.btn4 = null;
            activity.btn5 = null;
            activity.btn = null;
            activity.rlActivity = null;
            activity.iv1 = null;
            activity.tvName1 = null;
            activity.tvName2 = null;
            activity.tvName3 = null;
            activity.tvName4 = null;
            activity.tvName5 = null;
            activity.iv2 = null;
            activity.iv3 = null;
            activity.iv4 = null;
            activity.iv5 = null;
            // Each listener is removed before its view is dropped, so the anonymous listeners,
            // which capture the activity, can no longer be reached through the view tree.
            this.btn1ClickView.setOnClickListener(null);
            this.btn1ClickView = null;
            this.btn2ClickView.setOnClickListener(null);
            this.btn2ClickView = null;
            this.btn3ClickView.setOnClickListener(null);
            this.btn3ClickView = null;
            this.btn4ClickView.setOnClickListener(null);
            this.btn4ClickView = null;
            this.btn5ClickView.setOnClickListener(null);
            this.btn5ClickView = null;
            this.btnClickView.setOnClickListener(null);
            this.btnClickView = null;
            this.rlActivityClickView.setOnClickListener(null);
            this.rlActivityClickView = null;
        }
    }
}
