// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the e-coin screen's views into its activity's fields and routes two of them to the
 * activity's onViewClicked. Binding happens in the constructor and is undone by unbind. The
 * one-argument constructor searches the window's decor view, so setContentView must already have
 * run; the two-argument form accepts any root view. Each lookup throws when the id is absent or
 * the view has another type, and unbind may run only once.
 */
public class DemandMyEcoinActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared, which the check in unbind
   * relies on.
   */
  private DemandMyEcoinActivity target;

  /**
   * Kept only so unbind can detach the recharge button's listener.
   */
  private View view2131297415;

  /**
   * Same role for the detail text's listener.
   */
  private View view2131297131;

  @UiThread
  public DemandMyEcoinActivity_ViewBinding(DemandMyEcoinActivity target) {
    // The decor view is the window's root, so every view set as content can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandMyEcoinActivity_ViewBinding(final DemandMyEcoinActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the cast
    // fails.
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
    // Bound as a LinearLayout, so the layout must supply a LinearLayout (or subclass) under this
    // id or binding throws.
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.tvCanBlance = Utils.findRequiredViewAsType(source, R.id.tv_can_blance, "field 'tvCanBlance'", TextView.class);
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tvBlance'", TextView.class);
    target.llBlance = Utils.findRequiredViewAsType(source, R.id.ll_blance, "field 'llBlance'", LinearLayout.class);
    // Typed as TextView, so any TextView subclass, a Button for instance, satisfies the cast.
    target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    target.tvOpenInvoice = Utils.findRequiredViewAsType(source, R.id.tv_open_invoice, "field 'tvOpenInvoice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Looked up untyped first because the same view is both stored in the field and given a
    // listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    view2131297415 = view;
    // A debouncing listener filters out rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Recharge and detail share this handler, so the activity must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandMyEcoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call trips the check above.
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
    target.rlFilter = null;
    target.tvCanBlance = null;
    target.tvBlance = null;
    target.llBlance = null;
    target.btnExchange = null;
    target.tvOpenInvoice = null;
    target.tvType = null;
    target.btnRecharge = null;
    target.tvAskcommit = null;
    target.tvDetail = null;
    target.ivShare = null;

    // Detaching the listeners stops these views from keeping the anonymous classes, and through
    // them the activity, reachable.
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
  }
}
