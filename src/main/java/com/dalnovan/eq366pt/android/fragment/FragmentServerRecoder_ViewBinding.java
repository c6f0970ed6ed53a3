/*
 * Assigns FragmentServerRecoder's recycler and refresh-layout fields from the inflated layout, and
 * unbind sets them back to null. Each lookup is required, so a layout that lacks either id fails
 * during binding.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentServerRecoder_ViewBinding implements Unbinder {
  private FragmentServerRecoder target;

  @UiThread
  public FragmentServerRecoder_ViewBinding(FragmentServerRecoder target, View source) {
    this.target = target;

    target.ryOrderlist = Utils.findRequiredViewAsType(source, R.id.ry_orderlist, "field 'ryOrderlist'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentServerRecoder target = this.target;
    // target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryOrderlist = null;
    target.swRefresh = null;
  }
}
