/*
 * Connects FragmentNormalInvoice2 to its inflated layout: the constructor looks up each view by id
 * in source and stores it in the fragment's matching field, and unbind undoes this.
 * Utils.findRequiredViewAsType throws if a view is missing or of another type, so the layout must
 * contain every id listed here. The invoice type row also gets a click listener that calls
 * onViewClicked, and the row is kept in view2131297022 so unbind can remove that listener.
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

public class FragmentNormalInvoice2_ViewBinding implements Unbinder {
  private FragmentNormalInvoice2 target;

  private View view2131297022;

  @UiThread
  public FragmentNormalInvoice2_ViewBinding(final FragmentNormalInvoice2 target, View source) {
    this.target = target;

    View view;
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
    target.etInvoiceContent = Utils.findRequiredViewAsType(source, R.id.et_invoice_content, "field 'etInvoiceContent'", EditText.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice_type, "field 'rlInvoiceType' and method 'onViewClicked'");
    target.rlInvoiceType = Utils.castView(view, R.id.rl_invoice_type, "field 'rlInvoiceType'", RelativeLayout.class);
    view2131297022 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so rapid taps
    // open the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.etTaxNum = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'etTaxNum'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvInvoiceTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_content, "field 'tvInvoiceTypeContent'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNormalInvoice2 target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceContent = null;
    target.etInvoiceContent = null;
    target.tvInvoiceType = null;
    target.rlInvoiceType = null;
    target.tvTaxNum = null;
    target.etTaxNum = null;
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.tvInvoiceTypeContent = null;
    target.ivArrow1 = null;
    target.ll = null;

    // Detaching the listener stops the row from calling into the fragment after unbinding.
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
