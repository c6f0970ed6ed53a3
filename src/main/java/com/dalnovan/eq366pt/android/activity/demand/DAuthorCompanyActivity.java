/*
 * Shows a company-certification form filled in from a serialized list item, and lets the user edit
 * it. The user picks a region from a three-level picker, chooses a company nature on another
 * screen and supplies a licence photo from the gallery or the camera, then submits the form.
 * Requests go through the inherited mApi with a trailing number, and sucCess switches on that same
 * number: 4 stores the uploaded licence URL, 2 and 3 build the region lists, and 1 closes the
 * screen. The region lists are built by netData or localData, and then mHandler opens the picker.
 * Every photo passes through the one file at photoPath, and permission results reach the annotated
 * callbacks below through callbackTarget.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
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
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AuthorCompanyActivity;
import com.dalnovan.eq366pt.android.activity.CustomerChangeList2Activity;
import com.dalnovan.eq366pt.android.adapter.ListContentAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.modle.JsonBean;
import com.dalnovan.eq366pt.android.modle.MyInfoModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * @function 企业信息认证
 */

public class DAuthorCompanyActivity extends EqBaseActivity implements View.OnFocusChangeListener{
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_number)
    EditText etCompanyNumber;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.tv_company_property)
    TextView tvCompanyProperty;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.iv_headicon)
    ImageView ivHeadicon;
    @BindView(R.id.rl_upload_pictures)
    RelativeLayout rlUploadPictures;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.ll_company_select)
    LinearLayout llCompanySelect;
    @BindView(R.id.et_job_address)
    EditText etJobAddress;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
    @BindView(R.id.tv_company_select)
    TextView tvCompanySelect;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    private String accesstoken;
    /**
     * Ids sent with the commit, kept as strings. initialize sets both from the list item, the
     * region picker replaces areaId, and a type 0 reply replaces both.
     */
    String companyId, areaId;
    private String selectedAreaText;
    //区域数据
    private AreaListModel areaListModel;
    //记录区域的点击事件的传值 用于请求网络判断,获取指定位置的id, 如:12 28
    private Map<String, Long> map;
    //公司信息
    MyInfoModel companyInfoModel;
    //Item
    DemandMyCusListModel.ReturndataBean.CompanylistBean companyItem;
    //定义常量，用于权限请求回调
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 0x00;
    private final int REQUEST_CODE_PERMISSION_STORGE = 0x01;
    private static final int REQUEST_CODE_SETTING = 300;
    //定义剪切跟放大常量
    private int CROP_PICTURE_ANDZOOM = 111;
    //定义文件存储路径 拍照存储
    String photoPath;
    /**
     * Activity request codes. They are a separate space from the AndPermission codes above, so
     * both pairs can reuse 0 and 1.
     */
    private int START_PHOTO = 0;//启动相册
    private int START_CARMER = 1;//启动相机
    //目标回调
    DAuthorCompanyActivity callbackTarget;
    //文件输入流
    private FileInputStream is = null;
    //图片路径
    Uri captureUri;
    //压缩之前的图片
    Uri photoUri;

    //JsonBeans
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the city names of province i, and options3Items.get(i).get(j)
     * holds the district names of city j in that province. Both must stay index-aligned with
     * options1Items, because the picker indexes all three together.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Created at most once, by the MSG_LOAD_DATA case of mHandler. Keeping it here stops later
     * messages from starting a second thread.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Set to true once the picker has been shown.
     */
    private boolean isLoaded = false;
    /**
     * Has the same value, 1, as START_CARMER. A result from the nature screen is told apart only
     * by its result code RECODE (8), not RESULT_OK (-1).
     */
    private final int REQESTCODE = 1;
    private final int RECODE = 8;
    private final int RECODE2 = 7;
    private int RECODED_1 = 6;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_authcompany);
        // Binding must run before initialize, which writes straight into the bound views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("企业认证");
        accesstoken = KeyValueSPUtils.getString(mActivity,"accessToken");
        callbackTarget = this;
        // photoPath is one shared file. It holds the camera output, gallery copies and the image
        // to compress and upload, so each new photo overwrites the last. photoUri is the file Uri
        // used to read it back inside this app.
        photoPath = Environment.getExternalStorageDirectory().getPath();
        photoPath += "/photo.png";
        photoUri = Uri.fromFile(new File(photoPath));
        // The activity must be started with a serializable extra named "item". Without any extras,
        // getExtras() returns null and this line throws.
        companyItem = (DemandMyCusListModel.ReturndataBean.CompanylistBean) getIntent().getExtras().getSerializable("item");
        etCompanyName.setText(companyItem.getTaxname());
        etCompanyNumber.setText(companyItem.getTaxno());
        // Appending "" turns the value into text, so a null reference would show as the four
        // letters null rather than an empty field.
        tvCompanyArea.setText(companyItem.getAreaname() + "");
        areaId = companyItem.getAreaid() + "";
        companyId = companyItem.getId() + "";
        //获取编辑的营业执照
        if (companyItem.getLicenseurl() != null && !"".equals(companyItem.getLicenseurl())) {
            // An existing licence is shown and its URL is kept in licenseUrl, so the commit check
            // passes without a new upload. RGB_565 uses 2 bytes per pixel instead of 4.
            Picasso.with(this).load(companyItem.getLicenseurl()).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).config(Bitmap.Config.RGB_565).noFade().into(ivHeadicon);
            licenseUrl = companyItem.getLicenseurl();
        } else {
            // With no licence, the placeholder image is loaded, and licenseUrl keeps its initial
            // "". A commit then stops at the licence check until an upload succeeds.
            Picasso.with(this).load(R.drawable.photograph).placeholder(R.drawable.photograph).error(R.drawable.photograph).config(Bitmap.Config.RGB_565).noFade().into(ivHeadicon);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回相册获取图片
        if (resultCode == RESULT_OK && requestCode == START_PHOTO) {
            // Gallery result. The file path is read from the MediaStore DATA column, or the content
            // is copied to photoPath when no path is given, and then decoded. A copy in photoPath
            // is compressed and uploaded, so the gallery file stays as it was.
            Uri selectedImage = data.getData();
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            // getColumnIndex returns -1 when the provider lacks the DATA column, so the index
            // check keeps imagePath null in that case.
            Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
            String imagePath = null;
            if (c != null) {
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    if (columnIndex >= 0) {
                        imagePath = c.getString(columnIndex);
                    }
                }
                c.close();
            }
            if (imagePath == null) {
                imagePath = copyToPhotoPath(selectedImage);
                // The copy failed or the stream could not be opened. Nothing is shown or uploaded,
                // and licenseUrl stays as it was.
                if (imagePath == null) {
                    return;
                }
            }
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            ivHeadicon.setImageBitmap(bitmap);
            File file = new File(AuthorCompanyActivity.savePicToSdcard(bitmap, photoPath));
            //压缩图片为所需大小
            EqBaseActivity.compressImageToFile(file);
            // licenseUrl changes only when the type 4 reply arrives with return code "1". A commit
            // made before that sends the previous URL, or is blocked if none existed.
            showwait();
            mApi.upload(file, 4);
        }
        //返回拍照获取图片
        if (resultCode == RESULT_OK && requestCode == START_CARMER) {
            ContentResolver cr = getContentResolver();
            Bitmap bitmapPhoto;
            try {
                // The preview is decoded before compressImageToFile runs on the same file. A
                // missing file lands in the catch below, and then nothing is uploaded.
                bitmapPhoto = BitmapFactory.decodeStream(cr.openInputStream(photoUri));
                ivHeadicon.setImageBitmap(bitmapPhoto);
                File file = new File(photoPath);
                //压缩图片为所需大小
                EqBaseActivity.compressImageToFile(file);
                showwait();
                // Uploads the same path as file, with tag 4, so the reply is handled like a
                // gallery upload.
                mApi.upload(new File(photoPath), 4);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }
        //返回照片裁剪之后照片 显示图像
        if (resultCode == RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {
            ContentResolver cr = getContentResolver();
            Bitmap bitmapPhoto;
            try {
                // Only updates the preview from photoPath. No upload is started and licenseUrl is
                // not touched here.
                bitmapPhoto = BitmapFactory.decodeStream(cr.openInputStream(photoUri));
                ivHeadicon.setImageBitmap(bitmapPhoto);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Matches on result code alone, whatever the request code. The chosen text comes from the
        // static ListContentAdapter.select_content, which must be set before the nature screen
        // returns.
        if (resultCode == RECODE) {
            LogUtils.e("requestCode:=====================" + RECODE);
            String selectContent = ListContentAdapter.select_content;
            // onActivityResult already runs on the UI thread, and runOnUiThread then executes the
            // runnable at once.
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
     * @function监听事件
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each field switches to left gravity on first focus, and nothing here sets it back when
        // focus leaves. Ids not listed are ignored.
        switch (v.getId()) {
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
        }
    }

    /**
     * @function 内容的监听
     */
    private void contentListener() {
        // All four fields share this activity as listener, and onFocusChange tells them apart by
        // view id.
        etCompanyName.setOnFocusChangeListener(this);
        etCompanyNumber.setOnFocusChangeListener(this);
        etCompanyPhone.setOnFocusChangeListener(this);
        etRegisterAddress.setOnFocusChangeListener(this);

    }

    /**
     * @param v
     * @function 视图的点击
     */
    @OnClick({R.id.ll_company_area, R.id.rl_upload_pictures, R.id.tv_commit, R.id.ll_company_select})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_company_area://区域选择;
                // Hides the keyboard before the picker opens, so it does not cover the picker.
                // Each tap runs initJsonData again, and that always sends a region request.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//强制隐藏键盘
                initJsonData();
                break;
            case R.id.ll_company_select: //公司性质的修改 跳转页面
                Intent intentChange = new Intent(this, CustomerChangeList2Activity.class);
                intentChange.putExtra("changeTitle", "修改公司性质");
                // The reply is matched in onActivityResult by result code RECODE, not by this
                // request code.
                startActivityForResult(intentChange, REQESTCODE);
                break;
            case R.id.rl_upload_pictures://上传营业执照
                final ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("相册");
                arrayList.add("拍照");
                StyledDialog.buildBottomItemDialog(this, arrayList, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Position 0 is the album and position 1 is the camera, in the order the
                        // two labels were added to arrayList.
                        switch (position) {
                            case 0:
                                // Storage request code. AndPermission calls the @PermissionYes or
                                // @PermissionNo method for code 0x01 on callbackTarget, which
                                // opens the gallery or handles the refusal.
                                AndPermission.with(DAuthorCompanyActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_STORGE)
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .callback(callbackTarget)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                AndPermission.rationaleDialog(DAuthorCompanyActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;
                            case 1:
                                // Camera request code 0x00 asks for camera and both storage
                                // permissions together. getCramerYes then launches the camera with
                                // photoPath as the output.
                                AndPermission.with(DAuthorCompanyActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_CAMEAR)
                                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .callback(callbackTarget)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                AndPermission.rationaleDialog(DAuthorCompanyActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.tv_commit: //进行提交
                String message = WidgetUtils.getText(tvCompanySelect);
                // Maps the label to the nature code. Any text other than the three labels, such as
                // an unselected placeholder, falls back to "01". For example, "小规模企业" gives "02".
                // Type 0 replies map the codes back to the same labels.
                String companynature = "01";
                if (message.equals("一般纳税人")) {
                    companynature = "01";
                } else if (message.equals("小规模企业")) {
                    companynature = "02";

                } else if (message.equals("个体")) {
                    companynature = "03";
                }
                String phone = WidgetUtils.getText(etCompanyPhone);//公司电话
                String address = WidgetUtils.getText(etRegisterAddress);//注册地址
                String companyname = WidgetUtils.getText(etCompanyName);//公司名称
                String taxno = WidgetUtils.getText(etCompanyNumber);//纳税人识别号
                // The checks run in order, and only the first failure is shown. Phone, registered
                // address and office address are not checked and may be empty.
                if (WidgetUtils.isEmpty(companyname)) {
                    ToastUtils.showShortToast(mActivity, "请填写企业名称！");
                    return;
                }
                if (WidgetUtils.isEmpty(taxno)) {
                    ToastUtils.showShortToast(mActivity, "请填写税号！");
                    return;
                }
                if (WidgetUtils.isEmpty(areaId)) {
                    ToastUtils.showShortToast(mActivity, "请选择区域！");
                    return;
                }
                if (WidgetUtils.isEmpty(licenseUrl)) {
                    ToastUtils.showShortToast(mActivity, "请上传营业执照！");
                    return;
                }
                showwait();
                // Uses the application-wide MyApplication.ToKen, not accesstoken. Tag 1 brings the
                // reply to case 1 of sucCess, which closes the screen on success.
                mApi.autorperson(MyApplication.ToKen, areaId, companyId, companynature, licenseUrl, etJobAddress.getText().toString().trim(), phone, address, companyname, taxno, 1);
                break;
        }
    }

    /**
     * @param json
     * @return 解析Json数据
     * @function 解析Json数据
     */
    public ArrayList<JsonBean> parseData(String json) {//Gson 解析
        // Returns the beans parsed so far. A non-object element makes optJSONObject return null,
        // and the resulting exception ends the loop early and sends MSG_LOAD_FAILED, which
        // mHandler ignores.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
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

    /**
     * @function 请求区域数据
     */
    private void initJsonData() {
        // When the cached JSON is null, the full list is requested with an empty version and tag
        // 2. Otherwise the cached version is sent with tag 3. A cache whose version is null sends
        // no request, and the picker does not open.
        String areajson = KeyValueSPUtils.getString(this, "areajson");
        if (null != areajson) {
            // This local variable shadows the field areaListModel. The field is set only when a
            // region reply is handled in sucCess.
            AreaListModel areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);
            if (null != areaListModel.getReturndata().getVersion()) {
                LogUtils.e("7777====================================== -1");
                mApi.areaList(areaListModel.getReturndata().getVersion(), 3);
            }
        } else {
            LogUtils.e("7777======================================0");
            mApi.areaList("", 2);
        }
    }

    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedAreaText = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + (options3Items.get(options1).isEmpty() ? "" : options3Items.get(options1).get(option2).get(options3));
                // Recreated on every selection, so it only ever holds the latest label and its id.
                map = new HashMap<>();
                // The id is taken from areaListModel at the same indexes, down to the deepest level
                // that exists. This only works because the option lists were built from that same
                // model in the same order. For a padded region the result is the province's own id.
                final Long selectId = areaListModel.areaId(options1, option2, options3);
                map.put(selectedAreaText, selectId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf takes the boxed Long here, so a null id becomes the text
                        // "null" rather than an empty string.
                        areaId = String.valueOf(selectId);
                        tvCompanyArea.setText(selectedAreaText);
                        tvCompanyArea.setTextColor(getResources().getColor(R.color.text_head));
                    }
                });
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // The three lists must be index-aligned, as netData and localData build them. A mismatch
        // would make the picker index past a list's end.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private String copyToPhotoPath(Uri uri) {
        try {
            // Copies the picked content into photoPath in 8 KB chunks and returns that path. It
            // overwrites any earlier camera or gallery image. On IOException it returns null.
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            FileOutputStream out = new FileOutputStream(photoPath);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            out.close();
            return photoPath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @function 解析数据数据
     */
    private void localData(AreaListModel areaListModel) {
        // Clearing empties only the previous lists. options1Items is then replaced by the list the
        // model returns, while the other two are rebuilt below.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items = areaListModel.getReturndata().getAreajson();
        //处理台湾香港特别行政区
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {
            // Taiwan, Hong Kong and Macau get one city and one district, both named "" and both
            // carrying the province's own id. The picker then has entries in every column, and the
            // model it reads ids from resolves them to the province id. This padding must happen
            // before the loop below reads the children.
            if (areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX temp = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                temp.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                temp.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean temp1 = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                temp1.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                temp1.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> tempList = new ArrayList<>();
                tempList.add(temp1);
                temp.setChild(tempList);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> tempList1 = new ArrayList<>();
                tempList1.add(temp);
                areaListModel.getReturndata().getAreajson().get(i).setChild(tempList1);
            }
        }
        //数据解析
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//第三级
            // A province without cities contributes its own name as its only city and an empty
            // third level. ShowPickerView checks for that empty third level before indexing it.
            if (areaListModel.getReturndata().getAreajson().get(i).getChild() == null || areaListModel.getReturndata().getAreajson().get(i).getChild().size() == 0) {
                LogUtils.e("250:=======================================" + areaListModel.getReturndata().getAreajson().get(i).getChild() + "===" + (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel.getReturndata().getAreajson().get(i).getChild().size()) + "==" + areaListModel.getReturndata().getAreajson().get(i).getName());
                cityList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
            } else {
                for (int i1 = 0; i1 < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); i1++) {//遍历该省份的所有城市
                    cityList.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(i1).getName());
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，添加省名，防止三个选项长度不匹配造成崩溃
                    if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(i1).getChild() == null || areaListModel.getReturndata().getAreajson().get(i).getChild().get(i1).getChild().size() == 0) {
                        city_AreaList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                    } else {
                        for (int c = 0; c < areaListModel.getReturndata().getAreajson().get(i).getChild().get(i1).getChild().size(); c++) {//该城市对应地区所有数据
                            String AreaName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(i1).getChild().get(c).getName();
                            city_AreaList.add(AreaName);//添加该省所有地区数据
                        }
                    }
                    // The loop adds one district list per city, in city order, so
                    // options3Items.get(i).get(j) lines up with options2Items.get(i).get(j).
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // mHandler was created on the thread that made the activity, so ShowPickerView runs there
        // whatever thread this method runs on.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * @function 获取网络解析的数据
     */
    private void netData(String json, AreaListModel areaListModl) {
        // Caches the fresh JSON under "areajson", so the next tap sends its version and can fall
        // back to localData. Apart from this step and the log line, it builds the lists the same
        // way localData does.
        KeyValueSPUtils.putString(this, "areajson", json);
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items = areaListModl.getReturndata().getAreajson();
        //处理台湾香港特别行政区
        for (int i = 0; i < areaListModl.getReturndata().getAreajson().size(); i++) {
            if (areaListModl.getReturndata().getAreajson().get(i).getName().equals("台湾省") ||
                    areaListModl.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") ||
                    areaListModl.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区") ) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX temp = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                temp.setId(areaListModl.getReturndata().getAreajson().get(i).getId());
                temp.setName("");
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean temp1 = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                temp1.setId(areaListModl.getReturndata().getAreajson().get(i).getId());
                temp1.setName("");
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> tempList = new ArrayList<>();
                tempList.add(temp1);
                temp.setChild(tempList);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> tempList1 = new ArrayList<>();
                tempList1.add(temp);
                areaListModl.getReturndata().getAreajson().get(i).setChild(tempList1);
            }
        }
        //数据解析
        for (int i = 0; i < areaListModl.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//第三级
            if (areaListModl.getReturndata().getAreajson().get(i).getChild() == null || areaListModl.getReturndata().getAreajson().get(i).getChild().size() == 0) {
                cityList.add(areaListModl.getReturndata().getAreajson().get(i).getName());
            } else {
                for (int i1 = 0; i1 < areaListModl.getReturndata().getAreajson().get(i).getChild().size(); i1++) {//遍历该省份的所有城市
                    cityList.add(areaListModl.getReturndata().getAreajson().get(i).getChild().get(i1).getName());
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，添加省名，防止三个选项长度不匹配造成崩溃
                    if (areaListModl.getReturndata().getAreajson().get(i).getChild().get(i1).getChild() == null || areaListModl.getReturndata().getAreajson().get(i).getChild().get(i1).getChild().size() == 0) {
                        city_AreaList.add(areaListModl.getReturndata().getAreajson().get(i).getName());
                    } else {
                        for (int c = 0; c < areaListModl.getReturndata().getAreajson().get(i).getChild().get(i1).getChild().size(); c++) {//该城市对应地区所有数据
                            String AreaName = areaListModl.getReturndata().getAreajson().get(i).getChild().get(i1).getChild().get(c).getName();
                            city_AreaList.add(AreaName);//添加该省所有地区数据
                        }
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * The field initializer runs when the object is constructed, before initialize, so an existing
     * licence URL set there is not reset by this line.
     */
    String licenseUrl = "";

    /**
     * @param json
     * @param type
     * @function 成功调用接口
     */
    @Override
    public void sucCess(String json, int type, Object result, HttpInfo info) {
        super.sucCess(json, type, result, info);
        // The inherited mFlag and mReturnCode are read only after super.sucCess has run. When
        // mFlag equals INVALID_TOKEN or result is null, no case runs.
        if (mFlag != INVALID_TOKEN) {
            if (null == result) {
                return;
            }
            switch (type) {
                case 0://企业信息
                    if ("1".equals(mReturnCode)) {
                        companyInfoModel = (MyInfoModel) result;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                etCompanyName.setText(companyInfoModel.getReturndata().getCompanyinfo().getTaxname());
                                etCompanyNumber.setText(companyInfoModel.getReturndata().getCompanyinfo().getTaxno());
                                tvCompanyArea.setText(companyInfoModel.getReturndata().getCompanyinfo().getAreaname());
                                etCompanyPhone.setText(companyInfoModel.getReturndata().getCompanyinfo().getPhone());
                                etRegisterAddress.setText(companyInfoModel.getReturndata().getCompanyinfo().getRegisteraddress());
                                etJobAddress.setText(companyInfoModel.getReturndata().getCompanyinfo().getOfficeaddress() + "");
                                areaId = companyInfoModel.getReturndata().getCompanyinfo().getAreaid() + "";
                                companyId = companyInfoModel.getReturndata().getCompanyinfo().getId() + "";
                                // Reverses the commit mapping: "01", "02" and "03" become the
                                // three labels. Any other code leaves the current label unchanged.
                                switch (companyInfoModel.getReturndata().getCompanyinfo().getCompanynature()) {
                                    case "01"://一般纳税人
                                        tvCompanySelect.setText("一般纳税人");
                                        break;
                                    case "02"://小规模企业
                                        tvCompanySelect.setText("小规模企业");
                                        break;
                                    case "03"://个体
                                        tvCompanySelect.setText("个体");
                                        break;
                                }
                            }
                        });
                    } else {
                        showError(mApi.getError(json), this);
                    }
                    break;
                case 1://确认提交信息
                    if ("1".equals(mReturnCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    } else {
                        // The error text here comes from the inherited objectModel, while the
                        // other cases take it from mApi.getError(json).
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                    break;
                case 2://首次获取城市级联列表
                case 3://获取最新的城市级联列表
                    LogUtils.e("7777======================================4");
                    if ("1".equals(mReturnCode)) {
                        LogUtils.e("7777======================================5");
                        // Return code "1" carries a new list, which netData caches and builds.
                        // Return code "0" rebuilds from the cached JSON instead, and any other
                        // code shows nothing.
                        areaListModel = (AreaListModel) result;
                        netData(json, areaListModel);
                    } else if ("0".equals(mReturnCode)) {
                        LogUtils.e("7777======================================6");
                        areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(this, "areajson"), AreaListModel.class);
                        localData(areaListModel);
                    }
                    break;
                case 4:
                    PhotoModel photoModel = (PhotoModel) result;
                    // Checks the upload model's own return code rather than mReturnCode. Only a
                    // successful upload replaces licenseUrl.
                    if ("1".equals(photoModel.getReturncode())) {
                        licenseUrl = photoModel.getReturndata().getUrl();
                    } else {
                        showError(mApi.getError(json), this);
                    }
                    break;
            }
        }


    }

    /**
     * @param code
     * @function 访问出错
     */
    @Override
    public void fail(String json, int flag) {
        // The progress dialog is dismissed on the UI thread. The same fixed message is shown for
        // every failure, and json and flag are not used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
            }
        });
        //访问网络失败，请稍后再试
        showError("服务器异常,请稍后再试",this);
    }

    //启动异步线程加载数据
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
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
                case MSG_LOAD_SUCCESS:
                    ShowPickerView();
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /*****************************   获取图片   ********************************/

    /**
     * 获取权限成功自动调用
     *
     * @param permissions
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> permissions) {
        //开启相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            captureUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(photoPath));
        } else {
            captureUri = Uri.fromFile(new File(photoPath));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        this.startActivityForResult(intent, START_CARMER);
    }

    /**
     * 用户否决权限的回调（拒绝）
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {
        // Only a permanent denial opens the settings dialog with code 300. A one-time denial does
        // nothing, and the user can tap again to be asked again.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {//判断是否已经总是拒绝
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    /**
     * 获取权限成功自动调用
     *
     * @param permissions
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> permissions) {
        //开启相册
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The gallery result comes back as START_PHOTO, and onActivityResult then resolves the
        // picked image to a file path.
        this.startActivityForResult(intent, START_PHOTO);
    }

    /**
     * 用户否决权限的回调（拒绝）
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {//判断是否已经总是拒绝
            // Even after an "always denied" report, the picker opens if the storage permission is
            // in fact held. Otherwise the user is sent to the settings dialog.
            if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                this.startActivityForResult(intent, START_PHOTO);
            } else {
                AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
            }
        }
    }

    /*****************************   获取图片   ********************************/
}
