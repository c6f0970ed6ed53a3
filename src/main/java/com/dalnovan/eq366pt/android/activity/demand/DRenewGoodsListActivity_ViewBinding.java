/*
 * Fills the activity's twenty annotated view fields by id and clears them again, in the form of
 * the binding class that ButterKnife.bind(activity) builds by class name. The one-argument
 * constructor resolves views from the window's decor view, so it only works once the content view
 * is set; the two-argument constructor does the actual lookups. unbind nulls every field and may
 * run only once per binding.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DRenewGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private DRenewGoodsListActivity target;

  @UiThread
  public DRenewGoodsListActivity_ViewBinding(DRenewGoodsListActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DRenewGoodsListActivity_ViewBinding(DRenewGoodsListActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing from the layout or the view
    // is not of the given type; the quoted field name only serves to name the field in that
    // message.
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
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.recycleRenewGoods = Utils.findRequiredViewAsType(source, R.id.recycle_renew_goods, "field 'recycleRenewGoods'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.btConfirmOrder = Utils.findRequiredViewAsType(source, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    target.rlBottomRenew = Utils.findRequiredViewAsType(source, R.id.rl_bottom_renew, "field 'rlBottomRenew'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DRenewGoodsListActivity target = this.target;
    // A second unbind throws rather than passing silently, since target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the view hierarchy be released after unbinding; the
    // activity must not touch these fields once this has run.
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
    target.tvType = null;
    target.rlFilter = null;
    target.rlHead = null;
    target.tvCompanyName = null;
    target.ivAuthentic = null;
    target.recycleRenewGoods = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.btConfirmOrder = null;
    target.rlBottomRenew = null;
  }
}
