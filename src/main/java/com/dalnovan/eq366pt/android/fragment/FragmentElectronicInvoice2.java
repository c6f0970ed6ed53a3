/*
 * Shows an electronic invoice form that switches between a personal layout and an enterprise
 * layout and turns the typed values into a Bundle. Arguments reach the form through initData2, and
 * the public setData and setDataPhone can apply arguments again. setMsg only caches a tax name and
 * number, which onResume then writes into the fields. Tapping the type row opens
 * CustomerChangeList3Activity, and onActivityResult applies the label it finds in the static
 * ListContentAdapter.select_content. setPrivateGone and setPrivateVisible keep that static field,
 * mSelValues and the row visibility in step, and toInvoiceBundle reads the same static field first
 * when it picks the header type code.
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
 * 散户and企户
 */

public class FragmentElectronicInvoice2 extends EqBaseFragment {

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
    @BindView(R.id.iv_register_phone)
    ImageView ivRegisterPhone;
    @BindView(R.id.ll_register_phone)
    LinearLayout llRegisterPhone;

    /**
     * Request code sent with the picker launch in onViewClicked; onActivityResult does not compare
     * it and checks only the result code.
     */
    private int RECODE88=85;
    /**
     * Result code that onActivityResult waits for before it reads the selection; any other result
     * code leaves the form unchanged.
     */
    private int RECODED_88=88;
    /**
     * Header type code passed to the picker as SelectDefValues; setPrivateGone sets 01 and
     * setPrivateVisible sets 02, and it starts on 02.
     */
    private String mSelValues="02";
    /**
     * Binding from createContentView, released in onDestroyView; a second unbind on the same
     * binding throws IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * Last enterprise tax name and number taken from arguments or setMsg. They survive a switch to
     * personal, so a later switch back to enterprise in onActivityResult restores them even though
     * the EditTexts were cleared.
     */
    String taxName="";
    String taxNo="";
    /**
     * Set by setMsg and cleared by onResume, so each setMsg call is applied to the fields on one
     * resume only.
     */
    boolean hasPendingMsg=false;

    @Override
    protected void initData2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // setData runs first, and the DOrderDetailsActivity block below then overwrites
            // whatever it set for each field present in the bundle. Both touch bound views, so
            // every bound field must already have been set by createContentView.
            setData(bundle);
            // Only a bundle whose DOrderDetailsActivity value equals that same string fills the
            // form here; empty values are skipped, so the existing text stays.
            if (!WidgetUtils.isEmpty(bundle.getString("DOrderDetailsActivity")) && "DOrderDetailsActivity".equals(bundle.getString("DOrderDetailsActivity"))) {
                if (!WidgetUtils.isEmpty(bundle.getString("tv_invoiceheader_type"))) {
                    // 01 selects the personal layout and 02 the enterprise one; any other code
                    // leaves the label and layout as they are.
                    if ("01".equals(bundle.getString("tv_invoiceheader_type"))) {
                        tvInvoiceTypeContent.setText("个人");
                        setPrivateGone();
                    } else if ("02".equals(bundle.getString("tv_invoiceheader_type"))) {
                        tvInvoiceTypeContent.setText("企业");
                        setPrivateVisible();
                    }
                }
                if (!WidgetUtils.isEmpty(bundle.getString("tv_company_name"))) {
                    etCompanyName.setText(bundle.getString("tv_company_name"));
                    // Cached so that choosing enterprise again in onActivityResult can put the
                    // name back.
                    taxName=bundle.getString("tv_company_name");
                }
                if (!WidgetUtils.isEmpty(bundle.getString("tv_tax_num"))) {
                    etTaxNum.setText(bundle.getString("tv_tax_num"));
                    taxNo=bundle.getString("tv_tax_num");
                }
                if (!WidgetUtils.isEmpty(bundle.getString("tv_email"))) {
                    etEmail.setText(bundle.getString("tv_email"));
                }
                // A stored phone wins; FragmentNewOrder_phone_def is only the fallback when
                // tv_phone_num is empty.
                if (!WidgetUtils.isEmpty(bundle.getString("tv_phone_num"))) {
                    etRegisterPhone.setText(bundle.getString("tv_phone_num"));
                }else {
                    if (!WidgetUtils.isEmpty(bundle.getString("FragmentNewOrder_phone_def"))) {
                        etRegisterPhone.setText(bundle.getString("FragmentNewOrder_phone_def"));
                    }
                }
                if (!WidgetUtils.isEmpty(bundle.getString("tv_open_bank"))) {
                    etBank.setText(bundle.getString("tv_open_bank"));
                }
                if (!WidgetUtils.isEmpty(bundle.getString("tv_bank_count"))) {
                    etBankNum.setText(bundle.getString("tv_bank_count"));
                }
                if (!WidgetUtils.isEmpty(bundle.getString("tv_register_phone_num"))) {
                    etRegisterPhone2.setText(bundle.getString("tv_register_phone_num"));
                }
                if (!WidgetUtils.isEmpty(bundle.getString("tv_address"))) {
                    etRegisterAddress.setText(bundle.getString("tv_address"));
                }
            }
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container.
        View view=inflater.inflate(R.layout.fragment_electronic_invoice2,null);
        // Every bound field is null until this call, and the binding is kept so onDestroyView can
        // release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void sucCess(String Msg, int Flag, Object object, HttpInfo info) {
        super.sucCess(Msg, Flag, object, info);
        switch (mFlag) {

        }
    }

    @Override
    public void fail(String Msg, int Flag) {

    }

    /**
     * Builds the invoice arguments from the current inputs.
     */
    public Bundle toInvoiceBundle() {
        // The header code is decided in order: the static selection first, then the label text.
        // For example, a null selection with label 企业 gives 02, while a null selection with label
        // 个人 falls through and leaves tag_id empty.
        String tag_id="";
        if ("企业".equals(ListContentAdapter.select_content)) {
            tag_id="02";
        } else if("个人".equals(ListContentAdapter.select_content)){
            tag_id="01";
        }else {
            if (!WidgetUtils.isEmpty(tvInvoiceTypeContent) && "企业".equals(WidgetUtils.getText(tvInvoiceTypeContent))) {
                tag_id="02";
            }
        }
        // Every field is read whether or not its row is hidden. Bank data typed before a switch to
        // personal therefore still ends up in the bundle, because only company name and tax number
        // are cleared on that switch.
        String name=WidgetUtils.getText(etCompanyName);
        String tax_num=WidgetUtils.getText(etTaxNum)+"";
        String phone=WidgetUtils.getText(etRegisterPhone);
        String phone2=WidgetUtils.getText(etRegisterPhone2);
        String email=WidgetUtils.getText(etEmail);
        String bank=WidgetUtils.getText(etBank);
        String bankNum=WidgetUtils.getText(etBankNum);
        String address=WidgetUtils.getText(etRegisterAddress);
        // A new Bundle is built on each call. invoicecontent and invoicetype are always empty
        // strings, and the keys differ from the tv_ keys that initData2 reads.
        Bundle bundle=new Bundle();
        //银行账号
        bundle.putString("bankaccount", bankNum);
        //邮箱
        bundle.putString("email", email);
        //发票内容
        bundle.putString("invoicecontent", "");
        //发票头类型（01个人02企业）
        bundle.putString("tv_invoiceheader_type",tag_id );
        //发票抬头
        bundle.putString("invoicename", name);
        //发票类型
        bundle.putString("invoicetype", "");
        //开户行
        bundle.putString("openbank", bank);
        //手机
        bundle.putString("receivetel",phone);
        //注册地址
        bundle.putString("registeraddress",address );
        //注册电话
        bundle.putString("registerphone", phone2);
        //纳税人识别号
        bundle.putString("taxnumber",tax_num );

        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so any child result carrying 88 applies the static
        // selection. For example, 个人 sets the label, empties company name and tax number, and
        // hides the enterprise rows. Any other value, including 企业, restores taxName and taxNo and
        // shows those rows.
        if (RECODED_88==resultCode){
            tvInvoiceTypeContent.setText(ListContentAdapter.select_content);
            if ("个人".equals(ListContentAdapter.select_content)){
                etCompanyName.setText("");
                etTaxNum.setText("");
                setPrivateGone();
            }else {
                etCompanyName.setText(taxName);
                etTaxNum.setText(taxNo);
                setPrivateVisible();
            }

        }
    }


    /**
     * Hides the five enterprise-only rows and their five icons, while the email, phone and address
     * rows stay visible. It also writes 个人 into the static selection, which toInvoiceBundle then
     * maps to 01.
     */
    private void setPrivateGone(){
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
        mSelValues="01";
        tvRegisterAddress.setText("地址");
        ListContentAdapter.select_content="个人";
    }

    /**
     * Counterpart of setPrivateGone: it shows the same ten views and writes 企业 to the static
     * selection. Any path that calls it, including each onResume with a non-personal label, resets
     * the shared selection to enterprise.
     */
    private void setPrivateVisible(){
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
        mSelValues="02";
        tvRegisterAddress.setText("注册地址");
        ListContentAdapter.select_content="企业";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound view fields are null after this until createContentView runs again.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("=============================onResume");
        // With a pending message a non-personal label loads taxName and taxNo into the fields;
        // otherwise the fields keep their current text.
        if (hasPendingMsg){
            LogUtils.e("============taxname:"+taxName+"====taxno:"+taxNo);
            // Any label other than 个人, including an empty one, counts as enterprise here.
            if (!"个人".equals(WidgetUtils.getText(tvInvoiceTypeContent))) {
                etCompanyName.setText(taxName);
                etTaxNum.setText(taxNo);
                setPrivateVisible();
            }
            // Cleared whatever the label, so with a personal label the pending values are consumed
            // without being written.
            hasPendingMsg=false;
        }else {
            if (!"个人".equals(WidgetUtils.getText(tvInvoiceTypeContent))) {
                setPrivateVisible();
            }
        }
    }

    @OnClick( R.id.rl_invoice_type)
    public void onViewClicked() {
        // The current header code travels as SelectDefValues; the answer comes back through
        // onActivityResult with result code 88.
        Intent intent=new Intent(getActivity(),CustomerChangeList3Activity.class);
        intent.putExtra("SelectDef","SelectDef");
        intent.putExtra("SelectDefValues",mSelValues);
        startActivityForResult(intent,RECODE88);
    }

    /**
     * Acts only when the FragmentNewOrder value equals that same string. A personal label wins
     * over the arguments: with label 个人 and type 02, the form still goes personal and clears
     * company name, tax number and email.
     */
    public void setData(Bundle arguments) {
        if (arguments.getString("FragmentNewOrder")!=null && "FragmentNewOrder".equals(arguments.getString("FragmentNewOrder"))){
            if ("01".equals(arguments.getString("tv_invoiceheader_type")) || "个人".equals(tvInvoiceTypeContent.getText().toString())){
                tvInvoiceTypeContent.setText("个人");
                etCompanyName.setText("");
                etTaxNum.setText("");
                etEmail.setText("");
                setPrivateGone();
            }else {
                // With FragmentNewOrderRes, the defaults overwrite the fields. Without it, they
                // only fill empty fields, so text the user typed is kept, and email is overwritten
                // in both cases when present.
                setPrivateVisible();
                if ("FragmentNewOrderRes".equals(arguments.getString("FragmentNewOrderRes"))){
                    if (!TextUtils.isEmpty(arguments.getString("FragmentNewOrder_taxName_def"))) {
                        etCompanyName.setText(arguments.getString("FragmentNewOrder_taxName_def"));
                        taxName=arguments.getString("FragmentNewOrder_taxName_def");
                    }
                    if (!TextUtils.isEmpty(arguments.getString("FragmentNewOrder_taxno_def"))) {
                        etTaxNum.setText(arguments.getString("FragmentNewOrder_taxno_def"));
                        taxNo=arguments.getString("FragmentNewOrder_taxno_def");
                    }
                    if (!TextUtils.isEmpty(arguments.getString("tv_email"))) {
                        etEmail.setText(arguments.getString("tv_email"));
                    }
                }else {
                    if (!TextUtils.isEmpty(arguments.getString("tv_email"))){
                        etEmail.setText(arguments.getString("tv_email"));
                    }
                    if (!TextUtils.isEmpty(arguments.getString("FragmentNewOrder_taxName_def")) &&
                            WidgetUtils.isEmpty(etCompanyName)) {
                        etCompanyName.setText(arguments.getString("FragmentNewOrder_taxName_def"));
                        taxName=arguments.getString("FragmentNewOrder_taxName_def");
                    }
                    if (!TextUtils.isEmpty(arguments.getString("FragmentNewOrder_taxno_def")) &&
                            WidgetUtils.isEmpty(etTaxNum)) {
                        etTaxNum.setText(arguments.getString("FragmentNewOrder_taxno_def"));
                        taxNo=arguments.getString("FragmentNewOrder_taxno_def");
                    }
                    if (!TextUtils.isEmpty(arguments.getString("tv_phone_num")) &&
                            WidgetUtils.isEmpty(etRegisterPhone)) {
                        etRegisterPhone.setText(arguments.getString("tv_phone_num"));
                    }
                }
            }
        }
    }

    /**
     * Uses the same gate as setData, but only the label decides the layout, and on the enterprise
     * side it touches just the phone and email.
     */
    public void setDataPhone(Bundle arguments) {
        if (arguments.getString("FragmentNewOrder")!=null&&"FragmentNewOrder".equals(arguments.getString("FragmentNewOrder"))) {
            if ("个人".equals(tvInvoiceTypeContent.getText().toString())){
                etCompanyName.setText("");
                etTaxNum.setText("");
                etEmail.setText("");
                setPrivateGone();
            }else {
                setPrivateVisible();
                // FragmentNewOrderRes makes the default phone overwrite the field; otherwise it is
                // used only when the phone field is empty.
                if ("FragmentNewOrderRes".equals(arguments.getString("FragmentNewOrderRes"))){
                    if (!TextUtils.isEmpty(arguments.getString("FragmentNewOrder_phone_def"))) {
                        etRegisterPhone.setText(arguments.getString("FragmentNewOrder_phone_def"));
                    }
                    if (!TextUtils.isEmpty(arguments.getString("tv_email"))) {
                        etEmail.setText(arguments.getString("tv_email"));
                    }
                }else {
                    if (!TextUtils.isEmpty(arguments.getString("FragmentNewOrder_phone_def")) &&
                            WidgetUtils.isEmpty(etRegisterPhone)){
                        etRegisterPhone.setText(arguments.getString("FragmentNewOrder_phone_def"));
                    }
                    if (!TextUtils.isEmpty(arguments.getString("tv_email"))) {
                        etEmail.setText(arguments.getString("tv_email"));
                    }
                }
            }
        }
    }


    /**
     * Only caches the values and raises hasPendingMsg. The fields change on the next onResume, and
     * only when the label is not 个人.
     */
    public void setMsg(String taxName, String taxNo) {
        this.taxName=taxName;
        this.taxNo=taxNo;
        hasPendingMsg = true;

    }
}
