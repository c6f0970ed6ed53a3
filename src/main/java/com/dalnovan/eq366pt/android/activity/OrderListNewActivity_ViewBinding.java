/*
 * Wires OrderListNewActivity's view fields to the views in its layout and sends clicks from nine
 * of those views to the activity's onViewClicked. The constructor looks up each view by id under
 * the given root, checks its type and stores it on the activity. It also keeps its own reference
 * to every clickable view so that view's listener can be removed later. unbind reverses all of
 * this: it clears the activity's fields and detaches the listeners, and it may run only once per
 * binding.
 */
package com.dalnovan.eq366pt.android.activity;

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

/**
 * Holds the bound activity until unbind. The nine ClickView fields keep the raw views that carry
 * listeners, separate from the typed fields on the activity.
 */
public class OrderListNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private OrderListNewActivity target;

  private View rlAddClickView;

  private View tvAllClickView;

  private View tvNopayClickView;

  private View tvPayedClickView;

  private View tvSendedClickView;

  private View tvFinishClickView;

  private View ivSearchClickView;

  private View tvChangeClickView;

  private View tvReturnGoodsClickView;

  @UiThread
  public OrderListNewActivity_ViewBinding(OrderListNewActivity target) {
    // Searches from the window's decor view, so every id must be reachable once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListNewActivity_ViewBinding(final OrderListNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is absent or the
    // view has another type, so a layout change fails here instead of later with a null field.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Clickable views are first found as a plain View and then cast. The description string names
    // both the field and the handler so the error message shows what the view is for.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    // Kept so unbind can detach the listener even after the activity's own field has been cleared.
    rlAddClickView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once. All nine handlers call the same
    // method, which must tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like ibBack through tvSave above, rlHead is only bound and gets no click handler.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nopay, "field 'tvNopay' and method 'onViewClicked'");
    target.tvNopay = Utils.castView(view, R.id.tv_nopay, "field 'tvNopay'", TextView.class);
    tvNopayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payed, "field 'tvPayed' and method 'onViewClicked'");
    target.tvPayed = Utils.castView(view, R.id.tv_payed, "field 'tvPayed'", TextView.class);
    tvPayedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sended, "field 'tvSended' and method 'onViewClicked'");
    target.tvSended = Utils.castView(view, R.id.tv_sended, "field 'tvSended'", TextView.class);
    tvSendedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ryOrderlist, swRefresh, tvChangeCustom and ivSearch2 are bound without listeners; only the
    // views fetched through findRequiredView get one.
    target.ryOrderlist = Utils.findRequiredViewAsType(source, R.id.ry_orderlist, "field 'ryOrderlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    // ivSearch2 is bound as a field only, unlike ivSearch, which is wired to onViewClicked.
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_goods, "field 'tvReturnGoods' and method 'onViewClicked'");
    target.tvReturnGoods = Utils.castView(view, R.id.tv_return_goods, "field 'tvReturnGoods'", TextView.class);
    tvReturnGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing anything, so a second
    // call throws instead of clearing twice.
    OrderListNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references its view tree, and any activity
    // code that runs after unbind sees null fields.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.tvAll = null;
    target.tvNopay = null;
    target.tvPayed = null;
    target.tvSended = null;
    target.tvFinish = null;
    target.ryOrderlist = null;
    target.ivSearch = null;
    target.swRefresh = null;
    target.tvChangeCustom = null;
    target.ivSearch2 = null;
    target.tvChange = null;
    target.tvReturnGoods = null;

    // Removing each listener breaks the link from the view back to the activity, which every
    // anonymous listener captured through the final target parameter.
    rlAddClickView.setOnClickListener(null);
    rlAddClickView = null;
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvNopayClickView.setOnClickListener(null);
    tvNopayClickView = null;
    tvPayedClickView.setOnClickListener(null);
    tvPayedClickView = null;
    tvSendedClickView.setOnClickListener(null);
    tvSendedClickView = null;
    tvFinishClickView.setOnClickListener(null);
    tvFinishClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    tvChangeClickView.setOnClickListener(null);
    tvChangeClickView = null;
    tvReturnGoodsClickView.setOnClickListener(null);
    tvReturnGoodsClickView = null;
  }
}
