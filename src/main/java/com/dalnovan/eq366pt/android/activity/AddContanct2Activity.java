/*
 * Creates or edits a company contact. initialize uses the launching intent's extras to choose the
 * company id and fill the company card. When the fromFragment flag is set, it also prefills the
 * form and switches to edit mode. The commit button validates the form and sends either an add
 * request (code 0) or a modify request (code 1); each reply arrives in sucCess under the same
 * code. The photo path runs a permission request, then the gallery or camera, a crop into the
 * photoPath file, and a background upload (code 2) that stores the returned URL in photoUrl for
 * the next commit.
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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建企业联系人
 */
public class AddContanct2Activity extends EqBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_item_cus)
    RelativeLayout rlItemCus;
    @BindView(R.id.iv_register)
    ImageView ivRegister;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ed_telphone)
    EditText edTelphone;
    @BindView(R.id.ed_job)
    EditText edJob;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.rb_need)
    RadioButton rbNeed;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_headicon)
    ImageView ivHeadicon;
    @BindView(R.id.rl_upload_pictures)
    RelativeLayout rlUploadPictures;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    /**
     * Request code 0 is shared with the sex picker in onActivityResult, and 1 with START_CARMER,
     * so these codes overlap and cannot be told apart by value alone.
     */
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 0;
    private final int REQUEST_CODE_PERMISSION_STORGE = 1;
    /**
     * Passed to the settings dialog shown after a permission has been denied for good.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Request code of the crop activity. Its result is read back from the file behind photoUri,
     * not from the returned intent.
     */
    private int CROP_PICTURE_ANDZOOM = 111;
    /**
     * Request codes for the gallery pick and the camera capture. Both results are handed on to
     * cropPhotoAndZoom.
     */
    private int START_PHOTO = 2;
    private int START_CARMER = 1;
    AddContanct2Activity activity;
    Uri photoUri;
    /**
     * One fixed file, photo.png at the external storage root. It serves as camera output, crop
     * output and upload source, so each new photo overwrites the one before.
     */
    String photoPath;
    private FileInputStream inputStream = null;
    private final int RECODE = 8;
    /**
     * Stays empty until an upload succeeds in sucCess case 2. Add and modify send whatever it
     * holds at commit time.
     */
    String photoUrl = "";
    Bundle extras;
    String sexText = "";
    CustomerContactModel.ReturndataBean.UserlistBean contact;//联系人信息
    String contactId;//联系人的id
    CompanySearchModle.ReturndataBean.CompanylistBean company;//公司信息
    /**
     * Set only in initialize when fromFragment is true. It decides whether commit calls
     * ModifyLinkMan or AddLinkMan.
     */
    boolean isEditMode = false;//是否时修改模式;

    Uri cameraUri;//调用系统相机，返回的uri
    /**
     * Static, so every instance shares one value and it outlives this activity. Commit overwrites
     * it from the sex label before each request.
     */
    public static int sexFlag = -1;//性别，1 -男，2 - 女
    String companyId = "";


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_addcontanct2);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // The label starts empty, so an unparseable gender, or no prefill at all, leaves it blank
        // for the sex check at commit.
        tvSex.setText("");
        rlUploadPictures.setVisibility(View.GONE);
        activity = this;
        // photoPath and photoUri are built once here. Every later camera, crop and upload step
        // reuses them.
        photoPath = Environment.getExternalStorageDirectory().getPath();
        photoPath = photoPath + "/photo.png";
        photoUri = Uri.fromFile(new File(photoPath));

        extras = getIntent().getExtras();

        if (extras != null) {
            // companyId is chosen in up to three steps, each overriding the last: the plain "id"
            // extra, then the id of a serialized company, then a caller marker extra. Example: id
            // "5", a company with id 7, and the CustomerContactsActivity marker with CompanyId "9"
            // end at "9".
            companyId = extras.getString("id");

            company = (CompanySearchModle.ReturndataBean.CompanylistBean) extras.getSerializable("companyinfo");

            LogUtils.e("=================id2:" + companyId);

            if (company != null) {

                // Concatenating with "" turns the id into a String whatever its numeric type.
                companyId = company.getId() + "";
                rlItemCus.setVisibility(View.VISIBLE);
                tvTaxNum.setText(company.getTaxno());
                tvName.setText(company.getTaxname());
                // The register badge appears only when the flag is exactly "1"; null or any other
                // value hides it.
                if ("1".equals(company.getFlag())) {
                    ivRegister.setVisibility(View.VISIBLE);
                } else {
                    ivRegister.setVisibility(View.GONE);
                }
                // A null or empty logo loads the default drawable instead, so the card still shows
                // an image.
                if (company.getLogo() != null && !"".equals(company.getLogo())) {
                    Picasso.with(AddContanct2Activity.this).load(company.getLogo())
                            .placeholder(R.drawable.business_def)//设置占位图
                            .error(R.drawable.business_def)//设置错误时加载的图片
                            .config(Bitmap.Config.RGB_565)//设置加载图片的格式
                            .noFade()//去除动画
                            .into(ivLogo);
                } else {
                    Picasso.with(AddContanct2Activity.this).load(R.drawable.business_def)
                            .placeholder(R.drawable.business_def)//设置占位图
                            .error(R.drawable.business_def)//设置错误时加载的图片
                            .config(Bitmap.Config.RGB_565)//设置加载图片的格式
                            .noFade()//去除动画
                            .into(ivLogo);
                }
            } else {
                rlItemCus.setVisibility(View.GONE);
            }

            // getBoolean returns false when the key is absent, so a launch without this extra
            // stays in create mode.
            Boolean isFromFragment = extras.getBoolean("fromFragment");
            if (isFromFragment) {
                tvHead.setText("修改联系人");
                rlDefault.setVisibility(View.GONE);
                isEditMode = true;
                contact = (CustomerContactModel.ReturndataBean.UserlistBean) extras.getSerializable("contactmodel");
                if (null != contact) {
                    edJob.setText(contact.getJob());
                    edName.setText(contact.getName());
                    edTelphone.setText(contact.getMobile());
                    try {
                        // The gender text is parsed as a number. For example, "2" shows 女 and "1"
                        // or any other number shows 男. Null or non-numeric text throws, is
                        // swallowed, and leaves the label empty.
                        int gender = Integer.parseInt(contact.getGender());
                        tvSex.setText(gender == 2 ? "女" : "男");
                    } catch (Exception e) {

                    }
                    // contactId is set only in edit mode, and only the modify request sends it.
                    contactId = contact.getId() + "";

                }
            } else {
                tvHead.setText("新建联系人");
            }

            // Each marker extra is compared against its own key name, and a match switches
            // companyId to the id the caller sent under a different key.
            if ("NewServiceRenewAcitiviy".equals(extras.get("NewServiceRenewAcitiviy"))) {
                companyId = extras.getString("companyId");
            } else if ("CustomerContactsActivity".equals(extras.getString("CustomerContactsActivity"))) {
                companyId = extras.getString("CompanyId");
            }
        }
    }


    /**
     * A failed request only hides the progress HUD. No message is shown here.
     */
    @Override
    public void fail(String error, int REQUESTCODE) {
        dismissKProgressHUD();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // Request 0 is the sex picker; it reads the static flag SexActivity sets
                // (AddContanctActivity.sexFlag) rather than the result intent. -1 clears the
                // label.
                sexText = AddContanctActivity.sexFlag == -1 ? "" : AddContanctActivity.sexFlag == 1 ? "男" : "女";
                tvSex.setText(sexText);
                break;
        }
        // A gallery result arrives with START_PHOTO, which the sex branch above does not match.
        if (resultCode == RESULT_OK && requestCode == START_PHOTO) {
            // The gallery's pick result carries the chosen image's URI in the intent data.
            cropPhotoAndZoom(data.getData());
        }

        //拍摄之后的回调

        if (resultCode == RESULT_OK && requestCode == START_CARMER) {
            // The camera writes the picture to cameraUri, which getCramerYes set before starting
            // the capture.
            cropPhotoAndZoom(cameraUri);
        }

        if (resultCode == RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {
            ContentResolver resolver = getContentResolver();
            try {
                // The crop result is taken from photoUri, where the crop intent was told to write
                // its output.
                InputStream inputStream = resolver.openInputStream(photoUri);
                Bitmap photo = BitmapFactory.decodeStream(inputStream);
                // Decoding comes before compressImageToFile. The preview therefore shows the file
                // as the crop step wrote it, while the upload reads the file after that call.
                EqBaseActivity.compressImageToFile(new File(photoPath));
                ivHeadicon.setImageBitmap(photo);
                showwait();
                // The upload runs on a new thread so the request does not block the UI thread. Its
                // reply comes back through sucCess with code 2.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mApi.upload(new File(photoPath), 2);
                    }
                }).start();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void sucCess(final String result, int REQUESTCODE, Object data, HttpInfo info) {
        super.sucCess(result, REQUESTCODE, data, info);
        // REQUESTCODE is the last argument given to the mApi call: 0 for add, 1 for modify and 2
        // for photo upload.
        switch (REQUESTCODE) {
            case 0:
                dismissKProgressHUD();
                if (data != null) {
                    final AddLinkManModel linkMan = (AddLinkManModel) data;
                    if (linkMan.getReturncode() != null) {
                        // Returncode "1" reports success to the caller with result code 2 and the
                        // new contact in the "linkman" extra, then closes. Returncodes other than
                        // "1" and "0" show nothing.
                        if ("1".equals(linkMan.getReturncode())) {
                            ToastUtils.showLongToast(this, "添加成功");
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("linkman", linkMan);
                            intent.putExtras(bundle);
                            setResult(2, intent);
                            finish();
                        } else if ("0".equals(linkMan.getReturncode())) {
                            // For code "0", both the parsed error and the server's errormsg are
                            // shown from inside runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showError(mApi.getError(result),getApplication());
                                    ToastUtils.showShortToast(mActivity, linkMan.getErrormsg());
                                }
                            });

                        }
                    }
                } else {
                    showError(mApi.getError(result),getApplication());
                }
                break;
            case 1:
                dismissKProgressHUD();
                if (data != null) {
                    final ObjectModel model = (ObjectModel) data;
                    if (model.getReturncode() != null) {
                        // A successful edit closes the screen without setting a result for the
                        // caller.
                        if ("1".equals(model.getReturncode())) {
                            ToastUtils.showLongToast(this, "修改成功");
                            finish();
                        } else if ("0".equals(mReturnCode)) {
                            showError(mApi.getError(result),getApplication());
                        }
                    }

                } else {
                    showError(mApi.getError(result),getApplication());
                }
                break;
            case 2:
                // Keeps the uploaded photo's URL for the next commit. Any returncode other than
                // "1" shows the parsed error and leaves photoUrl as it was.
                PhotoModel photoModel = (PhotoModel) data;
                if ("1".equals(photoModel.getReturncode())) {
                    photoUrl = photoModel.getReturndata().getUrl();
                } else {
                    showError(mApi.getError(result),this);
                }
                break;
        }
    }

    @OnClick({R.id.rl_sex, R.id.btn_commit, R.id.rl_upload_pictures})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sex:
                Intent sexIntent = new Intent(this, SexActivity.class);
                // The current label is passed to the picker as "man" or "woman"; an empty label
                // sends no extra.
                if (tvSex.getText().toString().equals("男")) {
                    sexIntent.putExtra("sex", "man");
                } else if (tvSex.getText().toString().equals("女")) {
                    sexIntent.putExtra("sex", "woman");
                }
                startActivityForResult(sexIntent, 0);
                break;
            case R.id.btn_commit:
                final String name = edName.getText().toString().trim();
                final String telphone = edTelphone.getText().toString().trim();
                final String job = edJob.getText().toString().trim();
                final String sex = tvSex.getText().toString().trim();
                // The flag is computed before validation. Any label other than 男, including an
                // empty one, gives 2, but an empty label is rejected below before anything is
                // sent.
                sexFlag = sex.equals("男") ? 1 : 2;
                // The checks run in order: name, name characters, phone, job, sex, phone format.
                // The first failure shows a toast and returns without sending.
                if (name == null || "".equals(name)) {
                    ToastUtils.showLongToast(this, "名字不能为空！");
                    return;
                }
                // A true result from RegexUtils.checkchar rejects the name.
                if (RegexUtils.checkchar(name)) {
                    ToastUtils.showLongToast(this, "请输入正确的姓名");
                    return;
                }
                if (telphone == null || "".equals(telphone)) {
                    ToastUtils.showLongToast(this, "手机号不能为空！");
                    return;
                }
                if (job == null || "".equals(job)) {
                    ToastUtils.showLongToast(this, "职位不能为空！");
                    return;
                }
                if (sex == null || "".equals(sex)) {
                    ToastUtils.showLongToast(this, "性别不能为空！");
                    return;
                }
                if (!RegexUtils.checkPhone(telphone)) {
                    ToastUtils.showLongToast(this, "手机号格式不正确");
                    return;
                }

                showKProgressHUD(getResources().getString(R.string.wait));
                // Edit mode sends ModifyLinkMan with contactId under code 1; otherwise AddLinkMan
                // goes out under code 0. Both send the token, companyId, photoUrl and sexFlag.
                if (isEditMode == false) {

                    showwait();

                    mApi.AddLinkMan(MyApplication.ToKen, companyId, photoUrl
                            , sexFlag, job, telphone, name, 0);

                } else {

                    showwait();

                    mApi.ModifyLinkMan(MyApplication.ToKen, companyId, photoUrl
                            , sexFlag, job, contactId, telphone, name, 1);

                }
                break;
            case R.id.rl_upload_pictures:

                // The dialog's list positions match the switch below: 0 picks from the album, 1
                // takes a photo.
                ArrayList<CharSequence> arrayList = new ArrayList<>();
                arrayList.add("相册");
                arrayList.add("拍照");
                StyledDialog.buildBottomItemDialog(this, arrayList, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0:

                                // Asks for storage permission. If it is granted, getSingleYes
                                // opens the gallery; if denied, getSingleNo may offer the settings
                                // screen.
                                AndPermission.with(AddContanct2Activity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_STORGE)
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .callback(activity)
                                        // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，展示此方法。
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                                AndPermission.rationaleDialog(AddContanct2Activity.this, rationale).show();
                                            }
                                        })
                                        .start();

                                break;
                            case 1:
                                // Asks for the camera plus storage read and write. If granted,
                                // getCramerYes starts the capture; if denied, getCramerNo handles
                                // the fallback.
                                AndPermission.with(AddContanct2Activity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_CAMEAR)
                                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .callback(activity)
                                        // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，展示此方法。
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                                AndPermission.rationaleDialog(AddContanct2Activity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;
                        }
                    }
                }).show();


        }
    }

    /**
     * Starts the system crop activity on the given image with a 1:1 aspect ratio. The output is
     * written as JPEG to photoUri, and the result returns under CROP_PICTURE_ANDZOOM.
     */
    private void cropPhotoAndZoom(Uri uri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");
        // From Android N on, the camera image arrives as a FileProvider content URI, so the crop
        // activity needs a read grant to open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("scale", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        cropIntent.putExtra("return-data", "true");
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", "true");
        startActivityForResult(cropIntent, CROP_PICTURE_ANDZOOM);
    }

    // 单个权限申请成功的回调
    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {
        // Opens the gallery picker. The result arrives with START_PHOTO and goes on to cropping.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, START_PHOTO);
    }

    // 单个权限申请失败的回调
    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // 用默认的提示语。
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }

    }

    // 权限申请成功的回调
    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantedPermissions) {
        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
        Intent intentCramer = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(photoPath));
            intentCramer.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        } else {
            cameraUri = Uri.fromFile(new File(photoPath));
            intentCramer.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }

        // The capture writes to photoPath, the same file that cropping and upload use later.
        startActivityForResult(intentCramer, START_CARMER);
    }

    // 权限申请失败的回调
    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {
        Toast.makeText(this, "no", Toast.LENGTH_SHORT).show();
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // When the camera has been denied for good, the code falls back to the gallery if
            // storage write permission is already held; otherwise it shows the settings dialog.
            if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, START_PHOTO);
            } else {
                AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
            }

        }
    }


}
