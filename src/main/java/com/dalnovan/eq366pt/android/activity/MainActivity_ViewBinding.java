/*
 * Looks up the main screen's views under a root view and stores them into MainActivity's
 * package-visible fields. It routes taps on four radio buttons and the add image to
 * MainActivity.onViewClicked. Each clickable view is kept in a field of its own so that unbind can
 * detach its listener later. The target reference also serves as the bound flag: unbind clears it
 * first, then every field it filled, then removes the listeners, and a second unbind throws.
 */
package com.dalnovan.eq366pt.android.activity;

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

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View orderWorkView;
  private View orderCusView;
  private View orderMessageView;

  private View orderMyView;
  private View ivAddView;



  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so it has to run after MainActivity has set
    // its content view; a required id that cannot be found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    // One lookup feeds three uses: the typed field, the field kept for listener removal, and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.order_work, "field 'orderWork' and method 'onViewClicked'");
    target.orderWork = Utils.castView(view, R.id.order_work, "field 'orderWork'", RadioButton.class);
    orderWorkView = view;
    // The debouncing listener drops further clicks that arrive while an earlier one is still being
    // handled, then hands the view to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views share this one handler, so onViewClicked must tell them apart
        // by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_cus, "field 'orderCus' and method 'onViewClicked'");
    target.orderCus = Utils.castView(view, R.id.order_cus, "field 'orderCus'", RadioButton.class);
    orderCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_message, "field 'orderMessage' and method 'onViewClicked'");
    target.orderMessage = Utils.castView(view, R.id.order_message, "field 'orderMessage'", RadioButton.class);
    orderMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_my, "field 'orderMy' and method 'onViewClicked'");
    target.orderMy = Utils.castView(view, R.id.order_my, "field 'orderMy'", RadioButton.class);
    orderMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The radio group and the views bound after the add image get no listeners.
    target.activityGroupRadioGroup = Utils.findRequiredViewAsType(source, R.id.activity_group_radioGroup, "field 'activityGroupRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.container = null;
    target.divide = null;
    target.orderWork = null;
    target.orderCus = null;
    target.orderMessage = null;
    target.orderMy = null;
    target.activityGroupRadioGroup = null;
    target.ivAdd = null;
    target.activityMain = null;
    target.ivUnread = null;

    // The anonymous listeners capture the target, so removing them stops the retained views from
    // keeping the activity reachable.
    orderWorkView.setOnClickListener(null);
    orderWorkView = null;
    orderCusView.setOnClickListener(null);
    orderCusView = null;
    orderMessageView.setOnClickListener(null);
    orderMessageView = null;
    orderMyView.setOnClickListener(null);
    orderMyView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
