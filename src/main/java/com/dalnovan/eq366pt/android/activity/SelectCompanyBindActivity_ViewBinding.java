/*
 * Butter Knife binding for SelectCompanyBindActivity: each required view is found under the source
 * root, cast and written into the activity's field. Only ib_back, ll_bind_company and
 * ll_create_company get debouncing listeners that forward to onViewClicked. rl_head, ll_activity,
 * tv_login_success, tv_jump and tv_select are bound without one. unbind may run once; it clears
 * the eight fields and the three listeners.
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

public class SelectCompanyBindActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: unbind sets it to null, and a second call finds null and throws.
   */
  private SelectCompanyBindActivity target;

  private View ibBackClick;
  private View llBindCompanyClick;
  private View llCreateCompanyClick;

  @UiThread
  public SelectCompanyBindActivity_ViewBinding(SelectCompanyBindActivity target) {
    // Searches from the window's decor view, so setContentView has to have run first, as initBase
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyBindActivity_ViewBinding(final SelectCompanyBindActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails here with an error quoting the description string instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    ibBackClick = view;
    // Debouncing drops further clicks until the current one is handled, so a double tap on bind or
    // create cannot open two screens.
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
    target.tvLoginSuccess = Utils.findRequiredViewAsType(source, R.id.tv_login_success, "field 'tvLoginSuccess'", TextView.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rlHead = null;
    target.llBindCompany = null;
    target.llCreateCompany = null;
    target.llActivity = null;
    target.tvLoginSuccess = null;
    target.tvJump = null;
    target.tvSelect = null;

    // Listeners are removed through the saved views, since the activity's fields were already
    // nulled above; this also drops the listeners' hold on the activity.
    ibBackClick.setOnClickListener(null);
    ibBackClick = null;
    llBindCompanyClick.setOnClickListener(null);
    llBindCompanyClick = null;
    llCreateCompanyClick.setOnClickListener(null);
    llCreateCompanyClick = null;
  }
}
