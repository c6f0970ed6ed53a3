/*
 * Lets the user record a new return visit to a customer, and posts it to the server. The customer
 * comes either from the "info" launch extra or from a search screen's result. In both cases
 * getCusLinkManList is called with flag 0, and sucCess then preselects the first contact or shows
 * an "add contact" row. onViewClicked collects the visit date, time and type, and opens the
 * contact screens. onActivityResult takes the customer or contact they return. Submitting runs the
 * checks in order, then calls visit with flag 1; on success it stores a finish marker and closes.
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
import java.util.List;

/**
 * 新建客户回访
 */
public class AddCustomerVisit2Activity extends EqBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_select_customer)
    LinearLayout llSelectCustomer;
    @BindView(R.id.ll_select_customer2)
    LinearLayout llSelectCustomer2;
    @BindView(R.id.tv_re_select)
    TextView tvReSelect;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_select_customer)
    RelativeLayout rlSelectCustomer;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow22)
    ImageView ivArrow22;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.iv_arrow11)
    ImageView ivArrow11;
    @BindView(R.id.ll_select_contacts2)
    RelativeLayout llSelectContacts2;
    @BindView(R.id.ll_select_contacts)
    LinearLayout llSelectContacts;
    @BindView(R.id.rl_meet)
    LinearLayout rlMeet;
    @BindView(R.id.iv_customer_icon)
    ImageView ivCustomerIcon;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.iv_arrow244)
    ImageView ivArrow244;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_contacts_icon)
    ImageView ivContactsIcon;
    @BindView(R.id.rl_linkman)
    RelativeLayout rlLinkman;
    @BindView(R.id.rl_linkmanphone)
    RelativeLayout rlLinkmanphone;
    @BindView(R.id.rl_meetdate)
    RelativeLayout rlMeetdate;
    @BindView(R.id.rl_meettime)
    RelativeLayout rlMeettime;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.tv_select_contacts)
    TextView tvSelectContacts;
    @BindView(R.id.tv_linkphone)
    TextView tvLinkphone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_meetdate)
    TextView tvMeetdate;
    @BindView(R.id.tv_meettime)
    TextView tvMeettime;

    /**
     * Launch extras. When they are non-null, the screen opens with the customer card already shown
     * and the customer picker hidden.
     */
    Bundle intentExtras;
    /**
     * Extras from the customer search result. The add-contact click builds and keeps one from
     * companyInfo when it is still null.
     */
    Bundle companyBundle;
    /**
     * Request codes for startActivityForResult. RECODE2 (51) and RECODE3 (52) are used when
     * opening the add-contact and contact-list screens. onActivityResult branches on resultCode
     * only, against the RECODED_* values.
     */
    private int RECODE = 5;
    private int RECODE2 = 51;
    private int RECODE3 = 52;
    private int RECODE4 = 53;
    private int RECODE5 = 54;
    private int RECODED_1 = 6;
    private int RECODED_2 = 2;
    private int RECODED_3 = 7;
    private int RECODED_4 = 8;
    /**
     * Selected customer's id as a string, set from the "info" extra or from a search result. A
     * null or empty value blocks submission.
     */
    private String id;
    VisitCusListModel.ReturndataBean.CompanylistBean companyInfo;
    /**
     * Selected contact's id. It is set from the first entry of a fetched contact list, from a
     * newly added contact's linkid, or from a contact picked in the list screen.
     */
    private String contacts_id;
    private String contacts_user_id;
    private Long companyId;
    /**
     * Stays null until a type is picked in the bottom dialog: 0 phone, 1 on-site, 2 other.
     */
    Integer visitType;
    /**
     * visitDate and visitTime are filled by the two pickers and joined with one space when
     * submitting.
     */
    String visitDate;
    String visitTime;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_new_customer_visit);
        // Binding must follow setContentView, so that every @BindView field finds its view in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("新建客户回访");
        tvReSelect.setText("");
        // The contact row starts disabled and dimmed to alpha 100 of 255. sucCess raises it to 255
        // and enables it only when a known customer has no contacts.
        llSelectContacts.setClickable(false);
        llSelectContacts.getBackground().setAlpha(100);

        intentExtras = getIntent().getExtras();
        // With extras present, the card is shown and made non-clickable, even if "info" is absent.
        // In that case id stays null and submission is refused.
        if (intentExtras != null) {
            companyInfo = (VisitCusListModel.ReturndataBean.CompanylistBean) intentExtras.getSerializable("info");
            llSelectCustomer.setVisibility(View.GONE);
            llSelectCustomer2.setVisibility(View.VISIBLE);
            llSelectCustomer2.setClickable(false);
            if (companyInfo != null) {
                id = companyInfo.getId() + "";
                String name = companyInfo.getTaxname();
                String taxnum = companyInfo.getTaxno();
                String logo = companyInfo.getLogo();
                tvTaxName.setText(name);
                tvTaxNum.setText(taxnum);
                Glide.with(this).load(logo).placeholder(R.drawable.business_def).into(ivCompanyLogo);

                String toKen = KeyValueSPUtils.getString(mActivity, "accessToken");
                // Flag 0 routes the response to the contact-list branch of sucCess.
                mApi.getCusLinkManList(toKen, id,0);
            }
        }
        // The row bound as tvLinkphone shows the logged-in user's name from the application
        // object.
        tvLinkphone.setText(MyApplication.UserName);
        ivArrow1.setVisibility(View.GONE);

    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        // super.sucCess runs first and can set mFlag. When it reports an invalid token, no branch
        // here runs.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (data != null) {
            // flag echoes the last argument passed to mApi: 0 comes from getCusLinkManList
            // (contact list) and 1 from visit (submit).
            switch (flag) {
                case 0:   //联系人列表
                    final CustomerContactModel contactModel = (CustomerContactModel) data;
                    if (contactModel.getReturncode() != null) {
                        if ("1".equals(contactModel.getReturncode())) {
                            // With at least one contact, the first is selected. View changes are
                            // wrapped in runOnUiThread so they run on the UI thread whichever
                            // thread delivers the callback.
                            if (contactModel.getReturndata().getUserlist().size() >= 1) {
                                //默认选中第一个联系人
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        llSelectContacts.setVisibility(View.GONE);
                                        llSelectContacts2.setVisibility(View.VISIBLE);
                                        if (contactModel.getReturndata() != null && contactModel.getReturndata().getUserlist() != null
                                                && contactModel.getReturndata().getUserlist().get(0) != null) {
                                            CustomerContactModel.ReturndataBean.UserlistBean firstContact = contactModel.getReturndata().getUserlist().get(0);
                                            tvContactsName.setText(firstContact.getName());
                                            tvContactsPhone.setText(firstContact.getMobile());
                                            // Numeric ids are turned into strings by
                                            // concatenation, to match what the list screen returns
                                            // in onActivityResult.
                                            contacts_id = firstContact.getId() + "";
                                            contacts_user_id = firstContact.getUserid() + "";
                                        }
                                    }
                                });
                            } else {
                                // With an empty list, the add-contact row is shown. It becomes
                                // clickable and fully opaque only when the customer card is
                                // visible. Its label is the exact text that onViewClicked checks
                                // before opening AddContanctActivity.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        llSelectContacts2.setVisibility(View.GONE);
                                        llSelectContacts.setVisibility(View.VISIBLE);
                                        if (llSelectCustomer2.getVisibility() == View.VISIBLE) {
                                            llSelectContacts.setClickable(true);
                                            llSelectContacts.getBackground().setAlpha(255);
                                        }
                                        tvSelectContacts.setText("添加联系人");
                                    }
                                });
                            }
                        } else if ("0".equals(contactModel.getReturncode())) {
                            // Return code "0" shows the error message held by the base class's
                            // shared objectModel, not by this response.
                            showError(EqBaseActivity.objectModel.getErrormsg(), mActivity);
                        }
                    }
                    break;
                case 1:   //提交新建
                    // Submit response. Code "1" stores "finish" under
                    // AddCustomerVisitActivityFinish in key-value storage before closing, so the
                    // marker is written even though the screen then goes away.
                    final ObjectModel model = (ObjectModel) data;
                    if (model.getReturncode() != null) {
                        String returnCode = model.getReturncode();
                        if ("1".equals(returnCode)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    KeyValueSPUtils.putString(AddCustomerVisit2Activity.this,"AddCustomerVisitActivityFinish","finish");
                                    finish();
                                }
                            });
                        } else if ("0".equals(returnCode)) {
                            // On code "0", a toast appears only when the server sent an error
                            // message. Otherwise nothing is shown.
                            if (model.getErrormsg() != null) {
                                ToastUtils.showShortToast(mActivity, model.getErrormsg());
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void fail(String error, int flag) {
        // Any failed request, contact list or submit alike, hides the progress overlay and shows
        // the same generic error string.
        dismissKProgressHUD();
        showError(getResources().getString(R.string.error), mActivity);

    }

    //选择客户或联系人后回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 is a customer chosen from the search screen. It replaces id, companyId and
        // the card, and keeps the extras in companyBundle for the add-contact screen. The contact
        // list is then fetched again, so a previously chosen contact is replaced by the new
        // customer's first contact or by the add row.
        if (resultCode == RECODED_1) {
            llSelectCustomer.setVisibility(View.GONE);
            llSelectCustomer2.setVisibility(View.VISIBLE);
            companyBundle = data.getExtras();
            CompanySearchModle.ReturndataBean.CompanylistBean info = (CompanySearchModle.ReturndataBean.CompanylistBean) companyBundle.getSerializable("companyinfo");
            if (info != null) {
                id = info.getId() + "";
                String name = info.getTaxname();
                String taxnum = info.getTaxno();
                String logo = info.getLogo();
                // companyId is set only here, from a customer search; the contact-list screen
                // opened from ll_select_contacts2 receives id, which the "info" extra sets too.
                companyId = info.getId();
                tvTaxName.setText(name);
                tvTaxNum.setText(taxnum);
                Glide.with(this).load(logo).placeholder(R.drawable.business_def).into(ivCompanyLogo);
                String toKen = KeyValueSPUtils.getString(mActivity, "accessToken");
                //默认选中第一个联系人
                mApi.getCusLinkManList(toKen, id,0);
            }

        }
        // Result code 2 is a contact just created in AddContanctActivity. The contact is shown and
        // selected only when the returned model carries a linkman; contacts_id takes its linkid.
        if (resultCode == RECODED_2) {
            LogUtils.e("ddd-----------------------------:");
            Bundle linkmanBundle = data.getExtras();
            AddLinkManModel linkManModel = (AddLinkManModel) linkmanBundle.getSerializable("linkman");
            if (linkManModel.getReturndata() != null && linkManModel.getReturndata().getLinkman() != null) {
                llSelectContacts.setVisibility(View.GONE);
                llSelectContacts2.setVisibility(View.VISIBLE);
                LogUtils.e("name:" + linkManModel.getReturndata().getLinkman().getName());
                LogUtils.e("phone:" + linkManModel.getReturndata().getLinkman().getMobile());
                tvContactsName.setText(linkManModel.getReturndata().getLinkman().getName());
                tvContactsPhone.setText(linkManModel.getReturndata().getLinkman().getMobile());
                contacts_id = linkManModel.getReturndata().getLinkman().getLinkid() + "";
                contacts_user_id = linkManModel.getReturndata().getLinkman().getUserid() + "";
            }
        }

        // Result code 7 is a contact picked in the contact list. Name, phone and both ids already
        // arrive as strings in the extras.
        if (RECODED_3 == resultCode) {
            LogUtils.e("-------------2");
            Bundle linkmanBundle = data.getExtras();
            String name = linkmanBundle.getString("customer_list_name");
            String phone = linkmanBundle.getString("customer_list_phone");
            contacts_id = linkmanBundle.getString("contacts_id");
            contacts_user_id = linkmanBundle.getString("contacts_user_id");
            tvContactsName.setText(name);
            tvContactsPhone.setText(phone);
        }
    }

    /**
     * Dispatches clicks for the bound views. Ids without a case below, such as the customer rows,
     * fall through the switch and do nothing.
     */
    @OnClick({R.id.ll_select_customer, R.id.ll_select_contacts, R.id.ll_select_customer2, R.id.rl_select_customer, R.id.ll_select_contacts2, R.id.bt_confirm_order, R.id.rl_meetdate, R.id.rl_meettime, R.id.rl_linkman})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_meetdate:
                // Date picker limited to year, month and day by the type flags, starting at today.
                // The chosen date is formatted by DateTimeUtils.getShort into visitDate.
                TimePickerView pvCustomTime = new TimePickerView.Builder(this,new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        visitDate = DateTimeUtils.getShort(date.getTime());
                        tvMeetdate.setText(visitDate);
                    }
                }).isCenterLabel(true).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).build();
                pvCustomTime.setDate(Calendar.getInstance());
                pvCustomTime.show();
                break;
            case R.id.rl_meettime:
                // Time picker limited to hour and minute, starting at the current time. It fills
                // visitTime through DateTimeUtils.getOnlyTime.
                TimePickerView pvCustomTime2 = new TimePickerView.Builder(this,new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        visitTime = DateTimeUtils.getOnlyTime(date.getTime());
                        tvMeettime.setText(visitTime);
                    }
                }).isCenterLabel(true).setType(new boolean[]{false, false, false, true, true, false}).isCenterLabel(false).build();
                pvCustomTime2.setDate(Calendar.getInstance());
                pvCustomTime2.show();
                break;
            case R.id.rl_linkman:
                // The dialog positions follow the list order, so position 1 ("上门") sets visitType
                // 1. Dismissing the dialog without a choice leaves the previous type unchanged.
                List<String> list = new ArrayList<>();
                list.add("电话");
                list.add("上门");
                list.add("其他");
                StyledDialog.buildBottomItemDialog(this, list, "请选择", new MyItemDialogListener() {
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
                // The checks run in a fixed order and the first one that fails toasts and returns.
                // For example, with no contact and no date, only the contact message appears.
                if (id == null || "".equals(id)) {
                    ToastUtils.showLongToast(AddCustomerVisit2Activity.this, "客户不能为空！");
                    return;
                }

                if (contacts_id == null || "".equals(contacts_id)) {
                    ToastUtils.showLongToast(AddCustomerVisit2Activity.this, "联系人不能为空！");
                    return;
                }

                if (visitDate == null || "".equals(visitDate)) {
                    ToastUtils.showLongToast(AddCustomerVisit2Activity.this, "回访日期不能为空！");
                    return;
                }

                if (visitTime == null || "".equals(visitTime)) {
                    ToastUtils.showLongToast(AddCustomerVisit2Activity.this, "回访时间不能为空！");
                    return;
                }

                if (visitType == null || "".equals(visitType)) {
                    ToastUtils.showLongToast(AddCustomerVisit2Activity.this, "请选择回访类型！");
                    return;
                }

                // Content is checked after trimming, so input made only of spaces counts as empty.
                if ("".equals(edContent.getText().toString().trim())) {
                    ToastUtils.showLongToast(AddCustomerVisit2Activity.this, "回访内容不能为空！");
                    return;
                }

                // The limit applies to the untrimmed text, while the trimmed text is sent. A
                // 98-character note followed by 3 spaces is 101 long and refused, even though only
                // 98 characters would be sent.
                if (edContent.getText().length() > 100) {
                    ToastUtils.showLongToast(AddCustomerVisit2Activity.this, "输入内容过多！");
                    return;
                }

                // The overlay shown here is hidden by fail. The success branch of sucCess does not
                // hide it itself.
                showKProgressHUD(getResources().getString(R.string.wait));
                // Submits with MyApplication.ToKen rather than the stored accessToken used for the
                // contact list. The time is sent as "date time" and the flag is 1.
                mApi.visit(MyApplication.ToKen, id, contacts_id, edContent.getText().toString().trim(), visitDate + " " + visitTime, visitType,1);
                break;
            case R.id.ll_select_contacts:
                // Only acts while the row reads "添加联系人", the text that sucCess sets after an empty
                // contact list.
                if ("添加联系人".equals(WidgetUtils.getText(tvSelectContacts))) {
                    Intent intent3 = new Intent(mActivity, AddContanctActivity.class);
                    // A null companyBundle means the customer came from the "info" extra. A
                    // search-style bean is then built from companyInfo, with its string id parsed
                    // by Long.parseLong, which throws on a non-numeric id. The bundle is kept and
                    // reused on later clicks.
                    if (companyBundle == null) {
                        companyBundle = new Bundle();
                        CompanySearchModle.ReturndataBean.CompanylistBean info = new CompanySearchModle.ReturndataBean.CompanylistBean();
                        info.setFlag(companyInfo.getAuthflag());
                        info.setId(Long.parseLong(companyInfo.getId()));
                        info.setLogo(companyInfo.getLogo());
                        info.setTaxname(companyInfo.getTaxname());
                        info.setTaxno(companyInfo.getTaxno());
                        companyBundle.putSerializable("companyinfo", info);
                    }
                    intent3.putExtras(companyBundle);
                    startActivityForResult(intent3, RECODE2);
                }
                break;
            case R.id.ll_select_contacts2:
                // Opens the contact list only while the selected-contact row is visible. It passes
                // a marker string and the current customer id, which can be null when no customer
                // is set.
                if (llSelectContacts2.getVisibility() == View.VISIBLE) {
                    Intent intent2 = new Intent(mActivity, CustomerContactsActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("AddCustomVisitActivity", "AddCustomVisitActivity");
                    bundle1.putString("AddCustomVisitActivityId", id);
                    intent2.putExtras(bundle1);

                    startActivityForResult(intent2, RECODE3);
                }
                break;

        }
    }
}
