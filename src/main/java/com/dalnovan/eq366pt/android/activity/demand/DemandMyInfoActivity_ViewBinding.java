/*
 * Binds the views of a DemandMyInfoActivity layout into that activity's fields, wires four of them
 * to its onViewClicked, and undoes all of this in unbind. The one-argument constructor uses the
 * window's decor view as the lookup root, while the two-argument one accepts any root view. Each
 * lookup is a required one, and the quoted description is the text Butter Knife's Utils puts in
 * its error when an id is missing or the view has the wrong type. The four clickable views are
 * also kept in this object's own fields. That lets unbind detach their listeners after it has
 * nulled the activity's fields, and unbind must be called only once.
 */
package com.dalnovan.eq366pt.android.activity.demand;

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

/**
 * Butter knife 视图绑定
 */
public class DemandMyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields. Null after unbind, which marks the bindings
   * as already cleared.
   */
  private DemandMyInfoActivity target;

  /**
   * References to the views that got click listeners, kept here because unbind nulls the matching
   * activity fields before it removes the listeners.
   */
  private View rlSexView;
  private View edTelphoneView;
  private View rlUploadPicturesView;
  private View btnCommitView;

  @UiThread
  public DemandMyInfoActivity_ViewBinding(DemandMyInfoActivity target) {
    // The decor view is searched, so the activity must already have set its content view or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandMyInfoActivity_ViewBinding(final DemandMyInfoActivity target, View source) {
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
    // rlSex needs both a field and a click handler, so the raw view is found once, then cast into
    // the field, stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This EditText also feeds the shared onViewClicked, and the activity tells the four sources
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.ed_telphone, "field 'edTelphone' and method 'onViewClicked'");
    target.edTelphone = Utils.castView(view, R.id.ed_telphone, "field 'edTelphone'", EditText.class);
    edTelphoneView = view;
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
    rlUploadPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    DemandMyInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard above even though the steps below
    // keep working through the local copy.
    this.target = null;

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

    // Listeners are removed through this object's saved references, because the activity fields
    // for these views were nulled above.
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    edTelphoneView.setOnClickListener(null);
    edTelphoneView = null;
    rlUploadPicturesView.setOnClickListener(null);
    rlUploadPicturesView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
