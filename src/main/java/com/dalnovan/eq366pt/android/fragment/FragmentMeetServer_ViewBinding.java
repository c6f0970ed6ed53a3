/*
 * Binds a FragmentMeetServer to the views of its inflated layout and later releases them. It uses
 * the same lookup, type check and assignment pattern as the install fragment's binding, but with a
 * different view set. The constructor walks the layout ids in order and stores each found view in
 * the fragment field of the same role. Ten of the views get debounced click listeners, all
 * forwarding to the fragment's onViewClicked. Those ten views are also kept here so that unbind,
 * which must run only once, can remove their listeners after nulling every view field on the
 * fragment.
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
 * Unlike the install binding, this one also makes rlSelectCustomer and rlSelectCommodity
 * clickable, giving it ten click views instead of eight.
 */
public class FragmentMeetServer_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is the only state unbind checks.
     */
    private FragmentMeetServer target;

    /**
     * Holds each view that got a listener, in the same order as the listeners are removed in
     * unbind. A new clickable view needs a field here, a setOnClickListener in the constructor and
     * a matching removal below.
     */
    private View llSelectCustomerClick;
    private View rlSelectCustomerClick;
    private View llSelectContactsClick;
    private View llSelectContacts2Click;
    private View llSelectCommodityClick;
    private View rlSelectCommodityClick;
    private View llSelectCommodity2Click;
    private View rlMeetdateClick;
    private View rlMeettimeClick;
    private View btConfirmOrderClick;

    /**
     * Runs on the main thread, and source must already contain every id below. The first missing
     * or wrongly typed view throws, leaving the fragment partly bound.
     */
    @UiThread
    public FragmentMeetServer_ViewBinding(final FragmentMeetServer target, View source) {
        this.target = target;

        View view;
        // The description passed to findRequiredView names both the field and onViewClicked, so
        // the thrown message identifies which binding needs the view.
        view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'llSelectCustomer' and method 'onViewClicked'");
        target.llSelectCustomer = Utils.castView(view, R.id.ll_select_customer, "field 'llSelectCustomer'", LinearLayout.class);
        llSelectCustomerClick = view;
        // The listener captures the final target parameter and keeps the fragment reachable
        // through this view until unbind clears it. The debouncing base class ignores a click that
        // arrives before clicks are re-enabled on the main thread, so one tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten clickable views end in this one method, so onViewClicked has to branch
                // on the id of v.
                target.onViewClicked(v);
            }
        });
        target.ivCustomerIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_icon, "field 'ivCustomerIcon'", ImageView.class);
        target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
        // Here the container around the customer row is clickable as well as llSelectCustomer, so
        // a tap on either reaches onViewClicked, each with its own id.
        view = Utils.findRequiredView(source, R.id.rl_select_customer, "field 'rlSelectCustomer' and method 'onViewClicked'");
        target.rlSelectCustomer = Utils.castView(view, R.id.rl_select_customer, "field 'rlSelectCustomer'", RelativeLayout.class);
        rlSelectCustomerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // This clickable view is checked as a RelativeLayout, although the other contact row is a
        // LinearLayout, so the fragment field must accept a RelativeLayout.
        target.llSelectContacts2 = Utils.castView(view, R.id.ll_select_contacts2, "field 'llSelectContacts2'", RelativeLayout.class);
        llSelectContacts2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_commodity, "field 'llSelectCommodity' and method 'onViewClicked'");
        target.llSelectCommodity = Utils.castView(view, R.id.ll_select_commodity, "field 'llSelectCommodity'", LinearLayout.class);
        llSelectCommodityClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvOrderNum is looked up among the commodity views here. Lookups run in this order, so if
        // an earlier id is missing, binding stops before reaching it.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.ivCommodityIcon = Utils.findRequiredViewAsType(source, R.id.iv_commodity_icon, "field 'ivCommodityIcon'", ImageView.class);
        target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
        // The commodity row container is clickable here too, matching the customer row above.
        view = Utils.findRequiredView(source, R.id.rl_select_commodity, "field 'rlSelectCommodity' and method 'onViewClicked'");
        target.rlSelectCommodity = Utils.castView(view, R.id.rl_select_commodity, "field 'rlSelectCommodity'", RelativeLayout.class);
        rlSelectCommodityClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // tvLinkman, tvLinkphone and tvAddress are checked as EditText here, where the install
        // binding checks them as TextView. The fields on FragmentMeetServer must therefore accept
        // an EditText, and the layout must use editable views for these ids.
        target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", EditText.class);
        target.rlLinkman = Utils.findRequiredViewAsType(source, R.id.rl_linkman, "field 'rlLinkman'", LinearLayout.class);
        target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", EditText.class);
        target.rlLinkmanphone = Utils.findRequiredViewAsType(source, R.id.rl_linkmanphone, "field 'rlLinkmanphone'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", LinearLayout.class);
        target.rlMeet = Utils.findRequiredViewAsType(source, R.id.rl_meet, "field 'rlMeet'", LinearLayout.class);
        // edContent is bound before the confirm button here, and the final lookup is
        // btConfirmOrder, checked as a Button.
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
        target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
        btConfirmOrderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentMeetServer target = this.target;
        // Throws on a second call, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy serves the rest of the method, letting the field be cleared before
        // anything else runs.
        this.target = null;

        // Each view field on the fragment is set to null so it no longer holds the torn-down view
        // hierarchy. Fragment code that reads them afterwards sees null.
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
        target.llSelectCommodity = null;
        target.tvOrderNum = null;
        target.ivCommodityIcon = null;
        target.ivArrow3 = null;
        target.rlSelectCommodity = null;
        target.recycleCommodity = null;
        target.tvPrices = null;
        target.llSelectCommodity2 = null;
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

        // Removal goes through the saved click views because the fragment's fields were nulled
        // above. Setting each listener to null drops the captured fragment, and clearing the field
        // leaves this binding holding no views.
        llSelectCustomerClick.setOnClickListener(null);
        llSelectCustomerClick = null;
        rlSelectCustomerClick.setOnClickListener(null);
        rlSelectCustomerClick = null;
        llSelectContactsClick.setOnClickListener(null);
        llSelectContactsClick = null;
        llSelectContacts2Click.setOnClickListener(null);
        llSelectContacts2Click = null;
        llSelectCommodityClick.setOnClickListener(null);
        llSelectCommodityClick = null;
        rlSelectCommodityClick.setOnClickListener(null);
        rlSelectCommodityClick = null;
        llSelectCommodity2Click.setOnClickListener(null);
        llSelectCommodity2Click = null;
        rlMeetdateClick.setOnClickListener(null);
        rlMeetdateClick = null;
        rlMeettimeClick.setOnClickListener(null);
        rlMeettimeClick = null;
        btConfirmOrderClick.setOnClickListener(null);
        btConfirmOrderClick = null;
    }
}
