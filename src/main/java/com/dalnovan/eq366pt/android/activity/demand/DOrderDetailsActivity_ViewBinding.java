/*
 * Connects a DOrderDetailsActivity to the views of its layout and later releases them. The
 * constructor looks up each view by resource id under one root view, casts it to the field's
 * declared widget type and assigns it straight into the activity's fields. It fails fast with an
 * exception that names the field if a view is absent or of the wrong type. Seven of those views
 * also get a debounced click listener that forwards to the activity's single onViewClicked method.
 * unbind reverses all of this once: it nulls every activity field and detaches the seven
 * listeners, and a second call throws.
 */
package com.dalnovan.eq366pt.android.activity.demand;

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

/**
 * The Unbinder interface is what a caller keeps to release these bindings; one instance serves one
 * target and cannot be used again after unbind.
 */
public class DOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    private DOrderDetailsActivity target;

    /**
     * Holds the bt_no_pay view, the first of seven clickable views kept only so unbind can remove
     * their listeners; the other six are the child fields below, in binding order.
     */
    private View parent;

    /**
     * The bt_now_pay view.
     */
    private View child0;

    /**
     * The tv_modify_invoice view.
     */
    private View child1;

    /**
     * The tv_modify_logistics view.
     */
    private View child2;

    /**
     * The tv_invoice_details view.
     */
    private View child3;

    /**
     * The linear_company_name view.
     */
    private View child4;

    /**
     * The layout_invite_group view.
     */
    private View child5;

    /**
     * Binds against the activity window's decor view, so an id anywhere under the whole window can
     * be found. Call it only after the content view has been set; otherwise the first lookup finds
     * nothing and throws IllegalStateException.
     */
    @UiThread
    public DOrderDetailsActivity_ViewBinding(DOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DOrderDetailsActivity_ViewBinding(final DOrderDetailsActivity target, View source) {
        // Stored first so unbind can later reach the same activity.
        this.target = target;

        // Each findRequiredViewAsType call runs findViewById on source and casts the result. A
        // missing id or a view of another class throws, and the quoted string names the field in
        // that message. For example, a layout without ib_back fails on this line before any later
        // field is set.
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
        target.tvChangeStateContent = Utils.findRequiredViewAsType(source, R.id.tv_change_state_content, "field 'tvChangeStateContent'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
        target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvCompanyName2 = Utils.findRequiredViewAsType(source, R.id.tv_company_name2, "field 'tvCompanyName2'", TextView.class);
        target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvCommodityNum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'tvCommodityNum'", TextView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
        target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
        // Views that also take a click are found and cast in two steps, because the uncast View is
        // needed again for the listener and for the parent or child field.
        View view;
        // The description names both the field and the handler method, so a failure message says
        // what depended on this view.
        view = Utils.findRequiredView(source, R.id.bt_no_pay, "field 'btNoPay' and method 'onViewClicked'");
        target.btNoPay = Utils.castView(view, R.id.bt_no_pay, "field 'btNoPay'", Button.class);
        // Kept so unbind can detach this listener.
        parent = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still waiting to be re-enabled on the main thread. A quick double tap on a pay button
        // therefore does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method with the clicked view, so onViewClicked
                // must tell them apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_now_pay, "field 'btNowPay' and method 'onViewClicked'");
        target.btNowPay = Utils.castView(view, R.id.bt_now_pay, "field 'btNowPay'", Button.class);
        // bt_now_pay shares one handler with bt_no_pay; what each press does is decided in the
        // activity by the view's id.
        child0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView is only located here; nothing in this class gives it a layout manager
        // or an adapter.
        target.recycleCommoditiesList = Utils.findRequiredViewAsType(source, R.id.recycle_commodities_list, "field 'recycleCommoditiesList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_modify_invoice, "field 'tvModifyInvoice' and method 'onViewClicked'");
        target.tvModifyInvoice = Utils.castView(view, R.id.tv_modify_invoice, "field 'tvModifyInvoice'", TextView.class);
        child1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_logistics, "field 'tvModifyLogistics' and method 'onViewClicked'");
        target.tvModifyLogistics = Utils.castView(view, R.id.tv_modify_logistics, "field 'tvModifyLogistics'", TextView.class);
        child2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTimeRegoods = Utils.findRequiredViewAsType(source, R.id.tv_time_regoods, "field 'tvTimeRegoods'", TextView.class);
        target.tvRejectcontent = Utils.findRequiredViewAsType(source, R.id.tv_rejectcontent, "field 'tvRejectcontent'", TextView.class);
        target.llRejectcontent = Utils.findRequiredViewAsType(source, R.id.ll_rejectcontent, "field 'llRejectcontent'", LinearLayout.class);
        target.llOrderopt = Utils.findRequiredViewAsType(source, R.id.ll_orderopt, "field 'llOrderopt'", LinearLayout.class);
        target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
        target.tvPayFun = Utils.findRequiredViewAsType(source, R.id.tv_pay_fun, "field 'tvPayFun'", TextView.class);
        target.tvPayContent = Utils.findRequiredViewAsType(source, R.id.tv_pay_content, "field 'tvPayContent'", TextView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvRejReason = Utils.findRequiredViewAsType(source, R.id.tv_rej_reason, "field 'tvRejReason'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
        target.shperson = Utils.findRequiredViewAsType(source, R.id.shperson, "field 'shperson'", LinearLayout.class);
        target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
        target.rlModifyLogistics = Utils.findRequiredViewAsType(source, R.id.rl_modify_logistics, "field 'rlModifyLogistics'", RelativeLayout.class);
        target.rlSignUp = Utils.findRequiredViewAsType(source, R.id.rl_sign_up, "field 'rlSignUp'", RelativeLayout.class);
        target.tvSignUpName = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_name, "field 'tvSignUpName'", TextView.class);
        target.tvSignOutPhone = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_phone, "field 'tvSignOutPhone'", TextView.class);
        target.tvSignOutNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_num, "field 'tvSignOutNum'", TextView.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
        target.tvCourseLine = Utils.findRequiredViewAsType(source, R.id.tv_course_line, "field 'tvCourseLine'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_invoice_details, "field 'tvInvoiceDetails' and method 'onViewClicked'");
        target.tvInvoiceDetails = Utils.castView(view, R.id.tv_invoice_details, "field 'tvInvoiceDetails'", TextView.class);
        child3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
        target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
        target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
        target.llModifyLogistics = Utils.findRequiredViewAsType(source, R.id.ll_modify_logistics, "field 'llModifyLogistics'", LinearLayout.class);
        target.tvOrderCAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_c_amount, "field 'tvOrderCAmount'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvIsSaleBlack = Utils.findRequiredViewAsType(source, R.id.tv_is_sale_black, "field 'tvIsSaleBlack'", TextView.class);
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
        target.tvAmountActually = Utils.findRequiredViewAsType(source, R.id.tv_amount_actually, "field 'tvAmountActually'", TextView.class);
        target.tvIsMinusBlack = Utils.findRequiredViewAsType(source, R.id.tv_is_minus_black, "field 'tvIsMinusBlack'", TextView.class);
        target.tv_is_eCoinBlack = Utils.findRequiredViewAsType(source, R.id.tv_is_eCoin_black, "field 'tv_is_eCoinBlack'", TextView.class);
        target.tv_ecoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_ecoin_price, "field 'tv_ecoinPrice'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        // Field names need not match the id: layout_details_group fills mLayoutGroup, because the
        // id argument, not the field name, drives the lookup.
        target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_details_group, "field 'mLayoutGroup'", LinearLayout.class);
        target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_details_group, "field 'mRvGroup'", RecyclerView.class);
        // This click target is a LinearLayout row rather than a button; any View accepts the same
        // listener.
        view = Utils.findRequiredView(source, R.id.linear_company_name, "field 'linearCompanyName' and method 'onViewClicked'");
        target.linearCompanyName = Utils.castView(view, R.id.linear_company_name, "field 'linearCompanyName'", LinearLayout.class);
        child4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_group_info, "field 'mTvGroupInfo'", TextView.class);
        target.mTvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'mTvPersonCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_invite_group, "field 'mLayoutInviteGroup' and method 'onViewClicked'");
        target.mLayoutInviteGroup = Utils.castView(view, R.id.layout_invite_group, "field 'mLayoutInviteGroup'", LinearLayout.class);
        child5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // If any of these last lookups throws, the earlier fields and listeners stay set on the
        // target, and no binding object is returned whose unbind could clear them.
        target.mLayoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_count_down, "field 'mLayoutCountDown'", LinearLayout.class);
        target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'mTvCountdownTime'", TextView.class);
        target.mLayoutPerson = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'mLayoutPerson'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DOrderDetailsActivity target = this.target;
        // A second unbind finds target null and throws, so teardown must call this exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views. After this, activity
        // code that reads one of these fields gets null instead of a view.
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
        target.tvChangeStateContent = null;
        target.tvOrderNum = null;
        target.tvOrdertime = null;
        target.ivCompanyLogo = null;
        target.tvCompanyName = null;
        target.tvTaxNum = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvCompanyName2 = null;
        target.ivAuthentic = null;
        target.tvTotalPrice = null;
        target.tvCommodityNum = null;
        target.flContent = null;
        target.tvLogisticsCompany = null;
        target.tvLogisticsNum = null;
        target.btNoPay = null;
        target.btNowPay = null;
        target.recycleCommoditiesList = null;
        target.tvModifyInvoice = null;
        target.tvModifyLogistics = null;
        target.tvTimeRegoods = null;
        target.tvRejectcontent = null;
        target.llRejectcontent = null;
        target.llOrderopt = null;
        target.tvPayState = null;
        target.tvPayFun = null;
        target.tvPayContent = null;
        target.llPay = null;
        target.ivShare = null;
        target.tvRejReason = null;
        target.rl = null;
        target.shperson = null;
        target.rlFilter = null;
        target.rlModifyLogistics = null;
        target.rlSignUp = null;
        target.tvSignUpName = null;
        target.tvSignOutPhone = null;
        target.tvSignOutNum = null;
        target.llSign = null;
        target.rlCourse = null;
        target.tvCourseLine = null;
        target.tvType = null;
        target.tvInvoiceDetails = null;
        target.tvInvoiceStatus = null;
        target.tvAskcommit = null;
        target.tvCourse = null;
        target.rlInvoice = null;
        target.llModifyLogistics = null;
        target.tvOrderCAmount = null;
        target.tvCouponPrice = null;
        target.tvIsSaleBlack = null;
        target.tvSalePrice = null;
        target.tvAmountActually = null;
        target.tvIsMinusBlack = null;
        target.tv_is_eCoinBlack = null;
        target.tv_ecoinPrice = null;
        target.tvDetail = null;
        target.mLayoutGroup = null;
        target.mRvGroup = null;
        target.linearCompanyName = null;
        target.mTvGroupInfo = null;
        target.mTvPersonCount = null;
        target.mLayoutInviteGroup = null;
        target.mLayoutCountDown = null;
        target.mTvCountdownTime = null;
        target.mLayoutPerson = null;

        // Removing the listeners drops each view's reference to its anonymous listener, which
        // holds the captured activity. These seven fields are non-null here because the
        // constructor either set them all or threw before returning.
        parent.setOnClickListener(null);
        // Cleared so this binding keeps no view reachable after unbind.
        parent = null;
        child0.setOnClickListener(null);
        child0 = null;
        child1.setOnClickListener(null);
        child1 = null;
        child2.setOnClickListener(null);
        child2 = null;
        child3.setOnClickListener(null);
        child3 = null;
        child4.setOnClickListener(null);
        child4 = null;
        child5.setOnClickListener(null);
        child5 = null;
    }
}
