/*
 * Drives a company-binding form where the user either picks an existing server company from a
 * search screen and joins it, or enters a name and tax number, chooses an administrative area from
 * a three-level picker and creates one. Requests go through mApi with a trailing flag, and sucCess
 * dispatches replies by that flag: 0 for create, 1 for join, 2 and 3 for area lists. Tapping the
 * area row requests the area list, sending the cached version when one is stored. netData or
 * localData flattens the reply into three index-aligned option lists, then a handler message opens
 * the picker. A successful create or join closes this screen and opens MainActivity.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.widget.FastBlur;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindServerCompanyInfos3Activity extends EqBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.bt_company_add)
    Button btCompanyAdd;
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
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.check_search)
    TextView checkSearch;
    /**
     * Request code for the search screen; onActivityResult branches on the result code alone.
     */
    private final int REQESTCODE = 1;
    /**
     * Stays null until a picker selection, and the create path refuses to send while it is null.
     */
    private Long areaId;
    /**
     * Rebuilt on every selection with a single entry mapping the label to its id.
     */
    private Map<String, Long> map;
    /**
     * Label of the last selection: province name, then city name, then district name when the
     * province has districts.
     */
    private String tx;

    /**
     * Result code the search screen must return for its extras to be copied into the form.
     */
    private final int RECODE = 8;

    /**
     * Area tree read by the picker's id lookup; sucCess assigns it before the option lists are
     * built, so it matches what the picker shows.
     */
    private AreaListModel areaListModel;
    /**
     * Blurred snapshot of this screen, kept static so it outlives this activity after finish(); it
     * is set just before SelectCompanyBind4Activity is started.
     */
    public static Bitmap popbgBitmap = null;
    /**
     * 0 serves as the default for the serverID extra and as the value meaning no server company
     * was picked.
     */
    private final int SERVER_ID = 0;
    /**
     * Id of the company picked on the search screen; only onActivityResult assigns it.
     */
    private Long serverID;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_add_company_infos3);
        ButterKnife.bind(this);
    }


    /**
     * Titles both the header and the action button with the company_add string and shows the white
     * link to the custom-company flow.
     */
    @Override
    protected void initialize() {
        tvHead.setText(getResources().getString(R.string.company_add));
        btCompanyAdd.setText(getResources().getString(R.string.company_add));

        tvChangeCustom.setVisibility(View.VISIBLE);
        tvChangeCustom.setTextColor(getResources().getColor(R.color.white));
        tvChangeCustom.setText(getString(R.string.jump_custom_company));
    }



    /**
     * A result code of 8 switches the screen to join mode: the header and button take the
     * add_server_company text, and onViewClicked later compares against that text to choose the
     * join request. Any other result code leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RECODE) {
            tvHead.setText(getResources().getString(R.string.add_server_company));
            btCompanyAdd.setText(getResources().getString(R.string.add_server_company));
            etCompanyName.setText(data.getStringExtra("serverCompanyName"));
            etCompanyNum.setText(data.getStringExtra("serverCompanyNum"));
            // A missing extra falls back to SERVER_ID, which reads as no selection.
            serverID=data.getLongExtra("serverID",SERVER_ID);

        }

    }

    /**
     * Handles the four bound tap targets; the add button's action depends on its current label,
     * not on a separate mode field.
     */
    @OnClick({R.id.rl_search, R.id.ll_company_area, R.id.tv_change_custom, R.id.bt_company_add})
    public void onViewClicked(View v) {
        String accessToken;
        switch (v.getId()) {
            case R.id.bt_company_add:

                accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
                // Continues only when both the name and number fields have content; otherwise a
                // toast reports missing input.
                if (!WidgetUtils.isEmpty(etCompanyName,etCompanyNum)) {
                    String companyName = WidgetUtils.getText(etCompanyName);
                    String companyNum = WidgetUtils.getText(etCompanyNum);


                    // Join mode, set by onActivityResult: sends the picked company id with flag 1,
                    // so the reply lands in case 1 of sucCess.
                    if (getResources().getString(R.string.add_server_company).equals(WidgetUtils.getText(btCompanyAdd))) {

                        // Nothing is sent while the id equals SERVER_ID.
                        if (serverID!=SERVER_ID){
                            mApi.joinServerCompany(accessToken, serverID+"",1);
                        }

                    } else if (getResources().getString(R.string.create_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                        // Create mode: the tax number must pass RegexUtils.checkTaxNumber and an
                        // area must have been picked before addServerCompany is called with flag
                        // 0, whose reply sucCess handles in case 0.
                        if (RegexUtils.checkTaxNumber(companyNum)) {


                            if (areaId != null) {

                                mApi.addServerCompany(accessToken, "1", companyName, companyNum, areaId+"", 0);
                            } else {
                                ToastUtils.showShortToast(mActivity, "请选择行政区域！");
                            }
                        } else {
                            ToastUtils.showShortToast(mActivity, "税号格式不正确！");
                        }
                    }

                } else {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
                }


                break;
            case R.id.tv_change_custom:
                // finish() only schedules the close, so the window can still be drawn when blur()
                // captures it on the next line.
                finish();
                // The blurred snapshot goes into the static field before the next activity starts.
                popbgBitmap=blur();
                Intent intent = new Intent(BindServerCompanyInfos3Activity.this, SelectCompanyBind4Activity.class);
                intent.putExtra("bindfrom", "BindServerCompanyInfos3Activity");
                startActivity(intent);
                break;
            case R.id.ll_company_area:
                // Shows a wait indicator, hides the keyboard for the tapped view's window, then
                // requests area data; the picker opens later, from the handler, once the reply is
                // parsed.
                showwait();
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                initJsonData();
                break;
            case R.id.rl_search:
                // Clears both inputs before opening the search screen, so old input is not left
                // next to a returned result.
                etCompanyName.setText("");
                etCompanyNum.setText("");
                startActivityForResult(new Intent(mActivity, SearchSeverCompanyActivity.class), REQESTCODE);
                break;

            default:
                break;
        }
    }


    /**
     * Message codes handled by mHandler.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Loader thread, created at most once by the MSG_LOAD_DATA case.
     */
    private Thread thread;

    /**
     * Picker levels: provinces; then, per province, its city names; then, per province and city,
     * its district names. Index i in all three lists refers to the same province.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Set once the picker has been shown.
     */
    private boolean isLoaded = false;


    /**
     * 显示选择器
     */
    private void ShowPickerView() {// 弹出选择器
        // Builds the three-level options picker over the current option lists; the selection
        // listener receives one index per level.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(BindServerCompanyInfos3Activity.this, new OptionsPickerView.OnOptionsSelectListener() {
            // Example: province P, city C and district D give tx "PCD". For the padded provinces
            // the city and district names are empty, so tx is just the province name. When a
            // province's district list is empty the third term is skipped, which avoids a get on
            // an empty list.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置


                tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + (options3Items.get(options1).isEmpty() ? "" : options3Items.get(options1).get(option2).get(options3));


                map = new HashMap<>();
                // The three picker indices walk the same nesting as
                // options1Items/options2Items/options3Items, so this lookup only lines up while
                // each level holds exactly one entry per option; an empty-named placeholder city
                // or district still carries a real id here. A province with no cities, or a city
                // with no districts, gives its own id.
                areaId = areaListModel.areaId(options1, option2, options3);

                // The map is new on every selection, so it holds only the latest label.
                map.put(tx, areaId);

                // Writes the label on the UI thread and switches its color to text_head.
                BindServerCompanyInfos3Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCompanyArea.setText(tx);
                        tvCompanyArea.setTextColor(getResources().getColor(R.color.text_head));
                    }
                });


            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must already be filled; this method runs only from MSG_LOAD_SUCCESS,
        // which only netData and localData send after filling them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    private Bitmap mBitmap = null;
    private Bitmap overlay = null;
    /**
     * Captures the whole window from the decor view's drawing cache, draws it at 1/8 size with
     * bitmap filtering, then blurs that small copy with radius 10. Example: a 1080 by 1920 capture
     * becomes a 135 by 240 bitmap, so the blur runs on 1/64 of the pixels.
     */
    private Bitmap blur() {
        long startMs = System.currentTimeMillis();
        View view = getWindow().getDecorView();
        view.invalidate();
        view.requestLayout();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        mBitmap = view.getDrawingCache();
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        float scaleFactor = 8;
        float radius = 10;
        // Integer truncation applies, so a width of 1085 gives 135.
        overlay = Bitmap.createBitmap((int) (width / scaleFactor),
                (int) (height / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);

        // Scaling the canvas lets one drawBitmap call copy the full-size capture into the small
        // bitmap, and FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        // The bitmap returned by doBlur replaces overlay and is what the caller stores.
        overlay = FastBlur.doBlur(overlay, (int) radius, true);

        long endMs = System.currentTimeMillis();
        return overlay;
    }


    /**
     * Created with no Looper argument, so it binds to the thread that constructs the activity, the
     * main thread; messages sent from netData or localData are therefore handled there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check keeps MSG_LOAD_DATA from starting a second loader thread.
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

                // Sent by netData and localData once the option lists are complete.
                case MSG_LOAD_SUCCESS:
                    ShowPickerView();
                    isLoaded = true;
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Chooses the area request: with a cached JSON reply it sends the cached version with flag 3,
     * otherwise an empty version with flag 2. The reply reaches sucCess under the same flag.
     */
    private void initJsonData() {
        if (KeyValueSPUtils.getString(this, "areajson") != null) {
            AreaListModel cachedModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);
            // If the cached reply has no version, no request is sent and the picker does not open.
            if (cachedModel.getReturndata().getVersion() != null) {
                LogUtils.e("7777====================================== -1");

                mApi.areaList(cachedModel.getReturndata().getVersion(), 3);
            }

        } else {
            LogUtils.e("7777======================================0");

            mApi.areaList("", 2);
        }
    }

    /**
     * Rebuilds the picker lists from a cached reply without rewriting the cache; otherwise it
     * follows the same steps as netData.
     */
    private void localData(AreaListModel areaListModel) {

        options1Items.clear();
        options2Items.clear();
        options3Items.clear();


        // options1Items becomes the model's own province list, so the padding loop below changes
        // the very objects the picker reads.
        options1Items = areaListModel.getReturndata().getAreajson();
        // 台湾、香港、澳门没有下级数据，补一个空名的下级，保持三级选项对齐
        for (int i=0;i<areaListModel.getReturndata().getAreajson().size();i++){
            if (areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省")||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                    || areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")){

                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX=new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                // Both placeholders copy the province's id.
                childBeanX.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean=new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> list=new ArrayList<>();
                list.add(childBean);
                childBeanX.setChild(list);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> list2=new ArrayList<>();
                list2.add(childBeanX);
                areaListModel.getReturndata().getAreajson().get(i).setChild(list2);


            }
        }


        // Example: a province with cities c1 (districts d1, d2) and c2 (none) adds [c1, c2] to
        // options2Items and [[d1, d2], [c2]] to options3Items. A province with no cities adds a
        // list holding its own name and an empty district list.
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            if (areaListModel.getReturndata().getAreajson().get(i).getChild() == null || areaListModel.getReturndata().getAreajson().get(i).getChild().size() == 0) {//无城市数据时以省名作为城市
                LogUtils.e("250:=======================================" + areaListModel.getReturndata().getAreajson().get(i).getChild() + "===" + (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel.getReturndata().getAreajson().get(i).getChild().size()) + "==" + areaListModel.getReturndata().getAreajson().get(i).getName());
                CityList.add(areaListModel.getReturndata().getAreajson().get(i).getName());//添加城市数据

            } else {
                for (int k = 0; k < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); k++) {//遍历该省份的所有城市
                    String CityName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //无地区数据时以城市名作为地区，保持三级选项长度一致
                    if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getChild() == null
                            || areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getChild().size() == 0) {
                        City_AreaList.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getName());

                    } else {

                        for (int m = 0; m < areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getChild().size(); m++) {//该城市对应地区所有数据
                            String AreaName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getChild().get(m).getName();

                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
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

        // Posts to mHandler, which opens the picker on the main thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Stores the raw response as the new cache before parsing, so the next area request sends this
     * reply's version with flag 3.
     */
    private void netData(String response, AreaListModel areaListModel) {
        KeyValueSPUtils.putString(this, "areajson", response);
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        //解析省份
        options1Items = areaListModel.getReturndata().getAreajson();
        // 台湾、香港、澳门没有下级数据，补一个空名的下级，保持三级选项对齐
        for (int i=0;i<areaListModel.getReturndata().getAreajson().size();i++){
            if (areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省")||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                    || areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")){

                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX=new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                childBeanX.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean=new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> list=new ArrayList<>();
                list.add(childBean);
                childBeanX.setChild(list);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> list2=new ArrayList<>();
                list2.add(childBeanX);
                areaListModel.getReturndata().getAreajson().get(i).setChild(list2);


            }
        }


        // Same flattening as localData: one entry per province goes into both options2Items and
        // options3Items, keeping the three lists index-aligned.
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            if (areaListModel.getReturndata().getAreajson().get(i).getChild() == null || areaListModel.getReturndata().getAreajson().get(i).getChild().size() == 0) {//无城市数据时以省名作为城市

                CityList.add(areaListModel.getReturndata().getAreajson().get(i).getName());//添加城市数据

            } else {
                for (int k = 0; k < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); k++) {//遍历该省份的所有城市
                    String CityName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //无地区数据时以城市名作为地区，保持三级选项长度一致
                    if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getChild() == null
                            || areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getChild().size() == 0) {
                        City_AreaList.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getName());
                    } else {

                        for (int m = 0; m < areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getChild().size(); m++) {//该城市对应地区所有数据
                            String AreaName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(k).getChild().get(m).getName();

                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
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

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Dispatches replies by the flag passed to mApi, after returning early when mFlag equals
     * INVALID_TOKEN or when no parsed data came back.
     */
    @Override
    public void sucCess(String response, int flag, Object data, HttpInfo info) {
        super.sucCess(response, flag, data, info);
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (flag) {
            case 0:
                ObjectModel addModel = (ObjectModel) data;
                // A null return code is ignored: no error is shown and the screen stays open.
                if (addModel.getReturncode() != null) {
                    if ("1".equals(addModel.getReturncode())) {
                        // On return code "1" two preference markers are written, then this screen
                        // closes and MainActivity opens.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KeyValueSPUtils.putString(BindServerCompanyInfos3Activity.this, "companylist4", "companylist4");
                                KeyValueSPUtils.putString(BindServerCompanyInfos3Activity.this, "LSC", "LS");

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
                // Same handling as case 0, applied to the join reply.
                ObjectModel joinModel = (ObjectModel) data;
                if (joinModel.getReturncode() != null) {
                    if ("1".equals(joinModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KeyValueSPUtils.putString(BindServerCompanyInfos3Activity.this, "LSC", "LS");
                                KeyValueSPUtils.putString(BindServerCompanyInfos3Activity.this, "companylist4", "companylist4");
                            }
                        });


                        finish();
                        startIntent(MainActivity.class);
                    } else {
                        showError(joinModel.getErrormsg(), mActivity);
                    }
                }

                break;
            case 2:
                LogUtils.e("7777======================================1");

                // Assigned before the return-code check, so the picker's id lookup reads the model
                // whose lists netData builds.
                areaListModel = (AreaListModel) data;
                if ("1".equals(areaListModel.getReturncode())) {
                    LogUtils.e("7777======================================2");

                    netData(response,areaListModel);

                } else {
                    LogUtils.e("7777======================================3");

                    // On failure the error is shown and the picker is not opened.
                    showError(areaListModel.getErrormsg(), mActivity);
                }

                break;
            // Reply to a request that carried the cached version.
            case 3:
                LogUtils.e("7777======================================4");

                AreaListModel areaListModel2=(AreaListModel) data;
                if ("1".equals(areaListModel2.getReturncode())) {
                    LogUtils.e("7777======================================5");
                    // The picker's id lookup needs this field to match the lists built next.
                    areaListModel = areaListModel2;
                    netData(response,areaListModel2);
                }else{
                    LogUtils.e("7777======================================6");
                    // Any code other than "1" falls back to the cached JSON, which exists because
                    // flag 3 is only sent when a cache is stored. It is parsed again here because
                    // initJsonData kept no model.
                    areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);

                    localData(areaListModel);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing for any flag, so failed requests get no message here.
     */
    @Override
    public void fail(String response, int flag) {

    }

}
