/*
 * Binds the views of a ServerApplyActivity layout into the activity's fields and connects five
 * clickable views to its onViewClicked method; unbind undoes both. The constructor looks up each
 * view under a root view and casts it to the field's type. For clickable views it also keeps the
 * view in a private field, so unbind can later remove the listener it installed. unbind may run
 * only once per binding, because the first call clears target and a second call throws.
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

public class ServerApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ServerApplyActivity target;

  /**
   * Kept only so unbind can detach the click listener installed in the constructor; each of these
   * five is assigned exactly once there.
   */
  private View view2131296667;

  private View view2131296970;

  private View view2131297495;

  private View view2131297522;

  private View view2131297254;

  @UiThread
  public ServerApplyActivity_ViewBinding(ServerApplyActivity target) {
    // With no explicit root, the activity window's decor view is searched, so any id in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerApplyActivity_ViewBinding(final ServerApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the layout must contain every one of these ids.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    // Clickable views are fetched untyped first, so the same view can be stored for unbind and
    // also cast into the activity field.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131296667 = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by the view it receives. The debouncing listener drops clicks that arrive
    // too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_nopay, "field 'tvNopay' and method 'onViewClicked'");
    target.tvNopay = Utils.castView(view, R.id.tv_nopay, "field 'tvNopay'", TextView.class);
    view2131297495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payed, "field 'tvPayed' and method 'onViewClicked'");
    target.tvPayed = Utils.castView(view, R.id.tv_payed, "field 'tvPayed'", TextView.class);
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryOrderlist = Utils.findRequiredViewAsType(source, R.id.ry_orderlist, "field 'ryOrderlist'", RecyclerView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerApplyActivity target = this.target;
    // Reading target and clearing it first makes a second unbind throw instead of touching the
    // activity again.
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
    target.rlHead = null;
    target.tvNopay = null;
    target.tvPayed = null;
    target.ryOrderlist = null;
    target.ivSearch2 = null;
    target.tvAll = null;
    target.swRefresh = null;

    // The listeners are removed from the kept views so they can no longer call into the cleared
    // activity. The fields are then nulled.
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131297495.setOnClickListener(null);
    view2131297495 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
