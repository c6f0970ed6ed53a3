/*
 * Connects EditPassWordActivity's annotated fields to views in its window and sends clicks on the
 * commit button to onViewClicked. The constructor looks up each required view by id and type,
 * stores it in the activity, and keeps its own reference to the commit view for removing its
 * listener later. unbind nulls every bound field and detaches that listener. It may run only once,
 * because a second call finds target already null and throws.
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

public class EditPassWordActivity_ViewBinding implements Unbinder {
  private EditPassWordActivity target;

  /**
   * The only view with a listener, kept so unbind can detach it after tvCommit has been nulled.
   */
  private View commitView;

  @UiThread
  public EditPassWordActivity_ViewBinding(EditPassWordActivity target) {
    // Searches the whole window, so the activity's content view must already be set, which
    // initBase does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPassWordActivity_ViewBinding(final EditPassWordActivity target, View source) {
    this.target = target;

    View view;
    // These views have no handler and are looked up and cast in one call each. A missing id or a
    // wrong type throws at bind time, not at first use.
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
    target.tvOrPwd = Utils.findRequiredViewAsType(source, R.id.tv_or_pwd, "field 'tvOrPwd'", TextView.class);
    target.etOrPwd = Utils.findRequiredViewAsType(source, R.id.et_or_pwd, "field 'etOrPwd'", EditText.class);
    target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd, "field 'tvNewPwd'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.tvNewPwds = Utils.findRequiredViewAsType(source, R.id.tv_new_pwds, "field 'tvNewPwds'", TextView.class);
    target.etNewPwds = Utils.findRequiredViewAsType(source, R.id.et_new_pwds, "field 'etNewPwds'", EditText.class);
    // The commit button is looked up and cast in separate steps so the plain view can also get a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPassWordActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvOrPwd = null;
    target.etOrPwd = null;
    target.tvNewPwd = null;
    target.etNewPwd = null;
    target.tvNewPwds = null;
    target.etNewPwds = null;
    target.tvCommit = null;

    // Detaching the listener stops a late click from calling into an activity whose fields are now
    // null.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
