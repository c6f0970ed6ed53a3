/*
 * Binds CustomChangeActivity's annotated fields to views found by ID under a source view, and
 * sends bt_save clicks to target.onViewClicked(). The one-argument constructor searches the
 * activity window's decor view. unbind clears every bound field, removes the save listener and
 * drops the target; calling it twice throws.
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

public class CustomChangeActivity_ViewBinding implements Unbinder {
  private CustomChangeActivity target;

  /**
   * Keeps the save button so unbind can remove its listener.
   */
  private View view2131296337;

  @UiThread
  public CustomChangeActivity_ViewBinding(CustomChangeActivity target) {
    // The decor view lets every ID in the window's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomChangeActivity_ViewBinding(final CustomChangeActivity target, View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline2 = Utils.findRequiredViewAsType(source, R.id.iv_headline2, "field 'ivHeadline2'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    // Kept as a plain View so it can be both cast for btSave and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131296337 = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not send two modify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomChangeActivity target = this.target;
    // A second call throws instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline2 = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.etPwd = null;
    target.ivHeadline = null;
    target.btSave = null;

    // Removing the listener drops its reference to the activity.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
