// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalnovan.eq366pt.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the view fields of an AddContanctActivity from its layout and routes clicks on the
 * upload-pictures row, the commit button and the sex row to its onViewClicked(View). The binding
 * runs in one pass in the constructor, in the order the fields are listed, and a missing or
 * wrongly typed view stops it with an exception at that point. The same 28 ids and fields are
 * bound for AddContanct2Activity, only in another order. unbind() undoes the same set: it checks
 * that it has not run yet, clears the activity reference and the fields, then detaches the three
 * listeners.
 */
public class AddContanctActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null check in unbind() uses it as the
   * already-unbound flag.
   */
  private AddContanctActivity target;

  /**
   * Held only so unbind() can detach the click listener of the view it points at. There is one
   * such field per clickable view, three in all.
   */
  private View view2131297156;

  private View view2131297150;

  private View view2131297146;

  @UiThread
  public AddContanctActivity_ViewBinding(AddContanctActivity target) {
    // The decor view is the root of the whole window, so this overload suits an activity whose
    // setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContanctActivity_ViewBinding(final AddContanctActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing under source, or not of the requested class, raises an exception
    // carrying the quoted field text. Binding stops there, and the later fields stay unset.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.edTelphone = Utils.findRequiredViewAsType(source, R.id.ed_telphone, "field 'edTelphone'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edJob = Utils.findRequiredViewAsType(source, R.id.ed_job, "field 'edJob'", EditText.class);
    target.ivHeadicon = Utils.findRequiredViewAsType(source, R.id.iv_headicon, "field 'ivHeadicon'", ImageView.class);
    // rl_upload_pictures is stored as a RelativeLayout and also given a click listener, so it is
    // looked up once as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.rl_upload_pictures, "field 'rlUploadPictures' and method 'onViewClicked'");
    target.rlUploadPictures = Utils.castView(view, R.id.rl_upload_pictures, "field 'rlUploadPictures'", RelativeLayout.class);
    view2131297156 = view;
    // Repeated taps are collapsed: the debouncing listener ignores clicks until the one in
    // progress has finished, so one double tap does not enter onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the activity must switch on its id to
        // tell upload, commit and sex apart.
        target.onViewClicked(p0);
      }
    });
    target.rbNeed = Utils.findRequiredViewAsType(source, R.id.rb_need, "field 'rbNeed'", RadioButton.class);
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The commit button follows the same pattern: an untyped lookup, a cast to Button, the
    // reference kept, and a listener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRegister = Utils.findRequiredViewAsType(source, R.id.iv_register, "field 'ivRegister'", ImageView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.rlItemCus = Utils.findRequiredViewAsType(source, R.id.rl_item_cus, "field 'rlItemCus'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The sex row is the third and last clickable view, and unbind() removes its listener last.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after the reference
    // field is nulled.
    AddContanctActivity target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views. Anything in the activity
    // that reads them afterwards sees null.
    target.ibBack = null;
    target.edTelphone = null;
    target.edName = null;
    target.edJob = null;
    target.ivHeadicon = null;
    target.rlUploadPictures = null;
    target.rbNeed = null;
    target.rlDefault = null;
    target.ivAdd = null;
    target.btnCommit = null;
    target.tvSave = null;
    target.tvHead = null;
    target.rlAdd = null;
    target.ivShare = null;
    target.ivSearch = null;
    target.ivSearch2 = null;
    target.tvTaxNum = null;
    target.tvName = null;
    target.ivRegister = null;
    target.tvChangeCustom = null;
    target.rlItemCus = null;
    target.ivLogo = null;
    target.textView3 = null;
    target.tvSex = null;
    target.rlSex = null;
    target.ivArrow3 = null;
    target.rlHead = null;
    target.ivHeadline = null;

    // Each anonymous listener captured target, so each must be removed to stop its view from
    // holding the activity. The View fields are nulled afterwards.
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
  }
}
