/*
 * Looks up six TextViews by id inside a given root view, assigns them to the matching fields of a
 * FragmentSpecialInvoice, and sets those fields back to null on unbind. The constructor does all
 * the lookups at once through Utils.findRequiredViewAsType, which checks each view's type and
 * names the field in its error. The binding may be unbound only once.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentSpecialInvoice_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private FragmentSpecialInvoice target;

  @UiThread
  public FragmentSpecialInvoice_ViewBinding(FragmentSpecialInvoice target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    target.tvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentSpecialInvoice target = this.target;
    // A second unbind finds target null and throws, so callers must unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvTaxNum = null;
    target.tvRegisterAddress = null;
    target.tvRegisterPhone = null;
    target.tvBank = null;
    target.tvBankNum = null;
  }
}
