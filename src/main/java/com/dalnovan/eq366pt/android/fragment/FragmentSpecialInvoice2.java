/*
 * Editable form for special-invoice details. initData2 pre-fills six EditTexts from the tv_
 * argument keys, and setData may then replace the company name and tax number with
 * FragmentNewOrder default values. setMsg stores a name and tax number that the next onResume
 * applies once. toInvoiceBundle reads the edited values back out under different keys for the
 * caller. The TextView fields are bound but never written here.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public class FragmentSpecialInvoice2 extends EqBaseFragment {
    Unbinder binder;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.et_tax_num)
    EditText etTaxNum;
    @BindView(R.id.tv_register_address)
    TextView tvRegisterAddress;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    /**
     * name and num hold the values passed to setMsg until onResume copies them into the form;
     * hasPendingMsg marks them as not yet applied.
     */
    String name = "", num = "";
    boolean hasPendingMsg = false;

    @Override
    protected void initData2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String tv_company_name = bundle.getString("tv_company_name");
            String tv_tax_num = bundle.getString("tv_tax_num");
            String tv_register_address = bundle.getString("tv_register_address");
            String tv_register_phone = bundle.getString("tv_register_phone");
            String tv_bank = bundle.getString("tv_bank");
            String tv_bank_num = bundle.getString("tv_bank_num");
            // A key that is missing gives null, which setText shows as empty text, so this first
            // pass clears any field that has no argument.
            etCompanyName.setText(tv_company_name);
            etTaxNum.setText(tv_tax_num);
            etRegisterAddress.setText(tv_register_address);
            etRegisterPhone.setText(tv_register_phone);
            etBank.setText(tv_bank);
            etBankNum.setText(tv_bank_num);
        }

        // This second pass over the same arguments sets only non-null values, so it writes the
        // same text again, and then setData applies the defaults.
        Bundle bunble = getArguments();
        if (bunble != null) {
            if (bunble.getString("tv_company_name") != null)
                etCompanyName.setText(bunble.getString("tv_company_name"));
            if (bunble.getString("tv_tax_num") != null)
                etTaxNum.setText(bunble.getString("tv_tax_num"));
            if (bunble.getString("tv_register_address") != null)
                etRegisterAddress.setText(bunble.getString("tv_register_address"));
            if (bunble.getString("tv_register_phone") != null)
                etRegisterPhone.setText(bunble.getString("tv_register_phone"));
            if (bunble.getString("tv_bank") != null)
                etBank.setText(bunble.getString("tv_bank"));
            if (bunble.getString("tv_bank_num") != null)
                etBankNum.setText(bunble.getString("tv_bank_num"));
            // setData runs after the fields are filled, so its fill-if-empty branch only affects
            // fields that the arguments left empty.
            setData(bunble);
        }
    }

    @Override
    public void fail(String error, int flag) {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_special_invoice2, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns a Bundle of the current form values,
     * with keys that differ from the tv_ argument keys and with the unrelated fields set to empty
     * strings.
     */
    public Bundle toInvoiceBundle() {
        // These locals shadow the name and num fields; the values come from the current contents
        // of the EditTexts.
        String name = WidgetUtils.getText(etCompanyName);
        String num = WidgetUtils.getText(etTaxNum);
        String addr = WidgetUtils.getText(etRegisterAddress);
        String phone = WidgetUtils.getText(etRegisterPhone);
        String bank = WidgetUtils.getText(etBank);
        String bankaccount = WidgetUtils.getText(etBankNum);
        Bundle bundle = new Bundle();
        // email, invoicecontent, invoiceheadertype, invoicetype and receivetel are always empty
        // strings, and the six form values go under the remaining keys.
        bundle.putString("bankaccount", bankaccount);
        bundle.putString("email", "");
        bundle.putString("invoicecontent", "");
        bundle.putString("invoiceheadertype", "");
        bundle.putString("invoicename", name);
        bundle.putString("invoicetype", "");
        bundle.putString("openbank", bank);
        bundle.putString("receivetel", "");
        bundle.putString("registeraddress", addr);
        bundle.putString("registerphone", phone);
        bundle.putString("taxnumber", num);
        return bundle;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies pending setMsg values on the next resume, overriding the arguments and defaults;
        // the flag is then cleared, so later resumes keep the user's edits.
        if (hasPendingMsg) {
            etCompanyName.setText(name);
            etTaxNum.setText(num);
            hasPendingMsg = false;
        }
    }

    /**
     * Acts only when the FragmentNewOrder key equals "FragmentNewOrder". If FragmentNewOrderRes
     * equals "FragmentNewOrderRes", non-empty defaults overwrite the fields; otherwise they fill
     * only empty fields. For example, with etCompanyName holding "A" and taxName_def "B", the
     * first case gives "B" and the second keeps "A".
     */
    public void setData(Bundle bundle) {
        if (bundle.getString("FragmentNewOrder") != null) {
            if ("FragmentNewOrder".equals(bundle.getString("FragmentNewOrder"))) {
                if ("FragmentNewOrderRes".equals(bundle.getString("FragmentNewOrderRes"))) {
                    if (!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_taxName_def"))) {
                        etCompanyName.setText(bundle.getString("FragmentNewOrder_taxName_def"));
                    }
                    if (!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_taxno_def"))) {
                        etTaxNum.setText(bundle.getString("FragmentNewOrder_taxno_def"));
                    }
                } else {
                    if (!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_taxName_def"))) {
                        if (WidgetUtils.isEmpty(etCompanyName))
                            etCompanyName.setText(bundle.getString("FragmentNewOrder_taxName_def"));
                    }
                    if (!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_taxno_def"))) {
                        if (WidgetUtils.isEmpty(etTaxNum))
                            etTaxNum.setText(bundle.getString("FragmentNewOrder_taxno_def"));
                    }
                }
            }
        }
    }

    /**
     * Touches no views, so it can be called before the view exists; the values land in the form on
     * the next onResume.
     */
    public void setMsg(String name, String num) {
        this.name = name;
        this.num = num;
        hasPendingMsg = true;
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
