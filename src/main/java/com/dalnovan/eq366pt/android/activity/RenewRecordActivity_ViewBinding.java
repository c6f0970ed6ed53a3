/*
 * Connects a RenewRecordActivity to its layout's views and releases them again. The constructor
 * assigns eleven widget fields by id, searching the window's decor view when no root is given. It
 * also wires rl_add so that a click calls onViewClicked with no argument. unbind succeeds once: it
 * nulls the fields and removes that listener.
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

public class RenewRecordActivity_ViewBinding implements Unbinder {
  private RenewRecordActivity target;

  /**
   * Kept so unbind can detach the click listener from rl_add.
   */
  private View rlAddClick;

  @UiThread
  public RenewRecordActivity_ViewBinding(RenewRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewRecordActivity_ViewBinding(final RenewRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the quoted text
    // names the field in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Looked up untyped because the same View both fills rlAdd and receives the listener.
    View view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddClick = view;
    // Debouncing drops repeat taps that arrive before it re-enables, so a fast double tap opens
    // the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ryRecord = Utils.findRequiredViewAsType(source, R.id.ry_record, "field 'ryRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewRecordActivity target = this.target;
    // A second unbind fails here because target was already set to null.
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
    target.ryRecord = null;

    // The listener captures target, so removing it keeps the view from holding the activity after
    // unbind.
    rlAddClick.setOnClickListener(null);
    rlAddClick = null;
  }
}
