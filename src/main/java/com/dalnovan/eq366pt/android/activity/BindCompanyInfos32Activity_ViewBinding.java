/*
 * Binds the views of a BindCompanyInfos32Activity layout to the activity's fields and sends clicks
 * on four of them to the activity's onViewClicked method. The constructor finds each view by
 * resource id under a source view and casts it to the field's type. A missing view or a view of
 * the wrong type fails the binding, and the message includes the quoted description string. The
 * binding holds the activity and the four clickable views until unbind runs. unbind clears every
 * bound field, detaches the listeners and drops the held views, and a second call throws.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class BindCompanyInfos32Activity_ViewBinding implements Unbinder {
  private BindCompanyInfos32Activity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners. The other
   * bound views need no reference here, because their fields live on the activity.
   */
  private View tvSaveView;

  private View rlSearchView;

  private View btCompanyAddView;

  private View llCompanyAreaView;

  @UiThread
  public BindCompanyInfos32Activity_ViewBinding(BindCompanyInfos32Activity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window. The layout must already be attached to the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCompanyInfos32Activity_ViewBinding(final BindCompanyInfos32Activity target, View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The lookup and the cast are done as two steps because the uncast view is also needed. It
    // gets the listener and is stored for unbind. The description names both the field and the
    // method for error reporting.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap triggers
    // doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views call the same onViewClicked with the clicked view. The activity
        // must therefore tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.ivDelName = Utils.findRequiredViewAsType(source, R.id.iv_del_name, "field 'ivDelName'", ImageView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
    target.etCompanyNum = Utils.findRequiredViewAsType(source, R.id.et_company_num, "field 'etCompanyNum'", EditText.class);
    target.ivDelNum = Utils.findRequiredViewAsType(source, R.id.iv_del_num, "field 'ivDelNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_company_add, "field 'btCompanyAdd' and method 'onViewClicked'");
    target.btCompanyAdd = Utils.castView(view, R.id.bt_company_add, "field 'btCompanyAdd'", Button.class);
    btCompanyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_area, "field 'llCompanyArea' and method 'onViewClicked'");
    target.llCompanyArea = Utils.castView(view, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    llCompanyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // rlFilter is bound as a LinearLayout, so the layout must declare rl_filter as a LinearLayout
    // or a subclass, or the cast fails.
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // etCompanyEmail is the last required view. If any id above is absent from the layout, the
    // constructor stops at that lookup and later fields stay unset.
    target.etCompanyEmail = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'etCompanyEmail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared. As a
    // result, a second unbind hits the null check and throws instead of clearing the fields twice.
    BindCompanyInfos32Activity target = this.target;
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
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.ivDelName = null;
    target.tvCompanyNum = null;
    target.etCompanyNum = null;
    target.ivDelNum = null;
    target.btCompanyAdd = null;
    target.tvChangeCustom = null;
    target.ivSearch2 = null;
    target.tvCompanyArea = null;
    target.llCompanyArea = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;
    target.tvAskcommit = null;
    target.tvDetail = null;
    target.etCompanyEmail = null;

    // Each anonymous listener holds the final target. Removing the listeners stops these views
    // from keeping the activity reachable after unbind.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    btCompanyAddView.setOnClickListener(null);
    btCompanyAddView = null;
    llCompanyAreaView.setOnClickListener(null);
    llCompanyAreaView = null;
  }
}
