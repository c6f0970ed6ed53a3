/*
 * Wires the views of CommodityAuthorizationActivity's layout into the activity's fields and sends
 * clicks on three of them to its onViewClicked method. The constructor looks up every view under
 * one root and fails at once if any is absent. It keeps the three clickable views in its own
 * fields. unbind reverses this by clearing the activity's view fields and detaching those
 * listeners, and it may run only once per instance.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class CommodityAuthorizationActivity_ViewBinding implements Unbinder {
  private CommodityAuthorizationActivity target;

  /**
   * The clickable views are also kept here because unbind nulls the activity's fields first and
   * still needs these views afterwards to remove their listeners.
   */
  private View tvStayVisitView;
  private View tvAlreadyVisitView;
  private View ivSearch2View;

  /**
   * Searches from the window's decor view, so every id is looked up across the whole window. The
   * content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public CommodityAuthorizationActivity_ViewBinding(CommodityAuthorizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityAuthorizationActivity_ViewBinding(final CommodityAuthorizationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing under source or the view is of another class, so a layout mismatch fails here
    // instead of as a later null dereference.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // A view that also gets a listener is found as a plain View and then cast. The same object
    // then fills the field and carries the listener, and a missing id reports both the field and
    // the handler name.
    view = Utils.findRequiredView(source, R.id.tv_stay_visit, "field 'tvStayVisit' and method 'onViewClicked'");
    target.tvStayVisit = Utils.castView(view, R.id.tv_stay_visit, "field 'tvStayVisit'", TextView.class);
    tvStayVisitView = view;
    // The listener forwards the clicked view, so the one onViewClicked method serves all three
    // views and tells them apart by that argument. DebouncingOnClickListener drops repeat clicks
    // that arrive before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_visit, "field 'tvAlreadyVisit' and method 'onViewClicked'");
    target.tvAlreadyVisit = Utils.castView(view, R.id.tv_already_visit, "field 'tvAlreadyVisit'", TextView.class);
    tvAlreadyVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search2, "field 'ivSearch2' and method 'onViewClicked'");
    target.ivSearch2 = Utils.castView(view, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    ivSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAuthorizationActivity target = this.target;
    // target was nulled by the first unbind, so a second call stops here instead of touching
    // released views.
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
    target.tvStayVisit = null;
    target.tvAlreadyVisit = null;
    target.flContent = null;
    target.ivSearch2 = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;

    // Each anonymous listener holds the activity through the final target parameter. Removing the
    // listeners stops these views from keeping the activity reachable.
    tvStayVisitView.setOnClickListener(null);
    tvStayVisitView = null;
    tvAlreadyVisitView.setOnClickListener(null);
    tvAlreadyVisitView = null;
    ivSearch2View.setOnClickListener(null);
    ivSearch2View = null;
  }
}
