/*
 * Records a follow-up visit with a customer. The user picks a customer, a contact, a date, a time
 * and a visit type, then types the content and submits. The customer can come in the launching
 * intent or back from a picker screen; either way its card is shown and its contact list is
 * requested. The first contact in that list is preselected, and an empty list enables the row for
 * adding one. Picker replies reach onActivityResult, network replies reach sucCess by request
 * code, and a visit reply with return code "1" closes the screen.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.DateTimeUtils;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AddLinkManModel;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.VisitCusListModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

//新建客户回访

public class AddCustomerVisitActivity extends EqBaseActivity {


    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_linkphone)
    TextView tvLinkphone;
    @BindView(R.id.rl_meetdate)
    RelativeLayout rlMeetdate;
    @BindView(R.id.tv_meetdate)
    TextView tvMeetdate;
    @BindView(R.id.rl_meettime)
    RelativeLayout rlMeettime;
    @BindView(R.id.tv_meettime)
    TextView tvMeettime;
    @BindView(R.id.rl_linkmanphone)
    RelativeLayout rlLinkmanphone;
    @BindView(R.id.rl_linkman)
    RelativeLayout rlLinkman;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    /**
     * visitType stays null until the type dialog sets 0, 1 or 2, and the submit check relies on
     * that null. meetDate and meetTime are filled by the two pickers and joined with a space when
     * the visit is sent.
     */
    Integer visitType;
    String meetDate;
    String meetTime;
    /**
     * Request codes for the screens this activity starts: 5 for the customer picker, 51 for adding
     * a contact and 52 for the contact list. onActivityResult branches on result codes, not on
     * these.
     */
    private int RECODE = 5;
    private int RECODE2 = 51;
    private int RECODE3 = 52;
    private int RECODE4 = 53;
    private int RECODE5 = 54;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_new_customer_visit);
        // The views used in initialize and the click handler are bound here, so this must run
        // before any of them is touched.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("新建客户回访");

        //设置默认
        tvReSelect.setText("");
        // The add-contact row starts dimmed (alpha 100 of 255) and unclickable. sucCess enables it
        // only after a customer is shown and that customer has no contacts.
        llSelectContacts.setClickable(false);
        llSelectContacts.getBackground().setAlpha(100);
        Intent intent = getIntent();
        intentExtras = intent.getExtras();
        // A Serializable under "info" means the customer is fixed by the caller. The picker row is
        // swapped for a card that ignores taps, and that customer's contacts are fetched at once.
        if (intentExtras != null) {
            companyInfo = (VisitCusListModel.ReturndataBean.CompanylistBean) intentExtras.getSerializable("info");
            llSelectCustomer.setVisibility(View.GONE);
            llSelectCustomer2.setVisibility(View.VISIBLE);
            llSelectCustomer2.setClickable(false);
            if (companyInfo != null) {
                id = "" + companyInfo.getId();
                String name = companyInfo.getTaxname();
                String taxno = companyInfo.getTaxno();
                String logo = companyInfo.getLogo();
                tvTaxName.setText(name);
                tvTaxNum.setText(taxno);
                Glide.with(this).load(logo).placeholder(R.drawable.business_def).into(ivCompanyLogo);
                String hisAccessToke = KeyValueSPUtils.getString(mActivity, "accessToken");
                // The last argument is 0, the request code that case 0 of sucCess reads as a
                // contact-list reply. Its result preselects a contact or switches the row to
                // "添加联系人".
                mApi.getCusLinkManList(hisAccessToke, id, 0);
            }
        }
        // The current user's name from MyApplication fills the phone label.
        tvLinkphone.setText(MyApplication.UserName);
    }


    /**
     * Holds the customer as a "companyinfo" extra for the add-contact screen. It comes either from
     * the customer picker's result or from companyInfo, built on the first add-contact tap.
     */
    Bundle companyBundle;

    @OnClick({R.id.bt_confirm_order, R.id.ll_select_customer, R.id.ll_select_contacts, R.id.rl_meetdate, R.id.rl_meettime, R.id.rl_linkman, R.id.ll_select_customer2, R.id.ll_select_contacts2, R.id.rl_select_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_customer:
            // Both customer rows open the same picker with request code 5. The string extra tells
            // the picker which screen is asking.
            case R.id.rl_select_customer://选择客户
                Intent intent4 = new Intent(this, CusTomerListSelectActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putString("AddCustomerVisitActivity", "AddCustomerVisitActivity");
                intent4.putExtras(bundle4);
                startActivityForResult(intent4, RECODE);
                break;
            case R.id.ll_select_contacts:
                // The row opens the add-contact screen only when its label reads "添加联系人", which
                // sucCess sets when the customer has no contacts.
                if ("添加联系人".equals(WidgetUtils.getText(tvSelectContacts))) {
                    Intent intent3 = new Intent(mActivity, AddContanctActivity.class);
                    // When no picker result has filled companyBundle, the customer came through
                    // the intent. Its fields are copied into the CompanySearchModle bean the
                    // add-contact screen reads, and the id string is parsed to a long.
                    if (companyBundle == null) {
                        companyBundle = new Bundle();
                        CompanySearchModle.ReturndataBean.CompanylistBean companylistBean = new CompanySearchModle.ReturndataBean.CompanylistBean();
                        companylistBean.setFlag(companyInfo.getAuthflag());
                        companylistBean.setId(Long.parseLong(companyInfo.getId()));
                        companylistBean.setLogo(companyInfo.getLogo());
                        companylistBean.setTaxname(companyInfo.getTaxname());
                        companylistBean.setTaxno(companyInfo.getTaxno());
                        companyBundle.putSerializable("companyinfo", companylistBean);
                    }
                    intent3.putExtras(companyBundle);
                    startActivityForResult(intent3, RECODE2);
                }
                break;
            case R.id.ll_select_contacts2://选择联系人
                // Opens the contact list for the current customer id only while the
                // selected-contact card is visible.
                if (llSelectContacts2.getVisibility() == View.VISIBLE) {
                    Intent intent1 = new Intent(mActivity, CustomerContacts2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("AddCustomVisitActivity", "AddCustomVisitActivity");
                    bundle.putString("AddCustomVisitActivityId", id);
                    intent1.putExtras(bundle);
                    startActivityForResult(intent1, RECODE3);
                }
                break;

            case R.id.rl_meetdate:
                // Date-only picker: of the six type flags, only the year, month and day columns
                // are on. It opens on the current moment, and the picked value is formatted by
                // DateTimeUtils.getShort into meetDate.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        meetDate = DateTimeUtils.getShort(date.getTime());

                        tvMeetdate.setText(meetDate);
                    }

                }).isCenterLabel(true).setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.rl_meettime:
                // Time-only picker: only the hour and minute columns are on.
                // DateTimeUtils.getOnlyTime formats the result into meetTime.
                TimePickerView pvTime2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        meetTime = DateTimeUtils.getOnlyTime(date.getTime());

                        tvMeettime.setText(meetTime);
                    }

                }).isCenterLabel(true).setType(new boolean[]{false, false, false, true, true, false})
                        .isCenterLabel(false).build();
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
                break;
            case R.id.rl_linkman:
                // The list order sets the codes: position 0 "电话" becomes type 0, 1 "上门" becomes 1,
                // and 2 "其他" becomes 2. The dialog has three items, so no other position reaches
                // the switch.
                final ArrayList<String> ls = new ArrayList<>();
                ls.add("电话");
                ls.add("上门");
                ls.add("其他");
                StyledDialog.buildBottomItemDialog(this, ls, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0:
                                visitType = 0;
                                tvLinkman.setText("电话");
                                break;
                            case 1:
                                visitType = 1;
                                tvLinkman.setText("上门");
                                break;
                            case 2:
                                visitType = 2;
                                tvLinkman.setText("其他");
                                break;
                        }

                    }
                }).show();
                break;
            case R.id.bt_confirm_order:
                // Checks run in a fixed order. The first one to fail shows its toast and breaks
                // out, so only one message appears and no request is sent.
                if (id == null || "".equals(id)) {
                    ToastUtils.showLongToast(this, "客户不能为空！");
                    break;
                }
                if (contacts_id == null || "".equals(contacts_id)) {
                    ToastUtils.showLongToast(this, "联系人不能为空！");
                    break;
                }
                if (meetDate == null || "".equals(meetDate)) {
                    ToastUtils.showLongToast(this, "回访日期不能为空！");
                    break;
                }
                if (meetTime == null || "".equals(meetTime)) {
                    ToastUtils.showLongToast(this, "回访时间不能为空！");
                    break;
                }
                if (visitType == null || "".equals(visitType)) {
                    ToastUtils.showLongToast(this, "请选择回访类型！");
                    break;
                }
                if ("".equals(edContent.getText().toString().trim())) {
                    ToastUtils.showLongToast(this, "回访内容不能为空！");
                    break;
                }
                // The length is taken from the untrimmed text, but the trimmed text is what gets
                // sent. For example, 98 letters plus 3 trailing spaces counts as 101 and is
                // rejected.
                if (edContent.getText().length() > 100) {
                    ToastUtils.showLongToast(this, "输入内容过多！");
                    break;
                }
                showKProgressHUD(getResources().getString(R.string.wait));
                // The wait dialog goes up before the request. The last argument, 1, is the code
                // that case 1 of sucCess handles, and date and time travel as one "date time"
                // string.
                mApi.visit(MyApplication.ToKen, id, contacts_id, edContent.getText().toString().trim(), meetDate + " " + meetTime, visitType, 1);
                break;
        }
    }

    /**
     * 选择客户
     */
    @BindView(R.id.rl_select_customer)
    RelativeLayout rlSelectCustomer;
    @BindView(R.id.tv_re_select)
    TextView tvReSelect;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.iv_arrow11)
    ImageView ivArrow11;
    @BindView(R.id.iv_arrow244)
    ImageView ivArrow244;
    @BindView(R.id.ll_select_customer)
    LinearLayout llSelectCustomer;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow22)
    ImageView ivArrow22;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    /**
     * The customer id as a string, built with "" + getId(). It is sent with the visit and the
     * contact lookups, and the submit check treats null or "" as no customer.
     */
    private String id;
    @BindView(R.id.ll_select_customer2)
    LinearLayout llSelectCustomer2;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    //联系人
    @BindView(R.id.tv_select_contacts)
    TextView tvSelectContacts;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_select_contacts)
    LinearLayout llSelectContacts;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * 选择客户end
     */
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.iv_contacts_icon)
    ImageView ivContactsIcon;
    @BindView(R.id.ll_select_contacts2)
    RelativeLayout llSelectContacts2;
    @BindView(R.id.iv_customer_icon)
    ImageView ivCustomerIcon;
    @BindView(R.id.rl_meet)
    LinearLayout rlMeet;
    /**
     * Set only from the launching intent's "info" extra. The add-contact branch reads it when
     * companyBundle is still null.
     */
    VisitCusListModel.ReturndataBean.CompanylistBean companyInfo;
    Bundle intentExtras;
    /**
     * The contact id sent with the visit. Each contact source writes it, and an empty contact list
     * resets it to null so that submitting is blocked.
     */
    private String contacts_id;
    private String contacts_user_id;
    /**
     * Result codes returned by the other screens: 6 for a picked customer, 2 for a newly added
     * contact and 7 for a contact chosen from the list. The values differ, so at most one branch
     * below runs per result.
     */
    private int RECODED_1 = 6;
    private int RECODED_2 = 2;
    private int RECODED_3 = 7;
    private int RECODED_4 = 8;

    private Long companyId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RECODED_1) {
            llSelectCustomer.setVisibility(View.GONE);
            llSelectCustomer2.setVisibility(View.VISIBLE);
            // The whole result bundle is kept in companyBundle, so a later add-contact tap passes
            // this customer on without rebuilding it.
            companyBundle = data.getExtras();
            CompanySearchModle.ReturndataBean.CompanylistBean companyBean = (CompanySearchModle.ReturndataBean.CompanylistBean) companyBundle.getSerializable("companyinfo");
            if (companyBean != null) {
                id = "" + companyBean.getId();
                String name = companyBean.getTaxname();
                String taxno = companyBean.getTaxno();
                String logo = companyBean.getLogo();
                // companyId is set only on this path; the contact picker is sent id, which the
                // launching intent's customer sets too.
                companyId = companyBean.getId();
                tvTaxName.setText(name);
                tvTaxNum.setText(taxno);
                Glide.with(this).load(logo).placeholder(R.drawable.business_def).into(ivCompanyLogo);
                String hisAccessToke = KeyValueSPUtils.getString(mActivity, "accessToken");
                // As in initialize, this fetches the new customer's contacts with request code 0,
                // so the contact card is refreshed for the changed customer.
                mApi.getCusLinkManList(hisAccessToke, id, 0);
            }

        }
        if (resultCode == RECODED_2) {
            LogUtils.e("ddd-----------------------------:");
            Bundle extras = data.getExtras();

            AddLinkManModel addLinManModel = (AddLinkManModel) extras.getSerializable("linkman");

            // The card is switched and the ids are stored only when the reply carries a linkman.
            // Otherwise the previous contact stays in place.
            if (addLinManModel.getReturndata() != null && addLinManModel.getReturndata().getLinkman() != null) {
                llSelectContacts.setVisibility(View.GONE);
                llSelectContacts2.setVisibility(View.VISIBLE);
                LogUtils.e("name:" + addLinManModel.getReturndata().getLinkman().getName());
                LogUtils.e("phone:" + addLinManModel.getReturndata().getLinkman().getMobile());
                tvContactsName.setText(addLinManModel.getReturndata().getLinkman().getName());
                tvContactsPhone.setText(addLinManModel.getReturndata().getLinkman().getMobile());
                // The ids are appended to "" to get strings, matching the other contact sources.
                contacts_id = addLinManModel.getReturndata().getLinkman().getLinkid() + "";
                contacts_user_id = addLinManModel.getReturndata().getLinkman().getUserid() + "";
            }
        }

        // The contact list screen returns plain strings under fixed keys. They overwrite both ids
        // and the labels, but the card's visibility is left unchanged.
        if (RECODED_3 == resultCode) {
            LogUtils.e("-------------2");
            Bundle bundle = data.getExtras();
            String name = bundle.getString("customer_list_name");
            String phone = bundle.getString("customer_list_phone");
            contacts_id = bundle.getString("contacts_id");
            contacts_user_id = bundle.getString("contacts_user_id");
            tvContactsName.setText(name);
            tvContactsPhone.setText(phone);
        }
    }

    @Override
    public void fail(String error, int flag) {
        // Any failed request, including the visit submit, closes the wait dialog and shows the
        // generic error text.
        dismissKProgressHUD();
        showError(getResources().getString(R.string.error), mActivity);
    }

    @Override
    public void sucCess(String result, int requesCode, Object data, HttpInfo info) {
        super.sucCess(result, requesCode, data, info);
        // The base class sees every reply first. When mFlag is INVALID_TOKEN, or the parsed data
        // is null, nothing here runs.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requesCode) {
            case 0: //客户联系人
                final CustomerContactModel customerContactModel = (CustomerContactModel) data;
                if (customerContactModel.getReturncode() != null) {
                    if ("1".equals(customerContactModel.getReturncode())) {
                        // View changes are wrapped in runOnUiThread so they run on the main thread
                        // whichever thread delivers the reply. With one or more contacts, only the
                        // first is shown and selected.
                        if (customerContactModel.getReturndata().getUserlist().size() >= 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llSelectContacts.setVisibility(View.GONE);
                                    llSelectContacts2.setVisibility(View.VISIBLE);
                                    if (customerContactModel.getReturndata() != null && customerContactModel.getReturndata().getUserlist() != null && customerContactModel.getReturndata().getUserlist().get(0) != null) {
                                        tvContactsName.setText(customerContactModel.getReturndata().getUserlist().get(0).getName());
                                        tvContactsPhone.setText(customerContactModel.getReturndata().getUserlist().get(0).getMobile());
                                        contacts_id = customerContactModel.getReturndata().getUserlist().get(0).getId() + "";
                                        contacts_user_id = customerContactModel.getReturndata().getUserlist().get(0).getUserid() + "";
                                    }
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llSelectContacts2.setVisibility(View.GONE);
                                    llSelectContacts.setVisibility(View.VISIBLE);
                                    // With no contacts, both ids are cleared so a previous
                                    // customer's contact cannot be submitted. The add row is made
                                    // tappable only when a customer card is visible.
                                    contacts_id = null;
                                    contacts_user_id = null;
                                    if (llSelectCustomer2.getVisibility() == View.VISIBLE) {
                                        llSelectContacts.setClickable(true);
                                        llSelectContacts.getBackground().setAlpha(255);
                                    }
                                    // This label is the condition the ll_select_contacts click
                                    // checks before opening the add-contact screen.
                                    tvSelectContacts.setText("添加联系人");
                                }
                            });
                        }
                    } else if ("0".equals(customerContactModel.getReturncode())) {
                        // A return code of "0" shows the server's message. Any other code is
                        // ignored.
                        showError(customerContactModel.getErrormsg(), mActivity);
                    }
                }
                break;
            case 1:
                final ObjectModel model = (ObjectModel) data;
                if (model.getReturncode() != null) {
                    if ("1".equals(model.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A "finish" value is saved under "AddCustomerVisitActivityFinish"
                                // in key-value storage before the screen closes, after a visit
                                // reply with return code "1".
                                KeyValueSPUtils.putString(AddCustomerVisitActivity.this, "AddCustomerVisitActivityFinish", "finish");
                                finish();
                            }
                        });

                    } else if ("0".equals(model.getReturncode())) {
                        if (model.getErrormsg() != null) {
                            // A failed visit reply shows the server's message as a short toast.
                            // The wait dialog is not dismissed in this method.
                            ToastUtils.showShortToast(mActivity, model.getErrormsg());
                        }
                    }
                }
                break;

        }
    }


}
