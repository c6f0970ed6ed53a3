/*
 * Wires a NewCustomActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's matching field. It also attaches debounced click listeners to four
 * views (the company-area row, the company-select row, the upload-pictures row and the commit
 * button), and all four forward to the activity's single onViewClicked(View). Those four views are
 * also kept in fields here so that unbind can detach their listeners. unbind reverses the
 * constructor: it clears the activity's view fields and the listeners, and it may run only once
 * per binding.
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

public class NewCustomActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private NewCustomActivity target;

  /**
   * Clickable views are kept here so unbind can still reach them to remove listeners after the
   * activity's fields have been nulled.
   */
  private View companyAreaView;
  private View companySelectView;
  private View uploadPicturesView;
  private View commitView;

  @UiThread
  public NewCustomActivity_ViewBinding(NewCustomActivity target) {
    // Uses the window's decor view as the search root, so any id inflated into the activity's
    // window can be found; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomActivity_ViewBinding(final NewCustomActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the given description if the id
    // is absent from source or the view is not of the given class. A layout change that drops or
    // retypes one of these ids therefore fails at bind time rather than later.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.ivHeadicon = Utils.findRequiredViewAsType(source, R.id.iv_headicon, "field 'ivHeadicon'", ImageView.class);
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
    // Found as a plain View first because the same instance serves two roles: it is cast for the
    // activity field and kept untyped in companyAreaView for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_company_area, "field 'llCompanyArea' and method 'onViewClicked'");
    target.llCompanyArea = Utils.castView(view, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    companyAreaView = view;
    // Debounced so a rapid double tap delivers one click; since all four listeners call the same
    // method, onViewClicked tells the rows apart by the id of v.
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
    companySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for the upload-pictures row; the local view variable is reused, so each result
    // must be stored in its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rl_upload_pictures, "field 'rlUploadPictures' and method 'onViewClicked'");
    target.rlUploadPictures = Utils.castView(view, R.id.rl_upload_pictures, "field 'rlUploadPictures'", RelativeLayout.class);
    uploadPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    // castView throws if the view with id tv_commit is not a Button, even though it is found by a
    // tv-prefixed id.
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", Button.class);
    commitView = view;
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
    NewCustomActivity target = this.target;
    // Reading target into a local and nulling the field before any clearing makes a second unbind
    // throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so activity code must not touch them
    // once unbind has run.
    target.etEmail = null;
    target.ivHeadicon = null;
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
    target.rlUploadPictures = null;
    target.llContent = null;
    target.tvCommit = null;

    // The anonymous listeners capture the target, so removing them breaks that link from the view
    // tree back to the activity.
    companyAreaView.setOnClickListener(null);
    companyAreaView = null;
    companySelectView.setOnClickListener(null);
    companySelectView = null;
    uploadPicturesView.setOnClickListener(null);
    uploadPicturesView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
