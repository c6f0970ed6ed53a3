/*
 * Collects what a customer record is missing before the screen closes: an administrative area for
 * the company, a mobile number for a contact, or both. initialize reads the launch extras, picks a
 * mode in type and shows the matching rows. In modes 1 and 3 it first fetches the customer record,
 * so the company fields can be sent back unchanged. Choosing an area goes through initJsonData;
 * its reply rebuilds the three picker lists in netData or localData, which then post a message
 * that opens the picker. Submitting sends one or two update requests whose replies, handled in
 * sucCess, set the activity result and finish, and the back key is blocked so only cancel or a
 * successful save closes the screen.
 */
package com.dalnovan.eq366pt.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.JsonUitl;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.CustomerInfo;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every server reply arrives in sucCess keyed by the int passed as the last argument of each mApi
 * call: 0 contact update, 3 customer record, 4 company update, 5 full area list, 6 area list
 * checked against a cached version.
 */
public class ChangePhoneAreaActivity extends EqBaseActivity {

    /**
     * Views filled by ButterKnife.bind in initBase; until that call runs they are null.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_area_content)
    TextView tvAreaContent;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Read from shared preferences in initialize and passed first to the customer and update
     * requests; the area-list requests do not take it.
     */
    private String accessToken;
    private AreaListModel areaListModel;
    private String companyid;
    /**
     * gender, job, name and contact_id come from the launch extras in modes 2 and 3 and are resent
     * unchanged to ModifyLinkMan with the new phone; gender must hold an integer string because
     * submit parses it.
     */
    private String gender;
    private String job;
    private String name;
    private String contact_id;
    /**
     * Set to 1 when the contact update (flag 0) succeeds; in mode 3 the activity finishes only
     * once this and flagarea are both 1, whichever reply comes second.
     */
    private int flagphone = 0;
    private int flagarea = 0;
    /**
     * Becomes 1 once the customer record reply carries return data; both company-update paths
     * refuse to submit until then, because the update resends the company fields copied from that
     * reply.
     */
    private int flag_cus_info = 0;

    /**
     * Result codes handed to setResult: 11 after only the area was saved, 12 after only the phone,
     * 13 after both, 66 when the user cancels.
     */
    private int RESULT11 = 11;
    private int RESULT12 = 12;
    private int RESULT13 = 13;
    private int RESULT66 = 66;
    /**
     * Mode chosen in initialize: 1 area only, 2 phone only, 3 both. It stays 0 when the extras
     * need neither or match no known source; submit then does nothing and only cancel leaves the
     * screen.
     */
    private int type;
    /**
     * areaid is either the value passed in the extras or the id set by the picker listener; phone
     * is the company phone from the customer record, not the number typed into etPhone.
     */
    private String areaid, phone;
    /**
     * Company fields copied from the customer record so modifyCustom can send them back as they
     * were, changing only the area; they stay null if the record has no company nature.
     */
    private String companynature, flagAuthor, logo, registeraddress, swjgid, mobile, companyName, taxno;
    private CustomerInfo.ReturndataBean.CompanyinfoBean companyinfo;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        this.setContentView(R.layout.activity_change_phone_area);
        ButterKnife.bind(this);
    }

    /**
     * Each launch source is recognised by an extra whose key and value are the same string; the
     * first key found, in the order checked here, decides the branch.
     */
    @Override
    protected void initialize() {
        tvHead.setText("完善资料");
        ibBack.setVisibility(View.GONE);
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("NewOrderActivity") != null) {
                if ("NewOrderActivity".equals(extras.getString("NewOrderActivity"))) {
                    // From the order screen, a missing or empty areaid means the area must be
                    // chosen; the phone extra then decides between mode 3 (both) and mode 1 (area
                    // only).
                    if (extras.getString("areaid") == null || "".equals(extras.getString("areaid"))) {
                        if (extras.getString("phone") == null || "".equals(extras.getString("phone"))) {
                            llPhone.setVisibility(View.VISIBLE);
                            rlArea.setVisibility(View.VISIBLE);
                            type = 3;
                            companyid = extras.getString("companyid");
                            gender = extras.getString("gender");
                            job = extras.getString("job");
                            name = extras.getString("name");
                            tvContactsName.setText(name);
                            contact_id = extras.getString("contacts_id");
                            // The customer record is requested now so the company fields are ready
                            // before submit; its reply is handled under flag 3.
                            mApi.getCusInfo(accessToken, companyid, 3);
                        } else {
                            llPhone.setVisibility(View.GONE);
                            rlArea.setVisibility(View.VISIBLE);
                            // Mode 1 needs no contact fields, only the company id for the record
                            // request and the later company update.
                            type = 1;
                            companyid = extras.getString("companyid");
                            mApi.getCusInfo(accessToken, companyid, 3);
                        }
                    } else {
                        // With an area already given, only a missing phone leads to mode 2; if
                        // both are given, type stays 0 and no row visibility is changed.
                        areaid = extras.getString("areaid");
                        if (extras.getString("phone") == null || "".equals(extras.getString("phone"))) {
                            LogUtils.e("=========================110" + extras.getString("phone"));
                            llPhone.setVisibility(View.VISIBLE);
                            rlArea.setVisibility(View.GONE);
                            type = 2;
                            companyid = extras.getString("companyid");
                            gender = extras.getString("gender");
                            job = extras.getString("job");
                            name = extras.getString("name");
                            tvContactsName.setText(name);
                            contact_id = extras.getString("contacts_id");
                        }
                    }
                }
            } else if (extras.getString("FragmentMeetInstall") != null) {
                if ("FragmentMeetInstall".equals(extras.getString("FragmentMeetInstall"))) {
                    llPhone.setVisibility(View.VISIBLE);
                    rlArea.setVisibility(View.GONE);
                    if (extras.getString("phone") == null || "".equals(extras.getString("phone"))) {
                        llPhone.setVisibility(View.VISIBLE);
                        rlArea.setVisibility(View.GONE);
                        type = 2;
                        companyid = extras.getString("companyid");
                        gender = extras.getString("gender");
                        job = extras.getString("job");
                        name = extras.getString("name");
                        tvContactsName.setText(name);
                        contact_id = extras.getString("contacts_id");
                    }
                }
            } else if (extras.getString("FragmentMeetserver") != null) {
                if ("FragmentMeetserver".equals(extras.getString("FragmentMeetserver"))) {
                    llPhone.setVisibility(View.VISIBLE);
                    rlArea.setVisibility(View.GONE);
                    if (extras.getString("phone") == null || "".equals(extras.getString("phone"))) {
                        llPhone.setVisibility(View.VISIBLE);
                        rlArea.setVisibility(View.GONE);
                        type = 2;
                        companyid = extras.getString("companyid");
                        gender = extras.getString("gender");
                        job = extras.getString("job");
                        name = extras.getString("name");
                        tvContactsName.setText(name);
                        contact_id = extras.getString("contacts_id");
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false with a toast keeps the user on this screen until the data is saved or
        // cancelled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The toast is posted through runOnUiThread, while the key event is answered false
            // straight away.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortToast(ChangePhoneAreaActivity.this.mActivity, "请完善资料后保存");
                }
            });
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Tapping rl_area only starts the area load; the picker appears later, after the list reply
     * has been processed.
     */
    @OnClick({R.id.btn_cancel, R.id.rl_area, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                initJsonData();
                break;
            case R.id.btn_cancel://返回
                // Cancel returns 66 and closes without sending any request.
                setResult(RESULT66);
                finish();
                break;
            case R.id.tv_login://提交
                // Submit validates per mode and only then sends; each failed check shows a toast
                // and sends nothing.
                if (1 == type) {
                    // Both the shown text and areaid must be set; the picker listener sets them
                    // together.
                    if (!WidgetUtils.isEmpty(tvAreaContent) && areaid != null) {
                        if (1 == flag_cus_info) {
                            // The first argument is sent empty and the phone argument is the
                            // company phone from the customer record; the reply arrives under flag
                            // 4.
                            mApi.modifyCustom(accessToken, "", areaid, companyid, companynature, phone, registeraddress, flagAuthor, logo, companyName, taxno, swjgid, 4);
                        } else {
                            ToastUtils.showShortToast(mActivity, "数据异常！");
                        }
                    } else {
                        ToastUtils.showShortToast(mActivity, "请选择行政区域");
                    }
                } else if (2 == type) {
                    if (!WidgetUtils.isEmpty(etPhone)) {
                        if (RegexUtils.checkMobile(WidgetUtils.getText(etPhone))) {
                            LogUtils.e("contact_id" + contact_id);
                            // The typed number replaces the contact's phone; gender goes through
                            // Integer.parseInt, so a missing or non-numeric gender extra throws
                            // here. The reply arrives under flag 0.
                            mApi.ModifyLinkMan(accessToken, companyid, Integer.parseInt(gender), job, contact_id, WidgetUtils.getText(etPhone), name, 0);
                        } else {
                            ToastUtils.showShortToast(mActivity, "手机号码格式不正确");
                        }
                    } else {
                        ToastUtils.showShortToast(mActivity, "电话号码不能为空");
                    }
                } else if (3 == type) {
                    // Checks run in a fixed order (area, empty phone, phone format, customer
                    // record), so only the first failing one is reported.
                    if (WidgetUtils.isEmpty(tvAreaContent) || areaid == null) {
                        ToastUtils.showShortToast(mActivity, "请选择行政区域");
                    } else if (WidgetUtils.isEmpty(etPhone)) {
                        ToastUtils.showShortToast(mActivity, "电话号码不能为空");
                    } else if (!RegexUtils.checkMobile(WidgetUtils.getText(etPhone))) {
                        ToastUtils.showShortToast(mActivity, "手机号码格式不正确");
                    } else if (1 != flag_cus_info) {
                        ToastUtils.showShortToast(mActivity, "数据异常！");
                    } else {
                        // Both requests go out together; their replies (flags 4 and 0) may arrive
                        // in either order, and sucCess finishes with 13 only after both have
                        // succeeded.
                        mApi.modifyCustom(accessToken, "", areaid, companyid, companynature, phone, registeraddress, flagAuthor, logo, companyName, taxno, swjgid, 4);
                        mApi.ModifyLinkMan(accessToken, companyid, Integer.parseInt(gender), job, contact_id, WidgetUtils.getText(etPhone), name, 0);
                    }
                }
                break;
        }
    }


    /**
     * The base handler runs first; when its mFlag equals INVALID_TOKEN, or no parsed object came,
     * the reply is ignored here.
     */
    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        if (INVALID_TOKEN != mFlag && data != null) {
            switch (flag) {
                case 0:
                    // Contact-update reply: only return code 1 counts, and it marks the phone as
                    // saved.
                    ObjectModel objectModel1 = (ObjectModel) data;
                    if (objectModel1.getReturncode() != null) {
                        if ("1".equals(objectModel1.getReturncode())) {
                            flagphone = 1;
                            // Mode 2 finishes at once with 12; mode 3 waits until the company
                            // update has also succeeded.
                            if (2 == type) {
                                setResult(RESULT12);
                                finish();
                            } else if (3 == type && 1 == flagarea) {
                                setResult(RESULT13);
                                finish();
                            }
                        } else if ("0".equals(mReturnCode)) {

                        }
                    }
                    break;
                case 3:
                    // Customer record reply: flag_cus_info becomes 1 as soon as return data
                    // exists, even without company info, so the company fields can still be null
                    // when submit is allowed.
                    CustomerInfo customerInfo = (CustomerInfo) data;
                    if (customerInfo.getReturncode() != null) {
                        if ("1".equals(customerInfo.getReturncode())) {
                            if (customerInfo.getReturndata() != null) {
                                flag_cus_info = 1;
                                if (customerInfo.getReturndata().getCompanyinfo() != null) {
                                    companyinfo = customerInfo.getReturndata().getCompanyinfo();
                                    // All eight fields are copied only when the company nature is
                                    // present; otherwise each keeps its previous value, null at
                                    // first.
                                    if (companyinfo.getCompanynature() != null) {

                                        companynature = companyinfo.getCompanynature();
                                        flagAuthor = companyinfo.getFlag();
                                        logo = companyinfo.getLogo();
                                        phone = companyinfo.getPhone();
                                        registeraddress = companyinfo.getRegisteraddress();
                                        swjgid = companyinfo.getSwjgid();
                                        companyName = companyinfo.getName();
                                        taxno = companyinfo.getTaxno();
                                    }
                                }
                            }
                        } else if ("0".equals(customerInfo.getReturncode())) {

                        }
                    }
                    break;
                case 4:
                    // Company-update reply: return code 1 marks the area saved; mode 1 finishes
                    // with 11, and mode 3 finishes with 13 only if the contact update already
                    // succeeded.
                    ObjectModel objectModel = (ObjectModel) data;
                    if (objectModel.getReturncode() != null) {
                        if ("1".equals(objectModel.getReturncode())) {
                            flagarea = 1;
                            if (1 == type) {
                                setResult(RESULT11);
                                finish();
                            } else if (3 == type && 1 == flagphone) {
                                setResult(RESULT13);
                                finish();
                            }
                        }
                    }
                    break;
                case 5:
                    LogUtils.e("a");
                    // Reply to the full-list request made when nothing was cached; a good list is
                    // cached and built, and any other code shows the server error.
                    areaListModel = (AreaListModel) data;
                    if (areaListModel.getReturncode() != null) {
                        if ("1".equals(areaListModel.getReturncode())) {
                            // result is the raw reply text, which netData stores as the new cache.
                            netData(result, areaListModel);
                        } else {
                            showError(mApi.getError(result), ChangePhoneAreaActivity.this);
                        }
                    }
                    break;
                case 6:
                    // Reply to the versioned request: code 1 brings a list to cache and build. Any
                    // other code rebuilds from the cached JSON instead, and the model field is
                    // replaced by the parsed cache so the picker reads matching ids.
                    areaListModel = (AreaListModel) data;
                    if (areaListModel.getReturncode() != null) {
                        if ("1".equals(areaListModel.getReturncode())) {
                            netData(result, areaListModel);
                        } else {
                            areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);
                            localData(areaListModel);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * A failed request changes nothing: no flag is set, no toast is shown and the screen stays
     * open.
     */
    @Override
    public void fail(String error, int flag) {
    }

    private boolean isLoaded = false;

    /**
     * Builds a three-column picker over the option lists; the listener gets one index per column
     * and maps them back into the current areaListModel, whose area list is the same list object
     * as options1Items, so the indices line up.
     */
    private void ShowPickerView() {// 弹出选择器
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(ChangePhoneAreaActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label joins the three column texts; a region without children shows its own
                // name in both lower columns, and a padded region shows empty lower columns.
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                // The stored area id is the deepest id present, normally the third-level id. For
                // the three regions padded with one placeholder child, that id equals the
                // top-level region's own id.
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> level2 = areaListModel.getReturndata().getAreajson().get(options1).getChild();
                if (level2 == null || level2.isEmpty()) {
                    areaid = "" + areaListModel.getReturndata().getAreajson().get(options1).getId();
                } else if (level2.get(options2).getChild() == null || level2.get(options2).getChild().isEmpty()) {
                    areaid = "" + level2.get(options2).getId();
                } else {
                    LogUtils.e("aaa:" + areaListModel.getReturndata().getAreajson().get(options1).getChild().get(options2).getChild().get(options3).getName());
                    Long id = areaListModel.getReturndata().getAreajson().get(options1).getChild().get(options2).getChild().get(options3).getId();
                    areaid = "" + id;
                }
                tvAreaContent.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists must be complete before this call; localData and netData finish building
        // them and only then post the message that reaches here.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Picker columns: top-level areas, then for each top-level index the second-level names, then
     * for each of those the third-level names; they are rebuilt together so index i in one matches
     * index i in the others.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * With a cached list, it sends that list's version under flag 6, whose reply either replaces
     * the cache or falls back to it; without a cache, it asks for the full list under flag 5.
     */
    private void initJsonData() {
        if (KeyValueSPUtils.getString(this, "areajson") != null) {
            // This local model shadows the field and is used only to read the cached version, so
            // the picker data is untouched here.
            AreaListModel areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);
            // A cached list without a version sends nothing, so no picker appears for that tap.
            if (areaListModel.getReturndata().getVersion() != null) {
                mApi.areaList(areaListModel.getReturndata().getVersion(), 6);
            }
        } else {
            mApi.areaList("", 5);
        }
    }

    /**
     * Message codes for mHandler: LOAD_DATA runs initJsonData on a worker thread, LOAD_SUCCESS
     * opens the picker, and LOAD_FAILED does nothing.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    private Thread thread;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, the
     * main thread, so the picker is opened there whichever thread posts the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread field is never reset, so at most one worker thread is created for
                    // the life of the activity and later LOAD_DATA messages start nothing.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();// 写子线程中的操作
                            }
                        });
                        thread.start();
                    }

                    break;
                case MSG_LOAD_SUCCESS:
                    LogUtils.e("aaaaa:==============================2");
                    ShowPickerView();
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Builds the picker lists from a model parsed from the cache; it matches netData except that
     * nothing is written to preferences.
     */
    private void localData(AreaListModel areaListModel) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items = areaListModel.getReturndata().getAreajson();
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {
            // The three top-level regions matched by name get their child list replaced by one
            // placeholder second-level entry holding one third-level entry. Both have an empty
            // name and the region's own id, so the picker shows empty lower columns and the
            // listener stores the region id.
            if (areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省")
                    || areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                    || areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                childBeanX.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> list = new ArrayList<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean>();
                list.add(childBean);
                childBeanX.setChild(list);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> list1 = new ArrayList<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX>();
                list1.add(childBeanX);
                areaListModel.getReturndata().getAreajson().get(i).setChild(list1);
            }
        }
        // Builds one second-level list and one list of third-level lists per top-level region;
        // every column gets at least one entry, so any selected index is valid.
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {
            ArrayList<String> options2Items01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();
            if (areaListModel.getReturndata().getAreajson().get(i).getChild() != null && areaListModel.getReturndata().getAreajson().get(i).getChild().size() != 0) {
                for (int j = 0; j < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); j++) {
                    options2Items01.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getName());
                    ArrayList<String> options3Items02 = new ArrayList<>();
                    // Example: children A (with a1, a2) and B (with none) give second-level [A, B]
                    // and third-level [[a1, a2], [region name]], so B's column repeats the region
                    // name as filler.
                    if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild() != null && areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size() != 0) {
                        for (int k = 0; k < areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size(); k++) {
                            options3Items02.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().get(k).getName());
                        }
                    } else {
                        options3Items02.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                    }
                    options3Items01.add(options3Items02);
                }
            } else {
                LogUtils.e("250:=======================================" + areaListModel.getReturndata().getAreajson().get(i).getChild() +
                        "===" + (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel.getReturndata().getAreajson().get(i).getChild().size())
                        + "==" + areaListModel.getReturndata().getAreajson().get(i).getName());
                // A region with no second level gets its own name as the single entry in both
                // lower columns.
                options2Items01.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                ArrayList<String> options3Items02 = new ArrayList<>();
                options3Items02.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                options3Items01.add(options3Items02);
            }
            options2Items.add(options2Items01);
            options3Items.add(options3Items01);
        }
        // Opening the picker goes through mHandler, so it runs on the main thread after the lists
        // are complete.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Builds the picker lists from a fresh server reply and caches the raw reply text first. The
     * placeholder padding changes only the in-memory model, so the cache keeps the server's
     * unpadded JSON and is padded again on each load.
     */
    private void netData(String msg, AreaListModel areaListModel) {
        KeyValueSPUtils.putString(this, "areajson", msg);
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items = areaListModel.getReturndata().getAreajson();
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {
            if (areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省")
                    || areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                    || areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                childBeanX.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> list = new ArrayList<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean>();
                list.add(childBean);
                childBeanX.setChild(list);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> list1 = new ArrayList<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX>();
                list1.add(childBeanX);
                areaListModel.getReturndata().getAreajson().get(i).setChild(list1);
            }
        }
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {
            ArrayList<String> options2Items01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();
            if (areaListModel.getReturndata().getAreajson().get(i).getChild() != null && areaListModel.getReturndata().getAreajson().get(i).getChild().size() != 0) {
                for (int j = 0; j < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); j++) {
                    options2Items01.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getName());
                    ArrayList<String> options3Items02 = new ArrayList<>();
                    if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild() != null && areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size() != 0) {
                        for (int k = 0; k < areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size(); k++) {
                            options3Items02.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().get(k).getName());
                        }
                    } else {
                        options3Items02.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                    }
                    options3Items01.add(options3Items02);
                }
            } else {
                LogUtils.e("250:=======================================" + areaListModel.getReturndata().getAreajson().get(i).getChild() +
                        "===" + (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel.getReturndata().getAreajson().get(i).getChild().size())
                        + "==" + areaListModel.getReturndata().getAreajson().get(i).getName());
                options2Items01.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                ArrayList<String> options3Items02 = new ArrayList<>();
                options3Items02.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                options3Items01.add(options3Items02);
            }
            options2Items.add(options2Items01);
            options3Items.add(options3Items01);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }
}
