/*
 * Binds FragmentSpecialInvoice2's twelve view fields from the inflated layout: a label TextView
 * and an EditText for each of six invoice fields. The constructor is marked for the UI thread and
 * needs a source view that contains every id, because each lookup is required and fails with its
 * field name in the message. unbind sets all twelve fields to null and may be called only once. No
 * click listeners are registered, so nothing else needs detaching.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentSpecialInvoice2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as released; a non-null value means the fields are
   * still assigned.
   */
  private FragmentSpecialInvoice2 target;

  @UiThread
  public FragmentSpecialInvoice2_ViewBinding(FragmentSpecialInvoice2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has a different type.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.etTaxNum = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'etTaxNum'", EditText.class);
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.tvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSpecialInvoice2 target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.tvTaxNum = null;
    target.etTaxNum = null;
    target.tvRegisterAddress = null;
    target.etRegisterAddress = null;
    target.tvRegisterPhone = null;
    target.etRegisterPhone = null;
    target.tvBank = null;
    target.etBank = null;
    target.tvBankNum = null;
    target.etBankNum = null;
  }
}
