/*
 * Shows a read-only summary of electronic invoice details passed in the fragment's arguments.
 * createContentView inflates the layout and binds the view fields with ButterKnife. initData2
 * fills those views from the Bundle, choosing an enterprise or an individual presentation by a
 * header-type code, and onDestroyView releases the bindings. The base fragment's network callbacks
 * are overridden without adding any work.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;

public class FragmentElectronicInvoice extends EqBaseFragment {
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.tv_register_address)
    TextView tvRegisterAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    /**
     * Set in createContentView and released in onDestroyView. If the view was never created,
     * onDestroyView would throw a NullPointerException when it calls unbind.
     */
    Unbinder unbinder;

    /**
     * Nothing is set when there are no arguments, when tv_invoice_headertype is missing or empty,
     * or when it is neither "02" nor "01". In those cases the views keep the layout's defaults.
     */
    @Override
    protected void initData2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (!WidgetUtils.isEmpty(bundle.getString("tv_invoice_headertype"))) {
                // "02" selects the enterprise presentation, which shows company, tax and bank
                // details. "01" further down selects the individual one, which hides them.
                if ("02".equals(bundle.getString("tv_invoice_headertype"))) {
                    //企业
                    tvInvoiceType.setText("开票对象：企业");
                    // Company name and tax number are only null-checked, so an empty string still
                    // shows the label with no value after it. The fields below are tested with
                    // isEmpty instead.
                    if (bundle.getString("tv_company_name") != null) {
                        tvCompanyName.setText("企业名称：" + bundle.getString("tv_company_name"));
                    }
                    if (bundle.getString("tv_tax_num") != null) {
                        tvTaxNum.setText("纳税人识别号：" + bundle.getString("tv_tax_num"));
                    }

                    // With no phone number, this view is neither filled nor hidden, so it keeps
                    // whatever text the layout gives it.
                    if (!WidgetUtils.isEmpty(bundle.getString("tv_phone_num"))) {
                        //接收手机号
                        tvPhoneNum.setText("接收手机号：" + bundle.getString("tv_phone_num"));
                    }
                    if (!WidgetUtils.isEmpty(bundle.getString("tv_email"))) {
                        //邮箱
                        tvEmail.setText("邮箱：" + bundle.getString("tv_email"));
                    } else {
                        tvEmail.setVisibility(View.GONE);
                    }
                    // Each optional field is either labelled and filled or set to GONE so it takes
                    // no space. For example, an empty tv_open_bank leaves tvBank hidden while
                    // tvBankNum is decided on its own.
                    if (!WidgetUtils.isEmpty(bundle.getString("tv_open_bank"))) {
                        //开户银行
                        tvBank.setText("开户银行：" + bundle.getString("tv_open_bank"));
                    } else {
                        tvBank.setVisibility(View.GONE);
                    }
                    if (!WidgetUtils.isEmpty(bundle.getString("tv_bank_count"))) {
                        //银行账户
                        tvBankNum.setText("银行账户：" + bundle.getString("tv_bank_count"));
                    } else {
                        tvBankNum.setVisibility(View.GONE);
                    }
                    if (!WidgetUtils.isEmpty(bundle.getString("tv_register_phone_num"))) {
                        //注册电话
                        tvRegisterPhone.setText("注册电话：" + bundle.getString("tv_register_phone_num"));
                    } else {
                        tvRegisterPhone.setVisibility(View.GONE);
                    }
                    // 注册地址
                    tvRegisterAddress.setText("注册地址：");
                    // The label sits in tvRegisterAddress and the value in tvAddress, both inside
                    // llAddress. An empty address therefore hides the whole row, label included.
                    if (!WidgetUtils.isEmpty(bundle.getString("tv_address"))) { //注册地址
                        tvAddress.setText(bundle.getString("tv_address"));
                    } else {
                        llAddress.setVisibility(View.GONE);
                    }
                } else if ("01".equals(bundle.getString("tv_invoice_headertype"))) {
                    //个人
                    tvInvoiceType.setText("开票对象：个人");
                    // The individual presentation has no company or tax number rows, so these are
                    // hidden whatever the arguments hold.
                    tvCompanyName.setVisibility(View.GONE);
                    tvTaxNum.setVisibility(View.GONE);
                    if (!WidgetUtils.isEmpty(bundle.getString("tv_phone_num"))) {
                        //接收手机号
                        tvPhoneNum.setText("接收手机号：" + bundle.getString("tv_phone_num"));
                    }
                    if (!WidgetUtils.isEmpty(bundle.getString("tv_email"))) {
                        //邮箱
                        tvEmail.setText("邮箱：" + bundle.getString("tv_email"));
                    } else {
                        tvEmail.setVisibility(View.GONE);
                    }
                    // The bank, bank account and registered phone rows are likewise hidden without
                    // checking the arguments.
                    tvBank.setVisibility(View.GONE);
                    tvBankNum.setVisibility(View.GONE);
                    tvRegisterPhone.setVisibility(View.GONE);
                    // Reuses the same address row, with a plain address label in place of the
                    // registered-address one.
                    tvRegisterAddress.setText("地址：");
                    if (!WidgetUtils.isEmpty(bundle.getString("tv_address"))) {
                        tvAddress.setText(bundle.getString("tv_address"));
                    } else {
                        llAddress.setVisibility(View.GONE);
                    }
                }
            }


        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // Inflated with a null parent, so no layout params from the container are applied to the
        // root. Binding happens right away, so the annotated fields are non-null once this method
        // returns.
        View view = inflater.inflate(R.layout.fragment_electronic_invoice, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void fail(String msg, int flag) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and clears the bound fields, so the fragment drops its
        // references to the destroyed views.
        unbinder.unbind();
    }

    @Override
    public void sucCess(String result, int type, Object data, HttpInfo httpInfo) {
        super.sucCess(result, type, data, httpInfo);
        // The base handling runs first, then mFlag, inherited from the base fragment, is switched
        // on with only a default case. No response therefore triggers any further action here.
        switch (mFlag) {
            default:
                break;
        }
    }
}
