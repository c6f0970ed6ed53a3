/*
 * Lets a user either join a company picked on a search screen or create a new company from a name,
 * tax number, email and a three-level area. When the search screen returns RECODE, the header and
 * submit button switch to the join label and the company id is recorded. The submit button's label
 * then decides whether a join or a create request goes through mApi. The area row requests the
 * region list, sending a cached copy's version when one is stored. sucCess passes the parsed list
 * to netData or localData, which flatten it into three aligned picker lists and signal mHandler to
 * open the picker.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定公司
 */

public class BindCompanyInfos32Activity extends EqBaseActivity {

    /**
     * Result code that onActivityResult requires before it reads the chosen company's extras; any
     * other code leaves the form as it is.
     */
    private final int RECODE = 8;

    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.iv_del_name)
    ImageView ivDelName;
    @BindView(R.id.et_company_num)
    EditText etCompanyNum;
    @BindView(R.id.iv_del_num)
    ImageView ivDelNum;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.et_company_email)
    EditText etCompanyEmail;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.check_search)
    TextView checkSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.bt_company_add)
    Button btCompanyAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;


    /**
     * Id of the company chosen on the search screen; unset until a RECODE result arrives, and
     * compared with COMPANY_ID before a join request is sent.
     */
    private Long companyID;
    /**
     * Worker started by MSG_LOAD_DATA; kept so that repeated messages start at most one thread for
     * the life of the activity.
     */
    private Thread thread;
    //REQESTCODE 请求码
    private final int REQESTCODE = 1;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Sentinel meaning no company: it is the default when the result lacks a CompanyID extra, and
     * no join is sent while companyID equals it.
     */
    private final int COMPANY_ID = 0;

    /**
     * Index i of all three lists refers to the same top-level region, so
     * options3Items.get(i).get(j) holds the third-level names under second-level entry j of region
     * i; the picker relies on this alignment.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();//一级数据
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//二级数据
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//三级数据

    /**
     * Concatenated names of the last picked area, shown in tvCompanyArea and used as the key in
     * map.
     */
    private String tx;
    /**
     * Id of the last picked area, sent as a string with the create request.
     */
    private Long areaId;
    /**
     * Rebuilt on every pick, so it holds only one entry, from tx to areaId.
     */
    private Map<String, Long> map;
    /**
     * Model the picker asks for ids; replaced by each successful region-list response, or by the
     * cached copy when a version check fails.
     */
    private AreaListModel areaListModel;
    /**
     * Set once the picker has been shown at least once.
     */
    private boolean isLoaded = false;


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be inflated before ButterKnife.bind, because binding resolves the
        // @BindView fields against the views setContentView created.
        this.setContentView(R.layout.activity_add_company_infos3);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {

        // The header starts with the custom-company title; tvSave is hidden, so its click branch
        // runs only if something makes it visible again.
        tvHead.setText(getResources().getString(R.string.company_custom_add));

        tvSave.setVisibility(View.GONE);
        tvSave.setTextColor(getResources().getColor(R.color.white));

        tvSave.setVisibility(View.GONE);

    }


    /**
     * Only a result code equal to RECODE switches the screen into join mode and fills in the
     * chosen company.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 返回码
        if (resultCode == RECODE) {
            // Putting the add_company label on the button is what makes the next submit click send
            // a join request instead of a create request.
            tvHead.setText(getResources().getString(R.string.add_company));
            btCompanyAdd.setText(getResources().getString(R.string.add_company));
            //处理返回的数据
            etCompanyName.setText(data.getStringExtra("CompanyName"));
            etCompanyNum.setText(data.getStringExtra("CompanyNum"));
            // Falls back to COMPANY_ID, 0, when the extra is missing, which later stops the join
            // request from being sent.
            companyID = data.getLongExtra("CompanyID", COMPANY_ID);

        }

    }


    /**
     * Routes the four clickable views; the submit branch validates input, then picks join or
     * create by comparing the button's current label with two string resources.
     */
    @OnClick({R.id.rl_search, R.id.bt_company_add, R.id.ll_company_area, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                LogUtils.e("0000=========================");
                // Opens the company search; its reply comes back through onActivityResult, which
                // acts only on RECODE.
                startActivityForResult(new Intent(mActivity, SearchCompanyActivity.class), REQESTCODE);

                break;
            case R.id.bt_company_add:
                String token = KeyValueSPUtils.getString(mActivity, "accessToken");
                String strCompanyName;
                String strCompanyNumber;
                String strCompanyEmail;
                String strCompanyAreaId;
                // Name and tax number are both required; email and area are not checked here.
                if (WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
                } else {
                    // The tax number format check runs before either request, so a number that
                    // fails it blocks both join and create.
                    if (RegexUtils.checkTaxNumber(WidgetUtils.getText(etCompanyNum))) {
                        strCompanyName = WidgetUtils.getText(etCompanyName);
                        strCompanyNumber = WidgetUtils.getText(etCompanyNum);
                        strCompanyEmail = WidgetUtils.getText(etCompanyEmail);

                        // Join mode, set by onActivityResult; the trailing 1 passed to joinCompany
                        // matches case 1 in sucCess.
                        if (getResources().getString(R.string.add_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                            if (companyID != COMPANY_ID) {
                                mApi.joinCompany(token, companyID + "", 1);
                            }

                        } else if (getResources().getString(R.string.create_custom_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                            // Create mode; the trailing 0 matches case 0 in sucCess. If the label
                            // matches neither resource, nothing is sent.
                            mApi.addCompany(token, "1", strCompanyName, strCompanyNumber, strCompanyEmail, areaId + "", 0);
                        }
                    } else {
                        ToastUtils.showShortToast(mActivity, getResources().getString(R.string.company_number_hint));
                    }
                }
                break;
            case R.id.ll_company_area:
                // Shows a wait indicator and hides the keyboard before the region list is
                // requested; the picker opens only after a response has been parsed.
                showwait();
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(),
                        0);
                initJsonData();

                break;
            case R.id.tv_save:
                // The new activity still launches even though finish comes first, because finish
                // only marks this activity to close.
                finish();
                startIntent(DemandMainActivity.class);

                break;
        }
    }


    // Json转数据
    private void initJsonData() {
        // With a cached region JSON, its version is sent with 3, matching case 3 in sucCess, whose
        // reply is either a newer list or a failure that falls back to the cache. Without a cache,
        // an empty version is sent with 2. A cached copy whose version is null sends no request,
        // so the picker does not open.
        if(KeyValueSPUtils.getString(this, "areajson") != null){
            AreaListModel model = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);
            if (model.getReturndata().getVersion() != null) {
                LogUtils.e("7777====================================== -1");
                mApi.areaList(model.getReturndata().getVersion(), 3);
            }

        }else {
            LogUtils.e("7777======================================0");
            mApi.areaList("", 2);


        }
    }


    /**
     * Builds a three-level picker over the option lists, which must already be filled and aligned
     * by index. Example: region P with second-level entry C that has no children gives tx
     * "P"+"C"+"P", because localData put P's name in C's third-level slot; a stubbed region P
     * gives just "P", since its stub names are empty.
     */
    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2)
                        .get(options3);


                map = new HashMap<>();
                // Reads from the areaListModel field, so that field must be the model whose lists
                // fed this picker, or the id will not match the chosen names.
                areaId = areaListModel.areaId(options1, options2, options3);
                map.put(tx, areaId);
                // runOnUiThread runs the label update at once when already on the UI thread and
                // posts it otherwise.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCompanyArea.setText(tx);
                        tvCompanyArea.setTextColor(getResources().getColor(R.color.text_head));

                    }
                });


            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        pvOptions.show();
    }


    /**
     * Flattens a region model into the three picker lists, then posts MSG_LOAD_SUCCESS. Used for
     * the cached copy when a version check fails, so unlike netData it does not write the cache.
     */
    private void localData(AreaListModel areaListModel) {     //本地

        // Clearing first keeps a second load from appending to the first; options1Items is then
        // pointed at the model's own list rather than filled.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        //查找外部数据
        options1Items = areaListModel.getReturndata().getAreajson();

        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {

            // These three top-level regions, and any top-level region without children, get one
            // stub second-level entry and one stub third-level entry, both with empty names and the
            // region's own id. This gives the picker three levels to show and gives the selection
            // an id to return.
            if (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ||
                    areaListModel.getReturndata().getAreajson().get(i).getChild().size() == 0 ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")
                    ) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();

                childBeanX.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> childBeanList = new ArrayList<>();
                childBeanList.add(childBean);
                childBeanX.setChild(childBeanList);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(childBeanX);
                // The stub replaces any existing children, so for the three named regions their
                // real lower levels are dropped before the picker lists are built.
                areaListModel.getReturndata().getAreajson().get(i).setChild(childBeanXList);

            }

        }


        // Second pass, after stubbing: each region adds exactly one entry to options2Items and one
        // to options3Items, keeping all three lists the same length and order. Example: region P
        // with C1 (children D1, D2) and C2 (none) gives ["C1","C2"] and [["D1","D2"],["P"]].
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {
            ArrayList<String> options2Items3 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items3 = new ArrayList<>();
            if (areaListModel.getReturndata().getAreajson().get(i).getChild() != null&&areaListModel.getReturndata().getAreajson().get(i).getChild().size()!=0) {
                for (int j = 0; j < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); j++) {

                    options2Items3.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getName());
                    ArrayList<String> options3Items2 = new ArrayList<>();
                    if(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild()!=null&&areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size()!=0){
                        for (int k = 0; k < areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size(); k++) {

                            options3Items2.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().get(k).getName());
                        }

                    }else{
                        // A second-level entry without children gets the top region's name as its
                        // only third-level item, so that wheel is never empty.
                        options3Items2.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                    }
                    options3Items3.add(options3Items2);

                }
            } else {
                LogUtils.e("250:=======================================" + areaListModel.getReturndata().getAreajson().get(i).getChild() + "===" + (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel.getReturndata().getAreajson().get(i).getChild().size()) + "==" + areaListModel.getReturndata().getAreajson().get(i).getName());
                // A region without children puts its own name in the second level and leaves its
                // third-level list empty.
                options2Items3.add(areaListModel.getReturndata().getAreajson().get(i).getName());

            }



            options2Items.add(options2Items3);
            options3Items.add(options3Items3);



        }
        // Goes through mHandler rather than calling ShowPickerView directly, so the picker is
        // built on the thread that created the handler.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    private void netData(String areajson, AreaListModel areaListModel) {     //网络
        // Same flattening as localData, but it first stores the whole response text under
        // "areajson", so the next initJsonData call finds a cache and sends its version.
        KeyValueSPUtils.putString(this, "areajson", areajson);

        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        //查找外部数据

        options1Items = areaListModel.getReturndata().getAreajson();

        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {

            if (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ||
                    areaListModel.getReturndata().getAreajson().get(i).getChild().size() == 0 ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")
                    ) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();

                childBeanX.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> childBeanList = new ArrayList<>();
                childBeanList.add(childBean);
                childBeanX.setChild(childBeanList);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(childBeanX);
                areaListModel.getReturndata().getAreajson().get(i).setChild(childBeanXList);

            }

        }

        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {

            ArrayList<String> options2Items3 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items3 = new ArrayList<>();
            if (areaListModel.getReturndata().getAreajson().get(i).getChild() != null&&areaListModel.getReturndata().getAreajson().get(i).getChild().size()!=0) {
                for (int j = 0; j < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); j++) {

                    options2Items3.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getName());
                    ArrayList<String> options3Items2 = new ArrayList<>();
                    if(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild()!=null&&areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size()!=0){
                        for (int k = 0; k < areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size(); k++) {

                            options3Items2.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(j).getChild().get(k).getName());
                        }

                    }else{
                        options3Items2.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                    }
                    options3Items3.add(options3Items2);

                }

            } else {
                options2Items3.add(areaListModel.getReturndata().getAreajson().get(i).getName());
            }

            options2Items.add(options2Items3);
            options3Items.add(options3Items3);

        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * tied to that thread's Looper and its messages are handled there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Runs initJsonData off the handler's thread; that call only issues a request, and
                // parsing continues in sucCess.
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();// 子线程中加载省市区数据
                            }
                        });
                        thread.start();
                    }

                    break;
                case MSG_LOAD_SUCCESS:
                    // Each successful load opens a new picker built from the current lists.
                    ShowPickerView();
                    isLoaded = true;
                    break;
            }
        }
    };




    @Override
    public void fail(String msg, int flag) {

    }

    @Override
    public void sucCess(String response, int flag, Object data, HttpInfo info) {
        super.sucCess(response, flag, data, info);
        // A response is ignored when mFlag is 99 or when it has no parsed data.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (flag) {

            case 0:
                //判断返回的json字符串是否是正确的入口，若正确，则解析json字符串

                ObjectModel addModel = (ObjectModel) data;
                // A null return code is ignored here; any value other than "1" shows the server's
                // error message.
                if (addModel.getReturncode() != null) {
                    if ("1".equals(addModel.getReturncode())) {
                        // The two preference writes are posted while finish below runs right away;
                        // since finish only schedules closing, the posted writes still run.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                KeyValueSPUtils.putString(BindCompanyInfos32Activity.this, "companylist4", "companylist4");
                                //每次退出的时候都，改变了本类的状态标志。
                                KeyValueSPUtils.putString(BindCompanyInfos32Activity.this, "LSC" , "LC");
                            }
                        });
                        finish();
                    } else {
                        showError(addModel.getErrormsg(), mActivity);
                    }
                }
                break;
            // Unlike case 0, a null return code reaches showError here, and finish runs inside the
            // posted runnable after the flags are written.
            case 1:
                //判断返回的json字符串是否是正确的入口，若正确，则解析json字符串
                //1绑定公司
                ObjectModel objectModel = (ObjectModel) data;
                String returncode = objectModel.getReturncode();
                if ("1".equals(returncode)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            KeyValueSPUtils.putString(BindCompanyInfos32Activity.this, "companylist4", "companylist4");
                            //每次退出的时候都，改变了本类的状态标志。
                            KeyValueSPUtils.putString(BindCompanyInfos32Activity.this, "LSC" , "LC");
                            finish();

                        }
                    });

                } else {
                    showError(objectModel.getErrormsg(), mActivity);
                }

                break;

            // Reply to a request sent without a cache: success stores and flattens the list, and
            // failure leaves the picker closed.
            case 2:
                LogUtils.e("7777======================================1");
                areaListModel = (AreaListModel) data;
                if ("1".equals(areaListModel.getReturncode())) {
                    LogUtils.e("7777======================================2");
                    netData(response, areaListModel);
                } else {
                    LogUtils.e("7777======================================3");
                    showError(areaListModel.getErrormsg(), mActivity);
                }

                break;

            // Reply to a version check: a "1" code carries a list that replaces the cache, and any
            // other code rebuilds the picker from the cached JSON.
            case 3:
                LogUtils.e("7777======================================4");
                areaListModel = (AreaListModel) data;
                if ("1".equals(areaListModel.getReturncode())) {
                    LogUtils.e("7777======================================5");
                    netData(response, areaListModel);
                } else {
                    LogUtils.e("7777======================================6");
                    // Reassigning the field keeps the picker's id lookup in step with the cached
                    // lists that localData is about to flatten.
                    this.areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);
                    localData(this.areaListModel);
                }

                break;
        }
    }


}
