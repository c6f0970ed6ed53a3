/*
 * Connects a FragmentMeetInstall to the views of its inflated layout and later undoes that link.
 * The constructor looks up each required view by resource id, checks its class and stores it in
 * the matching field on the fragment. Eight of those views also get a debounced click listener
 * that forwards to the fragment's single onViewClicked method. Those eight views are kept in this
 * object's own fields so that unbind can detach their listeners after it has nulled every view
 * field on the fragment. The constructor must run once the layout exists, and unbind may run only
 * once per instance.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

/**
 * Implements Butterknife's Unbinder so the owning code can hold this object and call unbind when
 * the fragment's views are torn down.
 */
public class FragmentMeetInstall_ViewBinding implements Unbinder {
    /**
     * Fragment being filled in. It is set in the constructor and cleared by unbind, where a null
     * value marks that the bindings are already gone.
     */
    private FragmentMeetInstall target;

    /**
     * Each of these fields holds a view that received a click listener. The fragment's own field
     * for that view is nulled in unbind before the listener is removed, so the view must be kept
     * here to stay reachable.
     */
    private View llSelectCommodityClick;
    private View llSelectCommodity2Click;
    private View llSelectCustomerClick;
    private View llSelectContactsClick;
    private View llSelectContacts2Click;
    private View rlMeetdateClick;
    private View rlMeettimeClick;
    private View btConfirmOrderClick;

    /**
     * Must be called on the main thread with a source view whose hierarchy already contains every
     * id used below. The first missing id or wrongly typed view aborts binding with an exception,
     * and any fields assigned before it stay set on the fragment.
     */
    @UiThread
    public FragmentMeetInstall_ViewBinding(final FragmentMeetInstall target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source. The description string
        // names both the field and the method, so the error message says which binding failed.
        view = Utils.findRequiredView(source, R.id.ll_select_commodity, "field 'llSelectCommodity' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws if it is another class,
        // so a layout that changes this container's type fails here rather than where the field is
        // used.
        target.llSelectCommodity = Utils.castView(view, R.id.ll_select_commodity, "field 'llSelectCommodity'", LinearLayout.class);
        llSelectCommodityClick = view;
        // The anonymous listener captures the final target parameter, not this.target, so it keeps
        // a reference to the fragment until unbind sets the listener to null.
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight clickable views call this same method, so the fragment must tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        // For views with no click handler, findRequiredViewAsType does the lookup and the type
        // check in one call, throwing on a missing id or a mismatched class.
        target.ivCommodityIcon = Utils.findRequiredViewAsType(source, R.id.iv_commodity_icon, "field 'ivCommodityIcon'", ImageView.class);
        target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
        target.rlSelectCommodity = Utils.findRequiredViewAsType(source, R.id.rl_select_commodity, "field 'rlSelectCommodity'", RelativeLayout.class);
        target.recycleCommodity = Utils.findRequiredViewAsType(source, R.id.recycle_commodity, "field 'recycleCommodity'", RecyclerView.class);
        target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_commodity2, "field 'llSelectCommodity2' and method 'onViewClicked'");
        target.llSelectCommodity2 = Utils.castView(view, R.id.ll_select_commodity2, "field 'llSelectCommodity2'", LinearLayout.class);
        llSelectCommodity2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'llSelectCustomer' and method 'onViewClicked'");
        target.llSelectCustomer = Utils.castView(view, R.id.ll_select_customer, "field 'llSelectCustomer'", LinearLayout.class);
        llSelectCustomerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCustomerIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_icon, "field 'ivCustomerIcon'", ImageView.class);
        target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
        target.rlSelectCustomer = Utils.findRequiredViewAsType(source, R.id.rl_select_customer, "field 'rlSelectCustomer'", RelativeLayout.class);
        target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
        target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_tax_name, "field 'tvTaxName'", TextView.class);
        target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
        target.llSelectCustomer2 = Utils.findRequiredViewAsType(source, R.id.ll_select_customer2, "field 'llSelectCustomer2'", LinearLayout.class);
        target.tvSelectContacts = Utils.findRequiredViewAsType(source, R.id.tv_select_contacts, "field 'tvSelectContacts'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_contacts, "field 'llSelectContacts' and method 'onViewClicked'");
        target.llSelectContacts = Utils.castView(view, R.id.ll_select_contacts, "field 'llSelectContacts'", LinearLayout.class);
        llSelectContactsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivContactsIcon = Utils.findRequiredViewAsType(source, R.id.iv_contacts_icon, "field 'ivContactsIcon'", ImageView.class);
        target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
        target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
        target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_contacts2, "field 'llSelectContacts2' and method 'onViewClicked'");
        // Unlike llSelectContacts, this clickable view is checked as a RelativeLayout, so the
        // fragment field must be declared with a type that accepts one.
        target.llSelectContacts2 = Utils.castView(view, R.id.ll_select_contacts2, "field 'llSelectContacts2'", RelativeLayout.class);
        llSelectContacts2Click = view;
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
        rlMeetdateClick = view;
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
        rlMeettimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
        target.rlLinkman = Utils.findRequiredViewAsType(source, R.id.rl_linkman, "field 'rlLinkman'", LinearLayout.class);
        target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
        target.rlLinkmanphone = Utils.findRequiredViewAsType(source, R.id.rl_linkmanphone, "field 'rlLinkmanphone'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", LinearLayout.class);
        target.rlMeet = Utils.findRequiredViewAsType(source, R.id.rl_meet, "field 'rlMeet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
        // The confirm control is bound as a Button, the only clickable view here that is not a
        // layout container.
        target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
        btConfirmOrderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        // edContent is the only view in this binding checked as EditText. The contact, phone and
        // address views above are bound as TextView.
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentMeetInstall target = this.target;
        // A second call finds target already null and throws, so callers must invoke unbind
        // exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy is used from here on, so the instance field can be cleared first and the
        // guard above trips on any later call.
        this.target = null;

        // Nulling every view field drops the fragment's references to the view hierarchy. After
        // this, fragment code that reads these fields gets null.
        target.llSelectCommodity = null;
        target.ivCommodityIcon = null;
        target.ivArrow3 = null;
        target.rlSelectCommodity = null;
        target.recycleCommodity = null;
        target.tvPrices = null;
        target.llSelectCommodity2 = null;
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
        target.btConfirmOrder = null;
        target.tvOrderNum = null;
        target.edContent = null;

        // Listeners are removed through the saved views rather than the fragment fields, which are
        // null by now. This also releases the fragment captured by each listener, and nulling the
        // click fields leaves this object holding no views.
        llSelectCommodityClick.setOnClickListener(null);
        llSelectCommodityClick = null;
        llSelectCommodity2Click.setOnClickListener(null);
        llSelectCommodity2Click = null;
        llSelectCustomerClick.setOnClickListener(null);
        llSelectCustomerClick = null;
        llSelectContactsClick.setOnClickListener(null);
        llSelectContactsClick = null;
        llSelectContacts2Click.setOnClickListener(null);
        llSelectContacts2Click = null;
        rlMeetdateClick.setOnClickListener(null);
        rlMeetdateClick = null;
        rlMeettimeClick.setOnClickListener(null);
        rlMeettimeClick = null;
        btConfirmOrderClick.setOnClickListener(null);
        btConfirmOrderClick = null;
    }
}
