/*
 * Binds the views of the MyInfoActivity layout to the activity's fields and sends clicks on four
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under one root view, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept here so unbind can detach their listeners. unbind may run only
 * once: it nulls every field and listener it set, and a second call throws.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MyInfoActivity target;

  /**
   * The four ClickView fields keep the views that got click listeners, so unbind can remove those
   * listeners after it has nulled the activity's own fields.
   */
  private View rlSexClickView;

  private View edTelphoneClickView;

  private View rlUploadPicturesClickView;

  private View btnCommitClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content view must already be set.
   */
  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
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
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    // For a click target the view is found once, cast for the field and also given a listener; the
    // description names both uses, so a lookup error points at either one.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexClickView = view;
    // The listener passes the clicked view to onViewClicked, which must tell the four views apart
    // by id; DebouncingOnClickListener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field is an EditText, yet it is wired as a click target, so taps on it also reach
    // onViewClicked with this view's id.
    view = Utils.findRequiredView(source, R.id.ed_telphone, "field 'edTelphone' and method 'onViewClicked'");
    target.edTelphone = Utils.castView(view, R.id.ed_telphone, "field 'edTelphone'", EditText.class);
    edTelphoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edJob = Utils.findRequiredViewAsType(source, R.id.ed_job, "field 'edJob'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.ivHeadicon = Utils.findRequiredViewAsType(source, R.id.iv_headicon, "field 'ivHeadicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_pictures, "field 'rlUploadPictures' and method 'onViewClicked'");
    target.rlUploadPictures = Utils.castView(view, R.id.rl_upload_pictures, "field 'rlUploadPictures'", RelativeLayout.class);
    rlUploadPicturesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first makes a second call fail at the check below instead of
    // dereferencing click views that are already null.
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity must not touch any of these fields, because they are all null from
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
    target.edName = null;
    target.tvSex = null;
    target.ivArrow3 = null;
    target.rlSex = null;
    target.edTelphone = null;
    target.edJob = null;
    target.edPhone = null;
    target.ivHeadicon = null;
    target.rlUploadPictures = null;
    target.btnCommit = null;
    target.edUsername = null;

    // Removing the listeners stops the views from holding anonymous classes that refer back to the
    // activity.
    rlSexClickView.setOnClickListener(null);
    rlSexClickView = null;
    edTelphoneClickView.setOnClickListener(null);
    edTelphoneClickView = null;
    rlUploadPicturesClickView.setOnClickListener(null);
    rlUploadPicturesClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
  }
}
