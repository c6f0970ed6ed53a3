/*
 * Binds the settings screen's views into a DSettingActivity and wires five rows to its single
 * onViewClicked handler. The constructor looks up each required id inside the source view tree,
 * casts the view, and stores it on the target's fields. For each clickable view it also keeps a
 * private reference so the listener can be removed later. unbind() then nulls the target's fields
 * before detaching those listeners, and it may run only once. Both steps are meant for the UI
 * thread, after the activity's layout has been set so that every id resolves.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

public class DSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the bindings as released,
   * which is how a second unbind() is detected.
   */
  private DSettingActivity target;

  /**
   * Kept apart from the target's fields because unbind() nulls those fields before it detaches
   * listeners; each reference is non-null from construction until unbind().
   */
  private View rlHeadAllRef;
  private View rlEditpasswordRef;
  private View rlDeleteRef;
  private View rlClearRef;
  private View tvExitRef;

  @UiThread
  public DSettingActivity_ViewBinding(DSettingActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's content is found.
    // If this runs before setContentView, the ids are absent and the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DSettingActivity_ViewBinding(final DSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast View so the same object can be cast into
    // the target's field and also be given a listener.
    View view;
    // Each required lookup throws IllegalStateException, quoting the field description, if the id
    // is missing. castView throws if the view is not of the stated class. Either failure stops
    // binding part way, and the fields assigned before it stay set.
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
    target.ivUserlogo = Utils.findRequiredViewAsType(source, R.id.iv_userlogo, "field 'ivUserlogo'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    // The description names both the field and the handler, so an error message shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.rl_head_all, "field 'rlHeadAll' and method 'onViewClicked'");
    target.rlHeadAll = Utils.castView(view, R.id.rl_head_all, "field 'rlHeadAll'", RelativeLayout.class);
    rlHeadAllRef = view;
    // All five listeners forward to the same onViewClicked(View), so the activity must tell the
    // rows apart by the clicked view's id. DebouncingOnClickListener ignores further clicks on any
    // debouncing listener until a re-enable task posted to the main thread has run, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAboutme = Utils.findRequiredViewAsType(source, R.id.tv_aboutme, "field 'tvAboutme'", TextView.class);
    target.ivArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow5, "field 'ivArrow5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_editpassword, "field 'rlEditpassword' and method 'onViewClicked'");
    target.rlEditpassword = Utils.castView(view, R.id.rl_editpassword, "field 'rlEditpassword'", RelativeLayout.class);
    rlEditpasswordRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    rlDeleteRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCallcus = Utils.findRequiredViewAsType(source, R.id.tv_callcus, "field 'tvCallcus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    rlClearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    // The exit entry is checked against TextView, unlike the RelativeLayout rows bound above.
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitRef = view;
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
    // Copies the target into a local and nulls the field first, so a repeated call finds null and
    // throws instead of clearing twice.
    DSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any code in the activity that reads these view fields sees null.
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
    target.ivUserlogo = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCompanyname = null;
    target.rlHeadAll = null;
    target.tvAboutme = null;
    target.ivArrow5 = null;
    target.rlEditpassword = null;
    target.rlDelete = null;
    target.tvCallcus = null;
    target.rlClear = null;
    target.tvExit = null;

    // Listeners are removed through the saved references because the target's fields were already
    // cleared above. Removing them drops the anonymous listeners, which each hold the target.
    rlHeadAllRef.setOnClickListener(null);
    rlHeadAllRef = null;
    rlEditpasswordRef.setOnClickListener(null);
    rlEditpasswordRef = null;
    rlDeleteRef.setOnClickListener(null);
    rlDeleteRef = null;
    rlClearRef.setOnClickListener(null);
    rlClearRef = null;
    tvExitRef.setOnClickListener(null);
    tvExitRef = null;
  }
}
