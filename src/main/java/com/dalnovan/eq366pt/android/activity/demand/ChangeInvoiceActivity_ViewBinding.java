/*
 * Connects ChangeInvoiceActivity's fields to views in its layout and routes four click sources to
 * onViewClicked, then undoes both in unbind. The constructor looks up each id under a source view
 * and assigns the result into the activity's package-visible fields. For the three invoice tab
 * rows and the save button it also installs a click listener and keeps the view. unbind clears the
 * fields, detaches those listeners and can succeed only once per binding.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class ChangeInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ChangeInvoiceActivity target;

  /**
   * The four click-source views are kept so that unbind can remove their listeners.
   */
  private View llElectronicInvoiceView;

  private View llNormalInvoiceView;

  private View llProprietaryInvoiceView;

  private View btnSaveView;

  @UiThread
  public ChangeInvoiceActivity_ViewBinding(ChangeInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInvoiceActivity_ViewBinding(final ChangeInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout change shows up at bind time instead of as a null later.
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
    // Click sources are found first as a plain View, then cast separately, kept and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_electronic_invoice, "field 'llElectronicInvoice' and method 'onViewClicked'");
    target.llElectronicInvoice = Utils.castView(view, R.id.ll_electronic_invoice, "field 'llElectronicInvoice'", LinearLayout.class);
    llElectronicInvoiceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked, so
    // one burst of taps on a row or on save reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ibNormalInvoice = Utils.findRequiredViewAsType(source, R.id.ib_normal_invoice, "field 'ibNormalInvoice'", ImageButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_normal_invoice, "field 'llNormalInvoice' and method 'onViewClicked'");
    target.llNormalInvoice = Utils.castView(view, R.id.ll_normal_invoice, "field 'llNormalInvoice'", LinearLayout.class);
    llNormalInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ibProprietaryInvoice = Utils.findRequiredViewAsType(source, R.id.ib_proprietary_invoice, "field 'ibProprietaryInvoice'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice' and method 'onViewClicked'");
    target.llProprietaryInvoice = Utils.castView(view, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice'", LinearLayout.class);
    llProprietaryInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // The save button shares the same handler; onViewClicked tells the sources apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    target.llNestedScroll = Utils.findRequiredViewAsType(source, R.id.ll_nested_scroll, "field 'llNestedScroll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeInvoiceActivity target = this.target;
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
    target.ivSearch2 = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;
    target.nestScroll = null;
    target.llNestedScroll = null;

    // Each listener holds the activity as target, so removing the listeners from the stored views
    // drops that path from the views back to the activity.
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
