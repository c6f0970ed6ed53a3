/*
 * Wires the views of a login-by-password screen into the fields of a LoginPasswordActivity and
 * routes their clicks to it, then undoes that wiring on request. The constructor looks up each
 * view by resource id under a root view, stores it in the activity's field and, for clickable
 * views, installs a listener that forwards to the activity's single onViewClicked handler. The
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. unbind must be called at most once, after construction.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private LoginPasswordActivity target;

  /**
   * References kept only so unbind can remove the click listeners it installed; they are not
   * exposed to the activity.
   */
  private View rbReadedView;
  private View tvProView;
  private View tvLoginView;
  private View tvLoginVerificationCodeView;
  private View tvRegisterView;
  private View tvFindPwdView;
  private View rlSeeView;
  private View ivCloseView;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.ivDelUser = Utils.findRequiredViewAsType(source, R.id.iv_del_user, "field 'ivDelUser'", ImageView.class);
    target.rlDelUser = Utils.findRequiredViewAsType(source, R.id.rl_del_user, "field 'rlDelUser'", RelativeLayout.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    // Views that are both fields and click targets are found first as plain View, then cast
    // separately, so the same reference can also be stored for listener removal.
    view = Utils.findRequiredView(source, R.id.rb_readed, "field 'rbReaded' and method 'onViewClicked'");
    target.rbReaded = Utils.castView(view, R.id.rb_readed, "field 'rbReaded'", CheckBox.class);
    rbReadedView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler, which must tell them apart by the clicked
        // view, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pro, "field 'tvPro' and method 'onViewClicked'");
    target.tvPro = Utils.castView(view, R.id.tv_pro, "field 'tvPro'", TextView.class);
    tvProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_verification_Code, "field 'tvLoginVerificationCode' and method 'onViewClicked'");
    target.tvLoginVerificationCode = Utils.castView(view, R.id.tv_login_verification_Code, "field 'tvLoginVerificationCode'", TextView.class);
    tvLoginVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
    tvFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ibSee = Utils.findRequiredViewAsType(source, R.id.ib_see, "field 'ibSee'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.rl_see, "field 'rlSee' and method 'onViewClicked'");
    target.rlSee = Utils.castView(view, R.id.rl_see, "field 'rlSee'", RelativeLayout.class);
    rlSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close view has a click handler but no activity field, so only the listener and this
    // object's reference to it are set.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    // Copying to a local before nulling the field makes a second unbind call hit the null check
    // and throw instead of clearing twice.
    LoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the activity, so it no longer refers to the
    // views once bindings are released.
    target.ivLogo = null;
    target.tvUser = null;
    target.etUser = null;
    target.ivDelUser = null;
    target.rlDelUser = null;
    target.rlUser = null;
    target.tvPwd = null;
    target.etPwd = null;
    target.rlPwd = null;
    target.rbReaded = null;
    target.tvPro = null;
    target.llAgreement = null;
    target.tvLogin = null;
    target.tvLoginVerificationCode = null;
    target.tvRegister = null;
    target.tvFindPwd = null;
    target.ibSee = null;
    target.rlSee = null;

    // Each installed listener refers back to the target activity, so removing it before dropping
    // the reference stops a view still in use from calling a handler that is no longer bound.
    rbReadedView.setOnClickListener(null);
    rbReadedView = null;
    tvProView.setOnClickListener(null);
    tvProView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginVerificationCodeView.setOnClickListener(null);
    tvLoginVerificationCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvFindPwdView.setOnClickListener(null);
    tvFindPwdView = null;
    rlSeeView.setOnClickListener(null);
    rlSeeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
