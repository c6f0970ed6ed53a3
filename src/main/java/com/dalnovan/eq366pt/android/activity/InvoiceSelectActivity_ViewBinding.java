/*
 * Connects InvoiceSelectActivity's view fields to the views in a layout hierarchy. It also sends
 * clicks on the three invoice-type rows and on the save button to the activity's single
 * onViewClicked handler. The constructor looks up every view by resource id and casts it to the
 * declared widget type. For the four clickable views it also keeps the raw View, so that unbind
 * can later detach their listeners. unbind nulls the activity's fields and removes those
 * listeners, and it may run only once, because a second call throws.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class InvoiceSelectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here marks the bindings as already
   * cleared.
   */
  private InvoiceSelectActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field first and still needs
   * this reference afterwards to remove the click listener.
   */
  private View llElectronicInvoiceView;

  private View llNormalInvoiceView;

  private View llProprietaryInvoiceView;

  private View btnSaveView;

  @UiThread
  public InvoiceSelectActivity_ViewBinding(InvoiceSelectActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole content of the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceSelectActivity_ViewBinding(final InvoiceSelectActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time with the quoted description if the id is absent from
    // the hierarchy or the view is not of the requested type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ibElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.ib_electronic_invoice, "field 'ibElectronicInvoice'", ImageButton.class);
    // The description names both the field and the click method, so an error for a missing view
    // shows both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_electronic_invoice, "field 'llElectronicInvoice' and method 'onViewClicked'");
    target.llElectronicInvoice = Utils.castView(view, R.id.ll_electronic_invoice, "field 'llElectronicInvoice'", LinearLayout.class);
    llElectronicInvoiceView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four clickable views call this same handler, so the activity must tell them apart by
        // the clicked view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.ibNormalInvoice = Utils.findRequiredViewAsType(source, R.id.ib_normal_invoice, "field 'ibNormalInvoice'", ImageButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_normal_invoice, "field 'llNormalInvoice' and method 'onViewClicked'");
    target.llNormalInvoice = Utils.castView(view, R.id.ll_normal_invoice, "field 'llNormalInvoice'", LinearLayout.class);
    llNormalInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ibProprietaryInvoice = Utils.findRequiredViewAsType(source, R.id.ib_proprietary_invoice, "field 'ibProprietaryInvoice'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice' and method 'onViewClicked'");
    target.llProprietaryInvoice = Utils.castView(view, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice'", LinearLayout.class);
    llProprietaryInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", RelativeLayout.class);
    target.tvZzsTip = Utils.findRequiredViewAsType(source, R.id.tv_zzs_tip, "field 'tvZzsTip'", TextView.class);
    target.tvBkfpTip = Utils.findRequiredViewAsType(source, R.id.tv_bkfp_tip, "field 'tvBkfpTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSelectActivity target = this.target;
    // This guard makes a second unbind fail at once, instead of failing later when it dereferences
    // the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.ibElectronicInvoice = null;
    target.llElectronicInvoice = null;
    target.ibNormalInvoice = null;
    target.textView = null;
    target.llNormalInvoice = null;
    target.ibProprietaryInvoice = null;
    target.llProprietaryInvoice = null;
    target.flContent = null;
    target.btnSave = null;
    target.llInvoice = null;
    target.tvZzsTip = null;
    target.tvBkfpTip = null;

    // The anonymous listeners capture the final target. Detaching them stops these views from
    // keeping the activity reachable after unbind.
    llElectronicInvoiceView.setOnClickListener(null);
    llElectronicInvoiceView = null;
    llNormalInvoiceView.setOnClickListener(null);
    llNormalInvoiceView = null;
    llProprietaryInvoiceView.setOnClickListener(null);
    llProprietaryInvoiceView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
