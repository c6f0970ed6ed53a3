/*
 * Binds the views of LoginActivity's layout to its fields and sends taps on six of them to the
 * activity's single onViewClicked handler, following ButterKnife's binding pattern. The
 * constructor looks up each id under the given root view, casts it and stores it in the activity.
 * Views that get a click listener are also kept in this object's own fields. unbind may run only
 * once: it clears every activity field and detaches the six listeners, and a second call throws
 * because target is already null.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Views that carry click listeners are kept here as well as on the activity, so unbind can
   * detach them. iv_close has no activity field at all, so this object holds the only reference to
   * it.
   */
  private View tvProView;

  private View tv_priView;

  private View tvLoginView;

  private View tvLoginPwdView;

  private View tvGetCodeView;

  private View ivCloseView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id below may sit anywhere in the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent, and the quoted description
    // names the field in that failure. The class argument must match the widget actually inflated;
    // tv_login, for example, is bound as a Button.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.ivDelUser = Utils.findRequiredViewAsType(source, R.id.iv_del_user, "field 'ivDelUser'", ImageView.class);
    target.rlDelUser = Utils.findRequiredViewAsType(source, R.id.rl_del_user, "field 'rlDelUser'", RelativeLayout.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivDelPwd = Utils.findRequiredViewAsType(source, R.id.iv_del_pwd, "field 'ivDelPwd'", ImageView.class);
    target.rlDelPwd = Utils.findRequiredViewAsType(source, R.id.rl_del_pwd, "field 'rlDelPwd'", RelativeLayout.class);
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    target.rlInvitationCode = Utils.findRequiredViewAsType(source, R.id.rl_invitation_code, "field 'rlInvitationCode'", RelativeLayout.class);
    // Clickable views are first found as plain Views and then cast for the field. The same
    // instance gets both the field assignment and a debouncing listener, which passes the tapped
    // view on to onViewClicked so the handler can tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_pro, "field 'tvPro' and method 'onViewClicked'");
    target.tvPro = Utils.castView(view, R.id.tv_pro, "field 'tvPro'", TextView.class);
    tvProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pri, "field 'tv_pri' and method 'onViewClicked'");
    target.tv_pri = Utils.castView(view, R.id.tv_pri, "field 'tv_pri'", TextView.class);
    tv_priView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onViewClicked'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.rbReaded = Utils.findRequiredViewAsType(source, R.id.rb_readed, "field 'rbReaded'", CheckBox.class);
    // The close icon only gets a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws here instead of touching the listener views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvUser = null;
    target.etUser = null;
    target.ivDelUser = null;
    target.rlDelUser = null;
    target.rlUser = null;
    target.tvPwd = null;
    target.etPwd = null;
    target.ivDelPwd = null;
    target.rlDelPwd = null;
    target.rlPwd = null;
    target.tvInvitationCode = null;
    target.rlInvitationCode = null;
    target.tvPro = null;
    target.tv_pri = null;
    target.llAgreement = null;
    target.tvLogin = null;
    target.tvLoginPwd = null;
    target.tvGetCode = null;
    target.etInvitationCode = null;
    target.rbReaded = null;

    // Removing each listener drops the anonymous class, and with it the captured reference to the
    // activity.
    tvProView.setOnClickListener(null);
    tvProView = null;
    tv_priView.setOnClickListener(null);
    tv_priView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
