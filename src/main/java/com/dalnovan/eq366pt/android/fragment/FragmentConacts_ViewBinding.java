/*
 * Connects a FragmentConacts to its layout. The constructor stores the list, the add button and
 * the refresh layout in the fragment's fields, and gives the button a debounced listener that
 * calls onViewClicked with no argument. unbind, which may run once, nulls those fields and removes
 * the listener through the View kept in viewAddContact.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentConacts_ViewBinding implements Unbinder {
  private FragmentConacts target;

  private View viewAddContact;

  @UiThread
  public FragmentConacts_ViewBinding(final FragmentConacts target, View source) {
    this.target = target;

    View view;
    target.ryConact = Utils.findRequiredViewAsType(source, R.id.ry_conact, "field 'ryConact'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_contact, "field 'btnAddContact' and method 'onViewClicked'");
    target.btnAddContact = Utils.castView(view, R.id.btn_add_contact, "field 'btnAddContact'", Button.class);
    viewAddContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentConacts target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryConact = null;
    target.btnAddContact = null;
    target.slRefresh = null;

    viewAddContact.setOnClickListener(null);
    viewAddContact = null;
  }
}
