/*
 * Binds a NewOrder2Activity to its views. The constructor resolves every bound id into the
 * activity's fields. It also hooks the two tab rows, ll_new_order and ll_change_order, to
 * onViewClicked through debounced listeners. Those two rows are retained here so unbind can strip
 * their listeners after the activity's fields are cleared. unbind may run only once; a second call
 * throws.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class NewOrder2Activity_ViewBinding implements Unbinder {
  private NewOrder2Activity target;

  /**
   * Kept untyped because they are used only to clear listeners in unbind.
   */
  private View llNewOrderView;
  private View llChangeOrderView;

  @UiThread
  public NewOrder2Activity_ViewBinding(NewOrder2Activity target) {
    // Searches from the decor view, so the content view must already be set, as initBase does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrder2Activity_ViewBinding(final NewOrder2Activity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException with the quoted description, so the layout must contain all eighteen
    // ids with these types.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ibNewOrder = Utils.findRequiredViewAsType(source, R.id.ib_new_order, "field 'ibNewOrder'", ImageButton.class);
    // Looked up once as a View and then cast for the field, so the retained llNewOrderView and
    // target.llNewOrder are the same object.
    view = Utils.findRequiredView(source, R.id.ll_new_order, "field 'llNewOrder' and method 'onViewClicked'");
    target.llNewOrder = Utils.castView(view, R.id.ll_new_order, "field 'llNewOrder'", LinearLayout.class);
    llNewOrderView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a quick double
    // tap triggers one fragment switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ibChangeOrder = Utils.findRequiredViewAsType(source, R.id.ib_change_order, "field 'ibChangeOrder'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_change_order, "field 'llChangeOrder' and method 'onViewClicked'");
    target.llChangeOrder = Utils.castView(view, R.id.ll_change_order, "field 'llChangeOrder'", LinearLayout.class);
    llChangeOrderView = view;
    // Same handler as the first row; onViewClicked tells the two rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    // The container must be present because switchFragment adds the fragments into the view with
    // this id.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvNewOrder = Utils.findRequiredViewAsType(source, R.id.tv_new_order, "field 'tvNewOrder'", TextView.class);
    target.tvChangeOrder = Utils.findRequiredViewAsType(source, R.id.tv_change_order, "field 'tvChangeOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrder2Activity target = this.target;
    // Guards against a repeated unbind: target is nulled next, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's bound fields read as null.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.rlHead = null;
    target.ibNewOrder = null;
    target.llNewOrder = null;
    target.ibChangeOrder = null;
    target.llChangeOrder = null;
    target.llInvoice = null;
    target.flContent = null;
    target.tvNewOrder = null;
    target.tvChangeOrder = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity from
    // the view tree.
    llNewOrderView.setOnClickListener(null);
    llNewOrderView = null;
    llChangeOrderView.setOnClickListener(null);
    llChangeOrderView = null;
  }
}
