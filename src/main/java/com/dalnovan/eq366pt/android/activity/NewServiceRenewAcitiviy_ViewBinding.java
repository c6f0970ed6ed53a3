/*
 * Binds the views of an order renewal screen's layout into fields of NewServiceRenewAcitiviy and
 * connects five clickable views to the activity's single onViewClicked handler. The constructor
 * looks up each view by resource id, throwing at once if a required view is missing or has the
 * wrong type. It keeps the five clickable views in its own fields so that unbind can detach their
 * listeners. unbind undoes the work: it may run only once, and afterwards every bound field on the
 * activity is null.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class NewServiceRenewAcitiviy_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null marks the binding
   * as already cleared.
   */
  private NewServiceRenewAcitiviy target;

  /**
   * These five fields hold the clickable views, separate from the activity's typed fields, so
   * unbind can still reach them and remove their listeners after nulling the activity's
   * references.
   */
  private View llSelectContacts2View;
  private View llElectronicInvoiceView;
  private View llNormalInvoiceView;
  private View llProprietaryInvoiceView;
  private View btConfirmOrderView;

  @UiThread
  public NewServiceRenewAcitiviy_ViewBinding(NewServiceRenewAcitiviy target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched; the content view must already be set, or the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewServiceRenewAcitiviy_ViewBinding(final NewServiceRenewAcitiviy target, View source) {
    this.target = target;

    // Temporary holder reused for each clickable view while it is cast and given a listener.
    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view is not of the given class, so a layout change fails here rather than as a later null
    // dereference.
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
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.ivContactsIcon = Utils.findRequiredViewAsType(source, R.id.iv_contacts_icon, "field 'ivContactsIcon'", ImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    // Clickable views are first found as plain View and then cast, so one instance serves as both
    // the typed field and the listener host; the description names the field and the method so a
    // lookup failure points to both.
    view = Utils.findRequiredView(source, R.id.ll_select_contacts2, "field 'llSelectContacts2' and method 'onViewClicked'");
    target.llSelectContacts2 = Utils.castView(view, R.id.ll_select_contacts2, "field 'llSelectContacts2'", RelativeLayout.class);
    llSelectContacts2View = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's re-enable
    // has run on the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.ibElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.ib_electronic_invoice, "field 'ibElectronicInvoice'", ImageButton.class);
    // Same find, cast, store and listen steps as the contacts row, here for the electronic invoice
    // option.
    view = Utils.findRequiredView(source, R.id.ll_electronic_invoice, "field 'llElectronicInvoice' and method 'onViewClicked'");
    target.llElectronicInvoice = Utils.castView(view, R.id.ll_electronic_invoice, "field 'llElectronicInvoice'", LinearLayout.class);
    llElectronicInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibNormalInvoice = Utils.findRequiredViewAsType(source, R.id.ib_normal_invoice, "field 'ibNormalInvoice'", ImageButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Normal invoice option; the plain ImageButton and TextView bound just above get no listener,
    // so only the enclosing row reacts to taps.
    view = Utils.findRequiredView(source, R.id.ll_normal_invoice, "field 'llNormalInvoice' and method 'onViewClicked'");
    target.llNormalInvoice = Utils.castView(view, R.id.ll_normal_invoice, "field 'llNormalInvoice'", LinearLayout.class);
    llNormalInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibProprietaryInvoice = Utils.findRequiredViewAsType(source, R.id.ib_proprietary_invoice, "field 'ibProprietaryInvoice'", ImageButton.class);
    // Proprietary invoice option, wired in the same way as the other two invoice rows.
    view = Utils.findRequiredView(source, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice' and method 'onViewClicked'");
    target.llProprietaryInvoice = Utils.castView(view, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice'", LinearLayout.class);
    llProprietaryInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Confirm button; it is the last view that gets a listener, and it also reports through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
    target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    btConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCommodityIcon = Utils.findRequiredViewAsType(source, R.id.iv_commodity_icon, "field 'ivCommodityIcon'", ImageView.class);
    target.rlSelectCommodity = Utils.findRequiredViewAsType(source, R.id.rl_select_commodity, "field 'rlSelectCommodity'", RelativeLayout.class);
    target.llSelectCommodity2 = Utils.findRequiredViewAsType(source, R.id.ll_select_commodity2, "field 'llSelectCommodity2'", LinearLayout.class);
    target.ryGood = Utils.findRequiredViewAsType(source, R.id.ry_good, "field 'ryGood'", RecyclerView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
    target.tvToptotal = Utils.findRequiredViewAsType(source, R.id.tv_toptotal, "field 'tvToptotal'", TextView.class);
    // Last bound field; unbind must null every field set in this constructor, so a view added here
    // needs a matching line there.
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  /**
   * Callers must run this on the UI thread, typically when the activity is destroyed; subclasses
   * overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewServiceRenewAcitiviy target = this.target;
    // A second call throws instead of doing nothing, so a double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above catches any later call.
    this.target = null;

    // Releases the activity's references to the views; code touching these fields after unbind
    // gets a null dereference.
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
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.ivAuthentic = null;
    target.ivContactsIcon = null;
    target.ivArrow2 = null;
    target.tvContactsPhone = null;
    target.tvContactsName = null;
    target.llSelectContacts2 = null;
    target.ibElectronicInvoice = null;
    target.llElectronicInvoice = null;
    target.ibNormalInvoice = null;
    target.textView = null;
    target.llNormalInvoice = null;
    target.ibProprietaryInvoice = null;
    target.llProprietaryInvoice = null;
    target.flContent = null;
    target.llInvoice = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.btConfirmOrder = null;
    target.ivCommodityIcon = null;
    target.rlSelectCommodity = null;
    target.llSelectCommodity2 = null;
    target.ryGood = null;
    target.tvTaxNum = null;
    target.tvPrices = null;
    target.tvToptotal = null;
    target.llView = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target, so the views no longer keep the activity reachable.
    llSelectContacts2View.setOnClickListener(null);
    llSelectContacts2View = null;
    llElectronicInvoiceView.setOnClickListener(null);
    llElectronicInvoiceView = null;
    llNormalInvoiceView.setOnClickListener(null);
    llNormalInvoiceView = null;
    llProprietaryInvoiceView.setOnClickListener(null);
    llProprietaryInvoiceView = null;
    btConfirmOrderView.setOnClickListener(null);
    btConfirmOrderView = null;
  }
}
