/*
 * Collects a company's name, tax number, e-mail and area, and submits them as a new company
 * through mApi.addCompany; the server reply reaches sucCess, which closes the screen on success.
 * The name and number can also be filled in from a search screen, whose result arrives in
 * onActivityResult. The area comes from a three-level province/city/district picker. Tapping the
 * area row calls initJsonData, which requests the area list, sending the cached version if one is
 * stored. sucCess then hands the reply to netData or localData, which fill the three parallel
 * label lists and post MSG_LOAD_SUCCESS, and the handler opens the picker; the selection sets
 * areaId for the next submit.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.annotation.SuppressLint;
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
import com.dalnovan.eq366pt.android.activity.SearchCompanyActivity;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DCompanyCreateInfosActivity extends EqBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.iv_del_name)
    ImageView ivDelName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_company_num)
    EditText etCompanyNum;
    @BindView(R.id.iv_del_num)
    ImageView ivDelNum;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.et_company_email)
    EditText etCompanyEmail;
    @BindView(R.id.bt_company_add)
    Button btCompanyAdd;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    /**
     * The result code that onActivityResult accepts from the company search screen; only this
     * result code is checked, never the request code.
     */
    private final int RECODE = 8;

    /**
     * Id of the company picked on the search screen, set in onActivityResult; it stays null until
     * then.
     */
    private Long companyID;
    /**
     * Request code used when opening SearchCompanyActivity.
     */
    private final int REQESTCODE = 1;
    private final int COMPANY_ID = 0;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    /**
     * The province entries shown in the picker's first column. netData and localData reassign this
     * to the model's own list, so index i here is province i in areaListModel.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    /**
     * The second column: for each province index, its city names, or just the province name when
     * the province has no cities.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * The third column: for each province, one list of district names per city; a province with no
     * cities gets an empty list here.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Created in the constructor; netData and localData send it MSG_LOAD_SUCCESS to open the
     * picker.
     */
    public Handler mHandler;
    /**
     * Worker for MSG_LOAD_DATA; the handler creates it only while it is null, so at most one is
     * ever started.
     */
    private Thread thread;
    private String selectedAreaText;
    //省市区三级联动数据模型
    private AreaListModel areaListModel;
    /**
     * Rebuilt on every picker selection, so it holds at most one entry, mapping the selected text
     * to its area id.
     */
    private Map<String,Long> map;
    /**
     * Area id from the last picker selection, sent with addCompany; before any selection it is
     * null, and areaId + "" then sends the text "null".
     */
    private Long areaId;
    /**
     * Set to true after the picker has been shown.
     */
    private boolean isLoaded = false;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;

    /**
     * Message codes for mHandler; handleMessage has cases only for MSG_LOAD_DATA and
     * MSG_LOAD_SUCCESS.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.check_search)
    TextView checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;

    /**
     * Decides whether a successful create also writes the "companylist4", "LSC" and
     * "DCompanyCreateInfos" preference flags; initialize clears it when the caller passes from =
     * "DSearchCustomCompanyNewActivity".
     */
    private boolean fromXUfei = true;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_d_create_company_infos);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("新建企业");
        tvSave.setVisibility(View.GONE);
        tvSave.setTextColor(getResources().getColor(R.color.white));
        tvSave.setVisibility(View.GONE);

        String from = getIntent().getStringExtra("from");
        // Calling equals on the constant means a missing "from" extra (null) leaves fromXUfei
        // true.
        if ("DSearchCustomCompanyNewActivity".equals(from)){
            fromXUfei = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //客户选择
        if (resultCode == RECODE) {
            // Once a searched company has been chosen, the title and button switch to the
            // add-company text.
            tvHead.setText(getResources().getString(R.string.add_company));
            btCompanyAdd.setText(getResources().getString(R.string.add_company));
            etCompanyName.setText(data.getStringExtra("CompanyName"));
            etCompanyNum.setText(data.getStringExtra("CompanyNum"));
            // COMPANY_ID (0) is the fallback when the "CompanyID" extra is absent.
            companyID = data.getLongExtra("CompanyID", COMPANY_ID);
        }
    }


    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        // Stops once the base class has flagged an invalid token, and when no parsed model came
        // back.
        if (mFlag == INVALID_TOKEN) return;
        if (obj == null) return;
        // flag is the last argument of the mApi call: 0 from addCompany, 2 for an area list
        // fetched with no cache, 3 for an area list requested with the cached version.
        switch (flag) {
            //新建企业
            case 0:
                ObjectModel returnobj = (ObjectModel) obj;
                // Return code "1" means success; any other value shows the server's error message
                // and keeps the screen open.
                if (returnobj.getReturncode() == null) return;
                if ("1".equals(returnobj.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // These three flags are written only when the caller was not
                            // DSearchCustomCompanyNewActivity; "DCompanyCreateInfos1" below is
                            // written on every success.
                            if (fromXUfei){
                                KeyValueSPUtils.putString(DCompanyCreateInfosActivity.this, "companylist4", "companylist4");
                                KeyValueSPUtils.putString(DCompanyCreateInfosActivity.this, "LSC", "LC");
                                KeyValueSPUtils.putString(DCompanyCreateInfosActivity.this, "DCompanyCreateInfos", "DRenewHome");
                            }
                            KeyValueSPUtils.putString(DCompanyCreateInfosActivity.this, "DCompanyCreateInfos1", "DRenewHome");
                            finish();
                        }
                    });
                } else {
                    showError(returnobj.getErrormsg(), mActivity);
                }
                break;
            // The same success check as case 0, but it writes only the "companylist4" and "LSC"
            // flags before closing.
            case 1:
                ObjectModel returnObj = (ObjectModel) obj;
                if ("1".equals(returnObj.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            KeyValueSPUtils.putString(DCompanyCreateInfosActivity.this, "companylist4", "companylist4");
                            KeyValueSPUtils.putString(DCompanyCreateInfosActivity.this, "LSC", "LC");
                            finish();
                        }
                    });
                } else {
                    showError(returnObj.getErrormsg(), mActivity);
                }

                break;

            //第一次本地无数据
            case 2:
                // The field is replaced before the return code is checked, so even a failed fetch
                // overwrites the model that the picker reads ids from.
                areaListModel = (AreaListModel) obj;
                LogUtils.e("7777======================================1");
                if ("1".equals(areaListModel.getReturncode())) {
                    LogUtils.e("7777======================================2");
                    // netData stores result as the new "areajson" cache and rebuilds the picker
                    // lists from this model.
                    netData(result, areaListModel);

                } else {
                    LogUtils.e("7777======================================3");
                    showError(areaListModel.getErrormsg(), mActivity);
                }
                break;
            //本地有数据
            case 3:
                LogUtils.e("7777======================================4");
                AreaListModel areaListModel1 = (AreaListModel) obj;
                if ("1".equals(areaListModel1.getReturncode())) {
                    LogUtils.e("7777======================================5");
                    // the picker looks up area ids in this model
                    areaListModel = areaListModel1;
                    netData(result, areaListModel1);
                } else {
                    LogUtils.e("7777======================================6");
                    // When the versioned request does not return "1", the picker is built from the
                    // cached JSON instead. The assignment inside the argument makes areaListModel
                    // the same object that localData edits, so picked ids match the labels.
                    localData(areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(DCompanyCreateInfosActivity.this, "areajson"), AreaListModel.class));
                }

                break;
        }

    }

    /**
     * A failed request changes no state and shows nothing here.
     */
    @Override
    public void fail(String result, int flag) {

    }

    @OnClick({R.id.rl_search, R.id.tv_save, R.id.bt_company_add, R.id.ll_company_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                // The answer arrives in onActivityResult, which acts only on resultCode RECODE.
                startActivityForResult(new Intent(mActivity, SearchCompanyActivity.class), REQESTCODE);
                break;
            case R.id.bt_company_add:
                //新建企业
                String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
                // Name and tax number must both be non-empty, and the number must then pass
                // RegexUtils.checkTaxNumber; e-mail and area are not checked here.
                if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
                    if (RegexUtils.checkTaxNumber(WidgetUtils.getText(etCompanyNum))) {
                        String nameCreate = WidgetUtils.getText(etCompanyName);
                        String taxNumber = WidgetUtils.getText(etCompanyNum);
                        String email = WidgetUtils.getText(etCompanyEmail);
                        // The tax field is always sent as "1".
                        String tax = 1 + "";
                        // Flag 0 routes the reply to case 0 of sucCess.
                        mApi.addCompany(accessToken, tax, nameCreate, taxNumber, email, areaId + "", 0);
                    } else {
                        ToastUtils.showShortToast(mActivity, getResources().getString(R.string.company_number_hint));
                    }
                } else {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
                }
                break;
            case R.id.tv_save:
                // Closes this screen and opens DemandMainActivity.
                finish();
                startIntent(DemandMainActivity.class);
                break;
            case R.id.ll_company_area:
                // initJsonData only sends the request; the picker opens later, when netData or
                // localData posts MSG_LOAD_SUCCESS.
                showwait();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                initJsonData();
                break;

        }
    }

    @SuppressLint("HandlerLeak")
    public DCompanyCreateInfosActivity() {
        // The handler is created in the activity's constructor, so it binds to the looper of the
        // thread that builds the activity, which on Android is the main thread; handleMessage runs
        // there.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case MSG_LOAD_DATA:
                        // Only the first MSG_LOAD_DATA starts a worker; later ones do nothing,
                        // because thread is never reset to null.
                        if (thread == null) {
                            thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    initJsonData();
                                }
                            });
                            thread.start();
                        }
                        break;

                    case MSG_LOAD_SUCCESS:
                        // ShowPickerView reads the three option lists, so they must be complete
                        // before this message arrives; netData and localData send it as their last
                        // step.
                        ShowPickerView();
                        isLoaded = true;
                        break;

                }
            }
        };
    }


    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ArrayList<ArrayList<String>> provinceAreas = options3Items.get(options1);
                // Joins province, city and, when the indices fall inside the district lists, the
                // district. Example: a province P with no cities has options2Items [P] and an
                // empty district list, so picking (i, 0, 0) gives "PP" with "" for the district. A
                // city C with no districts has [P] as its placeholder district, which gives "PCP".
                selectedAreaText = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + (option2 < provinceAreas.size() && options3 < provinceAreas.get(option2).size() ? provinceAreas.get(option2).get(options3) : "");
                map = new HashMap<>();
                // Ids come from the model's nested children at the same indices as the labels. The
                // label lists and the model must therefore have been built together. For 台湾省,
                // 香港特别行政区 and 澳门特别行政区, the injected child and grandchild carry the province id.
                // Picking one gives that province's id, and selectedAreaText is just the province
                // name, because both added names are "".
                AreaListModel.ReturndataBean.AreajsonBean province = areaListModel.getReturndata().getAreajson().get(options1);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> cities = province.getChild();
                // The id comes from the deepest level the model has; a province without cities
                // gives the province id, as in the "PP" case above.
                if (cities == null || option2 >= cities.size()) {
                    areaId = province.getId();
                } else {
                    List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> districts = cities.get(option2).getChild();
                    // A city whose district list is null or shorter than options3 yields the city
                    // id, so the placeholder in the "PCP" case maps to city C's id.
                    areaId = (districts == null || options3 >= districts.size()) ? cities.get(option2).getId() : districts.get(options3).getId();
                }
                map.put(selectedAreaText,areaId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCompanyArea.setText(selectedAreaText);
                        tvCompanyArea.setTextColor(getResources().getColor(R.color.text_head));
                    }
                });
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must line up index by index: options2Items.get(i) and
        // options3Items.get(i) both describe options1Items.get(i).
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    private void initJsonData() {//解析数据
        // JSON stored under "areajson" means the area list was fetched before; its version is sent
        // with flag 3, so the reply goes to case 3.
        if (KeyValueSPUtils.getString(this, "areajson") != null) {
            //将缓存的json数据封装成实体类，用其版本号请求更新
            AreaListModel areaListModel1 = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);
            // When the cached model has no version, no request is sent, so this tap opens no
            // picker.
            if (areaListModel1.getReturndata().getVersion() != null) {
                LogUtils.e("7777====================================== -1");
                mApi.areaList(areaListModel1.getReturndata().getVersion(), 3);
            }

        } else {
            LogUtils.e("7777======================================" + 0);
            // An empty version with flag 2 requests the list; the reply goes through case 2 and
            // then netData.
            mApi.areaList("", 2);
        }
    }

    private void localData(AreaListModel areaListModel1) {

        // The nested lists are emptied before refilling; otherwise rows from an earlier load would
        // stay in front and break the index alignment with the new province list.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // options1Items becomes the model's own list, so the children injected below are also what
        // ShowPickerView finds by index.
        options1Items = areaListModel1.getReturndata().getAreajson();
        // Taiwan, Hong Kong and Macau each get one nameless city holding one nameless district,
        // both carrying the province id, so every column has an entry for them.
        for (int j = 0; j < areaListModel1.getReturndata().getAreajson().size(); j++) {
            if (areaListModel1.getReturndata().getAreajson().get(j).getName().equals("台湾省") ||
                    areaListModel1.getReturndata().getAreajson().get(j).getName().equals("香港特别行政区") ||
                    areaListModel1.getReturndata().getAreajson().get(j).getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                childBeanX.setId(areaListModel1.getReturndata().getAreajson().get(j).getId());
                childBeanX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel1.getReturndata().getAreajson().get(j).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> childBeanList = new ArrayList<>();
                childBeanList.add(childBean);
                childBeanX.setChild(childBeanList);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(childBeanX);

                // setChild replaces whatever child list the province had.
                areaListModel1.getReturndata().getAreajson().get(j).setChild(childBeanXList);
            }
        }

        for (int i = 0; i < areaListModel1.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            // For a province with no cities, CityList gets the province name and Province_AreaList
            // stays empty.
            if (areaListModel1.getReturndata().getAreajson().get(i).getChild() != null && areaListModel1.getReturndata().getAreajson().get(i).getChild().size() != 0) {
                for (int c = 0; c < areaListModel1.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                    String CityName = areaListModel1.getReturndata().getAreajson().get(i).getChild().get(c).getName();
                    CityList.add(CityName);//添加城市

                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //如果无地区数据，用省名占位，防止三个选项长度不匹配造成崩溃
                    if (areaListModel1.getReturndata().getAreajson().get(i).getChild().get(c).getChild() == null
                            || areaListModel1.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size() == 0) {
                        // The placeholder is the province name, not the city's; on selection it
                        // resolves to the city's id.
                        City_AreaList.add(areaListModel1.getReturndata().getAreajson().get(i).getName());
                    } else {

                        for (int d = 0; d < areaListModel1.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
                            String AreaName = areaListModel1.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName();

                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            } else {
                LogUtils.e("250:=======================================" + areaListModel1.getReturndata().getAreajson().get(i).getChild() + "===" + (areaListModel1.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel1.getReturndata().getAreajson().get(i).getChild().size()) + "==" + areaListModel1.getReturndata().getAreajson().get(i).getName());
                // Logs the child list and its size, then uses the province name as the only city.
                CityList.add(areaListModel1.getReturndata().getAreajson().get(i).getName());
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Posts to mHandler's looper, which opens the picker once the lists are complete.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private void netData(String result, AreaListModel areaListModel) {
        // The raw reply is cached before the injection below, so the stored JSON never holds the
        // nameless children; they are added again on each parse.
        KeyValueSPUtils.putString(this, "areajson", result);

        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // Same steps as localData: the nested lists are emptied first, then options1Items becomes
        // this model's province list, which is edited in place.
        options1Items = areaListModel.getReturndata().getAreajson();
        for (int j = 0; j < areaListModel.getReturndata().getAreajson().size(); j++) {
            if (areaListModel.getReturndata().getAreajson().get(j).getName().equals("台湾省") ||
                    areaListModel.getReturndata().getAreajson().get(j).getName().equals("香港特别行政区") ||
                    areaListModel.getReturndata().getAreajson().get(j).getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                childBeanX.setId(areaListModel.getReturndata().getAreajson().get(j).getId());
                childBeanX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel.getReturndata().getAreajson().get(j).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> childBeanList = new ArrayList<>();
                childBeanList.add(childBean);
                childBeanX.setChild(childBeanList);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(childBeanX);

                areaListModel.getReturndata().getAreajson().get(j).setChild(childBeanXList);
            }
        }

        // Builds the same column layout as localData, without the log line for provinces that lack
        // cities.
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            if (areaListModel.getReturndata().getAreajson().get(i).getChild() != null && areaListModel.getReturndata().getAreajson().get(i).getChild().size() != 0) {
                for (int c = 0; c < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                    String CityName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getName();
                    CityList.add(CityName);//添加城市

                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //如果无地区数据，用省名占位，防止三个选项长度不匹配造成崩溃
                    if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild() == null
                            || areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size() == 0) {
                        City_AreaList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                    } else {

                        for (int d = 0; d < areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
                            String AreaName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName();

                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            } else {
                CityList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // The lists are complete at this point, so the handler can open the picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

}
