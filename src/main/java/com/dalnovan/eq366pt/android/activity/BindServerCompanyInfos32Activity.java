/*
 * Screen for adding a service company: the user either joins an existing company found through a
 * search screen, or types a name and tax number, picks a province, city and district, and creates
 * a new one. Area data comes from mApi.areaList. The raw JSON is cached in key-value storage under
 * "areajson", and its version is sent on later loads. netData or localData turn the model into
 * three parallel option lists, then post MSG_LOAD_SUCCESS so mHandler opens the picker. The picker
 * stores the chosen label and areaId, which the add button later sends; every network reply
 * arrives in sucCess under case numbers matching the last argument of each mApi call.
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

/**
 * @Desc 申请服务单位1(新增服务单位)
 */
public class BindServerCompanyInfos32Activity extends EqBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_head)
    TextView tvHead;

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    /**
     * Holds the tax number: the create branch checks it with RegexUtils.checkTaxNumber, and a
     * search result fills it from the "serverCompanyNum" extra.
     */
    @BindView(R.id.et_company_num)
    EditText etCompanyNum;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.bt_company_add)
    Button btCompanyAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.check_search)
    TextView checkSearch;
    @BindView(R.id.iv_del_name)
    ImageView ivDelName;
    @BindView(R.id.iv_del_num)
    ImageView ivDelNum;


    /**
     * Set only from the search screen's result and null until then; it is sent as the ID of the
     * company to join.
     */
    private Long serverID;
    /**
     * Set by the picker's selection listener and null until an area has been picked.
     */
    private Long areaId;


    /**
     * Model of the tree the option lists were built from; assigned in sucCess for flags 2 and 3,
     * and read by the picker to look up IDs.
     */
    private AreaListModel areaListModel;
    /**
     * Request code for the search screen; onActivityResult does not compare against it.
     */
    private final int REQESTCODE = 1;
    /**
     * Result code the search screen must return for its extras to be copied into the form.
     */
    private final int RECODE = 8;
    /**
     * Default for the "serverID" extra and the value meaning no company was chosen; the join
     * request is skipped while serverID equals it.
     */
    private final int SERVER_ID = 0;

    /**
     * 所有省
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    /**
     * 所有省对应的城市
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * 所有城市对应的区
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Message codes for mHandler; MSG_LOAD_FAILED is accepted but does nothing.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Concatenated names of the last picked area, e.g. province A, city B and district C give
     * "ABC".
     */
    private String tx;
    /**
     * Rebuilt on each selection, holding a single entry that maps tx to areaId.
     */
    private Map<String, Long> map;

    /**
     * 解析数据
     */
    private Thread thread;
    private boolean isLoaded = false;// 判断解析数据是否完成
    /**
     * Created without a Looper argument in a field initializer, so it is bound to the thread that
     * constructs the activity, and handleMessage runs there whatever thread sends the message.
     * This is how netData and localData reach the picker.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // MSG_LOAD_DATA runs initJsonData on a worker thread at most once per activity,
            // because thread is never reset to null.
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 解析数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Runs on every completed load, so each area tap that finishes a load opens a
                    // new picker.
                    ShowPickerView();
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Static, so the blurred screenshot taken in the tv_change_custom branch outlives this
     * activity instance.
     */
    public static Bitmap popbgBitmap;
    private Bitmap mBitmap = null;
    private Bitmap overlay = null;

    /**
     * Captures the window through the decor view's drawing cache, draws it into a bitmap one
     * eighth the size in each dimension, and blurs that copy with FastBlur. A 1080 by 1920 window
     * gives a 135 by 240 overlay, since integer division truncates.
     */
    private Bitmap blur() {
        long startMs = System.currentTimeMillis();

        View view = getWindow().getDecorView();
//        从当前View获取屏幕图片
        view.invalidate();
        view.requestLayout();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        mBitmap = view.getDrawingCache();
        float radius = 10;
        int scaleRatio = 8;
        overlay = Bitmap.createBitmap(mBitmap.getWidth() / scaleRatio,
                mBitmap.getHeight() / scaleRatio, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Scales drawing by 1/8 so the full-size capture lands in the small overlay;
        // FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / ((float) scaleRatio), 1 / ((float) scaleRatio));
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(mBitmap, 0, 0, paint);

        // The blur runs on the reduced bitmap, so radius 10 here spans about 80 pixels of the
        // original window.
        overlay = FastBlur.doBlur(overlay, (int) radius, true);

        long endMs = System.currentTimeMillis();
        return overlay;
    }


    /**
     * 选择地区
     */
    private void ShowPickerView() {// 弹出选择器
        // Builds a fresh three-column picker on every call over the current option lists; these
        // must already be filled, because the listener indexes them with the chosen positions.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // A province without cities has its own name as its only city and an empty district
            // list, so the third part is skipped and tx is the province name twice. The three
            // regions given placeholders in the loaders have empty city and district names, so tx
            // is just the region name.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + (options3Items.get(options1).isEmpty() ? "" : options3Items.get(options1).get(option2).get(options3));
                map = new HashMap<>();
                // The area ID is read from the model tree with the same indexes the picker
                // returns, down to the deepest level that exists. This only works because
                // options2Items and options3Items mirror the model's child order one to one.
                areaId=areaListModel.areaId(options1, option2, options3);
                map.put(tx,areaId);
                // Posts the label update to the UI thread and switches the label's color to
                // R.color.text_head.
                runOnUiThread(new Runnable() {
                    //更新 选中的地址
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
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The lists must be parallel: entry i of options2Items lists the cities of province i, and
        // entry i, j of options3Items lists the districts of city j.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * 遍历的进行数据的加载解析
     */
    private void initJsonData() {//解析数据
        // When cached area JSON exists, requests the list with the cached version and flag 3;
        // otherwise requests it with an empty version and flag 2. The reply comes back through
        // sucCess, so this method returns before any data is loaded. If the cache parses but has
        // no version, no request is sent and this call opens no picker.
        if (KeyValueSPUtils.getString(this, "areajson") != null) {
            AreaListModel areaListModel1 = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);
            if (areaListModel1.getReturndata().getVersion() != null) {
                LogUtils.e("7777" + "======================================" + " -1");
                mApi.areaList(areaListModel1.getReturndata().getVersion(), 3);
            }
        } else {
            LogUtils.e("7777" + "======================================" + "0");
            mApi.areaList("", 2);
        }

    }

    /**
     * Builds the picker lists from the cached model without writing the cache; apart from that and
     * one log line it follows netData step for step.
     */
    private void localData(AreaListModel model) {
        // clear() acts on the lists currently referenced; after an earlier load, options1Items is
        // the previous model's own province list, which is emptied before the new list is
        // assigned.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // Not a copy: the picker's first column is the model's list itself, so the placeholder
        // children added below belong to the same objects the picker shows.
        options1Items = model.getReturndata().getAreajson();//获取到的都是一级的
        /*给台湾省、香港、澳门特别行政区的市一级  添加一份数据 为了在选台湾省等等城市的时候，市一级能成联动*/
        for (int i = 0; i < model.getReturndata().getAreajson().size(); i++) {
            // Gives each of these three regions one placeholder city holding one placeholder
            // district, both with the region's ID and an empty name. This replaces any children
            // the region had, so the second and third picker columns have an entry to link to.
            if (model.getReturndata().getAreajson().get(i).getName().equals("台湾省") ||
                    model.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") ||
                    model.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                // Reusing the region's own ID means the ID read for these regions is the region's
                // at every level.
                childBeanX.setId(model.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");

                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(model.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");

                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> childBeanList = new ArrayList<>();
                childBeanList.add(childBean);
                childBeanX.setChild(childBeanList);

                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(childBeanX);
                model.getReturndata().getAreajson().get(i).setChild(childBeanXList);
            }
        }

        //获取到的都是二级的
        for (int i = 0; i < model.getReturndata().getAreajson().size(); i++) {
            ArrayList<String> city = new ArrayList<>();//市一级
            ArrayList<ArrayList<String>> Arrarea = new ArrayList<>();//地区一级

            /*获取到的数据是空的，表示其下级没有子节点，只存在自己就行了*/
            if (model.getReturndata().getAreajson().get(i).getChild() == null || model.getReturndata().getAreajson().get(i).getChild().size() == 0) {
                LogUtils.e("250:" + "=======================================" + model.getReturndata().getAreajson().get(i).getChild() + "===" + (model.getReturndata().getAreajson().get(i).getChild() == null ? 0 : model.getReturndata().getAreajson().get(i).getChild().size()) + "==" + model.getReturndata().getAreajson().get(i).getName());
                city.add(model.getReturndata().getAreajson().get(i).getName());
            } else {
                for (int j = 0; j < model.getReturndata().getAreajson().get(i).getChild().size(); j++) {
                    city.add(model.getReturndata().getAreajson().get(i).getChild().get(j).getName());

                    //============遍历地区信息==============
                    ArrayList<String> area = new ArrayList<>();
                    // A city without districts gets the province name, not the city name, as its
                    // only district: province P with city C gives tx = P + C + P.
                    if (model.getReturndata().getAreajson().get(i).getChild().get(j).getChild() == null || model.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size() == 0) {
                        area.add(model.getReturndata().getAreajson().get(i).getName());
                    } else {
                        for (int k = 0; k < model.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size(); k++) {
                            area.add(model.getReturndata().getAreajson().get(i).getChild().get(j).getChild().get(k).getName());
                        }
                    }
                    //============遍历地区信息结束==============
                    Arrarea.add(area);
                }
            }
            // Both lists get exactly one entry per province, in model order, which keeps their
            // indexes aligned with options1Items.
            options2Items.add(city);
            options3Items.add(Arrarea);
        }
        // Runs on the caller's thread; the message hands control to mHandler, which opens the
        // picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Stores the raw response s under "areajson" before building the lists, so the next
     * initJsonData sends this list's version.
     */
    private void netData(String s, AreaListModel model) {
        KeyValueSPUtils.putString(this, "areajson", s);

        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items = model.getReturndata().getAreajson();//获取到的都是一级的


        /*给台湾省、香港、澳门特别行政区的市一级  添加一份数据 为了在选台湾省等等城市的时候，市一级能成联动*/
        for (int i = 0; i < model.getReturndata().getAreajson().size(); i++) {
            if (model.getReturndata().getAreajson().get(i).getName().equals("台湾省") || model.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") ||
                    model.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                childBeanX.setId(model.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");

                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(model.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");

                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> childBeanList = new ArrayList<>();
                childBeanList.add(childBean);
                childBeanX.setChild(childBeanList);

                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(childBeanX);
                model.getReturndata().getAreajson().get(i).setChild(childBeanXList);
            }
        }

        //获取到的都是二级的
        for (int i = 0; i < model.getReturndata().getAreajson().size(); i++) {
            ArrayList<String> city = new ArrayList<>();//市一级
            ArrayList<ArrayList<String>> Arrarea = new ArrayList<>();//地区一级

            /*获取到的数据是空的，表示其下级没有子节点，只存在自己就行了*/
            if (model.getReturndata().getAreajson().get(i).getChild() == null || model.getReturndata().getAreajson().get(i).getChild().size() == 0) {
                city.add(model.getReturndata().getAreajson().get(i).getName());
            } else {

                for (int j = 0; j < model.getReturndata().getAreajson().get(i).getChild().size(); j++) {
                    city.add(model.getReturndata().getAreajson().get(i).getChild().get(j).getName());

                    //============遍历地区信息==============
                    ArrayList<String> area = new ArrayList<>();
                    if (model.getReturndata().getAreajson().get(i).getChild().get(j).getChild() == null || model.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size() == 0) {
                        area.add(model.getReturndata().getAreajson().get(i).getName());
                    } else {
                        for (int k = 0; k < model.getReturndata().getAreajson().get(i).getChild().get(j).getChild().size(); k++) {
                            area.add(model.getReturndata().getAreajson().get(i).getChild().get(j).getChild().get(k).getName());
                        }
                    }
                    //============遍历地区信息结束==============
                    Arrarea.add(area);
                }
            }
            options2Items.add(city);
            options3Items.add(Arrarea);
        }
        // Same hand-off as in localData: the picker opens on mHandler's thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // ButterKnife.bind must follow setContentView, since the bound views are looked up in the
        // content just set.
        setContentView(R.layout.activity_add_company_infos3);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        // Starts with the company_add wording; onActivityResult switches both texts to
        // add_server_company, and the add button picks its request by comparing its text with
        // those strings.
        tvHead.setText(getResources().getString(R.string.company_add));
        btCompanyAdd.setText(getResources().getString(R.string.company_add));

        tvChangeCustom.setVisibility(View.VISIBLE);
        tvChangeCustom.setTextColor(getResources().getColor(R.color.white));
        tvChangeCustom.setText(getString(R.string.jump_custom_company));
    }


    //接收从SearchSeverCompanyActivity传递而来的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked. A matching result fills the form with the chosen company and
        // switches the screen to join mode; a missing "serverID" extra yields SERVER_ID.
        if (resultCode == RECODE) {
            //和上文字一样，所以都用上文字的R下的字  传递过来的 已加入的 服务单位的
            tvHead.setText(getResources().getString(R.string.add_server_company));
            btCompanyAdd.setText(getResources().getString(R.string.add_server_company));
            etCompanyName.setText(data.getStringExtra("serverCompanyName"));
            etCompanyNum.setText(data.getStringExtra("serverCompanyNum"));
            serverID=data.getLongExtra("serverID",SERVER_ID);

        }
    }

    @OnClick({R.id.ll_company_area, R.id.rl_search, R.id.bt_company_add, R.id.tv_change_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_company_area:

                // Hides the soft keyboard for the tapped view's window, then starts the area load;
                // showwait is called before the request is made.
                showwait();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                initJsonData();

                break;
            case R.id.rl_search:
                //跳转到搜索服务单位2
                etCompanyName.setText("");
                etCompanyNum.setText("");
                startActivityForResult(new Intent(mActivity, SearchSeverCompanyActivity.class), REQESTCODE);
                break;
            case R.id.tv_change_custom:
                // finish() only schedules the close, so the window is still there when blur()
                // captures it on the next line.
                finish();
                popbgBitmap = blur();
                Intent intent = new Intent(this, SelectCompanyBind4Activity.class);
                // Tells the next screen which activity opened it.
                intent.putExtra("bindfrom", "BindServerCompanyInfos32Activity");
                startActivity(intent);
                break;
            case R.id.bt_company_add:
                String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
                // The button text selects the request: add_server_company joins the company from
                // the search (flag 1) when serverID is set, and create_company validates the tax
                // number and creates a company in areaId (flag 0). Any other text, such as the
                // initial company_add, sends nothing unless it equals one of those strings.
                if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
                    String companyName = WidgetUtils.getText(etCompanyName);
                    String companyNum = WidgetUtils.getText(etCompanyNum);
                    if (getResources().getString(R.string.add_server_company).equals(WidgetUtils.getText(btCompanyAdd))){
                        if (serverID!=SERVER_ID){
                            mApi.joinServerCompany(accessToken, "" + serverID, 1);
                        }
                    }else if (getResources().getString(R.string.create_company).equals(WidgetUtils.getText(btCompanyAdd))){
                        if (RegexUtils.checkTaxNumber(companyNum)) {
                            // areaId is concatenated as text, so if no area was picked the value
                            // sent is "null".
                            mApi.addServerCompany(accessToken,"1", companyName, companyNum, areaId + "", 0);
                        }else{
                            ToastUtils.showShortToast(mActivity,"税号格式不正确！");
                        }

                    }
                }else{
                    ToastUtils.showShortToast(mActivity,getResources().getString(R.string.toast_no_content));
                }

                break;
            default:
                break;

        }
    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        // Responses are ignored when mFlag is 99 or the parsed data is null. On null data no
        // toast, finish or picker happens.
        if (mFlag == INVALID_TOKEN || data == null) return;
        // Flags 0 and 1 are handled the same way. Return code "1" shows the success toast and sets
        // the "companylist4" key on the UI thread, then finishes; any other code shows errormsg; a
        // null code does nothing.
        switch (flag) {
            //此接口创建单位
            case 0:
                ObjectModel objectModel = (ObjectModel) data;
                if (objectModel.getReturncode() != null) {
                    if ("1".equals(objectModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));
                                //刷新公司信息的标志key
                                KeyValueSPUtils.putString(BindServerCompanyInfos32Activity.this, "companylist4", "companylist4");
                            }
                        });
                        finish();
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                }
                break;
            //此接口加入服务单位
            case 1:
                ObjectModel objectModel1 = (ObjectModel) data;
                if (objectModel1.getReturncode() != null) {
                    if ("1".equals(objectModel1.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));
                                //刷新公司信息的标志key
                                KeyValueSPUtils.putString(BindServerCompanyInfos32Activity.this, "companylist4", "companylist4");
                            }
                        });
                        finish();
                    } else {
                        showError(objectModel1.getErrormsg(), mActivity);
                    }
                }
                break;
            //此接口获取城市信息
            case 2:
                // This branch, a newer list for the versioned request and the cache fallback
                // assign the areaListModel field. The picker reads area IDs from it, so the field
                // must describe the same tree the option lists were built from.
                areaListModel = (AreaListModel) data;
                // Any other code shows the error and leaves the option lists as they were.
                if ("1".equals(areaListModel.getReturncode())) {
                    netData(result, areaListModel);
                } else {
                    showError(areaListModel.getErrormsg(), mActivity);
                }

                break;

            // Reply to the versioned request from initJsonData: code "1" means the newer list
            // replaces the cache, and otherwise the cached JSON is used without a new write.
            case 3:
                AreaListModel areaListModel3 = (AreaListModel) data;
                if ("1".equals(areaListModel3.getReturncode())) {
                    areaListModel = areaListModel3;
                    netData(result, areaListModel3);
                } else {//返回码不为1时，使用本地数据
                    // Parses the cache again rather than using areaListModel3, so the field and
                    // the option lists come from the same cached tree.
                    areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(BindServerCompanyInfos32Activity.this, "areajson"), AreaListModel.class);
                    localData(areaListModel);
                }
                break;

        }
    }


    /**
     * Empty override, so a failure under any flag gets no handling from this class.
     */
    @Override
    public void fail(String error, int flag) {

    }

}
