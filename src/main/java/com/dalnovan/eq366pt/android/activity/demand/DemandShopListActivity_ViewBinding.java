/*
 * Wires the list screen's views into the activity's fields and sends taps on three of them to the
 * activity's single click handler, then undoes all of it on request. The two-argument constructor
 * looks up each view by id under a root view, checks and casts it, and stores it on the activity,
 * failing at once if one is missing or of the wrong type. For the new, sales-volume and price
 * controls it also keeps the view in a field of its own and attaches a debounced listener that
 * forwards to onViewClicked. unbind may run only once, after binding; it nulls every stored field
 * and detaches those listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DemandShopListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private DemandShopListActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the activity's own tvNew field is
   * cleared separately.
   */
  private View tvNewClickView;

  private View rlSalesvolumeClickView;

  private View rlPriceClickView;

  @UiThread
  public DemandShopListActivity_ViewBinding(DemandShopListActivity target) {
    // The window's decor view is the root for every lookup, so any id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandShopListActivity_ViewBinding(final DemandShopListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ib_back is missing or not an ImageButton; the quoted text names the field in that
    // error message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // One lookup serves both the field and the click listener, so the view is fetched untyped
    // first and checked against TextView on the next line.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewClickView = view;
    // The debounced listener drops clicks that arrive before the first one has been handled, and
    // because the anonymous class captures target, unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesvolume = Utils.findRequiredViewAsType(source, R.id.tv_salesvolume, "field 'tvSalesvolume'", TextView.class);
    target.ivSalesvolume = Utils.findRequiredViewAsType(source, R.id.iv_salesvolume, "field 'ivSalesvolume'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_salesvolume, "field 'rlSalesvolume' and method 'onViewClicked'");
    target.rlSalesvolume = Utils.castView(view, R.id.rl_salesvolume, "field 'rlSalesvolume'", RelativeLayout.class);
    rlSalesvolumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    rlPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local and nulling the field before any clearing means a second call hits the
    // null check instead of clearing twice.
    DemandShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.rlHead = null;
    target.tvNew = null;
    target.tvSalesvolume = null;
    target.ivSalesvolume = null;
    target.rlSalesvolume = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.rlPrice = null;
    target.ryList = null;
    target.swRefresh = null;
    target.ivShare = null;
    target.tvContent = null;
    target.rlNoorder = null;

    // Removing each listener breaks the reference it holds to the activity, so these views no
    // longer keep the activity reachable.
    tvNewClickView.setOnClickListener(null);
    tvNewClickView = null;
    rlSalesvolumeClickView.setOnClickListener(null);
    rlSalesvolumeClickView = null;
    rlPriceClickView.setOnClickListener(null);
    rlPriceClickView = null;
  }
}
