/*
 * Wires the views of a find-password layout into fields of FindPasswordNewMeActivity, routes
 * clicks on four of them to its onViewClicked method, and undoes all of it in unbind. A
 * constructor finds each view by id under a source view and casts it to the field's type. The four
 * clickable views are also kept in this object so that unbind can detach their listeners. unbind
 * must run after binding and at most once, and it leaves every bound field null.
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

public class FindPasswordNewMeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here marks bindings that were already
   * released, so a second unbind call throws.
   */
  private FindPasswordNewMeActivity target;

  /**
   * These exist only so unbind can remove the listeners. They hold the same view objects as the
   * matching activity fields, which unbind nulls separately.
   */
  private View tvGetCodeClick;
  private View rlPwdClick;
  private View rlPwdsClick;
  private View btCommitClick;

  @UiThread
  public FindPasswordNewMeActivity_ViewBinding(FindPasswordNewMeActivity target) {
    // Binds against the window's decor view, so each id is searched across all content set on the
    // activity. It must run after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordNewMeActivity_ViewBinding(final FindPasswordNewMeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The plain lookup is followed by a separate cast, so one
    // reference both fills the field and receives the listener.
    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view is not of the given class. A layout missing any of these ids
    // therefore fails here rather than later.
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
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClick = view;
    // All four listeners forward to the same target method, so onViewClicked must tell the views
    // apart by v's id. The debouncing base ignores further clicks until the main thread has run
    // the re-enable it posts after each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvRegisterCode = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tvRegisterCode'", TextView.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    target.rlRegisterCode = Utils.findRequiredViewAsType(source, R.id.rl_register_code, "field 'rlRegisterCode'", RelativeLayout.class);
    target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd, "field 'tvNewPwd'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.ivShowPwd = Utils.findRequiredViewAsType(source, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    // The row container, not the show-password image inside it, is the view that takes this click.
    view = Utils.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd' and method 'onViewClicked'");
    target.rlPwd = Utils.castView(view, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    rlPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNewPwds = Utils.findRequiredViewAsType(source, R.id.tv_new_pwds, "field 'tvNewPwds'", TextView.class);
    target.etNewPwds = Utils.findRequiredViewAsType(source, R.id.et_new_pwds, "field 'etNewPwds'", EditText.class);
    target.ivShowPwds = Utils.findRequiredViewAsType(source, R.id.iv_show_pwds, "field 'ivShowPwds'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pwds, "field 'rlPwds' and method 'onViewClicked'");
    target.rlPwds = Utils.castView(view, R.id.rl_pwds, "field 'rlPwds'", RelativeLayout.class);
    rlPwdsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit button follows the same lookup, cast, store and listen sequence as the three
    // views above.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitClick = view;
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
    FindPasswordNewMeActivity target = this.target;
    // this.target is checked and cleared before any field is touched, so a repeated unbind fails
    // at once instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its view references. Activity code that reads them
    // after unbind sees null.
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
    target.tvGetCode = null;
    target.rlUser = null;
    target.tvRegisterCode = null;
    target.etRegisterCode = null;
    target.rlRegisterCode = null;
    target.tvNewPwd = null;
    target.etNewPwd = null;
    target.ivShowPwd = null;
    target.rlPwd = null;
    target.tvNewPwds = null;
    target.etNewPwds = null;
    target.ivShowPwds = null;
    target.rlPwds = null;
    target.btCommit = null;

    // Listeners are detached too, because each anonymous listener captures the final target
    // parameter and would otherwise keep the activity reachable from its views.
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
    rlPwdClick.setOnClickListener(null);
    rlPwdClick = null;
    rlPwdsClick.setOnClickListener(null);
    rlPwdsClick = null;
    btCommitClick.setOnClickListener(null);
    btCommitClick = null;
  }
}
