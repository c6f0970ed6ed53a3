/*
 * Connects a RegisterActivity to the views of its inflated layout and later releases them. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument constructor. That constructor assigns each widget field on the activity and
 * attaches click forwarding to six of those views. unbind reverses both steps: it nulls every
 * field it set and removes the listeners from the six clickable views, whose references are kept
 * here for that purpose. A binding must be built before the activity touches its widget fields,
 * and unbind succeeds only once per binding.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private RegisterActivity target;

  /**
   * Plain View references to the six views that received click listeners, kept so unbind can
   * detach those listeners. The activity's own fields may hold the same objects under a narrower
   * type.
   */
  private View rlSeeClick;
  private View rbReadedClick;
  private View tvProClick;
  private View tvPriClick;
  private View tvLoginClick;
  private View tvGetCodeClick;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searching the decor view covers the whole window content, so any id in the activity's layout
    // can be found from here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source tree or the view is not of the
    // requested class, and the quoted text names the field in that error. The assignments run in
    // order, so a missing view leaves the fields after it unset.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvRegisterCode = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tvRegisterCode'", TextView.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    target.rlRegisterCode = Utils.findRequiredViewAsType(source, R.id.rl_register_code, "field 'rlRegisterCode'", RelativeLayout.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ibSee = Utils.findRequiredViewAsType(source, R.id.ib_see, "field 'ibSee'", ImageButton.class);
    // Clickable views are fetched untyped first and cast separately because the plain View is
    // needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.rl_see, "field 'rlSee' and method 'onViewClicked'");
    target.rlSee = Utils.castView(view, R.id.rl_see, "field 'rlSee'", RelativeLayout.class);
    // Stored so unbind can clear this listener later.
    rlSeeClick = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onViewClicked once. The activity tells the sources apart by the View
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    target.rlInvitationCode = Utils.findRequiredViewAsType(source, R.id.rl_invitation_code, "field 'rlInvitationCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_readed, "field 'rbReaded' and method 'onViewClicked'");
    target.rbReaded = Utils.castView(view, R.id.rb_readed, "field 'rbReaded'", CheckBox.class);
    rbReadedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pro, "field 'tvPro' and method 'onViewClicked'");
    target.tvPro = Utils.castView(view, R.id.tv_pro, "field 'tvPro'", TextView.class);
    tvProClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quoted description names this field tv_pri, matching the activity field name rather than
    // the camel-case pattern of the others.
    view = Utils.findRequiredView(source, R.id.tv_pri, "field 'tv_pri' and method 'onViewClicked'");
    target.tv_pri = Utils.castView(view, R.id.tv_pri, "field 'tv_pri'", TextView.class);
    tvPriClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    // Cast to Button here, so the activity field must be declared as Button or one of its
    // supertypes.
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    tvLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call reports the bindings as cleared even if a
    // later step in this call throws.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views while the activity
    // object itself may still be alive.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;
    target.rlHead = null;
    target.tvUser = null;
    target.etUser = null;
    target.rlUser = null;
    target.tvRegisterCode = null;
    target.etRegisterCode = null;
    target.rlRegisterCode = null;
    target.tvPwd = null;
    target.etPwd = null;
    target.ibSee = null;
    target.rlSee = null;
    target.rlPwd = null;
    target.tvInvitationCode = null;
    target.rlInvitationCode = null;
    target.rbReaded = null;
    target.tvPro = null;
    target.tv_pri = null;
    target.llAgreement = null;
    target.tvLogin = null;
    target.tvGetCode = null;
    target.etInvitationCode = null;

    // The anonymous listeners capture target, so removing them stops each view from keeping the
    // activity reachable after unbind.
    rlSeeClick.setOnClickListener(null);
    rlSeeClick = null;
    rbReadedClick.setOnClickListener(null);
    rbReadedClick = null;
    tvProClick.setOnClickListener(null);
    tvProClick = null;
    tvPriClick.setOnClickListener(null);
    tvPriClick = null;
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
  }
}
