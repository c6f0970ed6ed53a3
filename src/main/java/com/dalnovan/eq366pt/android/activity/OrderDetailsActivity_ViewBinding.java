// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * Fills the view fields of OrderDetailsActivity from its layout and forwards clicks on four views
 * to its single onViewClicked. unbind undoes both.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run.
   */
  private OrderDetailsActivity target;

  /**
   * Saved so unbind can clear the click listener set on the ib_back view.
   */
  private View view2131297109;

  /**
   * Same role for the tv_change_state view.
   */
  private View view2131297615;

  /**
   * Same role for the tv_change_custom view.
   */
  private View view2131297111;

  /**
   * Same role for the tv_modify_invoice view.
   */
  private View view2131297353;

  /**
   * Convenience form that searches the activity's decor view. It must be created after the
   * activity's content view is set, because every lookup below is required.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Delegates so both constructors share one binding path.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is any view whose subtree holds every id below. A failed lookup throws
   * IllegalStateException and stops binding part way, so the order of the lookups decides which
   * fields were already set.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // Unlike the other two bindings shown, the back button is clickable in this one, so
    // onViewClicked receives it too.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept so the listener can be detached in unbind.
    view2131297109 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // processed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, and onViewClicked has to tell the four sources
        // apart from it.
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings are mixed in with the clickable ones. Only views fetched through
    // findRequiredView get a listener.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    // tvChangeState is both stored in a field and clickable.
    view = Utils.findRequiredView(source, R.id.tv_change_state, "field 'tvChangeState' and method 'onViewClicked'");
    target.tvChangeState = Utils.castView(view, R.id.tv_change_state, "field 'tvChangeState'", TextView.class);
    view2131297615 = view;
    // Captures target, and stays attached to the view until unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvModifyGoods is bound as a field only, so its clicks are not routed through this binding.
    target.tvModifyGoods = Utils.findRequiredViewAsType(source, R.id.tv_modify_goods, "field 'tvModifyGoods'", TextView.class);
    // tv_change_custom is clickable here, while the other two bindings shown treat it as a plain
    // field.
    view = Utils.findRequiredView(source, R.id.tv_change_custom, "field 'tvChangeCustom' and method 'onViewClicked'");
    target.tvChangeCustom = Utils.castView(view, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fourth and last clickable view.
    view = Utils.findRequiredView(source, R.id.tv_modify_invoice, "field 'tvModifyInvoice' and method 'onViewClicked'");
    target.tvModifyInvoice = Utils.castView(view, R.id.tv_modify_invoice, "field 'tvModifyInvoice'", TextView.class);
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every lookup is a field binding only, and the error description names just the
    // field.
    target.tvChangeStateContent = Utils.findRequiredViewAsType(source, R.id.tv_change_state_content, "field 'tvChangeStateContent'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // rlFilter must resolve to a LinearLayout despite its rl prefix; a different widget type makes
    // the lookup throw.
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.llRejectcontent = Utils.findRequiredViewAsType(source, R.id.ll_rejectcontent, "field 'llRejectcontent'", LinearLayout.class);
    target.tvRejectcontent = Utils.findRequiredViewAsType(source, R.id.tv_rejectcontent, "field 'tvRejectcontent'", TextView.class);
    target.rlModifyLogistics = Utils.findRequiredViewAsType(source, R.id.rl_modify_logistics, "field 'rlModifyLogistics'", RelativeLayout.class);
    target.llModifyLogistics = Utils.findRequiredViewAsType(source, R.id.ll_modify_logistics, "field 'llModifyLogistics'", LinearLayout.class);
    target.tvPayMethodChange = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_change, "field 'tvPayMethodChange'", TextView.class);
    target.tvPayFun = Utils.findRequiredViewAsType(source, R.id.tv_pay_fun, "field 'tvPayFun'", TextView.class);
    target.tvPayContent = Utils.findRequiredViewAsType(source, R.id.tv_pay_content, "field 'tvPayContent'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    target.tvCompanyEmail = Utils.findRequiredViewAsType(source, R.id.tv_company_email, "field 'tvCompanyEmail'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    // Only assigns the RecyclerView. Its layout manager and adapter are not set here.
    target.recycleCommoditiesList = Utils.findRequiredViewAsType(source, R.id.recycle_commodities_list, "field 'recycleCommoditiesList'", RecyclerView.class);
    // textView2 takes its name from the id exactly as written in the layout.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
    target.ivLineLong = Utils.findRequiredViewAsType(source, R.id.iv_line_long, "field 'ivLineLong'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    // flContent is looked up as a FrameLayout; the binding only stores it.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.tv_invoice_details, "field 'tvInvoiceDetails'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    // llSign, rlSignUp, rlReceive and llReceive are containers bound alongside the text views
    // around them.
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.tvSignUpName = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_name, "field 'tvSignUpName'", TextView.class);
    target.tvSignOutPhone = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_phone, "field 'tvSignOutPhone'", TextView.class);
    target.tvSignOutNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_num, "field 'tvSignOutNum'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'tvReceivePerson'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.rlSignUp = Utils.findRequiredViewAsType(source, R.id.rl_sign_up, "field 'rlSignUp'", RelativeLayout.class);
    target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.tvRejectTime = Utils.findRequiredViewAsType(source, R.id.tv_reject_time, "field 'tvRejectTime'", TextView.class);
    target.tvRejReason = Utils.findRequiredViewAsType(source, R.id.tv_rej_reason, "field 'tvRejReason'", TextView.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
    target.tvOrderCAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_c_amount, "field 'tvOrderCAmount'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvAmountActually = Utils.findRequiredViewAsType(source, R.id.tv_amount_actually, "field 'tvAmountActually'", TextView.class);
    // Last lookup. The constructor only returns with every field set if all earlier lookups
    // succeeded.
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
  }

  /**
   * Subclass overrides must call super so the activity's fields and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the rest of the work.
    OrderDetailsActivity target = this.target;
    // Without this guard, a second call would reach the saved views after they were nulled, and
    // setOnClickListener would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference to the activity.
    this.target = null;

    // Clears every field in the order it was bound; anything the activity reads from them
    // afterwards is null.
    target.ibBack = null;
    target.ivAdd = null;
    target.ivShare = null;
    target.rlAdd = null;
    target.tvChangeState = null;
    target.tvModifyGoods = null;
    target.tvChangeCustom = null;
    target.tvModifyInvoice = null;
    target.tvChangeStateContent = null;
    target.ivSearch = null;
    target.ivSearch2 = null;
    target.ivHeadline = null;
    target.tvHead = null;
    target.tvSave = null;
    target.rlFilter = null;
    target.rlHead = null;
    target.llRejectcontent = null;
    target.tvRejectcontent = null;
    target.rlModifyLogistics = null;
    target.llModifyLogistics = null;
    target.tvPayMethodChange = null;
    target.tvPayFun = null;
    target.tvPayContent = null;
    target.tvOrderNum = null;
    target.tvCompanyName = null;
    target.tvTaxNum = null;
    target.tvCompanyArea = null;
    target.tvCompanyEmail = null;
    target.tvContacts = null;
    target.tvContactsPhone = null;
    target.tvOperator = null;
    target.tvOrderData = null;
    target.recycleCommoditiesList = null;
    target.textView2 = null;
    target.tvPrices = null;
    target.ivLineLong = null;
    target.tvType = null;
    target.rlInvoice = null;
    target.flContent = null;
    target.tvFrom = null;
    target.tvInvoiceStatus = null;
    target.tvInvoiceDetails = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsNum = null;
    target.tvPayState = null;
    target.llSign = null;
    target.tvSignUpName = null;
    target.tvSignOutPhone = null;
    target.tvSignOutNum = null;
    target.tvMsg = null;
    target.tvReceiveAddress = null;
    target.tvReceivePerson = null;
    target.tvReceivePhone = null;
    target.rlSignUp = null;
    target.rlReceive = null;
    target.ivAuthentic = null;
    target.tvRejectTime = null;
    target.tvRejReason = null;
    target.llReceive = null;
    target.tvOrderCAmount = null;
    target.tvCouponPrice = null;
    target.tvAmountActually = null;
    target.tvAskcommit = null;

    // Listeners are removed last, through the saved view references, so the views stop holding the
    // anonymous listeners and, through them, the activity.
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297615.setOnClickListener(null);
    view2131297615 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    // After this the binding holds no references and cannot be unbound again.
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
  }
}
