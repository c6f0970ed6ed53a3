/*
 * Displays read-only special-invoice details that arrive in the fragment's arguments. initData2
 * reads each value from the arguments Bundle under its tv_ key. It sets the matching TextView only
 * when that value is non-empty, and it prefixes a Chinese label to all fields except the address.
 * The HTTP callbacks add nothing beyond the handling in the base class.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;

/**
 * 专用发票
 */
public class FragmentSpecialInvoice extends EqBaseFragment {
    /**
     * Returned by ButterKnife.bind in createContentView and released in onDestroyView.
     */
    Unbinder binder;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.tv_register_address)
    TextView tvRegisterAddress;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;

    @Override
    protected void initData2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing or empty value leaves the view showing whatever text the layout defines.
            if (!WidgetUtils.isEmpty(bundle.getString("tv_company_name")))
                tvCompanyName.setText("企业名称：" + bundle.getString("tv_company_name"));
            if (!WidgetUtils.isEmpty(bundle.getString("tv_tax_num")))
                tvTaxNum.setText("纳税人识别号：" + bundle.getString("tv_tax_num"));
            if (!WidgetUtils.isEmpty(bundle.getString("tv_register_phone")))
                tvRegisterPhone.setText("注册电话：" + bundle.getString("tv_register_phone"));
            if (!WidgetUtils.isEmpty(bundle.getString("tv_bank")))
                tvBank.setText("开户银行：" + bundle.getString("tv_bank"));
            if (!WidgetUtils.isEmpty(bundle.getString("tv_bank_num")))
                tvBankNum.setText("银行账户：" + bundle.getString("tv_bank_num"));
            // The address is shown without a label prefix, unlike the other five fields.
            if (!WidgetUtils.isEmpty(bundle.getString("tv_register_address")))
                tvRegisterAddress.setText(bundle.getString("tv_register_address"));
        }

    }

    /**
     * Errors are ignored, because this fragment displays only its arguments.
     */
    @Override
    public void fail(String error, int flag) {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_special_invoice, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound TextViews after the view is gone.
        binder.unbind();
    }

    @Override
    public void sucCess(String msg, int what, Object data, HttpInfo info) {
        super.sucCess(msg, what, data, info);
        // No branch of this switch on mFlag has any effect.
        switch (mFlag) {
            case 0:

                break;
            case 1:
                break;
        }
    }
}
