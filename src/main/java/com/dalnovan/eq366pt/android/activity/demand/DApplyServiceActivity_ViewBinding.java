/*
 * Connects an apply-for-service screen's widgets to its activity and later disconnects them. The
 * one-argument constructor passes the window's decor view to the two-argument one, which looks up
 * each layout id, stores the view in a field of the target and attaches click handlers to five of
 * them. Every click handler forwards to the same target.onViewClicked. unbind reverses the work:
 * it clears the target's fields and detaches the listeners, and it may run only once per binding.
 */
package com.dalnovan.eq366pt.android.activity.demand;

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

/**
 * Keeps the target and the five clickable views between construction and unbind; ButterKnife calls
 * unbind through the Unbinder interface.
 */
public class DApplyServiceActivity_ViewBinding implements Unbinder {
  private DApplyServiceActivity target;

  /**
   * These five views are stored here as well as in the target so that unbind can still reach them
   * to remove their listeners after it has nulled the target's fields.
   */
  private View rbInstallView;
  private View rbServerView;
  private View rlMeetdateView;
  private View rlMeettimeView;
  private View btConfirmView;

  @UiThread
  public DApplyServiceActivity_ViewBinding(DApplyServiceActivity target) {
    // Using the decor view as the source lets lookups search the whole window, so this must run
    // after the activity's content view is set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread and fills the target's fields in place; the target is final because the
   * anonymous listeners capture it.
   */
  @UiThread
  public DApplyServiceActivity_ViewBinding(final DApplyServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, if the id is missing from source or the view is not of the given class, so the
    // first absent view aborts the whole binding.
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
    target.ivCommodityDef = Utils.findRequiredViewAsType(source, R.id.iv_commodity_def, "field 'ivCommodityDef'", ImageView.class);
    target.tvCommoditiesPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodities_price, "field 'tvCommoditiesPrice'", TextView.class);
    target.tvCommoditiesNum = Utils.findRequiredViewAsType(source, R.id.tv_commodities_num, "field 'tvCommoditiesNum'", TextView.class);
    // A clickable view is looked up once and then cast, so the object that gets the listener is
    // the same one assigned to the field.
    view = Utils.findRequiredView(source, R.id.rb_install, "field 'rbInstall' and method 'onViewClicked'");
    target.rbInstall = Utils.castView(view, R.id.rb_install, "field 'rbInstall'", CheckBox.class);
    rbInstallView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // reset on the main thread, which stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five click handlers share this one method, so the receiver must tell them apart by
        // the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_server, "field 'rbServer' and method 'onViewClicked'");
    target.rbServer = Utils.castView(view, R.id.rb_server, "field 'rbServer'", CheckBox.class);
    rbServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMeetdate = Utils.findRequiredViewAsType(source, R.id.tv_meetdate, "field 'tvMeetdate'", TextView.class);
    target.ivArrow11 = Utils.findRequiredViewAsType(source, R.id.iv_arrow11, "field 'ivArrow11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_meetdate, "field 'rlMeetdate' and method 'onViewClicked'");
    target.rlMeetdate = Utils.castView(view, R.id.rl_meetdate, "field 'rlMeetdate'", RelativeLayout.class);
    rlMeetdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMeettime = Utils.findRequiredViewAsType(source, R.id.tv_meettime, "field 'tvMeettime'", TextView.class);
    target.ivArrow22 = Utils.findRequiredViewAsType(source, R.id.iv_arrow22, "field 'ivArrow22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_meettime, "field 'rlMeettime' and method 'onViewClicked'");
    target.rlMeettime = Utils.castView(view, R.id.rl_meettime, "field 'rlMeettime'", RelativeLayout.class);
    rlMeettimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Linkman, phone and address are bound as EditText despite their tv prefix, so the layout
    // views with these ids must be EditText or a subclass, or the cast fails.
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", EditText.class);
    target.rlLinkman = Utils.findRequiredViewAsType(source, R.id.rl_linkman, "field 'rlLinkman'", LinearLayout.class);
    target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", EditText.class);
    target.rlLinkmanphone = Utils.findRequiredViewAsType(source, R.id.rl_linkmanphone, "field 'rlLinkmanphone'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", LinearLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.rlMeet = Utils.findRequiredViewAsType(source, R.id.rl_meet, "field 'rlMeet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommoditiesName = Utils.findRequiredViewAsType(source, R.id.tv_commodities_name, "field 'tvCommoditiesName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DApplyServiceActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so a failure in the clearing below still leaves
    // the binding marked as spent.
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
    target.ivCommodityDef = null;
    target.tvCommoditiesPrice = null;
    target.tvCommoditiesNum = null;
    target.rbInstall = null;
    target.rbServer = null;
    target.tvMeetdate = null;
    target.ivArrow11 = null;
    target.rlMeetdate = null;
    target.tvMeettime = null;
    target.ivArrow22 = null;
    target.rlMeettime = null;
    target.tvLinkman = null;
    target.rlLinkman = null;
    target.tvLinkphone = null;
    target.rlLinkmanphone = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.edContent = null;
    target.rlMeet = null;
    target.btConfirm = null;
    target.tvCommoditiesName = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, and
    // through them the activity captured in each one.
    rbInstallView.setOnClickListener(null);
    rbInstallView = null;
    rbServerView.setOnClickListener(null);
    rbServerView = null;
    rlMeetdateView.setOnClickListener(null);
    rlMeetdateView = null;
    rlMeettimeView.setOnClickListener(null);
    rlMeettimeView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
