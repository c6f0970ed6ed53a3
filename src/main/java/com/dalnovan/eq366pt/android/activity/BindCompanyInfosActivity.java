/*
 * Screen where a user joins a company found by search, creates a company from a name and tax
 * number, or skips to the demand main screen. The search row opens SearchCompanyActivity. A result
 * with code 8 fills the form and switches the screen to add mode, while pressing search switches
 * it to create mode. The mode is held only in the button's label, which the submit handler
 * compares with two string resources to choose between joinCompany and addCompany. Replies arrive
 * in sucCess, keyed by flag 0 for create and 1 for join.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

public class BindCompanyInfosActivity extends EqBaseActivity {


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
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.check_search)
    TextView checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.iv_del_name)
    ImageView ivDelName;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.et_company_num)
    EditText etCompanyNum;
    @BindView(R.id.iv_del_num)
    ImageView ivDelNum;
    @BindView(R.id.bt_company_add)
    Button btCompanyAdd;

    /**
     * Only a result with this code fills the form; any other result code, including a cancel,
     * leaves the form as it is.
     */
    private final int RECODE = 8;
    private final int REQESTCODE = 1;
    /**
     * Default for the CompanyID extra and the value meaning no company chosen; a join is sent only
     * when companyID differs from it.
     */
    private final int COMPANY_ID = 0;
    private Long companyID;


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before ButterKnife.bind, since bind looks up each required view
        // and fails if it is absent.
        setContentView(R.layout.activity_add_company_infos);
        ButterKnife.bind(this);
    }


    @Override
    protected void initialize() {
        // Turns the header's save slot into a white skip action, handled by the tv_save case
        // below.
        tvHead.setText(getResources().getString(R.string.company_add));
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setTextColor(getResources().getColor(R.color.white));
        tvSave.setText(getString(R.string.jump));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked. The header and button label both become add_company,
        // which the submit handler reads as add mode. Example: a CompanyID extra of 25 sets
        // companyID to 25, and a missing one gives 0.
        if (resultCode == RECODE) {
            tvHead.setText(getResources().getString(R.string.add_company));
            btCompanyAdd.setText(getResources().getString(R.string.add_company));
            etCompanyName.setText(data.getStringExtra("CompanyName"));
            etCompanyNum.setText(data.getStringExtra("CompanyNum"));
            companyID = data.getLongExtra("CompanyID", COMPANY_ID);
        }

    }


    @OnClick({R.id.rl_search, R.id.tv_save, R.id.bt_company_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches to create mode and clears the form before searching; if the search returns
            // code 8, onActivityResult switches back to add mode.
            case R.id.rl_search:
                LogUtils.e("0000=========================");
                tvHead.setText(getResources().getString(R.string.create_company));
                btCompanyAdd.setText(getResources().getString(R.string.create_company));
                etCompanyName.setText("");
                etCompanyNum.setText("");
                startActivityForResult(new Intent(mActivity, SearchCompanyActivity.class), REQESTCODE);

                break;
            case R.id.tv_save://跳过
                finish();
                startIntent(DemandMainActivity.class);
                break;
            case R.id.bt_company_add:
                String token = KeyValueSPUtils.getString(mActivity, "accessToken");
                // Both fields must be filled and the number must pass the tax-number check before
                // any request is sent; otherwise a toast is shown.
                if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
                    if (!RegexUtils.checkTaxNumber(WidgetUtils.getText(etCompanyNum))) {
                        ToastUtils.showShortToast(mActivity, getResources().getString(R.string.company_number_hint));
                    } else {
                        String name = WidgetUtils.getText(etCompanyName);
                        String number = WidgetUtils.getText(etCompanyNum);
                        // The mode is read back from the button label, so changing either string
                        // or the label changes which request is sent; a label matching neither
                        // sends nothing.
                        boolean add = getResources().getString(R.string.add_company).equals(WidgetUtils.getText(btCompanyAdd));
                        boolean create = getResources().getString(R.string.create_company).equals(WidgetUtils.getText(btCompanyAdd));//创建企业
                        if (add) {
                            // companyID is unboxed and compared with 0, so a company with ID 0 is
                            // never joined. Example: companyID 25 sends joinCompany(token, "25",
                            // 1).
                            if (COMPANY_ID != companyID) {
                                mApi.joinCompany(token, companyID + "", 1);
                            }
                        } else if (create) {
                            // The trailing 0 here and 1 above are the same numbers sucCess
                            // switches on for the create and join replies.
                            mApi.addCompany(token, "1", name, number, 0); //创建企業
                        }

                    }
                } else {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
                }
                break;
        }
    }

    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo info) {
        // mFlag is read only after the base handler has run; INVALID_TOKEN ends handling here.
        super.sucCess(result, flag, object, info);
        if (mFlag == INVALID_TOKEN)
            return;
        if (object != null) {
            switch (flag) {
                case 0://创建企业
                    ObjectModel om = (ObjectModel) object;
                    // Return code "1" posts a success toast to the UI thread and closes the
                    // screen. Any other code shows the model's error message, and a null code does
                    // nothing.
                    if (om.getReturncode() != null) {
                        if ("1".equals(om.getReturncode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));

                                }
                            });

                            finish();
                        } else {
                            showError(om.getErrormsg(), mActivity);
                        }
                    }

                    break;
                case 1://关联企业
                    ObjectModel om1 = (ObjectModel) object;
                    // Unlike create, success keeps the screen open and shows a second, fixed toast
                    // directly.
                    if ("1".equals(om1.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));

                            }
                        });
                        ToastUtils.showShortToast(mActivity,"跳转到客户企业首页！");
                    } else {
                        showError(om1.getErrormsg(), mActivity);
                    }
                    break;

            }
        }
    }

    @Override
    public void fail(String error, int flag) {

    }
}
