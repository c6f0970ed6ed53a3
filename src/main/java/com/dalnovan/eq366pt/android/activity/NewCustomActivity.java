/*
 * Drives a form for registering a new customer company: name, tax number, email, phone, address, a
 * three-level administrative area, a company nature chosen on another screen, and an optional
 * picture. On start the area tree is requested from the server; the reply is cached, flattened
 * into three index-parallel picker lists and, on the first load, its first leaf is preset as the
 * area. A picture is picked from the album or taken with the camera after a permission check,
 * cropped by the system crop screen into one file, then uploaded on a background thread so its URL
 * can be sent with the form. Submitting validates the fields and posts them. Successful replies
 * come back through sucCess, which branches on the request type passed with each call.
 */
package com.dalnovan.eq366pt.android.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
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
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.ListContentAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.JsonBean;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;
import com.dalnovan.eq366pt.android.net.OkHttpTools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Implements OkHttpTools.Uploadsuccess for the plain success callback, and
 * View.OnFocusChangeListener to left-align the edit fields when they gain focus.
 */
public class NewCustomActivity extends EqBaseActivity implements View.OnFocusChangeListener, OkHttpTools.Uploadsuccess{

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_number)
    EditText etCompanyNumber;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
    @BindView(R.id.tv_company_select)
    TextView tvCompanySelect;
    @BindView(R.id.ll_company_select)
    LinearLayout llCompanySelect;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_upload_pictures)
    RelativeLayout rlUploadPictures;
    @BindView(R.id.iv_headicon)
    ImageView ivHeadicon;

    @BindView(R.id.et_email)
    EditText etEmail;

    /**
     * Read once in initialize and passed to addCompany; initJsonData reads its own copy from
     * preferences on each call.
     */
    private String accesstoken;

    private final int REQUEST_CODE_PERMISSION_CAMEAR = 0;
    private final int REQUEST_CODE_PERMISSION_STORGE = 1;
    private final static int REQUEST_CODE_SETTING = 300;
    /**
     * One file on external storage shared by the camera output, the crop output and the upload, so
     * each new picture overwrites the previous one.
     */
    String photoPath;
    /**
     * Request code for the crop screen; when it returns OK, onActivityResult decodes the cropped
     * file and uploads it.
     */
    private int CROP_PICTURE_ANDZOOM = 111;
    NewCustomActivity selfActivity;
    /**
     * Request codes for the album picker (0) and the camera (1); onActivityResult sends both
     * results on to the crop step.
     */
    private int START_PHOTO = 0;
    private int START_CARMER = 1;
    private FileInputStream is = null;
    /**
     * The three picker levels, kept index-parallel: options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(j) the district names of its city j. netData or
     * localData rebuilds them on every area reply.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private boolean isLoaded = false;
    /**
     * Started at most once by the MSG_LOAD_DATA branch of mHandler; the field is never cleared, so
     * later messages of that kind start nothing.
     */
    private Thread thread; // 定义一个Thread
    /**
     * Text of the latest picker selection, and the only key in map.
     */
    private String tx;
    /**
     * Recreated on each picker selection, so it holds a single entry that maps the shown area text
     * to its id; commit reads it back with tx.
     */
    private Map<String, Long> map;
    /**
     * Request code for the company nature list. onActivityResult recognizes that screen's reply by
     * result code RECODE, not by this request code.
     */
    private final int REQESTCODE = 1;
    /**
     * Result code the nature list returns with; onActivityResult reads the chosen text from
     * ListContentAdapter.select_content, not from the returned Intent.
     */
    private final int RECODE = 8;
    private final int RECODE2 = 7;;
    /**
     * Result code reported to the caller when the server accepts the new company, set just before
     * finish.
     */
    private int RECODED_1=6;
    /**
     * Values that mHandler switches on; MSG_LOAD_SUCCESS opens the area picker.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Area model from the latest type 2 reply; ShowPickerView asks it for the id of the chosen
     * indices.
     */
    private AreaListModel areaListModel;
    Uri photoUri;
    /**
     * Camera output location: a FileProvider content Uri on Android N and above, a file Uri below.
     * The crop step reads it back.
     */
    Uri cameraUri;
    /**
     * URL returned by the picture upload. It stays empty until that reply arrives, and commit
     * sends whatever it holds at that moment.
     */
    String photoUrl="";
    /**
     * Guards the one-time preset of the first area: 1 before any preset, -1 while the load that
     * applied it finishes, -2 afterwards. A load that ends at -1 moves to -2 without opening the
     * picker. So the automatic load from initialize only fills the field, while later loads open
     * the picker.
     */
    int loadState=1;
    /**
     * Area id posted by commit. The preset sets it on the first load, and commit replaces it from
     * map once the user has picked an area.
     */
    String areaId="";

    /**
     * Builds and shows the three-level picker from options1Items to options3Items; mHandler calls
     * it on the main thread after an area reply. The selection listener stores the joined text in
     * tx and its id in map, then writes the text into tvCompanyArea.
     */
    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(NewCustomActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ArrayList<ArrayList<String>> areas3 = options3Items.get(options1);
                // Joins the three level names. A province without cities has its own name as its
                // only second-level entry and an empty third level, so picking it gives the name
                // twice, e.g. "X" + "X" + "". For the three regions rewritten in netData and
                // localData, both lower names are empty and the province name stands alone.
                tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + (areas3.isEmpty() ? "" : areas3.get(option2).get(options3));
                map = new HashMap<>();
                // The id is looked up in areaListModel by the three indices; it is not read from
                // the picker lists.
                Long id = areaListModel.areaId(options1, option2, options3);
                map.put(tx, id);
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
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Sends the image at uri to the system crop screen with a 1:1 aspect and asks it to write a
     * JPEG to photoUri. The reply arrives in onActivityResult under CROP_PICTURE_ANDZOOM.
     */
    private void cropPhotoAndZoom(Uri uri) {   // 这是一个打开系统图片编辑器裁切图片的方法
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N onward the input can be a FileProvider content Uri, and the crop app can open
            // it only with this read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        //宽高的比例
        intent.putExtra("scale", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // This is the same file as photoPath, so a camera shot read through cameraUri is
        // overwritten by its cropped version.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri); // 保存路径
        intent.putExtra("return-data", "true");
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", "true");
        startActivityForResult(intent, CROP_PICTURE_ANDZOOM);
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_new_custom);
        // Binding must follow setContentView so that the @BindView fields find their views.
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {

        tvHead.setText(getString(R.string.add_new_custom));
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        selfActivity = this;
        // photoPath and photoUri are set here, before any picture flow can start, because the
        // camera, crop and upload steps all read them.
        photoPath = Environment.getExternalStorageDirectory().getPath();
        photoPath = photoPath + "/photo.png"; // 这里的文件格式可以设置
        photoUri = Uri.fromFile(new File(photoPath));
        //获取行政区域json数据
        showwait();
        // Starts the area request under the wait indicator, which sucCess or fail closes. Its
        // reply presets the area field but does not open the picker (see loadState).
        initJsonData();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // 在 activitu里面回掉的方法要区分 requestCode
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == START_PHOTO) {
            // The album returns the picked image as the data Uri of the returned Intent.
            cropPhotoAndZoom(data.getData());
        }
        if (resultCode == RESULT_OK && requestCode == START_CARMER) {
            // The camera writes to cameraUri rather than into the Intent, so the saved file is
            // what gets cropped.
            cropPhotoAndZoom(cameraUri);
        }
        if (resultCode == RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {
            ContentResolver contentResolver = getContentResolver();
            try {
                // The bitmap is decoded before compressImageToFile runs on the same file, so the
                // preview shows the file as the crop screen left it.
                Bitmap bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(photoUri));
                File file = new File(photoPath);
                compressImageToFile(file);
                ivHeadicon.setImageBitmap(bitmap);
                showwait();
                // The upload runs off the main thread and passes 1, the type that sucCess handles
                // as a picture reply by storing photoUrl.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mApi.upload(new File(photoPath), 1);
                    }
                }).start();
            } catch (FileNotFoundException e) {
                // If the cropped file can't be opened, the preview and the upload are both skipped
                // and only the stack trace is printed.
                e.printStackTrace();
            }
        }
        if (resultCode == RECODE) {
            LogUtils.e("requestCode:=====================" + RECODE);
            String selectedContent = ListContentAdapter.select_content;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCompanySelect.setText(selectedContent);
                    tvCompanySelect.setTextColor(getResources().getColor(R.color.text_head));
                }
            });


        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_company_name:
                LogUtils.e("hasfocus:" + hasFocus);
                if (hasFocus == true) {
                    etCompanyName.setGravity(Gravity.LEFT);
                }
                break;
            case R.id.et_company_number:
                if (hasFocus == true) {
                    etCompanyNumber.setGravity(Gravity.LEFT);
                }
                break;
            case R.id.et_company_phone:
                if (hasFocus == true) {
                    etCompanyPhone.setGravity(Gravity.LEFT);
                }
                break;
            case R.id.et_register_address:
                if (hasFocus == true) {
                    etRegisterAddress.setGravity(Gravity.LEFT);
                }
                break;
        }
    }

    @OnClick({R.id.ll_company_select, R.id.tv_commit, R.id.rl_upload_pictures, R.id.ll_company_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_company_select:
                // Opens the nature list with its title in changeTitle; the chosen value comes back
                // in onActivityResult under RECODE.
                Intent intent = new Intent(this, CustomerChangeList2Activity.class);
                intent.putExtra("changeTitle", "修改公司性质");
                startActivityForResult(intent, REQESTCODE);
                break;
            case R.id.rl_upload_pictures:
                List<String> stringList = new ArrayList<>();
                stringList.add("相册");
                stringList.add("拍照");
                // Bottom sheet with album at position 0 and camera at position 1. Each option asks
                // for its permissions first, and the flow continues in the matching annotated
                // method on selfActivity.
                StyledDialog.buildBottomItemDialog(NewCustomActivity.this, stringList, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0:
                                // The album path asks only for storage write;
                                // REQUEST_CODE_PERMISSION_STORGE routes the outcome to
                                // getSingleYes or getSingleNo.
                                AndPermission.with(NewCustomActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_STORGE)
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .callback(selfActivity)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int i, Rationale rationale) {
                                                AndPermission.rationaleDialog(NewCustomActivity.this, rationale).show();
                                            }
                                        })
                                        .start();

                                break;
                            case 1:
                                // The camera path asks for the camera and both storage
                                // permissions; the outcome goes to getCramerYes or getCramerNo.
                                AndPermission.with(NewCustomActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_CAMEAR)
                                        .permission(Manifest.permission.CAMERA
                                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                , Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .callback(selfActivity)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int i, Rationale rationale) {
                                                AndPermission.rationaleDialog(NewCustomActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;
                        }
                    }
                }).show();
                break;

            case R.id.tv_commit:
                //所属行政区域
                if(map != null){
                    areaId = map.get(tx) + "";
                }
                //纳税人类别
                String str = WidgetUtils.getText(tvCompanySelect);
                // Maps the nature label shown in tvCompanySelect to its code 01, 02 or 03. Any
                // other text leaves type null, which the check below rejects.
                String type = null;
                if (str.equals("一般纳税人")) {
                    type = "01";
                } else if (str.equals("小规模企业")) {
                    type = "02";
                } else if (str.equals("个体")) {
                    type = "03";
                }

                //所属企业联系方式
                String phone = WidgetUtils.getText(etCompanyPhone);
                //地址信息
                String address = WidgetUtils.getText(etRegisterAddress);
                //所属企业名称
                String name = WidgetUtils.getText(etCompanyName);
                //纳税人识别号
                String number = WidgetUtils.getText(etCompanyNumber);

                //邮箱
                String email = WidgetUtils.getText(etEmail);

                // The checks run in a fixed order and stop at the first failure with a toast:
                // name, tax number, area, nature, then the tax number format. Phone, address and
                // email are not checked.
                if (name == null || "".equals(name)) {
                    ToastUtils.showLongToast(this, "企业名称不能为空！");
                    return;
                }
                if (number == null || "".equals(number)) {
                    ToastUtils.showLongToast(this, "纳税人识别号不能为空！");
                    return;
                }
                if (areaId == null || "".equals(areaId)) {
                    ToastUtils.showLongToast(this, "所属行政区域不能为空！");
                    return;
                }
                if (type == null || "".equals(type)) {
                    ToastUtils.showLongToast(this, "企业性质不能为空！");
                    return;
                }

                if(!RegexUtils.checkTaxNumber(number)){
                    ToastUtils.showLongToast(this, "税号格式不正确！");
                    return;
                }
                showwait();
                // photoUrl is empty if no upload has finished yet. The final 0 is the type that
                // sucCess treats as the add-company reply.
                mApi.addCompany(accesstoken,areaId,photoUrl,type,phone,address,"1",name,number,email,0);
                break;
            case R.id.ll_company_area:
                showwait();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Requests the area tree again. Once the first load is done, a non-empty reply
                // ends by posting MSG_LOAD_SUCCESS, so the picker opens with fresh data.
                initJsonData();
                break;
        }
    }


    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantedPermissions) {
        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
        Intent intent_carmer = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(photoPath));
            intent_carmer.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        } else {
            cameraUri = Uri.fromFile(new File(photoPath));
            intent_carmer.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        startActivityForResult(intent_carmer, START_CARMER);
    }

    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {
        Toast.makeText(this, "no", Toast.LENGTH_SHORT).show();

        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent_photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent_photo, START_PHOTO);
            } else {
                AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
            }
        }
    }

    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {
        Intent intent_photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent_photo, START_PHOTO);
    }

    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }


    /**
     * Created without a Looper on the thread that builds the activity, so handleMessage runs on
     * the main thread. netData and localData post MSG_LOAD_SUCCESS here to open the picker.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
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
                    ShowPickerView();
                    isLoaded = true;
                    break;
            }
        }
    };

    /**
     * Sends the area list request with type 2, reading the token from preferences each time;
     * sucCess hands the reply to netData.
     */
    private void initJsonData() {//解析数据

        String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        mApi.areaList(accessToken, "", "1",2);

    }

    /**
     * Rebuilds the picker lists from an area model decoded from the cached JSON. It follows the
     * same steps as netData but without its null and empty checks, so city must hold at least one
     * province.
     */
    private void localData(AreaListModel city) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // options1Items becomes the model's own list, not a copy; the clear() above emptied
        // whichever list it pointed to before.
        options1Items = city.getReturndata().getAreajson();

        for(int i=0;i<city.getReturndata().getAreajson().size();i++){
            // The three regions named here (Taiwan, Hong Kong, Macao) have their child lists
            // replaced by one city and one district, both with an empty name and the province's
            // id. They can then be picked at all three levels, and the joined text is just the
            // province name.
            if(city.getReturndata().getAreajson().get(i).getName().equals("台湾省") || city.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") || city.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")){
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX zero = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                zero.setId(city.getReturndata().getAreajson().get(i).getId());
                zero.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean entity =  new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                entity.setId(city.getReturndata().getAreajson().get(i).getId());
                entity.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> list = new ArrayList<>();
                list.add(entity);
                zero.setChild(list);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> list1 = new ArrayList<>();
                list1.add(zero);
                city.getReturndata().getAreajson().get(i).setChild(list1);
            }
        }

        // The preset runs only when the first province is not one of those regions, and only while
        // loadState is still 1. It reads the first city and first district of that province, so
        // both must exist.
        if(!city.getReturndata().getAreajson().get(0).getName().equals("台湾省") && !city.getReturndata().getAreajson().get(0).getName().equals("香港特别行政区") && !city.getReturndata().getAreajson().get(0).getName().equals("澳门特别行政区")) {
            if(1== loadState) {
                loadState = -1;
                String areaName = city.getReturndata().getAreajson().get(0).getName();
                if ( null!=areaName) {
                    String cityName= city.getReturndata().getAreajson().get(0).getChild().get(0).getName();
                    if(null!=city.getReturndata().getAreajson().get(0).getChild().get(0).getName()){
                        String countryName= city.getReturndata().getAreajson().get(0).getChild().get(0).getChild().get(0).getName();
                        if(null!=city.getReturndata().getAreajson().get(0).getChild().get(0).getChild().get(0).getName()){
                            // The text is set without the text_head color the picker applies.
                            // areaId takes the first district's id, which commit keeps unless the
                            // user picks another area.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvCompanyArea.setText(areaName + cityName +countryName);
                                    areaId="" + city.getReturndata().getAreajson().get(0).getChild().get(0).getChild().get(0).getId();
                                }
                            });

                        }
                    }

                }
            }
        }




        // Flattens the tree into options2Items and options3Items, one entry per province at the
        // same index as in options1Items. For example, cities A and B, where A has districts a1
        // and a2, give [A, B] and [[a1, a2], [B's districts]].
        for (int i = 0; i < city.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            if (city.getReturndata().getAreajson().get(i).getChild() == null || city.getReturndata().getAreajson().get(i).getChild().size() == 0) {
                LogUtils.e("250:" + "=======================================" + city.getReturndata().getAreajson().get(i).getChild() + "===" + (city.getReturndata().getAreajson().get(i).getChild() == null ? 0 : city.getReturndata().getAreajson().get(i).getChild().size()) + "==" + city.getReturndata().getAreajson().get(i).getName());
                CityList.add(city.getReturndata().getAreajson().get(i).getName());
            } else {
                for (int c = 0; c < city.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                    String CityName = city.getReturndata().getAreajson().get(i).getChild().get(c).getName();
                    CityList.add(CityName);//添加城市

                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //无地区数据时用省份名称占位
                    if (city.getReturndata().getAreajson().get(i).getChild().get(c).getChild() == null || city.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size() == 0) {
                        City_AreaList.add(city.getReturndata().getAreajson().get(i).getName());
                    } else {
                        for (int d = 0; d < city.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
                            String AreaName = city.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName();
                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        // The load that just applied the preset (-1) moves to -2 and opens no picker; any other
        // load posts MSG_LOAD_SUCCESS so that mHandler shows the picker.
        if(-1 == loadState){
            loadState = -2;
        }else {
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        }



    }


    /**
     * Handles a successful area reply: caches the raw body, clears the picker lists, and, if the
     * model holds any provinces, rebuilds them exactly as localData does. A model with no
     * provinces returns before posting anything, so no picker opens.
     */
    private void netData(String body,AreaListModel city) {

        // The body is cached before any check, so a later type 3 reply with an error code can
        // rebuild from it through localData.
        KeyValueSPUtils.putString(this,"areajson",body);

        // A null model leaves the previous lists untouched. A model without provinces clears them
        // and then returns below.
        if(city != null && options1Items != null) {
            options1Items.clear();
        }
        if(city != null && options2Items != null) {
            options2Items.clear();
        }
        if(city != null && options3Items != null) {
            options3Items.clear();
        }


        if(city == null || city.getReturndata() == null){
            return;
        } else if (city.getReturndata().getAreajson() == null){
            return;
        } else if (city.getReturndata().getAreajson().size() <= 0){
            return;
        }
        options1Items = city.getReturndata().getAreajson();
        if(city != null && city.getReturndata() != null && city.getReturndata().getAreajson() != null && city.getReturndata().getAreajson().size() > 0) {
            for (int i = 0; i < city.getReturndata().getAreajson().size(); i++) {
                if (city.getReturndata().getAreajson().get(i).getName().equals("台湾省") || city.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") || city.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                    AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX zero = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                    zero.setId(city.getReturndata().getAreajson().get(i).getId());
                    zero.setName("");
                    AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean entity = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                    entity.setId(city.getReturndata().getAreajson().get(i).getId());
                    entity.setName("");
                    List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> list = new ArrayList<>();
                    list.add(entity);
                    zero.setChild(list);
                    List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> list1 = new ArrayList<>();
                    list1.add(zero);
                    city.getReturndata().getAreajson().get(i).setChild(list1);
                }
            }

            // The same one-time preset as in localData, guarded by loadState.
            if (!city.getReturndata().getAreajson().get(0).getName().equals("台湾省") && !city.getReturndata().getAreajson().get(0).getName().equals("香港特别行政区") && !city.getReturndata().getAreajson().get(0).getName().equals("澳门特别行政区")) {
                if(1== loadState) {
                    loadState = -1;
                    String areaName = city.getReturndata().getAreajson().get(0).getName();
                    if ( null!=areaName) {
                        String cityName= city.getReturndata().getAreajson().get(0).getChild().get(0).getName();
                        if(null!=city.getReturndata().getAreajson().get(0).getChild().get(0).getName()){
                            String countryName= city.getReturndata().getAreajson().get(0).getChild().get(0).getChild().get(0).getName();
                            if(null!=city.getReturndata().getAreajson().get(0).getChild().get(0).getChild().get(0).getName()){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvCompanyArea.setText(areaName + cityName +countryName);
                                        areaId="" + city.getReturndata().getAreajson().get(0).getChild().get(0).getChild().get(0).getId();
                                    }
                                });

                            }
                        }

                    }
                }
            }

            for (int i = 0; i < city.getReturndata().getAreajson().size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                if (city.getReturndata().getAreajson().get(i).getChild() == null || city.getReturndata().getAreajson().get(i).getChild().size() == 0) {
                    CityList.add(city.getReturndata().getAreajson().get(i).getName());
                } else {
                    for (int c = 0; c < city.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                        String CityName = city.getReturndata().getAreajson().get(i).getChild().get(c).getName();
                        CityList.add(CityName);//添加城市

                        ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                        //无地区数据时用省份名称占位
                        if (city.getReturndata().getAreajson().get(i).getChild().get(c).getChild() == null || city.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size() == 0) {
                            City_AreaList.add(city.getReturndata().getAreajson().get(i).getName());
                        } else {

                            for (int d = 0; d < city.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
                                String AreaName = city.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName();

                                City_AreaList.add(AreaName);//添加该城市所有地区数据
                            }
                        }
                        Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                    }
                }

                options2Items.add(CityList);
                options3Items.add(Province_AreaList);
            }
            if(-1 == loadState){
                loadState = -2;
            }else {
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        }


    }



    /**
     * Parses a JSON array into JsonBean objects with Gson, one element at a time. An empty array
     * gives an empty list. On any failure it prints the trace, posts MSG_LOAD_FAILED and returns
     * the beans parsed before the failing element.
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
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    @Override
    public void fail(String error, int requestType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                ToastUtils.showLongToast(MyApplication.getInstance(),"系统繁忙");
            }
        });
    }

    @Override
    public void success(String body) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLongToast(NewCustomActivity.this,body);
            }
        });
    }



    @Override
    public void sucCess(String body, int requestType, Object model, HttpInfo info) {
        super.sucCess(body, requestType, model, info);
        dismissKProgressHUD();
        // Nothing further is handled when the base class flags an invalid token or no model was
        // parsed; the wait indicator is already closed by then.
        if (mFlag == INVALID_TOKEN || model == null) {
            return;
        }

        switch (requestType) {
            case 0:

                final ObjectModel objectModel = (ObjectModel) model;
                if ("1".equals(objectModel.getReturncode())) {
                    // Reports RECODED_1 (6) to the caller and closes the form.
                    setResult(RECODED_1);
                    finish();

                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showError(objectModel.getErrormsg(), mActivity);
                        }
                    });
                }
                break;
            case 1:
                PhotoModel photoModel = (PhotoModel) model;
                if ("1".equals(photoModel.getReturncode())) {
                    // Stores the uploaded picture's URL for the next commit. On failure the error
                    // is shown and photoUrl keeps its old value.
                    photoUrl =  photoModel.getReturndata().getUrl();
                } else {

                    showError(mApi.getError(body),this);
                }
                break;
            case 2:
                // The field is replaced before the return code is checked, so the id lookup in
                // ShowPickerView uses this reply's model.
                areaListModel = (AreaListModel) model;
                if ("1".equals(areaListModel.getReturncode())) {
                    netData(body,areaListModel);

                } else {
                    showError(areaListModel.getErrormsg(),mActivity);
                }
                break;

            case 3:
                AreaListModel areaListModel2 = (AreaListModel) model;
                if ("1".equals(areaListModel2.getReturncode())) {
                    netData(body,areaListModel2);

                } else {
                    // On an error code, the last cached area JSON is decoded and rebuilt through
                    // localData, and that decoded model replaces the areaListModel field.
                    String cachedAreaJson = KeyValueSPUtils.getString(this,"areajson");
                    areaListModel = JsonUitl.stringToObject(cachedAreaJson,AreaListModel.class);
                    localData(areaListModel);
                }
                break;
        }
    }
}
