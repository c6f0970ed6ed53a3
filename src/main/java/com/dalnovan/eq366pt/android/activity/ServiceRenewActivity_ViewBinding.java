/*
 * Connects ServiceRenewActivity's annotated fields and its onViewClicked method to views in a
 * layout, then undoes that in unbind. The constructor finds each view by id under a source view,
 * casts it to the field's type and assigns it to the activity. Five views, iv_search2 and the four
 * filter tabs, also get click listeners that forward the clicked view to onViewClicked. Those five
 * are kept here so unbind can detach their listeners after it has cleared the target and every
 * bound field. unbind may run only once.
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

public class ServiceRenewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings have already been
   * cleared.
   */
  private ServiceRenewActivity target;

  /**
   * One reference per view with a click listener, kept so unbind can detach it after the
   * activity's fields are nulled.
   */
  private View ivSearch2View;
  private View tvOverdueView;
  private View tvOneMonthView;
  private View tvTwoMonthView;
  private View tvThreeMonthView;

  @UiThread
  public ServiceRenewActivity_ViewBinding(ServiceRenewActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceRenewActivity_ViewBinding(final ServiceRenewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has a different type, and the
    // description string names the field in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    // iv_search2 gets a listener like the tabs even though the activity hides it; a click would
    // reach onViewClicked and match no case there.
    view = Utils.findRequiredView(source, R.id.iv_search2, "field 'ivSearch2' and method 'onViewClicked'");
    target.ivSearch2 = Utils.castView(view, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    ivSearch2View = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The four filter tabs are wired the same way, each forwarding to the one onViewClicked, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_overdue, "field 'tvOverdue' and method 'onViewClicked'");
    target.tvOverdue = Utils.castView(view, R.id.tv_overdue, "field 'tvOverdue'", TextView.class);
    tvOverdueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_month, "field 'tvOneMonth' and method 'onViewClicked'");
    target.tvOneMonth = Utils.castView(view, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    tvOneMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_month, "field 'tvTwoMonth' and method 'onViewClicked'");
    target.tvTwoMonth = Utils.castView(view, R.id.tv_two_month, "field 'tvTwoMonth'", TextView.class);
    tvTwoMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_month, "field 'tvThreeMonth' and method 'onViewClicked'");
    target.tvThreeMonth = Utils.castView(view, R.id.tv_three_month, "field 'tvThreeMonth'", TextView.class);
    tvThreeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh views need no listener here; the activity attaches its adapter and
    // refresh listener to them in initialize.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceRenewActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references, so the views and layout can
    // be released once the activity is gone.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.rlHead = null;
    target.tvOverdue = null;
    target.tvOneMonth = null;
    target.tvTwoMonth = null;
    target.tvThreeMonth = null;
    target.recycle = null;
    target.swRefresh = null;

    // Removing each listener breaks its reference to the activity, which the anonymous listener
    // captured when it was built.
    ivSearch2View.setOnClickListener(null);
    ivSearch2View = null;
    tvOverdueView.setOnClickListener(null);
    tvOverdueView = null;
    tvOneMonthView.setOnClickListener(null);
    tvOneMonthView = null;
    tvTwoMonthView.setOnClickListener(null);
    tvTwoMonthView = null;
    tvThreeMonthView.setOnClickListener(null);
    tvThreeMonthView = null;
  }
}
