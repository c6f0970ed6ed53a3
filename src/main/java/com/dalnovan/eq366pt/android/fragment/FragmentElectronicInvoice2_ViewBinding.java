/*
 * Connects FragmentElectronicInvoice2 to its inflated layout: the constructor looks up each bound
 * view by id in source and assigns it to the matching field, and unbind later sets all of them
 * back to null. Lookups go through ButterKnife's required-view helpers, which throw if a view is
 * absent or of another type and quote the field name in the message. The invoice type row also
 * gets a click listener that calls onViewClicked, and the view is kept in invoiceTypeView so
 * unbind can detach that listener. A binding can be unbound only once, because unbind clears
 * target and throws when it is already null.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
 * Created by ButterKnife.bind in the fragment's createContentView and returned as the Unbinder the
 * fragment stores.
 */
public class FragmentElectronicInvoice2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a second unbind is detected.
   */
  private FragmentElectronicInvoice2 target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View invoiceTypeView;

  /**
   * Must run before any fragment code reads the bound fields, since they stay null until this
   * assigns them.
   */
  @UiThread
  public FragmentElectronicInvoice2_ViewBinding(final FragmentElectronicInvoice2 target,
      View source) {
    this.target = target;

    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    View view;
    // Looked up untyped first so the same View can serve both as the field value and as the click
    // target; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_invoice_type, "field 'rlInvoiceType' and method 'onViewClicked'");
    target.rlInvoiceType = Utils.castView(view, R.id.rl_invoice_type, "field 'rlInvoiceType'", RelativeLayout.class);
    invoiceTypeView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on the type row
    // normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.etTaxNum = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'etTaxNum'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvInvoiceTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_content, "field 'tvInvoiceTypeContent'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.llTaxNum = Utils.findRequiredViewAsType(source, R.id.ll_tax_num, "field 'llTaxNum'", LinearLayout.class);
    target.tvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.llBankNum = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.ivCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_company_name, "field 'ivCompanyName'", ImageView.class);
    target.ivTaxNum = Utils.findRequiredViewAsType(source, R.id.iv_tax_num, "field 'ivTaxNum'", ImageView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.ivBankNum = Utils.findRequiredViewAsType(source, R.id.iv_bank_num, "field 'ivBankNum'", ImageView.class);
    target.tvRegisterPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_register_phone2, "field 'tvRegisterPhone2'", TextView.class);
    target.etRegisterPhone2 = Utils.findRequiredViewAsType(source, R.id.et_register_phone2, "field 'etRegisterPhone2'", EditText.class);
    target.ivRegisterPhone = Utils.findRequiredViewAsType(source, R.id.iv_register_phone, "field 'ivRegisterPhone'", ImageView.class);
    target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'llRegisterPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    FragmentElectronicInvoice2 target = this.target;
    // A second unbind fails here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment keeps no view references after
    // onDestroyView.
    target.tvInvoiceType = null;
    target.rlInvoiceType = null;
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.tvTaxNum = null;
    target.etTaxNum = null;
    target.tvEmail = null;
    target.etEmail = null;
    target.tvInvoiceTypeContent = null;
    target.ivArrow1 = null;
    target.llCompanyName = null;
    target.llTaxNum = null;
    target.tvRegisterPhone = null;
    target.etRegisterPhone = null;
    target.tvBank = null;
    target.etBank = null;
    target.llBank = null;
    target.tvBankNum = null;
    target.etBankNum = null;
    target.llBankNum = null;
    target.tvRegisterAddress = null;
    target.etRegisterAddress = null;
    target.ivCompanyName = null;
    target.ivTaxNum = null;
    target.ivBank = null;
    target.ivBankNum = null;
    target.tvRegisterPhone2 = null;
    target.etRegisterPhone2 = null;
    target.ivRegisterPhone = null;
    target.llRegisterPhone = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // references the fragment.
    invoiceTypeView.setOnClickListener(null);
    invoiceTypeView = null;
  }
}
