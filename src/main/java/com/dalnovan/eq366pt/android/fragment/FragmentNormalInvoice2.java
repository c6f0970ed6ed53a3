/*
 * Edits an order's invoice details: invoice content, header type, company name and tax number.
 * initData2 fills the form from the fragment arguments. Header type "01" shows the individual
 * label 个人 and clears the company fields, and "02" shows the company label 企业 and fills them.
 * companyName and taxNum cache the company values, so the form can get them back when the type is
 * switched away from individual, either through the picker result in onActivityResult or through
 * setMsg followed by onResume. The host reads the entered values back with toInvoiceBundle.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.CustomerChangeList3Activity;
import com.dalnovan.eq366pt.android.adapter.ListContentAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;

/**
 * 常用发票
 */

public class FragmentNormalInvoice2 extends EqBaseFragment {

    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.et_invoice_content)
    EditText etInvoiceContent;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.rl_invoice_type)
    RelativeLayout rlInvoiceType;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.et_tax_num)
    EditText etTaxNum;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_invoice_type_content)
    TextView tvInvoiceTypeContent;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Request code passed to startActivityForResult when the header type picker is opened.
     */
    private int RECODE88 = 0x55;
    /**
     * Result code the picker must return before onActivityResult applies its choice.
     */
    private int RECODED_88 = 0x58;
    Unbinder binder;
    /**
     * Header type code sent to the picker as the preselected value; it stays "-1" until the
     * arguments name "01" or "02".
     */
    private String mSelValues = "-1";

    /**
     * Arguments are read in two passes. The first uses the key tv_invoiceheader_type. The second
     * uses tv_invoice_headertype, mostly writes a field only when its value is non-empty, and then
     * applies the FragmentNewOrder step, so the later pass wins wherever both set a field.
     */
    @Override
    protected void initData2() {
        // The ll container is hidden each time the form is set up.
        ll.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String tv_invoice_content = arguments.getString("tv_invoice_content");
            String tv_tax_num = arguments.getString("tv_tax_num");
            String tv_company_name = arguments.getString("tv_company_name");
            String tv_invoiceheader_type = arguments.getString("tv_invoiceheader_type");

            etInvoiceContent.setText(tv_invoice_content);

            if ("02".equals(tv_invoiceheader_type)) {
                tvInvoiceTypeContent.setText("企业");
                mSelValues = tv_invoiceheader_type;
                etTaxNum.setText(tv_tax_num);
                taxNum = tv_tax_num;
                etCompanyName.setText(tv_company_name);
                companyName = tv_company_name;
            } else if ("01".equals(tv_invoiceheader_type)) {
                tvInvoiceTypeContent.setText("个人");
                mSelValues = tv_invoiceheader_type;
                etTaxNum.setText("");
                etCompanyName.setText("");
            } else {
                etTaxNum.setText(tv_tax_num);
                taxNum = tv_tax_num;
                etCompanyName.setText(tv_company_name);
                companyName = tv_company_name;
            }
        }


        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            String tv_invoice_content = arguments2.getString("tv_invoice_content");
            String tv_tax_num = arguments2.getString("tv_tax_num");
            String tv_company_name = arguments2.getString("tv_company_name");
            LogUtils.e("company_name=======================" + tv_company_name);
            if (!WidgetUtils.isEmpty(tv_invoice_content)) {
                etInvoiceContent.setText(tv_invoice_content);
            }
            // Runs only when the second header type key is present; when it is absent, the type
            // set by the first pass stands.
            if (arguments2.getString("tv_invoice_headertype") != null) {
                if ("02".equals(arguments2.getString("tv_invoice_headertype"))) {
                    mSelValues = arguments2.getString("tv_invoice_headertype");
                    tvInvoiceTypeContent.setText("企业");
                    if (!WidgetUtils.isEmpty(tv_tax_num)) {
                        etTaxNum.setText(tv_tax_num);
                        taxNum = arguments2.getString("tv_tax_num");
                    }
                    if (!WidgetUtils.isEmpty(tv_company_name)) {
                        etCompanyName.setText(tv_company_name);
                        companyName = arguments2.getString("tv_company_name");
                    }
                } else if ("01".equals(arguments2.getString("tv_invoice_headertype"))) {
                    tvInvoiceTypeContent.setText("个人");
                    mSelValues = arguments2.getString("tv_invoice_headertype");
                    // For an individual header a field is cleared only when the arguments carry a
                    // value for it; the cached companyName and taxNum are not touched.
                    if (!WidgetUtils.isEmpty(tv_tax_num)) {
                        etTaxNum.setText("");
                    }
                    if (!WidgetUtils.isEmpty(tv_company_name)) {
                        etCompanyName.setText("");
                    }
                } else {
                    etTaxNum.setText(arguments2.getString("tv_tax_num"));
                    etCompanyName.setText(arguments2.getString("tv_company_name"));
                    companyName = arguments2.getString("tv_company_name");
                    taxNum = arguments2.getString("tv_tax_num");
                }

            }

            // Extra step when the key FragmentNewOrder holds its own name; the branch reads the
            // label already shown, so it follows whichever pass set the type last.
            if (arguments2.getString("FragmentNewOrder") != null) {
                if ("FragmentNewOrder".equals(arguments2.getString("FragmentNewOrder"))) {
                    if("个人".equals(tvInvoiceTypeContent.getText().toString())) {
                        etCompanyName.setText("");
                        etTaxNum.setText("");
                    } else {
                        // A non-empty default name only opens this step; the field ends up holding
                        // tv_company_name, which is also cached, and the tax number below follows
                        // the same pattern.
                        if (!TextUtils.isEmpty(arguments2.getString("FragmentNewOrder_taxName_def"))) {
                            etCompanyName.setText(arguments2.getString("FragmentNewOrder_taxName_def"));
                            companyName = arguments2.getString("tv_company_name");
                            etCompanyName.setText(arguments2.getString("tv_company_name"));
                        }
                        if (!TextUtils.isEmpty(arguments2.getString("FragmentNewOrder_taxno_def"))) {
                            etTaxNum.setText(arguments2.getString("FragmentNewOrder_taxno_def"));
                            taxNum = arguments2.getString("tv_tax_num");
                            etTaxNum.setText(arguments2.getString("tv_tax_num"));
                        }
                    }
                }
            }

        }
    }


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // Inflated without a parent; ButterKnife then fills the @BindView fields and the click
        // handler, and the returned Unbinder is kept for onDestroyView.
        View view = inflater.inflate(R.layout.fragment_normal_invoice2, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns a Bundle of invoice keys: the content,
     * company name and tax number typed in the form, "" for the keys this form has no field for.
     */
    public Bundle toInvoiceBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("bankaccount", "");//	开户银行账号
        bundle.putString("email", "");//	收票邮箱
        bundle.putString("invoicecontent", WidgetUtils.getText(etInvoiceContent));//	开票内容
        bundle.putString("invoiceheadertype", "");//	发票抬头类型
        bundle.putString("invoicename", WidgetUtils.getText(etCompanyName));//	发票抬头名称
        bundle.putString("invoicetype", "");//	发票类型
        bundle.putString("openbank", "");//	开户银行名称
        bundle.putString("receivetel", "");//	收票电话
        bundle.putString("registeraddress", "");//	注册地址
        bundle.putString("registerphone", "");//	联系电话
        bundle.putString("taxnumber", WidgetUtils.getText(etTaxNum));//	税号
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RECODED_88 == resultCode) {
            tvInvoiceTypeContent.setText(ListContentAdapter.select_content + "");
            if ("个人".equals(ListContentAdapter.select_content)) {
                etCompanyName.setText("");
                etTaxNum.setText("");
            } else {
                etCompanyName.setText(companyName);
                etTaxNum.setText(taxNum);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null; no view field may be used after this until the view
        // is created again.
        binder.unbind();
    }

    @Override
    public void sucCess(String msg, int flag, Object model, HttpInfo info) {
        super.sucCess(msg, flag, model, info);
        switch (mFlag) {


        }
    }

    @Override
    public void fail(String msg, int flag) {

    }

    /**
     * Cached company values, written by initData2 and setMsg, and put back into the form by
     * onActivityResult and onResume.
     */
    String companyName = "";
    String taxNum = "";

    /**
     * Only stores the values and raises needsReload; the form itself changes on the next onResume.
     */
    public void setMsg(String companyname, String taxNum) {
        this.companyName = companyname;
        this.taxNum = taxNum;
        needsReload = true;
    }

    /**
     * Set by setMsg and cleared once onResume has handled the cached values.
     */
    boolean needsReload = false;

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            // While the individual label shows, the values stay cached but are not displayed; the
            // flag is still cleared.
            if (!"个人".equals(WidgetUtils.getText(tvInvoiceTypeContent))) {
                etCompanyName.setText(companyName);
                etTaxNum.setText(taxNum);
            }
            needsReload = false;
        }
    }

    @OnClick(R.id.rl_invoice_type)
    public void onViewClicked() {
        Intent i = new Intent(getActivity(), CustomerChangeList3Activity.class);
        i.putExtra("SelectDef", "SelectDef");
        i.putExtra("SelectDefValues", mSelValues);
        startActivityForResult(i, RECODE88);
    }
}
