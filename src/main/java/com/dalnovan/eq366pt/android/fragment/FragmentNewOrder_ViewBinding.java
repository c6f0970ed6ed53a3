// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds forty-nine views of the new-order layout into FragmentNewOrder's fields and attaches a
 * click listener to twelve of them, all calling target.onViewClicked. The twelve clickable views
 * are also kept in this class's own fields, so unbind can still remove their listeners after the
 * fragment's fields are nulled.
 */
public class FragmentNewOrder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private FragmentNewOrder target;

  /**
   * One of twelve private references to a clickable view. Each is set right after its view is cast
   * and is read only in unbind.
   */
  private View view2131297477;

  private View view2131297473;

  private View view2131297475;

  private View view2131296821;

  private View view2131297598;

  private View view2131296817;

  private View view2131296818;

  private View view2131296815;

  private View view2131297054;

  private View view2131297055;

  private View view2131296330;

  private View view2131297692;

  /**
   * The constructor is marked UI-thread only because the lookups and setOnClickListener calls
   * touch the view hierarchy.
   */
  @UiThread
  public FragmentNewOrder_ViewBinding(final FragmentNewOrder target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the raw View from findRequiredView
    // until that view is cast into the field and remembered for unbind.
    View view;
    // The description names both the field and onViewClicked, so a missing ll_normal_invoice
    // produces an exception that points at both uses.
    view = Utils.findRequiredView(source, R.id.ll_normal_invoice, "field 'llNormalInvoice' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not a LinearLayout;
    // findRequiredView alone does not check the class.
    target.llNormalInvoice = Utils.castView(view, R.id.ll_normal_invoice, "field 'llNormalInvoice'", LinearLayout.class);
    view2131297477 = view;
    // DebouncingOnClickListener drops further clicks on this or any other debounced view until the
    // main thread has run the re-enable it posts. A fast double tap therefore calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view as p0; that view is all onViewClicked receives to
        // tell the twelve sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_electronic_invoice, "field 'llElectronicInvoice' and method 'onViewClicked'");
    target.llElectronicInvoice = Utils.castView(view, R.id.ll_electronic_invoice, "field 'llElectronicInvoice'", LinearLayout.class);
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one attach no listener, so for such a view unbind does nothing
    // beyond nulling its field.
    target.ibNormalInvoice = Utils.findRequiredViewAsType(source, R.id.ib_normal_invoice, "field 'ibNormalInvoice'", ImageButton.class);
    target.ibElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.ib_electronic_invoice, "field 'ibElectronicInvoice'", ImageButton.class);
    // ll_proprietary_invoice follows the same find, cast, remember and listen sequence. Each of
    // the twelve clickable views needs all four steps; dropping the remember step would leave
    // unbind calling setOnClickListener on a null field.
    view = Utils.findRequiredView(source, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice' and method 'onViewClicked'");
    target.llProprietaryInvoice = Utils.castView(view, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice'", LinearLayout.class);
    view2131297475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibProprietaryInvoice = Utils.findRequiredViewAsType(source, R.id.ib_proprietary_invoice, "field 'ibProprietaryInvoice'", ImageButton.class);
    // ll_select_customer and ll_select_customer2 are separate views with separate listeners; both
    // reach onViewClicked, which receives whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'llSelectCustomer' and method 'onViewClicked'");
    target.llSelectCustomer = Utils.castView(view, R.id.ll_select_customer, "field 'llSelectCustomer'", LinearLayout.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_customer2, "field 'llSelectCustomer2' and method 'onViewClicked'");
    target.llSelectCustomer2 = Utils.castView(view, R.id.ll_select_customer2, "field 'llSelectCustomer2'", LinearLayout.class);
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_contacts, "field 'llSelectContacts' and method 'onViewClicked'");
    target.llSelectContacts = Utils.castView(view, R.id.ll_select_contacts, "field 'llSelectContacts'", LinearLayout.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectContacts = Utils.findRequiredViewAsType(source, R.id.tv_select_contacts, "field 'tvSelectContacts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_contacts2, "field 'llSelectContacts2' and method 'onViewClicked'");
    // Unlike its siblings, ll_select_contacts2 is cast to RelativeLayout, so despite the ll prefix
    // the layout must declare a RelativeLayout or a subclass under this id.
    target.llSelectContacts2 = Utils.castView(view, R.id.ll_select_contacts2, "field 'llSelectContacts2'", RelativeLayout.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_commodity, "field 'llSelectCommodity' and method 'onViewClicked'");
    target.llSelectCommodity = Utils.castView(view, R.id.ll_select_commodity, "field 'llSelectCommodity'", LinearLayout.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycle_commodity must be a RecyclerView; this binding attaches no adapter or layout manager
    // to it.
    target.recycleCommodity = Utils.findRequiredViewAsType(source, R.id.recycle_commodity, "field 'recycleCommodity'", RecyclerView.class);
    target.ivCustomerIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_icon, "field 'ivCustomerIcon'", ImageView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_tax_name, "field 'tvTaxName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.ivContactsIcon = Utils.findRequiredViewAsType(source, R.id.iv_contacts_icon, "field 'ivContactsIcon'", ImageView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.ivCommodityIcon = Utils.findRequiredViewAsType(source, R.id.iv_commodity_icon, "field 'ivCommodityIcon'", ImageView.class);
    // ll_select_commodity2 is bound without a listener, whereas ll_select_commodity and
    // rl_select_commodity both get one.
    target.llSelectCommodity2 = Utils.findRequiredViewAsType(source, R.id.ll_select_commodity2, "field 'llSelectCommodity2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_commodity, "field 'rlSelectCommodity' and method 'onViewClicked'");
    target.rlSelectCommodity = Utils.castView(view, R.id.rl_select_commodity, "field 'rlSelectCommodity'", RelativeLayout.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
    // rl_select_customer is another customer entry that calls onViewClicked, alongside
    // ll_select_customer and ll_select_customer2.
    view = Utils.findRequiredView(source, R.id.rl_select_customer, "field 'rlSelectCustomer' and method 'onViewClicked'");
    target.rlSelectCustomer = Utils.castView(view, R.id.rl_select_customer, "field 'rlSelectCustomer'", RelativeLayout.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBkfpTip = Utils.findRequiredViewAsType(source, R.id.tv_bkfp_tip, "field 'tvBkfpTip'", TextView.class);
    target.tvZzsTip = Utils.findRequiredViewAsType(source, R.id.tv_zzs_tip, "field 'tvZzsTip'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Bound as EditText despite the tv prefix, as are tv_receive_phone, tv_receive_address and
    // tv_sendno. The matching field in FragmentNewOrder must be EditText or a supertype for this
    // assignment to compile.
    target.tvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'tvReceivePerson'", EditText.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", EditText.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", EditText.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // bt_confirm_order is cast to Button and routed to the same onViewClicked as the layout rows.
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
    target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nest_scroll must be the support library's NestedScrollView, not the framework ScrollView.
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    // rl_sendname is clickable, while the nearby rl_sendno is only looked up.
    view = Utils.findRequiredView(source, R.id.rl_sendname, "field 'rlSendname' and method 'onViewClicked'");
    target.rlSendname = Utils.castView(view, R.id.rl_sendname, "field 'rlSendname'", RelativeLayout.class);
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendname = Utils.findRequiredViewAsType(source, R.id.tv_sendname, "field 'tvSendname'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    target.rlSendno = Utils.findRequiredViewAsType(source, R.id.rl_sendno, "field 'rlSendno'", RelativeLayout.class);
    target.tvSendno = Utils.findRequiredViewAsType(source, R.id.tv_sendno, "field 'tvSendno'", EditText.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    target.ivArrow10 = Utils.findRequiredViewAsType(source, R.id.iv_arrow10, "field 'ivArrow10'", ImageView.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
  }

  /**
   * Any subclass that overrides unbind must call this one, because only this method detaches the
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below, since this.target
    // is nulled first to mark the binding as released.
    FragmentNewOrder target = this.target;
    // A repeated unbind throws here, before touching any view, so listeners are never detached
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment drop its references to views of the destroyed
    // layout. It does not touch the listeners, which still point at target.
    target.llNormalInvoice = null;
    target.llElectronicInvoice = null;
    target.ibNormalInvoice = null;
    target.ibElectronicInvoice = null;
    target.llProprietaryInvoice = null;
    target.ibProprietaryInvoice = null;
    target.llSelectCustomer = null;
    target.llSelectCustomer2 = null;
    target.llSelectContacts = null;
    target.tvSelectContacts = null;
    target.llSelectContacts2 = null;
    target.llSelectCommodity = null;
    target.recycleCommodity = null;
    target.ivCustomerIcon = null;
    target.ivCompanyLogo = null;
    target.tvTaxName = null;
    target.tvTaxNum = null;
    target.ivContactsIcon = null;
    target.tvContactsName = null;
    target.tvContactsPhone = null;
    target.ivCommodityIcon = null;
    target.llSelectCommodity2 = null;
    target.rlSelectCommodity = null;
    target.tvTotal = null;
    target.tvPrices = null;
    target.rlSelectCustomer = null;
    target.tvBkfpTip = null;
    target.tvZzsTip = null;
    target.tvTotalPrice = null;
    target.textView = null;
    target.tvReceivePerson = null;
    target.tvReceivePhone = null;
    target.tvReceiveAddress = null;
    target.rlBottom = null;
    target.flContent = null;
    target.btConfirmOrder = null;
    target.nestScroll = null;
    target.llView = null;
    target.rlSendname = null;
    target.tvSendname = null;
    target.ivArrow1 = null;
    target.rlSendno = null;
    target.tvSendno = null;
    target.ivArrow2 = null;
    target.ivArrow3 = null;
    target.ivArrow10 = null;
    target.llExpress = null;
    target.llInvoice = null;
    target.llReceive = null;

    // The listeners are removed through the binder's own references because the fragment's fields
    // were nulled above. Skipping this would leave each view holding a listener that captured the
    // fragment.
    view2131297477.setOnClickListener(null);
    // Nulling the reference after clearing its listener keeps this binder from holding the old
    // view; the same two steps repeat for each of the twelve views.
    view2131297477 = null;
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
  }
}
