/*
 * Screen for creating or editing a company contact: it fills the form from the launching Intent's
 * extras, lets the user choose a sex on a separate screen and an avatar from the gallery or
 * camera, and sends the form to the server. Choosing an avatar runs in this order: a permission
 * request, then the picker or camera, then the system crop, then a background upload whose reply
 * stores the image URL in headUrl. Submitting validates the fields and sends an add call (type 0)
 * or a modify call (type 1); sucCess handles each server reply by that same type number, with 2
 * for the upload. headUrl, companyId and the static sexFlag are shared between these steps, so the
 * upload must finish before commit for a new avatar URL to be sent.
 */
package com.dalnovan.eq366pt.android.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AddLinkManModel;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class AddContanctActivity extends EqBaseActivity {

    AddContanctActivity selfActivity;
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 0;
    private final int REQUEST_CODE_PERMISSION_STORGE = 1;
    /**
     * Request code for the system settings dialog shown after a permanent denial; onActivityResult
     * has no branch for it.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Activity result codes: 111 for the crop screen, 2 for the gallery picker and 1 for the
     * camera. The sex picker uses 0, so all four must stay distinct for onActivityResult to route
     * each reply.
     */
    private int CROP_PICTURE_ANDZOOM = 111;
    private int START_PHOTO = 2;
    private int START_CARMER = 1;
    private FileInputStream is = null;

    private final int RECODE = 8;
    String photoPath;//照片文件路径

    Bundle extras;
    /**
     * cameraUri is where the camera writes its shot: a content URI on Android N and later, a file
     * URI before that.
     */
    Uri cameraUri;
    /**
     * cropOutputUri points at the same photoPath file, so the crop overwrites the camera shot in
     * place.
     */
    Uri cropOutputUri;
    /**
     * Avatar URL sent with the add or modify call; it stays empty until the edit extras or a
     * successful upload reply (type 2) set it.
     */
    String headUrl = "";
    String sex = "";

    /**
     * Set only in edit mode; contactId is sent with the modify call.
     */
    CustomerContactModel.ReturndataBean.UserlistBean contactInfo;
    String contactId;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ed_telphone)
    EditText edTelphone;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_job)
    EditText edJob;
    @BindView(R.id.iv_headicon)
    ImageView ivHeadicon;
    @BindView(R.id.rl_upload_pictures)
    RelativeLayout rlUploadPictures;
    @BindView(R.id.rb_need)
    RadioButton rbNeed;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_register)
    ImageView ivRegister;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.rl_item_cus)
    RelativeLayout rlItemCus;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    //所属公司id
    String companyId = "";

    /**
     * Static sex code shared with the sex picker flow: -1 means unset, 1 means 男 and 2 means 女.
     * onActivityResult reads it when request 0 returns, and commit overwrites it from the label.
     */
    public static int sexFlag = -1;

    CompanySearchModle.ReturndataBean.CompanylistBean companyInfo;//公司基本信息
    boolean isEditMode = false;//是否为修改模式

    @OnClick({R.id.rl_sex,R.id.rl_upload_pictures, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //修改性别
            case R.id.rl_sex:
                // Passes the current choice as "man" or "woman"; an empty label sends no extra.
                // Request code 0 sends the reply to the sex branch of onActivityResult.
                Intent intent = new Intent(this, SexActivity.class);
                String sex = tvSex.getText().toString();
                if (sex.equals("男")) {
                    intent.putExtra("sex", "man");
                } else if (sex.equals("女")) {
                    intent.putExtra("sex", "woman");
                }
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_upload_pictures:
                // The list order sets the item positions used by the switch below: 0 is the album
                // and 1 is the camera.
                ArrayList list = new ArrayList();
                list.add("相册");
                list.add("拍照");
                StyledDialog.buildBottomItemDialog(this, list, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0://相册
                                // The picker is not started here; it starts only when the
                                // permission result reaches the method on selfActivity annotated
                                // with this request code.
                                AndPermission.with(AddContanctActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_STORGE)
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .callback(selfActivity)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                                AndPermission.rationaleDialog(AddContanctActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;
                            case 1://拍照
                                // The camera also needs storage permissions because the shot is
                                // written to photoPath on external storage.
                                AndPermission.with(AddContanctActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_CAMEAR)
                                        .permission(Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .callback(selfActivity)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                                AndPermission.rationaleDialog(AddContanctActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;

                        }
                    }
                }).show();

                break;
            case R.id.btn_commit:
                String name = edName.getText().toString().trim();
                String telphone = edTelphone.getText().toString().trim();
                String job = edJob.getText().toString().trim();
                String sex1 = tvSex.getText().toString().trim();
                // Any label other than 男 maps to 2, including an empty one; an empty label is then
                // rejected below, before the flag is sent.
                if (sex1.equals("男")) {
                    sexFlag = 1;
                } else {
                    sexFlag = 2;
                }

                // Checks run in a fixed order and stop at the first failure with a toast: empty
                // name, name rejected by checkchar, empty phone, empty job, empty sex, then phone
                // format. A phone of "abc" with every other field filled reaches only the last
                // check.
                if (name == null || "".equals(name)) {
                    ToastUtils.showLongToast(this, "名字不能为空！");
                    return;
                }
                if(RegexUtils.checkchar(name)){
                    ToastUtils.showLongToast(this,"请输入正确的姓名");
                    return;
                }
                if(telphone == null || "".equals(telphone)){
                    ToastUtils.showLongToast(this, "手机号不能为空！");
                    return;
                }
                if(job == null || "".equals(job)){
                    ToastUtils.showLongToast(this, "职位不能为空！");
                    return;
                }
                if(sex1 == null || "".equals(sex1)){
                    ToastUtils.showLongToast(this, "性别不能为空！");
                    return;
                }
                if(!RegexUtils.checkPhone(telphone)){
                    ToastUtils.showLongToast(this,"手机号格式不正确");
                    return;
                }
                showKProgressHUD(getResources().getString(R.string.wait));
                // The last argument is the type that sucCess receives back: 0 for add and 1 for
                // modify. Edit mode also sends contactId.
                if (!isEditMode) {//新增
                    showwait();
                    mApi.AddLinkMan(MyApplication.ToKen, companyId, headUrl, sexFlag, job, telphone, name, 0);
                } else {//编辑
                    showwait();
                    mApi.ModifyLinkMan(MyApplication.ToKen, companyId, headUrl, sexFlag, job, contactId, telphone, name, 1);

                }
                break;
        }
    }


    /**
     * 调用系统裁剪功能
     *
     * @param uri 要裁剪的图片
     */
    private void cropPhotoAndZoom(Uri uri) {
        // The crop writes to cropOutputUri, so the cropped image lands in the photoPath file that
        // onActivityResult later decodes and uploads. aspectX and aspectY of 1 force a square
        // crop.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later the source can be a FileProvider content URI, so the crop app is
            // granted read access through the Intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("scale", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);

        intent.putExtra("return-data", "true");
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 图片格式
        intent.putExtra("noFaceDetection", "true");// 关闭人脸识别
        startActivityForResult(intent, CROP_PICTURE_ANDZOOM);
    }

    //权限获取 Activity
    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantedPermissions) {
        // Runs once the camera and storage permissions are granted. The camera is told to write to
        // photoPath, so the result Intent carries no image data.
        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
        Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//打开相机

        // 判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N on, a file URI cannot be handed to another app, so a FileProvider URI is
            // built with the package name plus ".fileprovider" as its authority. That authority
            // must match the provider the app declares.
            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(photoPath));
            intent2.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        } else {
            cameraUri = Uri.fromFile(new File(photoPath));
            intent2.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        startActivityForResult(intent2, START_CARMER);

    }

    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {
        Toast.makeText(this, "no", Toast.LENGTH_SHORT).show();
        // Only a permanent denial leads anywhere: if storage is still granted the gallery opens
        // instead of the camera, otherwise the settings dialog is shown. A one-time denial only
        // shows the toast.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, START_PHOTO);
            } else {
                AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
            }
        }
    }

    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {
        // The gallery reply comes back under START_PHOTO, and its URI is handed to the crop.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, START_PHOTO);
    }

    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        // A permanent denial opens the settings dialog; a one-time denial does nothing more.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    @Override
    public void fail(String failMsg, int type) {
        // Any failed request, including the avatar upload, only hides the progress indicator and
        // leaves the form as entered.
        dismissKProgressHUD();
    }

    @Override
    protected void initBase(Bundle saveInstanceState, String tag) {
        setContentView(R.layout.activity_addcontanct2);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {


        // The label starts empty, so the sex check on commit fails until a sex is chosen or loaded
        // from the contact.
        tvSex.setText("");

        selfActivity = this;
        File f = Environment.getExternalStorageDirectory();//获得根目录

        // photoPath becomes the external storage root plus "/photo.png". The camera, the crop and
        // the upload all work on this one file.
        photoPath = f.getPath();
        photoPath +="/photo"+".png";
        cropOutputUri = Uri.fromFile(new File(photoPath));

        extras = getIntent().getExtras();
        if (extras != null) {
            // companyId can be set up to three times here and the last assignment wins: first the
            // "id" extra, then the id of the serialized companyinfo, then "companyId" or
            // "CompanyId" when the matching marker extra is present.
            companyId = extras.getString("id");
            companyInfo = (CompanySearchModle.ReturndataBean.CompanylistBean) extras.getSerializable("companyinfo");

            LogUtils.e("=================id2:"+companyId);
            if (companyInfo != null) {
                companyId = companyInfo.getId() + "";
                rlItemCus.setVisibility(View.VISIBLE);
                tvTaxNum.setText(companyInfo.getTaxno());
                tvName.setText(companyInfo.getTaxname());
                // Flag "1" shows the registered badge; any other value, including null, hides it.
                if ("1".equals(companyInfo.getFlag())) {
                    //已备案
                    ivRegister.setVisibility(View.VISIBLE);
                } else {
                    //未备案
                    ivRegister.setVisibility(View.GONE);
                }

                // The logo falls back to the default business image when it is null or empty.
                if (companyInfo.getLogo() != null && !"".equals(companyInfo.getLogo())) {
                    Picasso.with(this).load(companyInfo.getLogo()).
                            placeholder(R.drawable.business_def). // 设置占位图
                            error(R.drawable.business_def). // 设置加载失败图片
                            config(Bitmap.Config.RGB_565).
                            noFade().
                            into(ivLogo);
                } else {
                    Picasso.with(this).load(R.drawable.business_def). // 设置占位图
                            placeholder(R.drawable.business_def). // 设置占位图
                            error(R.drawable.business_def). // 设置加载失败图片
                            config(Bitmap.Config.RGB_565).
                            noFade().
                            into(ivLogo);
                }

            } else {
                rlItemCus.setVisibility(View.GONE);
            }
            // fromFragment switches the screen to edit mode: the title changes, rlDefault is
            // hidden, and the fields are filled from the serialized contactmodel.
            if (extras.getBoolean("fromFragment")) {
                tvHead.setText("修改联系人");
                rlDefault.setVisibility(View.GONE);
                isEditMode = true;
                CustomerContactModel.ReturndataBean.UserlistBean model = (CustomerContactModel.ReturndataBean.UserlistBean) extras.getSerializable("contactmodel");
                contactInfo = model;
                if (contactInfo != null) {
                    //职位
                    edJob.setText(model.getJob());
                    //联系人姓名
                    edName.setText(contactInfo.getName());
                    //手机号码
                    edTelphone.setText(contactInfo.getMobile());
                    //头像地址
                    headUrl = contactInfo.getLogo();
                    // Keeping the existing logo in headUrl means a modify without a new upload
                    // sends the old avatar URL back.
                    if (headUrl != null && !"".equals(headUrl)) {
                        Picasso.with(this).load(headUrl).
                                placeholder(R.drawable.head_def). // 设置占位图
                                error(R.drawable.head_def). // 设置加载失败图片
                                config(Bitmap.Config.RGB_565).
                                noFade().
                                into(ivHeadicon);
                    }
                    try {
                        // Gender "2" shows 女 and any other number shows 男. A non-numeric or null
                        // value throws, the exception is ignored, and the label stays empty.
                        tvSex.setText(Integer.parseInt(contactInfo.getGender()) == 2 ? "女" : "男");
                    } catch (Exception e) {
                    }
                    contactId = contactInfo.getId() + "";
                }
            } else {
                tvHead.setText("新建联系人");
            }
            // Each marker extra is compared with its own key name. The first uses get, so a value
            // that is not a String simply fails the equals.
            if ("NewServiceRenewAcitiviy".equals(extras.get("NewServiceRenewAcitiviy"))) {
                companyId = extras.getString("companyId");
            }else  if ("CustomerContactsActivity".equals(extras.getString("CustomerContactsActivity"))) {
                companyId = extras.getString("CompanyId");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 belongs to the sex picker. The gallery uses START_PHOTO, a separate code,
        // so returning from it leaves the sex label alone.
        if (requestCode == 0) {
            if (sexFlag == -1) {
                sex = "";
            } else if (sexFlag == 1) {
                sex = "男";
            } else {
                sex = "女";
            }
            tvSex.setText(sex);
        }
        // Gallery and camera results both go to the crop. A cancelled screen does not return
        // RESULT_OK, so nothing happens.
        if (resultCode == RESULT_OK && requestCode == START_PHOTO) {
            cropPhotoAndZoom(data.getData());
        }

        if (resultCode == RESULT_OK && requestCode == START_CARMER) {
            // The camera reply carries no image, so the URI saved in getCramerYes is cropped
            // instead.
            cropPhotoAndZoom(cameraUri);
        }

        if (resultCode == RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {
            ContentResolver contentResolver = this.getContentResolver();
            try {
                // The preview bitmap is decoded from the crop output before compressImageToFile
                // processes the same file; the file at photoPath is what gets uploaded.
                Bitmap bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(cropOutputUri));

                compressImageToFile(new File(photoPath));

                ivHeadicon.setImageBitmap(bitmap);
                showwait();//显示加载中
                // The upload runs off the main thread. Its reply reaches sucCess with type 2,
                // which stores the returned URL in headUrl.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mApi.upload(new File(photoPath), 2);
                    }
                }).start();
            } catch (FileNotFoundException e) {
                // If the crop output is missing, only the stack trace is printed; no preview or
                // upload happens.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sucCess(String result, int type, Object data, HttpInfo info) {
        super.sucCess(result, type, data, info);
        // type is the last argument given to the api call: 1 for modify, 0 for add, 2 for the
        // avatar upload.
        switch (type) {
            case 1://修改联系人
                dismissKProgressHUD();
                if (data != null) {
                    ObjectModel ob = (ObjectModel) data;
                    if (ob.getReturncode() != null) {
                        // Returncode "1" means success; the screen closes without setting a
                        // result.
                        if ("1".equals(ob.getReturncode())) {
                            ToastUtils.showLongToast(this, "修改成功");
                            finish();
                        } else if ("0".equals(mReturnCode)) {
                            showError(mApi.getError(result), getApplication());
                        }
                    }
                } else {
                    showError(mApi.getError(result), getApplication());
                }
                break;
            case 0://添加联系人
                dismissKProgressHUD();
                if (data != null) {
                    AddLinkManModel model = (AddLinkManModel) data;
                    if (model.getReturncode() != null) {
                        if ("1".equals(model.getReturncode())) {

                            // On success the added contact model is returned to the caller with
                            // result code 2 under the key "linkman", then the screen finishes.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showLongToast(AddContanctActivity.this, "添加成功");
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("linkman", model);
                                    intent.putExtras(bundle);
                                    setResult(2, intent);
                                    finish();

                                }

                            });
                        } else if ("0".equals(model.getReturncode())) {
                            // Code "0" shows both the parsed error and the model's errormsg; other
                            // codes show nothing.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showError(mApi.getError(result), getApplication());
                                    ToastUtils.showShortToast(mActivity, model.getErrormsg());
                                }
                            });

                        }
                    }
                } else {
                    showError(mApi.getError(result), getApplication());
                }

                break;

            case 2://上传头像
                PhotoModel photoModel = (PhotoModel) data;

                // Only a "1" reply replaces headUrl. On failure the previous URL stays, so a later
                // commit sends the old avatar while the preview already shows the new crop.
                if ("1".equals(photoModel.getReturncode())) {
                    headUrl = photoModel.getReturndata().getUrl();
                } else {
                    showError(mApi.getError(result), this);
                }
                break;

        }
    }




}
