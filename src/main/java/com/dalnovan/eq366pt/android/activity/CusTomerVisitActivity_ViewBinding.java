/*
 * Binds CusTomerVisitActivity's annotated fields to views found by ID under a source view. It also
 * sends clicks on four of them to target.onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source. unbind clears every field on the target, removes the
 * four click listeners and drops the target, so a second unbind throws.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class CusTomerVisitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CusTomerVisitActivity target;

  /**
   * These four fields keep the clickable views (rl_add, tv_stay_visit, tv_already_visit,
   * btn_search, in the order the constructor assigns them) so unbind can remove their listeners.
   */
  private View view2131296970;
  private View view2131297630;
  private View view2131297260;
  private View view2131296383;

  @UiThread
  public CusTomerVisitActivity_ViewBinding(CusTomerVisitActivity target) {
    // The decor view is the root of the whole window, so every ID in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusTomerVisitActivity_ViewBinding(final CusTomerVisitActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the ID is absent or the view has a
    // different type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Clickable views are found as plain View first, so the same reference can be cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    view2131296970 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another debounced click,
    // so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on; the activity switches on its ID.
        target.onViewClicked(v);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_stay_visit, "field 'tvStayVisit' and method 'onViewClicked'");
    target.tvStayVisit = Utils.castView(view, R.id.tv_stay_visit, "field 'tvStayVisit'", TextView.class);
    view2131297630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_visit, "field 'tvAlreadyVisit' and method 'onViewClicked'");
    target.tvAlreadyVisit = Utils.castView(view, R.id.tv_already_visit, "field 'tvAlreadyVisit'", TextView.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
    target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CusTomerVisitActivity target = this.target;
    // A second call fails here instead of clearing fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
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
    target.ivSearchSearch = null;
    target.checkSearch = null;
    target.btnSearch = null;
    target.rlSearch = null;
    target.recycle = null;
    target.swRefresh = null;

    // Removing the listeners drops their references to the target activity.
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
