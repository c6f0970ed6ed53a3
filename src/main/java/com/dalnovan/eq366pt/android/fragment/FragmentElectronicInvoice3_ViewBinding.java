/*
 * ButterKnife binding for FragmentElectronicInvoice3. The constructor looks up every annotated
 * view by id, casts it to its field type and stores it in the fragment. It also wires the type
 * row's click to onViewClicked through a debounced listener. unbind reverses all of this once: it
 * nulls each field and removes the listener, and a second call throws.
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

public class FragmentElectronicInvoice3_ViewBinding implements Unbinder {
  private FragmentElectronicInvoice3 target;

  /**
   * Keeps the clickable row so unbind can detach its listener after the fragment's fields have
   * been cleared.
   */
  private View view2131297022;

  @UiThread
  public FragmentElectronicInvoice3_ViewBinding(final FragmentElectronicInvoice3 target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type. The text argument names the field in that error.
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    // Looked up as a plain View first because the same view serves both the field and the click
    // binding; the cast follows in the next step.
    view = Utils.findRequiredView(source, R.id.rl_invoice_type, "field 'rlInvoiceType' and method 'onViewClicked'");
    target.rlInvoiceType = Utils.castView(view, R.id.rl_invoice_type, "field 'rlInvoiceType'", RelativeLayout.class);
    view2131297022 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap opens the chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'llRegisterPhone'", LinearLayout.class);
    target.ivRegisterPhone = Utils.findRequiredViewAsType(source, R.id.iv_register_phone, "field 'ivRegisterPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentElectronicInvoice3 target = this.target;
    // Clearing target first makes the binding single-use; any later unbind fails instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment stops holding views from the destroyed layout; its code
    // must not touch them until it binds again.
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
    target.llRegisterPhone = null;
    target.ivRegisterPhone = null;

    // Removes the click listener so the row no longer refers to this binding or the fragment.
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
