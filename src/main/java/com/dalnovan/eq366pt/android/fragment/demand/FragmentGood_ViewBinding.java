/*
 * Assigns FragmentGood's list and refresh views from the inflated root and clears them in
 * unbind(); an id that is missing, or whose view has the wrong class, makes the constructor throw
 * IllegalStateException.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentGood_ViewBinding implements Unbinder {
  private FragmentGood target;

  @UiThread
  public FragmentGood_ViewBinding(FragmentGood target, View source) {
    this.target = target;

    target.ryOrderlist = Utils.findRequiredViewAsType(source, R.id.ry_orderlist, "field 'ryOrderlist'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGood target = this.target;
    // Guards against a second unbind(), since the first call sets target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryOrderlist = null;
    target.swRefresh = null;
  }
}
