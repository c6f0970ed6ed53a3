/*
 * Edits one text field of a customer's company record. The intent's "changeTitle" becomes the
 * header and selects the field, and "customer_info" fills the edit box. initialize fetches the
 * full record with flag 0. Saving copies every field of that record, replaces the one matching the
 * header with the typed text, and sends them all back with flag 1. On success it returns result
 * code 8 and finishes; a server code "0" sets result 7 and stays open.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CustomerInfo;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

public class CustomChangeActivity extends EqBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline2)
    ImageView ivHeadline2;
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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * Filled by the getCusInfo reply. Save reads every unchanged field from it.
     */
    private CustomerInfo customerInfo;
    /**
     * Read from shared preferences under "accessToken" and used for both the fetch and the modify
     * request.
     */
    private String accesstoken;

    /**
     * Result codes for the caller: RECODE (8) after a successful change, RECODE2 (7) when the
     * server answers "0".
     */
    private final int RECODE = 8;
    private final int RECODE2 = 7;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_custom_change);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        Intent intent = getIntent();
        LogUtils.e("changeTitle：" + intent.getStringExtra("changeTitle"));
        tvHead.setText(intent.getStringExtra("changeTitle"));
        etPwd.setText(intent.getStringExtra("customer_info"));
        // Puts the cursor at the end of the text. The caller must supply "customer_info", or
        // length() throws a NullPointerException.
        etPwd.setSelection(intent.getStringExtra("customer_info").length());
        accesstoken = KeyValueSPUtils.getString(this, "accessToken");
        // Flag 0 routes the reply to case 0 in sucCess. The customer ID comes from a static field
        // of CustomerInfoActivity.
        mApi.getCusInfo(accesstoken, CustomerInfoActivity.id, 0);
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // Save does nothing until getCusInfo has returned, since customerInfo is still
        // null until then.
        if (customerInfo == null || customerInfo.getReturndata() == null
                || customerInfo.getReturndata().getCompanyinfo() == null) {
            return;
        }
        // Every field is taken from the fetched record, so the request changes only the one field
        // the header selects.
        CustomerInfo.ReturndataBean.CompanyinfoBean infoBean = customerInfo.getReturndata().getCompanyinfo();
        String taxno = infoBean.getTaxno();//纳税人识别号
        String registerAddress = infoBean.getRegisteraddress();//注册地址
        String phone = infoBean.getPhone();//办公电话
        String companynature = infoBean.getCompanynature();//公司性质
        String companyName = infoBean.getName();//公司名称
        String swjgid = infoBean.getSwjgid();//税务管理机构
        String areaId = infoBean.getAreaid();
        String companystate = infoBean.getFlag();
        String imgurl = infoBean.getLogo();//logo
        String email = infoBean.getEmail();//邮箱地址
        //修改内容为空
        if (WidgetUtils.isEmpty(etPwd)) {
            ToastUtils.showShortToast(mActivity, "修改内容不能为空");
        } else {
            //纳税人识别号
            if (WidgetUtils.getText(tvHead).equals("修改纳税人识别号")) {
                taxno = WidgetUtils.getText(etPwd);
                // An invalid tax number shows a toast and returns without sending a request.
                if (!RegexUtils.checkTaxNumber(taxno)) {
                    ToastUtils.showLongToast(this, "税号格式不正确");
                    return;
                }
            } else if (WidgetUtils.getText(tvHead).equals("修改办公电话")) {
                phone = WidgetUtils.getText(etPwd);
            } else if (WidgetUtils.getText(tvHead).equals("修改注册地址")) {
                registerAddress = WidgetUtils.getText(etPwd);
            } else if (WidgetUtils.getText(tvHead).equals("修改公司名称")) {
                companyName = WidgetUtils.getText(etPwd);
            } else if (WidgetUtils.getText(tvHead).equals("修改邮箱地址")) {
                email = WidgetUtils.getText(etPwd);
            }
            // For example, with the phone header, only phone differs from the fetched record. Flag
            // 1 routes the reply to case 1.
            mApi.modifyCustom(accesstoken, email, areaId, CustomerInfoActivity.id, companynature, phone,
                    registerAddress, companystate, imgurl, companyName, taxno, swjgid, 1);
        }

    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (flag) {
            case 0://获取客户信息
                // Stored before the return code is checked, so a failed fetch still leaves a
                // non-null record. The null checks in onViewClicked then decide whether saving
                // proceeds.
                customerInfo = (CustomerInfo) data;
                if (customerInfo.getReturncode() != null) {
                    if ("1".equals(customerInfo.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                }
                break;
            case 1://修改客户信息
                ObjectModel model = (ObjectModel) data;
                if (model.getReturncode() != null) {
                    if ("1".equals(model.getReturncode())) {
                        LogUtils.e("ttt:===================");
                        // setResult must come before finish for the caller to receive code 8.
                        setResult(RECODE);
                        finish();
                    } else if ("0".equals(model.getReturncode())) {
                        // Stays on screen with result 7, so the user can retry. Return codes other
                        // than "1" and "0" change nothing.
                        setResult(RECODE2);
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                }
                break;
        }
    }

    @Override
    public void fail(String error, int flag) {
    }
}
