/*
 * Binds and unbinds the adapter's tvCallcus field: the constructor looks up R.id.tv_callcus in the
 * given view and assigns it to the target, and unbind clears both that field and the stored
 * target.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DemandFunctionListAdapter_ViewBinding implements Unbinder {
  private DemandFunctionListAdapter target;

  @UiThread
  public DemandFunctionListAdapter_ViewBinding(DemandFunctionListAdapter target, View source) {
    this.target = target;

    target.tvCallcus = Utils.findRequiredViewAsType(source, R.id.tv_callcus, "field 'tvCallcus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandFunctionListAdapter target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallcus = null;
  }
}
