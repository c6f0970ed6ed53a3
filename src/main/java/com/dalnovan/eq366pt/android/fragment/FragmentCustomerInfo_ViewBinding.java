/*
 * Wires a FragmentCustomerInfo to its inflated layout with ButterKnife. The constructor finds each
 * view by id under the given root view, casts it and stores it in the fragment's field. Nine of
 * those views also get a debouncing click listener, and every one of those listeners forwards to
 * the fragment's single onViewClicked(View) method. The same nine views are kept in private fields
 * here so that unbind can detach their listeners later. Construct this on the UI thread once the
 * layout exists, and call unbind exactly once when the view is torn down, because a second call
 * throws.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentCustomerInfo_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FragmentCustomerInfo target;

  /**
   * Raw references to each view that gets a click listener, one per field below. unbind needs them
   * because it nulls the fragment's own fields before it clears the listeners.
   */
  private View rlCompanyPropertyViewField;

  private View rlTaxAddressViewField;

  private View rlAddressRegionViewField;

  private View ivCompanyLogoViewField;

  private View tvCompanynameViewField;

  private View rlTaxNumViewField;

  private View rlTelViewField;

  private View rlAddressViewField;

  private View rlEmailViewField;

  /**
   * Every lookup here is required: if an id is missing under source, or the view has a different
   * class, ButterKnife throws an exception carrying the quoted description. The layout and the
   * fragment's field types must therefore stay in step.
   */
  @UiThread
  public FragmentCustomerInfo_ViewBinding(final FragmentCustomerInfo target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, remembered
    // in this class, then given its listener.
    View view;
    // Display-only views are looked up and cast in one step, with no listener attached.
    target.tvTaxid = Utils.findRequiredViewAsType(source, R.id.tv_taxid, "field 'tvTaxid'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvCompanyProperty = Utils.findRequiredViewAsType(source, R.id.tv_company_property, "field 'tvCompanyProperty'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    // Clickable views are fetched untyped first, so the same View instance can be cast for the
    // fragment and also kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_company_property, "field 'rlCompanyProperty' and method 'onViewClicked'");
    target.rlCompanyProperty = Utils.castView(view, R.id.rl_company_property, "field 'rlCompanyProperty'", RelativeLayout.class);
    rlCompanyPropertyViewField = view;
    // DebouncingOnClickListener disables clicks until a runnable posted to the view re-enables
    // them. The flag is shared by all such listeners, so two quick taps, even on different rows,
    // produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method, so the fragment has to tell the clicks apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.tvTaxAddress = Utils.findRequiredViewAsType(source, R.id.tv_tax_address, "field 'tvTaxAddress'", TextView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tax_address, "field 'rlTaxAddress' and method 'onViewClicked'");
    target.rlTaxAddress = Utils.castView(view, R.id.rl_tax_address, "field 'rlTaxAddress'", RelativeLayout.class);
    rlTaxAddressViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressRegion = Utils.findRequiredViewAsType(source, R.id.tv_address_region, "field 'tvAddressRegion'", TextView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_address_region, "field 'rlAddressRegion' and method 'onViewClicked'");
    target.rlAddressRegion = Utils.castView(view, R.id.rl_address_region, "field 'rlAddressRegion'", RelativeLayout.class);
    rlAddressRegionViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logo image and the company name text are clickable too, not only the layout rows.
    view = Utils.findRequiredView(source, R.id.iv_company_logo, "field 'ivCompanyLogo' and method 'onViewClicked'");
    target.ivCompanyLogo = Utils.castView(view, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    ivCompanyLogoViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_companyname, "field 'tvCompanyname' and method 'onViewClicked'");
    target.tvCompanyname = Utils.castView(view, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    tvCompanynameViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAthor = Utils.findRequiredViewAsType(source, R.id.iv_athor, "field 'ivAthor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tax_num, "field 'rlTaxNum' and method 'onViewClicked'");
    target.rlTaxNum = Utils.castView(view, R.id.rl_tax_num, "field 'rlTaxNum'", RelativeLayout.class);
    rlTaxNumViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tel, "field 'rlTel' and method 'onViewClicked'");
    target.rlTel = Utils.castView(view, R.id.rl_tel, "field 'rlTel'", RelativeLayout.class);
    rlTelViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    // This row is cast to LinearLayout, unlike the RelativeLayout rows. The fragment's rlAddress
    // field must have a compatible type, or the cast throws.
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", LinearLayout.class);
    rlAddressViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Of the views bound from here on, only rlEmail gets a listener. The VIP rows and tvEmail are
    // display-only.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvVipBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_begin_time, "field 'tvVipBeginTime'", TextView.class);
    target.rlVipBeginTime = Utils.findRequiredViewAsType(source, R.id.rl_vip_begin_time, "field 'rlVipBeginTime'", LinearLayout.class);
    target.tvVipFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_finish_time, "field 'tvVipFinishTime'", TextView.class);
    target.rlVipFinishTime = Utils.findRequiredViewAsType(source, R.id.rl_vip_finish_time, "field 'rlVipFinishTime'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'");
    target.rlEmail = Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    rlEmailViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the fragment's view fields so it holds no view references after its view is gone. It
   * then removes the listeners, because each anonymous listener captures target.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentCustomerInfo target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and this throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaxid = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvCompanyAddress = null;
    target.tvCompanyProperty = null;
    target.ivArrow1 = null;
    target.rlCompanyProperty = null;
    target.tvTaxAddress = null;
    target.ivArrow2 = null;
    target.rlTaxAddress = null;
    target.tvAddressRegion = null;
    target.ivArrow3 = null;
    target.rlAddressRegion = null;
    target.ivCompanyLogo = null;
    target.tvCompanyname = null;
    target.ivAthor = null;
    target.rlTaxNum = null;
    target.rlTel = null;
    target.rlAddress = null;
    target.ivVip = null;
    target.tvVipBeginTime = null;
    target.rlVipBeginTime = null;
    target.tvVipFinishTime = null;
    target.rlVipFinishTime = null;
    target.tvEmail = null;
    target.rlEmail = null;

    // Listeners are removed through the saved fields, not through target's fields, because
    // target's fields were just set to null.
    rlCompanyPropertyViewField.setOnClickListener(null);
    rlCompanyPropertyViewField = null;
    rlTaxAddressViewField.setOnClickListener(null);
    rlTaxAddressViewField = null;
    rlAddressRegionViewField.setOnClickListener(null);
    rlAddressRegionViewField = null;
    ivCompanyLogoViewField.setOnClickListener(null);
    ivCompanyLogoViewField = null;
    tvCompanynameViewField.setOnClickListener(null);
    tvCompanynameViewField = null;
    rlTaxNumViewField.setOnClickListener(null);
    rlTaxNumViewField = null;
    rlTelViewField.setOnClickListener(null);
    rlTelViewField = null;
    rlAddressViewField.setOnClickListener(null);
    rlAddressViewField = null;
    rlEmailViewField.setOnClickListener(null);
    rlEmailViewField = null;
  }
}
