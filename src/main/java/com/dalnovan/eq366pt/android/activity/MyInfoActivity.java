/*
 * Loads the signed-in user's profile from the server, lets the user edit name, job, sex, phone and
 * avatar, and saves it back. Every network call goes through mApi with an integer tag, and the
 * result comes back to sucCess under that tag: 0 loads the profile, 1 saves it, 4 uploads the
 * avatar, 5 checks a new mobile number, 6 checks the SMS code and 7 sends the code. For the
 * avatar, a bottom dialog offers album or camera. AndPermission then calls the annotated methods
 * on permissionCallback, the image is cropped by the system crop activity into photoPath, and the
 * upload result is kept in logo, which the save request sends. The phone-change popup checks the
 * number, starts a countdown, requests a code, then verifies it and copies the number into
 * edTelphone.
 */
package com.dalnovan.eq366pt.android.activity;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenteDor.utiles.WidgetUtils;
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
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.MyInfoModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MyInfoActivity extends EqBaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_username)
    EditText edUsername;
    @BindView(R.id.ed_telphone)
    EditText edTelphone;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_job)
    EditText edJob;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_headicon)
    ImageView ivHeadicon;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rl_upload_pictures)
    RelativeLayout rlUploadPictures;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    /**
     * Views inside the phone-change popup, found by hand in initPopView; btn_commit here is
     * separate from the bound btnCommit that saves the profile.
     */
    private Button btn_commit;
    private EditText tvPhone;

    /**
     * Created once in initPopView and reused; it is shown when edTelphone is clicked and dismissed
     * after the code is verified.
     */
    private PopupWindow PopChangePhone;
    private TextView tvGetcode;
    private TextView tvcode;


    /**
     * Request codes that onActivityResult uses to tell apart the crop, album and camera results.
     */
    private int CROP_PICTURE_ANDZOOM = 111;//裁剪相片标识
    private int START_PHOTO = 10;//从相册获取图片标识
    private int START_CARMER = 11;//从相机获取图片标识
    Uri cameraUri;
    Uri cropOutputUri;
    private static final int REQUEST_CODE_SETTING = 300;

    private final int REQUEST_CODE_PERMISSION_CAMEAR = 300;
    private final int REQUEST_CODE_PERMISSION_STORGE = 100;
    private final int REQESTCODE = 1;
    private final int RECODE = 8;

    /**
     * A single file path shared by the camera output, the crop output and the upload, so each new
     * photo overwrites the last.
     */
    String photoPath;//拍照及裁剪图片的保存路径
    CountDownTimer countDownTimer;
    public static int sexFlag = -1;
    /**
     * Last sex label returned from SexActivity: empty, "男" or "女".
     */
    String sexText = "";

    private View view;
    String newPhone;

    /**
     * Kept in a field so the Runnable posted in sucCess case 0 can read it.
     */
    MyInfoModel myInfoModel;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {

        setContentView(R.layout.activity_myinfo);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        tvHead.setText("个人信息");

        // Builds photoPath as the external storage root plus "/photo.png"; cropOutputUri below
        // points at the same file.
        photoPath = Environment.getExternalStorageDirectory().getPath();
        photoPath = photoPath + "/photo.png";
        //裁剪后保存到文件中
        cropOutputUri = Uri.fromFile(new File(photoPath));
        // The profile request uses tag 0; its reply fills the form in sucCess case 0.
        showwait();
        mApi.getMyInfo(MyApplication.ToKen, 0);

        // AndPermission.callback scans this object for the annotated grant/deny methods, so it
        // must be set before the photo menu can be used.
        permissionCallback = this;
        // Builds the popup and its listeners once, so the fields it sets are ready before
        // edTelphone can be clicked.
        initPopView();


    }


    private void initPopView() {
        view = getLayoutInflater().inflate(R.layout.pop_my_change_phone, null);

        tvGetcode = (TextView) view.findViewById(R.id.tv_code);
        tvPhone = (EditText) view.findViewById(R.id.et_contacts_phone);
        btn_commit = (Button) view.findViewById(R.id.btn_commit);
        tvcode = (TextView) view.findViewById(R.id.tv_get_code);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty phone, empty code, then code length; e.g. the code
                // "12345" passes the empty check but fails the 6-character check.
                if ("".equals(tvPhone.getText().toString().trim())) {
                    ToastUtils.showLongToast(MyInfoActivity.this, "手机号不能为空");
                } else if ("".equals(tvcode.getText().toString().trim())) {
                    ToastUtils.showLongToast(MyInfoActivity.this, "验证码为空");
                } else {
                    if (tvcode.getText().toString().trim().length() != 6) {
                        ToastUtils.showLongToast(MyInfoActivity.this, "验证码输入有误");
                    } else {
                        showwait();
                        // A reply with tag 6 lands in sucCess case 6, which copies the new number
                        // into edTelphone.
                        mApi.checkVerify(tvcode.getText().toString().trim(), tvPhone.getText().toString().trim(), 6);
                    }
                }

            }
        });

        tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tvPhone.getText().toString().trim())) {
                    ToastUtils.showLongToast(MyInfoActivity.this, "手机号不能为空");
                } else {
                    showwait();
                    // Sends the untrimmed phone text with tag 5; on success, case 5 starts the
                    // countdown and then asks for the SMS code.
                    mApi.checkMobile(tvPhone.getText().toString(), 5);
                }
            }
        });

        // Closing the popup restores full opacity, undoing the 0.5 dimming applied when it was
        // shown.
        PopChangePhone = DialogUtils.getPopupWhindow(this, view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        PopChangePhone.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(MyInfoActivity.this, 1f);
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the sex branch is guarded by this null check; the photo branches below depend on
        // resultCode instead.
        if (data != null) {

            if (requestCode == 0) {
                // A missing extra gives -1 and an empty label, 1 gives "男", and any other value,
                // e.g. 2, gives "女".
                int sex = data.getIntExtra("sex", -1);
                sexText = sex == -1 ? "" : sex == 1 ? "男" : "女";
                tvSex.setText(sexText);

            }
        }


        // The album picker returns the chosen image's Uri in the result Intent's data.
        if (resultCode == RESULT_OK && requestCode == START_PHOTO) {

            Uri uri = data.getData();
            cropPhotoAndZoom(uri);
        }

        // The camera writes to the EXTRA_OUTPUT Uri set before launch, so the saved cameraUri is
        // cropped rather than anything read from the result.
        if (resultCode == RESULT_OK && requestCode == START_CARMER) {//相机回来
            cropPhotoAndZoom(cameraUri);
        }

        //截图回来后，显示图片
        if (resultCode == RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {
            showCropPhoto();
        }

    }

    /*
     * 根据Uri裁剪照片并放大
     */
    private void cropPhotoAndZoom(Uri fileUri) {
        // Launches the system crop activity; its result comes back as CROP_PICTURE_ANDZOOM.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(fileUri, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, the crop app needs read permission granted on the content Uri that
            // FileProvider produces for the camera image.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.putExtra("crop", "true");//这个真正的有效吗？
        intent.putExtra("scale", "true");
        // An aspect ratio of 1:1 keeps the avatar square.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);//让裁剪后的文件保存在此uri路径下
        intent.putExtra("return-data", "true");
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", "true");
        startActivityForResult(intent, CROP_PICTURE_ANDZOOM);

    }

    /*
     * 根据Uri显示图片
     */
    private void showCropPhoto() {
        // Decodes the cropped image for display before compressing it, then compresses the same
        // file and uploads it with tag 4.
        ContentResolver resolver = getContentResolver();
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(resolver.openInputStream(
                    cropOutputUri));
            //压缩图片
            File imgFile = new File(photoPath);
            // imgFile and cropOutputUri both refer to photoPath, so the file that gets compressed
            // is the one that gets uploaded.
            EqBaseActivity.compressImageToFile(imgFile);
            ivHeadicon.setImageBitmap(bitmap);
            showwait();
            // On success, case 4 stores the returned URL in logo.
            mApi.upload(new File(photoPath), 4);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it makes no more onTick calls on views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }


    @OnClick({R.id.rl_sex, R.id.rl_upload_pictures, R.id.btn_commit, R.id.ed_telphone})
    public void onViewClicked(View view) {
        // Handles the sex row, the avatar row, the save button and the phone field, which opens
        // the change-number popup instead of accepting typing.
        switch (view.getId()) {
            case R.id.rl_sex:
                Intent intent = new Intent(MyInfoActivity.this, SexActivity.class);
                // Passes the current choice as "man" or "woman"; when the label is empty, no extra
                // is sent.
                if (tvSex.getText().toString().equals("男")) {
                    intent.putExtra("sex", "man");
                } else if (tvSex.getText().toString().equals("女")) {
                    intent.putExtra("sex", "woman");
                }
                // Request code 0 matches the sex branch in onActivityResult.
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_upload_pictures:
                // The menu order must match the switch below: position 0 is the album and position
                // 1 is the camera.
                final List<String> menu = new ArrayList<>();
                menu.add("相册");
                menu.add("拍照");
                StyledDialog.buildBottomItemDialog(this, menu, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0://相册
                                // Asks for storage access with REQUEST_CODE_PERMISSION_STORGE; the
                                // result is sent to getSingleYes or getSingleNo.
                                AndPermission.with(MyInfoActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_STORGE)
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .callback(permissionCallback)
                                        .rationale(new RationaleListener() {


                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                // Shows AndPermission's standard explanation dialog
                                                // before asking again.
                                                AndPermission.rationaleDialog(MyInfoActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;
                            case 1://相机
                                // Asks for camera and storage access with
                                // REQUEST_CODE_PERMISSION_CAMEAR; the result is sent to
                                // getCramerYes or getCramerNo.
                                AndPermission.with(MyInfoActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_CAMEAR)
                                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .callback(permissionCallback)
                                        .rationale(new RationaleListener() {


                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                AndPermission.rationaleDialog(MyInfoActivity.this, rationale).show();
                                            }
                                        })
                                        .start();

                                break;

                        }

                    }
                }).show();
                break;

            case R.id.btn_commit:
                // Compares against the exact empty string without trimming, so a name made only of
                // spaces passes.
                if ("".equals(edName.getText().toString())) {
                    ToastUtils.showLongToast(this, "名字不能为空！");
                } else if ("".equals(edTelphone.getText().toString())) {
                    ToastUtils.showLongToast(this, "手机不能为空！");
                } else {
                    showwait();
                    // Sex is sent as "1" for "男" and "2" otherwise, including an empty label; logo
                    // holds the loaded or uploaded URL and stays null if neither happened; the
                    // reply uses tag 1.
                    mApi.editCusMyInfo(MyApplication.ToKen, edName.getText().toString(), logo, edTelphone.getText().toString(), edJob.getText().toString(), tvSex.getText().toString().equals("男") ? "1" : "2", edPhone.getText().toString(),
                            1);
                }

                break;
            case R.id.ed_telphone:
                // Dims the activity and clears the popup's phone and code fields before each
                // showing.
                backgroundAlpha(MyInfoActivity.this, 0.5f);
                tvPhone.setText("");
                tvcode.setText("");
                PopChangePhone.showAtLocation(edTelphone, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * Set to this in initialize so AndPermission can find the annotated callbacks.
     */
    MyInfoActivity permissionCallback;

    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {//相册

        // Opens the gallery picker; the chosen image returns as START_PHOTO.
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), START_PHOTO);

    }

    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        // Acts only when a permission is permanently denied: if the permission is held anyway it
        // opens the gallery, otherwise it shows the settings dialog.
        if (AndPermission.hasAlwaysDeniedPermission(MyInfoActivity.this, deniedPermissions)) {
            if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), START_PHOTO);
            } else {
                AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
            }
        }
    }

    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantedPermissions) {
        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
        // The capture Intent writes the photo to cameraUri, which onActivityResult later sends to
        // cropping.
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过fileProvider创建一个content类型的Uri

            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(photoPath));
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        } else {
            // Older versions accept a plain file Uri for EXTRA_OUTPUT.
            cameraUri = Uri.fromFile(new File(photoPath));
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        startActivityForResult(intentFromCapture, START_CARMER);
    }

    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {//相机
        Toast.makeText(this, "no", Toast.LENGTH_SHORT).show();
        // The settings dialog appears only when a permission is permanently denied; a single
        // denial does nothing beyond the toast.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING)
                    .show();
        }
    }

    /**
     * Avatar URL sent by the save request: set from the loaded profile when its URL is non-empty,
     * and replaced by each successful upload.
     */
    private String logo;

    @Override
    public void sucCess(String response, int type, Object dataModel, HttpInfo info) {
        super.sucCess(response, type, dataModel, info);
        // Dispatches on the tag given with each mApi call; returncode "1" means success, and UI
        // work is posted with runOnUiThread.
        switch (type) {
            case 0:
                myInfoModel = (MyInfoModel) dataModel;
                if ("1".equals(myInfoModel.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With no personinfo, only the sex label is cleared and the other
                            // fields keep their current text.
                            if (myInfoModel.getReturndata().getPersoninfo() == null) {
                                tvSex.setText("");
                                return;
                            }
                            edUsername.setText(myInfoModel.getReturndata().getPersoninfo().getUsername());
                            edName.setText(myInfoModel.getReturndata().getPersoninfo().getFullname());
                            edPhone.setText(myInfoModel.getReturndata().getPersoninfo().getPhone());
                            // A non-empty URL is loaded and kept as logo; otherwise the default
                            // icon is shown and logo is left unchanged.
                            if (myInfoModel.getReturndata().getPersoninfo().getImgurl() != null && !"".equals(myInfoModel.getReturndata().getPersoninfo().getImgurl())) {
                                Picasso.with(MyInfoActivity.this).load(myInfoModel.getReturndata().getPersoninfo().getImgurl()).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).config(Bitmap.Config.RGB_565).noFade().into(ivHeadicon);
                                logo = myInfoModel.getReturndata().getPersoninfo().getImgurl();
                            } else {
                                Picasso.with(MyInfoActivity.this).load(R.drawable.default_icon).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).config(Bitmap.Config.RGB_565).noFade().into(ivHeadicon);
                            }

                            if (myInfoModel.getReturndata().getPersoninfo() == null) {
                                tvSex.setText("");
                            } else {
                                // Server sex "1" shows as "男", and any other value shows as "女".
                                tvSex.setText("1".equals(myInfoModel.getReturndata().getPersoninfo().getSex()) ? "男" : "女");
                                edJob.setText(myInfoModel.getReturndata().getPersoninfo().getPosition());
                                edTelphone.setText(myInfoModel.getReturndata().getPersoninfo().getTelephone());
                            }


                        }
                    });
                } else {
                    showError(mApi.getError(response), this);
                }

                break;

            case 1:
                ObjectModel model1 = (ObjectModel) dataModel;
                if ("1".equals(model1.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLongToast(MyInfoActivity.this, "修改成功");
                            // Closes the screen once the profile has been saved.
                            MyInfoActivity.this.finish();
                        }
                    });
                } else {
                    showError(mApi.getError(response), this);
                }

                break;
            case 4:
                PhotoModel model = (PhotoModel) dataModel;
                if ("1".equals(model.getReturncode())) {
                    // Keeps the uploaded image URL so the next save sends it as the avatar.
                    logo = model.getReturndata().getUrl();
                } else {
                    showError(mApi.getError(response), this);
                }

                break;
            case 5:
                ObjectModel objectModel = (ObjectModel) dataModel;
                if ("1".equals(objectModel.getReturncode())) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Starts a 10000 ms countdown on the code button, then sends the SMS
                            // request with tag 7.
                            setTimer(MyInfoActivity.this, tvGetcode, 10000, "S后获取");
                            getVerify();
                        }
                    });

                } else {

                    showError(mApi.getError(response), this);

                }
                break;
            case 6:
                ObjectModel model2 = (ObjectModel) dataModel;
                if ("1".equals(model2.getReturncode())) {
                    // Reads the popup's number when the verify reply arrives; it is trimmed only
                    // when written into edTelphone.
                    newPhone = tvPhone.getText().toString();
                    ToastUtils.showLongToast(MyInfoActivity.this, "验证成功");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            edTelphone.setText(newPhone.trim());
                            PopChangePhone.dismiss();

                        }
                    });


                }


                break;
            case 7:

                ObjectModel verifyModel = (ObjectModel) dataModel;
                // Reply to getVerify; only a success shows a toast.
                if ("1".equals(verifyModel.getReturncode())) {
                    ToastUtils.showLongToast(MyInfoActivity.this, "发送成功");
                }
                break;
        }
    }

    /**
     * Builds the nonce from Math.random in [0,1): times 9 plus 1 gives [1,10), times 100000 gives
     * [100000,1000000), and the int cast keeps six digits, e.g. 0.5 gives 5.5 and then 550000.
     */
    private void getVerify() {
        String userName = WidgetUtils.getText(tvPhone);//获取输入框的手机号
        //生成6位随机数
        String nonce = "" + (int) ((Math.random() * 9.0 + 1.0) * 100000.0);
        //md5签名 = md5("android" + 手机号 + nonce)
        String sign = MD5.md5("android" + userName + nonce);
        // Sends platform "android", the type "0", the phone number, the nonce and the MD5 sign;
        // the reply uses tag 7.
        mApi.getVerify("android", "0", userName, nonce, sign, 7);
    }

    public void setTimer(final Context context, final TextView textView, long millisInFuture, final String suffix) {
        // Ticks every 1000 ms; l is the remaining time in milliseconds, truncated to whole
        // seconds, e.g. 9987 shows "9" followed by the suffix.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                String seconds = String.valueOf((int) (l / 1000));
                // The button stays unclickable during the countdown, so no new code can be
                // requested until onFinish.
                textView.setClickable(false);
                textView.setText(seconds + suffix);

            }

            @Override
            public void onFinish() {

                // When the countdown ends, the button text is reset, the button becomes clickable
                // again, and the "FindTimer" key is stored as 0.
                textView.setText(context.getResources().getString(R.string.timer_done));
                textView.setClickable(true);
                KeyValueSPUtils.putLong(context, "FindTimer", 0);
            }
        };
        countDownTimer.start();
    }


    /**
     * On any failure, only the progress HUD is dismissed and no message is shown.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
    }
}
