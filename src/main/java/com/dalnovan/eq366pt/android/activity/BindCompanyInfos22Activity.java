/*
 * Lets the user supply a company name, tax number and area, prefilled from the launching Intent,
 * and then either join an existing company or create a new one through mApi. initBase inflates the
 * layout and binds the views; initialize then copies the extras into the views and into the
 * companyID and areaId fields. onViewClicked validates the input and picks the request from the
 * add button's label. sucCess routes each reply by the type number that request passed: 0 for
 * creation, 1 for joining. A successful reply writes marker values to key-value storage and closes
 * the screen.
 */
package com.dalnovan.eq366pt.android.activity;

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
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

public class BindCompanyInfos22Activity extends EqBaseActivity {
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
	@BindView(R.id.rl_add)
	RelativeLayout rlAdd;
	@BindView(R.id.iv_search2)
	ImageView ivSearch2;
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
	TextView etCompanyName;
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

	/**
	 * Company to join. It stays null unless the Intent carries a CompanyID other than the -1
	 * sentinel, and while it is null the join request is never sent.
	 */
	private Long companyID;
	private String areaId;

	private final int REQESTCODE = 1;
	/**
	 * Serves both as the getLongExtra default and as the "no company" value, so an extra of
	 * exactly -1 is treated the same as a missing one.
	 */
	private final int COMPANY_ID = -1;

	@Override
	protected void initBase(Bundle savedInstanceState, String tag) {
		setContentView(R.layout.activity_add_company_infos2);
		ButterKnife.bind(this);
	}

	@Override
	protected void initialize() {
		tvHead.setText(getResources().getString(R.string.add_company));
		// Setting this label selects the join path in onViewClicked, which compares the button
		// text against add_company and create_company.
		btCompanyAdd.setText(getResources().getString(R.string.add_company));

		tvSave.setVisibility(View.GONE);
		tvSave.setTextColor(getResources().getColor(R.color.white));
		tvSave.setVisibility(View.GONE);
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.getStringExtra("CompanyName") != null) {
				etCompanyName.setText(intent.getStringExtra("CompanyName"));
			}
			if (intent.getStringExtra("CompanyNum") != null) {
				etCompanyNum.setText(intent.getStringExtra("CompanyNum"));
			}
			if (COMPANY_ID != intent.getLongExtra("CompanyID", COMPANY_ID)) {
				companyID = intent.getLongExtra("CompanyID", COMPANY_ID);
			}
			if (intent.getStringExtra("AreaID") != null) {
				areaId = intent.getStringExtra("AreaID");
			}
			if (intent.getStringExtra("areaName") != null) {
				tvCompanyArea.setText(intent.getStringExtra("areaName"));
			}
		}

	}

	@OnClick({R.id.rl_search, R.id.bt_company_add, R.id.tv_save})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_search:
				LogUtils.e("0000=========================");
				etCompanyName.setText("");
				etCompanyNum.setText("");
				// Both fields are emptied before the search starts, so until they are filled again
				// the add button fails the empty check and shows toast_no_content.
				startActivityForResult(new Intent(mActivity, SearchCompany2Activity.class), REQESTCODE);
				break;
			case R.id.bt_company_add:
				String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
				if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
					if (RegexUtils.checkTaxNumber(WidgetUtils.getText(etCompanyNum))) {
						String companyName = WidgetUtils.getText(etCompanyName);
						String companyNum = WidgetUtils.getText(etCompanyNum);
						// The request is chosen by the button's current label. add_company joins
						// by companyID with type 1, and create_company creates from the entered
						// name and number with type 0. Any other label sends nothing.
						if (getResources().getString(R.string.add_company).equals(WidgetUtils.getText(btCompanyAdd))) {
							// The Long is unboxed for the comparison with the int sentinel, so a
							// companyID of -1 is rejected. A null companyID makes the click do
							// nothing, with no toast.
							if (companyID != null && companyID != COMPANY_ID) {
								mApi.joinCompany(accessToken, companyID + "", 1);
							}
						} else if (getResources().getString(R.string.create_company).equals(WidgetUtils.getText(btCompanyAdd))) {
							mApi.addCompany(accessToken, "1", companyName, companyNum, 0);
						}
					} else {
						ToastUtils.showShortToast(mActivity, getResources().getString(R.string.company_number_hint));
					}
				} else {
					ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
				}
				break;
			case R.id.tv_save:
				finish();
				startIntent(DemandMainActivity.class);
				break;
		}
	}

	@Override
	public void fail(String error, int type) {

	}


	@Override
	public void sucCess(String result, final int type, Object data, HttpInfo info)
	{
		super.sucCess(result, type, data, info);
		// Stops when mFlag, as it stands after the super call, marks an invalid token, or when
		// there is no model; the casts below rely on data being non-null.
		if ((this.mFlag == INVALID_TOKEN) || (data == null)) {
			return;
		}
		switch (type)
		{
			case 0:
				ObjectModel addModel = (ObjectModel) data;
				if (addModel.getReturncode() != null) {
					if ("1".equals(addModel.getReturncode()))
					{
						runOnUiThread(new Runnable()
						{
							public void run()
							{
								KeyValueSPUtils.putString(BindCompanyInfos22Activity.this, "companylist4", "companylist4");
								KeyValueSPUtils.putString(BindCompanyInfos22Activity.this, "LSC", "LC");

							}
						});
						// finish() is called outside the Runnable, so it does not wait for the
						// storage writes; in the join case below, finish() runs after them inside
						// the Runnable.
						finish();
					}
					else
					{
						showError(addModel.getErrormsg(), mActivity);
					}
				}
				break;
			case 1:
				final ObjectModel joinModel = (ObjectModel) data;
				// Unlike case 0, a null return code here falls through to showError, because
				// "1".equals(null) is false.
				if ("1".equals(joinModel.getReturncode())) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							KeyValueSPUtils.putString(BindCompanyInfos22Activity.this, "companylist4", "companylist4");
							KeyValueSPUtils.putString(BindCompanyInfos22Activity.this, "LSC", "LC");
							finish();
						}
					});
				} else {
					showError(joinModel.getErrormsg(), mActivity);
				}
				break;
		}
	}



}
