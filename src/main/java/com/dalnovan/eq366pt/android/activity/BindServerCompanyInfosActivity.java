/*
 * Screen where the user either picks an existing company through SearchSeverCompanyActivity and
 * joins it, or types a name and tax number to create one. A click on the search row relabels the
 * header and the bt_company_add button for create mode, and a returned search result relabels them
 * for join mode. The button's label is later compared with string resources to decide which
 * request to send. Both requests carry the access token from key-value storage, and sucCess
 * handles flags 0 and 1, the same numbers passed last to addServerCompany and joinServerCompany.
 * Success leads to MainActivity, and tv_change_custom switches to BindCompanyInfosActivity.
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
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

public class BindServerCompanyInfosActivity extends EqBaseActivity {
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
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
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
     * Id of the company picked on the search screen, set only in onActivityResult from the
     * serverID extra.
     */
    private Long serverID;
    /**
     * Request code for the search screen; onActivityResult does not check it.
     */
    private final int REQESTCODE = 1;
    /**
     * The search screen must return this result code for its extras to be read; any other result
     * code leaves the form unchanged.
     */
    private final int RECODE = 8;
    /**
     * Zero is both the default when the serverID extra is absent and the value that blocks the
     * join request.
     */
    private final int SERVER_ID = 0;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // ButterKnife.bind must follow setContentView, because the binding looks up every field's
        // view in the layout just set.
        setContentView(R.layout.activity_add_company_infos);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText(getResources().getString(R.string.company_add));
        // The header's spare text view is reused as a white link to the custom-company screen.
        tvChangeCustom.setVisibility(View.VISIBLE);
        tvChangeCustom.setTextColor(getResources().getColor(R.color.white));
        tvChangeCustom.setText(getString(R.string.jump_custom_company));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches the form to join mode; the header and button labels set here are what the
        // bt_company_add branch tests later.
        if (resultCode == RECODE) {
            tvHead.setText(getResources().getString(R.string.add_server_company));
            btCompanyAdd.setText(getResources().getString(R.string.add_server_company));
            etCompanyName.setText(data.getStringExtra("serverCompanyName"));
            etCompanyNum.setText(data.getStringExtra("serverCompanyNum"));
            // getLongExtra returns SERVER_ID, which is 0, when the extra is missing.
            serverID = data.getLongExtra("serverID",SERVER_ID);
        }

    }

    @OnClick({R.id.rl_search, R.id.bt_company_add, R.id.tv_change_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                // Switches to create mode and empties both fields before opening the search, so
                // the form starts blank; serverID keeps its previous value.
                tvHead.setText(getResources().getString(R.string.create_company));
                btCompanyAdd.setText(getResources().getString(R.string.create_company));
                etCompanyName.setText("");
                etCompanyNum.setText("");
                startActivityForResult(new Intent(mActivity, SearchSeverCompanyActivity.class), REQESTCODE);
                break;
            case R.id.bt_company_add:
                String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
                // Both fields must be non-empty for either request, otherwise a no-content toast
                // is shown.
                if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
                    String comName = WidgetUtils.getText(etCompanyName);
                    String taxNum = WidgetUtils.getText(etCompanyNum);
                    // The mode is read back from the button label: join when it shows
                    // add_server_company, create when it shows create_company. Any other label
                    // sends nothing.
                    if (getResources().getString(R.string.add_server_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                        // A join needs a picked company; with serverID equal to 0 no request is
                        // sent and no message is shown.
                        if(serverID!=SERVER_ID){
                            // The typed name and number are not sent here; only the picked id goes
                            // to joinServerCompany, and the trailing 1 matches case 1 in sucCess.
                            mApi.joinServerCompany(accessToken, serverID + "", 1);
                        }

                    } else if (getResources().getString(R.string.create_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                        // Only create mode checks the tax number with RegexUtils.checkTaxNumber; a
                        // bad format shows a fixed toast and sends nothing.
                        if (RegexUtils.checkTaxNumber(taxNum)) {
                            // Sends the typed name and tax number; the trailing 0 matches case 0
                            // in sucCess.
                            mApi.addServerCompany(accessToken, "1", comName, taxNum, 0);
                        } else {
                            ToastUtils.showShortToast(mActivity, "税号格式不正确！");
                        }

                    }
                } else {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
                }
                break;
            case R.id.tv_change_custom:
                // finish is called before startIntent, so this screen does not stay behind
                // BindCompanyInfosActivity.
                finish();
                startIntent(BindCompanyInfosActivity.class);
                break;
            default:
                break;
        }
    }

   @Override
    public void fail(String msg, int flag) {

    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        // The base handler runs first; if the inherited mFlag then equals INVALID_TOKEN, the reply
        // is ignored.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        // A null reply object, or a null return code below, ends handling with no message.
        if (obj == null) {
            return;
        }
        switch (flag) {
            case 0:
                // Both cases cast obj to ObjectModel and treat return code "1" as success; any
                // other code passes the model's error message to showError.
                ObjectModel addModel = (ObjectModel) obj;
                if (addModel.getReturncode() != null) {
                    if ("1".equals(addModel.getReturncode())) {
                        // The toast is posted through runOnUiThread, while finish and startIntent
                        // on the following lines are called directly.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));
                            }
                        });
                        finish();
                        startIntent(MainActivity.class);
                    } else {
                        showError(addModel.getErrormsg(), mActivity);
                    }
                }
                break;
            case 1:
                ObjectModel joinModel = (ObjectModel) obj;
                if (joinModel.getReturncode() != null) {
                    if ("1".equals(joinModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));
                            }
                        });
                        finish();
                        startIntent(MainActivity.class);
                    }else {
                        showError(joinModel.getErrormsg(), mActivity);
                    }
                }
                break;
        }
    }

}
