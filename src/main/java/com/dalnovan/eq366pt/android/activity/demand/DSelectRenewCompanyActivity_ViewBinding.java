/*
 * Generated ButterKnife binder that fills DSelectRenewCompanyActivity's view fields from a view
 * tree and later clears them. The constructor looks up each id in the source view and assigns the
 * result to the matching field. unbind sets every field back to null and can succeed only once.
 */
package com.dalnovan.eq366pt.android.activity.demand;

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
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DSelectRenewCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private DSelectRenewCompanyActivity target;

  @UiThread
  public DSelectRenewCompanyActivity_ViewBinding(DSelectRenewCompanyActivity target) {
    // Uses the window's decor view as the lookup root, so it finds the views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DSelectRenewCompanyActivity_ViewBinding(DSelectRenewCompanyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into that error message.
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recycleRenewBind = Utils.findRequiredViewAsType(source, R.id.recycle_renew_bind, "field 'recycleRenewBind'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DSelectRenewCompanyActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared the activity no longer holds its views, and any code that
    // reads them afterwards gets null.
    target.swRefresh = null;
    target.tvContent = null;
    target.rlNoorder = null;
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.ivShare = null;
    target.rlHead = null;
    target.recycleRenewBind = null;
  }
}
