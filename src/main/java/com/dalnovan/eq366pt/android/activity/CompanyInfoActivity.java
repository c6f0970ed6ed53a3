/*
 * Lets the user view and edit a company's profile: name, tax number, phone, registered and office
 * address, company nature and area. initialize requests the profile with flag 0, and sucCess fills
 * the fields from it and keeps the area and company ids that the commit button later sends with
 * flag 1. Opening the area row loads an area tree, either fully (flag 2) or as a versioned update
 * of a cached copy (flag 3). netData or localData flattens that tree into three parallel option
 * lists, then posts MSG_LOAD_SUCCESS so mHandler opens the three-level picker, whose choice sets
 * areaId and the area label. A separate chain of permission callbacks, camera or gallery pick, and
 * a 1:1 crop writes an image to a fixed file on external storage.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.ListContentAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.JsonBean;
import com.dalnovan.eq366pt.android.modle.MyInfoModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Implements OnFocusChangeListener so that one onFocusChange callback can serve every input field
 * registered in contentListener.
 */
public class CompanyInfoActivity extends EqBaseActivity implements View.OnFocusChangeListener {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_company_property)
    TextView tvCompanyProperty;
    @BindView(R.id.tv_company_select)
    TextView tvCompanySelect;
    @BindView(R.id.ll_company_select)
    LinearLayout llCompanySelect;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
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
    @BindView(R.id.tv_commit)
    Button tvCommit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 0;
    private final int REQUEST_CODE_PERMISSION_STORGE = 1;
    /**
     * Passed to the settings dialog that is shown when a permission has been permanently denied.
     */
    private static final int REQUEST_CODE_SETTING = 300;//设置页面

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    /**
     * Request code for the crop screen. It differs from START_PHOTO (0) and START_CARMER (1), so
     * onActivityResult can tell the crop result apart from the pick and capture results.
     */
    private int CROP_PICTURE_ANDZOOM = 111; //裁剪照片

    /**
     * One file path is shared by the camera output and the crop output, so each crop overwrites
     * the photo it was made from.
     */
    String photoFilePath;
    /**
     * cropOutputUri is always a file Uri. cameraUri is a FileProvider content Uri on Android N and
     * above, and a file Uri below that.
     */
    Uri cropOutputUri, cameraUri;
    private int START_PHOTO = 0;//相册
    private int START_CARMER = 1; //相机
    private FileInputStream is = null;
    /**
     * Rebuilt on every picker selection, so it holds only the latest picked text and its area id.
     */
    private Map<String, Long> map;
    /**
     * Filled from the loaded profile, overwritten by a picker selection, and sent unchanged on
     * commit.
     */
    String areaId;
    private String tx;
    MyInfoModel myInfoModel;
    /**
     * Taken from the loaded profile and sent back on commit, so a commit before the flag 0 reply
     * arrives has no company id.
     */
    String companyId;
    private String accesstoken;


    /**
     * The three picker columns are parallel. options2Items.get(i) holds the cities of province i,
     * and options3Items.get(i).get(k) holds the districts of city k in that province.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set to true only after the picker has been shown.
     */
    private boolean isLoaded = false;

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Created at most once, on the first MSG_LOAD_DATA message.
     */
    private Thread thread;
    /**
     * The picker maps its selected indexes back to an area id through this model. It must come
     * from the same areajson the option lists were built from.
     */
    private AreaListModel areaListModel;
    /**
     * Request code for the company-nature list. The reply is recognised by result code RECODE (8),
     * not by this request code.
     */
    private final int REQESTCODE = 1;
    private final int RECODE = 8, RECODE2 = 7;
    private int RECODED_1 = 6;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be inflated before ButterKnife.bind, because binding looks the @BindView
        // ids up in it.
        setContentView(R.layout.activity_companyinfo);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("企业信息");
        // This stored token is used for the edit call, while the profile request just below uses
        // MyApplication.ToKen.
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        // The photo file sits in the external storage root as photo.png, and both the camera and
        // the crop write to it.
        photoFilePath = Environment.getExternalStorageDirectory().getPath();
        photoFilePath = photoFilePath + "/photo.png";
        cropOutputUri = Uri.fromFile(new File(photoFilePath));
        // Shows the wait indicator before the profile request. The reply arrives in sucCess with
        // flag 0.
        showwait();
        mApi.getMyInfo(MyApplication.ToKen, 0);
    }

    @OnClick({R.id.ll_company_select, R.id.tv_commit, R.id.ll_company_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_company_select://选择修改企业性质
                // Opens the nature list with a custom title. The chosen text comes back through
                // the static ListContentAdapter.select_content when the result code is RECODE.
                Intent intent1 = new Intent(this, CustomerChangeList2Activity.class);
                intent1.putExtra("changeTitle", "修改公司性质");
                startActivityForResult(intent1, REQESTCODE);
                break;
            case R.id.tv_commit:
                String natureText = WidgetUtils.getText(tvCompanySelect);
                // Maps the displayed nature text back to its code. If the text matches none of the
                // three labels, for example while a placeholder is still shown, the code stays
                // "01".
                String companyFlag = "01";
                if (natureText.equals("一般纳税人")) {
                    companyFlag = "01";
                } else if (natureText.equals("小规模企业")) {
                    companyFlag = "02";
                } else if (natureText.equals("个体")) {
                    companyFlag = "03";
                }


                String companyPhone = WidgetUtils.getText(etCompanyPhone);
                String registerAddress = WidgetUtils.getText(etRegisterAddress);
                String companyName = WidgetUtils.getText(etCompanyName);
                String companyNumber = WidgetUtils.getText(etCompanyNumber);

                // Only company name and tax number are passed to the emptiness check, so phone and
                // addresses may be sent empty.
                if (!WidgetUtils.isEmpty("1", companyName, companyNumber)) {
                    showwait();
                    // Flag 1 routes the reply to sucCess case 1, which closes the screen on
                    // success. The office address is read straight from its field here.
                    mApi.editCusCompanyInfo(accesstoken, areaId, companyId, companyFlag, etJobAddress.getText().toString(),
                            companyPhone, registerAddress, companyName, companyNumber, 1);
                } else {
                    ToastUtils.showShortToast(mActivity, "必填项不能为空！");
                }

                break;
            case R.id.ll_company_area:
                // The picker is not opened here. It opens later, from mHandler, once area data has
                // loaded.
                initJsonData();
                break;
        }
    }


    /**
     * Starts the system crop action on a Uri at a 1:1 aspect ratio, writing to cropOutputUri. The
     * result returns with request code CROP_PICTURE_ANDZOOM.
     */
    private void cropPhotoAndZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // On N and above the source may be a FileProvider content Uri, so the crop app is granted
        // read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        intent.putExtra("return-data", "true");
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", "true");//取消人脸识别功能
        startActivityForResult(intent, CROP_PICTURE_ANDZOOM);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //裁剪相册中选择的图片
        if (resultCode == RESULT_OK && requestCode == START_PHOTO) {
            cropPhotoAndZoom(data.getData());
        }
        //裁剪相机拍摄的图片
        if (resultCode == RESULT_OK && requestCode == START_CARMER) {
            cropPhotoAndZoom(cameraUri);
        }

        //解码裁剪后的图片
        if (resultCode == RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {

            ContentResolver resolver = getContentResolver();


            try {
                // Reopens the crop output through the ContentResolver and decodes it into a
                // Bitmap.
                Bitmap bitmap = BitmapFactory.decodeStream(resolver.openInputStream(cropOutputUri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Only the result code is checked, so any returning activity that ends with result code 8
        // updates the nature label.
        if (resultCode == RECODE) {
            LogUtils.e("requestCode:" + "=====================" + RECODE);
            // The selection is read from a static field on the adapter, not from the result
            // Intent.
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

    /**
     * Runs once camera permission is granted. It points the capture output at photoFilePath and
     * waits for the START_CARMER result.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantedPermissions) {
        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(CompanyInfoActivity.this,
                    getPackageName() + ".fileprovider",
                    new File(photoFilePath));

            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        } else {
            cameraUri = Uri.fromFile(new File(photoFilePath));

            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

        }
        startActivityForResult(intent, START_CARMER);
    }

    /**
     * A plain denial only shows a toast. The settings dialog appears only when the permission was
     * denied permanently.
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {
        Toast.makeText(this, "no", Toast.LENGTH_SHORT).show();
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // 用默认的提示语。
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    /**
     * Runs once storage permission is granted and opens the system image picker. Its result,
     * START_PHOTO, leads into cropping.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {
        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, START_PHOTO);
    }

    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        Toast.makeText(this, "no", Toast.LENGTH_SHORT).show();
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // 用默认的提示语。
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }


    /**
     * 为输入框设置焦点变化监听
     */
    private void contentListener() {
        etCompanyName.setOnFocusChangeListener(this);
        etCompanyNumber.setOnFocusChangeListener(this);
        etCompanyPhone.setOnFocusChangeListener(this);
        etRegisterAddress.setOnFocusChangeListener(this);
    }

    /**
     * 监听事件
     *
     * @param view          焦点变化的输入框
     * @param focusedChange 当前it是否为焦点
     */
    @Override
    public void onFocusChange(View view, boolean focusedChange) {
        // A field is left-aligned when it gains focus. Losing focus changes nothing, so a field
        // stays left-aligned once it has been focused.
        switch (view.getId()) {
            case R.id.et_company_name:
                LogUtils.e("hasfocus:" + focusedChange);
                if (focusedChange) {
                    etCompanyName.setGravity(Gravity.LEFT);
                }
                break;
            case R.id.et_company_number:
                if (focusedChange) {
                    etCompanyNumber.setGravity(Gravity.LEFT);
                }
                break;
            case R.id.et_company_phone:
                if (focusedChange) {
                    etCompanyPhone.setGravity(Gravity.LEFT);
                }
                break;
            case R.id.et_register_address:
                if (focusedChange) {
                    etRegisterAddress.setGravity(Gravity.LEFT);
                }
                break;
        }
    }

    /**
     * Finds the MediaStore content Uri for a file by matching its path in the DATA column,
     * building the Uri from the row's _ID. If there is no row and the file exists, it inserts a
     * row and returns the new Uri. If the file is missing, it returns null.
     */
    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }


    /**
     * Failed requests are not handled here, so the screen keeps whatever state it had.
     */
    @Override
    public void fail(String response, int flag) {

    }

    @Override
    public void sucCess(String response, int flag, Object object, HttpInfo info) {
        // The base handling runs first. Each case then returns early when mFlag is INVALID_TOKEN
        // or object is null.
        super.sucCess(response, flag, object, info);
        switch (flag) {
            case 0:
                if (mFlag == INVALID_TOKEN) {
                    return;
                }
                if (object == null) {
                    return;
                }

                // The cast relies on flag 0 being used only for getMyInfo.
                myInfoModel = (MyInfoModel) object;

                // A null return code does nothing at all: no fields are filled and no error is
                // shown.
                if (myInfoModel.getReturncode() != null) {
                    if ("1".equals(myInfoModel.getReturncode())) {

                        // Views are updated through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                etCompanyName.setText(myInfoModel.getReturndata().getCompanyinfo().getTaxname());
                                etCompanyNumber.setText(myInfoModel.getReturndata().getCompanyinfo().getTaxno());
                                tvCompanyArea.setText(myInfoModel.getReturndata().getCompanyinfo().getAreaname());
                                etCompanyPhone.setText(myInfoModel.getReturndata().getCompanyinfo().getPhone());
                                etRegisterAddress.setText(myInfoModel.getReturndata().getCompanyinfo().getRegisteraddress());
                                // A null office address becomes an empty string, so the field
                                // never holds the text "null".
                                etJobAddress.setText(myInfoModel.getReturndata().getCompanyinfo().getOfficeaddress() == null ? "" : "" + myInfoModel.getReturndata().getCompanyinfo().getOfficeaddress());
                                // The area and company ids are kept as strings for the edit
                                // request in onViewClicked.
                                areaId = myInfoModel.getReturndata().getCompanyinfo().getAreaid() + "";
                                companyId = myInfoModel.getReturndata().getCompanyinfo().getId() + "";
                                // Maps the nature code to the same three labels that the commit
                                // branch maps back. An unknown or null code leaves the label as it
                                // was.
                                if (myInfoModel.getReturndata().getCompanyinfo().getCompanynature() != null) {
                                    switch (myInfoModel.getReturndata().getCompanyinfo().getCompanynature()) {
                                        case "01":
                                            tvCompanySelect.setText("一般纳税人");
                                            break;
                                        case "02":
                                            tvCompanySelect.setText("小规模企业");
                                            break;
                                        case "03":
                                            tvCompanySelect.setText("个体");
                                            break;

                                    }
                                }


                            }
                        });

                    } else {
                        showError(mApi.getError(response), this);
                    }
                }
                break;
            case 1:
                if (mFlag == INVALID_TOKEN) {
                    return;
                }
                if (object == null) {
                    return;
                }
                // Flag 1 is the edit reply. On return code "1" the activity finishes, and any
                // other code shows the server's error message.
                ObjectModel editModel = (ObjectModel) object;
                if (editModel.getReturncode() != null) {
                    if ("1".equals(editModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });

                    } else {
                        showError(editModel.getErrormsg(), mActivity);
                    }
                }
                break;
            // Flag 2 is the full area list, requested when nothing is cached. netData caches the
            // response and builds the picker data.
            case 2:
                if (mFlag == INVALID_TOKEN) {
                    return;
                }
                if (object == null) {
                    return;
                }
                AreaListModel areajsonGsonModel = (AreaListModel) object;
                if (areajsonGsonModel.getReturncode() != null) {
                    if ("1".equals(areajsonGsonModel.getReturncode())) {
                        areaListModel = (AreaListModel) object;
                        netData(response, areajsonGsonModel);
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                }
                break;
            // Flag 3 is the versioned request, sent only when a cache exists. On success the new
            // data replaces the cache.
            case 3:
                if (mFlag == INVALID_TOKEN) {
                    return;
                }
                if (object == null) {
                    return;
                }
                AreaListModel areajsonGsonModel2 = (AreaListModel) object;
                if (areajsonGsonModel2.getReturncode() != null) {
                    if ("1".equals(areajsonGsonModel2.getReturncode())) {
                        areaListModel = areajsonGsonModel2;
                        netData(response, areajsonGsonModel2);
                    } else {
                        // On a failing return code, the cached areajson is parsed again and fed to
                        // localData, so the picker still opens with the stored areas.
                        showError(areajsonGsonModel2.getErrormsg(), mActivity);
                        String areajson = KeyValueSPUtils.getString(this, "areajson");
                        areaListModel = JsonUitl.stringToObject(areajson, AreaListModel.class);
                        localData(areaListModel);
                    }
                }
                break;
        }
    }

    /**
     * 有缓存的地区数据时按其版本请求更新，否则请求完整的地区数据
     */
    private void initJsonData() {
        // With a cached areajson, its stored version is sent with flag 3. Without one, an empty
        // version is sent with flag 2. If the cached version is null, nothing is requested and the
        // picker does not open.
        if (KeyValueSPUtils.getString(this, "areajson") != null) {
            String areajson = KeyValueSPUtils.getString(this, "areajson");
            AreaListModel areaListModel2 = JsonUitl.stringToObject(areajson, AreaListModel.class);
            if (areaListModel2.getReturndata().getVersion() != null) {
                LogUtils.e("7777====================================== -1");
                showwait();
                mApi.areaList(areaListModel2.getReturndata().getVersion(), 3);
            }
        } else {
            LogUtils.e("7777======================================" + 0);
            showwait();
            mApi.areaList("", 2);
        }

    }

    /**
     * Builds the picker lists from a cached model, the same way netData does, but without
     * rewriting the cache.
     */
    private void localData(AreaListModel areaListModel2) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // options1Items now refers to the model's own list, so the placeholder children added
        // below are visible through it too.
        options1Items = areaListModel2.getReturndata().getAreajson();


        for (int i = 0; i < areaListModel2.getReturndata().getAreajson().size(); i++) {//返回的分类表示一级分类
            // These three provinces get their children replaced by one second-level entry with an
            // empty name and the province's id. That entry holds one third-level entry, also
            // empty-named with the same id. Picking one then shows just the province name.
            if (areaListModel2.getReturndata().getAreajson().get(i).getName().equals("台湾省")
                    || areaListModel2.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                    || areaListModel2.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                int mCountry = i;
                //1、添加二级分类（州）
				AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX mStateList2 = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                mStateList2.setId(areaListModel2.getReturndata().getAreajson().get(mCountry).getId());
                mStateList2.setName("");

				AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean mStateBean2 = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                mStateBean2.setId(areaListModel2.getReturndata().getAreajson().get(mCountry).getId());
                mStateBean2.setName("");
				List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> mStateBeanList2 = new ArrayList<>();
                mStateBeanList2.add(mStateBean2);
                mStateList2.setChild(mStateBeanList2);//将三级分类种类添加到第二级列表里
				List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> mStateAllList2 = new ArrayList<>();
                mStateAllList2.add(mStateList2);//将第二级列表添加到大数组

                areaListModel2.getReturndata().getAreajson().get(mCountry).setChild(mStateAllList2);//将第二级列表添加到总列表
            }

        }
        //添加城市数据
        for (int i = 0; i < areaListModel2.getReturndata().getAreajson().size(); i++) {//遍历省份
            // Each pass appends exactly one entry to options2Items and one to options3Items, so
            // list index i always matches province i in options1Items.
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // A province without children gets its own name as its single city, and its district
            // list stays empty. The picker's isEmpty check then drops the district text, so
            // province "X" gives the text "XX".
            if (areaListModel2.getReturndata().getAreajson().get(i).getChild() == null || areaListModel2.getReturndata().getAreajson().get(i).getChild().size() == 0) {
                LogUtils.e("250:=======================================" + areaListModel2.getReturndata().getAreajson().get(i).getChild() + "===" + (areaListModel2.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel2.getReturndata().getAreajson().get(i).getChild().size()) + "==" + areaListModel2.getReturndata().getAreajson().get(i).getName());
                CityList.add(areaListModel2.getReturndata().getAreajson().get(i).getName());
            } else {
                for (int k = 0; k < areaListModel2.getReturndata().getAreajson().get(i).getChild().size(); k++) {//遍历该省份的所有城市

                    CityList.add(areaListModel2.getReturndata().getAreajson().get(i).getChild().get(k).getName());//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，添加省份名称，防止三个选项长度不匹配造成崩溃
                    if (areaListModel2.getReturndata().getAreajson().get(i).getChild().get(k).getChild() == null
                            || areaListModel2.getReturndata().getAreajson().get(i).getChild().get(k).getChild().size() == 0) {
                        City_AreaList.add(areaListModel2.getReturndata().getAreajson().get(i).getName());
                    } else {
                        for (int m = 0; m < areaListModel2.getReturndata().getAreajson().get(i).getChild().get(k).getChild().size(); m++) {//该城市对应地区所有数据
                            String AreaName = areaListModel2.getReturndata().getAreajson().get(i).getChild().get(k).getChild().get(m).getName();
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
        // The picker is opened through mHandler, not called directly.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private void netData(String response, AreaListModel areajsonGsonModel2) {
        // The raw response is cached under "areajson", so later opens send its version with flag
        // 3, and a failed update can fall back to it.
        KeyValueSPUtils.putString(this, "areajson", response);

        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
            // options1Items shares the model's list, so the placeholder children set in the loop
            // below show through it too.
            options1Items = areajsonGsonModel2.getReturndata().getAreajson();


        for (int i = 0; i < areajsonGsonModel2.getReturndata().getAreajson().size(); i++) {//返回的分类表示一级分类
            // Same placeholder step as in localData, so both paths give the three provinces the
            // same one-entry second and third levels.
            if (areajsonGsonModel2.getReturndata().getAreajson().get(i).getName().equals("台湾省")
                    || areajsonGsonModel2.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                    || areajsonGsonModel2.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                int mCountry = i;
                //1、添加二级分类（州）
				AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX mStateList = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                mStateList.setId(areajsonGsonModel2.getReturndata().getAreajson().get(mCountry).getId());
                mStateList.setName("");

				AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean mStateBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                mStateBean.setId(areajsonGsonModel2.getReturndata().getAreajson().get(mCountry).getId());
                mStateBean.setName("");
				List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> mStateBeanList = new ArrayList<>();
                mStateBeanList.add(mStateBean);
                mStateList.setChild(mStateBeanList);//将三级分类种类添加到第二级列表里
				List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> mStateAllList = new ArrayList<>();
                mStateAllList.add(mStateList);//将第二级列表添加到大数组

                areajsonGsonModel2.getReturndata().getAreajson().get(mCountry).setChild(mStateAllList);//将第二级列表添加到总列表
            }

        }
        //添加城市数据
        for (int i = 0; i < areajsonGsonModel2.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // A province without children gets its own name as its single city, and its district
            // list stays empty.
            if (areajsonGsonModel2.getReturndata().getAreajson().get(i).getChild() == null || areajsonGsonModel2.getReturndata().getAreajson().get(i).getChild().size() == 0) {

                CityList.add(areajsonGsonModel2.getReturndata().getAreajson().get(i).getName());
            } else {
                for (int k = 0; k < areajsonGsonModel2.getReturndata().getAreajson().get(i).getChild().size(); k++) {//遍历该省份的所有城市

                    CityList.add(areajsonGsonModel2.getReturndata().getAreajson().get(i).getChild().get(k).getName());//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，添加省份名称，防止三个选项长度不匹配造成崩溃
                    if (areajsonGsonModel2.getReturndata().getAreajson().get(i).getChild().get(k).getChild() == null
                            || areajsonGsonModel2.getReturndata().getAreajson().get(i).getChild().get(k).getChild().size() == 0) {
                        City_AreaList.add(areajsonGsonModel2.getReturndata().getAreajson().get(i).getName());
                    } else {
                        for (int m = 0; m < areajsonGsonModel2.getReturndata().getAreajson().get(i).getChild().get(k).getChild().size(); m++) {//该城市对应地区所有数据
                            String AreaName = areajsonGsonModel2.getReturndata().getAreajson().get(i).getChild().get(k).getChild().get(m).getName();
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
        // The picker opens on the handler's thread once the lists are complete.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array into JsonBean objects one element at a time. On any exception it posts
     * MSG_LOAD_FAILED and returns the items parsed before the error.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Builds a new three-level picker over the option lists on every call. Its selection callback
     * writes the chosen text and area id back into the screen.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + (options3Items.get(options1).isEmpty() ? "" : options3Items.get(options1).get(option2).get(options3));

                map = new HashMap<>();

                // The picked indexes are mapped back to an area id through areaListModel, not
                // through the string lists. This only works because both were built from the same
                // areajson in the same order, and because Taiwan, Hong Kong and Macau were given a
                // placeholder second and third level. For those three, the id found here is the
                // province's own id. A province or city with no children gives its own id.
                Long value = areaListModel.areaId(options1, option2, options3);

                // Replaces the whole map with a single entry on each selection.
                map.put(tx, value);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The new id is used by the next commit, and the label turns to the normal
                        // text color.
                        areaId = "" + value;
                        tvCompanyArea.setText(tx);
                        tvCompanyArea.setTextColor(getResources().getColor(R.color.text_head));
                    }
                });

            }
        })
                .setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//设置滚轮文字大小
                .build();

        // The three lists must stay parallel, as netData and localData build them, or the picker's
        // index lookups go out of range.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Created with the default constructor, so the Handler is tied to the looper of the thread
     * that builds the activity.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Runs initJsonData on a background thread, and a second MSG_LOAD_DATA message
                // does not start another thread.
                case MSG_LOAD_DATA:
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
                    // The picker is shown on the handler's thread, and isLoaded is set only after
                    // show has been called.
                    ShowPickerView();

                    isLoaded = true;
                    break;
            }
        }
    };
}
