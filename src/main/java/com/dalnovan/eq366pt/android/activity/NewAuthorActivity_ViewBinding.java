/*
 * Binds NewAuthorActivity's views to its fields and sends clicks on the submit button and the
 * time-selection row to onViewClicked. Every id is looked up under one root view and cast to its
 * field's type. The two clickable views are kept here so unbind can remove their listeners. unbind
 * may run only once: it clears the fields and listeners and throws if called again.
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

public class NewAuthorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private NewAuthorActivity target;

  /**
   * Holds the submit button so its listener can be removed even after the activity's field has
   * been nulled.
   */
  private View tvAuthorClickView;

  /**
   * The time row has no field on the activity, so this is the only reference through which its
   * listener can be removed.
   */
  private View rlSelectTimeClickView;

  /**
   * Searches the whole window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public NewAuthorActivity_ViewBinding(NewAuthorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAuthorActivity_ViewBinding(final NewAuthorActivity target, View source) {
    this.target = target;

    View view;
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
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.ivCommodityIcon = Utils.findRequiredViewAsType(source, R.id.iv_commodity_icon, "field 'ivCommodityIcon'", ImageView.class);
    target.rlSelectCommodity = Utils.findRequiredViewAsType(source, R.id.rl_select_commodity, "field 'rlSelectCommodity'", RelativeLayout.class);
    target.ivCommodityDef = Utils.findRequiredViewAsType(source, R.id.iv_commodity_def, "field 'ivCommodityDef'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llSelectCommodity2 = Utils.findRequiredViewAsType(source, R.id.ll_select_commodity2, "field 'llSelectCommodity2'", LinearLayout.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.llTimeStart = Utils.findRequiredViewAsType(source, R.id.ll_time_start, "field 'llTimeStart'", LinearLayout.class);
    // A single lookup both fills tvAuthor and gets the submit button its listener.
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", Button.class);
    tvAuthorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
    // rl_select_time is looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_select_time, "method 'onViewClicked'");
    rlSelectTimeClickView = view;
    // Both listeners call the same onViewClicked, which tells the button and the row apart by id;
    // the debouncing listener suppresses rapid repeat clicks.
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
    NewAuthorActivity target = this.target;
    // Fails fast on a second call, before any click view that is already null is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity must not use any of these fields, because they are all null from
    // here on.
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
    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvTaxNum = null;
    target.ivCommodityIcon = null;
    target.rlSelectCommodity = null;
    target.ivCommodityDef = null;
    target.tvCompany = null;
    target.tvOrderNum = null;
    target.llSelectCommodity2 = null;
    target.tvTimeStart = null;
    target.llTimeStart = null;
    target.tvAuthor = null;
    target.tvTimeLong = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    tvAuthorClickView.setOnClickListener(null);
    tvAuthorClickView = null;
    rlSelectTimeClickView.setOnClickListener(null);
    rlSelectTimeClickView = null;
  }
}
