/*
 * Finds CouponActivity's coupon text views, button and close image in a view tree, assigns them to
 * the activity's fields, and sends clicks on the button and the image to its onViewClicked. unbind
 * then nulls those fields and detaches both listeners, and it may run only once. Because every
 * lookup is required, the activity's layout must already be in place when the constructor runs.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind call is
   * detected.
   */
  private CouponActivity target;

  /**
   * The clickable views are kept apart from the target's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View btCouponView;
  private View ivClosedView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted description goes into that error message.
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCouponContent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_content, "field 'tvCouponContent'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    // The button and the close image share the onViewClicked handler, which tells them apart by
    // the view it is given.
    view = Utils.findRequiredView(source, R.id.bt_coupon, "field 'btCoupon' and method 'onViewClicked'");
    target.btCoupon = Utils.castView(view, R.id.bt_coupon, "field 'btCoupon'", Button.class);
    btCouponView = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable
    // post has run, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_closed, "field 'ivClosed' and method 'onViewClicked'");
    target.ivClosed = Utils.castView(view, R.id.iv_closed, "field 'ivClosed'", ImageView.class);
    ivClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_RWBlogo = Utils.findRequiredViewAsType(source, R.id.tv_RWBlogo, "field 'tv_RWBlogo'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponNum = null;
    target.tvCouponContent = null;
    target.tvCouponTime = null;
    target.btCoupon = null;
    target.ivClosed = null;
    target.tv_RWBlogo = null;
    target.tvAmount = null;

    // Listeners are removed through the retained views, since the target's fields were already
    // cleared above.
    btCouponView.setOnClickListener(null);
    btCouponView = null;
    ivClosedView.setOnClickListener(null);
    ivClosedView = null;
  }
}
