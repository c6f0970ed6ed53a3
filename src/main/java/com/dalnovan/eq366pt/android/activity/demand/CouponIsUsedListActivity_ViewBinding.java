/*
 * Finds CouponIsUsedListActivity's header, tab, list and empty-state views in a view tree and
 * assigns them to its fields. Clicks on the two tabs and on tv_coupon go to its onViewClicked,
 * which tells them apart by id. The activity builds this binding through ButterKnife.bind after
 * setContentView, so every id is searched for in activity_coupon_isused. unbind nulls all those
 * fields and removes the three click listeners, and a second call throws.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class CouponIsUsedListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a repeated unbind is caught.
   */
  private CouponIsUsedListActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners. tv_coupon has no
   * field in the activity, so this is the only reference to it.
   */
  private View tvCouponYView;
  private View tvCouponNView;
  private View tvCouponView;

  @UiThread
  public CouponIsUsedListActivity_ViewBinding(CouponIsUsedListActivity target) {
    // The decor view is the search root, so views anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponIsUsedListActivity_ViewBinding(final CouponIsUsedListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, using the quoted description in its message, if the id is
    // missing or the view has another type, so the layout must contain all of these ids.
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
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // Each tab is bound both to its field and to the shared click handler; the activity reads the
    // tab's selected state when it handles a reply.
    view = Utils.findRequiredView(source, R.id.tv_coupon_y, "field 'tvCouponY' and method 'onViewClicked'");
    target.tvCouponY = Utils.castView(view, R.id.tv_coupon_y, "field 'tvCouponY'", TextView.class);
    tvCouponYView = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable
    // post has run, so a quick double tap on a tab sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_n, "field 'tvCouponN' and method 'onViewClicked'");
    target.tvCouponN = Utils.castView(view, R.id.tv_coupon_n, "field 'tvCouponN'", TextView.class);
    tvCouponNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
    target.llDMeOrder = Utils.findRequiredViewAsType(source, R.id.ll_d_me_order, "field 'llDMeOrder'", LinearLayout.class);
    // tv_coupon is bound only for its click, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
    tvCouponView = view;
    // In the activity, this click returns an empty coupon id and closes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponIsUsedListActivity target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be freed after unbind; any later use of them
    // in the activity would see null.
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
    target.tvAskcommit = null;
    target.rlHead = null;
    target.tvCouponY = null;
    target.tvCouponN = null;
    target.recycle = null;
    target.swRefresh = null;
    target.ivIcon = null;
    target.tvContent = null;
    target.rlNoorder = null;
    target.llDMeOrder = null;

    // Listeners are removed last, through the retained references, because the target's fields are
    // null by now.
    tvCouponYView.setOnClickListener(null);
    tvCouponYView = null;
    tvCouponNView.setOnClickListener(null);
    tvCouponNView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
  }
}
