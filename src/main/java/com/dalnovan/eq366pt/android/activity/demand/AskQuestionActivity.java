/*
 * Builds the screen for writing a question, or a follow-up when a question id is passed in, with
 * text, up to three pictures and one recorded voice clip, then sends it through mApi. Typing short
 * text starts a similar-question search whose pages fill a list below the editor. Voice recording,
 * preview and upload happen in a popup that the int field status moves through the WILLAUDIO,
 * AUDIOING, WILLPLAY, PLAYING and UPLOADING states. Recording and preview start on a single-thread
 * executor and report back through mHandler codes. Every mApi request carries a flag (0 upload, 1
 * submit, 2 first search page, 3 next page), and sucCess and fail switch on that flag. Two polling
 * threads refresh the two audio progress bars every 100 ms.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.GlideCircleTransfromUtil;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.getPathUtil;
import com.zenteDor.widget.DialogUtils;
import com.zenteDor.widget.button.SwitchButton;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.FileBean;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.PhotoModel;
import com.dalnovan.eq366pt.android.modle.QuestionModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.StringUtils;
import com.dalnovan.eq366pt.android.widget.CompleteImageView;
import com.dalnovan.eq366pt.android.widget.ImageDownloader;
import com.dalnovan.eq366pt.android.widget.RechargeDialog;
import com.dalnovan.eq366pt.android.widget.WrapContentLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Activity for composing and submitting a question. It is the click listener for every view in the
 * audio popup, the load-more listener of the similar-question list, and the confirm/decline target
 * of the e-coin RechargeDialog.
 */
public class AskQuestionActivity extends EqBaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, RechargeDialog.OnAskListener {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_delete_expert)
    ImageView ivDeleteExpert;
    @BindView(R.id.iv_userlogo)
    ImageView ivUserlogo;
    @BindView(R.id.tv_expertname)
    TextView tvExpertname;
    @BindView(R.id.rl_selected_expert)
    RelativeLayout rlSelectedExpert;
    @BindView(R.id.ll_selectexp)
    LinearLayout llSelectexp;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.ry_piclist)
    RecyclerView ryPiclist;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.rl_switch_button)
    RelativeLayout rlSwitchButton;
    @BindView(R.id.iv_addaudio)
    ImageView ivAddaudio;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.iv_delete_media)
    ImageView ivDeleteMedia;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.ll_media)
    RelativeLayout llMedia;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.ry_similar)
    RecyclerView rySimilar;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_similar)
    LinearLayout llSimilar;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Confirmation popup shown before a paid question to an expert; its buttons call back into
     * askQuestion or declineQuestion.
     */
    private RechargeDialog rechargeDialog;
    private ListView listView;

    //音频相关
    //录音文件
    private File mAudioFile;
    //文件保存路径
    private String mFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio/";
    /**
     * Root directory for the camera output file mphotoFile.
     */
    private String mFilePathForPhoto = Environment.getExternalStorageDirectory().getPath();
    //多媒体录音
    private MediaRecorder mMediaRecorder;
    /**
     * Player for the preview inside the popup; startPlay creates a new one for each play and
     * playEndOrFail releases it and sets it back to null, so it is null whenever no preview is
     * running.
     */
    private MediaPlayer mediaPlayer;//本地播放
    /**
     * Player for the uploaded clip shown on the main screen; SeekBarThread reads this field on
     * every pass, so it follows the player that sucCess swaps in after an upload.
     */
    private MediaPlayer mediaPlayerFor;
    //子线程处理
    private ExecutorService mExecutorService;
    //录音时长,开始时间，结束时间
    private long endTime, startTime;
    //一个判断是否正在播放的变量，volatile使他在多线程时用处
    private volatile boolean isPlaying = false;
    //一个判断是否正在录音的变量，因为播放和录音必须是相反状态
    private boolean isAuding = false;
    //PopupWindow
    PopupWindow audioPopup;
    private RelativeLayout rl_edit_audio, rl_waiting;
    private TextView tv_cancel, tv_progress, tv_upload, tv_reload;
    LinearLayout failLayout;
    LinearLayout successLayout;
    // 动画
    private AnimationDrawable animationDrawable;
    // 动画
    ObjectAnimator rotateAnimator;
    // 录音按钮
    ImageView stopRecordImage;
    /**
     * Popup controls; only one of start-record, stop-record, play and stop-play is visible at a
     * time, depending on status.
     */
    ImageView startAudioImage;
    ImageView stopPlayImage;
    ImageView playAudioImage;
    ImageView rotateImage;

    ProgressBar audioProgressBar;
    /**
     * Values of status for the audio popup. A status of -1 means the popup must be reset before it
     * is next shown, which happens when the screen opens and after an upload succeeds.
     */
    private static final int WILLAUDIO = 1;
    private static final int AUDIOING = 2;
    private static final int WILLPLAY = 3;
    private static final int PLAYING = 4;
    private static final int UPLOADING = 5;
    /**
     * Request code used to open the expert-selection web page. Expert details reach this screen as
     * intent extras, read in initialize and onNewIntent.
     */
    private static final int SELECTEXPERT = 1664;
    /**
     * Current audio popup state: one of the constants above, or -1.
     */
    private int status = -1;


    //相册相关
    ArrayList<Uri> selectedPhotoUris = new ArrayList<>();
    /**
     * Result of the last gallery pick. It is still null when the strip adapter is built, and the
     * adapter is later switched to selectedPhotoUris through setNewData.
     */
    List<Uri> selectedUris;
    private static final int REQUEST_CODE_CHOOSE = 100;
    private static final int REQUEST_CODE_SETTING = 300;
    private final int REQUEST_CODE_PERMISSION_CAMEAR = 300;
    private int START_CARMER = 11;  //启动相机的请求码

    /**
     * Recording limit in milliseconds: 3 × 60 × 1000 + 500 = 180500. The extra 500 ms lets the
     * countdown's last tick land on three minutes, and sucCess clamps reported lengths to 180000.
     */
    private static final int TOTALTIME = 60 * 3 * 1000 + 500;  //总时间


    //发送评论或发送音频所需的参数
    String audioUrl;  //网络音频地址
    LinearLayout selectPhotoLayout;//增加图片按钮布局
    /**
     * Passed to AndPermission.callback so that the library delivers results to the annotated
     * methods of this activity.
     */
    AskQuestionActivity hostActivity;


    PicUpLoadAdapter picAdapter;
    CompleteImageView completeImageView;
    ImageButton selectButton;

    /**
     * Data list of the similar-question adapter; initialize seeds it with one blank entry, and the
     * first successful search clears it.
     */
    ArrayList<QuestionModel.ReturndataBean.QuestionlistBean> similarQuestions = new ArrayList<>();
    private SimilarQuesAdapter similarQuesAdapter;
    /**
     * Page requested from the search; getnewData resets it to 1 and onLoadMoreRequested increments
     * it.
     */
    int pageIndex = 1;//默认第一页
    int pageSize = 5;//默认每页大小
    /**
     * Becomes false for good once the user closes the similar-question panel, after which typing
     * no longer starts searches.
     */
    private boolean llSimilarShow = true;
    /**
     * A non-empty value puts the screen in follow-up mode and is sent with the submission.
     */
    String questionId = "";//追问问题id
    private String expertId = null;//专家Id
    /**
     * Price of asking the chosen expert; a non-zero price together with a chosen expert makes
     * submission go through the confirmation dialog.
     */
    private int ecoinCount = 0;//专家E币
    /**
     * Picture files actually sent with the question. Entries are appended in compression callback
     * order, rebuilt from the original paths after a delete in the viewer, and removed by index
     * from the strip's delete button.
     */
    ArrayList<File> compressedFiles = new ArrayList<>();

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_askquestion);
        ButterKnife.bind(this);
    }

    /**
     * Camera output target, named once in initialize with a timestamp; every photo taken while
     * this activity lives goes to this same path.
     */
    private File mphotoFile;


    /**
     * AndPermission denial handler for the camera request. It checks again whether the permissions
     * are held, and if so opens the camera exactly as the grant handler does. Otherwise, when the
     * user has chosen never to be asked again, it shows the settings dialog.
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCAMEARNo(@NonNull List<String> deniedPermissions) {
        if (AndPermission.hasPermission(this, deniedPermissions)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(AskQuestionActivity.this, this.getPackageName() + ".fileprovider", mphotoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            } else {
                photoUri = Uri.fromFile(mphotoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            }
            // The camera writes straight to mphotoFile; the result comes back in onActivityResult
            // as START_CARMER.
            startActivityForResult(intent, START_CARMER);
            return;
        }
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }

    }

    /**
     * Grant handler for the camera request; it builds the capture intent the same way as the
     * denial handler above.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_CAMEAR)
    private void getCAMEARYes(@NonNull List<String> grantedPermissions) {
        //启动系统相机拍摄
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//是否是七或以上版本
            photoUri = FileProvider.getUriForFile(AskQuestionActivity.this, this.getPackageName() + ".fileprovider", mphotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        } else {
            photoUri = Uri.fromFile(mphotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }
        startActivityForResult(intent, START_CARMER);
    }

    /**
     * Denial handler for the gallery request 110. It opens the picker if the permissions turn out
     * to be held, or points to settings if they are permanently denied.
     */
    @PermissionNo(110)
    private void getSingleNo(@NonNull List<String> deniedPermissions) {
        if (AndPermission.hasPermission(this, deniedPermissions)) {
            //进入相册后只允许选三张图片
            Matisse.from(AskQuestionActivity.this)
                    .choose(MimeType.allOf())
                    // 显示选中序号
                    .countable(true)
                    .maxSelectable(3 - selectedPhotoUris.size())
                    // 选择图片的大小.
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    // 图片方向设置:.SCREEN_ORIENTATION_LANDSCAPE横屏;.SCREEN_ORIENTATION_PORTRAIT竖屏;.SCREEN_ORIENTATION_UNSPECIFIED随手机头衔方向改变
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    // 缩放比例
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())//注册图片加载引擎
                    .forResult(REQUEST_CODE_CHOOSE);
            return;
        }
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    /**
     * Grant handler for the gallery request 110. The picker allows 3 minus the pictures already
     * chosen; for example, with one picture in the strip at most two more can be picked. Results
     * return as REQUEST_CODE_CHOOSE.
     */
    @PermissionYes(110)
    private void getSingleYes(@NonNull List<String> grantedPermissions) {
        //进入相册后只允许选三张图片
        Matisse.from(AskQuestionActivity.this)
                .choose(MimeType.allOf())
                // 显示选中序号
                .countable(true)
                .maxSelectable(3 - selectedPhotoUris.size())
                // 选择图片的大小.
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                // 图片方向设置:.SCREEN_ORIENTATION_LANDSCAPE横屏;.SCREEN_ORIENTATION_PORTRAIT竖屏;.SCREEN_ORIENTATION_UNSPECIFIED随手机头衔方向改变
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                // 缩放比例
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())//注册图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE);

    }

    /**
     * 输入内容后从新获取新的数据
     */
    private void getnewData() {
        // A new search always starts from page 1. Flag 2 sends the reply to sucCess case 2, which
        // replaces the list rather than appending, and blank text sends no request.
        pageIndex = 1;
        if (edContent.getText().toString().trim().equals(""))
            return;
        mApi.searchQus(MyApplication.ToKen, edContent.getText().toString(), pageIndex, pageSize, 2);
    }

    /**
     * Inflates the audio popup and caches its views. The popup takes no focus and ignores outside
     * touches, so it closes only through tv_cancel in the WILLAUDIO state or the delayed dismiss
     * after a successful upload. Closing it restores the window alpha that iv_addaudio dimmed.
     * Every clickable view in it is routed to onClick.
     */
    @SuppressLint("ObjectAnimatorBinding")
    public void initAudioPop() {//渲染弹窗
        View localView = getLayoutInflater().inflate(R.layout.pop_audio, null);
        audioPopup = DialogUtils.getPopupWhindow(this, localView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        audioPopup.setFocusable(false);
        //不允许点击外部消失
        audioPopup.setOutsideTouchable(false);
        //监听弹窗关闭事件
        audioPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(AskQuestionActivity.this, 1f);
            }
        });
        audioProgressBar = (ProgressBar) localView.findViewById(R.id.pb_play);
        // Tints the progress drawable; the same colour tints the main-screen seekbar.
        audioProgressBar.getProgressDrawable().setColorFilter(Color.parseColor("#00A0E9"), PorterDuff.Mode.SRC_ATOP);
        stopPlayImage = (ImageView) localView.findViewById(R.id.iv_stop_play_audio);
        playAudioImage = (ImageView) localView.findViewById(R.id.iv_play_audio);
        stopRecordImage = (ImageView) localView.findViewById(R.id.iv_stop_audio);
        startAudioImage = (ImageView) localView.findViewById(R.id.iv_start_audio);
        rotateImage = (ImageView) localView.findViewById(R.id.iv_rotate);
        rl_waiting = (RelativeLayout) localView.findViewById(R.id.rl_waiting);
        tv_upload = (TextView) localView.findViewById(R.id.tv_upload);
        rl_edit_audio = (RelativeLayout) localView.findViewById(R.id.rl_edit_audio);
        tv_cancel = (TextView) localView.findViewById(R.id.tv_cancel);
        tv_progress = (TextView) localView.findViewById(R.id.tv_progress);
        successLayout = (LinearLayout) localView.findViewById(R.id.ll_success);
        failLayout = (LinearLayout) localView.findViewById(R.id.ll_fail);
        tv_reload = (TextView) localView.findViewById(R.id.tv_reload);
        tv_reload.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_progress.setOnClickListener(this);
        tv_upload.setOnClickListener(this);
        stopPlayImage.setOnClickListener(this);
        playAudioImage.setOnClickListener(this);
        stopRecordImage.setOnClickListener(this);
        startAudioImage.setOnClickListener(this);

    }

    @Override
    protected void initialize() {
        // Reads the launch extras "id", "url", "name", "ecoin" and "questionid", then builds the
        // picture strip, the audio popup, the two polling threads and the similar-question list.
        rechargeDialog = new RechargeDialog(this, this);
        // The photo name is fixed here, so every camera shot taken on this screen overwrites the
        // same file before it is compressed.
        mphotoFile = new File(mFilePathForPhoto + "/" + System.currentTimeMillis() + ".png");
        expertId = getIntent().getStringExtra("id");
        // An expert passed in at launch replaces the "choose expert" row with that expert's name
        // and a circular avatar.
        if (!StringUtils.isEmpty(expertId)) {
            String imageUrl = getIntent().getStringExtra("url");
            String expertName = getIntent().getStringExtra("name");
            try {
                // A missing or non-numeric "ecoin" makes parseInt throw, which is caught:
                // ecoinCount stays 0 and submission then skips the payment confirmation.
                ecoinCount = Integer.parseInt(getIntent().getStringExtra("ecoin"));
            } catch (Exception e) {
                ToastUtils.showShortToast(this, "专家e币有误");
                //责令重新选择专家
            }
            rlDefault.setVisibility(View.GONE);
            rlSelectedExpert.setVisibility(View.VISIBLE);
            tvExpertname.setText(expertName);

            Glide.with(this)
                    .load(imageUrl.trim())
                    .centerCrop()
                    .transform(new GlideCircleTransfromUtil(this))
                    .into(ivUserlogo);
        }
        // A "questionid" extra means a follow-up: the title changes and the expert picker is
        // hidden.
        if (getIntent().getStringExtra("questionid") != null) {
            questionId = getIntent().getStringExtra("questionid");
            tvHead.setText("追问");
            llSelectexp.setVisibility(View.GONE);
        } else {
            tvHead.setText("提问");
        }
        if (!"".equals(questionId)) {
            // INVISIBLE rather than GONE keeps the switch's space in the layout; its checked state
            // is still sent as 1 or 0 on submission.
            rlSwitchButton.setVisibility(View.INVISIBLE);
        }
        tvAskcommit.setVisibility(View.VISIBLE);
        hostActivity = this;
        //初始化图片列表并初始化图册
        ryPiclist.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        // Horizontal strip of chosen pictures; the add button is attached below as its footer.
        picAdapter = new PicUpLoadAdapter(R.layout.item_img, selectedUris);
        ryPiclist.setAdapter(picAdapter);
        completeImageView = new CompleteImageView(this, new FileDownLoader());
        // Removing a picture from the full-screen viewer also puts the add button back once fewer
        // than three remain; all footers are removed first so it is never added twice.
        // compressedFiles is then rebuilt from the original paths of the remaining Uris, so after
        // such a delete the uncompressed files are sent.
        completeImageView.setOnDeleteItemListener(new CompleteImageView.OnDeleteItemListener() {
            @Override
            public void onDelete(int position) {
                selectedPhotoUris.remove(position);
                if (selectedPhotoUris.size() < 3) {
                    picAdapter.removeAllFooterView();
                    picAdapter.addFooterView(selectButton);
                }
                picAdapter.setNewData(selectedPhotoUris);
                compressedFiles.clear();
                for (int i = 0; i < selectedPhotoUris.size(); i++) {
                    compressedFiles.add(new File(getPathUtil.getRealPathFromUri(AskQuestionActivity.this, selectedPhotoUris.get(i))));
                }
            }
        });
        /** 点击图片列表查看大图*/
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer receives compressedFiles and uses the tapped strip position as its
                // index into that list.
                completeImageView.setFiles(compressedFiles, position);
                //set CompleteImageView to device
                completeImageView.create();
            }
        });
        /**图片添加按钮监听*/
        selectPhotoLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.select_photo, null);
        selectButton = (ImageButton) selectPhotoLayout.findViewById(R.id.btn_select);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ArrayList<String> items = new ArrayList<String>();
                items.add("相册");
                items.add("拍照");
                // Bottom sheet: position 0 opens the gallery, position 1 the camera, each after
                // its own permission request.
                StyledDialog.buildBottomItemDialog(AskQuestionActivity.this, items, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            // Request code 110 links this request to the @PermissionYes(110) and
                            // @PermissionNo(110) methods above.
                            case 0:
                                //进入相册以前先校验读写权限
                                AndPermission.with(AskQuestionActivity.this)
                                        .requestCode(110)
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .callback(hostActivity)
                                        // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                AndPermission.rationaleDialog(AskQuestionActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;
                            // Camera, write and read storage are requested together under
                            // REQUEST_CODE_PERMISSION_CAMEAR, so one grant callback covers all
                            // three.
                            case 1:
                                //点击相机以前先校验读写权限
                                AndPermission.with(AskQuestionActivity.this)
                                        .requestCode(REQUEST_CODE_PERMISSION_CAMEAR)
                                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .callback(hostActivity)
                                        // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                AndPermission.rationaleDialog(AskQuestionActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                                break;
                        }
                    }
                }).show();

            }
        });
        // 按钮脱离原布局后才能作为列表尾部
        selectPhotoLayout.removeAllViews();
        // A view can have only one parent, so the button has to be detached from its inflated
        // layout before it can become the strip footer.
        picAdapter.addFooterView(selectButton);

        //设置seekbar颜色
        seekbar.getBackground().setColorFilter(Color.parseColor("#D8D8D8"), PorterDuff.Mode.SRC_ATOP);
        seekbar.getThumb().setColorFilter(Color.parseColor("#00a0e9"), PorterDuff.Mode.SRC_ATOP);
        seekbar.getProgressDrawable().setColorFilter(Color.parseColor("#00A0E9"), PorterDuff.Mode.SRC_ATOP);

        // Returning true consumes every touch, so the user cannot drag the seekbar; only
        // SeekBarThread moves it.
        seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("ACETEST", "监听");
                return true;
            }
        });
        // Popup views must exist before any click handler runs, because onViewClicked checks
        // audioPopup.isShowing() on every click.
        initAudioPop();

        mExecutorService = Executors.newSingleThreadExecutor();
        // Creating an idle player here means SeekBarThread always has a non-null player to query
        // from its first pass.
        mediaPlayerFor = new MediaPlayer();
        thread = new Thread(new SeekBarThread());
        thread.start();
        pb_playThread = new Thread(new ProgressBarThread());
        pb_playThread.start();

        // Keeps the screen on for the whole activity, including the length of a recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        /**
         * 底部相似问题列表
         */
        rySimilar.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list starts with one blank entry, which the first successful search clears together
        // with the rest.
        similarQuestions.add(new QuestionModel.ReturndataBean.QuestionlistBean());
        similarQuesAdapter = new SimilarQuesAdapter(R.layout.item_question, similarQuestions);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        similarQuesAdapter.setOnLoadMoreListener(this, rySimilar);
        rySimilar.setAdapter(similarQuesAdapter);

        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Searches run only while the text is 1 to 10 characters long. For example, typing
                // the 11th character hides the panel and stops searching until the text is
                // shortened again.
                if (charSequence.length() > 0 && charSequence.length() < 11) {

                    if (llSimilarShow) {
                        getnewData();
                    }

                } else {
                    llSimilar.setVisibility(View.GONE);
                }
                // Only warns at 100 or more characters; nothing here stops further input.
                if (charSequence.length() >= 100) {
                    ToastUtils.showLongToast(AskQuestionActivity.this, "最多可输入100字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * 创建副线程每隔多少毫秒刷新seekbar和时间计数
     */
    private Thread thread;
    private Thread pb_playThread;

    /**
     * Every 100 ms, while mediaPlayerFor is playing, copies its position in milliseconds to the
     * seekbar and posts the elapsed-time label to the UI thread. When the position equals the
     * duration, the label shows "00:00". An interrupt during sleep ends the loop, which is how
     * onDestroy stops it.
     */
    class SeekBarThread implements Runnable {

        @Override
        public void run() {
            while (true) {
                if (mediaPlayerFor.isPlaying()) {
                    seekbar.setProgress(mediaPlayerFor.getCurrentPosition());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mediaPlayerFor.getDuration() == mediaPlayerFor.getCurrentPosition()) {
                                tvStarttime.setText("00:00");
                            } else
                                tvStarttime.setText(ShowTime(mediaPlayerFor.getCurrentPosition()));
                        }
                    });
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Every 100 ms, while isPlaying is set, mirrors the preview player's position onto the popup
     * progress bar and time label. playEndOrFail can null or release mediaPlayer between the check
     * and these reads, so the resulting exceptions are swallowed. Only an interrupt ends the loop.
     */
    class ProgressBarThread implements Runnable {

        @Override
        public void run() {
            while (true) {
                if (isPlaying) {
                    try {
                        audioProgressBar.setProgress(mediaPlayer.getCurrentPosition());
                    } catch (Exception e) {

                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                tv_progress.setText(ShowTime(mediaPlayer.getCurrentPosition()));
                            } catch (Exception e) {

                            }

                        }
                    });
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    private String mType;


    /**
     * 播放音频文件
     *
     * @param file
     */
    private void playAudio(final File file) {
        // Setting isPlaying before the task is queued makes a second tap, made before playback
        // actually starts, return here without queuing a second player.
        if (file == null || isPlaying) {
            return;
        }
        isPlaying = true;
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                startPlay(file);
            }
        });
    }

    /**
     * 开始播放音频
     *
     * @param file
     */
    private void startPlay(File file) {
        // Runs on the executor thread. A fresh player per play avoids reusing one that
        // playEndOrFail has already released. prepare() is synchronous, so the duration is known
        // before start.
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playEndOrFail(true);
                }
            });
            // Returning true marks the error as handled; per MediaPlayer, returning false would
            // make the completion listener fire as well.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    playEndOrFail(false);
                    return true;
                }
            });
            mediaPlayer.setVolume(1.0f, 1.0f); //设置为最大声音播放
            mediaPlayer.setLooping(false); //设置音频文件不循环
            mediaPlayer.prepare(); //准备
            // The bar's maximum is the clip duration in ms, so ProgressBarThread can pass
            // positions straight to setProgress.
            audioProgressBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start(); //开始播放
        } catch (IOException e) {
            e.printStackTrace();
            playEndOrFail(false);
        }
    }

    /**
     * @param isEnd 是否正常播放结束
     */
    private void playEndOrFail(boolean isEnd) {
        // Clears the flag before tearing down so ProgressBarThread stops polling; code 103 resets
        // the popup controls on the UI thread, while 104 changes nothing. Listeners are removed
        // before stop/reset/release so the old player cannot call back into this method, and the
        // field is nulled so the next play builds a new player.
        isPlaying = false;
        if (isEnd) {
            mHandler.sendEmptyMessage(103);
        } else {
            mHandler.sendEmptyMessage(104);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Restores the main-screen player's label, seekbar and play icon; it does not stop the player
     * itself.
     */
    private void reSetMediaPlayerFor() {
        tvStarttime.setText("00:00");
        seekbar.setProgress(0);
        if (animationDrawable != null)
            animationDrawable.stop();
        ivPlay.setImageResource(R.drawable.play_three_blue);
    }

    /**
     * 启动录音
     */
    private void startRecord() {
        // The UI switches to recording and the countdown starts at once, while the recorder is
        // created on the executor. The previous recorder is released before the new one is built.
        startAudioImage.setVisibility(View.GONE);
        stopRecordImage.setVisibility(View.VISIBLE);
        tv_progress.setText("开始录音");
        audioProgressBar.setMax(TOTALTIME);
        recordTimer.start();
        status = AUDIOING;
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                releaseRecorder();
                recordOperation();
            }
        });
    }

    /**
     * Holds the last successful recording and its length in ms. It is read by preview, by the
     * main-screen player after upload, and by the length clamp in sucCess.
     */
    FileBean audioFileBean = new FileBean();

    /*录音计时time*/
    CountDownTimer recordTimer = new CountDownTimer(TOTALTIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_progress.setText(ShowTime((int) (TOTALTIME - millisUntilFinished)));
            audioProgressBar.setProgress((int) (TOTALTIME - millisUntilFinished));
        }

        @Override
        public void onFinish() {
            stopRecord();
        }
    };

    /*时间显示函数，
    将毫秒转化为分:秒格式*/
    public String ShowTime(int time) {
        // Converts milliseconds to "mm:ss". Minutes wrap at 60; for example, 180000 becomes 180 s,
        // minute 3, second 0, giving "03:00".
        time /= 1000;
        int minute = time / 60;
        int hour = minute / 60;
        int second = time % 60;
        minute %= 60;
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * 开始录音
     */
    private void recordOperation() {
        // Runs on the executor. MediaRecorder requires this order: source, then output format,
        // then encoder and output file, then prepare, then start. The output is AAC in an ADTS
        // stream at 44.1 kHz and 96 kbps. Any failure along the way goes to recordFail. startTime
        // is taken only after start() succeeds.
        mMediaRecorder = new MediaRecorder();
        mAudioFile = new File(mFilePath + System.currentTimeMillis() + ".mp3");
        mAudioFile.getParentFile().mkdirs();
        try {
            mAudioFile.createNewFile();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//音频输入源
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);//设置输出格式
            mMediaRecorder.setAudioSamplingRate(44100);//设置音频采样频率,高质量,并且被支持
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//设置音频编码
            mMediaRecorder.setAudioEncodingBitRate(96000);//采样频率  压缩后每秒数据的位数
            mMediaRecorder.setOutputFile(mAudioFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isAuding = true;
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("mediarecoder", e.toString());
            recordFail();
        }
    }

    /**
     * 停止录音
     */
    private void stopRecord() {
        // Reached from the stop button, from the countdown's onFinish, and from the FinishRecord
        // message. If the recorder was never created, nothing happens. MediaRecorder.stop() throws
        // a RuntimeException when no valid audio was captured, which this code treats as too
        // short: the file is dropped and code 102 is posted.
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                releaseRecorder();
                mAudioFile = null;
                mHandler.sendEmptyMessage(102);
                return;
            }
            endTime = System.currentTimeMillis();
            // Wall-clock length in ms between start() and stop(); for example, start at t and stop
            // at t+42000 stores 42000.
            int time = (int) (endTime - startTime);
            audioFileBean.setFile(mAudioFile);
            audioFileBean.setFileLength(time);
            mHandler.sendEmptyMessage(100);
            releaseRecorder();
        }
    }

    /**
     * 录音失败
     */
    private void recordFail() {
        // Called on the executor when setup fails: stops the countdown, drops the file and posts
        // 101 so the UI thread restores the record button.
        recordTimer.cancel();
        releaseRecorder();
        mAudioFile = null;
        mHandler.sendEmptyMessage(101);
    }

    //删除之前的录音，释放资源
    private void releaseRecorder() {
        // release() frees the native recorder in any state; nulling the field makes stopRecord and
        // the tv_cancel branch skip it afterwards.
        isAuding = false;
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Created during construction on the main thread, so handleMessage runs there; executor code
     * posts these codes instead of touching views. 100 means a good recording (moves to WILLPLAY),
     * 101 a setup failure, 102 a recording too short, 103 preview finished, 104 preview failed,
     * and FinishRecord asks for the recording to stop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://录音成功
                    stopRecordImage.setVisibility(View.GONE);
                    playAudioImage.setVisibility(View.VISIBLE);
                    tv_progress.setText("点击试听");
                    tv_reload.setVisibility(View.VISIBLE);
                    tv_upload.setVisibility(View.VISIBLE);
                    audioProgressBar.setProgress(0);
                    status = WILLPLAY;
                    break;
                case 101://录音失败
                    ToastUtils.showLongToast(AskQuestionActivity.this, "录音失败，请重新录入");
                    stopRecordImage.setVisibility(View.GONE);
                    startAudioImage.setVisibility(View.VISIBLE);
                    break;
                case 102://录音时间太短
                    ToastUtils.showLongToast(AskQuestionActivity.this, "录音时间太短,请重新录入");
                    stopRecordImage.setVisibility(View.GONE);
                    startAudioImage.setVisibility(View.VISIBLE);
                    tv_progress.setText("点击录音");
                    audioProgressBar.setProgress(0);
                    break;
                case 103://播放结束
                    playAudioImage.setVisibility(View.VISIBLE);
                    stopPlayImage.setVisibility(View.GONE);
                    audioProgressBar.setProgress(0);
                    tv_progress.setText("点击试听");
                    break;
                case 104://播放失败
                    break;
                case FinishRecord:
                    stopRecord();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Clip length in ms as text, sent with the submission; set after a successful upload and
     * cleared whenever there is no audioUrl.
     */
    private String lengthtime = "";

    /**
     * 确认消耗e币后提交问题
     */
    @Override
    public void askQuestion() {
        // Called from the confirmation dialog. The length check here is on the untrimmed text,
        // while the tv_askcommit path checks the trimmed text. The request uses flag 1, so its
        // reply goes to sucCess case 1.
        if (edContent.getText().length() < 5) {
            ToastUtils.showLongToast(this, "问题太短了至少5个字");
            return;
        }
        if (audioUrl == null || "".equals(audioUrl))
            lengthtime = "";
        rechargeDialog.dismiss();
        showwait();
        mApi.submitQus(MyApplication.ToKen, (switchButton.isChecked() ? 1 : 0), edContent.getText().toString().trim(), lengthtime, compressedFiles, audioUrl, questionId, expertId, 1);
    }

    @Override
    public void declineQuestion() {
        rechargeDialog.dismiss();
    }

    @Override
    public void sucCess(final String result, int fla, Object data, HttpInfo info) {
        super.sucCess(result, fla, data, info);
        dismissKProgressHUD();
        switch (fla) {
            // Audio upload reply; return code "1" means success.
            case 0://上传语音url返回
                if (data != null) {
                    PhotoModel photoModel = (PhotoModel) data;
                    if ("1".equals(photoModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Status -1 makes the next iv_addaudio click reset the popup for a
                                // new recording, and the popup closes itself 2000 ms after showing
                                // the success layout.
                                status = -1;
                                rl_edit_audio.setVisibility(View.GONE);
                                rl_waiting.setVisibility(View.GONE);
                                tv_reload.setVisibility(View.GONE);
                                successLayout.setVisibility(View.VISIBLE);
                                audioProgressBar.setVisibility(View.GONE);

                                if (rotateAnimator != null) {
                                    rotateAnimator.end();
                                }
                                successLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        audioPopup.dismiss();
                                    }
                                }, 2000);
                                //显示可以试听的音频
                                if (audioFileBean.getFile() != null) {
                                    try {

                                        // A new main-screen player is prepared on the uploaded
                                        // local file so the clip can be replayed under the editor.
                                        mediaPlayerFor = new MediaPlayer();
                                        mediaPlayerFor.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                reSetMediaPlayerFor();
                                            }
                                        });
                                        llMedia.setVisibility(View.VISIBLE);
                                        ivAddaudio.setVisibility(View.GONE);
                                        mediaPlayerFor.setDataSource(audioFileBean.getFile().getAbsolutePath());
                                        mediaPlayerFor.prepare();
                                        int length = audioFileBean.getFileLength();

                                        // Lengths over 180000 ms are clamped for submission. For
                                        // example, 180400 is sent as "180000", while 42000 is sent
                                        // as "42000". The seekbar still uses the unclamped length.
                                        if (length > TOTALTIME - 500) {
                                            lengthtime = TOTALTIME - 500 + "";
                                        } else
                                            lengthtime = length + "";
                                        Log.i("music", lengthtime);
                                        seekbar.setMax(length);
                                        tvStarttime.setText("00:00");
                                        tvEndtime.setText(ShowTime(length));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        // Assigned on the calling thread, so it can be set before the posted UI
                        // update runs.
                        audioUrl = photoModel.getReturndata().getUrl();

                    } else {
                        // Any other return code shows the same failure state as a failed request.
                        fail(result, 0);
                    }

                }
                break;
            // Submission reply: "1" shows a toast and closes the screen. For "0", a raw response
            // containing "Incorrect string value" is reported as emoji in the text, and anything
            // else goes to showError.
            case 1:
                if (data != null) {
                    final ObjectModel objectModel = (ObjectModel) data;
                    if ("1".equals(objectModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLongToast(AskQuestionActivity.this, "提交成功");
                                finish();
                            }
                        });
                    } else if ("0".equals(objectModel.getReturncode())) {
                        if (result != null) {
                            if (result.contains("Incorrect string value")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showLongToast(getApplicationContext(), "提交失败，问题描述中不可输入表情");
                                    }
                                });
                            } else
                                showError(mApi.getError(result), this);
                        }
                    }
                }


                break;
            // First search page: the list is replaced. If the server's total is under pageSize,
            // load-more is ended at once; for example, a total of 3 is under 5, so no second page
            // is requested. An empty result hides the panel.
            case 2://相似问题
                if (data != null) {
                    QuestionModel qus = (QuestionModel) data;
                    if ("1".equals(qus.getReturncode())) {
                        similarQuestions.clear();
                        similarQuestions.addAll(qus.getReturndata().getQuestionlist());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (similarQuestions.size() > 0) {
                                    llSimilar.setVisibility(View.VISIBLE);
                                    similarQuesAdapter.setNewData(similarQuestions);
                                    if (qus.getReturndata().getTotalrecord() < pageSize) {
                                        similarQuesAdapter.loadMoreEnd(true);
                                    }
                                } else {
                                    llSimilar.setVisibility(View.GONE);
                                }
                            }
                        });

                    } else {
                        showError(mApi.getError(result), this);
                    }
                }


                break;
            // Next page: items are appended. An empty page ends load-more, and any other page
            // re-enables it for the next scroll.
            case 3://加载更多
                if (data != null) {
                    QuestionModel qus = (QuestionModel) data;
                    if (qus.getReturncode() != null) {
                        if ("1".equals(qus.getReturncode())) {
                            if (qus.getReturndata() != null) {
                                if (qus.getReturndata().getQuestionlist() != null)
                                    if (qus.getReturndata().getQuestionlist().size() > 0)
                                        if (qus.getReturndata().getQuestionlist().size() > 0) {
                                            List<QuestionModel.ReturndataBean.QuestionlistBean> datas = qus.getReturndata().getQuestionlist();
                                            similarQuestions.addAll(datas);

                                        }

                                if (qus.getReturndata().getQuestionlist().size() == 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            similarQuesAdapter.loadMoreEnd();
                                        }
                                    });

                                    return;
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            similarQuesAdapter.loadMoreComplete();
                                        }
                                    });
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (similarQuestions.size() > 0) {
                                                llSimilar.setVisibility(View.VISIBLE);
                                            } else {
                                                llSimilar.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }

                            }
                        } else if ("0".equals(qus.getReturncode())) {
                            showError(mApi.getError(result), this);
                        }

                    }
                }


                break;

        }
    }


    @Override
    public void fail(String result, int fla) {
        dismissKProgressHUD();
        switch (fla) {
            case 0://上传文件接口失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        status = WILLPLAY;
                        rl_edit_audio.setVisibility(View.GONE);
                        rl_waiting.setVisibility(View.GONE);
                        tv_reload.setVisibility(View.GONE);
                        failLayout.setVisibility(View.VISIBLE);
                        audioProgressBar.setVisibility(View.GONE);
                        failLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_edit_audio.setVisibility(View.VISIBLE);
                                failLayout.setVisibility(View.GONE);
                                tv_cancel.setVisibility(View.VISIBLE);
                                tv_upload.setVisibility(View.VISIBLE);
                                tv_reload.setVisibility(View.VISIBLE);
                                playAudioImage.setVisibility(View.VISIBLE);
                                tv_progress.setVisibility(View.VISIBLE);
                                tv_progress.setText("点击试听");
                                audioProgressBar.setProgress(0);
                                audioProgressBar.setVisibility(View.VISIBLE);
                            }
                        }, 2000);
                    }
                });
                break;

        }
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        if (edContent.getText().toString().trim().equals(""))
            return;
        mApi.searchQus(MyApplication.ToKen, edContent.getText().toString(), pageIndex, pageSize, 3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        /**后台录音申请权限*/
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecord();

            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    /**
     * File source for the full-screen image viewer. Glide's downloadOnly(...).get() blocks until
     * the original-size file is cached and returns it; any failure is caught and gives null.
     */
    public class FileDownLoader implements ImageDownloader {//文件下载类
        @Override
        public File downLoad(String urlString, Activity context) {//接受网址
            File result = null;
            try {
                result = Glide.with(context).load(urlString).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Starts recording at once if both microphone and storage are granted; otherwise it asks for
     * both under request code 1 and continues in onRequestPermissionsResult.
     */
    private void permissionForM() {//录音权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
            startRecord();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

    }

    Uri photoUri;//相机上下文中的URI

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            selectedUris = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + selectedUris);
            selectedPhotoUris.addAll(selectedUris);
            if (selectedPhotoUris.size() > 2)
                picAdapter.removeAllFooterView();
            //保存地址先清空压缩列表
            compressedFiles.clear();
            showwait();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //压缩图片(异步)
                    for (int i = 0; i < selectedPhotoUris.size(); i++) {
                        // Resolves the content Uri to a filesystem path so Luban can read the
                        // file.
                        final File sourceFile = new File(getPathUtil.getRealPathFromUri(AskQuestionActivity.this, selectedPhotoUris.get(i)));
                        Luban.with(AskQuestionActivity.this)
                                .load(sourceFile) // 传人要压缩的图片
                                .ignoreBy(200)                                  // 忽略不压缩图片的大小
                                .setFocusAlpha(false)
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(final File file) {
                                        // 压缩成功后调用，返回压缩后的图片文件
                                        compressedFiles.add(file);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissKProgressHUD();
                                                picAdapter.setNewData(selectedPhotoUris);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                        compressedFiles.add(sourceFile);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissKProgressHUD();
                                                picAdapter.setNewData(selectedPhotoUris);
                                            }
                                        });
                                    }
                                }).launch();    //启动压缩
                    }

                }
            }).start();
        }
        // Camera results: the shot in mphotoFile is compressed, and only on success are the
        // compressed file's Uri and the file itself added. On failure the photo is not added and
        // only the wait indicator is cleared.
        if (resultCode == RESULT_OK && requestCode == START_CARMER) {
            //压缩图片(异步)
            showwait();
            //若是通过相机返回,数据就要自己管理了,上面不压缩了,接收完之后在页面增加即可.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Luban.with(AskQuestionActivity.this)
                            .load(mphotoFile) // 传人要压缩的图片
                            .ignoreBy(200)                                  // 忽略不压缩图片的大小
                            .setFocusAlpha(false)
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(final File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    selectedPhotoUris.add(Uri.fromFile(file));
                                    compressedFiles.add(file);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissKProgressHUD();
                                            if (selectedPhotoUris.size() > 2)
                                                picAdapter.removeAllFooterView();
                                            picAdapter.setNewData(selectedPhotoUris);
                                        }
                                    });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissKProgressHUD();
                                        }
                                    });
                                }
                            }).launch();    //启动压缩
                }
            }).start();
        }
    }

    private static final int FinishRecord = 1011;    //调用停止录音

    /**
     * 录音弹窗内的点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play_audio:
                playAudio(audioFileBean.getFile());
                playAudioImage.setVisibility(View.GONE);
                stopPlayImage.setVisibility(View.VISIBLE);
                status = PLAYING;
                break;
            case R.id.iv_start_audio:
                // Runtime permissions exist from API 23, the first level above LOLLIPOP_MR1 (22),
                // so only those versions go through the permission check.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    permissionForM();
                } else {
                    startRecord();
                }
                break;
            case R.id.iv_stop_audio:
                stopRecord();
                recordTimer.cancel();
                break;
            case R.id.iv_stop_play_audio:
                playEndOrFail(true);
                audioProgressBar.setProgress(0);
                stopPlayImage.setVisibility(View.GONE);
                playAudioImage.setVisibility(View.VISIBLE);
                status = WILLPLAY;
                break;
            case R.id.tv_cancel:
                // WILLAUDIO closes the popup. AUDIOING stops the recorder, ignoring a stop
                // failure, and drops the file. WILLPLAY drops the file. PLAYING tears the preview
                // down like playEndOrFail but without posting 103. Every case except WILLAUDIO
                // returns to WILLAUDIO. UPLOADING has no case, and tv_cancel is hidden while
                // uploading.
                switch (status) {
                    case WILLAUDIO:
                        audioPopup.dismiss();
                        status = -1;
                        break;
                    case AUDIOING:
                        if (mMediaRecorder != null) {
                            try {
                                mMediaRecorder.stop();
                            } catch (RuntimeException e) {
                            }
                        }
                        releaseRecorder();
                        mAudioFile = null;
                        recordTimer.cancel();
                        tv_cancel.setVisibility(View.VISIBLE);
                        startAudioImage.setVisibility(View.VISIBLE);
                        tv_upload.setVisibility(View.GONE);
                        tv_reload.setVisibility(View.GONE);
                        stopRecordImage.setVisibility(View.GONE);
                        stopPlayImage.setVisibility(View.GONE);
                        tv_progress.setText("点击录音");
                        playAudioImage.setVisibility(View.GONE);
                        status = WILLAUDIO;
                        audioProgressBar.setProgress(0);
                        break;
                    case WILLPLAY:
                        mAudioFile = null;
                        tv_cancel.setVisibility(View.VISIBLE);
                        startAudioImage.setVisibility(View.VISIBLE);
                        tv_upload.setVisibility(View.GONE);
                        tv_reload.setVisibility(View.GONE);
                        stopRecordImage.setVisibility(View.GONE);
                        stopPlayImage.setVisibility(View.GONE);
                        playAudioImage.setVisibility(View.GONE);
                        tv_progress.setText("点击录音");
                        status = WILLAUDIO;
                        break;
                    case PLAYING:
                        if (mediaPlayer != null) {
                            isPlaying = false;
                            mediaPlayer.setOnCompletionListener(null);
                            mediaPlayer.setOnErrorListener(null);
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        audioProgressBar.setProgress(0);
                        mAudioFile = null;
                        tv_cancel.setVisibility(View.VISIBLE);
                        stopPlayImage.setVisibility(View.GONE);
                        startAudioImage.setVisibility(View.VISIBLE);
                        tv_upload.setVisibility(View.GONE);
                        tv_reload.setVisibility(View.GONE);
                        stopRecordImage.setVisibility(View.GONE);
                        stopPlayImage.setVisibility(View.GONE);
                        playAudioImage.setVisibility(View.GONE);
                        tv_progress.setText("点击录音");
                        status = WILLAUDIO;
                        break;
                }
                break;
            case R.id.tv_reload:
                // Discards the finished recording, stopping any preview first, and returns to
                // WILLAUDIO so the next start records a new file.
                switch (status) {
                    case WILLPLAY:
                        mAudioFile = null;
                        tv_cancel.setVisibility(View.VISIBLE);
                        startAudioImage.setVisibility(View.VISIBLE);
                        tv_upload.setVisibility(View.GONE);
                        tv_reload.setVisibility(View.GONE);
                        stopRecordImage.setVisibility(View.GONE);
                        stopPlayImage.setVisibility(View.GONE);
                        playAudioImage.setVisibility(View.GONE);
                        tv_progress.setText("点击录音");
                        status = WILLAUDIO;
                        break;
                    case PLAYING:
                        if (mediaPlayer != null) {
                            isPlaying = false;
                            mediaPlayer.setOnCompletionListener(null);
                            mediaPlayer.setOnErrorListener(null);
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        audioProgressBar.setProgress(0);
                        mAudioFile = null;
                        startAudioImage.setVisibility(View.VISIBLE);
                        tv_cancel.setVisibility(View.VISIBLE);
                        stopRecordImage.setVisibility(View.GONE);
                        rotateImage.setVisibility(View.GONE);
                        stopPlayImage.setVisibility(View.GONE);
                        playAudioImage.setVisibility(View.GONE);
                        tv_upload.setVisibility(View.GONE);
                        tv_reload.setVisibility(View.GONE);
                        tv_progress.setText("点击录音");
                        status = WILLAUDIO;
                        break;
                }
                break;
            case R.id.tv_upload:
                // Any running preview is stopped before mAudioFile is sent with flag 0; the reply
                // goes to sucCess or fail case 0, which move status on from UPLOADING.
                if (status == PLAYING) {
                    if (mediaPlayer != null) {
                        isPlaying = false;
                        mediaPlayer.setOnCompletionListener(null);
                        mediaPlayer.setOnErrorListener(null);
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    audioProgressBar.setProgress(0);
                }
                mApi.upload(MyApplication.ToKen, mAudioFile, 0);
                playAudioImage.setVisibility(View.GONE);
                stopPlayImage.setVisibility(View.GONE);
                rotateImage.setVisibility(View.VISIBLE);
                rl_waiting.setVisibility(View.VISIBLE);
                tv_upload.setVisibility(View.GONE);
                tv_reload.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_progress.setText("正在上传中");
                //上传中旋转动画
                rotateAnimator = ObjectAnimator.ofFloat(rotateImage, "rotation", 0f, 720f);
                rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                rotateAnimator.setRepeatMode(-1);
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.setDuration(2000);
                rotateAnimator.start();
                rotateAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        super.onAnimationRepeat(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }
                });
                status = UPLOADING;
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // TODO 关闭资源
        mExecutorService.shutdownNow();
        thread.interrupt();
        pb_playThread.interrupt();
        recordTimer.cancel();
        releaseRecorder();
        isPlaying = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mediaPlayerFor.release();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //询问是否停止编辑
            DialogUtils.showDialog(this, "取消编辑？", "继续编辑", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
        }
        return false;
    }

    @OnClick({R.id.iv_close, R.id.iv_addaudio, R.id.ib_back, R.id.iv_play, R.id.iv_delete_media, R.id.iv_delete_expert, R.id.rl_default, R.id.tv_askcommit, R.id.rl_selected_expert})
    public void onViewClicked(View view) {
        if (audioPopup.isShowing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                llSimilarShow = false;
                llSimilar.setVisibility(View.GONE);
                break;
            case R.id.iv_play:
                // A stopped MediaPlayer must be prepared again before it can start, so a replay
                // always runs reset, setDataSource and prepare. A stop, in turn, resets the
                // seekbar and the frame animation.
                if (mediaPlayerFor.isPlaying()) {
                    if (animationDrawable != null)
                        reSetMediaPlayerFor();
                    seekbar.setProgress(0);
                    mediaPlayerFor.stop();

                } else {
                    ivPlay.setImageResource(R.drawable.frame_anim);
                    animationDrawable = (AnimationDrawable) ivPlay.getDrawable();
                    if (animationDrawable != null && !animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                    mediaPlayerFor.reset();
                    try {
                        mediaPlayerFor.setDataSource(audioFileBean.getFile().getAbsolutePath());
                        mediaPlayerFor.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("lbk", e.toString());
                    }
                    seekbar.setProgress(0);
                    mediaPlayerFor.start();

                }

                break;
            case R.id.ib_back:
                DialogUtils.showDialog(this, "取消编辑？", "继续编辑", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
                break;
            case R.id.iv_addaudio:
                // Status -1 means the popup is fresh or the last upload succeeded, so every
                // control is reset to WILLAUDIO; any other status reopens the popup as the user
                // left it.
                if (status == -1) {
                    tv_cancel.setVisibility(View.VISIBLE);
                    startAudioImage.setVisibility(View.VISIBLE);
                    rl_edit_audio.setVisibility(View.VISIBLE);
                    rotateImage.setVisibility(View.GONE);
                    tv_upload.setVisibility(View.GONE);
                    tv_reload.setVisibility(View.GONE);
                    stopRecordImage.setVisibility(View.GONE);
                    stopPlayImage.setVisibility(View.GONE);
                    tv_progress.setText("点击录音");
                    playAudioImage.setVisibility(View.GONE);
                    successLayout.setVisibility(View.GONE);
                    failLayout.setVisibility(View.GONE);
                    audioProgressBar.setProgress(0);
                    audioProgressBar.setVisibility(View.VISIBLE);
                    audioPopup.showAtLocation(switchButton, Gravity.BOTTOM, 0, 0);
                    status = WILLAUDIO;
                } else
                    audioPopup.showAtLocation(switchButton, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(AskQuestionActivity.this, 0.8f);
                break;
            case R.id.iv_delete_expert:
                // Clearing expertId is enough to skip the payment dialog, because it needs both a
                // chosen expert and a non-zero ecoinCount.
                rlDefault.setVisibility(View.VISIBLE);
                rlSelectedExpert.setVisibility(View.GONE);
                expertId = null;
                tvExpertname.setText("");
                break;
            case R.id.iv_delete_media:
                if (mediaPlayerFor != null && mediaPlayerFor.isPlaying()) {
                    mediaPlayerFor.stop();
                }
                // Clearing audioUrl makes the next submission drop lengthtime and send no audio.
                llMedia.setVisibility(View.GONE);
                ivAddaudio.setVisibility(View.VISIBLE);
                audioUrl = null;
                break;
            case R.id.tv_askcommit:
                //先判断是否选了专家，如果没选,则直接提问，选了且专家e币为0，则直接提问
                /**判断编辑文字是否够5个字*/
                if (edContent.getText().toString().trim().length() < 5) {
                    ToastUtils.showLongToast(this, "问题太短了至少5个字");
                    return;
                }
                /**判断有无专家以及专家是否有ECOIN */
                if (ecoinCount != 0 && expertId != null) {
                    backgroundAlpha(AskQuestionActivity.this, 0.7f);
                    rechargeDialog.setContenHTMLtText("<p>" + "是否消耗<font color='#FF900F'>" + ecoinCount + "e币" + "</font>" + "向专家进行提问?" + "</p>");
                    rechargeDialog.showAtLocation(tvAskcommit, Gravity.CENTER, 0, 0);
                    //监听弹窗关闭事件
                    rechargeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(AskQuestionActivity.this, 1f);
                        }
                    });

                } else {
                    //直接提问
                    if (audioUrl == null || "".equals(audioUrl))
                        lengthtime = "";
                    showwait();
                    mApi.submitQus(MyApplication.ToKen, (switchButton.isChecked() ? 1 : 0), edContent.getText().toString().trim(), lengthtime, compressedFiles, audioUrl, questionId, expertId, 1);
                }

                break;
            case R.id.rl_default:
                //跳转专家选择
                Intent intent = new Intent(AskQuestionActivity.this, WebViewForH5Activity.class);
                intent.putExtra("url", HttpContants.webBaseUrl + HttpContants.SelectExpert + MyApplication.ToKen);
                startActivityForResult(intent, SELECTEXPERT);
                break;
            case R.id.rl_selected_expert:
                Intent i = new Intent(AskQuestionActivity.this, WebViewForH5Activity.class);
                i.putExtra("url", HttpContants.webBaseUrl + HttpContants.SelectExpert + MyApplication.ToKen);
                startActivityForResult(i, SELECTEXPERT);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        expertId = intent.getStringExtra("id");
        if (!StringUtils.isEmpty(expertId)) {
            String imageUrl = intent.getStringExtra("url");
            String expertName = intent.getStringExtra("name");
            try {
                ecoinCount = Integer.parseInt(intent.getStringExtra("ecoin"));
            } catch (Exception e) {
                ToastUtils.showShortToast(this, "专家e币有误");
                //责令重新选择专家
            }
            rlDefault.setVisibility(View.GONE);
            rlSelectedExpert.setVisibility(View.VISIBLE);
            tvExpertname.setText(expertName);

            Glide.with(this)
                    .load(imageUrl.trim())
                    .centerCrop()
                    .transform(new GlideCircleTransfromUtil(this))
                    .into(ivUserlogo);
        }
    }

    /**
     * Binds one similar question: name, time, HTML description, like count, view count and avatar
     * (a default image when the logo is empty). Tapping the row opens its detail page by id. Any
     * exception is logged, which leaves that row partly bound rather than ending the list.
     */
    class SimilarQuesAdapter extends BaseQuickAdapter<QuestionModel.ReturndataBean.QuestionlistBean, BaseViewHolder> {

        public SimilarQuesAdapter(int layoutResId, @Nullable List<QuestionModel.ReturndataBean.QuestionlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final QuestionModel.ReturndataBean.QuestionlistBean question) {
            try {
                holder.setText(R.id.tv_username, question.getName()).setText(R.id.tv_time, question.getPublishtime())
                        .setText(R.id.tv_content, Html.fromHtml(question.getDescribe()))
                        .setText(R.id.tv_goodnums, question.getLikenumber() + "");
                holder.setText(R.id.tvview, question.getPageviews() + "");
                CircleImageView iv_userlogo = holder.getView(R.id.iv_userlogo);
                if (question.getLogo() != null && !"".equals(question.getLogo()))
                    Picasso.with(mContext)
                            .load(question.getLogo())
                            .placeholder(R.drawable.head_def)
                            .error(R.drawable.head_def)
                            .config(Bitmap.Config.RGB_565)
                            .noFade()
                            .into(iv_userlogo);
                else
                    Picasso.with(mContext)
                            .load(R.drawable.head_def)
                            .config(Bitmap.Config.RGB_565)
                            .noFade()
                            .into(iv_userlogo);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(AskQuestionActivity.this, WebViewForH5Activity.class);
                        i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyAskDetialsUrl + question.getId());
                        startActivity(i);
                    }
                });
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }


        }
    }

    /**
     * 图片适配器继承自QUICKADAPTER
     */
    class PicUpLoadAdapter extends BaseQuickAdapter<Uri, BaseViewHolder> {

        public PicUpLoadAdapter(int layoutResId, @Nullable List<Uri> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, Uri uri) {
            Picasso.with(mContext)
                    .load(uri)
                    .config(Bitmap.Config.RGB_565)
                    .noFade()
                    .into((ImageView) holder.getView(R.id.iv_img));
            holder.getView(R.id.iv_img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The strip has no header, so the layout position equals the item's index in
                    // both lists.
                    int position = holder.getLayoutPosition();
                    selectedPhotoUris.remove(position);
                    compressedFiles.remove(position);
                    notifyDataSetChanged();
                    if (selectedPhotoUris.size() < 3) {
                        removeAllFooterView();
                        addFooterView(selectButton);
                    }
                }
            });


        }
    }


}
