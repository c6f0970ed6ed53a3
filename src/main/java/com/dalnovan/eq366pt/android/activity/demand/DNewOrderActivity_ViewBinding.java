/*
 * Wires the new-order screen: it looks up sixty-one views by id in a view tree, stores fifty-eight
 * of them in fields of the activity, and attaches debounced click listeners to eight of them.
 * Every one of those listeners forwards to the activity's single onViewClicked handler. The eight
 * clickable views are also kept in this object, so unbind can later detach their listeners as well
 * as null every field it filled. Binding must happen after the layout exists, and unbind may run
 * only once.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DNewOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it so that a second call is detected.
   */
  private DNewOrderActivity target;

  /**
   * The eight views that get click listeners, kept so unbind can remove each listener; three of
   * them have no matching activity field and are reachable only through these references.
   */
  private View viewElectronicInvoice;
  private View viewNormalInvoice;
  private View viewProprietaryInvoice;
  private View viewCouponSelect;
  private View viewSelectContacts2;
  private View viewCompany;
  private View viewConfirmOrder;
  private View viewSelectRenewCompany2;

  @UiThread
  public DNewOrderActivity_ViewBinding(DNewOrderActivity target) {
    // Uses the window's decor view as the search root, so call this after setContentView; a
    // missing id makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it, so the listeners keep the
   * activity reachable until unbind detaches them.
   */
  @UiThread
  public DNewOrderActivity_ViewBinding(final DNewOrderActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted field name appears in that error message.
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
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.ibElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.ib_electronic_invoice, "field 'ibElectronicInvoice'", ImageButton.class);
    // Found untyped first because the same instance is both cast into a field and given a
    // listener; castView then throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_electronic_invoice, "field 'llElectronicInvoice' and method 'onViewClicked'");
    target.llElectronicInvoice = Utils.castView(view, R.id.ll_electronic_invoice, "field 'llElectronicInvoice'", LinearLayout.class);
    viewElectronicInvoice = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the previous one, so a rapid double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onViewClicked with the clicked view, so the handler
        // has to tell the sources apart from v itself, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.ibNormalInvoice = Utils.findRequiredViewAsType(source, R.id.ib_normal_invoice, "field 'ibNormalInvoice'", ImageButton.class);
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
    // Each of these lookups must find its id, or construction stops with an exception at the first
    // missing one and every later field stays unset.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ryGood = Utils.findRequiredViewAsType(source, R.id.ry_good, "field 'ryGood'", RecyclerView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.llNestedScroll = Utils.findRequiredViewAsType(source, R.id.ll_nested_scroll, "field 'llNestedScroll'", LinearLayout.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvOrderCAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_c_amount, "field 'tvOrderCAmount'", TextView.class);
    target.tvCouponPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price2, "field 'tvCouponPrice2'", TextView.class);
    target.tvSalePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price2, "field 'tvSalePrice2'", TextView.class);
    target.tvIsSaleRed = Utils.findRequiredViewAsType(source, R.id.tv_is_sale_red, "field 'tvIsSaleRed'", TextView.class);
    target.tvIsMinusBlack = Utils.findRequiredViewAsType(source, R.id.tv_is_minus_black, "field 'tvIsMinusBlack'", TextView.class);
    target.tvIsMinusRed = Utils.findRequiredViewAsType(source, R.id.tv_is_minus_red, "field 'tvIsMinusRed'", TextView.class);
    target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'mLayoutGroup'", LinearLayout.class);
    target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.rv_order_group, "field 'mGroupRv'", RecyclerView.class);
    target.mTvGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_group_info, "field 'mTvGroupInfo'", TextView.class);
    // The coupon row follows the same pattern as the invoice rows: a typed field plus click
    // forwarding to the shared handler.
    view = Utils.findRequiredView(source, R.id.rl_coupon_select, "field 'rlCouponSelect' and method 'onViewClicked'");
    target.rlCouponSelect = Utils.castView(view, R.id.rl_coupon_select, "field 'rlCouponSelect'", RelativeLayout.class);
    viewCouponSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'mNestScroll'", NestedScrollView.class);
    target.tvZzsTip = Utils.findRequiredViewAsType(source, R.id.tv_zzs_tip, "field 'tvZzsTip'", TextView.class);
    target.tvBkfpTip = Utils.findRequiredViewAsType(source, R.id.tv_bkfp_tip, "field 'tvBkfpTip'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    target.tvReselectDesc = Utils.findRequiredViewAsType(source, R.id.tv_reselect_desc, "field 'tvReselectDesc'", TextView.class);
    // The declared classes must match the layout: this id must be a RelativeLayout and rb_readed a
    // CheckBox, or the cast inside the lookup throws.
    target.tv_ecoin_dk_ground = Utils.findRequiredViewAsType(source, R.id.tv_ecoin_dk_ground, "field 'tv_ecoin_dk_ground'", RelativeLayout.class);
    target.rb_readed = Utils.findRequiredViewAsType(source, R.id.rb_readed, "field 'rb_readed'", CheckBox.class);
    target.ecoin_dk_title = Utils.findRequiredViewAsType(source, R.id.ecoin_dk_title, "field 'ecoin_dk_title'", TextView.class);
    target.tv_is_ecoin_red = Utils.findRequiredViewAsType(source, R.id.tv_is_ecoin_red, "field 'tv_is_ecoin_red'", TextView.class);
    target.tv_coupon_ecoin_price2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_ecoin_price2, "field 'tv_coupon_ecoin_price2'", TextView.class);
    target.rl_give_activity = Utils.findRequiredViewAsType(source, R.id.rl_give_activity, "field 'rl_give_activity'", RelativeLayout.class);
    target.rl_give_activity_good_name = Utils.findRequiredViewAsType(source, R.id.rl_give_activity_good_name, "field 'rl_give_activity_good_name'", TextView.class);
    // The error text names the field ll_selectcontacts2, spelled differently from the id, so
    // search for that text when a failed lookup is reported.
    view = Utils.findRequiredView(source, R.id.ll_select_contacts2, "field 'll_selectcontacts2' and method 'onViewClicked'");
    target.ll_selectcontacts2 = Utils.castView(view, R.id.ll_select_contacts2, "field 'll_selectcontacts2'", RelativeLayout.class);
    viewSelectContacts2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_select_contacts2line = Utils.findRequiredViewAsType(source, R.id.ll_select_contacts2_line, "field 'll_select_contacts2line'", ImageView.class);
    target.ll_select_contacts2detail = Utils.findRequiredViewAsType(source, R.id.ll_select_contacts2_detail, "field 'll_select_contacts2detail'", LinearLayout.class);
    // This view and the next two get a listener but no activity field; the description mentions
    // only the method, and the reference lives only in viewCompany and its two siblings.
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Confirm-order clicks also go through the shared handler, and the debouncing means a rapid
    // second tap is dropped rather than reaching the handler twice.
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "method 'onViewClicked'");
    viewConfirmOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view; its reference must be stored before the constructor ends, because
    // unbind calls setOnClickListener on it unconditionally.
    view = Utils.findRequiredView(source, R.id.rl_select_renew_company2, "method 'onViewClicked'");
    viewSelectRenewCompany2 = view;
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
    // Copy to a local, then clear the field, so that a second unbind throws on the next line
    // instead of running again.
    DNewOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same set they were bound; a field added to the constructor must
    // also be cleared here, or the activity keeps that view after unbinding.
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
    target.tvContactsPhone = null;
    target.tvContactsName = null;
    target.ibElectronicInvoice = null;
    target.llElectronicInvoice = null;
    target.ibNormalInvoice = null;
    target.llNormalInvoice = null;
    target.ibProprietaryInvoice = null;
    target.llProprietaryInvoice = null;
    target.tvTotalPrice = null;
    target.ryGood = null;
    target.tvTaxNum = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;
    target.llNestedScroll = null;
    target.tvAskcommit = null;
    target.tvServerName = null;
    target.tvCouponPrice = null;
    target.tvOrderCAmount = null;
    target.tvCouponPrice2 = null;
    target.tvSalePrice2 = null;
    target.tvIsSaleRed = null;
    target.tvIsMinusBlack = null;
    target.tvIsMinusRed = null;
    target.mLayoutGroup = null;
    target.mGroupRv = null;
    target.mTvGroupInfo = null;
    target.rlCouponSelect = null;
    target.mNestScroll = null;
    target.tvZzsTip = null;
    target.tvBkfpTip = null;
    target.ivArrow1 = null;
    target.tvReselectDesc = null;
    target.tv_ecoin_dk_ground = null;
    target.rb_readed = null;
    target.ecoin_dk_title = null;
    target.tv_is_ecoin_red = null;
    target.tv_coupon_ecoin_price2 = null;
    target.rl_give_activity = null;
    target.rl_give_activity_good_name = null;
    target.ll_selectcontacts2 = null;
    target.ll_select_contacts2line = null;
    target.ll_select_contacts2detail = null;

    // Removing each listener drops the reference its anonymous class holds to the activity. These
    // views cannot be null after a completed constructor, because each required lookup either
    // returned a view or threw.
    viewElectronicInvoice.setOnClickListener(null);
    viewElectronicInvoice = null;
    viewNormalInvoice.setOnClickListener(null);
    viewNormalInvoice = null;
    viewProprietaryInvoice.setOnClickListener(null);
    viewProprietaryInvoice = null;
    viewCouponSelect.setOnClickListener(null);
    viewCouponSelect = null;
    viewSelectContacts2.setOnClickListener(null);
    viewSelectContacts2 = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewConfirmOrder.setOnClickListener(null);
    viewConfirmOrder = null;
    viewSelectRenewCompany2.setOnClickListener(null);
    viewSelectRenewCompany2 = null;
  }
}
