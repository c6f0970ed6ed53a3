/*
 * Connects BindCompanyInfos22Activity to its layout. The constructor looks up every annotated view
 * by id, casts it to the field's type and stores it on the activity. It also attaches click
 * listeners for tv_save, rl_search and bt_company_add, and all three call onViewClicked. unbind
 * reverses this by clearing the activity's view fields and detaching those three listeners, and it
 * may be called only once per binding.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class BindCompanyInfos22Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks this binding as cleared.
   */
  private BindCompanyInfos22Activity target;

  /**
   * The three clickable views are kept separately so that unbind can remove their listeners after
   * the activity's fields are nulled.
   */
  private View tvSaveView;
  private View rlSearchView;
  private View btCompanyAddView;

  @UiThread
  public BindCompanyInfos22Activity_ViewBinding(BindCompanyInfos22Activity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCompanyInfos22Activity_ViewBinding(final BindCompanyInfos22Activity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is absent or the
    // view has another type, so a layout lacking any of these ids cannot be bound.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // Clickable views are fetched untyped first, so the same View can be cast for the field, saved
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the reset
    // posted by the previous click, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", TextView.class);
    target.ivDelName = Utils.findRequiredViewAsType(source, R.id.iv_del_name, "field 'ivDelName'", ImageView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
    target.etCompanyNum = Utils.findRequiredViewAsType(source, R.id.et_company_num, "field 'etCompanyNum'", TextView.class);
    target.ivDelNum = Utils.findRequiredViewAsType(source, R.id.iv_del_num, "field 'ivDelNum'", ImageView.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    target.llCompanyArea = Utils.findRequiredViewAsType(source, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_company_add, "field 'btCompanyAdd' and method 'onViewClicked'");
    target.btCompanyAdd = Utils.castView(view, R.id.bt_company_add, "field 'btCompanyAdd'", Button.class);
    btCompanyAddView = view;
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
    BindCompanyInfos22Activity target = this.target;
    // A second unbind call finds target already null and throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.rlHead = null;
    target.ivSearch = null;
    target.checkSearch = null;
    target.btnSearch = null;
    target.rlSearch = null;
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.ivDelName = null;
    target.tvCompanyNum = null;
    target.etCompanyNum = null;
    target.ivDelNum = null;
    target.tvCompanyArea = null;
    target.llCompanyArea = null;
    target.btCompanyAdd = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbinding.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    btCompanyAddView.setOnClickListener(null);
    btCompanyAddView = null;
  }
}
