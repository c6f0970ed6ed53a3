/*
 * Binds the views of CustomerContactsActivity's layout to its fields and attaches the add-contact
 * button's click to onViewClicked, then reverses this in unbind. The constructor finds each id
 * under the given root and writes the view into the activity's field. unbind nulls those fields
 * and removes the click listener, and it can run only once for a binding.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class CustomerContactsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind is detected.
     */
    private CustomerContactsActivity target;

    /**
     * Held here so that unbind can still detach the click listener once the activity's own button
     * field has been nulled.
     */
    private View btnAddContactView;

    @UiThread
    public CustomerContactsActivity_ViewBinding(CustomerContactsActivity target) {
        // Given only the activity, the lookup root is the decor view of its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerContactsActivity_ViewBinding(final CustomerContactsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the field's name if the id is absent or the view has
        // a different type, so a layout missing one of these ids fails at bind time.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.ryConact = Utils.findRequiredViewAsType(source, R.id.ry_conact, "field 'ryConact'", RecyclerView.class);
        target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
        // The same view is used for the field and for the click listener, which is why its
        // description mentions both.
        view = Utils.findRequiredView(source, R.id.btn_add_contact, "field 'btnAddContact' and method 'onViewClicked'");
        target.btnAddContact = Utils.castView(view, R.id.btn_add_contact, "field 'btnAddContact'", Button.class);
        btnAddContactView = view;
        // DebouncingOnClickListener drops a click that comes right after one it has just handled,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerContactsActivity target = this.target;
        // Calling unbind a second time throws rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvHead = null;
        target.ivHeadline = null;
        target.ivAdd = null;
        target.tvSave = null;
        target.tvChangeCustom = null;
        target.ivSearch = null;
        target.rlAdd = null;
        target.rlHead = null;
        target.ryConact = null;
        target.slRefresh = null;
        target.btnAddContact = null;
        target.ivSearch2 = null;

        // The listener captured target, so detaching it lets the button release its reference to
        // the activity.
        btnAddContactView.setOnClickListener(null);
        btnAddContactView = null;
    }
}
