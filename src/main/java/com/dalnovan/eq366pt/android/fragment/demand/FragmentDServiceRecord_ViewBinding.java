/*
 * Copies the four views that FragmentDServiceRecord marks with @BindView out of a root view into
 * that fragment's fields, and unbind sets them back to null.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentDServiceRecord_ViewBinding implements Unbinder {
  private FragmentDServiceRecord target;

  @UiThread
  public FragmentDServiceRecord_ViewBinding(FragmentDServiceRecord target, View source) {
    this.target = target;

    target.recycleServiceRecord = Utils.findRequiredViewAsType(source, R.id.recycle_service_record, "field 'recycleServiceRecord'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDServiceRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw at the check above.
    this.target = null;

    target.recycleServiceRecord = null;
    target.swRefresh = null;
    target.tvContent = null;
    target.rlNoorder = null;
  }
}
