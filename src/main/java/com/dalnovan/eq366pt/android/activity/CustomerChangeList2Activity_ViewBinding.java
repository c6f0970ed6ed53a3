/*
 * Connects CustomerChangeList2Activity's view fields to the views in its layout and routes taps on
 * the save text to onViewClicked. The constructor looks up each id under a root view, assigns the
 * typed view to the matching activity field, and keeps the save view so its listener can be
 * removed later. unbind undoes this once, nulling every field and detaching the listener. After
 * that the instance cannot be reused.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CustomerChangeList2Activity_ViewBinding implements Unbinder {
  private CustomerChangeList2Activity target;

  private View tvSaveView;

  @UiThread
  public CustomerChangeList2Activity_ViewBinding(CustomerChangeList2Activity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerChangeList2Activity_ViewBinding(final CustomerChangeList2Activity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has another type,
    // and the quoted field name goes into the message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The save view is found untyped first because the same instance is needed both for the field
    // and for the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on the main thread,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerChangeList2Activity target = this.target;
    // target is nulled just below, so a second unbind call throws here rather than clearing twice.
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
    target.recycle = null;

    // tvSaveView is held separately because target.tvSave has already been nulled above.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
