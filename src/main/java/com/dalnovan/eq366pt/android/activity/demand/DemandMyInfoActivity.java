/*
 * Shows and edits the user's profile. On start it requests the profile from mApi and fills the
 * form. The user can pick a sex through SexActivity, change the telephone number through a popup
 * that checks a verification code, and replace the avatar from the gallery or camera. Every
 * network reply comes back through sucCess, where the last int passed to each mApi call in this
 * class picks the case: 0 load, 1 save, 4 avatar upload, 5 mobile check, 6 code check and 7 code
 * send. Avatar images go from the permission callbacks to a picker or the camera, then to a crop
 * step that writes to photoFilePath, then to upload; the returned URL lands in logo, which the
 * save request sends.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.MD5;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.DialogUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.SexActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DemandMyInfoModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

// 我的信息 

public class DemandMyInfoActivity extends EqBaseActivity {

    /**
     * Request code given to AndPermission's settings dialog when a permission has been permanently
     * denied.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    public static int sexFlag = -1;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_job)
    EditText edJob;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.iv_headicon)
    ImageView ivHeadicon;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.rl_upload_pictures)
    RelativeLayout rlUploadPictures;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Label last chosen in SexActivity (empty, 男 or 女); onActivityResult rebuilds it and copies it
     * into tvSex.
     */
    String sexText = "";
    @BindView(R.id.btn_commit)
    Button btnCommit;


    /**
     * Last profile reply from the load call (flag 0); the UI-thread runnable in sucCess reads it
     * after this field is assigned.
     */
    DemandMyInfoModel myInfoModel;
    @BindView(R.id.ed_username)
    EditText edUsername;
    @BindView(R.id.ed_telphone)
    EditText edTelphone;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;


    /**
     * Popup for changing the telephone number; initPopView builds it once and each tap on the
     * telephone field reuses it.
     */
    private PopupWindow PopChangePhone;
    private View view;
    /**
     * tvGetcode is the view tapped to request a code, and tvcode is the field where the user types
     * the code received.
     */
    private TextView tvcode, tvGetcode;
    private EditText tvPhone;
    /**
     * Phone number from the popup, captured when the server accepts the code (flag 6) and then
     * copied into edTelphone.
     */
    String verifiedPhone;
    /**
     * Avatar URL sent on save. It is set from the profile's imgurl when that is non-empty and
     * replaced by the URL from a successful upload; otherwise it stays null.
     */
    private String logo;
    /**
     * The popup's own submit button, separate from the bound btnCommit that saves the whole form.
     */
    private Button btn_commit;
    @Override
    protected void initBase(Bundle bundle, String tag) {
        // ButterKnife.bind must follow setContentView so the @BindView fields resolve against the
        // inflated layout.
        setContentView(R.layout.activity_myinfo);
        ButterKnife.bind(this);
    }


    @Override
    protected void initialize() {
        tvHead.setText("个人信息");
        // AndPermission results reach this activity through its @PermissionYes and @PermissionNo
        // methods, so this must be set before either avatar option is tapped.
        permissionCallback = this;
        showwait();
        // Camera capture and crop output both use this one file, photo11.png at the external
        // storage root, so each new photo overwrites the previous one.
        photoFilePath = Environment.getExternalStorageDirectory().getPath();
        photoFilePath = photoFilePath + "/photo11.png";
        File file = new File(photoFilePath);
        // The crop activity writes to this Uri, and the CROP_PICTURE_ANDZOOM branch of
        // onActivityResult reads it back.
        cropOutputUri = Uri.fromFile(file);


        // Flag 0 sends the reply to the profile-filling case in sucCess.
        mApi.getCusMyInfo(MyApplication.ToKen, 0);

        initPopView();
    }


    /**
     * Inflates the change-phone layout once and wires its two actions: requesting a code and
     * submitting the typed code.
     */
    private void initPopView() {
        view = getLayoutInflater().inflate(R.layout.pop_my_change_phone, null);
        tvGetcode = (TextView) view.findViewById(R.id.tv_code);
        tvPhone = (EditText) view.findViewById(R.id.et_contacts_phone);
        btn_commit = (Button) view.findViewById(R.id.btn_commit);
        tvcode = (TextView) view.findViewById(R.id.tv_get_code);

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed before the empty check, so input made only of whitespace
                // is rejected.
                if ("".equals(tvPhone.getText().toString().trim())) {
                    ToastUtils.showLongToast(DemandMyInfoActivity.this, "手机号不能为空");
                    return;
                }
                if ("".equals(tvcode.getText().toString().trim())) {
                    ToastUtils.showLongToast(DemandMyInfoActivity.this, "验证码为空");
                    return;
                }
                // Flag 6: on success, sucCess copies the phone into edTelphone and closes the
                // popup.
                mApi.checkVerify(tvcode.getText().toString().trim(), tvPhone.getText().toString().trim(), 6);
            }
        });
        tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tvPhone.getText().toString().trim())) {
                    ToastUtils.showLongToast(DemandMyInfoActivity.this, "手机号不能为空");
                    return;
                }
                // Flag 5: the number is checked first, and a code is requested only when that
                // check returns 1. The number is sent as typed, without trimming.
                mApi.checkMobile(tvPhone.getText().toString(), 5);

            }
        });
        PopChangePhone = DialogUtils.getPopupWhindow(this, view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The popup can be dismissed in several ways, and each one restores the full window alpha
        // that onViewClicked dimmed to 0.5.
        PopChangePhone.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(DemandMyInfoActivity.this, 1f);
            }
        });
    }


    @Override
    public void sucCess(String result, int CallBackFlag, Object obj, HttpInfo info) {
        super.sucCess(result, CallBackFlag, obj, info);
        switch (CallBackFlag) {
            case 0:
                // Stored in the field so that the runnable below reads this same reply.
                myInfoModel = (DemandMyInfoModel) obj;
                if ("1".equals(myInfoModel.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each null profile string is replaced by an empty string before it is
                            // shown.
                            edUsername.setText(myInfoModel.getReturndata().getPersoninfo().getUsername() == null ? "" : myInfoModel.getReturndata().getPersoninfo().getUsername());
                            edName.setText(myInfoModel.getReturndata().getPersoninfo().getFullname() == null ? "" : myInfoModel.getReturndata().getPersoninfo().getFullname());
                            edPhone.setText(myInfoModel.getReturndata().getPersoninfo().getPhone() == null ? "" : myInfoModel.getReturndata().getPersoninfo().getPhone());
                            // The avatar is loaded only when the URL is non-empty; otherwise logo
                            // keeps its earlier value.
                            if (myInfoModel.getReturndata().getPersoninfo().getImgurl() != null && !"".equals(myInfoModel.getReturndata().getPersoninfo().getImgurl())) {
                                logo = myInfoModel.getReturndata().getPersoninfo().getImgurl();
                                // Picasso shows default_icon while loading and on failure, decodes
                                // with RGB_565 and skips the fade-in.
                                Picasso.with(DemandMyInfoActivity.this).load(myInfoModel.getReturndata().getPersoninfo().getImgurl()).placeholder(R.drawable.default_icon).error(R.drawable.default_icon)
                                        .config(Bitmap.Config.RGB_565).noFade().into(ivHeadicon);
                            }
                            if (myInfoModel.getReturndata().getPersoninfo().getSex() != null) {
                                // Server sex "1" shows as 男 and any other non-null value as 女; on
                                // save, onViewClicked maps these back to "1" and "2".
                                tvSex.setText(myInfoModel.getReturndata().getPersoninfo().getSex().equals("1") ? "男" : "女");
                            }
                            edJob.setText(myInfoModel.getReturndata().getPersoninfo().getPosition() == null ? "" : myInfoModel.getReturndata().getPersoninfo().getPosition());
                            edTelphone.setText(myInfoModel.getReturndata().getPersoninfo().getTelephone() == null ? "" : myInfoModel.getReturndata().getPersoninfo().getTelephone());

                        }
                    });

                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case 7:
                // Flag 7 is the reply to getVerify; only success gives the user feedback.
                if ("1".equals(((ObjectModel) obj).getReturncode())) {

                    ToastUtils.showLongToast(DemandMyInfoActivity.this, "发送成功");
                }
                break;
            case 6:
                ObjectModel verifyResult = (ObjectModel) obj;
                if ("1".equals(verifyResult.getReturncode())) {
                    // Read from the popup field when the reply arrives, so it holds whatever the
                    // field contains at that moment.
                    verifiedPhone = tvPhone.getText().toString();
                    ToastUtils.showLongToast(DemandMyInfoActivity.this, "验证成功");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            edTelphone.setText(verifiedPhone.trim());
                            PopChangePhone.dismiss();
                        }
                    });

                }
                break;

            case 5://获取验证码
                ObjectModel mobileCheckResult = (ObjectModel) obj;
                if ("1".equals(mobileCheckResult.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Starts a 10000 ms countdown on the request view, which keeps it
                            // unclickable, then sends the code request.
                            setTimer(DemandMyInfoActivity.this, tvGetcode, 10000, "S后获取");
                            getVerify();
                        }
                    });

                } else {
                    showError(mApi.getError(result), DemandMyInfoActivity.this);
                }
                break;


            case 4://头像上传
                PhotoModel photoModel = (PhotoModel) obj;
                if ("1".equals(photoModel.getReturncode())) {
                    // Only the URL is kept here; the profile is not saved until the user taps
                    // btn_commit.
                    logo = photoModel.getReturndata().getUrl();
                } else {
                    showError(mApi.getError(result), DemandMyInfoActivity.this);
                }
                break;

            case 1://提交修改
                // This case tests mReturnCode rather than a cast reply; on success it shows a
                // toast and closes the screen.
                if ("1".equals(mReturnCode)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLongToast(DemandMyInfoActivity.this,"修改成功");
                            finish();
                        }
                    });
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
        }
    }


    /**
     * Builds a six-digit number and a signature, then passes both with the popup's phone number to
     * mApi.getVerify under flag 7. Math.random() is in [0,1), so code runs from 100000 to 999999;
     * for example, 0.5 gives 0.5*9*100000+100000 = 550000. The signature is the MD5 of "android",
     * then the phone, then that number, joined in that order.
     */
    private void getVerify() {
        String phone = tvPhone.getText().toString();
        int min = 100000;
        int code = (int) (Math.random() * 9 * min + min);
        String rand = "" + code;
        String signSource = "android" + phone + rand;
        String sign = MD5.md5(signSource);

        mApi.getVerify("android", "0", phone, rand, sign, 7);
    }


    @Override
    public void fail(String error1, int flag) {
         dismissKProgressHUD();
    }

    //倒计时

    CountDownTimer verifyTimer;

    /**
     * Counts down msls milliseconds in one-second ticks, showing the whole seconds left plus
     * times_text and keeping textView unclickable until the end. Integer division truncates, so
     * 9400 ms left shows 9. The timer is kept in verifyTimer so onDestroy can cancel it, and each
     * call replaces the field with a new timer.
     */
    public void setTimer(final Context context, final TextView textView, long msls, final String times_text) {
        verifyTimer = new CountDownTimer(msls, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = String.valueOf((int) (millisUntilFinished / 1000));
                textView.setClickable(false);
                textView.setText(time + times_text);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the view becomes clickable again and the "FindTimer"
                // preference is reset to 0.
                textView.setText(context.getResources().getString(R.string.timer_done));
                textView.setClickable(true);
                KeyValueSPUtils.putLong(context, "FindTimer", 0);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching the views of a destroyed activity.
        if (null != verifyTimer) {
            verifyTimer.cancel();
        }
    }

    @OnClick({R.id.rl_sex,R.id.ed_telphone, R.id.rl_upload_pictures,R.id.btn_commit})
    public void onViewClicked(View view) {
        // Request code 0 marks the SexActivity result in onActivityResult.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_sex://性别
                intent = new Intent(this, SexActivity.class);
                // The current label is passed as "man" or "woman"; an empty label sends no extra.
                if (tvSex.getText().toString().equals("男")) {
                    intent.putExtra("sex", "man");
                } else if (tvSex.getText().toString().equals("女")) {
                    intent.putExtra("sex", "woman");
                }
                startActivityForResult(intent, 0);
                break;
            case R.id.ed_telphone://更换手机号码
                // Both popup fields are cleared each time it opens, and the window stays dimmed
                // until the popup is dismissed.
                tvPhone.setText("");
                tvcode.setText("");
                backgroundAlpha(this, 0.5f);
                PopChangePhone.showAtLocation(edTelphone, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_upload_pictures://上传头像选项
                // Position 0 is the album and position 1 the camera; each asks for permissions and
                // continues in the matching @PermissionYes method.
                List<String> list = new ArrayList<>();
                list.add("相册");
                list.add("拍照");
                StyledDialog.buildBottomItemDialog(this, list, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0:
                                // The gallery path asks only for storage write access and shows
                                // AndPermission's rationale dialog when the library calls for one.
                                AndPermission.with(DemandMyInfoActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_STORGE)
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .callback(permissionCallback)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                AndPermission.rationaleDialog(DemandMyInfoActivity.this, rationale).show();
                                            }
                                        }).start();
                                break;
                            case 1:
                                // The camera path asks for camera access plus storage read and
                                // write.
                                AndPermission.with(DemandMyInfoActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_CAMEAR)
                                        .permission(Manifest.permission.CAMERA
                                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                , Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .callback(permissionCallback)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                AndPermission.rationaleDialog(DemandMyInfoActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.btn_commit:
              // Name and phone are checked without trimming; telephone, job and sex may be empty.
              if("".equals(edName.getText().toString())){
                  ToastUtils.showLongToast(this,"名字不能为空！");
                  return;
              }
              if("".equals(edPhone.getText().toString())){
                  ToastUtils.showLongToast(this,"电话不能为空！");
                  return;
              }
                showwait();
                // Flag 1 sends the reply to the save case. Sex goes as "1" for 男 and "2" for
                // anything else, including an empty label; logo may be null if no avatar was
                // loaded or uploaded.
                mApi.editCusMyInfo(MyApplication.ToKen,
                        edName.getText().toString(),
                        logo
                        ,edTelphone.getText().toString(),
                        edJob.getText().toString(),
                        tvSex.getText().toString().equals("男") ? "1": "2",
                        edPhone.getText().toString(),
                        1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The sex result is handled whenever data is present, whatever resultCode is; the int
        // extra maps -1 to empty, 1 to 男 and any other value to 女.
        if (null != data && requestCode == 0) {
            int sex = data.getIntExtra("sex", -1);
            sexText = "";
            if (sex == -1) {
                sexText = "";
            } else if (sex == 1) {
                sexText = "男";
            } else {
                sexText = "女";
            }
            tvSex.setText(sexText);
        }
        // A gallery pick carries the chosen image's Uri in data, while a camera shot was written
        // to cameraOutputUri, which getCramerYes set before launching.
        if (resultCode == RESULT_OK && requestCode == START_PHOTO) {
            cropPhotoAndZoom(data.getData());
        }
        if (resultCode == RESULT_OK && requestCode == START_CARMER) {
            cropPhotoAndZoom(cameraOutputUri);
        }
        // After cropping, the bitmap is read back from cropOutputUri, the file at photoFilePath
        // goes through compressImageToFile, the image is shown, and the file is uploaded under
        // flag 4.
        if (resultCode == RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {
            Bitmap croppedBitmap = null;
            ContentResolver resolver = getContentResolver();
            try {
                croppedBitmap = BitmapFactory.decodeStream(resolver.openInputStream(cropOutputUri));
                File file = new File(photoFilePath);
                compressImageToFile(file);
                ivHeadicon.setImageBitmap(croppedBitmap);
                showwait();
                mApi.upload(new File(photoFilePath), 4);
            } catch (FileNotFoundException e) {
                // If the crop output cannot be opened, the stack trace is printed and nothing is
                // shown or uploaded.
                e.printStackTrace();
            }

        }
    }

    /**
     * Starts the crop action on resultUri with a 1:1 aspect ratio and asks for JPEG output written
     * to cropOutputUri.
     */
    private void cropPhotoAndZoom(Uri resultUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(resultUri, "image/*");
        // From Android 7.0 on, the read grant lets the cropper open a content Uri, such as the
        // FileProvider Uri from the camera path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出目录
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        intent.putExtra("return-data", "true");
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //关闭人脸识别
        intent.putExtra("noFaceDetection", "true");
        startActivityForResult(intent, CROP_PICTURE_ANDZOOM);
    }

    /**
     * Request codes for the gallery, camera and crop results; they must differ from each other and
     * from the sex request code 0.
     */
    private int CROP_PICTURE_ANDZOOM = 111;
    private int START_PHOTO = 10;
    private int START_CARMER = 11;
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 300;
    private final int REQUEST_CODE_PERMISSION_STORGE = 100;

    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {
        // With storage access granted, opens the image picker, whose result comes back as
        // START_PHOTO.
        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, START_PHOTO);
    }

    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        // If a permission was denied with "don't ask again", the picker still opens when the
        // permission is in fact held, and otherwise the settings dialog is offered; a plain denial
        // only shows the toast.
        Toast.makeText(this, "no", Toast.LENGTH_SHORT).show();
        // 权限回调时判断权限是否已经授予
        // 是否有不再提示并拒绝的权限。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, START_PHOTO);
            } else {
                AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
            }
        }
    }


    /**
     * cameraOutputUri is set only in getCramerYes, and the START_CARMER result reads it.
     */
    Uri cropOutputUri, cameraOutputUri;
    String photoFilePath;
    /**
     * Set to this in initialize and handed to AndPermission as the receiver of the annotated
     * callbacks.
     */
    DemandMyInfoActivity permissionCallback;

    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantedPermissions) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", new File(photoFilePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            cameraOutputUri = uri;
        } else {
            cameraOutputUri = Uri.fromFile(new File(photoFilePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
        }
        startActivityForResult(intent, START_CARMER);
    }

    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {
        // Only a permanent denial offers the settings dialog; the camera path does not retry the
        // request.
        Toast.makeText(this, "no", Toast.LENGTH_SHORT).show();
        // 权限回调时判断权限是否已经授予
        // 是否有不再提示并拒绝的权限。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }
}
