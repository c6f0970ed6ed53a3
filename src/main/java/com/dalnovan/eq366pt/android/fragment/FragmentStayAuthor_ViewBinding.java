/*
 * Looks up the RecyclerView and SwipeRefreshLayout of a FragmentStayAuthor by id in a root view
 * and assigns them to its fields, checking each type. unbind sets both fields back to null and may
 * run only once.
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

public class FragmentStayAuthor_ViewBinding implements Unbinder {
  private FragmentStayAuthor target;

  @UiThread
  public FragmentStayAuthor_ViewBinding(FragmentStayAuthor target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentStayAuthor target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swRefresh = null;
  }
}
