/*
 * Binds a company-details form's widgets into its activity and releases them later. The
 * two-argument constructor resolves each id against the given source view, assigns every result to
 * a field of the target, and routes clicks on four views to target.onViewClicked. The one-argument
 * form uses the window's decor view as the source. unbind nulls those fields, detaches the four
 * listeners and throws if called again.
 */
package com.dalnovan.eq366pt.android.activity.demand;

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
 * Only the target and the four clickable views are held here; the other views live only in the
 * target's fields.
 */
public class DAuthorCompanyActivity_ViewBinding implements Unbinder {
  private DAuthorCompanyActivity target;

  /**
   * Kept so unbind can remove each listener even after the matching target field is cleared.
   */
  private View llCompanyAreaView;
  private View llCompanySelectView;
  private View rlUploadPicturesView;
  private View tvCommitView;

  @UiThread
  public DAuthorCompanyActivity_ViewBinding(DAuthorCompanyActivity target) {
    // The decor view covers the whole window, so this form needs the content view to be set before
    // it is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException when the id is absent or has the wrong type, so
   * the layout must contain every listed id.
   */
  @UiThread
  public DAuthorCompanyActivity_ViewBinding(final DAuthorCompanyActivity target, View source) {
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
    // Area selection is clickable; its text is shown in tvCompanyArea, which is bound separately
    // without a listener.
    view = Utils.findRequiredView(source, R.id.ll_company_area, "field 'llCompanyArea' and method 'onViewClicked'");
    target.llCompanyArea = Utils.castView(view, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    llCompanyAreaView = view;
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
    // The picture-upload row is the third view that forwards clicks to onViewClicked.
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
    // tvCommit is cast to Button despite its prefix, so the view with this id must be a Button.
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", Button.class);
    tvCommitView = view;
    // The debouncing listener ignores a click that comes before the last click has been reset on
    // the main thread, so the commit action does not fire twice for a double tap.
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
    DAuthorCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as spent even if a later step fails.
    this.target = null;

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

    // Detaching each listener before dropping the view reference breaks the link from the view
    // back to the activity.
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
