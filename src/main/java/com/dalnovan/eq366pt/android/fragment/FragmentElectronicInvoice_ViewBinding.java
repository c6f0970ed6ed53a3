// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalnovan.eq366pt.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies twelve views of the electronic-invoice layout into FragmentElectronicInvoice's fields,
 * and in unbind nulls them so the fragment stops holding views of a destroyed layout.
 */
public class FragmentElectronicInvoice_ViewBinding implements Unbinder {
  private FragmentElectronicInvoice target;

  /**
   * Each lookup below throws IllegalStateException, naming the field in its quoted description,
   * when an id is missing or the view has the wrong class. A layout change that drops an id
   * therefore fails at bind time instead of surfacing later as a null field.
   */
  @UiThread
  public FragmentElectronicInvoice_ViewBinding(FragmentElectronicInvoice target, View source) {
    this.target = target;

    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.tvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // This is the only view here that is not a TextView: ll_address must be a LinearLayout, so
    // changing its tag in the layout needs the field type changed too.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first because this.target is cleared before the fields are
    // nulled.
    FragmentElectronicInvoice target = this.target;
    // Guards against a double unbind; the check relies on this.target being cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceType = null;
    target.tvCompanyName = null;
    target.tvTaxNum = null;
    target.tvPhoneNum = null;
    target.tvEmail = null;
    target.tvBank = null;
    target.tvBankNum = null;
    target.tvRegisterPhone = null;
    target.tvRegisterAddress = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvInvoiceContent = null;
  }
}
