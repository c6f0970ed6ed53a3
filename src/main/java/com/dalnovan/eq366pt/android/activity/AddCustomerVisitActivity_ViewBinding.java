/*
 * Wires the views of AddCustomerVisitActivity's layout into the activity's fields and routes their
 * clicks back to it, in the Butter Knife binding style. Constructing the binding looks up each id
 * under a root view, casts it to the field's declared type and stores it on the activity. Nine of
 * those views also get a click listener that forwards to the activity's single onViewClicked
 * method. The binding keeps its own references to those nine views so that unbind can later detach
 * their listeners and clear every field it set.
 */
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

/**
 * Each instance binds exactly one activity. It stays usable until unbind is called once, after
 * which it holds no references to the activity or its views.
 */
public class AddCustomerVisitActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how unbind detects a second
   * call.
   */
  private AddCustomerVisitActivity target;

  /**
   * The raw views that received click listeners are held here, apart from the activity's typed
   * fields, because unbind nulls those fields before it clears the listeners.
   */
  private View llSelectCustomerView;

  private View rlSelectCustomerView;

  private View llSelectCustomer2View;

  private View llSelectContactsView;

  private View llSelectContacts2View;

  private View rlMeetdateView;

  private View rlMeettimeView;

  private View rlLinkmanView;

  private View btConfirmOrderView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public AddCustomerVisitActivity_ViewBinding(AddCustomerVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding happens in a fixed order of lookups. The first id that is missing, or that has the
   * wrong view type, ends construction with an exception, and any fields already assigned stay set
   * on the activity.
   */
  @UiThread
  public AddCustomerVisitActivity_ViewBinding(final AddCustomerVisitActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception instead of returning null. The quoted description
    // names the field, so the error message says which binding broke.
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
    // A clickable view is looked up as a plain View first and only then cast. This keeps the
    // uncast reference for the listener bookkeeping, and the description mentions both the field
    // and the method so that errors point at either use.
    view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'llSelectCustomer' and method 'onViewClicked'");
    target.llSelectCustomer = Utils.castView(view, R.id.ll_select_customer, "field 'llSelectCustomer'", LinearLayout.class);
    llSelectCustomerView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same handler with the clicked view. For example, tapping
        // rl_meetdate passes the view whose id is R.id.rl_meetdate, so onViewClicked must tell the
        // cases apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.ivCustomerIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_icon, "field 'ivCustomerIcon'", ImageView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_customer, "field 'rlSelectCustomer' and method 'onViewClicked'");
    target.rlSelectCustomer = Utils.castView(view, R.id.rl_select_customer, "field 'rlSelectCustomer'", RelativeLayout.class);
    rlSelectCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_tax_name, "field 'tvTaxName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_customer2, "field 'llSelectCustomer2' and method 'onViewClicked'");
    target.llSelectCustomer2 = Utils.castView(view, R.id.ll_select_customer2, "field 'llSelectCustomer2'", LinearLayout.class);
    llSelectCustomer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectContacts = Utils.findRequiredViewAsType(source, R.id.tv_select_contacts, "field 'tvSelectContacts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_contacts, "field 'llSelectContacts' and method 'onViewClicked'");
    target.llSelectContacts = Utils.castView(view, R.id.ll_select_contacts, "field 'llSelectContacts'", LinearLayout.class);
    llSelectContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivContactsIcon = Utils.findRequiredViewAsType(source, R.id.iv_contacts_icon, "field 'ivContactsIcon'", ImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_contacts2, "field 'llSelectContacts2' and method 'onViewClicked'");
    // The cast target is RelativeLayout, so the layout must declare ll_select_contacts2 as a
    // RelativeLayout or a subclass of it, whatever the field's prefix suggests.
    target.llSelectContacts2 = Utils.castView(view, R.id.ll_select_contacts2, "field 'llSelectContacts2'", RelativeLayout.class);
    llSelectContacts2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeetdate = Utils.findRequiredViewAsType(source, R.id.tv_meetdate, "field 'tvMeetdate'", TextView.class);
    target.ivArrow11 = Utils.findRequiredViewAsType(source, R.id.iv_arrow11, "field 'ivArrow11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_meetdate, "field 'rlMeetdate' and method 'onViewClicked'");
    target.rlMeetdate = Utils.castView(view, R.id.rl_meetdate, "field 'rlMeetdate'", RelativeLayout.class);
    rlMeetdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeettime = Utils.findRequiredViewAsType(source, R.id.tv_meettime, "field 'tvMeettime'", TextView.class);
    target.ivArrow22 = Utils.findRequiredViewAsType(source, R.id.iv_arrow22, "field 'ivArrow22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_meettime, "field 'rlMeettime' and method 'onViewClicked'");
    target.rlMeettime = Utils.castView(view, R.id.rl_meettime, "field 'rlMeettime'", RelativeLayout.class);
    rlMeettimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_linkman, "field 'rlLinkman' and method 'onViewClicked'");
    target.rlLinkman = Utils.castView(view, R.id.rl_linkman, "field 'rlLinkman'", RelativeLayout.class);
    rlLinkmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
    target.rlLinkmanphone = Utils.findRequiredViewAsType(source, R.id.rl_linkmanphone, "field 'rlLinkmanphone'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    // The type check here expects a LinearLayout for rl_meet, so changing that element's type in
    // the layout requires changing the field's type as well.
    target.rlMeet = Utils.findRequiredViewAsType(source, R.id.rl_meet, "field 'rlMeet'", LinearLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    // The confirm button is wired exactly like the row containers, so its taps also arrive at
    // onViewClicked rather than at a dedicated handler.
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
    target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    btConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound for the activity to update but get no listeners, so unbind only
    // nulls them.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReSelect = Utils.findRequiredViewAsType(source, R.id.tv_re_select, "field 'tvReSelect'", TextView.class);
    target.ivArrow244 = Utils.findRequiredViewAsType(source, R.id.iv_arrow244, "field 'ivArrow244'", ImageView.class);
  }

  /**
   * Releases everything the constructor set. A subclass that overrides this must still call it,
   * and calling it a second time throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCustomerVisitActivity target = this.target;
    // The guard makes a repeated unbind fail loudly instead of silently clearing fields on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that even if a later step throws, the binding is already
    // marked as released.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so a retained
    // activity does not keep the view tree reachable. Any code in the activity that touches these
    // fields after unbind will see null.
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
    target.rlMeet = null;
    target.edContent = null;
    target.btConfirmOrder = null;
    target.tvStatus = null;
    target.tvReSelect = null;
    target.ivArrow244 = null;

    // Each listener captures the activity, so it is detached from the saved view before that view
    // reference is dropped. This relies on the constructor having filled all nine saved views,
    // which a successful construction guarantees.
    llSelectCustomerView.setOnClickListener(null);
    llSelectCustomerView = null;
    rlSelectCustomerView.setOnClickListener(null);
    rlSelectCustomerView = null;
    llSelectCustomer2View.setOnClickListener(null);
    llSelectCustomer2View = null;
    llSelectContactsView.setOnClickListener(null);
    llSelectContactsView = null;
    llSelectContacts2View.setOnClickListener(null);
    llSelectContacts2View = null;
    rlMeetdateView.setOnClickListener(null);
    rlMeetdateView = null;
    rlMeettimeView.setOnClickListener(null);
    rlMeettimeView = null;
    rlLinkmanView.setOnClickListener(null);
    rlLinkmanView = null;
    // The confirm button is released last, in the same set-listener-to-null-then-drop pattern as
    // the other eight.
    btConfirmOrderView.setOnClickListener(null);
    btConfirmOrderView = null;
  }
}
