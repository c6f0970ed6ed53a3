/*
 * Collects a company name, tax number and area, prefilled from the launching Intent, and sends
 * either a join or a create request through mApi depending on the add button's label. initBase
 * inflates and binds the layout, and initialize fills the views and the companyID and areaId
 * fields from the extras. onViewClicked validates the input and sends the request, and sucCess
 * routes each reply by its type number: 0 for creation, 1 for joining. A visible jump action
 * closes this screen and opens DemandMainActivity. Of the two replies, only a successful creation
 * closes the screen.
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
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

public class BindCompanyInfos2Activity extends EqBaseActivity {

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
	 * Stays null unless the Intent carries a CompanyID other than 0; while it is null the join
	 * request is not sent.
	 */
	private Long companyID;
	private String areaId;

	private final int REQESTCODE = 1;
	/**
	 * Here the sentinel is 0, so an extra of 0 is treated as missing, while any other value,
	 * negatives included, is kept.
	 */
	private final int COMPANY_ID = 0;

	@Override
	protected void initBase(Bundle savedInstanceState, String tag) {
		setContentView(R.layout.activity_add_company_infos2);
		ButterKnife.bind(this);
	}

	@Override
	protected void initialize() {
		tvHead.setText(getResources().getString(R.string.add_company));
		btCompanyAdd.setText(getResources().getString(R.string.add_company));

		tvSave.setVisibility(View.VISIBLE);
		tvSave.setTextColor(getResources().getColor(R.color.white));
		// The jump label is the tv_save click target. Its handler calls finish() before
		// startIntent, so this activity is not left on the back stack behind DemandMainActivity.
		tvSave.setText(getString(R.string.jump));
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.getStringExtra("CompanyName") != null) {
				etCompanyName.setText(intent.getStringExtra("CompanyName"));
			}
			if (intent.getStringExtra("CompanyNum") != null) {
				etCompanyNum.setText(intent.getStringExtra("CompanyNum"));
			}
			// Example: an extra of 42 sets companyID to 42. With no extra, the default 0 equals
			// the sentinel, so companyID stays null.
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
				etCompanyName.setText("");
				etCompanyNum.setText("");
				// Name and number are emptied first, so the add button fails the empty check until
				// new values are entered.
				startActivityForResult(new Intent(mActivity, SearchCompany2Activity.class), REQESTCODE);
				break;
			case R.id.bt_company_add:
				String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
				if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
					if (RegexUtils.checkTaxNumber(WidgetUtils.getText(etCompanyNum))) {
						String companyName = WidgetUtils.getText(etCompanyName);
						String companyNum = WidgetUtils.getText(etCompanyNum);
						// Only the add_company label, which initialize sets, leads to joinCompany,
						// and that call also needs a non-null companyID other than 0. The
						// create_company label leads to addCompany.
						if (getResources().getString(R.string.add_company).equals(WidgetUtils.getText(btCompanyAdd))) {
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
		// Returns early when mFlag, as it stands after the super call, marks an invalid token, or
		// when there is no model, so the casts below see a non-null value.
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
								ToastUtils.showShortToast(BindCompanyInfos2Activity.this.mActivity, BindCompanyInfos2Activity.this.getResources().getString(R.string.add_company_success));
								KeyValueSPUtils.putString(BindCompanyInfos2Activity.this, "companylist4", "companylist4");
							}
						});
						// finish() is called outside the Runnable, so closing does not wait for
						// the toast and the storage write.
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
				// A null return code fails this test and is reported through showError, whereas
				// case 0 ignores it silently.
				if ("1".equals(joinModel.getReturncode())) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ToastUtils.showShortToast(BindCompanyInfos2Activity.this.mActivity, BindCompanyInfos2Activity.this.getResources().getString(R.string.add_company_success));
							KeyValueSPUtils.putString(BindCompanyInfos2Activity.this, "companylist4", "companylist4");
						}
					});
					// After a successful join, this extra toast is shown from the calling thread
					// and the activity stays open, unlike after a successful creation.
					ToastUtils.showShortToast(mActivity, "跳转到客户企业首页！");
				} else {
					showError(joinModel.getErrormsg(), mActivity);
				}
				break;
		}
	}



}
