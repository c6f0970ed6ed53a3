/*
 * Connects BoardActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id in the source view, casts the view and stores it in the activity
 * field. For the six clickable views it also keeps its own reference and installs a listener that
 * calls onViewClicked. unbind reverses this by clearing the activity fields, detaching those
 * listeners and dropping its own references. It must run at most once.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class BoardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null once unbind has run, and that is how a second unbind is
   * detected.
   */
  private BoardActivity target;

  /**
   * References to the clickable views are kept here because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  private View tvMonthView;
  private View tvQuarterView;
  private View tvYearView;
  private View rlWorkView;
  private View rlFinishView;
  private View rlFinishlvView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  @UiThread
  public BoardActivity_ViewBinding(BoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoardActivity_ViewBinding(final BoardActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an error naming the field if the id is missing or the
    // view has a different type, rather than leaving a null field.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The description names both the field and the method, so a missing view reports that the
    // click binding failed too.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not fire two reloads
    // or flip a sort arrow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quarter, "field 'tvQuarter' and method 'onViewClicked'");
    target.tvQuarter = Utils.castView(view, R.id.tv_quarter, "field 'tvQuarter'", TextView.class);
    tvQuarterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click handler, so only their type-checked reference is stored.
    target.ryBoard = Utils.findRequiredViewAsType(source, R.id.ry_board, "field 'ryBoard'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_work, "field 'rlWork' and method 'onViewClicked'");
    target.rlWork = Utils.castView(view, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    rlWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFinishlv = Utils.findRequiredViewAsType(source, R.id.tv_finishlv, "field 'tvFinishlv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_finishlv, "field 'rlFinishlv' and method 'onViewClicked'");
    target.rlFinishlv = Utils.castView(view, R.id.rl_finishlv, "field 'rlFinishlv'", RelativeLayout.class);
    rlFinishlvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWork = Utils.findRequiredViewAsType(source, R.id.iv_work, "field 'ivWork'", ImageView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.ivFinishlv = Utils.findRequiredViewAsType(source, R.id.iv_finishlv, "field 'ivFinishlv'", ImageView.class);
  }

  /**
   * Must run after the activity has been bound and only once. Subclasses that override it have to
   * call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    BoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeat call hits the check above instead
    // of touching nulled fields.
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
    target.tvMonth = null;
    target.tvQuarter = null;
    target.tvYear = null;
    target.ryBoard = null;
    target.swRefresh = null;
    target.tvCompany = null;
    target.tvWork = null;
    target.rlWork = null;
    target.tvFinish = null;
    target.rlFinish = null;
    target.tvFinishlv = null;
    target.rlFinishlv = null;
    target.ivWork = null;
    target.ivFinish = null;
    target.ivFinishlv = null;

    // The stored views are still attached to the layout, so their listeners are removed to stop
    // them from reaching the activity after unbinding.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvQuarterView.setOnClickListener(null);
    tvQuarterView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    rlWorkView.setOnClickListener(null);
    rlWorkView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    rlFinishlvView.setOnClickListener(null);
    rlFinishlvView = null;
  }
}
