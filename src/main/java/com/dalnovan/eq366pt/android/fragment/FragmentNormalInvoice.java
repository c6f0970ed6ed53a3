/*
 * Displays a read-only invoice summary from fragment arguments. createContentView inflates the
 * layout, binds the four TextViews and keeps the Unbinder; initData2 then writes into those views,
 * so it depends on createContentView having run first. A header type of "01" hides the tax number
 * and company name rows and returns early; otherwise each non-empty argument replaces its row's
 * text. onDestroyView releases the bindings after the base class has run.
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
 * 普通发票（纸质）：只读显示。订单详情页添加它时不带参数，此时显示布局里的默认文字；
 * 带参数时按 FragmentSpecialInvoice / FragmentElectronicInvoice 的键名填写。
 */
public class FragmentNormalInvoice extends EqBaseFragment {
    Unbinder binder;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @Override
    protected void initData2() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        if (!WidgetUtils.isEmpty(bundle.getString("tv_invoice_content"))) {
            tvInvoiceContent.setText("发票内容：" + bundle.getString("tv_invoice_content"));
        }
        // "01" 个人 hides the company rows, "02" 企业 shows them, as in the electronic invoice.
        if ("01".equals(bundle.getString("tv_invoice_headertype"))) {
            tvInvoiceType.setText("开票对象：个人");
            tvTaxNum.setVisibility(View.GONE);
            tvCompanyName.setVisibility(View.GONE);
            return;
        }
        // Any header type other than "01" and "02", including null, leaves the type row as laid
        // out but still fills the tax number and company name.
        if ("02".equals(bundle.getString("tv_invoice_headertype"))) {
            tvInvoiceType.setText("开票对象：企业");
        }
        if (!WidgetUtils.isEmpty(bundle.getString("tv_tax_num"))) {
            tvTaxNum.setText("纳税人识别号：" + bundle.getString("tv_tax_num"));
        }
        if (!WidgetUtils.isEmpty(bundle.getString("tv_company_name"))) {
            tvCompanyName.setText("企业名称：" + bundle.getString("tv_company_name"));
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // With a null root, the layout_ attributes of the XML root are ignored until the view is
        // attached.
        View view = inflater.inflate(R.layout.fragment_normal_invoice, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binder is reassigned in each createContentView, so this releases only the bindings of
        // the current view.
        binder.unbind();
    }

    @Override
    public void fail(String error, int flag) {

    }

    @Override
    public void sucCess(String msg, int what, Object data, HttpInfo info) {
        super.sucCess(msg, what, data, info);
    }
}
