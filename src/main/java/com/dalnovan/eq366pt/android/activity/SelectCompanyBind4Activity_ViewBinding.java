/*
 * Butter Knife binding for SelectCompanyBind4Activity: the constructor looks up each required view
 * under the source root, casts it to the field's type and stores it in the activity's field. Four
 * views, ib_back, ll_bind_company, ll_create_company and tv_jump, also get a debouncing listener
 * that forwards to onViewClicked. rl_head, ll_activity and tv_login_success are bound only. unbind
 * reverses this once: it nulls the activity's fields and removes the listeners.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class SelectCompanyBind4Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what marks the bindings as already released.
   */
  private SelectCompanyBind4Activity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * have been nulled.
   */
  private View ibBackClick;
  private View llBindCompanyClick;
  private View llCreateCompanyClick;
  private View tvJumpClick;

  @UiThread
  public SelectCompanyBind4Activity_ViewBinding(SelectCompanyBind4Activity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyBind4Activity_ViewBinding(final SelectCompanyBind4Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description when the id is missing from
    // the layout, rather than returning null.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    ibBackClick = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_company, "field 'llBindCompany' and method 'onViewClicked'");
    target.llBindCompany = Utils.castView(view, R.id.ll_bind_company, "field 'llBindCompany'", LinearLayout.class);
    llBindCompanyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_company, "field 'llCreateCompany' and method 'onViewClicked'");
    target.llCreateCompany = Utils.castView(view, R.id.ll_create_company, "field 'llCreateCompany'", LinearLayout.class);
    llCreateCompanyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLoginSuccess = Utils.findRequiredViewAsType(source, R.id.tv_login_success, "field 'tvLoginSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyBind4Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rlHead = null;
    target.llBindCompany = null;
    target.llCreateCompany = null;
    target.llActivity = null;
    target.tvJump = null;
    target.tvLoginSuccess = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through the captured target.
    ibBackClick.setOnClickListener(null);
    ibBackClick = null;
    llBindCompanyClick.setOnClickListener(null);
    llBindCompanyClick = null;
    llCreateCompanyClick.setOnClickListener(null);
    llCreateCompanyClick = null;
    tvJumpClick.setOnClickListener(null);
    tvJumpClick = null;
  }
}
