/*
 * Connects the search activity's @BindView fields and @OnClick method to views found under one
 * root view, and releases them later. Both buttons get a DebouncingOnClickListener that forwards
 * the clicked view to onViewClicked, where the activity switches on its id. unbind nulls every
 * field the constructor set and removes both listeners. It may run only once.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DSearchCustomCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null in unbind, which marks the binding as cleared.
   */
  private DSearchCustomCompanyActivity target;

  /**
   * Kept only so unbind can remove the click listener from the search button.
   */
  private View btnSearchView;
  /**
   * Kept only so unbind can remove the click listener from the create-company button.
   */
  private View btnCreateCompanyView;

  @UiThread
  public DSearchCustomCompanyActivity_ViewBinding(DSearchCustomCompanyActivity target) {
    // Uses the window's decor view as the root, so every id below must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DSearchCustomCompanyActivity_ViewBinding(final DSearchCustomCompanyActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of another type, so a layout change shows up at bind time.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", EditText.class);
    View view;
    // The button is looked up as a plain View first so the same object can be cast to the field
    // type and also get the click listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    // The debouncing listener ignores a rapid repeated click, so one tap sends only one search
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recycleSearchContent = Utils.findRequiredViewAsType(source, R.id.recycle_search_content, "field 'recycleSearchContent'", RecyclerView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
    // Same lookup, cast and listener steps as the search button, for the create-company button.
    view = Utils.findRequiredView(source, R.id.btn_create_company, "field 'btnCreateCompany' and method 'onViewClicked'");
    target.btnCreateCompany = Utils.castView(view, R.id.btn_create_company, "field 'btnCreateCompany'", Button.class);
    btnCreateCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.llSearchServerCompany = Utils.findRequiredViewAsType(source, R.id.ll_search_server_company, "field 'llSearchServerCompany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DSearchCustomCompanyActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.ivSearch = null;
    target.checkSearch = null;
    target.btnSearch = null;
    target.rlSearch = null;
    target.recycleSearchContent = null;
    target.tvChangeCustom = null;
    target.ivSearch2 = null;
    target.ivShare = null;
    target.ivSearchSearch = null;
    target.tvContent = null;
    target.rlNoorder = null;
    target.btnCreateCompany = null;
    target.rlNoData = null;
    target.llSearchServerCompany = null;

    // Listeners are removed so the buttons no longer hold a reference back to the activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnCreateCompanyView.setOnClickListener(null);
    btnCreateCompanyView = null;
  }
}
