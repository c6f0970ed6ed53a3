/*
 * Connects CompanyInfoActivity's layout to the activity: each view is found by id and stored in
 * the matching activity field. The company-area row, the company-select row and the commit button
 * also get click listeners that call the activity's onViewClicked. Those three views are kept here
 * as well, so unbind can take their listeners off after it clears every activity field. unbind may
 * run once per instance.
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

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * These are needed by unbind: the activity's own fields are set to null before the listeners are
   * removed, so these references are the only way left to reach the three views.
   */
  private View llCompanyAreaView;
  private View llCompanySelectView;
  private View tvCommitView;

  /**
   * Looks ids up from the window's decor view, so setContentView must already have run, or the
   * first required lookup throws.
   */
  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view whose class differs from the field's, makes findRequiredViewAsType
    // throw IllegalStateException with the quoted field name. That name points straight at the
    // layout entry or field that disagree.
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.etJobAddress = Utils.findRequiredViewAsType(source, R.id.et_job_address, "field 'etJobAddress'", EditText.class);
    target.tvCompanyProperty = Utils.findRequiredViewAsType(source, R.id.tv_company_property, "field 'tvCompanyProperty'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyNumber = Utils.findRequiredViewAsType(source, R.id.et_company_number, "field 'etCompanyNumber'", EditText.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    // The view is found as View first so it can both fill llCompanyArea and receive a listener.
    // The description names onViewClicked too, so the error for a missing id mentions the handler.
    view = Utils.findRequiredView(source, R.id.ll_company_area, "field 'llCompanyArea' and method 'onViewClicked'");
    target.llCompanyArea = Utils.castView(view, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    llCompanyAreaView = view;
    // Every listener forwards the clicked view, letting the single onViewClicked in the activity
    // distinguish the area row, the select row and the commit button. DebouncingOnClickListener
    // ignores a repeat click that arrives before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.tvCompanySelect = Utils.findRequiredViewAsType(source, R.id.tv_company_select, "field 'tvCompanySelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_select, "field 'llCompanySelect' and method 'onViewClicked'");
    target.llCompanySelect = Utils.castView(view, R.id.ll_company_select, "field 'llCompanySelect'", LinearLayout.class);
    llCompanySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    // castView checks the found view against Button, the declared class of the activity's tvCommit
    // field, and throws if the layout uses a different widget class for tv_commit.
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", Button.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // target is read and then nulled before any other work, so a repeated call stops at this check
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeCustom = null;
    target.ivSearch2 = null;
    target.etJobAddress = null;
    target.tvCompanyProperty = null;
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.etCompanyName = null;
    target.etCompanyNumber = null;
    target.tvCompanyArea = null;
    target.llCompanyArea = null;
    target.etCompanyPhone = null;
    target.etRegisterAddress = null;
    target.tvCompanySelect = null;
    target.llCompanySelect = null;
    target.llContent = null;
    target.tvCommit = null;

    // Each anonymous listener captured the activity through target. Detaching the listeners lets
    // the activity be collected even if one of these views is still referenced elsewhere.
    llCompanyAreaView.setOnClickListener(null);
    llCompanyAreaView = null;
    llCompanySelectView.setOnClickListener(null);
    llCompanySelectView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
