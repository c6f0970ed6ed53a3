/*
 * Binds an activity's view fields and click handlers to views found under a root view, and later
 * undoes that binding. The constructor looks up each view by resource id, casts it to the field's
 * declared type and stores it in the activity. Nine of those views also get a debounced click
 * listener that forwards to the activity's single onViewClicked method. Those nine views are kept
 * in private fields so unbind can detach their listeners. unbind nulls every field the constructor
 * assigned and works once per binding; a second call throws.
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

public class AddCustomerVisit2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how unbind detects that it has already
   * run.
   */
  private AddCustomerVisit2Activity target;

  /**
   * Each field ending in ClickView holds the raw view that was given a listener. It is kept apart
   * from the activity's own field so unbind can still reach the view after the activity field has
   * been set to null.
   */
  private View llSelectCustomerClickView;

  private View rlSelectCustomerClickView;

  private View llSelectCustomer2ClickView;

  private View llSelectContactsClickView;

  private View llSelectContacts2ClickView;

  private View rlMeetdateClickView;

  private View rlMeettimeClickView;

  private View rlLinkmanClickView;

  private View btConfirmOrderClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window; the content view must already be set or the required lookups find nothing and
   * throw.
   */
  @UiThread
  public AddCustomerVisit2Activity_ViewBinding(AddCustomerVisit2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root whose descendants are searched for every id below; target receives the
   * found views and the click callbacks.
   */
  @UiThread
  public AddCustomerVisit2Activity_ViewBinding(final AddCustomerVisit2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view with this id exists under source or if it is not of
    // the given class; the quoted text only names the field in that error message.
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
    // Click targets are fetched untyped first so the same reference can be cast into the activity
    // field, kept for unbind and given a listener; the description names both the field and the
    // method because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'llSelectCustomer' and method 'onViewClicked'");
    target.llSelectCustomer = Utils.castView(view, R.id.ll_select_customer, "field 'llSelectCustomer'", LinearLayout.class);
    llSelectCustomerClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine click targets call the same method, so the activity has to tell them apart from
        // clickedView.
        target.onViewClicked(clickedView);
      }
    });
    target.ivCustomerIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_icon, "field 'ivCustomerIcon'", ImageView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_customer, "field 'rlSelectCustomer' and method 'onViewClicked'");
    target.rlSelectCustomer = Utils.castView(view, R.id.rl_select_customer, "field 'rlSelectCustomer'", RelativeLayout.class);
    rlSelectCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_tax_name, "field 'tvTaxName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_customer2, "field 'llSelectCustomer2' and method 'onViewClicked'");
    target.llSelectCustomer2 = Utils.castView(view, R.id.ll_select_customer2, "field 'llSelectCustomer2'", LinearLayout.class);
    llSelectCustomer2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSelectContacts = Utils.findRequiredViewAsType(source, R.id.tv_select_contacts, "field 'tvSelectContacts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_contacts, "field 'llSelectContacts' and method 'onViewClicked'");
    target.llSelectContacts = Utils.castView(view, R.id.ll_select_contacts, "field 'llSelectContacts'", LinearLayout.class);
    llSelectContactsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivContactsIcon = Utils.findRequiredViewAsType(source, R.id.iv_contacts_icon, "field 'ivContactsIcon'", ImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_contacts2, "field 'llSelectContacts2' and method 'onViewClicked'");
    // Cast to RelativeLayout: the class passed here must match both the field's declared type and
    // the view's real class in the layout, so changing only one of them makes binding throw at
    // startup.
    target.llSelectContacts2 = Utils.castView(view, R.id.ll_select_contacts2, "field 'llSelectContacts2'", RelativeLayout.class);
    llSelectContacts2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Date and time rows follow the same pattern: a text field and an arrow image bound plainly,
    // then the row container bound with a click listener.
    target.tvMeetdate = Utils.findRequiredViewAsType(source, R.id.tv_meetdate, "field 'tvMeetdate'", TextView.class);
    target.ivArrow11 = Utils.findRequiredViewAsType(source, R.id.iv_arrow11, "field 'ivArrow11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_meetdate, "field 'rlMeetdate' and method 'onViewClicked'");
    target.rlMeetdate = Utils.castView(view, R.id.rl_meetdate, "field 'rlMeetdate'", RelativeLayout.class);
    rlMeetdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMeettime = Utils.findRequiredViewAsType(source, R.id.tv_meettime, "field 'tvMeettime'", TextView.class);
    target.ivArrow22 = Utils.findRequiredViewAsType(source, R.id.iv_arrow22, "field 'ivArrow22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_meettime, "field 'rlMeettime' and method 'onViewClicked'");
    target.rlMeettime = Utils.castView(view, R.id.rl_meettime, "field 'rlMeettime'", RelativeLayout.class);
    rlMeettimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    // The linkman row is clickable, while the phone and address rows bound after it get no
    // listener and are only stored.
    view = Utils.findRequiredView(source, R.id.rl_linkman, "field 'rlLinkman' and method 'onViewClicked'");
    target.rlLinkman = Utils.castView(view, R.id.rl_linkman, "field 'rlLinkman'", RelativeLayout.class);
    rlLinkmanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
    target.rlLinkmanphone = Utils.findRequiredViewAsType(source, R.id.rl_linkmanphone, "field 'rlLinkmanphone'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    // Cast to LinearLayout; the same rule applies, the cast class must agree with the layout and
    // the field type.
    target.rlMeet = Utils.findRequiredViewAsType(source, R.id.rl_meet, "field 'rlMeet'", LinearLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    // The confirm button is the last of the nine click targets; its taps reach the same
    // onViewClicked as the selection rows.
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
    target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    btConfirmOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last three views are bound without listeners, so unbind only has to null them.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReSelect = Utils.findRequiredViewAsType(source, R.id.tv_re_select, "field 'tvReSelect'", TextView.class);
    target.ivArrow244 = Utils.findRequiredViewAsType(source, R.id.iv_arrow244, "field 'ivArrow244'", ImageView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version, or the fields and
   * listeners handled here stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before any other work, so the binding is marked
    // spent even if a later step throws, and a repeat call hits the guard.
    AddCustomerVisit2Activity target = this.target;
    // A second unbind, or unbind on a binding whose target was already cleared, fails here instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views can be
    // collected even while the activity object itself is still referenced.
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

    // Listeners are removed through the stored views because the activity fields are already null;
    // each anonymous listener captured target, so clearing it breaks the link from the view back
    // to the activity.
    llSelectCustomerClickView.setOnClickListener(null);
    // The stored view reference is dropped only after its listener is removed, since the listener
    // cannot be cleared once the reference is gone.
    llSelectCustomerClickView = null;
    rlSelectCustomerClickView.setOnClickListener(null);
    rlSelectCustomerClickView = null;
    llSelectCustomer2ClickView.setOnClickListener(null);
    llSelectCustomer2ClickView = null;
    llSelectContactsClickView.setOnClickListener(null);
    llSelectContactsClickView = null;
    llSelectContacts2ClickView.setOnClickListener(null);
    llSelectContacts2ClickView = null;
    rlMeetdateClickView.setOnClickListener(null);
    rlMeetdateClickView = null;
    rlMeettimeClickView.setOnClickListener(null);
    rlMeettimeClickView = null;
    rlLinkmanClickView.setOnClickListener(null);
    rlLinkmanClickView = null;
    // The confirm button is cleared last; after this, nothing in this binding refers to the
    // activity or its views.
    btConfirmOrderClickView.setOnClickListener(null);
    btConfirmOrderClickView = null;
  }
}
