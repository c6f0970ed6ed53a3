/*
 * Finds the LinearLayout with id ll_all in the source view, by default the activity's decor view,
 * and stores it in llAll. unbind nulls that field and throws IllegalStateException if called a
 * second time.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class GetEcoinforpopActivity_ViewBinding implements Unbinder {
  private GetEcoinforpopActivity target;

  @UiThread
  public GetEcoinforpopActivity_ViewBinding(GetEcoinforpopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetEcoinforpopActivity_ViewBinding(GetEcoinforpopActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without ll_all fails here with an exception naming field
    // 'llAll'.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetEcoinforpopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAll = null;
  }
}
