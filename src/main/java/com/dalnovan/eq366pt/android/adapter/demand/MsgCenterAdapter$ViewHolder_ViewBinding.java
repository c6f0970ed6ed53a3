/*
 * Fills the view fields of a MsgCenterAdapter.ViewHolder from its item view and clears them again
 * on unbind, following ButterKnife's Unbinder contract.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class MsgCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgCenterAdapter.ViewHolder target;

  @UiThread
  public MsgCenterAdapter$ViewHolder_ViewBinding(MsgCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout lacks the id or the view has another type; the
    // quoted field name goes into that error message.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPlatformName = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tvPlatformName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvContent = null;
    target.tvPlatformName = null;
    target.tvDateTime = null;
    target.tvGoto = null;
  }
}
