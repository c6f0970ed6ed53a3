/*
 * Connects CustomerChangeListActivity's view fields to its layout and routes save taps to
 * onViewClicked, which starts the modify request. The constructor resolves each id under a root
 * view, fills the matching field and keeps the save view for cleanup. unbind reverses this once by
 * nulling the fields and detaching the listener.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class CustomerChangeListActivity_ViewBinding implements Unbinder {
  private CustomerChangeListActivity target;

  private View tvSaveView;

  @UiThread
  public CustomerChangeListActivity_ViewBinding(CustomerChangeListActivity target) {
    // The decor view is the default root, so the whole window is searched; the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerChangeListActivity_ViewBinding(final CustomerChangeListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view's type differs, quoting the field
    // name.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The untyped save view is kept because it is needed both for the tvSave field and for the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Debouncing drops repeat clicks until the main thread re-enables the listener, so a double
    // tap sends only one modify request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerChangeListActivity target = this.target;
    // target is nulled below, so a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.recycle = null;

    // The separate reference lets the listener be detached after target.tvSave has been cleared.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
