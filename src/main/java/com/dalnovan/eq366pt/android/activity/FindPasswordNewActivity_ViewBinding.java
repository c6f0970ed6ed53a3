// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of FindPasswordNewActivity's layout into the activity's fields and sends clicks
 * on four of them to its onViewClicked. The activity keeps this Unbinder and calls unbind to drop
 * those references again.
 */
public class FindPasswordNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private FindPasswordNewActivity target;

  /**
   * Holds the tv_get_code view that got a click listener, so unbind can remove that listener. The
   * next three fields do the same for rl_pwd, rl_pwds and bt_commit.
   */
  private View view2131297563;

  private View view2131297566;

  private View view2131297568;

  private View view2131297570;

  /**
   * Binds against the activity's whole window. The decor view only holds these ids once the
   * activity has set its content view, so this must run after that or the first required lookup
   * throws.
   */
  @UiThread
  public FindPasswordNewActivity_ViewBinding(FindPasswordNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root view searched for every id. Lookups run in order, and each throws
   * IllegalStateException when its id is missing or has the wrong type. A failure therefore keeps
   * the fields assigned so far and leaves the rest unassigned.
   */
  @UiThread
  public FindPasswordNewActivity_ViewBinding(final FindPasswordNewActivity target, View source) {
    this.target = target;

    // Shared temporary for the four views that need both a typed field and a click listener.
    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    // rlFilter is declared as a LinearLayout, so the id must resolve to a LinearLayout despite the
    // rl prefix, or the cast inside the lookup throws.
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    // Looked up as a plain View first, so the same instance can be cast into tvGetCode and also
    // kept for the listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131297563 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one has been
    // handled. The anonymous class captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvRegisterCode = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tvRegisterCode'", TextView.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    target.rlRegisterCode = Utils.findRequiredViewAsType(source, R.id.rl_register_code, "field 'rlRegisterCode'", RelativeLayout.class);
    target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd, "field 'tvNewPwd'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    // ivShowPwd is bound as a field only; in this row only the rl_pwd view gets a listener.
    target.ivShowPwd = Utils.findRequiredViewAsType(source, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd' and method 'onViewClicked'");
    target.rlPwd = Utils.castView(view, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    view2131297566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewPwds = Utils.findRequiredViewAsType(source, R.id.tv_new_pwds, "field 'tvNewPwds'", TextView.class);
    target.etNewPwds = Utils.findRequiredViewAsType(source, R.id.et_new_pwds, "field 'etNewPwds'", EditText.class);
    target.ivShowPwds = Utils.findRequiredViewAsType(source, R.id.iv_show_pwds, "field 'ivShowPwds'", ImageView.class);
    // Same pattern for the second password row: rlPwds receives the click and ivShowPwds is bound
    // only as a field.
    view = Utils.findRequiredView(source, R.id.rl_pwds, "field 'rlPwds' and method 'onViewClicked'");
    target.rlPwds = Utils.castView(view, R.id.rl_pwds, "field 'rlPwds'", RelativeLayout.class);
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_commit is the last clickable view, and its listener also goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain field bindings with no listener.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindPasswordNewActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer points at the activity.
    this.target = null;

    // Nulling each field lets the views be collected once the activity is gone. The fields hold
    // views only between binding and this call.
    target.ibBack = null;
    target.ivShare = null;
    target.ivSearch = null;
    target.ivAdd = null;
    target.rlAdd = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivSearch2 = null;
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
    target.tvSave = null;
    target.tvType = null;
    target.tvChangeCustom = null;

    // Removing the listeners breaks the chain from view to listener to activity. Each saved view
    // reference is then dropped as well.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
  }
}
