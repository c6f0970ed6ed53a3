/*
 * Binds the views of an AuthorCompanyActivity to its fields and routes clicks on four of them to
 * the activity's onViewClicked. The constructor looks up every view once and keeps the four
 * clickable ones, and unbind later clears all of it. A view lookup fails with an exception if a
 * required id is missing, so the layout must already be set on the activity when binding runs.
 * After unbind the object cannot be used again, and a second call throws.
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

/**
 * Holds the bound activity until unbind sets it to null; that null is what makes a second unbind
 * call fail.
 */
public class AuthorCompanyActivity_ViewBinding implements Unbinder {
  private AuthorCompanyActivity target;

  /**
   * The four View fields keep the clickable views so unbind can remove their listeners, since the
   * activity's fields for them are nulled first.
   */
  private View llCompanyAreaView;

  private View llCompanySelectView;

  private View rlUploadPicturesView;

  private View tvCommitView;

  /**
   * Searches from the window's decor view, so it must be called after the activity's content view
   * is in place or the required-view lookups throw.
   */
  @UiThread
  public AuthorCompanyActivity_ViewBinding(AuthorCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorCompanyActivity_ViewBinding(final AuthorCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.tvCompanyProperty = Utils.findRequiredViewAsType(source, R.id.tv_company_property, "field 'tvCompanyProperty'", TextView.class);
    target.etJobAddress = Utils.findRequiredViewAsType(source, R.id.et_job_address, "field 'etJobAddress'", EditText.class);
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
    // The description string names both the field and the method, so a missing id reports both in
    // its error message.
    view = Utils.findRequiredView(source, R.id.ll_company_area, "field 'llCompanyArea' and method 'onViewClicked'");
    target.llCompanyArea = Utils.castView(view, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    llCompanyAreaView = view;
    // All four listeners call the same onViewClicked and pass the clicked view, so the only way to
    // tell the sources apart is through v. The debouncing base class drops rapid repeat clicks.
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
    view = Utils.findRequiredView(source, R.id.rl_upload_pictures, "field 'rlUploadPictures' and method 'onViewClicked'");
    target.rlUploadPictures = Utils.castView(view, R.id.rl_upload_pictures, "field 'rlUploadPictures'", RelativeLayout.class);
    rlUploadPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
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
    AuthorCompanyActivity target = this.target;
    // The target is read into a local and the field is cleared before any other work, so a
    // repeated call throws here and does nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 24 bound fields on the activity so it holds no views after unbinding.
    target.tvChangeCustom = null;
    target.ivSearch2 = null;
    target.tvCompanyProperty = null;
    target.etJobAddress = null;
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

    // The listeners are anonymous classes that capture target, so they are removed from each saved
    // view before the view reference is dropped.
    llCompanyAreaView.setOnClickListener(null);
    llCompanyAreaView = null;
    llCompanySelectView.setOnClickListener(null);
    llCompanySelectView = null;
    rlUploadPicturesView.setOnClickListener(null);
    rlUploadPicturesView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
