/*
 * Form for marking a work order's service as finished. The user writes a description, which may
 * not be blank, and confirms; this sends finishServer with status "1" for the order id in
 * ServerFinishActivity.id. The file also holds a photo pipeline. The permission callbacks open the
 * gallery or the camera, and onActivityResult sends the chosen image to the system crop activity.
 * The crop output at photoPath is then previewed, rewritten as JPEG and uploaded. A flag-4
 * PhotoModel reply stores its URL in logo, and a successful finish closes this activity and the
 * work-detail activity and opens the work list.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.ServerFinishActivity;
import com.dalnovan.eq366pt.android.activity.WorkDetialsActivity;
import com.dalnovan.eq366pt.android.activity.WorkListActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

public class FragmentServerFinish extends EqBaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_headicon)
    ImageView ivHeadicon;
    @BindView(R.id.rl_upload_pictures)
    RelativeLayout rlUploadPictures;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.ed_content)
    EditText edContent;
    Unbinder unbinder;
    /**
     * Request code passed to the permission settings dialog when a permission was denied for good.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * CROP_PICTURE_ANDZOOM, START_PHOTO and START_CARMER are request codes that onActivityResult
     * uses to tell crop, gallery and camera results apart.
     */
    private int CROP_PICTURE_ANDZOOM = 111;
    public static int sexFlag = -1;
    private int START_PHOTO = 10;
    private int START_CARMER = 11;
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 0;
    private final int REQUEST_CODE_PERMISSION_STORGE = 1;
    private final int REQESTCODE = 1;
    private final int RECODE = 8;
    /**
     * Paths under the external storage root, set in initData2; photoPath is the single working
     * file used for camera output, crop output and upload.
     */
    String photoPath, secondPhotoPath, thirdPhotoPath;
    /**
     * File Uri of photoPath, used as the crop output target on every SDK level.
     */
    Uri cropUri;
    /**
     * Set when the camera is launched, so the captured image can be sent to crop once the camera
     * returns.
     */
    Uri cameraUri;
    private String logo;


    /**
     * Decodes the file, re-encodes it as JPEG at quality 70 and writes the bytes back over the
     * same file, even when its name ends in .png. Write errors are printed and not rethrown.
     */
    public static void compressImageToFile(File file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap photo = BitmapFactory.decodeFile(file.getAbsolutePath());
        photo.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        //将压缩过的图片输出的源指向文件file；
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(baos.toByteArray());
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Starts the crop activity on the given image with a 1:1 aspect ratio, writing JPEG output to
     * cropUri; the result comes back under CROP_PICTURE_ANDZOOM.
     */
    private void cropPhotoAndZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // From Android N the source may be a FileProvider content Uri, so the crop app needs a
        // temporary read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        // aspectX,aspectY:宽高的比例
        intent.putExtra("scale", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("return-data", "true");
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", "true");
        startActivityForResult(intent, CROP_PICTURE_ANDZOOM);
    }

    @Override
    protected void initData2() {
        String sdpath = Environment.getExternalStorageDirectory().getPath();
        photoPath = sdpath + "/photo1.png";
        secondPhotoPath = sdpath + "/photo2.png";
        thirdPhotoPath = sdpath + "/photo3.png";
        // initData2 must run before any camera or crop step, because these paths and cropUri are
        // null until then.
        cropUri = Uri.fromFile(new File(photoPath));
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_server_finish, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick returns the image Uri in data. A camera capture returns nothing in data,
        // since its output was written to cameraUri.
        if (resultCode == Activity.RESULT_OK && requestCode == START_PHOTO) {
            cropPhotoAndZoom(data.getData());
        }
        if (resultCode == Activity.RESULT_OK && requestCode == START_CARMER) {
            cropPhotoAndZoom(cameraUri);
        }
        //裁剪图片
        if (resultCode == Activity.RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {
            ContentResolver resolver = getActivity().getContentResolver();
            Bitmap bm = null;
            try {
                // The preview bitmap is decoded from the crop output before the file is
                // recompressed, so the view shows the cropped image. The upload sends the
                // recompressed file with flag 20.
                bm = BitmapFactory.decodeStream(resolver.openInputStream(cropUri));
                compressImageToFile(new File(photoPath));
                ivHeadicon.setImageBitmap(bm);
                showwait();
                mApi.upload(new File(photoPath), 20);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

    }
    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {
        // 走到这里就是允许了权限。
        Toast.makeText(getActivity(),"success", Toast.LENGTH_SHORT).show();
        // Opens the system picker on external image media; the result comes back under
        // START_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, START_PHOTO);
    }

    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        // 权限被拒绝。
        Toast.makeText(getActivity(),"no", Toast.LENGTH_SHORT).show();
        // The settings dialog is offered only when the denial is permanent; an ordinary denial
        // just shows the toast.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantedPermissions) {
        // 用户已经同意该权限
        Toast.makeText(getActivity(),"success", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 将拍照结果保存至photo_file的Uri中，不保留在相册中


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a plain file Uri cannot be handed to another app, so the path is
            // shared through this app's FileProvider, whose authority is the package name plus
            // ".fileprovider".
            Uri contentUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(photoPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            cameraUri = contentUri;
        } else {
            Uri fileUri = Uri.fromFile(new File(photoPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            cameraUri = fileUri;
        }
        startActivityForResult(intent, START_CARMER);

    }

    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {
        // 权限被拒绝。
        Toast.makeText(getActivity(),"no", Toast.LENGTH_SHORT).show();

        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in createContentView.
        unbinder.unbind();
    }

    @OnClick({R.id.bt_confirm_order, R.id.iv_headicon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.bt_confirm_order:
                // The description is trimmed first, so a text of only spaces counts as empty.
                if ("".equals(edContent.getText().toString().trim())) {
                    ToastUtils.showLongToast(getActivity(), "说明不能为空！");
                    return;
                }
                showKProgressHUD(getResources().getString(R.string.wait));
                // The time and date arguments are single spaces here, because this form has no
                // meeting fields. Status "1" marks the service as finished, and the final 0 is the
                // flag handled below.
                mApi.finishServer(MyApplication.ToKen,
                        " ",
                        " ",edContent.getText().toString().trim(),
                        "1",ServerFinishActivity.id,0);
                break;
        }

    }

    @Override
    public void fail(String error, int flag) {

    }

    @Override
    public void sucCess(String tag, int flag, Object obj, HttpInfo info) {
        super.sucCess(tag, flag, obj, info);
        dismissKProgressHUD();
        // Processing stops when the base-class state mFlag equals INVALID_TOKEN after
        // super.sucCess.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (obj != null) {
            switch (flag) {
                case 4:
                    PhotoModel photoModel = (PhotoModel) obj;
                    if ("1".equals(photoModel.getReturncode())) {
                        logo = photoModel.getReturndata().getUrl();
                    } else {
                        showError(mApi.getError(tag), getActivity());
                    }
                    break;
                case 0:
                    if (obj != null) {
                        final ObjectModel objectModel = (ObjectModel) obj;
                        if (objectModel.getReturncode() != null) {
                            if ("1".equals(objectModel.getReturncode())) {
                                // On success this closes this activity and the activity held in
                                // WorkDetialsActivity.workDetialsActivity, then opens
                                // WorkListActivity with the extra "all"="all".
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getActivity().finish();
                                        WorkDetialsActivity.workDetialsActivity.finish();
                                        Intent intent =new Intent(getContext(),WorkListActivity.class);
                                        intent.putExtra("all","all");
                                        startActivity(intent);
                                    }
                                });

                            } else {
                                showError(mApi.getError(tag), getActivity());
                            }
                        }

                    }
                    break;
            }

        }

    }
}
