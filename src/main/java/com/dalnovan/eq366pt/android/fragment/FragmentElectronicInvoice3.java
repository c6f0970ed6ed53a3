/*
 * Shows and fills an invoice-header form that switches between a personal mode (code "01") and a
 * company mode (code "02"), and packs its contents into a Bundle for the caller. Arguments arrive
 * through initData2, which runs setData and then applies the detail-screen keys. The type chooser
 * is started from onViewClicked, and its answer comes back through onActivityResult.
 * setPrivateGone and setPrivateVisible switch the mode: they show or hide the company rows, set
 * mSelValues and write the static ListContentAdapter.select_content, which toInvoiceBundle and
 * onActivityResult later read. taxName and taxNo keep the default company name and tax number, so
 * onActivityResult and onResume can refill and lock those fields whenever company mode is shown.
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

public class FragmentElectronicInvoice3 extends EqBaseFragment {
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.rl_invoice_type)
    RelativeLayout rlInvoiceType;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.et_tax_num)
    EditText etTaxNum;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_invoice_type_content)
    TextView tvInvoiceTypeContent;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.ll_tax_num)
    LinearLayout llTaxNum;
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    @BindView(R.id.tv_register_address)
    TextView tvRegisterAddress;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.iv_company_name)
    ImageView ivCompanyName;
    @BindView(R.id.iv_tax_num)
    ImageView ivTaxNum;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.iv_bank_num)
    ImageView ivBankNum;
    @BindView(R.id.tv_register_phone2)
    TextView tvRegisterPhone2;
    @BindView(R.id.et_register_phone2)
    EditText etRegisterPhone2;
    @BindView(R.id.ll_register_phone)
    LinearLayout llRegisterPhone;
    @BindView(R.id.iv_register_phone)
    ImageView ivRegisterPhone;
    /**
     * Set in createContentView and released in onDestroyView; every bound view field is null
     * outside that window.
     */
    Unbinder unbinder;

    /**
     * Request code passed to startActivityForResult; onActivityResult never checks it and reacts
     * to the result code RECODED_88 instead.
     */
    private int RECODE88=85;//个人或企业
    /**
     * Result code that onActivityResult needs before it applies the chosen type; any other result
     * code leaves the form unchanged.
     */
    private int RECODED_88=88;
    /**
     * Current mode code sent to the chooser as "SelectDefValues"; it starts as "02" and is
     * rewritten only by setPrivateGone ("01") and setPrivateVisible ("02").
     */
    private String mSelValues = "02";


    /**
     * Remembered default company name and tax number, used to refill empty fields each time
     * company mode is shown again.
     */
    String taxName="";
    String taxNo="";
    /**
     * Raised by setMsg and cleared on the next onResume.
     */
    boolean needsRefresh=false;
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View contentView = inflater.inflate(R.layout.fragment_electronic_invoice2, null);
        // Binds the annotated fields to this view tree; the view fields are only usable after this
        // call.
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }
    @Override
    protected void initData2() {
        Bundle bundle=getArguments();
        if(bundle!=null){
            // setData runs first, so the detail-screen keys below can override what it filled.
            setData(bundle);
            if(!WidgetUtils.isEmpty(bundle.getString("DOrderDetailsActivity"))){
                if("DOrderDetailsActivity".equals(bundle.getString("DOrderDetailsActivity"))){
                    if(!WidgetUtils.isEmpty(bundle.getString("tv_invoiceheader_type"))){
                        if("01".equals(bundle.getString("tv_invoiceheader_type"))){
                            // Type "01" shows the personal label and hides the company rows; "02"
                            // shows them. Any other value leaves the current mode as it is.
                            tvInvoiceTypeContent.setText("\u4e2a\u4eba");
                            setPrivateGone();
                        }else if("02".equals(bundle.getString("tv_invoiceheader_type"))) {
                            tvInvoiceTypeContent.setText("\u4f01\u4e1a");
                            setPrivateVisible();
                        }
                    }
                    if(!WidgetUtils.isEmpty(bundle.getString("tv_company_name"))){
                        // Fills the field only if it is still empty, so typed text is kept, and
                        // then makes it unfocusable so it cannot be edited.
                        if(WidgetUtils.isEmpty(etCompanyName)){
                            etCompanyName.setText(bundle.getString("tv_company_name"));
                            setCompanyNameNotClickable();
                        }
                        // Stored even when the field was already filled, so a later switch back to
                        // company mode can refill from this value.
                        taxName = bundle.getString("tv_company_name");
                    }
                    if(!WidgetUtils.isEmpty(bundle.getString("tv_tax_num"))){
                        if(WidgetUtils.isEmpty(etTaxNum)){
                            etTaxNum.setText(bundle.getString("tv_tax_num"));
                            setTaxNumNotClickable();
                        }
                        taxNo = bundle.getString("tv_tax_num");
                    }
                    if(!WidgetUtils.isEmpty(bundle.getString("tv_email"))){
                        etEmail.setText(bundle.getString("tv_email"));
                    }
                    // A stored phone number takes priority; the order-screen default phone is used
                    // only when "tv_phone_num" is empty.
                    if(!WidgetUtils.isEmpty(bundle.getString("tv_phone_num"))){
                        etRegisterPhone.setText(bundle.getString("tv_phone_num"));
                    }else if(!WidgetUtils.isEmpty(bundle.getString("FragmentNewOrder_phone_def"))){
                        etRegisterPhone.setText(bundle.getString("FragmentNewOrder_phone_def"));
                    }

                    if(!WidgetUtils.isEmpty(bundle.getString("tv_open_bank"))){
                        etBank.setText(bundle.getString("tv_open_bank"));
                    }
                    if(!WidgetUtils.isEmpty(bundle.getString("tv_bank_count"))){
                        etBankNum.setText(bundle.getString("tv_bank_count"));
                    }
                    if(!WidgetUtils.isEmpty(bundle.getString("tv_address"))){
                        etRegisterAddress.setText(bundle.getString("tv_address"));
                    }

                }
            }
        }
    }

    /**
     * Personal mode: hides the five company rows and their icons, relabels the address row, and
     * records "01" both locally and in the static adapter field that other code reads.
     */
    private void setPrivateGone() {
        llCompanyName.setVisibility(View.GONE);
        llTaxNum.setVisibility(View.GONE);
        llBank.setVisibility(View.GONE);
        llBankNum.setVisibility(View.GONE);
        llRegisterPhone.setVisibility(View.GONE);
        ivCompanyName.setVisibility(View.GONE);
        ivTaxNum.setVisibility(View.GONE);
        ivBank.setVisibility(View.GONE);
        ivBankNum.setVisibility(View.GONE);
        ivRegisterPhone.setVisibility(View.GONE);
        tvRegisterAddress.setText("\u5730\u5740");
        mSelValues = "01";
        // Static state shared through ListContentAdapter; toInvoiceBundle and onActivityResult
        // take the mode from here rather than from this fragment's own fields.
        ListContentAdapter.select_content = "\u4e2a\u4eba";
    }
    private void setPrivateVisible() {
        llCompanyName.setVisibility(View.VISIBLE);
        llTaxNum.setVisibility(View.VISIBLE);
        llBank.setVisibility(View.VISIBLE);
        llBankNum.setVisibility(View.VISIBLE);
        llRegisterPhone.setVisibility(View.VISIBLE);
        ivCompanyName.setVisibility(View.VISIBLE);
        ivTaxNum.setVisibility(View.VISIBLE);
        ivBank.setVisibility(View.VISIBLE);
        ivBankNum.setVisibility(View.VISIBLE);
        ivRegisterPhone.setVisibility(View.VISIBLE);
        tvRegisterAddress.setText("\u6ce8\u518c\u5730\u5740");
        mSelValues = "02";
        ListContentAdapter.select_content = "\u4f01\u4e1a";
    }

    /**
     * Locks the field by removing focus in both touch and key modes; nothing here ever makes it
     * focusable again.
     */
    private void setCompanyNameNotClickable() {
        etCompanyName.setFocusable(false);
        etCompanyName.setFocusableInTouchMode(false);
    }
    private void setTaxNumNotClickable() {
        etTaxNum.setFocusable(false);
        etTaxNum.setFocusableInTouchMode(false);
    }


    /**
     * Builds the result bundle from the current field text. Hidden
     * company fields are still included. The type is taken from the shared adapter state first,
     * then from tvInvoiceType. If neither gives a value, the type is "", including when
     * tvInvoiceType shows personal mode.
     */
    public Bundle toInvoiceBundle() {
        // For example, if select_content holds the "01" label, invoicetype becomes "01". If it
        // holds neither label and tvInvoiceType does not show the "02" label, the type stays "".
        String invoicetype = "";
        // 01: 个人; 02: 企业
        if("\u4f01\u4e1a".equals(ListContentAdapter.select_content)){
            invoicetype = "02";
        }else if("\u4e2a\u4eba".equals(ListContentAdapter.select_content)){
            invoicetype = "01";
        }else {
            if(!WidgetUtils.isEmpty(tvInvoiceType)&&"\u4f01\u4e1a".equals(WidgetUtils.getText(tvInvoiceType))){
                invoicetype = "02";
            }
        }
        String invoice_title = "";
        String invoice_num = "";
        String receiver_phone1 = "";
        String receiver_phone2 = "";
        String receiver_email = "";
        String deposit_bank = "";
        String deposit_account = "";
        String address = "";
        invoice_title = WidgetUtils.getText(etCompanyName);
        // Appending to "" gives the same result as assignment.
        invoice_num += WidgetUtils.getText(etTaxNum);
        receiver_phone1 = WidgetUtils.getText(etRegisterPhone);
        receiver_phone2 = WidgetUtils.getText(etRegisterPhone2);
        receiver_email = WidgetUtils.getText(etEmail);
        deposit_bank = WidgetUtils.getText(etBank);
        deposit_account = WidgetUtils.getText(etBankNum);
        address = WidgetUtils.getText(etRegisterAddress);

        Bundle bundle=new Bundle();
        bundle.putString("bankaccount",deposit_account);
        bundle.putString("email",receiver_email);
        // Both keys are always sent as empty strings; the chosen mode travels under
        // "tv_invoiceheader_type" instead.
        bundle.putString("invoicecontent","");
        // Uses the same key and the 01/02 codes that initData2 reads, so this bundle's type can be
        // handed back to set the mode.
        bundle.putString("tv_invoiceheader_type",invoicetype);
        bundle.putString("invoicename",invoice_title);
        bundle.putString("invoicetype","");
        bundle.putString("openbank",deposit_bank);
        // The visible phone row goes out as "receivetel", and the second phone field goes out as
        // "registerphone".
        bundle.putString("receivetel",receiver_phone1);
        bundle.putString("registeraddress",address);
        bundle.putString("registerphone",receiver_phone2);
        bundle.putString("taxnumber",invoice_num);
        return bundle;

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(RECODED_88==resultCode){
            // Copies whatever the static field holds at this moment, including text that is
            // neither mode label.
            tvInvoiceTypeContent.setText(ListContentAdapter.select_content);
            if("\u4e2a\u4eba".equals(ListContentAdapter.select_content)){
                // Any value other than the "01" label, including empty, falls through to company
                // mode.
                setPrivateGone();
            }else {
                if(WidgetUtils.isEmpty(etCompanyName)&&!TextUtils.isEmpty(taxName)){
                    etCompanyName.setText(taxName);
                    setCompanyNameNotClickable();
                }
                if(WidgetUtils.isEmpty(etTaxNum)&&!TextUtils.isEmpty(taxNo)){
                    etTaxNum.setText(taxNo);
                    setTaxNumNotClickable();
                }
                setPrivateVisible();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling this a second time on the same binding throws.
        unbinder.unbind();
    }

    @OnClick(R.id.rl_invoice_type)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), CustomerChangeList3Activity.class);
        // Tells the chooser to preselect a value, and passes the current mode code as that value.
        intent.putExtra("SelectDef","SelectDef");
        intent.putExtra("SelectDefValues", mSelValues);
        startActivityForResult(intent, RECODE88);
    }


    @Override
    public void sucCess(String object, int flag, Object bean, HttpInfo info) {
        super.sucCess(object, flag, bean, info);
        switch (mFlag) {
        }
    }

    /**
     * Applies order-screen defaults, but only when "FragmentNewOrder" equals its own key name. The
     * mode is chosen from the label already on screen, not from the bundle. With
     * "FragmentNewOrderRes", empty name and tax fields are filled from the defaults. Otherwise the
     * email is also set, and the phone is filled if its field is empty.
     */
    public void setData(Bundle bundle) {
        if(bundle.getString("FragmentNewOrder")!=null&&"FragmentNewOrder".equals(bundle.getString("FragmentNewOrder"))){

            // A blank label counts as company mode, because only the exact "01" label hides the
            // rows.
            if("\u4e2a\u4eba".equals(tvInvoiceTypeContent.getText().toString())){
                setPrivateGone();
            }else {
                setPrivateVisible();
                if("FragmentNewOrderRes".equals(bundle.getString("FragmentNewOrderRes"))){
                    if(!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_taxName_def"))){
                        if(WidgetUtils.isEmpty(etCompanyName)){
                            etCompanyName.setText(bundle.getString("FragmentNewOrder_taxName_def"));
                            setCompanyNameNotClickable();
                        }
                        // The remembered default is updated even when the field already holds
                        // other text.
                        taxName = bundle.getString("FragmentNewOrder_taxName_def");
                    }
                    if(!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_taxno_def"))){
                        if(WidgetUtils.isEmpty(etTaxNum)){
                            etTaxNum.setText(bundle.getString("FragmentNewOrder_taxno_def"));
                            setTaxNumNotClickable();
                        }
                        taxNo = bundle.getString("FragmentNewOrder_taxno_def");
                    }

                }else {
                    // Only a missing key is skipped; an empty string still replaces the email
                    // field's text.
                    if(bundle.getString("FragmentNewOrder_email_def")!=null){
                        etEmail.setText(bundle.getString("FragmentNewOrder_email_def"));
                    }
                    // The emptiness check is repeated inside, so the remembered default is updated
                    // only when the field was empty.
                    if(!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_taxName_def"))&&
                            WidgetUtils.isEmpty(etCompanyName)){
                        if(WidgetUtils.isEmpty(etCompanyName)){
                            etCompanyName.setText(bundle.getString("FragmentNewOrder_taxName_def"));
                            setCompanyNameNotClickable();
                        }
                        taxName = bundle.getString("FragmentNewOrder_taxName_def");
                    }
                    if(!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_taxno_def"))&&
                            WidgetUtils.isEmpty(etTaxNum)){
                        if(WidgetUtils.isEmpty(etTaxNum)){
                            etTaxNum.setText(bundle.getString("FragmentNewOrder_taxno_def"));
                            setTaxNumNotClickable();
                        }
                        taxNo = bundle.getString("FragmentNewOrder_taxno_def");
                    }
                    if(!TextUtils.isEmpty(bundle.getString("tv_phone_num"))&&
                            WidgetUtils.isEmpty(etRegisterPhone)){
                        etRegisterPhone.setText(bundle.getString("tv_phone_num"));
                    }

                }
            }
        }
    }

    /**
     * Same mode switch as setData, but it only touches the register phone: with
     * "FragmentNewOrderRes" the default always replaces the current text, and otherwise it is
     * written only into an empty field.
     */
    public void setDataPhone(Bundle bundle) {
        if(bundle.getString("FragmentNewOrder")!=null&&"FragmentNewOrder".equals(bundle.getString("FragmentNewOrder"))){

            if("\u4e2a\u4eba".equals(tvInvoiceTypeContent.getText().toString())){
                setPrivateGone();
            }else {
                setPrivateVisible();
                if("FragmentNewOrderRes".equals(bundle.getString("FragmentNewOrderRes"))){
                    if(!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_phone_def"))){
                        etRegisterPhone.setText(bundle.getString("FragmentNewOrder_phone_def"));
                    }

                }else {
                    if(!TextUtils.isEmpty(bundle.getString("FragmentNewOrder_phone_def"))&&
                            WidgetUtils.isEmpty(etRegisterPhone)){
                        etRegisterPhone.setText(bundle.getString("FragmentNewOrder_phone_def"));
                    }

                }
            }
        }
    }
    @Override
    public void fail(String ex, int flag) {

    }


    /**
     * Stores new defaults without touching the views; they are applied on the next onResume, which
     * is when the fields are refilled.
     */
    public void setMsg(String taxName,String taxNo) {
        this.taxName = taxName;
        this.taxNo = taxNo;
        needsRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("=============================onResume");
        if(needsRefresh){
            LogUtils.e("============taxname:"+this.taxName+"====taxno:"+this.taxNo);
            if(!"\u4e2a\u4eba".equals(WidgetUtils.getText(tvInvoiceTypeContent))){
                if(WidgetUtils.isEmpty(etCompanyName)&&!TextUtils.isEmpty(taxName)){
                    etCompanyName.setText(taxName);
                    setCompanyNameNotClickable();
                }
                if(WidgetUtils.isEmpty(etTaxNum)&&!TextUtils.isEmpty(taxNo)){
                    etTaxNum.setText(taxNo);
                    setTaxNumNotClickable();
                }
                // Also resets mSelValues and the shared select_content to the "02" values,
                // overwriting any selection stored there.
                setPrivateVisible();
            }
            needsRefresh = false;
        }else {
            if(!"\u4e2a\u4eba".equals(WidgetUtils.getText(tvInvoiceTypeContent))){
                if(WidgetUtils.isEmpty(etCompanyName)&&!TextUtils.isEmpty(taxName)){
                    etCompanyName.setText(taxName);
                    setCompanyNameNotClickable();
                }
                if(WidgetUtils.isEmpty(etTaxNum)&&!TextUtils.isEmpty(taxNo)){
                    etTaxNum.setText(taxNo);
                    setTaxNumNotClickable();
                }
                setPrivateVisible();
            }
        }


    }
}
