/*
 * Connects AddServerActivity's fields to layout views and sends clicks on rb_install and rb_server
 * to its onViewClicked. The constructor binds twelve fields and keeps the two clickable views so
 * unbind can later detach their listeners. unbind may run once after construction; it nulls every
 * bound field and both listeners.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class AddServerActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind sees this and throws IllegalStateException.
     */
    private AddServerActivity target;
    private View rbInstallClickView;
    private View rbServerClickView;

    @UiThread
    public AddServerActivity_ViewBinding(AddServerActivity activity) {
        // Uses the decor view as the root, so lookups cover the whole window content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddServerActivity_ViewBinding(final AddServerActivity activity, View source) {
        this.target = activity;
        // Each findRequiredViewAsType call throws if the id is missing from the layout or the view
        // has another type; the quoted field name goes into that message.
        activity.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        activity.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        activity.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        activity.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        activity.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        activity.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
        activity.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        activity.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        activity.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // The check boxes use findRequiredView and then castView, so the uncast view can also be
        // stored and given a listener.
        View view = Utils.findRequiredView(source, R.id.rb_install, "field 'rbInstall' and method 'onViewClicked'");
        activity.rbInstall = Utils.castView(view, R.id.rb_install, "field 'rbInstall'", CheckBox.class);
        this.rbInstallClickView = view;
        // The debouncing listener drops rapid repeated clicks until the first is dispatched, and
        // it passes on the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_server, "field 'rbServer' and method 'onViewClicked'");
        activity.rbServer = Utils.castView(view, R.id.rb_server, "field 'rbServer'", CheckBox.class);
        this.rbServerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing it, so the twelve fields can still be nulled
        // through the local.
        AddServerActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.ibBack = null;
            activity.tvHead = null;
            activity.ivHeadline = null;
            activity.ivAdd = null;
            activity.tvSave = null;
            activity.tvChangeCustom = null;
            activity.ivSearch = null;
            activity.rlAdd = null;
            activity.rlHead = null;
            activity.rbInstall = null;
            activity.rbServer = null;
            activity.container = null;
            // Each listener is removed before its view is dropped, so the view no longer holds the
            // anonymous listener that captures the activity.
            this.rbInstallClickView.setOnClickListener(null);
            this.rbInstallClickView = null;
            this.rbServerClickView.setOnClickListener(null);
            this.rbServerClickView = null;
        }
    }
}
