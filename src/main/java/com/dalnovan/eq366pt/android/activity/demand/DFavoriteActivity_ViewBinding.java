/*
 * Binds the favourites activity's header, three tab labels and container to their views, and sends
 * clicks on the tabs to onViewClicked. The second constructor does the lookups under a given root.
 * Plain fields are found and cast in one call, while each tab view is also kept in a field of its
 * own and given a listener. unbind reverses this in one pass and throws if called again.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DFavoriteActivity_ViewBinding implements Unbinder {
  private DFavoriteActivity target;

  /**
   * These three view fields exist so unbind can detach the listeners from the exact views they
   * were set on.
   */
  private View view2131297450;

  private View view2131297522;

  private View view2131297395;

  /**
   * Searches from the decor view, which contains the whole activity window.
   */
  @UiThread
  public DFavoriteActivity_ViewBinding(DFavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DFavoriteActivity_ViewBinding(final DFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is not of the given class. A layout lacking any of these ids therefore fails here,
    // at bind time.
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
    view = Utils.findRequiredView(source, R.id.tv_konw, "field 'tvKonw' and method 'onViewClicked'");
    target.tvKonw = Utils.castView(view, R.id.tv_konw, "field 'tvKonw'", TextView.class);
    view2131297450 = view;
    // All three tabs call the same onViewClicked, which tells them apart by view id; the
    // debouncing listener ignores a click that follows the previous one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payed, "field 'tvPayed' and method 'onViewClicked'");
    target.tvPayed = Utils.castView(view, R.id.tv_payed, "field 'tvPayed'", TextView.class);
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fagui, "field 'tvFagui' and method 'onViewClicked'");
    target.tvFagui = Utils.castView(view, R.id.tv_fagui, "field 'tvFagui'", TextView.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DFavoriteActivity target = this.target;
    // target becomes null on the first call, so a second unbind throws here.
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
    target.tvKonw = null;
    target.tvPayed = null;
    target.tvFagui = null;
    target.container = null;

    // Listeners are removed last, after the fields are nulled; once they are gone, no click can
    // reach the activity.
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
