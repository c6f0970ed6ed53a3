/*
 * Lets a user bind a company, either by joining one chosen in SearchCompanyActivity or by creating
 * one from a typed name, tax number, email and picked area. Tapping the area row requests the area
 * list, sending the cached list's version when one is stored. sucCess receives the reply, netData
 * or localData turns fresh or cached data into three index-aligned picker lists, and
 * MSG_LOAD_SUCCESS makes mHandler open the picker, whose choice sets areaId. The add button's text
 * is the mode flag, and each mApi call's last argument is the code sucCess switches on.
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

public class BindCompanyInfos3Activity  extends EqBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_num)
    EditText etCompanyNum;
    @BindView(R.id.et_company_email)
    EditText etCompanyEmail;
    @BindView(R.id.bt_company_add)
    Button btCompanyAdd;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
    @BindView(R.id.iv_del_name)
    ImageView ivDelName;
    @BindView(R.id.iv_del_num)
    ImageView ivDelNum;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.check_search)
    TextView checkSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    /**
     * Result code the search screen must return for onActivityResult to fill in the chosen
     * company; results with any other code are ignored.
     */
    private final int RECODE = 8;
    /**
     * Request code for the company search; onActivityResult switches only on the result code, not
     * on this value.
     */
    private final int REQESTCODE = 1;
    /**
     * Zero sentinel: the default when a search result carries no CompanyID, and the value that
     * blocks the join request.
     */
    private final int COMPANY_ID = 0;
    /**
     * Last picked area text, made of the province, city and district names joined with no
     * separator.
     */
    private String tx;
    /**
     * companyID is set only by onActivityResult and areaId only by the picker; addCompany sends
     * areaId as text.
     */
    private Long companyID,areaId;

    /**
     * Model the current picker lists were built from; the picker asks it for the area id of the
     * chosen indices, so it must stay in step with those lists.
     */
    private AreaListModel areaListModel;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Worker that runs initJsonData for MSG_LOAD_DATA; kept in a field so that at most one is ever
     * created.
     */
    private Thread thread;
    /**
     * Recreated on each picker choice, so it holds only the latest text-to-id pair.
     */
    private Map<String, Long> map;
    /**
     * Three lists aligned by province index i: options2Items.get(i) holds its city names, and
     * options3Items.get(i).get(c) holds the districts of city c. options3Items.get(i) is empty for
     * a province with no cities.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set once the picker has been shown at least once.
     */
    private boolean isLoaded = false;

    /**
     * A Handler built with no Looper binds to the thread that creates it, the activity's main
     * thread, so the picker opens there whatever thread posted MSG_LOAD_SUCCESS.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The field is never reset, so every MSG_LOAD_DATA after the first does
                    // nothing.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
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
                    ShowPickerView();
                    isLoaded = true;
                    break;

            }
        }
    };

    /**
     * Builds a new picker over the three lists on each call; it must run only after localData or
     * netData has filled them with matching sizes, or the index lookups in the listener fail.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // A province without cities has an empty district list, so the district part is
                // dropped. Example: for a province named P with no children the cities are [P] and
                // there are no districts, so choosing (i,0,0) gives the province's picker text
                // followed by P.
                ArrayList<ArrayList<String>> districts = options3Items.get(option1);
                tx = options1Items.get(option1).getPickerViewText()
                        + options2Items.get(option1).get(option2)
                        + (districts.isEmpty() ? "" : districts.get(option2).get(options3));
                map = new HashMap<String, Long>();
                // The id is looked up on areaListModel by the three indices, so areaListModel must
                // be the model the lists came from.
                areaId=areaListModel.areaId(option1, option2, options3);
                map.put(tx, areaId);
                // The label is set on the UI thread and reads tx, which is assigned just above.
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


        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Picks which area request to send. With a cached list and its version, it sends that version
     * with code 3, and sucCess then uses the reply's list when its return code is "1" and the
     * cached one otherwise. With no cache it requests the full list with code 2. A cached list
     * whose version is null sends nothing, so no picker follows.
     */
    private void initJsonData() {
        if(KeyValueSPUtils.getString(this,"areajson")!=null){
            AreaListModel areaList=JsonUitl.stringToObject(KeyValueSPUtils.getString(this,"areajson"),AreaListModel.class);
            if(areaList.getReturndata().getVersion()!=null){
                LogUtils.e("7777====================================== -1");
                mApi.areaList(areaList.getReturndata().getVersion(),3);
            }
        }else {
            LogUtils.e("7777======================================"+0);
            mApi.areaList("",2);
        }
    }

    /**
     * Rebuilds the picker lists from the cached model when the version check does not return "1";
     * it takes the same steps as netData but does not rewrite the cache.
     */
    private void localData(AreaListModel areaList){
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // options1Items now refers to the model's own province list, so the picker and the loops
        // below share it.
        options1Items=areaList.getReturndata().getAreajson();
        for (int i = 0; i < areaList.getReturndata().getAreajson().size(); i++) {//遍历省份
            // The three regions named here get one synthetic city and one district, both with an
            // empty name and the province's id. The next loop then treats them as having one city
            // with one district, and the picker text adds nothing after the province.
            if (areaList.getReturndata().getAreajson().get(i).getName().equals("台湾省")
                    || areaList.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                    || areaList.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")
                    ) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX areajsonBeanCX  = new  AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                areajsonBeanCX.setId(areaList.getReturndata().getAreajson().get(i).getId());
                areajsonBeanCX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean= new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaList.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> childBeans = new ArrayList<>();
                childBeans.add(childBean);
                areajsonBeanCX.setChild(childBeans);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> areajsonBeanCXS = new ArrayList<>();
                areajsonBeanCXS.add( areajsonBeanCX);
                areaList.getReturndata().getAreajson().get(i).setChild(areajsonBeanCXS);
            }
        }
        // Second pass: for each province it builds the city names and, for each city, the district
        // names, keeping the city list and district list the same length.
        for (int i = 0; i < areaList.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            if(areaList.getReturndata().getAreajson().get(i).getChild()!=null&&areaList.getReturndata().getAreajson().get(i).getChild().size()!=0){
                for (int c = 0; c < areaList.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                    CityList.add(areaList.getReturndata().getAreajson().get(i).getChild().get(c).getName());
                    //该城市对应第三极地区数据
                    ArrayList<String> City_AreaList = new ArrayList<>();

                    if(areaList.getReturndata().getAreajson().get(i).getChild().get(c).getChild()!=null&&areaList.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size()!=0){
                        for (int d = 0; d < areaList.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {//遍历该城市的所有地区
                            City_AreaList.add(areaList.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName());
                        }
                    }else {
                        // A city with no districts gets the province's name as its only district,
                        // so every city has at least one third-level entry.
                        City_AreaList.add(areaList.getReturndata().getAreajson().get(i).getName());
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            }else{
                LogUtils.e("250:=======================================" +
                        areaList.getReturndata().getAreajson().get(i).getChild()+"==="+
                        (areaList.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaList.getReturndata().getAreajson().get(i).getChild().size())+"=="+
                        areaList.getReturndata().getAreajson().get(i).getName());
                // A province with no cities shows its own name as its only city and keeps an empty
                // district list, which the isEmpty check in ShowPickerView handles.
                CityList.add(areaList.getReturndata().getAreajson().get(i).getName());
            }

            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        // Posted through mHandler so the picker is shown on the main thread, only after all three
        // lists are complete.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }
    /**
     * Builds the same lists as localData from a fresh server reply, after first storing the raw
     * reply JSON under areajson so the next initJsonData sends its version.
     */
    private void netData(String areaJson ,AreaListModel areaList){
        KeyValueSPUtils.putString(this,"areajson",areaJson);
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items=areaList.getReturndata().getAreajson();

        for (int i = 0; i < areaList.getReturndata().getAreajson().size(); i++) {//遍历省份

            if (areaList.getReturndata().getAreajson().get(i).getName().equals("台湾省")
                    || areaList.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                    || areaList.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")
                    ) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX areajsonBeanCX  = new  AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                areajsonBeanCX.setId(areaList.getReturndata().getAreajson().get(i).getId());
                areajsonBeanCX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean= new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaList.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> childBeans = new ArrayList<>();
                childBeans.add(childBean);
                areajsonBeanCX.setChild(childBeans);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> areajsonBeanCXS = new ArrayList<>();
                areajsonBeanCXS.add( areajsonBeanCX);
                areaList.getReturndata().getAreajson().get(i).setChild(areajsonBeanCXS);
            }
        }
        for (int i = 0; i < areaList.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            if(areaList.getReturndata().getAreajson().get(i).getChild()!=null&&areaList.getReturndata().getAreajson().get(i).getChild().size()!=0){
                for (int c = 0; c < areaList.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                    CityList.add(areaList.getReturndata().getAreajson().get(i).getChild().get(c).getName());

                    //该城市对应第三极地区数据
                    ArrayList<String> City_AreaList = new ArrayList<>();

                    if(areaList.getReturndata().getAreajson().get(i).getChild().get(c).getChild()!=null&&areaList.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size()!=0){

                        for (int d = 0; d < areaList.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {//遍历该城市的所有地区
                            City_AreaList.add(areaList.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName());
                        }
                    }else {
                        City_AreaList.add(areaList.getReturndata().getAreajson().get(i).getName());
                    }

                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            }else{
                CityList.add(areaList.getReturndata().getAreajson().get(i).getName());
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Sets the layout and binds the views; the bound fields are usable only after this has run.
     */
    @Override
    protected void initBase(Bundle saveInstanceState, String tag) {
        setContentView(R.layout.activity_add_company_infos3);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // Default mode: the header for adding a custom company, plus a visible skip action in
        // tv_save.
        tvHead.setText(getResources().getString(R.string.company_custom_add));
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setTextColor(getResources().getColor(R.color.white));
        tvSave.setText(getString(R.string.jump));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, so a search result is applied only when it returns RECODE,
        // whatever its request code.
        switch (resultCode) {
            case RECODE:
                // Changing the button text to add_company is what makes bt_company_add join a
                // company instead of creating one.
                tvHead.setText(getResources().getString(R.string.add_company));
                btCompanyAdd.setText(getResources().getString(R.string.add_company));
                etCompanyName.setText(data.getStringExtra("CompanyName"));
                etCompanyNum.setText(data.getStringExtra("CompanyNum"));
                // Falls back to COMPANY_ID (0) when the extra is missing, which later skips the
                // join request.
                companyID = data.getLongExtra("CompanyID", COMPANY_ID);
                break;
        }
    }

    @OnClick({R.id.ll_company_area, R.id.bt_company_add, R.id.rl_search, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_company_area:
                // Shows a wait indicator and hides the keyboard before requesting area data; the
                // picker opens only after sucCess handles the reply.
                showwait();
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                //获取数据
                initJsonData();
                break;
            case R.id.bt_company_add:
                String token = KeyValueSPUtils.getString(mActivity, "accessToken");
                // The name and number must be filled and the number must pass
                // RegexUtils.checkTaxNumber; the email is not checked and is sent as typed.
                if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
                    if (RegexUtils.checkTaxNumber(WidgetUtils.getText(etCompanyNum))) {
                        String companyName = WidgetUtils.getText(etCompanyName);
                        String companyNum = WidgetUtils.getText(etCompanyNum);
                        String email = WidgetUtils.getText(etCompanyEmail);
                        // The button text picks the mode: add_company joins the searched company
                        // (code 1), and create_custom_company creates one with the picked areaId
                        // (code 0). Any other text does nothing.
                        if (getResources().getString(R.string.add_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                            // Joins only when the search returned a company id other than the zero
                            // sentinel.
                            if(companyID!=COMPANY_ID){
                                mApi.joinCompany(token, companyID + "",1);
                            }
                        } else if (getResources().getString(R.string.create_custom_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                            // areaId + "" sends the id as decimal text; for example 110101L
                            // becomes "110101".
                            mApi.addCompany(token, 1 + "",companyName, companyNum, email, areaId + "",0);
                        }
                    } else {
                        ToastUtils.showShortToast(mActivity, getResources().getString(R.string.company_number_hint));
                    }
                } else {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));

                }
                break;
            case R.id.rl_search:
                LogUtils.e("0000=========================");
                // The chosen company comes back through onActivityResult.
                startActivityForResult(new Intent(mActivity, SearchCompanyActivity.class), REQESTCODE);
                break;
            case R.id.tv_save://跳转到首页页面
                // Closes this screen and opens DemandMainActivity without binding a company.
                finish();
                startIntent(DemandMainActivity.class);
                break;
        }
    }

    /**
     * Empty body: a failed call of any code gets no reaction from this activity.
     */
    @Override
    public void fail(String toast, int callCode) {

    }

    @Override
    public void sucCess(String Json, int callCode, Object obj, HttpInfo info) {
        // Base handling runs first; each case then stops early when mFlag equals INVALID_TOKEN.
        super.sucCess(Json, callCode,obj,info);
        switch (callCode) {
            case 2://获取地区列表
                if(mFlag==INVALID_TOKEN){
                    return;
                }
                // On return code "1" the full list is cached and turned into picker lists;
                // otherwise the server's error message is shown.
                if(obj!=null) {
                    LogUtils.e("7777======================================"+1);
                    areaListModel = (AreaListModel) obj;
                    if ("1".equals(areaListModel.getReturncode())) {
                        LogUtils.e("7777======================================"+2);
                        netData(Json,areaListModel);
                    }else {
                        LogUtils.e("7777======================================"+3);
                        showError(areaListModel.getErrormsg(),mActivity);
                    }
                }
                break;
            case 3://地区列表不同版本判断
                if(mFlag==INVALID_TOKEN){
                    return;
                }
                // Return code "1" means a replacement list, which becomes areaListModel and is
                // cached. Any other code reloads the stored areajson and builds from that, which
                // keeps areaListModel in step with the lists used for areaId lookups.
                if(obj!=null){
                    LogUtils.e("7777======================================"+4);
                    AreaListModel areaList=(AreaListModel) obj;
                    if ("1".equals(areaList.getReturncode())) {
                        LogUtils.e("7777======================================"+5);
                    areaListModel = areaList;
                    netData(Json,areaList);
                    }else{
                        LogUtils.e("7777======================================"+6);
                        areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(BindCompanyInfos3Activity.this,"areajson"), AreaListModel.class);
                        localData(areaListModel);

                    }
                }
                break;
            // Reply to addCompany: on "1" it shows a success toast, writes the companylist4 marker
            // and closes the screen; a null return code is ignored.
            case 0:
                if(mFlag==INVALID_TOKEN){
                    return;
                }
                if(obj!=null) {
                    ObjectModel objectModel = (ObjectModel) obj;
                    if (objectModel.getReturncode() != null) {
                        if ("1".equals(objectModel.getReturncode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));
                                    KeyValueSPUtils.putString(BindCompanyInfos3Activity.this, "companylist4", "companylist4");
                                }
                            });
                            finish();

                        } else {
                            showError(objectModel.getErrormsg(),mActivity);
                        }
                    }
                }
                break;
            // Reply to joinCompany: it writes the same success marker as case 0 and shows a second
            // toast, but the screen stays open.
            case 1:
                if(mFlag==INVALID_TOKEN){
                    return;
                }
                if(obj!=null) {
                    ObjectModel objectModel = (ObjectModel) obj;
                    if ("1".equals(objectModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));
                                KeyValueSPUtils.putString(BindCompanyInfos3Activity.this, "companylist4", "companylist4");
                            }
                        });
                        ToastUtils.showShortToast(mActivity, "跳转到客户企业首页！");
                    } else {
                        showError(objectModel.getErrormsg(),mActivity);
                    }
                }
                break;
        }

    }
}
