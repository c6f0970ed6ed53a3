/*
 * Connects MeOrderActivity's annotated fields to views in its layout and routes clicks on the five
 * filter tabs to onViewClicked. The constructor finds each view by id, casts it and assigns it
 * straight to the activity's fields. Each tab view is also stored here so that unbind can detach
 * its listener. unbind may run only once: it clears every field and listener and then drops the
 * activity reference.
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

public class MeOrderActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already cleared.
   */
  private MeOrderActivity target;

  /**
   * The five tab views are held so that unbind can remove their click listeners.
   */
  private View viewTvNoPay;

  private View viewTvNoSend;

  private View viewTvFinish;

  private View viewTvAll;

  private View viewTvReturnGoods;

  @UiThread
  public MeOrderActivity_ViewBinding(MeOrderActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeOrderActivity_ViewBinding(final MeOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the id and casts it to the field's type; the description string names the field in
    // the error raised when the view is missing.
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
    // Views that also have a click handler are found as a plain View, stored, then cast for the
    // field, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_no_pay, "field 'tvNoPay' and method 'onViewClicked'");
    target.tvNoPay = Utils.castView(view, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    viewTvNoPay = view;
    // The debouncing listener hands each accepted click to onViewClicked, which switches on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_send, "field 'tvNoSend' and method 'onViewClicked'");
    target.tvNoSend = Utils.castView(view, R.id.tv_no_send, "field 'tvNoSend'", TextView.class);
    viewTvNoSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.llDMeOrder = Utils.findRequiredViewAsType(source, R.id.ll_d_me_order, "field 'llDMeOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return_goods, "field 'tvReturnGoods' and method 'onViewClicked'");
    target.tvReturnGoods = Utils.castView(view, R.id.tv_return_goods, "field 'tvReturnGoods'", TextView.class);
    viewTvReturnGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeOrderActivity target = this.target;
    // A second call fails here instead of clearing fields on a binding that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so that any further call hits the check above.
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
    target.tvNoPay = null;
    target.tvNoSend = null;
    target.tvFinish = null;
    target.tvAll = null;
    target.recycle = null;
    target.swRefresh = null;
    target.llDMeOrder = null;
    target.tvReturnGoods = null;
    target.ivShare = null;
    target.tvContent = null;
    target.rlNoorder = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    viewTvNoPay.setOnClickListener(null);
    viewTvNoPay = null;
    viewTvNoSend.setOnClickListener(null);
    viewTvNoSend = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvReturnGoods.setOnClickListener(null);
    viewTvReturnGoods = null;
  }
}
