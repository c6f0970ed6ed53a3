/*
 * Lets the user bind their account to an existing company whose details arrive as intent extras.
 * initialize fills the form and keeps the company id; the bind button checks that name and number
 * are filled and that the number passes the tax-number check, then asks mApi to join the company.
 * The result comes back through sucCess with flag 1: a return code of "1" saves three key-value
 * pairs and closes the screen, and any other code shows the server's error message. initBase must
 * bind the views before initialize runs, since initialize uses them.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

/**
 * 绑定企业
 */
public class DBindCompanyInfosActivity extends EqBaseActivity {
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_del_name)
    ImageView ivDelName;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.et_company_num)
    TextView etCompanyNum;
    @BindView(R.id.iv_del_num)
    ImageView ivDelNum;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
    @BindView(R.id.bt_company_add)
    Button btCompanyAdd;
    @BindView(R.id.et_company_name)
    TextView etCompanyName;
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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.check_search)
    TextView checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;

    private final int RECODE = 0x08;
    private final int REQESTCODE = 0x01;
    private String areaId;
    /**
     * Sentinel default for the CompanyID extra; a read that returns it means no usable id was
     * passed.
     */
    private final int COMPANY_ID = -1;
    /**
     * Stays null unless the intent carries a CompanyID other than -1, and the bind action refuses
     * to run while it is null.
     */
    private Long companyID;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_add_company_infos2);
        // Binding right after setContentView is needed, since bind looks the ids up in the layout
        // just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {

        tvHead.setText("绑定企业");
        btCompanyAdd.setText("绑定");
        rlSearch.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);

        tvSave.setTextColor(getResources().getColor(R.color.white));
        tvSave.setVisibility(View.GONE);
        // Every extra is optional: each field is set only when its extra is present, so a bare
        // intent leaves the form empty and companyID null.
        Intent intent=getIntent();
        if (intent!=null){
            if (intent.getStringExtra("CompanyName")!=null){
                etCompanyName.setText(intent.getStringExtra("CompanyName"));
            }
            if (intent.getStringExtra("CompanyNum")!=null){
                etCompanyNum.setText(intent.getStringExtra("CompanyNum"));
            }
            // For example, a CompanyID extra of 42 stores 42; no extra, or an extra of -1, returns
            // the -1 default and leaves companyID null.
            if (COMPANY_ID!=intent.getLongExtra("CompanyID",COMPANY_ID)){
                companyID= intent.getLongExtra("CompanyID",COMPANY_ID);
            }
            if (intent.getStringExtra("AreaID")!=null){
                areaId=intent.getStringExtra("AreaID");
            }
            if (intent.getStringExtra("areaName")!=null){
                tvCompanyArea.setText( intent.getStringExtra("areaName"));
            }
        }
    }

    /**
     * rl_search is listed but has no case below, so clicks on it do nothing; tv_save closes this
     * screen and opens DemandMainActivity.
     */
    @OnClick({R.id.rl_search, R.id.bt_company_add, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                finish();
                startIntent(DemandMainActivity.class);
                break;
            case R.id.bt_company_add:
               // The stored access token is passed with the join request.
               String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
                // Both name and number must be non-empty before the number is checked.
                if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
                    // A number that fails RegexUtils.checkTaxNumber shows the company_number_hint
                    // string instead of sending anything.
                    if (RegexUtils.checkTaxNumber(WidgetUtils.getText(etCompanyNum))) {
                        if (companyID!=null){
                            if (companyID!=-1){
                                // The id goes out as a string, and sucCess handles flag 1, the
                                // same value passed here.
                                mApi.joinCompany(accessToken,""+companyID,1);
                            }
                        }else {
                            // Without a company id the request is not sent; the user is told this
                            // company cannot be bound and to bind another or create it again.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShortToast(mActivity, "该企业暂时不能绑定，请绑定其他企业或者重新创建该企业！");
                                }
                            });

                        }


                    } else {
                        ToastUtils.showShortToast(mActivity, getResources().getString(R.string.company_number_hint));
                    }
                } else {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
                }
                break;
        }
    }

    @Override
    public void sucCess(String result, int flag, Object objmodle, HttpInfo info) {
        // The base class runs first; the mFlag check that follows reads state it inherits.
        super.sucCess(result, flag, objmodle, info);
        // An invalid token or a null model ends handling with no message.
        if (mFlag == INVALID_TOKEN)
            return;
        if (objmodle == null)
            return;
        switch (flag) {
            case 1:
                ObjectModel companyInfoModel1 = (ObjectModel) objmodle;
                // Only a return code of "1" counts as success; the "0" branch and the fallback
                // both call showError with the server's message.
                if ("1".equals(companyInfoModel1.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The three saved pairs are written before finish, so they are in
                            // place when the next screen reads them.
                            KeyValueSPUtils.putString(DBindCompanyInfosActivity.this,"companylist4","companylist4");
                            KeyValueSPUtils.putString(DBindCompanyInfosActivity.this,"LSC","LC");
                            KeyValueSPUtils.putString(DBindCompanyInfosActivity.this,"DSearchCustom","DRenewHome");
                            finish();
                        }
                    });

                    // Leaves right after scheduling the success work, skipping the error branches.
                    return;
                } else if ("0".equals(companyInfoModel1.getReturncode())) {
                    showError(companyInfoModel1.getErrormsg(), mActivity);
                } else {
                    showError(companyInfoModel1.getErrormsg(), mActivity);
                }


                break;

        }

    }

    @Override
    public void fail(String error, int flag) {

    }

}
