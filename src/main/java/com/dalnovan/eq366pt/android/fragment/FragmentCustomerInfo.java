/*
 * Shows one customer's company record and lets the user edit it. initData2 loads the record
 * through mApi with tag 0, and sucCess stores it in the static companyinfoBean and fills the
 * views. Text fields are edited in other activities, and a returned result code of 8 makes
 * onActivityResult reload the record. The region comes from a three-level picker built from an
 * area list that is fetched with tag 2 or 3 and cached in preferences. The logo is picked or shot,
 * cropped square, recompressed and uploaded with tag 20. Region and logo changes both resend the
 * whole record through modifyCustom with tag 4, and a "1" reply reloads it.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.JsonUitl;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.CustomChangeActivity;
import com.dalnovan.eq366pt.android.activity.CustomerChangeListActivity;
import com.dalnovan.eq366pt.android.activity.CustomerInfoActivity;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AreaListModel;
import com.dalnovan.eq366pt.android.modle.CustomerInfo;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on members it does not declare, such as mApi, mReturnCode, showKProgressHUD, showwait,
 * showError and the sucCess and fail callbacks, which come from EqBaseFragment or its ancestors;
 * initData2 and createContentView override its hooks for loading data and building the view.
 */
public class FragmentCustomerInfo extends EqBaseFragment {

    @BindView(R.id.tv_taxid)
    TextView tvTaxid;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_company_property)
    TextView tvCompanyProperty;
    /**
     * Holds the ButterKnife binding made in createContentView; onDestroyView releases it.
     */
    public Unbinder unbinder;
    @BindView(R.id.tv_address_region)
    TextView tvAddressRegion;
    @BindView(R.id.tv_tax_address)
    TextView tvTaxAddress;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.rl_company_property)
    RelativeLayout rlCompanyProperty;

    @BindView(R.id.rl_address)
    LinearLayout rlAddress;
    @BindView(R.id.rl_tel)
    RelativeLayout rlTel;
    @BindView(R.id.rl_address_region)
    RelativeLayout rlAddressRegion;
    @BindView(R.id.rl_tax_address)
    RelativeLayout rlTaxAddress;
    @BindView(R.id.rl_tax_num)
    RelativeLayout rlTaxNum;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.iv_athor)
    ImageView ivAthor;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_vip_begin_time)
    TextView tvVipBeginTime;
    @BindView(R.id.rl_vip_begin_time)
    LinearLayout rlVipBeginTime;
    @BindView(R.id.tv_vip_finish_time)
    TextView tvVipFinishTime;
    @BindView(R.id.rl_vip_finish_time)
    LinearLayout rlVipFinishTime;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    /**
     * Request code used by every edit screen that onViewClicked opens; a finished edit is
     * recognised in onActivityResult by the result code RECODE.
     */
    private final int REQESTCODE = 1;
    /**
     * Result code that onActivityResult takes as a completed edit: it shows a success toast and
     * reloads the record with tag 0.
     */
    private final int RECODE = 8;
    private final int RECODE2 = 7;
    /**
     * Worker thread started by MSG_LOAD_DATA. Once set it is never cleared here, so at most one
     * such thread is started per fragment instance.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Three parallel lists fed to the picker: options1Items holds provinces, options2Items.get(p)
     * the city names of province p, and options3Items.get(p).get(c) the area names of city c.
     * netData and localData rebuild all three together, and their positions must match
     * areaListModel, because onOptionsSelect resolves ids there with the same indexes.
     */
    private List<AreaListModel.ReturndataBean.AreajsonBean> options1Items = new ArrayList();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList();
    private boolean isLoaded = false;
    private static final int REQUEST_CODE_SETTING = 300;//必须大于等于0的请求码
    /**
     * Static, so it is shared by every instance and kept after this fragment is gone. Only the tag
     * 0 branch of sucCess assigns it, so it is null until the first successful load; the region
     * picker, the logo upload and the company-nature click all read it.
     */
    public static CustomerInfo.ReturndataBean.CompanyinfoBean companyinfoBean;
    private String accesstoken;
    /**
     * Area model the current picker lists were built from; sucCess sets it for tags 2 and 3, or to
     * the parsed cached copy when tag 3 falls back.
     */
    private AreaListModel areaListModel;

    //权限及跳转页面的RequestCode
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 0;
    private final int REQUEST_CODE_PERMISSION_STORGE = 1;
    /**
     * Activity request codes: 0 for the gallery pick, 1 for the camera and 111 for the crop, each
     * matched in onActivityResult together with RESULT_OK.
     */
    private int CROP_PICTURE_ANDZOOM = 111;
    private int START_PHOTO = 0;
    private int START_CARMER = 1;

    /**
     * Single file on external storage, set in initData2, that serves in turn as camera output,
     * crop output, compression target and upload source, so each step overwrites the previous
     * image.
     */
    String photoFilePath;// 头像照片存储的地址
    private FileInputStream is = null;
    /**
     * Where the camera writes: getCramerYes sets it to a FileProvider content URI on Android N and
     * later and to a file URI before that, both pointing at photoFilePath.
     */
    Uri cameraOutputUri;
    /**
     * Crop output, set only in initData2 as a file URI for photoFilePath; the crop result is read
     * back from it.
     */
    Uri cropOutputUri;

    /**
     * Built with the no-argument constructor, the handler runs messages on the looper of the
     * thread that constructed the fragment, so a message sent from netData or localData shows the
     * picker on that thread, whichever thread did the parsing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        // The worker runs initJsonData, which reads the cached JSON and starts an
                        // area-list request; the picker itself appears later through
                        // MSG_LOAD_SUCCESS.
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

                // Sent by netData and localData once the three lists are rebuilt; shows the picker
                // and marks the data as loaded.
                case MSG_LOAD_SUCCESS:
                    LogUtils.e("aaaaa:==============================2");
                    ShowPickerView();
                    isLoaded = true;
                    break;
            }
        }
    };

    /**
     * Builds a fresh three-level picker over the current lists on each call and shows it. On
     * selection it joins the chosen names for logging, picks the deepest real id for the
     * selection, and saves that id as the new area through modifyCustom with tag 4, leaving every
     * other field as in companyinfoBean.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText();
                // Positions map straight back into areaListModel because options1Items is that
                // model's own areajson list and the other two lists were built in the same order.
                AreaListModel.ReturndataBean.AreajsonBean province = areaListModel.getReturndata().getAreajson().get(options1);
                // For a province that was given a placeholder child in netData or localData, this
                // id is the province's own id. The placeholder city and area both copy it.
                // A province without cities keeps its own id, a city without areas its city id.
                Long id = province.getId();
                // The bounds checks stand in for empty levels: a province with no cities has an
                // empty options3Items entry, and this guard stops before that entry is indexed.
                // Example: a province has city A with areas x and y and city B with none; choosing
                // B gives option2 1, B's child list is empty, so tx is the province text plus B
                // and id is B's id, and the province-name filler shown in the third column is not
                // appended.
                if (province.getChild() != null && option2 < province.getChild().size()) {
                    AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX city = province.getChild().get(option2);
                    tx += options2Items.get(options1).get(option2);
                    id = city.getId();
                    if (city.getChild() != null && options3 < city.getChild().size()) {
                        tx += options3Items.get(options1).get(option2).get(options3);
                        id = city.getChild().get(options3).getId();
                    }
                }

                LogUtils.e("aaa:" + tx);
                // The update sends the whole record, so every field other than the area is copied
                // unchanged from the last loaded companyinfoBean, which has to be non-null at this
                // point.
                String taxno = companyinfoBean.getTaxno();
                String registeraddress = companyinfoBean.getRegisteraddress();
                String phone = companyinfoBean.getPhone();
                String companynature = companyinfoBean.getCompanynature();
                String name = companyinfoBean.getName();
                String swjgid = companyinfoBean.getSwjgid();

                String flag = companyinfoBean.getFlag();

                String logo = companyinfoBean.getLogo();
                String email = companyinfoBean.getEmail();

                // The area id goes in as text and the logo stays as loaded; the tag 4 reply is
                // handled in sucCess, which reloads the record on success.
                mApi.modifyCustom(accesstoken, email, id + "", CustomerInfoActivity.id,
                        companynature, phone, registeraddress, flag, logo, name, taxno, swjgid, 4);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();
        // options2Items and options3Items hold one entry per province, in the same order as
        // options1Items, which netData and localData keep by adding one entry to each for every
        // province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Rewrites an image file in place as JPEG at quality 70. BitmapFactory.decodeFile returns null
     * for a missing or undecodable file, so the file has to hold a readable image when this is
     * called; write errors are caught and only printed.
     */
    public static void compressImageToFile(File file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        try {
            // Encoding finishes in memory before this stream opens, and opening it truncates the
            // file, so the source has been read completely before it is replaced.
            FileOutputStream out = new FileOutputStream(file);
            out.write(baos.toByteArray());
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //剪切图片的方法
    private void cropPhotoAndZoom(Uri uri) {
        // Starts the system crop activity on the given image and asks for a square selection
        // written to cropOutputUri; the result comes back to onActivityResult under
        // CROP_PICTURE_ANDZOOM.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // From Android N the input can be the FileProvider content URI from the camera, so the
        // crop activity is granted read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例.这里设置的是正方形(长度一样)
        intent.putExtra("scale", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // The crop writes to the file behind photoFilePath, which onActivityResult then decodes,
        // compresses and uploads.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        intent.putExtra("return-data", "true");
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", "true"); // no face detection
        startActivityForResult(intent, CROP_PICTURE_ANDZOOM);
    }

    @Override
    protected void initData2() {
        // Passed to AndPermission as the callback object, so the grant and denial methods
        // annotated below run on this fragment.
        permissionCallback = this;
        showKProgressHUD(getString(R.string.wait));
        // The stored access token goes with every API call; the tag 0 request fetches the record
        // for CustomerInfoActivity.id, and sucCess fills the views from its reply.
        accesstoken = KeyValueSPUtils.getString(getActivity(), "accessToken");
        mApi.getCusInfo(accesstoken, CustomerInfoActivity.id, 0);
        // Every later image step uses this one path: the camera and crop flows depend on
        // photoFilePath and cropOutputUri having been set here.
        photoFilePath = Environment.getExternalStorageDirectory().getPath();
        photoFilePath = photoFilePath + "/photo.png";
        cropOutputUri = Uri.fromFile(new File(photoFilePath));
    }

    FragmentCustomerInfo permissionCallback;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState, String TAG) {
        // ButterKnife binds the annotated fields and the @OnClick handler to this view; the
        // binding is kept in unbinder.
        View v = inflater.inflate(R.layout.fragment_customer, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 从相册返回的数据
        if (resultCode == Activity.RESULT_OK && requestCode == START_PHOTO) {

            // The gallery returns the chosen image's URI in the intent, and the crop reads the
            // image from there.
            cropPhotoAndZoom(data.getData());
        }

        //从相机返回的数据
        if (resultCode == Activity.RESULT_OK && requestCode == START_CARMER) {

            // The image from the camera is in the file that getCramerYes pointed cameraOutputUri
            // at, so that URI is handed to the crop.
            cropPhotoAndZoom(cameraOutputUri);
        }

        //从剪切图片返回的数据
        if (resultCode == Activity.RESULT_OK && requestCode == CROP_PICTURE_ANDZOOM) {

            // The cropped bitmap is decoded for display before compressImageToFile overwrites the
            // same file, so the view shows the uncompressed crop while the upload sends the JPEG
            // copy.
            ContentResolver cr = getActivity().getContentResolver();
            try {
                // 将Uri图片转换为Bitmap
                Bitmap bit = BitmapFactory.decodeStream(cr
                        .openInputStream(cropOutputUri));
                compressImageToFile(new File(photoFilePath));

                ivCompanyLogo.setImageBitmap(bit);//照片成功就设置成头像

                showwait();
                // The upload replies to sucCess under tag 20, which then saves the returned URL as
                // the logo.
                mApi.upload(new File(photoFilePath), 20);
            } catch (FileNotFoundException e) {
                // Only a missing crop file is caught here; the view then stays unchanged and
                // nothing is uploaded.
                e.printStackTrace();
            }

        }


        // Tested on the result code alone, separately from the request code and from the branches
        // above; after an edit screen returns it reloads the record with tag 0.
        if (resultCode == RECODE) {
            LogUtils.e("requestCode:=====================" + RECODE);
            ToastUtils.showShortToast(getActivity(), "修改信息成功！");
            mApi.getCusInfo(accesstoken, CustomerInfoActivity.id, 0);
        }
    }

    /**
     * 拒绝拍照权限
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerNo(@NonNull List<String> deniedPermissions) {

        // 用户否勾选了不再提示并且拒绝了权限，如果接着再次请求权限，回调的方法不会触发，这时候应该提示用户开启权限。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // 第一种：用默认的提示语。
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();

        }

    }

    /**
     * 允许拍照权限后拍照
     *
     * @param grantedPermissions
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCramerYes(@NonNull List<String> grantedPermissions) {
        // Runs after the camera permissions are granted. It aims the capture at photoFilePath and
        // keeps that URI in cameraOutputUri, which onActivityResult hands to the crop; the shot
        // returns under START_CARMER.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The FileProvider authority is the package name plus .fileprovider, which has to match a
        // provider declared for the app for getUriForFile to succeed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // SDK>=24 时拍照保存路径需用 FileProvider 提供的 content:uri
            cameraOutputUri = FileProvider.getUriForFile(getActivity(), getActivity()
                    .getPackageName() + ".fileprovider", new File(photoFilePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
        } else {
            cameraOutputUri = Uri.fromFile(new File(photoFilePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
        }
        startActivityForResult(intent, START_CARMER);
    }

    /**
     * 请求从文件获取图片权限
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {

        // 用户否勾选了不再提示并且拒绝了权限，如果接着再次请求权限，回调的方法不会触发，这时候应该提示用户开启权限。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // Even when storage was permanently denied, the permission is checked once more: if it
            // is now held the gallery opens as in getSingleYes, otherwise the settings dialog is
            // shown with REQUEST_CODE_SETTING. A denial that can still be asked again does
            // nothing.
            if (AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, START_PHOTO);

            } else {
                // 第一种：用默认的提示语。
                AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
            }


        }
    }

    /**
     * 请求从文件获取图片并操作权限
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_STORGE)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {

        // Opens the gallery once storage access is granted; the chosen image returns under
        // START_PHOTO and goes on to the crop.
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, START_PHOTO);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in createContentView.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the record is reloaded with tag 0 behind the
        // progress HUD, so edits made elsewhere appear; hiding it does nothing.
        if (!hidden) {
            showKProgressHUD(getString(R.string.wait));
            mApi.getCusInfo(accesstoken, CustomerInfoActivity.id, 0);
        }

    }

    @OnClick({R.id.iv_company_logo, R.id.rl_company_property, R.id.rl_address, R.id.rl_email, R.id.rl_address_region,
            R.id.rl_tel, R.id.rl_tax_address, R.id.tv_companyname, R.id.rl_tax_num})
    public void onViewClicked(View view) {
        // Text fields open CustomChangeActivity with a title and the field's current text, while
        // the tax authority and the company nature open CustomerChangeListActivity. All edit
        // screens use REQESTCODE, and their outcome reaches onActivityResult through the result
        // code.
        switch (view.getId()) {
            case R.id.tv_companyname:
                Intent intent = new Intent(getActivity(), CustomChangeActivity.class);
                intent.putExtra("changeTitle", "修改公司名称");
                intent.putExtra("customer_info", WidgetUtils.getText(tvCompanyname));
                startActivityForResult(intent, REQESTCODE);
                break;
            case R.id.rl_tax_num:
                Intent TaxNum = new Intent(getActivity(), CustomChangeActivity.class);
                TaxNum.putExtra("changeTitle", "修改纳税人识别号");
                TaxNum.putExtra("customer_info", WidgetUtils.getText(tvTaxid));
                startActivityForResult(TaxNum, REQESTCODE);
                break;
            case R.id.rl_tax_address:
                // Only the title is passed for the tax authority; unlike the company-nature case,
                // no current value goes with it.
                Intent Tax_address = new Intent(getActivity(), CustomerChangeListActivity.class);
                Tax_address.putExtra("changeTitle", "修改所属税务机关");
                startActivityForResult(Tax_address, REQESTCODE);
                break;
            case R.id.rl_tel://修改电话
                Intent changeTel = new Intent(getActivity(), CustomChangeActivity.class);
                changeTel.putExtra("changeTitle", "修改办公电话");
                changeTel.putExtra("customer_info", WidgetUtils.getText(tvTel));
                startActivityForResult(changeTel, REQESTCODE);
                break;
            case R.id.rl_address_region://注册区域*
                // Starts the area-list request directly; the picker opens only when the reply
                // arrives in sucCess under tag 2 or 3.
                initJsonData();
                break;
            case R.id.rl_email://修改邮箱
                Intent changeEmail = new Intent(getActivity(), CustomChangeActivity.class);
                changeEmail.putExtra("changeTitle", "修改邮箱地址");
                changeEmail.putExtra("customer_info", WidgetUtils.getText(tvEmail));
                startActivityForResult(changeEmail, REQESTCODE);
                break;

            case R.id.rl_address://注册地址修改
                Intent address = new Intent(getActivity(), CustomChangeActivity.class);
                address.putExtra("changeTitle", "修改注册地址");
                address.putExtra("customer_info", WidgetUtils.getText(tvAddress));
                startActivityForResult(address, REQESTCODE);
                break;
            case R.id.rl_company_property:
                Intent changeGS = new Intent(getActivity(), CustomerChangeListActivity.class);
                changeGS.putExtra("changeTitle", "修改公司性质");
                // Passes the raw nature code from companyinfoBean, not the label shown in
                // tvCompanyProperty, so the record must already have loaded.
                changeGS.putExtra("changeGS", companyinfoBean.getCompanynature());
                startActivityForResult(changeGS, REQESTCODE);
                break;
            case R.id.iv_company_logo://修改logo
                List<String> labels = new ArrayList<>();
                labels.add("相册");
                labels.add("拍照");
                // Bottom sheet with two choices: position 0 requests storage and leads to the
                // gallery, and position 1 requests camera and storage and leads to the camera.
                // AndPermission routes the outcome to the methods on permissionCallback that are
                // annotated with the matching request code.
                StyledDialog.buildBottomItemDialog(getActivity(), labels, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0:
                                // Requests storage under REQUEST_CODE_PERMISSION_STORGE; when a
                                // rationale is due, AndPermission's rationale dialog is shown for
                                // it.
                                AndPermission.with(getActivity())
                                        .requestCode(REQUEST_CODE_PERMISSION_STORGE)
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .callback(permissionCallback)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                // 这里的对话框可以自定义，只要调用rationale.resume()就可以继续申请。
                                                AndPermission.rationaleDialog(getActivity(), rationale).show();
                                            }
                                        }).start();
                                break;
                            case 1:
                                // Requests camera plus read and write storage under
                                // REQUEST_CODE_PERMISSION_CAMEAR; getCramerYes or getCramerNo
                                // receives the outcome.
                                AndPermission.with(getActivity())
                                        .requestCode(REQUEST_CODE_PERMISSION_CAMEAR)
                                        .permission(Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .callback(permissionCallback)
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                // 这里的对话框可以自定义，只要调用rationale.resume()就可以继续申请。
                                                AndPermission.rationaleDialog(getActivity(), rationale).show();
                                            }
                                        }).start();
                                break;
                        }
                    }
                }).show();
                break;
        }
    }

    @Override
    public void sucCess(String json, int code, Object data, HttpInfo info) {
        super.sucCess(json, code, data, info);
        // Each case matches the trailing tag passed to an mApi call: 0 loads the record, 2 and 3
        // fetch the area list without and with a cached version, 4 is the record update and 20 the
        // logo upload.
        switch (code) {
            case 0:
                // The HUD is dismissed before any check, so it closes even when data is null or
                // the return code is not "1".
                dismissKProgressHUD();

                if (data != null) {
                    CustomerInfo model = (CustomerInfo) data;


                    if (model.getReturncode() != null) {
                        if (model.getReturncode().equals("1")) {
                            // The record is stored first, and the view updates go through
                            // runOnUiThread, so they run on the UI thread whichever thread
                            // delivers this callback.
                            companyinfoBean = model.getReturndata().getCompanyinfo();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    tvTaxid.setText(companyinfoBean.getTaxno());
                                    tvAddress.setText(companyinfoBean.getRegisteraddress());
                                    tvTel.setText(companyinfoBean.getPhone());
                                    tvCompanyProperty.setText(companyinfoBean.getCompanynature());
                                    tvCompanyname.setText(companyinfoBean.getName());
                                    tvTaxAddress.setText(companyinfoBean.getSwjgid());
                                    tvAddressRegion.setText(companyinfoBean.getAreaname());
                                    tvEmail.setText(companyinfoBean.getEmail());
                                    // A flag of "1" shows ivAthor; any other value, null included,
                                    // hides it.
                                    if ("1".equals(companyinfoBean.getFlag())) {
                                        ivAthor.setVisibility(View.VISIBLE);
                                    } else {
                                        ivAthor.setVisibility(View.GONE);
                                    }
                                    // The nature codes 01, 02 and 03 replace the raw code set just
                                    // above with a readable label; any other code stays shown as
                                    // received.
                                    if ("01".equals(companyinfoBean.getCompanynature())) {
                                        tvCompanyProperty.setText("一般纳税人");
                                    } else if ("02".equals(companyinfoBean.getCompanynature())) {
                                        tvCompanyProperty.setText("小规模企业");
                                    } else if ("03".equals(companyinfoBean.getCompanynature())) {
                                        tvCompanyProperty.setText("个体");
                                    }
                                    // A null or empty logo URL loads the bundled default drawable;
                                    // a real URL loads with that same drawable as placeholder and
                                    // error image, decoded as RGB_565 and without fade.
                                    if (companyinfoBean.getLogo() != null && !"".equals(companyinfoBean.getLogo())) {
                                        Picasso.with(getActivity())
                                                .load(companyinfoBean.getLogo())
                                                .placeholder(R.drawable.business_def)
                                                .error(R.drawable.business_def)        // Error path
                                                .config(Bitmap.Config.RGB_565)        // Optional  设置Bitmap参数
                                                .noFade()                                    // Optional
                                                .into(ivCompanyLogo);                    // Target to load image into
                                    } else {
                                        Picasso.with(getActivity())
                                                .load(R.drawable.business_def)
                                                .placeholder(R.drawable.business_def)
                                                .error(R.drawable.business_def)        // Error path
                                                .config(Bitmap.Config.RGB_565)        // Optional  设置Bitmap参数
                                                .noFade()                                    // Optional
                                                .into(ivCompanyLogo);                    // Target to load image into

                                    }

                                    // VIP dates are shown only when isvip is "1", and a null date
                                    // in that case leaves that field's previous text. Any other
                                    // isvip value, or none, hides the badge and clears both dates.
                                    if (companyinfoBean.getIsvip() != null) {
                                        if ("1".equals(companyinfoBean.getIsvip())) {
                                            ivVip.setVisibility(View.VISIBLE);
                                            if (companyinfoBean.getViptimebegin() != null) {
                                                tvVipBeginTime.setText(companyinfoBean.getViptimebegin());
                                            }
                                            if (companyinfoBean.getViptimeend() != null) {
                                                tvVipFinishTime.setText(companyinfoBean.getViptimeend());
                                            }
                                        } else {
                                            ivVip.setVisibility(View.GONE);
                                            tvVipBeginTime.setText("");
                                            tvVipFinishTime.setText("");
                                        }
                                    }else {
                                        ivVip.setVisibility(View.GONE);
                                        tvVipBeginTime.setText("");
                                        tvVipFinishTime.setText("");
                                    }
                                }
                            });

                        } else {
                            // A return code other than "1" shows mApi.getError's text for the raw
                            // JSON; a null return code or null data shows nothing.
                            showError(mApi.getError(json), getActivity());
                        }
                    }
                }
                break;
            case 2:
                LogUtils.e("a");
                // Tag 2 follows a request made without a cached version. A "1" reply is cached and
                // turned into picker lists by netData; any other code shows the error and no
                // picker opens.
                areaListModel = (AreaListModel) data;
                if (areaListModel.getReturncode() != null) {
                    if ("1".equals(areaListModel.getReturncode())) {
                        netData(json, areaListModel);
                    } else {
                        showError(mApi.getError(json), getActivity());
                    }
                }
                break;
            case 3:
                // Tag 3 follows a request made with the cached version. A "1" reply is handled as
                // in tag 2 and replaces the cache; any other code rebuilds the picker from the
                // cached JSON through localData, and areaListModel is reassigned first so the
                // picker's id lookups use that cached model.
                areaListModel = (AreaListModel) data;
                if (areaListModel.getReturncode() != null) {
                    if ("1".equals(areaListModel.getReturncode())) {
                        netData(json, areaListModel);
                    } else {
                        this.areaListModel = JsonUitl.stringToObject(KeyValueSPUtils.getString(getActivity(), "areajson"), AreaListModel.class);
                        localData(this.areaListModel);
                    }
                }
                break;
            case 4:
                // The update reply reloads the record with tag 0 when the inherited mReturnCode is
                // "1" and shows a failure toast when it is "0"; a null return code on the model
                // skips both. This reload is what refreshes the screen after a region or logo
                // change.
                final ObjectModel model = (ObjectModel) data;
                if (model.getReturncode() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if ("1".equals(mReturnCode)) {
                                mApi.getCusInfo(accesstoken, CustomerInfoActivity.id, 0);
                            } else if ("0".equals(mReturnCode)) {

                                ToastUtils.showShortToast(getActivity(), "修改信息失败！");
                            }
                        }
                    });
                }

                break;
            case 20:
                // The uploaded image's URL becomes the new logo. Every other field, areaid
                // included, is taken from companyinfoBean, so only the logo changes, and the
                // update goes out with tag 4 after the wait indicator is shown on the UI thread.
                PhotoModel photoModel = (PhotoModel) data;
                if ("1".equals(photoModel.getReturncode())) {
                    final String url = photoModel.getReturndata().getUrl();
                    final String taxno = companyinfoBean.getTaxno();
                    final String registeraddress = companyinfoBean.getRegisteraddress();
                    final String phone = companyinfoBean.getPhone();
                    final String companynature = companyinfoBean.getCompanynature();
                    final String name = companyinfoBean.getName();
                    final String swjgid = companyinfoBean.getSwjgid();

                    final String areaid = companyinfoBean.getAreaid();
                    final String flag = companyinfoBean.getFlag();

                    final String email = companyinfoBean.getEmail();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showwait();
                            mApi.modifyCustom(accesstoken, email, areaid, CustomerInfoActivity.id,
                                    companynature, phone, registeraddress, flag, url, name, taxno, swjgid, 4);
                        }
                    });
                } else {
                    showError(mApi.getError(json), getActivity());

                }

                break;

        }
    }

    /**
     * Caches the raw JSON under areajson, rebuilds the picker lists from the reply and posts
     * MSG_LOAD_SUCCESS. That cache feeds initJsonData's version lookup and the tag 3 fallback.
     */
    private void netData(String json, AreaListModel areaListModel) {
        KeyValueSPUtils.putString(getActivity(), "areajson", json);

        // The old lists are emptied, then options1Items is replaced by the model's own province
        // list, so positions in it are positions in areaListModel.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // 添加一级根数据
        options1Items = areaListModel.getReturndata().getAreajson();
        // 添加二级根数据
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {
            // The three provinces named here get a placeholder city with an empty name that holds
            // one placeholder area with an empty name, both carrying the province's id. This
            // replaces whatever child list the reply had for them, so each shows one blank city
            // and one blank area, and selecting it saves the province id.
            if (areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                childBeanX.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");

                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");

                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> beanList = new ArrayList<>();
                beanList.add(childBean);
                childBeanX.setChild(beanList);

                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(childBeanX);

                areaListModel.getReturndata().getAreajson().get(i).setChild(childBeanXList);
            }
        }
        // Builds options2Items and options3Items one province at a time, adding one entry to each
        // per province, so both stay index-aligned with options1Items.
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级)
            if (areaListModel.getReturndata().getAreajson().get(i).getChild() != null && areaListModel.getReturndata().getAreajson().get(i).getChild().size() != 0) {
                // Example: cities A with areas x and y, and B with no areas, give CityList [A, B]
                // and Province_AreaList [[x, y], [province name]].
                for (int c = 0; c < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                    String CityName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表


                    //如果无地区数据，用省名填充，防止三个选项长度不匹配

                    if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild() != null && areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size() != 0) {
                        for (int d = 0; d < areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {
                            String AreaName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName();

                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    } else {
                        City_AreaList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }

            } else {
                // Runs only when the child list is null or empty.
                LogUtils.e("250:=======================================" + areaListModel.getReturndata().getAreajson().get(i).getChild() + "===" + (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel.getReturndata().getAreajson().get(i).getChild().size()) + "==" + areaListModel.getReturndata().getAreajson().get(i).getName());
                // A province with no cities shows its own name as its single second-level entry
                // and gets an empty third-level list; onOptionsSelect then keeps the province id,
                // because its child list is null or empty.
                CityList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);

        }
        // Posted through mHandler so ShowPickerView runs on the handler's thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    @Override
    public void fail(String error, int requestcode) {
    }

    /**
     * Same rebuild as netData, applied to the cached model parsed in the tag 3 fallback; it does
     * not write the cache, and it adds placeholder cities to this model in the same way.
     */
    private void localData(AreaListModel areaListModel) {

        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // 添加一级根数据
        options1Items = areaListModel.getReturndata().getAreajson();
        // 添加二级根数据
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {
            if (areaListModel.getReturndata().getAreajson().get(i).getName().equals("台湾省") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("香港特别行政区") ||
                    areaListModel.getReturndata().getAreajson().get(i).getName().equals("澳门特别行政区")) {
                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX childBeanX = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX();
                childBeanX.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBeanX.setName("");

                AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean childBean = new AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean();
                childBean.setId(areaListModel.getReturndata().getAreajson().get(i).getId());
                childBean.setName("");

                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX.ChildBean> beanList = new ArrayList<>();
                beanList.add(childBean);
                childBeanX.setChild(beanList);
                List<AreaListModel.ReturndataBean.AreajsonBean.ChildBeanX> childBeanXList = new ArrayList<>();
                childBeanXList.add(childBeanX);
                areaListModel.getReturndata().getAreajson().get(i).setChild(childBeanXList);
            }
        }
        for (int i = 0; i < areaListModel.getReturndata().getAreajson().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级)
            if (areaListModel.getReturndata().getAreajson().get(i).getChild() != null && areaListModel.getReturndata().getAreajson().get(i).getChild().size() != 0) {
                for (int c = 0; c < areaListModel.getReturndata().getAreajson().get(i).getChild().size(); c++) {//遍历该省份的所有城市
                    String CityName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表


                    //如果无地区数据，用省名填充，防止三个选项长度不匹配

                    if (areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild() != null && areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size() != 0) {
                        for (int d = 0; d < areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().size(); d++) {
                            String AreaName = areaListModel.getReturndata().getAreajson().get(i).getChild().get(c).getChild().get(d).getName();

                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    } else {
                        City_AreaList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }

            } else {
                LogUtils.e("250:=======================================" + areaListModel.getReturndata().getAreajson().get(i).getChild() + "===" + (areaListModel.getReturndata().getAreajson().get(i).getChild() == null ? 0 : areaListModel.getReturndata().getAreajson().get(i).getChild().size()) + "==" + areaListModel.getReturndata().getAreajson().get(i).getName());
                // As in netData, a province without cities gets its own name as its only city and
                // no area lists.
                CityList.add(areaListModel.getReturndata().getAreajson().get(i).getName());
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);

        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Chooses the area-list request. Called from the region click and from the MSG_LOAD_DATA
     * worker, it asks with the cached version under tag 3 when a cached JSON with a version
     * exists, and with an empty version under tag 2 when there is no cache. A cached copy without
     * a version sends no request, so no picker opens.
     */
    private void initJsonData() {


        if (KeyValueSPUtils.getString(getActivity(), "areajson") != null) {
            // The stored reply is parsed only to read its version; the picker lists are rebuilt
            // later from whatever sucCess receives.
            AreaListModel model = JsonUitl.stringToObject(KeyValueSPUtils.getString(getActivity(), "areajson"), AreaListModel.class);
            if (model.getReturndata().getVersion() != null) {
                mApi.areaList(model.getReturndata().getVersion(), 3);
            }
        } else {
            mApi.areaList("", 2);
        }
    }
}
