/*
 * Collects invoice details for an E-coin invoice request, validates them as either a personal or a
 * company request, and sends them through mApi.openInvoiceForEcoin. Tapping the type row opens
 * CustomerChangeListEcoinActivity with the current mSelValues. The returned value 1 or 2 switches
 * the form through setPrivateGone or setPrivateVisible, which also rewrite the type label. On
 * submit, that label picks type "01" or "02" and the checks to run, then a wait indicator is shown
 * and the request goes out. sucCess dismisses the indicator and, for flag 0, either toasts and
 * finishes or shows the server's error message.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

/**
 * 提交E币申请发票
 */
public class DemandOpenEInvocieActivity extends EqBaseActivity {
  @BindView(R.id.ib_back)
  ImageButton ibBack;
  @BindView(R.id.tv_head)
  TextView tvHead;
  @BindView(R.id.iv_headline)
  ImageView ivHeadline;
  @BindView(R.id.iv_add)
  ImageView ivAdd;
  @BindView(R.id.tv_save)
  TextView tvSave;
  @BindView(R.id.tv_change_custom)
  TextView tvChangeCustom;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.rl_add)
  RelativeLayout rlAdd;
  @BindView(R.id.iv_search2)
  ImageView ivSearch2;
  @BindView(R.id.rl_head)
  RelativeLayout rlHead;
  @BindView(R.id.ll_register_phone)
  LinearLayout llRegisterPhone;
  @BindView(R.id.tv_register_phone)
  TextView tvRegisterPhone;
  @BindView(R.id.et_register_phone)
  EditText etRegisterPhone;
  @BindView(R.id.tv_detail)
  TextView tvDetail;
  @BindView(R.id.ll_bank_num)
  LinearLayout llBankNum;
  @BindView(R.id.et_register_phone2)
  EditText etRegisterPhone2;
  @BindView(R.id.tv_register_phone2)
  TextView tvRegisterPhone2;
  @BindView(R.id.iv_share)
  ImageView ivShare;
  @BindView(R.id.rl_filter)
  LinearLayout rlFilter;
  @BindView(R.id.ll_tax_num)
  LinearLayout llTaxNum;
  @BindView(R.id.et_tax_num)
  EditText etTaxNum;
  @BindView(R.id.iv_bank_num)
  ImageView ivBankNum;
  @BindView(R.id.tv_bank_num)
  TextView tvBankNum;
  @BindView(R.id.iv_tax_num)
  ImageView ivTaxNum;
  @BindView(R.id.tv_tax_num)
  TextView tvTaxNum;
  @BindView(R.id.tv_askcommit)
  TextView tvAskcommit;
  @BindView(R.id.btn_open)
  TextView btnOpen;
  @BindView(R.id.iv_register_phone)
  ImageView ivRegisterPhone;
  @BindView(R.id.et_bank_num)
  EditText etBankNum;
  @BindView(R.id.ll_company_name)
  LinearLayout llCompanyName;
  @BindView(R.id.et_company_name)
  EditText etCompanyName;
  @BindView(R.id.iv_company_name)
  ImageView ivCompanyName;
  @BindView(R.id.tv_company_name)
  TextView tvCompanyName;
  @BindView(R.id.ll_bank)
  LinearLayout llBank;
  @BindView(R.id.iv_bank)
  ImageView ivBank;
  @BindView(R.id.tv_bank)
  TextView tvBank;
  @BindView(R.id.rl_invoice_type)
  RelativeLayout rlInvoiceType;
  @BindView(R.id.tv_invoice_type)
  TextView tvInvoiceType;
  @BindView(R.id.tv_invoice_type_content)
  TextView tvInvoiceTypeContent;
  @BindView(R.id.iv_arrow1)
  ImageView ivArrow1;
  @BindView(R.id.et_register_address)
  EditText etRegisterAddress;
  @BindView(R.id.tv_register_address)
  TextView tvRegisterAddress;
  @BindView(R.id.et_bank)
  EditText etBank;
  @BindView(R.id.et_email)
  EditText etEmail;
  @BindView(R.id.tv_email)
  TextView tvEmail;
  @BindView(R.id.tv_type)
  TextView tvType;
  /**
   * Request code for the type chooser. onActivityResult never checks it and matches on the result
   * code RECODED_88 instead.
   */
  private int RECODE88 = 0x55;//开票信息选择框
  private int RECODED_88 = 0x58;//开票信息选择框
  /**
   * Current invoice type: 1 selects the personal layout and 2 the company layout. It starts at 2
   * and is sent to the chooser on each open.
   */
  private int mSelValues = 2;
  private String taxname, taxno;//纳税人识别名称，纳税人识别号

  @Override
  protected void initBase(Bundle savedInstanceState, String tag) {
    // The layout must be set before ButterKnife.bind, because bind looks up every @BindView id in
    // the window's views and throws if one is missing.
    setContentView(R.layout.activity_d_openeinvoice);
    ButterKnife.bind(this);
  }

  @Override
  protected void initialize() {
    tvHead.setText("发票信息");
  }

  @OnClick({R.id.rl_invoice_type, R.id.btn_open})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_invoice_type:
        // Passes the current selection so the chooser receives the type in effect now.
        Intent intent = new Intent(DemandOpenEInvocieActivity.this, CustomerChangeListEcoinActivity.class);
        intent.putExtra("mSelValues", mSelValues);
        startActivityForResult(intent, RECODE88);
        break;
      case R.id.btn_open:
        String type = "";
        // The branch is chosen from the displayed label text, not from mSelValues. For example,
        // after the chooser returns 1, setPrivateGone writes "个人", so this branch runs and type
        // becomes "01".
        if (tvInvoiceTypeContent.getText().equals("个人")) {
          type = "01";
          // Personal requests check only the receiving phone: it must be non-blank after trimming
          // and must pass checkMobile. Every other field is sent as entered, even if empty.
          if (etRegisterPhone.getText().toString().trim().equals("")) {
            ToastUtils.showShortToast(DemandOpenEInvocieActivity.this, "接收手机号不能为空");
            return;
          } else if (!RegexUtils.checkMobile(etRegisterPhone.getText().toString())) {
            ToastUtils.showShortToast(DemandOpenEInvocieActivity.this, "接收手机号格式不正确");
            return;
          }
        } else {
          // Company checks run in a fixed order: name, tax number, phone, tax number format, phone
          // format. The first failure toasts and returns, so only one message shows. These
          // emptiness checks compare the untrimmed text.
          type = "02";
          if (etCompanyName.getText().toString().equals("")) {
            ToastUtils.showShortToast(DemandOpenEInvocieActivity.this, "企业名称不能为空");
            return;
          } else if (etTaxNum.getText().toString().equals("")) {
            ToastUtils.showShortToast(DemandOpenEInvocieActivity.this, "纳税人识别号不能为空");
            return;
          } else if (etRegisterPhone.getText().toString().equals("")) {
            ToastUtils.showShortToast(DemandOpenEInvocieActivity.this, "接收手机号不能为空");
            return;
          } else if (!RegexUtils.checkTaxNumberForOpen(etTaxNum.getText().toString())) {
            ToastUtils.showShortToast(DemandOpenEInvocieActivity.this, "税号格式不正确");
            return;
          } else if (!RegexUtils.checkMobile(etRegisterPhone.getText().toString())) {
            ToastUtils.showShortToast(DemandOpenEInvocieActivity.this, "接收手机号格式不正确");
            return;
          }
        }
        if (tvInvoiceTypeContent.getText().toString().equals("个人")){
          type = "01";
        }else {
          type = "02";
        }
        // The indicator shown here is dismissed at the start of sucCess.
        showwait();
        // Every field is read at send time whether or not its row is visible. The trailing 0
        // matches the case 0 branch handled in sucCess.
        mApi.openInvoiceForEcoin(MyApplication.ToKen,
                type,//01-个人02-企业
                etRegisterPhone.getText().toString(),//接收手机号
                etRegisterPhone2.getText().toString(),
                etTaxNum.getText().toString(),//纳税人识别号
                etCompanyName.getText().toString(),//企业名称
                etEmail.getText().toString(),//邮箱
                etBankNum.getText().toString(),//银行账号
                etBank.getText().toString(),//开户银行
                etRegisterAddress.getText().toString(),//注册地址
                0);
        break;
    }
  }



  /**
   * Personal mode hides the company rows and keeps the receiving phone row shown, since the submit
   * check requires the phone field.
   */
  private void setPrivateGone() {
    llCompanyName.setVisibility(View.GONE);
    llTaxNum.setVisibility(View.GONE);
    llBank.setVisibility(View.GONE);
    llBankNum.setVisibility(View.GONE);
    llRegisterPhone.setVisibility(View.VISIBLE);
    ivCompanyName.setVisibility(View.GONE);
    ivTaxNum.setVisibility(View.GONE);
    ivBank.setVisibility(View.GONE);
    ivBankNum.setVisibility(View.GONE);
    ivRegisterPhone.setVisibility(View.VISIBLE);
    mSelValues = 1;
    tvRegisterAddress.setText("地址");
    tvInvoiceTypeContent.setText("个人");
  }


  /**
   * Company mode shows every row and icon, records 2 and relabels the address row as a registered
   * address.
   */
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
    mSelValues = 2;
    tvInvoiceTypeContent.setText("企业");
    tvRegisterAddress.setText("注册地址");
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only this result code changes the form, so closing the chooser with any other result leaves
    // the layout and mSelValues as they were.
    if (RECODED_88 == resultCode) {
      // Falls back to 2 (company) when the result carries no value. Any value other than 1 or 2 is
      // stored but changes no rows.
      mSelValues = data.getIntExtra("mSelValues", 2);
      switch (mSelValues) {
        case 1:
          setPrivateGone();
          break;
        case 2:
          setPrivateVisible();
          break;
      }

    }
  }

  @Override
  public void sucCess(String result, int flag, Object object, HttpInfo info) {
    // The base handler runs first, then the indicator is dismissed before the early return, so an
    // invalid token or an empty result still clears it.
    super.sucCess(result, flag, object, info);
    dismissKProgressHUD();
    if (mFlag == INVALID_TOKEN || object == null) return;
    switch (flag) {
      case 0:
        final ObjectModel model = (ObjectModel) object;
        // A return code of "1" means success. The constant is compared first, so a null return
        // code takes the error branch.
        if ("1".equals(model.getReturncode())) {
          // Toast and finish are posted to the UI thread, so this works on whichever thread
          // delivers the callback.
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              ToastUtils.showShortToast(DemandOpenEInvocieActivity.this, "申请开票成功");
              finish();
            }
          });
        } else {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // Shows the server's error message and keeps the form open so the user can correct
              // and resubmit.
              showError(model.getErrormsg(), mActivity);
            }
          });
        }
    }
  }

  @Override
  public void fail(String error, int flag) {
  }
}
