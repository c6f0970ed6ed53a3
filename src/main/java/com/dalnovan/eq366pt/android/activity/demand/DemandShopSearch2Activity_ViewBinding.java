/*
 * Binds the search screen's views to the activity's fields and sends taps on the selector and the
 * search button to onViewClicked, then releases all of it on unbind. The constructor finds, checks
 * and casts each view under a root, failing at once if one is missing or of the wrong type. It
 * keeps the two clickable views in fields for later cleanup. unbind may run only once; it nulls
 * each bound field and then detaches both listeners.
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

public class DemandShopSearch2Activity_ViewBinding implements Unbinder {
  private DemandShopSearch2Activity target;

  private View rlSelectClickView;

  private View btnSearchClickView;

  @UiThread
  public DemandShopSearch2Activity_ViewBinding(DemandShopSearch2Activity target) {
    // The window's decor view is the lookup root, so any id in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandShopSearch2Activity_ViewBinding(final DemandShopSearch2Activity target, View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvSelectContent = Utils.findRequiredViewAsType(source, R.id.tv_select_content, "field 'tvSelectContent'", TextView.class);
    target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
    // Fetched untyped so the same view serves both the field and the listener; castView then
    // checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchClickView = view;
    // This debounced listener is attached during binding, and any listener set on the same button
    // afterwards replaces it, since a view holds a single click listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws here, because the first call already nulled target.
    DemandShopSearch2Activity target = this.target;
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

    // Detaching the listeners drops the reference each one captured to the activity, so these
    // views no longer keep it reachable.
    rlSelectClickView.setOnClickListener(null);
    rlSelectClickView = null;
    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;
  }
}
