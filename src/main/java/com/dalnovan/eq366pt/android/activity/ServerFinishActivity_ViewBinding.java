/*
 * Connects ServerFinishActivity's annotated fields and its click method to views in a layout, then
 * undoes that in unbind. The constructor looks up each view by id under a source view, casts it to
 * the field's type and stores it on the activity. tv_finish and tv_nofinish also get click
 * listeners that forward to onViewClicked, and they are kept here so those listeners can be
 * removed later. unbind clears the target, every bound field and both listeners, and may run only
 * once.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class ServerFinishActivity_ViewBinding implements Unbinder {
  private ServerFinishActivity target;

  private View tvFinishView;
  private View tvNofinishView;

  @UiThread
  public ServerFinishActivity_ViewBinding(ServerFinishActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerFinishActivity_ViewBinding(final ServerFinishActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a missing or mistyped view is reported by its
    // field name rather than only by its id.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // One lookup serves both the field and the listener; the description names both, since either
    // one needs this view.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    // Kept in this object because the activity's own field is cleared in unbind before the
    // listener is detached.
    tvFinishView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nofinish, "field 'tvNofinish' and method 'onViewClicked'");
    target.tvNofinish = Utils.castView(view, R.id.tv_nofinish, "field 'tvNofinish'", TextView.class);
    tvNofinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is found here so the activity's field is set, although the fragment
    // transactions refer to it by R.id.container.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerFinishActivity target = this.target;
    // target is nulled on the first call, so a second call fails here instead of clearing views
    // twice.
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
    target.tvFinish = null;
    target.tvNofinish = null;
    target.container = null;

    // Detaching the listeners drops their references to the activity, which they captured when
    // they were built.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvNofinishView.setOnClickListener(null);
    tvNofinishView = null;
  }
}
