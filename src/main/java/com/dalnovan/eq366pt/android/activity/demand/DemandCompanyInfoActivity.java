/*
 * Lets the user view and edit one customer's company details: name, tax number, phone, registered
 * and office address, email, company nature and area. initialize loads the record with flag 0, and
 * sucCess fills the form from it. The submit button sends the edits with flag 1 and closes the
 * screen when the server returns "1". Tapping the area row asks for the area tree with flag 2 or
 * 3, depending on whether a copy is cached under "areajson". netData or localData then turns that
 * tree into three aligned picker lists, and mHandler opens the picker on the main thread. The
 * photo methods chain the camera or the gallery into a square crop through onActivityResult.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.JsonUitl;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.CustomerChangeList2Activity;
import com.dalnovan.eq366pt.android.adapter.ListContentAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.CustomerInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DemandCompanyInfoActivity extends EqBaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_number)
    EditText etCompanyNumber;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_job_address)
    EditText etJobAddress;
    @BindView(R.id.et_company_email)
    EditText etCompanyEmail;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_company_select)
    TextView tvCompanySelect;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_company_property)
    TextView tvCompanyProperty;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
    @BindView(R.id.ll_company_select)
    LinearLayout llCompanySelect;

    /**
     * Read from the "id" extra in initialize and sent with both the load and the edit request; it
     * stays null when the intent carries no extras.
     */
    String customerId;

    private static final int REQUEST_CODE_SETTING = 300;
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 0;//相机权限
    private final int REQUEST_CODE_PERMISSION_STORGE = 1;//存储权限
    /**
     * Where the camera writes its photo; set in getCramerYes and handed to the crop step when the
     * camera returns.
     */
    Uri cameraImageUri;
    /**
     * Built in initialize as the external storage root plus "/photo.png"; the camera and the crop
     * step both write to this one file.
     */
    String photoPath;
    private int CROP_PICTURE_ANDZOOM = 111;
    private int START_PHOTO = 0;
    private int START_CARMER = 1;
    private String accesstoken;
    Uri cropOutputUri;
    private FileInputStream inputStream = null;
    /**
     * One entry per province, taken straight from the area model; index i here matches index i in
     * options2Items and options3Items.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    /**
     * For each province, its city names, or the province's own name when it has no cities.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    /**
     * For each province, one list of district names per city; empty for a province with no cities.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new
            ArrayList<ArrayList<ArrayList<String>>>();
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private final int REQESTCODE = 1;
    private final int RECODE = 8;
    /**
     * Holds the last company record loaded by the flag 0 response.
     */
    CustomerInfo.ReturndataBean.CompanyinfoBean companyInfo;
    Bundle intentExtras;
    /**
     * The text built from the three picker levels, which is also the key in map.
     */
    private String selectedArea;
    /**
     * Replaced on every picker selection, so it only ever holds the latest name-to-id pair.
     */
    private Map<String, Long> map;
    /**
     * The area tree last received or read from the cache; ShowPickerView reads ids from it, so it
     * must be the same tree the picker lists were built from.
     */
    private AreaListModel areaListModel;

    /**
     * Must run on the main thread; it is reached through mHandler after the lists are filled, and
     * it reads all three lists by the same indexes.
     */
    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // Joins the names at the three chosen indexes. The third level is left out when that
            // province's district list is empty. For a province with no cities, the second level
            // holds the province's own name and the third list is empty, so the text is the
            // first-level picker text followed by that name.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedArea = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + (options3Items.get(options1).isEmpty() ? "" : options3Items.get(options1).get(option2).get(options3));
                Toast.makeText(DemandCompanyInfoActivity.this, selectedArea, Toast.LENGTH_SHORT).show();

                // A new map on each selection means earlier picks are dropped.
                map = new HashMap<>();
                // The id comes from areaListModel at the same indexes, down to the deepest level
                // that exists, not from options1Items. The two must describe the same tree, or the
                // indices point at a different area.
                final Long id = areaListModel.areaId(options1, option2, options3);
                map.put(selectedArea, id);
                // The id is final so it can be read inside the Runnable; the area label turns to
                // the normal text color once a real choice exists.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf on a null Long gives "null", which the submit branch then
                        // sends as an empty area id.
                        areaId = String.valueOf(id);
                        tvCompanyArea.setText(selectedArea);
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

        // The three lists are passed as-is, so their outer sizes must match options1Items, or the
        // picker indexes past their ends.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Asks the system crop activity to cut originalUri to a 1:1 square and write a JPEG to
     * cropOutputUri; the result comes back to onActivityResult with CROP_PICTURE_ANDZOOM.
     */
    private void cropPhotoAndZoom(Uri originalUri) {
        Intent zoomAndCompressIntent = new Intent("com.android.camera.action.CROP");
        zoomAndCompressIntent.setDataAndType(originalUri, "image/*");//这步不能缺
        // From Android 7.0 on, the source may be a FileProvider content Uri, so the crop activity
        // needs read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            zoomAndCompressIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        zoomAndCompressIntent.putExtra("crop", "true");
        //设置宽高比例
        zoomAndCompressIntent.putExtra("scale", "true");//是否保留比例
        zoomAndCompressIntent.putExtra("aspectX", 1);
        zoomAndCompressIntent.putExtra("aspectY", 1);
        //将裁剪后的图片输出到指定的uri路径中去
        zoomAndCompressIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        zoomAndCompressIntent.putExtra("return-data", "true");
        zoomAndCompressIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        zoomAndCompressIntent.putExtra("noFaceDetection", "true");

        // Request code 111 keeps this result apart from the picker (0) and camera (1) results.
        startActivityForResult(zoomAndCompressIntent, CROP_PICTURE_ANDZOOM);
    }


    /**
     * AndPermission dispatches the denied callback by this request code.
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> grantPermissions) {
        // AndPermission passes the denied permissions; when the user has chosen never to be asked
        // again, only the settings dialog can grant them, and it returns with request code 300.
        Toast.makeText(DemandCompanyInfoActivity.this, "no", Toast.LENGTH_SHORT).show();
        if (AndPermission.hasAlwaysDeniedPermission(this, grantPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    /**
     * Runs once camera permission is granted: it launches the camera with an output Uri, so the
     * photo goes to photoPath instead of coming back in the result intent.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantPermissions) {
        Toast.makeText(DemandCompanyInfoActivity.this, "success", Toast.LENGTH_SHORT).show();
        Intent carmerIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //根据版本对图片路径做处理 用于适配7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(photoPath);
            cameraImageUri = FileProvider.getUriForFile(DemandCompanyInfoActivity.this, getPackageName() + ".fileprovider", file);
            carmerIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        } else {
            cameraImageUri = Uri.fromFile(new File(photoPath));
            carmerIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        }
        // START_CARMER (1) routes the result to the branch that crops cameraImageUri.
        startActivityForResult(carmerIntent, START_CARMER);
    }

    /**
     * 存储权限
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> grantPermissions) {
        // Same handling as the camera denial: a toast, plus the settings dialog when the denial is
        // permanent.
        Toast.makeText(DemandCompanyInfoActivity.this, "no", Toast.LENGTH_SHORT).show();
        if (AndPermission.hasAlwaysDeniedPermission(this, grantPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    /**
     * Runs once storage permission is granted and opens the gallery picker; its result arrives
     * with START_PHOTO (0) and carries the chosen image Uri in data.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantPermissions) {
        Toast.makeText(DemandCompanyInfoActivity.this, "success", Toast.LENGTH_SHORT).show();
        Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoIntent, START_PHOTO);
    }

    @Override
    protected void initBase(Bundle b, String tag) {
        // The layout has to be set before ButterKnife.bind, because binding looks up each
        // @BindView id in the current view tree; the bound fields are null before this runs.
        setContentView(R.layout.activity_companyinfo);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("企业信息");
        // This token is sent with the edit request, while the initial load uses
        // MyApplication.ToKen.
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        photoPath = Environment.getExternalStorageDirectory().getPath();
        photoPath += "/photo.png";
        // The crop output target is fixed here, before any photo flow can start.
        cropOutputUri = Uri.fromFile(new File(photoPath));
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            customerId = intentExtras.getString("id");
        }
        showwait();
        // Flag 0 marks this response so that sucCess fills the form from it.
        mApi.getCusInfo(MyApplication.ToKen, customerId, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result carries the picked image Uri in data; the camera result does not, so
        // the camera branch uses the Uri saved earlier in cameraImageUri.
        if (resultCode == RESULT_OK && requestCode == START_PHOTO) {
            cropPhotoAndZoom(data.getData());
        }
        if (resultCode == RESULT_OK && requestCode == START_CARMER) {
            cropPhotoAndZoom(cameraImageUri);
        }

        //接收裁剪后的结果
        if (resultCode == RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {
            // The cropped image is read back from cropOutputUri, not from the result intent; a
            // missing file is only logged.
            try {
                ContentResolver resolver = getContentResolver();
                Bitmap originalBitmap = BitmapFactory.decodeStream(resolver.openInputStream(cropOutputUri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Result code 8 is checked whatever the request code was. The chosen text is read from the
        // static ListContentAdapter.select_content instead of from the result intent.
        if (resultCode == RECODE) {
            LogUtils.e("requestCode:=====================8");
            final String selectContent = ListContentAdapter.select_content;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCompanySelect.setText(selectContent);
                    tvCompanySelect.setTextColor(getResources().getColor(R.color.text_head));
                }
            });
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // When one of the four fields gains focus, its text is left-aligned. Losing focus does not
        // restore the old gravity, and the email and office address fields are not handled here.
        switch (view.getId()) {

            case R.id.et_company_name:
                LogUtils.e("hasfocus:" + hasFocus);
                if (hasFocus) {
                    etCompanyName.setGravity(Gravity.LEFT);
                }
                break;
            case R.id.et_company_number:
                if (hasFocus) {
                    etCompanyNumber.setGravity(Gravity.LEFT);
                }
                break;
            case R.id.et_company_phone:
                if (hasFocus) {
                    etCompanyPhone.setGravity(Gravity.LEFT);
                }
                break;
            case R.id.et_register_address:
                if (hasFocus) {
                    etRegisterAddress.setGravity(Gravity.LEFT);
                }
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.tv_commit, R.id.tv_company_select, R.id.ll_company_select, R.id.ll_company_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening the area picker starts with a network request. The picker itself appears
            // only after the response fills the lists and posts MSG_LOAD_SUCCESS.
            case R.id.ll_company_area:
                initJsonData();
                break;
            case R.id.ll_company_select:
                Intent intent = new Intent(DemandCompanyInfoActivity.this, CustomerChangeList2Activity.class);
                intent.putExtra("changeTitle", "修改公司性质");
                // The request code 1 and result code 8 are how onActivityResult recognises the
                // nature chosen on the list screen.
                startActivityForResult(intent, REQESTCODE);
                break;

            case R.id.tv_commit://提交申请
                String select = WidgetUtils.getText(tvCompanySelect);
                // The label on screen is mapped back to its code: "一般纳税人" becomes 01, "小规模企业"
                // becomes 02, "个体" becomes 03. Any other text, including an unset label, is sent
                // as "01".
                String nature = "01";
                if (select.equals("一般纳税人")) {
                    nature = "01";
                } else if (select.equals("小规模企业")) {
                    nature = "02";
                } else if (select.equals("个体")) {
                    nature = "03";
                }
                String companyPhone = WidgetUtils.getText(etCompanyPhone);
                String registerAddress = WidgetUtils.getText(etRegisterAddress);
                String companyName = WidgetUtils.getText(etCompanyName);
                String companuNumber = WidgetUtils.getText(etCompanyNumber);
                String email = WidgetUtils.getText(etCompanyEmail);

                // Only company name and tax number are passed to the emptiness check; the other
                // fields may be blank. Flag 1 routes the reply to the branch that closes the
                // screen.
                if (!WidgetUtils.isEmpty("1", companyName, companuNumber)) {
                    showwait();
                    // areaId is the string "null" when the loaded record had a null area id and no
                    // area was picked since; an empty area id is sent then.
                    if ("null".equals(areaId)) {
                        mApi.editpersonCompanyInfo(accesstoken, email, "", customerId, nature, etJobAddress.getText()
                                .toString(), companyPhone, registerAddress, companyName, companuNumber, 1);
                    } else {
                        mApi.editpersonCompanyInfo(accesstoken, email, areaId, customerId, nature, etJobAddress.getText()
                                .toString(), companyPhone, registerAddress, companyName, companuNumber, 1);
                    }
                } else {
                    ToastUtils.showShortToast(mActivity, "必填项不能为空！");
                }

                break;
        }
    }

    /**
     * Set from the loaded record in sucCess and replaced by each picker selection; submit reads
     * whichever came last.
     */
    private String areaId;

    @Override
    public void fail(String error, int flag) {
        // Any failed request, whatever its flag, only dismisses the progress indicator on the UI
        // thread; the form and the picker lists are left as they were.
        runOnUiThread(this::dismissKProgressHUD);
    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        // mFlag, mReturnCode and objectModel are inherited from EqBaseActivity and are read only
        // after super.sucCess has run; nothing below runs for an invalid-token flag or a null data
        // object.
        super.sucCess(result, flag, data, info);
        if (mFlag != INVALID_TOKEN && data != null) {
            switch (flag) {
                // Flag 0 is the customer record requested in initialize.
                case 0:
                    if ("1".equals(mReturnCode)) {
                        final CustomerInfo customerInfo = (CustomerInfo) data;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //刷新
                                companyInfo = customerInfo.getReturndata().getCompanyinfo();
                                etCompanyName.setText(companyInfo.getName());
                                etCompanyNumber.setText(companyInfo.getTaxno());
                                tvCompanyArea.setText(companyInfo.getAreaname());
                                etCompanyPhone.setText(companyInfo.getPhone());
                                etRegisterAddress.setText(companyInfo.getRegisteraddress());
                                etJobAddress.setText(companyInfo.getOfficeaddress());
                                etCompanyEmail.setText(companyInfo.getEmail());
                                // Concatenating with "" turns a null area id into the text "null",
                                // which the submit branch checks for.
                                areaId = "" + companyInfo.getAreaid();
                                // The other fields are already filled by this point, so a missing
                                // nature only skips the label; an unknown code also leaves the
                                // label as it was.
                                if (companyInfo.getCompanynature() == null) {
                                    return;
                                }
                                switch (companyInfo.getCompanynature()) {
                                    case "01":
                                        tvCompanySelect.setText("一般纳税人");
                                        break;
                                    case "02":
                                        tvCompanySelect.setText("小规模企业");
                                        break;
                                    case "03":
                                        tvCompanySelect.setText("个体");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    } else {
                        showError(mApi.getError(result), this);
                    }
                    break;

                // Flag 1 is the edit response; on success the activity closes, and on failure the
                // form stays open with the error.
                case 1:
                    if ("1".equals(mReturnCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                    break;

                // Flag 2 answers a request made with no cached tree; a good reply is cached and
                // parsed by netData.
                case 2:
                    LogUtils.e("7777======================================1");
                    if ("1".equals(mReturnCode)) {
                        LogUtils.e("7777======================================2");
                        areaListModel = (AreaListModel) data;
                        netData(result, areaListModel);
                    } else if ("0".equals(mReturnCode)) {
                        LogUtils.e("7777======================================3");
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                    break;

                // Flag 3 answers a request sent with the cached version. On "1" the new tree
                // replaces the cache. On "0" the error is shown and the picker is built from the
                // cached JSON instead.
                case 3:
                    LogUtils.e("7777======================================4");
                    if ("1".equals(mReturnCode)) {
                        LogUtils.e("7777======================================5");
                        areaListModel = (AreaListModel) data;
                        netData(result, areaListModel);
                    } else if ("0".equals(mReturnCode)) {
                        LogUtils.e("7777======================================6");
                        showError(objectModel.getErrormsg(), mActivity);
                        //本地数据
                        areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"),
                                AreaListModel.class);
                        // The cached tree is parsed again here, so areaListModel and the picker
                        // lists come from the same data.
                        localData(areaListModel);
                    }
                    break;
            }
        }
    }

    /**
     * Builds the picker lists from a tree read from the cache, without writing it back. Apart from
     * one log line in the no-city branch it matches netData, and both end by posting
     * MSG_LOAD_SUCCESS so the picker opens on the main thread.
     */
    private void localData(AreaListModel areaList) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // options1Items becomes the model's own province list, so the placeholder children added
        // below are visible both to the picker and to areaListModel.
        options1Items = areaList.getReturndata().getAreajson();
        for (int i = 0; i < areaList.getReturndata().getAreajson().size(); i++) {
            // These three named provinces get their child list replaced by one city with an empty
            // name and the province's id, holding one district with an empty name and the same id.
            // The picker then shows blank second and third levels for them, and the selected text
            // is just the first-level text.
            if (areaList.getReturndata().getAreajson().get(i).getName().equals("台湾省") || areaList.getReturndata()
                    .getAreajson().get(i).getName().equals("香港特别行政区") || areaList.getReturndata().getAreajson().get(i)
                    .getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX child1 = new AreaListModel.ReturndataBean
                        .AreajsonBean.ChildBeanX();
                child1.setId(areaList.getReturndata().getAreajson().get(i).getId());
                child1.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean initChild = new AreaListModel
                        .ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                initChild.setId(areaList.getReturndata().getAreajson().get(i).getId());
                initChild.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> districtList = new ArrayList<>();
                districtList.add(initChild);
                child1.setChild(districtList);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(child1);
                areaList.getReturndata().getAreajson().get(i).setChild(childBeanXList);
            }
        }
        // Each pass adds exactly one entry to options2Items and one to options3Items, keeping both
        // aligned with options1Items by province index.
        for (int i = 0; i < areaList.getReturndata().getAreajson().size(); i++) {//遍历省份
            //省份包含市级
            ArrayList<String> cityNames = new ArrayList<>();
            //市级包含的所有县级
            ArrayList<ArrayList<String>> cityCountry = new ArrayList<>();

            // A province with no cities falls to the else branch: its own name becomes the only
            // second-level entry, and its third-level list stays empty.
            if (areaList.getReturndata().getAreajson().get(i).getChild() != null && areaList.getReturndata()
                    .getAreajson().get(i).getChild().size() != 0) {

                for (int i1 = 0; i1 < areaList.getReturndata().getAreajson().get(i).getChild().size(); i1++) {
                    //每个省份的所有市级
                    cityNames.add(areaList.getReturndata().getAreajson().get(i).getChild().get(i1).getName());
                    //当前市级包含的所有县级集合
                    ArrayList<String> thisCtyiCountryList = new ArrayList<>();
                    // A city with no districts gets the province name as its single third-level
                    // entry; for example, a city under a province "X" with no districts yields
                    // ["X"].
                    if (areaList.getReturndata().getAreajson().get(i).getChild().get(i1).getChild() != null && areaList
                            .getReturndata().getAreajson().get(i).getChild().get(i1).getChild().size() != 0) {
                        //遍历该市内的所有县级
                        for (int i2 = 0; i2 < areaList.getReturndata().getAreajson().get(i).getChild().get(i1).getChild()
                                .size(); i2++) {
                            //当前市的县级名称，添加到当前市的县级集合中
                            thisCtyiCountryList.add(areaList.getReturndata().getAreajson().get(i).getChild().get(i1)
                                    .getChild().get(i2).getName());
                        }
                    } else {//直辖市地级市
                        thisCtyiCountryList.add(areaList.getReturndata().getAreajson().get(i).getName());
                    }
                    //添加直筒市县级市集合
                    cityCountry.add(thisCtyiCountryList);
                }
                //如果市级为空，则向市级加省
            } else {
                // When a province has no cities, options3Items gets an empty list at that index.
                // getChild() may also be null in this case, and the log line then logs 0 as its size.
                LogUtils.e("250:=======================================" + areaList.getReturndata().getAreajson().get
                        (i).getChild() + "===" + (areaList.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaList.getReturndata().getAreajson().get(i).getChild().size()) + "==" +
                        areaList.getReturndata().getAreajson().get(i).getName());
                cityNames.add(areaList.getReturndata().getAreajson().get(i).getName());
            }
            // cityNames and cityCountry grow together inside the city loop, so city index j in one
            // matches district list j in the other.
            options2Items.add(cityNames);
            options3Items.add(cityCountry);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Like localData, but it first stores the raw response under "areajson". The next initJsonData
     * then sees the cache and asks the server with that cached version.
     */
    private void netData(String result, AreaListModel areaList) {
        KeyValueSPUtils.putString(this, "areajson", result);
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // Reassigned after the clear calls, so the earlier clear only emptied the previous
        // province list.
        options1Items = areaList.getReturndata().getAreajson();
        for (int i = 0; i < areaList.getReturndata().getAreajson().size(); i++) {
            // Same placeholder rule as in localData for the three named provinces; it has to
            // happen before the list-building loop so those provinces take the city branch.
            if (areaList.getReturndata().getAreajson().get(i).getName().equals("台湾省") || areaList.getReturndata()
                    .getAreajson().get(i).getName().equals("香港特别行政区") || areaList.getReturndata().getAreajson().get(i)
                    .getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX child1 = new AreaListModel.ReturndataBean
                        .AreajsonBean.ChildBeanX();
                child1.setId(areaList.getReturndata().getAreajson().get(i).getId());
                child1.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean initChild = new AreaListModel
                        .ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                initChild.setId(areaList.getReturndata().getAreajson().get(i).getId());
                initChild.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> districtList = new ArrayList<>();
                districtList.add(initChild);
                child1.setChild(districtList);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(child1);
                areaList.getReturndata().getAreajson().get(i).setChild(childBeanXList);
            }
        }
        for (int i = 0; i < areaList.getReturndata().getAreajson().size(); i++) {//遍历省份
            //省份包含市级
            ArrayList<String> cityNames = new ArrayList<>();
            //市级包含的所有县级
            ArrayList<ArrayList<String>> cityCountry = new ArrayList<>();

            if (areaList.getReturndata().getAreajson().get(i).getChild() != null && areaList.getReturndata()
                    .getAreajson().get(i).getChild().size() != 0) {

                for (int i1 = 0; i1 < areaList.getReturndata().getAreajson().get(i).getChild().size(); i1++) {
                    //每个省份的所有市级
                    cityNames.add(areaList.getReturndata().getAreajson().get(i).getChild().get(i1).getName());
                    //当前市级包含的所有县级集合
                    ArrayList<String> thisCtyiCountryList = new ArrayList<>();
                    if (areaList.getReturndata().getAreajson().get(i).getChild().get(i1).getChild() != null && areaList
                            .getReturndata().getAreajson().get(i).getChild().get(i1).getChild().size() != 0) {
                        //遍历该市内的所有县级
                        for (int i2 = 0; i2 < areaList.getReturndata().getAreajson().get(i).getChild().get(i1).getChild()
                                .size(); i2++) {
                            //当前市的县级名称，添加到当前市的县级集合中
                            thisCtyiCountryList.add(areaList.getReturndata().getAreajson().get(i).getChild().get(i1)
                                    .getChild().get(i2).getName());
                        }
                    } else {//直辖市地级市
                        thisCtyiCountryList.add(areaList.getReturndata().getAreajson().get(i).getName());
                    }
                    //添加直筒市县级市集合
                    cityCountry.add(thisCtyiCountryList);
                }
                //市级为空时，用省的名字做市级
            } else {
                cityNames.add(areaList.getReturndata().getAreajson().get(i).getName());
            }
            options2Items.add(cityNames);
            options3Items.add(cityCountry);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Created without a Looper argument, so it is tied to the thread that builds the activity, the
     * main thread. This is how ShowPickerView ends up running there after netData or localData.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread field is only set, never cleared, so MSG_LOAD_DATA starts the
                    // parsing thread at most once for the life of the activity.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        Toast.makeText(DemandCompanyInfoActivity.this, "Begin Parse Data", Toast.LENGTH_SHORT).show();
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                // Every successful rebuild of the lists reopens the picker.
                case MSG_LOAD_SUCCESS:
                    Toast.makeText(DemandCompanyInfoActivity.this, "Parse Succeed", Toast.LENGTH_SHORT).show();
                    ShowPickerView();
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(DemandCompanyInfoActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };

    /**
     * Sends no parsing work of its own: it only picks which area request to make, and the reply
     * arrives in sucCess under flag 2 or 3.
     */
    private void initJsonData() {//解析数据
        // A non-null cached string means a tree was saved by netData earlier.
        if (KeyValueSPUtils.getString(this, "areajson") != null) {
            AreaListModel cachedModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"),
                    AreaListModel.class);
            // When the cached model carries no version, neither request is made.
            if (cachedModel.getReturndata().getVersion() != null) {
                LogUtils.e("7777======================================" + " -1");
                mApi.areaList(cachedModel.getReturndata().getVersion(), 3);
            }
        } else {
            LogUtils.e("7777======================================" + "0");
            // An empty version asks for the whole tree; flag 2 makes the reply go straight to
            // netData.
            mApi.areaList("", 2);
        }
    }
}
