/*
 * Binds the views of a company-info screen to fields on the activity and wires four clickable
 * views to the activity's single click handler. The constructor looks up every view by id from a
 * source view, stores it on the target, and keeps its own reference to each clickable view. unbind
 * reverses this once: it nulls the activity's fields, detaches the listeners and clears its own
 * references. Calling unbind a second time throws.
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

public class BindServerCompanyInfos32Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private BindServerCompanyInfos32Activity target;

  /**
   * Kept only so unbind can remove the click listeners, because the activity's matching fields are
   * nulled first.
   */
  private View tvChangeCustomView;
  private View rlSearchView;
  private View btCompanyAddView;
  private View llCompanyAreaView;

  @UiThread
  public BindServerCompanyInfos32Activity_ViewBinding(BindServerCompanyInfos32Activity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the window before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindServerCompanyInfos32Activity_ViewBinding(final BindServerCompanyInfos32Activity target,
                                                      View source) {
    this.target = target;

    // Reused for each of the four clickable views so the raw View can be both cast into a field
    // and given a listener.
    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Looked up as a plain View first, then cast, because the uncast reference is the one that
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_change_custom, "field 'tvChangeCustom' and method 'onViewClicked'");
    target.tvChangeCustom = Utils.castView(view, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    tvChangeCustomView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs,
    // which guards against rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, so that method must tell the views apart
        // by the id of p0.
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_area, "field 'llCompanyArea' and method 'onViewClicked'");
    target.llCompanyArea = Utils.castView(view, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    llCompanyAreaView = view;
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
    // Reading the target into a local before clearing the field lets the rest of the method still
    // reach the activity.
    BindServerCompanyInfos32Activity target = this.target;
    // A second unbind, or one after the target was cleared, fails here rather than dereferencing
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree so it can be
    // collected after the screen is destroyed.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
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
    target.ivSearch2 = null;
    target.tvCompanyArea = null;
    target.llCompanyArea = null;

    // Each anonymous listener captures the activity, so removing it from the view breaks the
    // view-to-activity reference before the saved view is released.
    tvChangeCustomView.setOnClickListener(null);
    tvChangeCustomView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    btCompanyAddView.setOnClickListener(null);
    btCompanyAddView = null;
    llCompanyAreaView.setOnClickListener(null);
    llCompanyAreaView = null;
  }
}
