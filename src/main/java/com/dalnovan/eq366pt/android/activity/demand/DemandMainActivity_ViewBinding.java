/*
 * Connects a DemandMainActivity to the views of its layout. The constructor looks up six views by
 * resource id and stores them in the activity's fields. It also attaches click listeners to four
 * tab views, and every one of them forwards to the activity's onViewClicked. The binder keeps its
 * own references to those four views so that unbind can later detach their listeners. unbind then
 * clears the fields as well, and it may run only once per binding.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DemandMainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value here marks the binding as already
     * cleared.
     */
    private DemandMainActivity target;

    /**
     * These four views are kept only so unbind can remove the listeners attached below; the
     * activity has no fields for them.
     */
    private View viewOrderWork;
    private View viewOrderCus;
    private View viewOrderMessage;
    private View viewOrderMy;

    @UiThread
    public DemandMainActivity_ViewBinding(DemandMainActivity target) {
        // The search root is the window's decor view, so the activity's content view must already
        // be set, or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandMainActivity_ViewBinding(final DemandMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another class; the
        // quoted text names the field in that error.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
        target.activityGroupRadioGroup = Utils.findRequiredViewAsType(source, R.id.activity_group_radioGroup, "field 'activityGroupRadioGroup'", RadioGroup.class);
        target.shopCar = Utils.findRequiredViewAsType(source, R.id.shop_car, "field 'shopCar'", RadioButton.class);
        target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.order_work, "method 'onViewClicked'");
        viewOrderWork = view;
        // The debouncing listener drops rapid repeat clicks before doClick runs, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The same handler serves all four tabs, so the activity tells them apart by the
                // id of the clicked view.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_cus, "method 'onViewClicked'");
        viewOrderCus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_message, "method 'onViewClicked'");
        viewOrderMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_my, "method 'onViewClicked'");
        viewOrderMy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandMainActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the views that were nulled
        // earlier.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.divide = null;
        target.activityGroupRadioGroup = null;
        target.shopCar = null;
        target.ivUnread = null;
        target.activityMain = null;

        // Removing the listener drops the anonymous class that captured the activity, so the view
        // no longer keeps it reachable.
        viewOrderWork.setOnClickListener(null);
        viewOrderWork = null;
        viewOrderCus.setOnClickListener(null);
        viewOrderCus = null;
        viewOrderMessage.setOnClickListener(null);
        viewOrderMessage = null;
        viewOrderMy.setOnClickListener(null);
        viewOrderMy = null;
    }
}
