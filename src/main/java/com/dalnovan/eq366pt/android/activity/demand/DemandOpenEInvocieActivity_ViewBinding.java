/*
 * Binds the views of DemandOpenEInvocieActivity's layout to that activity's fields and wires two
 * click handlers, then undoes all of it in unbind. The one-argument constructor searches from the
 * activity's window decor view. The two-argument constructor does the lookups and stores each
 * result straight into a target field. The two clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after the target's fields are nulled. A binding is
 * one-shot: once unbind has cleared target, a second call throws.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class DemandOpenEInvocieActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and cleared by unbind, whose null check
   * relies on it to detect a repeated unbind.
   */
  private DemandOpenEInvocieActivity target;

  /**
   * The invoice-type row is kept here as well as in the target, so unbind can still reach it to
   * remove its click listener after the target field is nulled.
   */
  private View rlInvoiceTypeClick;
  /**
   * Holds the open button for the same reason, so its listener can be detached in unbind.
   */
  private View btnOpenClick;

  /**
   * Searches the whole window from the decor view down, so the activity's content view must
   * already be set, or the required lookups will not find their ids.
   */
  @UiThread
  public DemandOpenEInvocieActivity_ViewBinding(DemandOpenEInvocieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, using its description string in the
   * message, if the id is absent. The AsType variant also throws when the view has a different
   * class. A layout change that drops or retypes any of these ids therefore fails here at bind
   * time rather than later with a null field.
   */
  @UiThread
  public DemandOpenEInvocieActivity_ViewBinding(final DemandOpenEInvocieActivity target,
      View source) {
    this.target = target;

    // Temporary holder for the two views that need both a field assignment and a click listener.
    View view;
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
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_content, "field 'tvInvoiceTypeContent'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    // Looked up untyped first, so the same view can be cast into the field and then given a
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_invoice_type, "field 'rlInvoiceType' and method 'onViewClicked'");
    target.rlInvoiceType = Utils.castView(view, R.id.rl_invoice_type, "field 'rlInvoiceType'", RelativeLayout.class);
    rlInvoiceTypeClick = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables itself. It then
    // forwards the clicked view to the activity's shared handler, which receives this row or the
    // open button as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.ivCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_company_name, "field 'ivCompanyName'", ImageView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.etTaxNum = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'etTaxNum'", EditText.class);
    target.llTaxNum = Utils.findRequiredViewAsType(source, R.id.ll_tax_num, "field 'llTaxNum'", LinearLayout.class);
    target.ivTaxNum = Utils.findRequiredViewAsType(source, R.id.iv_tax_num, "field 'ivTaxNum'", ImageView.class);
    target.tvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.llBankNum = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
    target.ivBankNum = Utils.findRequiredViewAsType(source, R.id.iv_bank_num, "field 'ivBankNum'", ImageView.class);
    target.tvRegisterPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_register_phone2, "field 'tvRegisterPhone2'", TextView.class);
    target.etRegisterPhone2 = Utils.findRequiredViewAsType(source, R.id.et_register_phone2, "field 'etRegisterPhone2'", EditText.class);
    target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'llRegisterPhone'", LinearLayout.class);
    target.ivRegisterPhone = Utils.findRequiredViewAsType(source, R.id.iv_register_phone, "field 'ivRegisterPhone'", ImageView.class);
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    // The open button follows the same pattern and calls the same onViewClicked(View) handler as
    // the invoice-type row.
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", TextView.class);
    btnOpenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field the constructor filled on the activity and detaches both listeners. It may
   * run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the assignments below can still reach
    // the activity.
    DemandOpenEInvocieActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvAskcommit = null;
    target.tvDetail = null;
    target.rlHead = null;
    target.tvInvoiceType = null;
    target.tvInvoiceTypeContent = null;
    target.ivArrow1 = null;
    target.rlInvoiceType = null;
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.llCompanyName = null;
    target.ivCompanyName = null;
    target.tvTaxNum = null;
    target.etTaxNum = null;
    target.llTaxNum = null;
    target.ivTaxNum = null;
    target.tvRegisterPhone = null;
    target.etRegisterPhone = null;
    target.tvEmail = null;
    target.etEmail = null;
    target.tvBank = null;
    target.etBank = null;
    target.llBank = null;
    target.ivBank = null;
    target.tvBankNum = null;
    target.etBankNum = null;
    target.llBankNum = null;
    target.ivBankNum = null;
    target.tvRegisterPhone2 = null;
    target.etRegisterPhone2 = null;
    target.llRegisterPhone = null;
    target.ivRegisterPhone = null;
    target.tvRegisterAddress = null;
    target.etRegisterAddress = null;
    target.btnOpen = null;

    // Listeners are removed through the fields held here because the activity's own rlInvoiceType
    // and btnOpen were nulled above. Clearing them drops the anonymous listeners, which hold a
    // reference to the activity.
    rlInvoiceTypeClick.setOnClickListener(null);
    rlInvoiceTypeClick = null;
    btnOpenClick.setOnClickListener(null);
    btnOpenClick = null;
  }
}
