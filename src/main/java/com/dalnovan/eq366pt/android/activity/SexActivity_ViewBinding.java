/*
 * Wires SexActivity's annotated fields to views in its layout and routes clicks on the four gender
 * views to onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the four clickable views so unbind can detach their listeners later.
 * unbind clears the activity's fields and those listeners, and may run only once per binding.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SexActivity_ViewBinding implements Unbinder {
  private SexActivity target;

  /**
   * Kept only so unbind can remove the click listener; the matching typed fields on the activity
   * are nulled separately.
   */
  private View viewManButton;
  private View viewWomanLayout;
  private View viewWomanButton;
  private View viewManLayout;

  @UiThread
  public SexActivity_ViewBinding(SexActivity target) {
    // Searches from the window's decor view, so setContentView must have run first;
    // SexActivity.initBase calls it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexActivity_ViewBinding(final SexActivity target, View source) {
    this.target = target;

    View view;
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'mTvHead'", TextView.class);
    target.mIvHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'mIvHeadline'", ImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    // The description string goes into the exception message when the id is missing from the
    // layout, naming both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.ib_man, "field 'mIbMan' and method 'onViewClicked'");
    target.mIbMan = Utils.castView(view, R.id.ib_man, "field 'mIbMan'", ImageButton.class);
    viewManButton = view;
    // The debouncing listener ignores repeat clicks made in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'mLlMan' and method 'onViewClicked'");
    target.mLlMan = Utils.castView(view, R.id.ll_man, "field 'mLlMan'", LinearLayout.class);
    viewManLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_woman, "field 'mIbWoman' and method 'onViewClicked'");
    target.mIbWoman = Utils.castView(view, R.id.ib_woman, "field 'mIbWoman'", ImageButton.class);
    viewWomanButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_woman, "field 'mLlWoman' and method 'onViewClicked'");
    target.mLlWoman = Utils.castView(view, R.id.ll_woman, "field 'mLlWoman'", LinearLayout.class);
    viewWomanLayout = view;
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
    SexActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTvHead = null;
    target.mIvHeadline = null;
    target.mIvAdd = null;
    target.mRlHead = null;
    target.mIbMan = null;
    target.mLlMan = null;
    target.mIbWoman = null;
    target.mLlWoman = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they capture
    // through the final target parameter.
    viewManButton.setOnClickListener(null);
    viewManButton = null;
    viewManLayout.setOnClickListener(null);
    viewManLayout = null;
    viewWomanButton.setOnClickListener(null);
    viewWomanButton = null;
    viewWomanLayout.setOnClickListener(null);
    viewWomanLayout = null;
  }
}
