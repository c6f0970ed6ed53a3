/*
 * Shows and submits the company verification form. On start it requests the user's saved info
 * (flag 0) and fills the fields. The area row loads a province-city-district tree from a cached or
 * fresh server reply and shows a three-column picker. The picture row gets permission, takes an
 * image from the gallery or camera into photoPath, compresses it and uploads it (flag 4) to get
 * the logo URL. Every network reply arrives in sucCess, which branches on the integer flag passed
 * with the request. Commit sends the form (flag 1) only once name, tax number, area id and logo
 * are set, and closes the screen on success.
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
import com.dalnovan.eq366pt.android.modle.MyInfoModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Name: 企业认证
 */

public class AuthorCompanyActivity extends EqBaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ll_company_select)
    LinearLayout llCompanySelect;
    /**
     * Shows the chosen company-nature label. Commit maps this label back to a code, so the text
     * set here must match one of the labels that commit recognises.
     */
    @BindView(R.id.tv_company_select)
    TextView tvCompanySelect;
    @BindView(R.id.tv_company_property)
    TextView tvCompanyProperty;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_upload_pictures)
    RelativeLayout rlUploadPictures;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Shows the picked area as text only. The id sent on commit is kept separately in areaId.
     */
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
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
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    /**
     * Preview of the image that is then uploaded as the verification picture.
     */
    @BindView(R.id.iv_headicon)
    ImageView ivHeadicon;

    @BindView(R.id.iv_headline)
    ImageView ivHeadline;

    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts a background load, MSG_LOAD_SUCCESS opens
     * the area picker, and MSG_LOAD_FAILED does nothing.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private String accesstoken;
    AuthorCompanyActivity permissionCallback;

    /**
     * Created at most once by MSG_LOAD_DATA and never reset, so later MSG_LOAD_DATA messages start
     * nothing.
     */
    private Thread thread;

    /**
     * Request code for the system settings prompt, which is shown when a permission has been
     * denied for good.
     */
    private static final int REQUEST_CODE_SETTING = 300;

    /**
     * AndPermission request codes. They choose which annotated callback runs and are separate from
     * the activity request codes below, even where the numbers are equal.
     */
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 0;
    private final int REQUEST_CODE_PERMISSION_STORGE = 1;
    /**
     * Activity request codes that onActivityResult uses to tell crop, gallery and camera results
     * apart. START_CARMER has the same value, 1, as REQESTCODE.
     */
    private int CROP_PICTURE_ANDZOOM = 111;
    private int START_PHOTO = 0;
    private int START_CARMER = 1;
    /**
     * Fixed file photoauthor.png at the root of external storage. Gallery copies, camera output
     * and crop output are all written here and uploaded from here, so each new picture overwrites
     * the previous one.
     */
    String photoPath;
    Uri photoUri;
    Uri cameraUri;

    private FileInputStream is = null;

    /**
     * Three parallel picker columns. options2Items[i] lists the cities of province i, and
     * options3Items[i][j] lists the districts of city j in province i. Both builders refill them
     * together, which keeps the indices aligned with areaListModel.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private boolean isLoaded = false;

    /**
     * Request code for the company-nature list screen. Its reply is recognised by the result code
     * RECODE (8), not by this value.
     */
    private final int REQESTCODE = 1;
    private final int RECODE = 8;
    private final int RECODE2 = 7;
    private int RECODED_1 = 6;

    /**
     * Last parsed area tree. The picker callback looks up ids in it by the same indices as the
     * option lists, so it must be the model those lists were built from.
     */
    private AreaListModel areaListModel;

    private String areaText;
    /**
     * Both ids start from the saved company info. companyId stays null when no company info is
     * saved and is sent as it is on commit. areaId is replaced whenever the user picks an area.
     */
    String companyId;
    String areaId;
    private Map<String, Long> map;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_authcompany);
        ButterKnife.bind(this);

    }

    /**
     * Fixes the shared picture path and starts the profile request whose reply (flag 0) fills the
     * form. The wait indicator stays up until a reply arrives; fail dismisses it.
     */
    @Override
    protected void initialize() {
        tvHead.setText("企业认证");
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        permissionCallback = this;
        // photoPath and photoUri are set only here and reused by every capture, crop and upload.
        photoPath = Environment.getExternalStorageDirectory().getPath();
        photoPath = photoPath + "/" + "photoauthor" + ".png";
        photoUri = Uri.fromFile(new File(photoPath));
        showwait();
        // Flag 0 sends the reply to the profile branch of sucCess.
        mApi.getMyInfo(MyApplication.ToKen, 0);
    }

    MyInfoModel myInfo;

    /**
     * Handles three picture sources and the company-nature list. Each picture branch previews the
     * bitmap, compresses the file at photoPath and uploads it with flag 4; the reply to that
     * upload sets logo. The list screen is matched by result code RECODE alone. Its choice is read
     * from the static field ListContentAdapter.select_content rather than from the returned
     * Intent.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery pick: the content URI is resolved through the MediaStore DATA column to a file
        // path, because decodeFile needs a path.
        if (resultCode == RESULT_OK && requestCode == START_PHOTO) {
            Bitmap myBitmap;
            Uri imageUri = data.getData();
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(imageUri, filePathColumns, null, null, null);
            // Nothing is shown or uploaded when the query gives no row or no file path.
            if (c == null) {
                return;
            }
            if (!c.moveToFirst()) {
                c.close();
                return;
            }
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            // getColumnIndex gives -1 when the provider has no DATA column, and that case is
            // treated like a missing path.
            String imagePath = columnIndex < 0 ? null : c.getString(columnIndex);
            c.close();
            if (imagePath == null) {
                return;
            }
            myBitmap = BitmapFactory.decodeFile(imagePath);
            ivHeadicon.setImageBitmap(myBitmap);
            // A copy in photoPath is compressed before upload, so the gallery file stays as it
            // was and the server receives the compressed bytes.
            File file = new File(savePicToSdcard(myBitmap, photoPath));
            // compressImageToFile works on the file in place, so the same File object is uploaded
            // next. Flag 4 sends the reply to the branch that stores logo.
            EqBaseActivity.compressImageToFile(file);
            showwait();
            mApi.upload(file, 4);
        }
        // The camera wrote straight to photoPath through EXTRA_OUTPUT, so the result Intent is not
        // read.
        if (resultCode == RESULT_OK && requestCode == START_CARMER) {
            Bitmap myBitmap;
            ContentResolver cr = getContentResolver();
            try {
                myBitmap = BitmapFactory.decodeStream(cr.openInputStream(photoUri));
                ivHeadicon.setImageBitmap(myBitmap);
                File file = new File(photoPath);
                EqBaseActivity.compressImageToFile(file);
                showwait();
                mApi.upload(new File(photoPath), 4);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Crop result: cropPhotoAndZoom names photoUri as its output, so the cropped image is read
        // from photoPath exactly as in the camera branch.
        if (resultCode == RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {
            Bitmap myBitmap;
            ContentResolver cr = getContentResolver();
            try {
                myBitmap = BitmapFactory.decodeStream(cr.openInputStream(photoUri));
                ivHeadicon.setImageBitmap(myBitmap);
                File file = new File(photoPath);
                EqBaseActivity.compressImageToFile(file);
                showwait();
                mApi.upload(new File(photoPath), 4);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Matched on the result code only, so any screen that finishes with 8 lands here. The
        // label is set on the UI thread and its color is switched to R.color.text_head.
        if (resultCode == RECODE) {
            LogUtils.e("requestCode:=====================8");
            // Read before the runnable is posted, so the label captured is the one current at this
            // moment.
            final String companyFlag = ListContentAdapter.select_content;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCompanySelect.setText(companyFlag);
                    tvCompanySelect.setTextColor(getResources().getColor(R.color.text_head));
                }
            });

        }
    }

    /**
     * Left-aligns a field's text once it gains focus; losing focus leaves the gravity as it is.
     * Only the four fields registered in contentListener call in here, and etJobAddress is not
     * among them.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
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
        }
    }

    /**
     * Builds a new three-column picker over the current option lists each time it is called. It is
     * called from the handler after localData or netData has refilled those lists.
     */
    private void ShowPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Joins the chosen names with no separator. When province i has no cities, its
                // third-column list is empty and the third part is skipped. For example, a
                // province P with no cities gives P's picker text followed by P's name, because
                // the second column holds the province name. The three regions given synthetic
                // children have empty city and district names, so only the first part shows.
                areaText = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + (options3Items.get(options1).isEmpty() ? "" : options3Items.get(options1).get(option2).get(options3));
                map = new HashMap<>();
                // The id comes from the model tree at the same three indices. This works only
                // because the option lists were built in the same order as the tree.
                // A province with no cities, or a city with no districts, gives its own id.
                final Long id = areaListModel.areaId(options1, option2, options3);
                map.put(areaText, id);
                // areaId and the label are set on the UI thread. areaId holds the string form of
                // the looked-up id, and that string is what commit sends.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        areaId = id + "";
                        tvCompanyArea.setText(areaText);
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
        // The outer sizes of the three lists must match. Both builders add exactly one entry to
        // options2Items and one to options3Items per province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        pvOptions.show();
    }

    /**
     * Registers this activity as focus listener for four of the five text fields, so onFocusChange
     * can left-align them.
     */
    private void contentListener() {
        etCompanyName.setOnFocusChangeListener(this);
        etCompanyNumber.setOnFocusChangeListener(this);
        etCompanyPhone.setOnFocusChangeListener(this);
        etRegisterAddress.setOnFocusChangeListener(this);
    }

    /**
     * Dispatches clicks on the four bound views. Only the commit branch sends the form.
     */
    @OnClick({R.id.ll_company_area, R.id.rl_upload_pictures, R.id.ll_company_select, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_company_area:
                // Hides the keyboard before the area data loads, so it does not cover the picker
                // that opens once the data is ready.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                initJsonData();
                break;
            case R.id.rl_upload_pictures:
                // Item 0 (album) asks for storage permission and leads to getSingleYes or
                // getSingleNo. Item 1 (take photo) asks for camera and storage permission and
                // leads to getCramerYes or getCramerNo.
                ArrayList<String> strings = new ArrayList<>();
                strings.add("相册");
                strings.add("拍照");
                StyledDialog.buildBottomItemDialog(this, strings, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0:
                                // The rationale dialog is shown when the system asks for an
                                // explanation before requesting the permission again.
                                AndPermission.with(AuthorCompanyActivity.this).requestCode(REQUEST_CODE_PERMISSION_STORGE).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").callback(permissionCallback).rationale(new RationaleListener() {
                                    @Override
                                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                        AndPermission.rationaleDialog(AuthorCompanyActivity.this, rationale).show();
                                    }
                                }).start();
                                break;
                            case 1:
                                AndPermission.with(AuthorCompanyActivity.this).requestCode(REQUEST_CODE_PERMISSION_CAMEAR).permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").callback(permissionCallback).rationale(new RationaleListener() {
                                    @Override
                                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                        AndPermission.rationaleDialog(AuthorCompanyActivity.this, rationale).show();
                                    }
                                }).start();
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.ll_company_select:
                // The screen title goes in the changeTitle extra. The pick comes back through
                // onActivityResult with result code RECODE.
                Intent search = new Intent(this, CustomerChangeList2Activity.class);
                search.putExtra("changeTitle", "修改公司性质");
                startActivityForResult(search, REQESTCODE);

                break;
            case R.id.tv_commit:
                // Maps the label in tvCompanySelect back to a server code. Any other label,
                // including the initial text, falls back to 01.
                String text = WidgetUtils.getText(tvCompanySelect);
                String companyFlag = "01";//01:一般纳税人 02:小规模企业 03:个体
                if (text.equals("一般纳税人")) {
                    companyFlag = "01";
                } else if (text.equals("小规模企业")) {
                    companyFlag = "02";
                } else if (text.equals("个体")) {
                    companyFlag = "03";
                }
                String phone = WidgetUtils.getText(etCompanyPhone);
                String registAddress = WidgetUtils.getText(etRegisterAddress);
                String companyName = WidgetUtils.getText(etCompanyName);
                String tax = WidgetUtils.getText(etCompanyNumber);
                // Name, tax number, area id and logo are required; phone and both addresses are
                // sent even when empty. Only a successful upload on this screen sets logo, so a
                // user with saved company info must still upload a picture before commit passes.
                if (WidgetUtils.isEmpty(companyName)) {
                    ToastUtils.showShortToast(mActivity, "请填写企业名称！");
                    return;
                }
                if (WidgetUtils.isEmpty(tax)) {
                    ToastUtils.showShortToast(mActivity, "请填写税号！");
                    return;
                }
                if (WidgetUtils.isEmpty(areaId)) {
                    ToastUtils.showShortToast(mActivity, "请选择区域！");
                    return;
                }
                if (WidgetUtils.isEmpty(logo)) {
                    ToastUtils.showShortToast(mActivity, "请上传图片！");
                    return;
                }
                // Flag 1 sends the reply to the branch that finishes the activity on success.
                showwait();
                mApi.auth(MyApplication.ToKen, areaId, companyId, companyFlag, logo, etJobAddress.getText().toString().trim(), phone,
                        registAddress, companyName, tax, 1);
                break;
        }
    }

    /**
     * Runs when camera and storage are granted. The camera is told to write straight into
     * photoPath, and onActivityResult reads it back from there under START_CARMER.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantedPermissions) {
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定通过系统相机拍照后的照片保存到特定文件中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this package with the suffix
            // .fileprovider. getUriForFile throws IllegalArgumentException for a file outside that
            // provider's configured paths.
            cameraUri = FileProvider.getUriForFile(AuthorCompanyActivity.this, this.getPackageName() + ".fileprovider", new File(photoPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        } else {
            cameraUri = Uri.fromFile(new File(photoPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        startActivityForResult(intent, START_CARMER);
    }

    /**
     * Opens the settings prompt only when the denial is permanent. A plain denial does nothing, so
     * the user can tap again.
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    /**
     * Opens the system image picker. The result arrives as START_PHOTO with a content URI in the
     * Intent data.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, START_PHOTO);
    }

    // 授权失败的回调方法
    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        // When the denial is permanent but storage permission is in fact held, the picker opens
        // anyway; otherwise the user is sent to the settings prompt. A plain denial does nothing.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            if (AndPermission.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE")) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri); // 指定图片输出地址
                startActivityForResult(intent, START_PHOTO); // 打开相册
            } else {
                AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING)
                        .show();
            }
        }
    }


    /**
     * Writes the bitmap as JPEG at quality 100 to filename, overwriting any file there, and
     * returns that path. It returns an empty string when the bitmap is null or the write fails, so
     * in those cases the caller builds a File with an empty path.
     */
    public static String savePicToSdcard(Bitmap bitmap, String filename) {
        if (bitmap == null)
            return "";
        File file = new File(filename);
        OutputStream outputStream;
        try {
            outputStream = new FileOutputStream(file);
            // Quality 100 keeps the whole image; the gallery branch shrinks it afterwards with
            // compressImageToFile.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            filename = "";
        }
        return filename;
    }

    /**
     * Asks a crop activity for a square (1:1) crop of uri, written as JPEG to photoUri. The result
     * returns under CROP_PICTURE_ANDZOOM, and that branch reads photoPath.
     */
    private void cropPhotoAndZoom(Uri uri) {
        Intent intent = new Intent(
                "com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // On API 24 and later uri may be a content URI, so the crop app is granted read access to
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.putExtra("return-data", "true");
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", "true");
        startActivityForResult(intent, CROP_PICTURE_ANDZOOM);

    }

    /**
     * Looks for the MediaStore row whose DATA column equals the file's absolute path and returns a
     * content URI built from that row's id. When no row matches and the file exists, it inserts a
     * row holding just that path and returns the inserted URI. When the file is missing it returns
     * null.
     */
    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ", new String[] { filePath }, null);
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
     * Chooses between a versioned and a full area request. With a cached reply under areajson, its
     * version is sent with flag 3, and the server answers 0 (keep the cache) or 1 (new data).
     * Without a cache, the full list is requested with flag 2. When the cached reply holds no
     * version, no request is sent and the picker does not open.
     */
    private void initJsonData() {
        if (KeyValueSPUtils.getString(AuthorCompanyActivity.this, "areajson") != null) {
            AreaListModel model = JsonUitl.stringToObject(KeyValueSPUtils.getString(AuthorCompanyActivity.this, "areajson"), AreaListModel.class);
            if (model.getReturndata().getVersion() != null) {
                LogUtils.e("7777" + "======================================" + "-1");
                showwait();
                mApi.areaList(model.getReturndata().getVersion(), 3);
            }

        } else {//无缓存的城市数据
            LogUtils.e("7777" + "======================================" + "0");
            showwait();
            mApi.areaList("", 2);

        }

    }

    /**
     * Parses a JSON array into JsonBean items one element at a time. On any error it posts
     * MSG_LOAD_FAILED and returns the items parsed so far, which may be none.
     */
    public ArrayList<JsonBean> parseData(String result) {
        //Gson 解析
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

    private String logo = "";

    /**
     * Only clears the progress indicator; the user sees no message.
     */
    @Override
    public void fail(String error, int flag) {
        runOnUiThread(this::dismissKProgressHUD);
    }

    /**
     * mFlag, mReturnCode and objectModel are base-class fields read after super.sucCess has run,
     * and an invalid-token reply stops here. falg is the flag given with the request: 0 profile, 1
     * commit, 2 full area list, 3 versioned area list, 4 picture upload. A null model skips every
     * branch.
     */
    @Override
    public void sucCess(String json, int falg, Object model, HttpInfo info) {
        super.sucCess(json, falg, model, info);
        if (mFlag == INVALID_TOKEN)
            return;
        if (model != null) {
            switch (falg) {
                case 0:
                    // The form is filled on the UI thread. The runnable reads the myInfo field,
                    // which holds this reply.
                    if ("1".equals(mReturnCode)) {
                        myInfo = (MyInfoModel) model;
                        if (myInfo.getReturncode() != null) {
                            if ("1".equals(myInfo.getReturncode())) {
                                if (myInfo.getReturndata() != null) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Without saved company info the form stays empty.
                                            if (myInfo.getReturndata().getCompanyinfo() == null) {
                                                return;
                                            }
                                            etCompanyName.setText(myInfo.getReturndata().getCompanyinfo().getTaxname());
                                            etCompanyNumber.setText(myInfo.getReturndata().getCompanyinfo().getTaxno());
                                            tvCompanyArea.setText(myInfo.getReturndata().getCompanyinfo().getAreaname());
                                            etCompanyPhone.setText(myInfo.getReturndata().getCompanyinfo().getPhone());
                                            etRegisterAddress.setText(myInfo.getReturndata().getCompanyinfo().getRegisteraddress());
                                            etJobAddress.setText(myInfo.getReturndata().getCompanyinfo().getOfficeaddress() + "");
                                            // The saved area and company ids are kept, so a commit
                                            // without a new area pick still sends them.
                                            areaId = myInfo.getReturndata().getCompanyinfo().getAreaid() + "";
                                            companyId = myInfo.getReturndata().getCompanyinfo().getId() + "";
                                            // Saved nature codes 01, 02 and 03 map back to the
                                            // labels that commit recognises. Any other code leaves
                                            // the label unchanged.
                                            if (myInfo.getReturndata().getCompanyinfo().getCompanynature() != null) {
                                                switch (myInfo.getReturndata().getCompanyinfo().getCompanynature()) {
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

                                }
                            } else if ("0".equals(myInfo.getReturncode())) {
                                if (myInfo.getErrormsg() != null) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.showShortToast(mActivity, myInfo.getErrormsg());
                                        }
                                    });

                                }
                            }
                        }
                    } else {
                        showError(mApi.getError(json), this);
                    }
                    break;
                // Commit reply: on success the screen closes.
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
                // Reply to the full request sent when there is no cache. Here the return code is
                // read from the model itself.
                case 2:
                    areaListModel = (AreaListModel) model;
                    if ("1".equals(areaListModel.getReturncode())) {
                        netData(json, areaListModel);
                    } else {
                        showError(areaListModel.getErrormsg(), mActivity);
                    }
                    break;
                // Reply to the versioned request. Code 1 brings new data, which netData parses and
                // caches. Code 0 means the cached reply is current, so it is parsed again from
                // preferences. Other codes leave the picker closed.
                case 3:
                    if ("1".equals(mReturnCode)) {
                        // 请求网络城市地址
                        areaListModel = (AreaListModel) model;
                        netData(json, areaListModel);
                    } else if ("0".equals(mReturnCode)) {
                        // 本地城市地址
                        String areaJson = KeyValueSPUtils.getString(AuthorCompanyActivity.this, "areajson");
                        areaListModel = JsonUitl.stringToObject(areaJson, AreaListModel.class);
                        localData(areaListModel);
                    }
                    break;
                // Upload reply: the returned URL becomes logo, which commit requires and sends.
                case 4:
                    PhotoModel photoModel = (PhotoModel) model;
                    if ("1".equals(photoModel.getReturncode())) {
                        logo = photoModel.getReturndata().getUrl();
                    } else {
                        showError(mApi.getError(json), this);
                    }
                    break;
            }
        }
    }

    /***
     * 解析版本相同的本地数据
     *
     * @param areaListModel
     */
    private void localData(AreaListModel areaListModel) {
        // Rebuilds the option lists from a model parsed out of the cache; unlike netData it stores
        // nothing. The lists are cleared first so that a repeat load does not append to the old
        // entries.
        if (options1Items != null && options1Items.size() > 0) {
            options1Items.clear();
        }
        if (options2Items != null && options2Items.size() > 0) {
            options2Items.clear();
        }
        if (options3Items != null && options3Items.size() > 0) {
            options3Items.clear();
        }
        if (areaListModel != null) {
            if (areaListModel.getReturndata() != null) {
                if (areaListModel.getReturndata().getAreajson() != null && areaListModel.getReturndata().getAreajson().size() > 0) {

                    // options1Items becomes the model's own province list, not a copy. The
                    // synthetic children added below are therefore seen by both the picker and
                    // areaListModel.areaId.
                    options1Items = areaListModel.getReturndata().getAreajson();
                    for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
                        // These three regions get one synthetic city and one synthetic district,
                        // each with an empty name and the region's own id, replacing any children
                        // they had. The picker then shows blank second and third columns for them,
                        // and the id lookup returns the region id.
                        if (areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省") ||
                                areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                                || areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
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
                    // Builds options2Items and options3Items in province order. For example, a
                    // province P with city A (districts x, y) and city B (no districts) gives
                    // cities [A, B] and districts [[x, y], [P]]. A province with no cities gives
                    // cities [P] and an empty district list.
                    for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
                        ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                        if (areaListModel.getReturndata().getAreajson().get(i).getChild() == null || areaListModel.getReturndata().getAreajson().get(i).getChild().size() == 0) {
                            LogUtils.e("250:" + "======================================" + areaListModel.getReturndata().getAreajson().get(i).getChild() + "===" + (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel.getReturndata().getAreajson().get(i).getChild().size()) + "==" + areaListModel.getReturndata().getAreajson().get(i).getName());
                            CityList.add(areaListModel.getReturndata().getAreajson().get(i).getName());//无城市时添加省份名
                        } else {
                            for (int c = 0; c < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                                CityList.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getName());//添加城市
                                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                                //无地区数据时添加省份名，防止三个选项长度不匹配
                                if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild() == null || areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size() == 0) {
                                    City_AreaList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                                } else {
                                    for (int d = 0; d < areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
                                        String AreaName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName();

                                        City_AreaList.add(AreaName);//添加该地区数据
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
            }
        }
    }

    /***
     * 解析版本不同网络数据
     *
     * @param Json
     */
    private void netData(String Json, AreaListModel areaListModel) {
        // Caches the raw reply before parsing, so the next initJsonData sends its version. It then
        // builds the same lists as localData.
        KeyValueSPUtils.putString(AuthorCompanyActivity.this, "areajson", Json);
        if (areaListModel != null) {
            if (options1Items != null && options1Items.size() > 0) {
                options1Items.clear();
            }
            if (options2Items != null && options2Items.size() > 0) {
                options2Items.clear();
            }
            if (options3Items != null && options3Items.size() > 0) {
                options3Items.clear();
            }
            if (areaListModel.getReturndata() != null) {
                if (areaListModel.getReturndata().getAreajson() != null && areaListModel.getReturndata().getAreajson().size() > 0) {
                    options1Items = areaListModel.getReturndata().getAreajson();
                    for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
                        // Adds the same synthetic children as localData, so the ids and the lists
                        // match whichever path built them.
                        if (areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省") ||
                                areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区")
                                || areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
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
                    // Builds the lists the same way as localData. A change to one builder must be
                    // made in the other, or the two paths give different columns.
                    for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
                        ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                        if (areaListModel.getReturndata().getAreajson().get(i).getChild() == null || areaListModel.getReturndata().getAreajson().get(i).getChild().size() == 0) {
                            CityList.add(areaListModel.getReturndata().getAreajson().get(i).getName());//无城市时添加省份名
                        } else {
                            for (int c = 0; c < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                                CityList.add(areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getName());//添加城市
                                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                                //无地区数据时添加省份名，防止三个选项长度不匹配
                                if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild() == null || areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size() == 0) {
                                    City_AreaList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                                } else {
                                    for (int d = 0; d < areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
                                        String AreaName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName();

                                        City_AreaList.add(AreaName);//添加该地区数据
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
                    // As in localData, the picker opens through the handler.
                    mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                }

            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage, and with it
     * ShowPickerView, runs there even when the message is sent from another thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // thread is never cleared, so at most one such background load runs while the
                    // activity lives; initJsonData then sends its requests from that thread.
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
                    // Records that the picker has been shown at least once.
                    isLoaded = true;
                    break;

                // A parse failure posted by parseData ends here with no action.
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };
}
