/*
 * Binds the fragment's recycle and swRefresh fields to views in the inflated layout by id, and
 * clears them on unbind. The constructor throws if either view is absent or has the wrong type.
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

public class FragmentAlreadyAuthor_ViewBinding implements Unbinder {
  private FragmentAlreadyAuthor target;

  @UiThread
  public FragmentAlreadyAuthor_ViewBinding(FragmentAlreadyAuthor target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAlreadyAuthor target = this.target;
    // A second unbind throws, so the fragment must call it once per bind. Afterwards recycle and
    // swRefresh are null until the next bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swRefresh = null;
  }
}
