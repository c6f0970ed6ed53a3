/*
 * Wires a layout into a FragmentChangeOrder. The constructor finds each required view in source by
 * id, checks its class and stores it in the matching target field. Six of those views also get a
 * debounced click listener that forwards the clicked view to target.onViewClicked. Those six views
 * are also kept in this object's own fields, because unbind still needs them after the target's
 * fields are cleared. unbind may run once, after the constructor: it nulls every field the
 * constructor set, then detaches the six listeners.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class FragmentChangeOrder_ViewBinding implements Unbinder {
  private FragmentChangeOrder target;

  /**
   * These six View fields hold the same objects as the target's clickable fields, so unbind can
   * still reach them to remove listeners after the target's fields are nulled.
   */
  private View viewSelectCommodity;

  private View viewSelectCommodity2;

  private View viewElectronicInvoice;

  private View viewNormalInvoice;

  private View viewProprietaryInvoice;

  private View viewConfirmOrder;

  /**
   * Must run on the UI thread. Any id missing from source, or bound to a view of another class,
   * makes the Utils lookup throw with the quoted field description, so the layout has to contain
   * all 42 ids with matching classes.
   */
  @UiThread
  public FragmentChangeOrder_ViewBinding(final FragmentChangeOrder target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the same view is needed both for the typed cast into
    // the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.ll_select_commodity, "field 'llSelectCommodity' and method 'onViewClicked'");
    target.llSelectCommodity = Utils.castView(view, R.id.ll_select_commodity, "field 'llSelectCommodity'", LinearLayout.class);
    viewSelectCommodity = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler and passes itself in, so the fragment tells
        // them apart by view id.
        target.onViewClicked(v);
      }
    });
    target.llSelectCustomer = Utils.findRequiredViewAsType(source, R.id.ll_select_customer, "field 'llSelectCustomer'", LinearLayout.class);
    target.ivCustomerIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_icon, "field 'ivCustomerIcon'", ImageView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    target.rlSelectCustomer = Utils.findRequiredViewAsType(source, R.id.rl_select_customer, "field 'rlSelectCustomer'", RelativeLayout.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_tax_name, "field 'tvTaxName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.llSelectCustomer2 = Utils.findRequiredViewAsType(source, R.id.ll_select_customer2, "field 'llSelectCustomer2'", LinearLayout.class);
    target.tvSelectContacts = Utils.findRequiredViewAsType(source, R.id.tv_select_contacts, "field 'tvSelectContacts'", TextView.class);
    target.llSelectContacts = Utils.findRequiredViewAsType(source, R.id.ll_select_contacts, "field 'llSelectContacts'", LinearLayout.class);
    target.ivContactsIcon = Utils.findRequiredViewAsType(source, R.id.iv_contacts_icon, "field 'ivContactsIcon'", ImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    // Looked up as a RelativeLayout, so the view with this id must be one.
    target.llSelectContacts2 = Utils.findRequiredViewAsType(source, R.id.ll_select_contacts2, "field 'llSelectContacts2'", RelativeLayout.class);
    target.ivCommodityIcon = Utils.findRequiredViewAsType(source, R.id.iv_commodity_icon, "field 'ivCommodityIcon'", ImageView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    target.rlSelectCommodity = Utils.findRequiredViewAsType(source, R.id.rl_select_commodity, "field 'rlSelectCommodity'", RelativeLayout.class);
    target.recycleCommodity = Utils.findRequiredViewAsType(source, R.id.recycle_commodity, "field 'recycleCommodity'", RecyclerView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_commodity2, "field 'llSelectCommodity2' and method 'onViewClicked'");
    target.llSelectCommodity2 = Utils.castView(view, R.id.ll_select_commodity2, "field 'llSelectCommodity2'", LinearLayout.class);
    viewSelectCommodity2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three receive fields are bound as EditText, so their layout entries must be editable
    // text views.
    target.tvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'tvReceivePerson'", EditText.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", EditText.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", EditText.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
    target.ibElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.ib_electronic_invoice, "field 'ibElectronicInvoice'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_electronic_invoice, "field 'llElectronicInvoice' and method 'onViewClicked'");
    target.llElectronicInvoice = Utils.castView(view, R.id.ll_electronic_invoice, "field 'llElectronicInvoice'", LinearLayout.class);
    viewElectronicInvoice = view;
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
    viewNormalInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ibProprietaryInvoice = Utils.findRequiredViewAsType(source, R.id.ib_proprietary_invoice, "field 'ibProprietaryInvoice'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice' and method 'onViewClicked'");
    target.llProprietaryInvoice = Utils.castView(view, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice'", LinearLayout.class);
    viewProprietaryInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Last of the six clickable views; like the others, it reaches onViewClicked with the button
    // itself as the argument.
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
    target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    viewConfirmOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  /**
   * The CallSuper annotation requires any subclass override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, because this.target is cleared before the field
    // resets that still need it.
    FragmentChangeOrder target = this.target;
    // A second call throws, since the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view tree be collected while the
    // fragment object itself lives on.
    target.llSelectCommodity = null;
    target.llSelectCustomer = null;
    target.ivCustomerIcon = null;
    target.ivArrow1 = null;
    target.rlSelectCustomer = null;
    target.ivCompanyLogo = null;
    target.tvTaxName = null;
    target.tvTaxNum = null;
    target.llSelectCustomer2 = null;
    target.tvSelectContacts = null;
    target.llSelectContacts = null;
    target.ivContactsIcon = null;
    target.ivArrow2 = null;
    target.tvContactsPhone = null;
    target.tvContactsName = null;
    target.llSelectContacts2 = null;
    target.ivCommodityIcon = null;
    target.ivArrow3 = null;
    target.rlSelectCommodity = null;
    target.recycleCommodity = null;
    target.tvPrices = null;
    target.llSelectCommodity2 = null;
    target.tvReceivePerson = null;
    target.tvReceivePhone = null;
    target.tvReceiveAddress = null;
    target.llReceive = null;
    target.ibElectronicInvoice = null;
    target.llElectronicInvoice = null;
    target.ibNormalInvoice = null;
    target.textView = null;
    target.llNormalInvoice = null;
    target.ibProprietaryInvoice = null;
    target.llProprietaryInvoice = null;
    target.flContent = null;
    target.llInvoice = null;
    target.nestScroll = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.btConfirmOrder = null;
    target.rlBottom = null;
    target.tvOrderNum = null;
    target.llView = null;

    // Each anonymous listener holds the fragment, so removing it drops the view's reference back
    // to the fragment; the kept View field is then cleared as well.
    viewSelectCommodity.setOnClickListener(null);
    viewSelectCommodity = null;
    viewSelectCommodity2.setOnClickListener(null);
    viewSelectCommodity2 = null;
    viewElectronicInvoice.setOnClickListener(null);
    viewElectronicInvoice = null;
    viewNormalInvoice.setOnClickListener(null);
    viewNormalInvoice = null;
    viewProprietaryInvoice.setOnClickListener(null);
    viewProprietaryInvoice = null;
    viewConfirmOrder.setOnClickListener(null);
    viewConfirmOrder = null;
  }
}
