/*
 * Connects FragmentKnowledge's list and refresh-layout fields to the views with ids ry_orderlist
 * and sw_refresh in the given layout, and clears both fields again on unbind.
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

public class FragmentKnowledge_ViewBinding implements Unbinder {
  private FragmentKnowledge target;

  @UiThread
  public FragmentKnowledge_ViewBinding(FragmentKnowledge target, View source) {
    this.target = target;

    // Fails with the quoted field name in its message if the id is missing or the view is of
    // another type.
    target.ryOrderlist = Utils.findRequiredViewAsType(source, R.id.ry_orderlist, "field 'ryOrderlist'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentKnowledge target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryOrderlist = null;
    target.swRefresh = null;
  }
}
