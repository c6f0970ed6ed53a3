/*
 * Finds each view field of DemandShopSearchActivity in a root view and stores it on the activity.
 * It also attaches debouncing click listeners on rl_select and btn_search that call onViewClicked.
 * unbind reverses this: it clears every field, removes both listeners and marks the binding as
 * used.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DemandShopSearchActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards, which is how a second unbind is detected.
   */
  private DemandShopSearchActivity target;

  /**
   * Kept only so that unbind can remove the listeners set on these two views.
   */
  private View rlSelectView;
  private View btnSearchView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public DemandShopSearchActivity_ViewBinding(DemandShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the root or has another type; the
   * message names the field.
   */
  @UiThread
  public DemandShopSearchActivity_ViewBinding(final DemandShopSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvSelectContent = Utils.findRequiredViewAsType(source, R.id.tv_select_content, "field 'tvSelectContent'", TextView.class);
    target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
    // Looked up and cast separately because the same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    // The debouncing listener lets through one click and drops rapid repeats before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException. Otherwise the fields are cleared and both
   * listeners detached, so the views no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    DemandShopSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvSelectContent = null;
    target.ivSearchSearch = null;
    target.rlSelect = null;
    target.checkSearch = null;
    target.rlSearch = null;
    target.btnSearch = null;
    target.ryList = null;
    target.swRefresh = null;
    target.tvContent = null;
    target.rlNoorder = null;

    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
