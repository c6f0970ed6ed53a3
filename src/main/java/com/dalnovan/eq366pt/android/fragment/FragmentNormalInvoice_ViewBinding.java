/*
 * Binds four text views of the FragmentNormalInvoice layout to that fragment's fields by id,
 * throwing if any id is absent or is not a TextView. unbind sets those fields to null, and no
 * click listeners are attached.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentNormalInvoice_ViewBinding implements Unbinder {
  private FragmentNormalInvoice target;

  @UiThread
  public FragmentNormalInvoice_ViewBinding(FragmentNormalInvoice target, View source) {
    this.target = target;

    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNormalInvoice target = this.target;
    // The target is cleared before the fields, so only the first unbind succeeds and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceContent = null;
    target.tvInvoiceType = null;
    target.tvTaxNum = null;
    target.tvCompanyName = null;
  }
}
