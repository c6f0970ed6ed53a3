/*
 * Binds the views of an inflated order-details layout into the fields of a DOrderDetails2Activity
 * and routes clicks on five of those views to the activity's single onViewClicked method. Either
 * constructor performs every lookup up front by resource id, so the binding either succeeds
 * completely or throws during construction. The five clickable views are also kept in private
 * fields of this binder, because unbind needs them to detach their listeners after it has nulled
 * the activity's own fields. The expected order is one construction followed by at most one unbind
 * call, since a second unbind throws.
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
 * Implements ButterKnife's Unbinder, so the activity can keep the instance and release every
 * binding through one unbind call, typically when its views are being torn down.
 */
public class DOrderDetails2Activity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses its null state as the marker
   * that the bindings have already been cleared.
   */
  private DOrderDetails2Activity target;

  /**
   * Each of these five fields holds the untyped view behind one click binding, so unbind can
   * remove that listener without going back through the activity's fields, which it has already
   * set to null.
   */
  private View modifyInvoiceClickView;
  private View modifyLogisticsClickView;
  private View invoiceDetailsClickView;
  private View companyNameClickView;
  private View inviteGroupClickView;

  /**
   * Shorthand for binding against the whole window, so every id is searched under the decor view;
   * the layout must already be set on the activity, or the first required lookup throws.
   */
  @UiThread
  public DOrderDetails2Activity_ViewBinding(DOrderDetails2Activity target) {
    // Delegating keeps all lookup and listener logic in the two-argument constructor, so the two
    // entry points cannot drift apart.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DOrderDetails2Activity_ViewBinding(final DOrderDetails2Activity target, View source) {
    // Stored first so that unbind can later reach the same activity even though the listeners
    // capture the parameter rather than this field.
    this.target = target;

    // Scratch variable reused for each of the five click targets; it holds the raw view just long
    // enough to cast it, remember it and attach a listener.
    View view;
    // Each findRequiredViewAsType call throws if the id is missing under source or the view is not
    // of the requested class, and the quoted field description is what appears in that error
    // message.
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
    target.btNoPay = Utils.findRequiredViewAsType(source, R.id.bt_no_pay, "field 'btNoPay'", Button.class);
    target.btNowPay = Utils.findRequiredViewAsType(source, R.id.bt_now_pay, "field 'btNowPay'", Button.class);
    target.recycleCommoditiesList = Utils.findRequiredViewAsType(source, R.id.recycle_commodities_list, "field 'recycleCommoditiesList'", RecyclerView.class);
    // Click targets use findRequiredView and then castView instead of one typed lookup, because
    // the untyped view is still needed afterwards to store in a binder field and to register the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_modify_invoice, "field 'tvModifyInvoice' and method 'onViewClicked'");
    target.tvModifyInvoice = Utils.castView(view, R.id.tv_modify_invoice, "field 'tvModifyInvoice'", TextView.class);
    modifyInvoiceClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it is re-enabled on the
    // next main-thread pass, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target calls the same onViewClicked with the clicked view, so the activity
        // must tell the five sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Same three-step pattern as above (lookup, cast, store, then attach), this time for the
    // logistics edit control.
    view = Utils.findRequiredView(source, R.id.tv_modify_logistics, "field 'tvModifyLogistics' and method 'onViewClicked'");
    target.tvModifyLogistics = Utils.castView(view, R.id.tv_modify_logistics, "field 'tvModifyLogistics'", TextView.class);
    modifyLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plain lookups that follow can run in any order; only the click-target blocks need their
    // view variable handled within one sequence.
    target.tvTimeRegoods = Utils.findRequiredViewAsType(source, R.id.tv_time_regoods, "field 'tvTimeRegoods'", TextView.class);
    target.tvRejectcontent = Utils.findRequiredViewAsType(source, R.id.tv_rejectcontent, "field 'tvRejectcontent'", TextView.class);
    target.llRejectcontent = Utils.findRequiredViewAsType(source, R.id.ll_rejectcontent, "field 'llRejectcontent'", LinearLayout.class);
    target.llOrderopt = Utils.findRequiredViewAsType(source, R.id.ll_orderopt, "field 'llOrderopt'", LinearLayout.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvPayFun = Utils.findRequiredViewAsType(source, R.id.tv_pay_fun, "field 'tvPayFun'", TextView.class);
    target.tvPayContent = Utils.findRequiredViewAsType(source, R.id.tv_pay_content, "field 'tvPayContent'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // The requested class has to match the class declared in the layout for this id, whatever the
    // field name suggests; a mismatch makes the cast throw during construction.
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.tvRejReason = Utils.findRequiredViewAsType(source, R.id.tv_rej_reason, "field 'tvRejReason'", TextView.class);
    target.rlSignUp = Utils.findRequiredViewAsType(source, R.id.rl_sign_up, "field 'rlSignUp'", RelativeLayout.class);
    target.tvSignUpName = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_name, "field 'tvSignUpName'", TextView.class);
    target.tvSignOutPhone = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_phone, "field 'tvSignOutPhone'", TextView.class);
    target.tvSignOutNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_num, "field 'tvSignOutNum'", TextView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.shperson = Utils.findRequiredViewAsType(source, R.id.shperson, "field 'shperson'", LinearLayout.class);
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    target.tvCourseLine = Utils.findRequiredViewAsType(source, R.id.tv_course_line, "field 'tvCourseLine'", TextView.class);
    target.rlModifyLogistics = Utils.findRequiredViewAsType(source, R.id.rl_modify_logistics, "field 'rlModifyLogistics'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Third click target, wired the same way; its listener funnels into the shared onViewClicked
    // like the others.
    view = Utils.findRequiredView(source, R.id.tv_invoice_details, "field 'tvInvoiceDetails' and method 'onViewClicked'");
    target.tvInvoiceDetails = Utils.castView(view, R.id.tv_invoice_details, "field 'tvInvoiceDetails'", TextView.class);
    invoiceDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    target.llModifyLogistics = Utils.findRequiredViewAsType(source, R.id.ll_modify_logistics, "field 'llModifyLogistics'", LinearLayout.class);
    target.tvOrderCAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_c_amount, "field 'tvOrderCAmount'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvAmountActually = Utils.findRequiredViewAsType(source, R.id.tv_amount_actually, "field 'tvAmountActually'", TextView.class);
    target.tvIsMinusBlack = Utils.findRequiredViewAsType(source, R.id.tv_is_minus_black, "field 'tvIsMinusBlack'", TextView.class);
    // Here the field name and the resource id differ, and the error text names the field, so a
    // failure must be traced back to the id through this line.
    target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_details_group, "field 'mRvGroup'", RecyclerView.class);
    target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_details_group, "field 'mLayoutGroup'", LinearLayout.class);
    target.mTvGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_group_info, "field 'mTvGroupInfo'", TextView.class);
    target.mTvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'mTvPersonCount'", TextView.class);
    // A whole LinearLayout row is made clickable here rather than a single text view, so taps
    // anywhere inside it that child views do not consume reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.linear_company_name, "field 'linearCompanyName' and method 'onViewClicked'");
    target.linearCompanyName = Utils.castView(view, R.id.linear_company_name, "field 'linearCompanyName'", LinearLayout.class);
    companyNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_count_down, "field 'mLayoutCountDown'", LinearLayout.class);
    // Fifth and last click target; after this line all five listener fields are non-null, which
    // unbind relies on when it dereferences them.
    view = Utils.findRequiredView(source, R.id.layout_invite_group, "field 'mLayoutInviteGroup' and method 'onViewClicked'");
    target.mLayoutInviteGroup = Utils.castView(view, R.id.layout_invite_group, "field 'mLayoutInviteGroup'", LinearLayout.class);
    inviteGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'mTvCountdownTime'", TextView.class);
    target.mLayoutPerson = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'mLayoutPerson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first while the remaining steps still reach
    // the activity.
    DOrderDetails2Activity target = this.target;
    // A second call, or a call after the target has been cleared, fails here before it touches any
    // field, so unbinding twice is caught rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else means a later call sees null and throws, even if one
    // of the steps below fails partway.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy; any code in
    // the activity that touches these fields after unbind will get null.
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
    target.rlFilter = null;
    target.tvRejReason = null;
    target.rlSignUp = null;
    target.tvSignUpName = null;
    target.tvSignOutPhone = null;
    target.tvSignOutNum = null;
    target.llSign = null;
    target.shperson = null;
    target.rlCourse = null;
    target.tvCourseLine = null;
    target.rlModifyLogistics = null;
    target.rl = null;
    target.tvType = null;
    target.tvInvoiceDetails = null;
    target.tvInvoiceStatus = null;
    target.tvAskcommit = null;
    target.tvCourse = null;
    target.rlInvoice = null;
    target.llModifyLogistics = null;
    target.tvOrderCAmount = null;
    target.tvCouponPrice = null;
    target.tvAmountActually = null;
    target.tvIsMinusBlack = null;
    target.mRvGroup = null;
    target.mLayoutGroup = null;
    target.mTvGroupInfo = null;
    target.mTvPersonCount = null;
    target.linearCompanyName = null;
    target.mLayoutCountDown = null;
    target.mLayoutInviteGroup = null;
    target.mTvCountdownTime = null;
    target.mLayoutPerson = null;

    // Listeners are removed because each anonymous listener holds the activity; without this a
    // view that outlives the activity would keep it reachable and could still call onViewClicked.
    modifyInvoiceClickView.setOnClickListener(null);
    modifyInvoiceClickView = null;
    modifyLogisticsClickView.setOnClickListener(null);
    modifyLogisticsClickView = null;
    invoiceDetailsClickView.setOnClickListener(null);
    invoiceDetailsClickView = null;
    companyNameClickView.setOnClickListener(null);
    companyNameClickView = null;
    inviteGroupClickView.setOnClickListener(null);
    // After this last step the binder holds no view or activity references, and the instance
    // cannot be reused because its target is gone.
    inviteGroupClickView = null;
  }
}
