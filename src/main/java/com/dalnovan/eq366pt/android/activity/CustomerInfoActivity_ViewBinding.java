/*
 * Connects CustomerInfoActivity's annotated fields to views in its window and routes clicks on the
 * five tab labels to onViewClicked. The constructor looks up each required view by id, which fails
 * if the view is missing or has the wrong type. It stores each view in the activity's field, and
 * for each tab it also keeps a reference of its own so the listener can be removed later. unbind
 * undoes this by nulling the activity's fields and detaching the listeners; only one call is
 * allowed.
 */
package com.dalnovan.eq366pt.android.activity;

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

public class CustomerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CustomerInfoActivity target;

  /**
   * Kept only so unbind can detach the listeners after the activity's own fields have been nulled.
   */
  private View tvInfoView;
  private View tvConactView;
  private View tvRecordView;
  private View tvServerorderView;
  private View tvRenewalView;

  @UiThread
  public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
    // Searches the whole window through the decor view, so the activity must already have set its
    // content view, as initBase does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    tvInfoView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so one burst of taps does not run
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so onViewClicked can choose a tab by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conact, "field 'tvConact' and method 'onViewClicked'");
    target.tvConact = Utils.castView(view, R.id.tv_conact, "field 'tvConact'", TextView.class);
    tvConactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serverorder, "field 'tvServerorder' and method 'onViewClicked'");
    target.tvServerorder = Utils.castView(view, R.id.tv_serverorder, "field 'tvServerorder'", TextView.class);
    tvServerorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no extra reference is
    // kept for them.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_renewal, "field 'mTv_renewal' and method 'onViewClicked'");
    target.mTv_renewal = Utils.castView(view, R.id.tv_renewal, "field 'mTv_renewal'", TextView.class);
    tvRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.tvConact = null;
    target.tvRecord = null;
    target.tvServerorder = null;
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.rlHead = null;
    target.mTv_renewal = null;
    target.flContent = null;

    // Listeners are removed through the kept references, because the target's fields were nulled
    // above.
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvConactView.setOnClickListener(null);
    tvConactView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvServerorderView.setOnClickListener(null);
    tvServerorderView = null;
    tvRenewalView.setOnClickListener(null);
    tvRenewalView = null;
  }
}
