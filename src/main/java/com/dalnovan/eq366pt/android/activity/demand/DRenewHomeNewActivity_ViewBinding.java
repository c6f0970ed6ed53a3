/*
 * Connects a DRenewHomeNewActivity to the views of its layout, and later releases them. The
 * constructor looks up each view by resource id under a root view, checks the view's class, and
 * writes it into a field of the activity. Eleven of those views also get a debounced click
 * listener that forwards every tap to the activity's single onViewClicked method. The binding
 * keeps its own references to those eleven views so that unbind can detach their listeners. unbind
 * may run only once, after construction succeeded, and it nulls every activity field the
 * constructor filled.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.zenteDor.widget.button.SwitchButton;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

/**
 * Implements Unbinder so that whoever holds this object can release all the view references
 * through one unbind call, without knowing the field list.
 */
public class DRenewHomeNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value marks the bindings as
   * gone, and unbind uses that to reject a second call.
   */
  private DRenewHomeNewActivity target;

  /**
   * These View fields hold the clickable views apart from the activity's typed fields. unbind
   * nulls the activity fields first and can still reach these views afterwards to remove their
   * listeners. Each one is non-null from construction until unbind.
   */
  private View llSelectRenewCompanyView;
  private View rlSelectRenewCompany2View;
  private View ivAddCountView;
  private View ivSubductionView;
  private View llNormalInvoiceView;
  private View rlInvoiceTypeView;
  private View rlCouponSelectView;
  private View llElectronicInvoiceView;
  private View llProprietaryInvoiceView;
  private View btConfirmOrderView;
  private View tvPhoneView;

  /**
   * Binds against the activity's whole window, because the decor view is the root of everything
   * placed in it. This must run after the activity's content view is set; before that, the first
   * required lookup below finds nothing and throws.
   */
  @UiThread
  public DRenewHomeNewActivity_ViewBinding(DRenewHomeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so all ids below must exist somewhere under it. Each
   * lookup throws if its view is missing or has the wrong class. Construction therefore either
   * fills every activity field or ends with an exception.
   */
  @UiThread
  public DRenewHomeNewActivity_ViewBinding(final DRenewHomeNewActivity target, View source) {
    // Stored before any lookup. If a lookup below throws, the exception leaves the constructor, so
    // no caller ever holds a half-built binding that unbind would then dereference.
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the raw View so that the same
    // object can be cast into the activity field, kept in a binding field, and given a listener.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // The quoted text is used only to name the field in the exception raised when the view is
    // missing or has another type. These assignments reach the activity's fields directly, so
    // those fields cannot be private in DRenewHomeNewActivity, which shares this package.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The class argument must match the widget the layout declares, not the id's prefix. rl_filter
    // is checked as a LinearLayout here, so changing that layout element's type means changing
    // this argument and the activity field together.
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // Clickable views are found first and cast second, because the uncast View is also needed for
    // the listener and the binding field. The description names both the field and onViewClicked,
    // so a missing id reports both bindings at once.
    view = Utils.findRequiredView(source, R.id.ll_select_renew_company, "field 'llSelectRenewCompany' and method 'onViewClicked'");
    target.llSelectRenewCompany = Utils.castView(view, R.id.ll_select_renew_company, "field 'llSelectRenewCompany'", LinearLayout.class);
    llSelectRenewCompanyView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has re-enabled
    // clicking after the previous debounced click. A fast double tap therefore runs onViewClicked
    // once. The disabled state is shared by all such listeners, so a tap on one of these views
    // also blocks a near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same activity method and passes the tapped view.
        // onViewClicked must therefore tell the views apart by the argument, for example by its
        // id.
        target.onViewClicked(p0);
      }
    });
    target.ivCustomerIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_icon, "field 'ivCustomerIcon'", ImageView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_renew_company2, "field 'rlSelectRenewCompany2' and method 'onViewClicked'");
    target.rlSelectRenewCompany2 = Utils.castView(view, R.id.rl_select_renew_company2, "field 'rlSelectRenewCompany2'", RelativeLayout.class);
    rlSelectRenewCompany2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", RoundImageView.class);
    target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_tax_name, "field 'tvTaxName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    // ll_select_renew_company2 is a different id from rl_select_renew_company2 above. Only the
    // RelativeLayout gets a listener; this LinearLayout is bound as a plain field.
    target.llSelectRenewCompany2 = Utils.findRequiredViewAsType(source, R.id.ll_select_renew_company2, "field 'llSelectRenewCompany2'", LinearLayout.class);
    target.ivCommodityIcon = Utils.findRequiredViewAsType(source, R.id.iv_commodity_icon, "field 'ivCommodityIcon'", ImageView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    target.rlSelectCommodity = Utils.findRequiredViewAsType(source, R.id.rl_select_commodity, "field 'rlSelectCommodity'", RelativeLayout.class);
    target.tvRenewCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_renew_company_name, "field 'tvRenewCompanyName'", TextView.class);
    target.ivCommoditiesIcon = Utils.findRequiredViewAsType(source, R.id.iv_commodities_icon, "field 'ivCommoditiesIcon'", RoundImageView.class);
    target.tvCommoditiesName = Utils.findRequiredViewAsType(source, R.id.tv_commodities_name, "field 'tvCommoditiesName'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.llEdit3 = Utils.findRequiredViewAsType(source, R.id.ll_edit3, "field 'llEdit3'", LinearLayout.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_count, "field 'ivAddCount' and method 'onViewClicked'");
    target.ivAddCount = Utils.castView(view, R.id.iv_add_count, "field 'ivAddCount'", ImageView.class);
    ivAddCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCount sits between the two count buttons but is bound only as a field. Both ivAddCount and
    // ivSubduction send their taps to the same onViewClicked.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_subduction, "field 'ivSubduction' and method 'onViewClicked'");
    target.ivSubduction = Utils.castView(view, R.id.iv_subduction, "field 'ivSubduction'", ImageView.class);
    ivSubductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivLineShort = Utils.findRequiredViewAsType(source, R.id.iv_line_short, "field 'ivLineShort'", ImageView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
    // The RecyclerView is only located here. This binding sets no adapter or layout manager on it.
    target.recycleRenewCompanyList = Utils.findRequiredViewAsType(source, R.id.recycle_renew_company_list, "field 'recycleRenewCompanyList'", RecyclerView.class);
    target.llSelectCommodity2 = Utils.findRequiredViewAsType(source, R.id.ll_select_commodity2, "field 'llSelectCommodity2'", LinearLayout.class);
    // The SwitchButton, the EditText fields and the CheckBox further down get no listeners from
    // this binding. Any reaction to their state has to be attached outside it, and unbind only
    // nulls their fields.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llNestedScroll = Utils.findRequiredViewAsType(source, R.id.ll_nested_scroll, "field 'llNestedScroll'", LinearLayout.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The confirm button is one of the eleven debounced views. A double tap within the same
    // main-thread pass reaches onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
    target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    btConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomRenew = Utils.findRequiredViewAsType(source, R.id.rl_bottom_renew, "field 'rlBottomRenew'", RelativeLayout.class);
    target.rlDRenew = Utils.findRequiredViewAsType(source, R.id.rl_d_renew, "field 'rlDRenew'", RelativeLayout.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
    target.etInvoiceContent = Utils.findRequiredViewAsType(source, R.id.et_invoice_content, "field 'etInvoiceContent'", EditText.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_content, "field 'tvInvoiceTypeContent'", TextView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice_type, "field 'rlInvoiceType' and method 'onViewClicked'");
    target.rlInvoiceType = Utils.castView(view, R.id.rl_invoice_type, "field 'rlInvoiceType'", RelativeLayout.class);
    rlInvoiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaxNumInvoice = Utils.findRequiredViewAsType(source, R.id.tv_tax_num_invoice, "field 'tvTaxNumInvoice'", TextView.class);
    target.etTaxNum = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'etTaxNum'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    // The quoted description must spell the field exactly as the activity declares it, in whatever
    // naming style that is. Renaming such a field means updating this assignment, this text and
    // the matching line in unbind.
    target.rl_give_activity = Utils.findRequiredViewAsType(source, R.id.rl_give_activity, "field 'rl_give_activity'", RelativeLayout.class);
    target.rl_give_activity_good_name = Utils.findRequiredViewAsType(source, R.id.rl_give_activity_good_name, "field 'rl_give_activity_good_name'", TextView.class);
    target.tvRenewState = Utils.findRequiredViewAsType(source, R.id.tv_renew_state, "field 'tvRenewState'", TextView.class);
    target.llRenewCompanyFinish = Utils.findRequiredViewAsType(source, R.id.ll_renew_company_finish, "field 'llRenewCompanyFinish'", LinearLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_total_price2, "field 'tvTotalPrice2'", TextView.class);
    target.llTaxNumInvoice = Utils.findRequiredViewAsType(source, R.id.ll_tax_num_invoice, "field 'llTaxNumInvoice'", LinearLayout.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    // Any View can take a click listener, so this TextView is wired the same way as the layouts
    // and buttons. Its raw View is kept in tvPhoneView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.ib_electronic_invoice, "field 'ibElectronicInvoice'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_electronic_invoice, "field 'llElectronicInvoice' and method 'onViewClicked'");
    target.llElectronicInvoice = Utils.castView(view, R.id.ll_electronic_invoice, "field 'llElectronicInvoice'", LinearLayout.class);
    llElectronicInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibProprietaryInvoice = Utils.findRequiredViewAsType(source, R.id.ib_proprietary_invoice, "field 'ibProprietaryInvoice'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice' and method 'onViewClicked'");
    target.llProprietaryInvoice = Utils.castView(view, R.id.ll_proprietary_invoice, "field 'llProprietaryInvoice'", LinearLayout.class);
    llProprietaryInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibNormalInvoice = Utils.findRequiredViewAsType(source, R.id.ib_normal_invoice, "field 'ibNormalInvoice'", ImageButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // ibNormalInvoice, above, is bound only as a field. The tap handling for the normal-invoice
    // option comes from this enclosing layout, as with the electronic and proprietary rows before
    // it.
    view = Utils.findRequiredView(source, R.id.ll_normal_invoice, "field 'llNormalInvoice' and method 'onViewClicked'");
    target.llNormalInvoice = Utils.castView(view, R.id.ll_normal_invoice, "field 'llNormalInvoice'", LinearLayout.class);
    llNormalInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    // rlCouponSelect is the last clickable view bound. Each clickable view added here also needs a
    // private View field, a listener, and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.rl_coupon_select, "field 'rlCouponSelect' and method 'onViewClicked'");
    target.rlCouponSelect = Utils.castView(view, R.id.rl_coupon_select, "field 'rlCouponSelect'", RelativeLayout.class);
    rlCouponSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderCAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_c_amount, "field 'tvOrderCAmount'", TextView.class);
    target.tvSalePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price2, "field 'tvSalePrice2'", TextView.class);
    target.tvIsSaleRed = Utils.findRequiredViewAsType(source, R.id.tv_is_sale_red, "field 'tvIsSaleRed'", TextView.class);
    target.tvCouponPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price2, "field 'tvCouponPrice2'", TextView.class);
    // As with rl_filter, the id prefix does not decide the type: this id is checked as a
    // RelativeLayout.
    target.tv_ecoin_dk_ground = Utils.findRequiredViewAsType(source, R.id.tv_ecoin_dk_ground, "field 'tv_ecoin_dk_ground'", RelativeLayout.class);
    target.rb_readed = Utils.findRequiredViewAsType(source, R.id.rb_readed, "field 'rb_readed'", CheckBox.class);
    target.ecoin_dk_title = Utils.findRequiredViewAsType(source, R.id.ecoin_dk_title, "field 'ecoin_dk_title'", TextView.class);
    target.tv_is_ecoin_red = Utils.findRequiredViewAsType(source, R.id.tv_is_ecoin_red, "field 'tv_is_ecoin_red'", TextView.class);
    // Last lookup. Once it passes, every activity field listed in unbind is non-null and the
    // eleven listener fields are set.
    target.tv_coupon_ecoin_price2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_ecoin_price2, "field 'tv_coupon_ecoin_price2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity.
    DRenewHomeNewActivity target = this.target;
    // Makes unbind one-shot. A second call fails here with a clear message instead of failing
    // further down on an already-nulled listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops keeping the activity reachable and any later call trips
    // the guard above.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object itself
    // lives on. Any activity code that reads these fields after unbind sees null.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;
    target.rlHead = null;
    target.llSelectRenewCompany = null;
    target.ivCustomerIcon = null;
    target.ivArrow1 = null;
    target.rlSelectRenewCompany2 = null;
    target.ivCompanyLogo = null;
    target.tvTaxName = null;
    target.tvTaxNum = null;
    target.llSelectRenewCompany2 = null;
    target.ivCommodityIcon = null;
    target.ivArrow3 = null;
    target.rlSelectCommodity = null;
    target.tvRenewCompanyName = null;
    target.ivCommoditiesIcon = null;
    target.tvCommoditiesName = null;
    target.tvPrice3 = null;
    target.llEdit3 = null;
    target.rlPrice = null;
    target.ivAddCount = null;
    target.tvCount = null;
    target.ivSubduction = null;
    target.llContent = null;
    target.ivLineShort = null;
    target.tvPrices = null;
    target.recycleRenewCompanyList = null;
    target.llSelectCommodity2 = null;
    target.switchButton = null;
    target.rlInvoice = null;
    target.ivIcon = null;
    target.llNoData = null;
    target.llNestedScroll = null;
    target.nestScroll = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.btConfirmOrder = null;
    target.rlBottomRenew = null;
    target.rlDRenew = null;
    target.tvInvoiceContent = null;
    target.etInvoiceContent = null;
    target.tvInvoiceType = null;
    target.tvInvoiceTypeContent = null;
    target.ivArrow2 = null;
    target.rlInvoiceType = null;
    target.tvTaxNumInvoice = null;
    target.etTaxNum = null;
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.tvEmail = null;
    target.etEmail = null;
    target.llInvoice = null;
    target.rl_give_activity = null;
    target.rl_give_activity_good_name = null;
    target.tvRenewState = null;
    target.llRenewCompanyFinish = null;
    target.swRefresh = null;
    target.tvTotalPrice2 = null;
    target.llTaxNumInvoice = null;
    target.llCompanyName = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tvPhone = null;
    target.ibElectronicInvoice = null;
    target.llElectronicInvoice = null;
    target.ibProprietaryInvoice = null;
    target.llProprietaryInvoice = null;
    target.ibNormalInvoice = null;
    target.textView = null;
    target.llNormalInvoice = null;
    target.flContent = null;
    target.tvAskcommit = null;
    target.tvCouponPrice = null;
    target.rlCouponSelect = null;
    target.tvOrderCAmount = null;
    target.tvSalePrice2 = null;
    target.tvIsSaleRed = null;
    target.tvCouponPrice2 = null;
    target.tv_ecoin_dk_ground = null;
    target.rb_readed = null;
    target.ecoin_dk_title = null;
    target.tv_is_ecoin_red = null;
    target.tv_coupon_ecoin_price2 = null;

    // Listeners are removed because each anonymous listener captured the activity as target. A
    // view that outlived the binding would otherwise still keep the activity reachable. The
    // binding's own View fields are needed here because the activity's fields were already nulled
    // above.
    llSelectRenewCompanyView.setOnClickListener(null);
    llSelectRenewCompanyView = null;
    rlSelectRenewCompany2View.setOnClickListener(null);
    rlSelectRenewCompany2View = null;
    ivAddCountView.setOnClickListener(null);
    ivAddCountView = null;
    ivSubductionView.setOnClickListener(null);
    ivSubductionView = null;
    btConfirmOrderView.setOnClickListener(null);
    btConfirmOrderView = null;
    rlInvoiceTypeView.setOnClickListener(null);
    rlInvoiceTypeView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    llElectronicInvoiceView.setOnClickListener(null);
    llElectronicInvoiceView = null;
    llProprietaryInvoiceView.setOnClickListener(null);
    llProprietaryInvoiceView = null;
    llNormalInvoiceView.setOnClickListener(null);
    llNormalInvoiceView = null;
    // Every clickable view set up in the constructor needs a matching pair of lines here. If one
    // is left out, its listener, and the activity it captured, stay attached to that view.
    rlCouponSelectView.setOnClickListener(null);
    rlCouponSelectView = null;
  }
}
