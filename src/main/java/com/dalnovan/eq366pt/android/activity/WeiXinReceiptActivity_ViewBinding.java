/*
 * Binds the activity's view fields to views found by id under one root view, and sends clicks on
 * six of them to the activity's single onViewClicked handler. All lookups and listener setup
 * happen in the constructor, so a missing or mistyped view fails at construction, not at first
 * use. The six clickable views are also kept here so unbind can detach their listeners. Unbind
 * clears everything and may run only once; a second call throws.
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

import com.zenteDor.widget.button.SwitchButton;
import com.dalnovan.eq366pt.android.R;

public class WeiXinReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings already released.
   */
  private WeiXinReceiptActivity target;

  /**
   * Raw handles to the clicked views; unbind nulls the activity's fields first, so these are what
   * it uses to remove listeners.
   */
  private View llWechatView;
  private View llCashView;
  private View commitView;
  private View rlPaystatusView;
  private View rbInstallView;
  private View rbServerView;

  @UiThread
  public WeiXinReceiptActivity_ViewBinding(WeiXinReceiptActivity 
      target) {
    // Uses the window's decor view as root, so ids are searched across the whole window; the
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiXinReceiptActivity_ViewBinding(final WeiXinReceiptActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text only names the
    // field in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    View view;
    // Lookup and cast are split for clickable views so the uncast view can be kept and given a
    // listener; the text also names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap yields one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable views share this handler, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'llCash' and method 'onViewClicked'");
    target.llCash = Utils.castView(view, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    llCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_paystatus, "field 'rlPaystatus' and method 'onViewClicked'");
    target.rlPaystatus = Utils.castView(view, R.id.rl_paystatus, "field 'rlPaystatus'", RelativeLayout.class);
    rlPaystatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivEcode = Utils.findRequiredViewAsType(source, R.id.iv_ecode, "field 'ivEcode'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayCash = Utils.findRequiredViewAsType(source, R.id.tv_pay_cash, "field 'tvPayCash'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_install, "field 'rbInstall' and method 'onViewClicked'");
    // Although a CheckBox, its click still goes to onViewClicked; the box toggles its own checked
    // state.
    target.rbInstall = Utils.castView(view, R.id.rb_install, "field 'rbInstall'", CheckBox.class);
    rbInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_server, "field 'rbServer' and method 'onViewClicked'");
    target.rbServer = Utils.castView(view, R.id.rb_server, "field 'rbServer'", CheckBox.class);
    rbServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.llAccridect = Utils.findRequiredViewAsType(source, R.id.ll_accridect, "field 'llAccridect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXinReceiptActivity target = this.target;
    // Fails fast on a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step throws, the bindings count as
    // released.
    this.target = null;

    // Dropping these references lets the view tree be collected without the activity holding it.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.ivArrow = null;
    target.ivLine = null;
    target.llWechat = null;
    target.llCash = null;
    target.btCommit = null;
    target.tvPaytype = null;
    target.rlPaystatus = null;
    target.ivEcode = null;
    target.tvPrice = null;
    target.tvPayCash = null;
    target.edContent = null;
    target.rbInstall = null;
    target.rbServer = null;
    target.switchButton = null;
    target.llAccridect = null;

    // Removing each listener matters because the anonymous listeners hold the activity, so a view
    // outliving it would keep it alive.
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llCashView.setOnClickListener(null);
    llCashView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rlPaystatusView.setOnClickListener(null);
    rlPaystatusView = null;
    rbInstallView.setOnClickListener(null);
    rbInstallView = null;
    rbServerView.setOnClickListener(null);
    rbServerView = null;
  }
}
