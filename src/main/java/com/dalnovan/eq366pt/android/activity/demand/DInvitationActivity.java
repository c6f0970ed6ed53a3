/*
 * Shows the user's invitation code, lets them copy it, view a paged list of invited friends in a
 * popup, and share an image of the code. initialize builds the popup and its adapter, then refresh
 * requests the code. Every network reply comes back through sucCess, which picks a branch by the
 * numeric type passed with the request: 2 fills in the code and friend count and draws the share
 * bitmap, 0 replaces the popup list with page one, and 1 appends a later page. Storage permission
 * callbacks save the bitmap to a file on a background thread, and the share board shares that
 * file. For WeChat platforms, the isSharing and isResume flags let onRestart report a share as
 * well as the share listener.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ImageUtil;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.DialogUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.InvationCodeModel;
import com.dalnovan.eq366pt.android.modle.InvationListModel;
import com.dalnovan.eq366pt.android.utils.ShareUtils;
import com.dalnovan.eq366pt.android.widget.uitool.ShareBoardlistener;
import com.dalnovan.eq366pt.android.widget.uitool.SnsPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements RequestLoadMoreListener so the adapter in the popup can ask this activity for the
 * next page of invited friends.
 */
public class DInvitationActivity extends EqBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.btn_code)
    TextView btnCode;
    MyAdapter adapter;
    DInvitationActivity activityRef;//permission callback
    /**
     * Backing list for the adapter; the type 0 reply clears and refills it, while type 1 pages are
     * added through adapter.addData.
     */
    ArrayList<InvationListModel.ReturndataBean.ContentBean> invitationList = new ArrayList<>();
    View popupView;
    PopupWindow popupWindow;
    ImageView popupClose;
    RecyclerView popupList;
    /**
     * Page size sent with every list request, and also the threshold for ending load-more when the
     * first reply reports fewer rows.
     */
    int pageSize = 10;
    /**
     * Page number sent to the server: opening the popup resets it to 1 and each load-more request
     * adds 1 before sending.
     */
    int pageIndex = 0;
    /**
     * Friend count parsed from the type 2 reply; the popup only opens when it is above zero.
     */
    int invitationTotal = 0;
    /**
     * Cached from the type 2 reply and sent with every shareSuccess report.
     */
    String invitationCode = "";
    private boolean isSharing;//是否正在分享
    private boolean isResume;//是否在resume状态
    /**
     * The share board only shares when this equals 9; it is private and only set here.
     */
    private int mAction = 9;
    /**
     * Stays null until the background save finishes; a share tapped before then gets a retry toast
     * instead.
     */
    String sharePicPath;
    /**
     * Drawn in the type 2 reply before permission is requested, so it exists by the time either
     * permission callback saves it.
     */
    Bitmap inviteBitmap;

    /**
     * On denial for request 15, the image is still saved if the permissions are held anyway;
     * otherwise a settings dialog is shown under the same request code, so a later grant routes
     * back here.
     */
    @PermissionNo(15)
    private void onStoragePermissionDenied(@NonNull List<String> grantedPermissions) {
        // 授权失败，判断用户勾选了不再询问和禁止拒绝授权的申请失败的权限是否够用。
        if (AndPermission.hasPermission(this, grantedPermissions)) {
            // 如果是，继续走标准流程。
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sharePicPath = saveBitMap(inviteBitmap);
                }
            }).start();
        } else {
            // 显示一个dialog，让用户打开权限
            AndPermission.defaultSettingDialog(DInvitationActivity.this, 15).show();
        }
    }

    @PermissionYes(15)
    private void onStoragePermissionGranted(@NonNull List<String> grantedPermissions) {
        // The file write runs off the main thread; sharePicPath is assigned from that thread once
        // the write returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                sharePicPath = saveBitMap(inviteBitmap);
            }
        }).start();
    }

    //刷新
    private void refresh() {
        // The wait HUD shown here is dismissed in both sucCess and fail.
        showwait();
        // Type tag 2 sends the reply to case 2 of sucCess.
        mApi.getInvationCode(MyApplication.ToKen, 2);
    }

    @Override
    public void fail(String errorMsg, int type) {
        // The HUD is dismissed directly, while the toast is posted with runOnUiThread.
        dismissKProgressHUD();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLongToast(MyApplication.getInstance(), "系统繁忙");
            }
        });
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_invitation);
        // Binding must follow setContentView because the generated binder looks the views up in
        // the inflated layout.
        ButterKnife.bind(this);
        activityRef = this;
    }

    @Override
    protected void initialize() {
        tvHead.setText("邀请朋友");
        ivShare.setVisibility(View.VISIBLE);
        adapter = new MyAdapter(R.layout.item_invitation, invitationList);
        // The popup and its list are built once here and reused every time tv_invitation is
        // tapped.
        popupView = getLayoutInflater().inflate(R.layout.pop_invitation_layout, null);
        popupClose = popupView.findViewById(R.id.iv_close);
        popupList = popupView.findViewById(R.id.ry_list);
        popupList.setLayoutManager(new LinearLayoutManager(this));
        // The load-more listener is tied to popupList, so paging only happens inside the popup.
        adapter.setOnLoadMoreListener(this, popupList);
        popupList.setAdapter(adapter);
        popupClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow is assigned a few lines below; that happens before any click on the
                // close icon can arrive.
                popupWindow.dismiss();
            }
        });
        popupWindow = DialogUtils.getPopupWhindow(this, popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity, undoing the 0.5 dim applied when the popup is shown.
                backgroundAlpha(DInvitationActivity.this, 1f);
            }
        });
        // Runs last so the request goes out after the adapter and popup exist.
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // The popup opens on page 1, so the first load-more asks for page 2. Type 1 makes sucCess
        // append the page instead of replacing the list.
        pageIndex += 1;
        //分页加载
        mApi.getInvationList(MyApplication.ToKen, pageIndex, pageSize, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here and set in onResume; the delayed check in onRestart reads it.
        isResume = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("TAG", "onRestart");
        // isSharing is set only for WeChat platforms and is cleared at once, so one share gives at
        // most one delayed check.
        if (isSharing) {
            isSharing = false;
            // After 200 ms the report is sent only if onResume has not yet set isResume back to
            // true.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        Log.i("TAG", "分享成功，留在微信");
                        mApi.shareSuccess("邀请码", "邀请码", "16", invitationCode, 8);
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming clears a pending share flag, so a later onRestart does not report a share that
        // already returned.
        isSharing = false;
        isResume = true;
    }

    @OnClick({R.id.iv_share, R.id.tv_invitation, R.id.btn_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                ShareUtils util = new ShareUtils();
                util.showBroadView(mShareBoardlistener, this);
                break;
            case R.id.tv_invitation:
                // With no invited friends there is nothing to list, so the tap is ignored.
                if (invitationTotal > 0) {
                    popupWindow.showAtLocation(tvInvitation, Gravity.CENTER, 0, 0);
                    backgroundAlpha(this, 0.5f);
                    // Resets paging before requesting page 1 with type 0, which replaces whatever
                    // the popup showed last time.
                    pageIndex = 1;
                    mApi.getInvationList(MyApplication.ToKen, 1, pageSize, 0);
                }
                break;
            case R.id.btn_code:
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the code as shown on the button, which the type 2 reply set.
                cmb.setPrimaryClip(ClipData.newPlainText("code", btnCode.getText().toString()));
                ToastUtils.showLongToast(this, "复制成功");
                break;
        }
    }

    @Override
    public void sucCess(String okMsg, int type, Object object, HttpInfo info) {
        super.sucCess(okMsg, type, object, info);
        dismissKProgressHUD();
        // Cases 0 and 1 read InvationListModel and case 2 reads InvationCodeModel. Each case runs
        // its view changes through runOnUiThread.
        switch (type) {
            case 0:
                final InvationListModel model = (InvationListModel) object;
                if (null != model) {
                    if ("1".equals(model.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Clearing first makes reopening the popup show only page 1,
                                    // not the pages loaded earlier.
                                    invitationList.clear();
                                    invitationList.addAll(model.getReturndata().getContent());
                                    adapter.setNewData(invitationList);
                                    // Example: a total of 7 is under pageSize 10, so load-more is
                                    // ended at once and no page 2 request is made.
                                    if (model.getReturndata().getTotal() < pageSize) {
                                        adapter.loadMoreEnd(true);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                }
                break;
            case 1:
                final InvationListModel listModel = (InvationListModel) object;
                if (null != listModel) {
                    if ("1".equals(listModel.getReturncode())) {
                        if (listModel.getReturndata() != null) {
                            // An empty page means paging is finished, so load-more is ended and
                            // nothing is appended.
                            if (listModel.getReturndata().getContent().size() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.loadMoreEnd();
                                    }
                                });
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.addData(listModel.getReturndata().getContent());
                                    // Marks this page as done so the adapter can request the next
                                    // one when the list is scrolled to the end again.
                                    adapter.loadMoreComplete();
                                }
                            });
                        }
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                } else {
                    // A null model also ends load-more, so the list stops waiting for a page that
                    // will not come.
                    showError(okMsg, mActivity);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.loadMoreEnd();
                        }
                    });
                }
                break;
            case 2:
                final InvationCodeModel codeModel = (InvationCodeModel) object;
                if (null != codeModel) {
                    if ("1".equals(codeModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btnCode.setText(codeModel.getReturndata().getCode() + "");
                                //首次加载时缓存invitationCode
                                invitationCode = codeModel.getReturndata().getCode();
                                tvInvitation.setText("查看已邀请的朋友" + "(" + codeModel.getReturndata().getTotal() + ")");
                                // The total arrives as text; once parsed it decides whether the
                                // button for viewing invited friends is shown.
                                invitationTotal = Integer.parseInt(codeModel.getReturndata().getTotal());
                                if (invitationTotal > 0) {
                                    tvInvitation.setVisibility(View.VISIBLE);
                                } else {
                                    tvInvitation.setVisibility(View.GONE);
                                }
                                // Draws the code text from btnCode onto the invitation-code
                                // drawable. This is the image that is later saved and shared.
                                inviteBitmap = ImageUtil.drawTextToLeftBottom(DInvitationActivity.this,
                                        BitmapFactory.decodeResource(getResources(), R.drawable.invitationcode),
                                        btnCode.getText().toString(),
                                        45,
                                        Color.parseColor("#4DB6AC"),
                                        24, 45);
                                // Requests storage permission under code 15; the result goes to
                                // activityRef's annotated methods, and a rationale dialog is shown
                                // if the system asks for one.
                                AndPermission.with(DInvitationActivity.this)
                                        .requestCode(15)
                                        .permission(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .callback(activityRef)
                                        // Rationale支持同意或者拒绝继续申请权限，用自定义的提示语。
                                        .rationale(new RationaleListener() {
                                            @Override
                                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                AndPermission.rationaleDialog(DInvitationActivity.this, rationale).show();
                                            }
                                        })
                                        .start();
                            }
                        });
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                } else {
                    showError(okMsg, mActivity);
                }
                break;
        }
    }

    /**
     * 分享监听
     */
    public PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Sends the same report as the delayed check in onRestart, using the cached
            // invitationCode.
            mApi.shareSuccess("邀请码", "邀请码", "16", invitationCode, 8);
        }

        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }

    };
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String plateName) {
            if (mAction == 9) {
                // A null path means the permission callback's save has not finished or did not
                // run, so sharing is stopped.
                if(sharePicPath == null ){
                    ToastUtils.showLongToast(DInvitationActivity.this,"请重试");
                    return;
                }
                // Share type 2 is given both the saved file path and the bitmap itself.
                ShareParams params = new ShareParams();
                params.setShareType(2);
                params.setImagePath(sharePicPath);
                params.setImageData(inviteBitmap);
                // 微信类平台分享后可能停留在微信，在onRestart中补记分享结果
                if (Wechat.Name.equals(plateName) || WechatMoments.Name.equals(plateName) || WechatFavorite.Name.equals(plateName)) {
                    isSharing = true;
                }
                JShareInterface.share(plateName, params, mShareListener);
            }

        }
    };

    /**
     * Fills each item_invitation row with a friend's name and mobile number, each behind a fixed
     * label.
     */
    class MyAdapter extends BaseQuickAdapter<InvationListModel.ReturndataBean.ContentBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<InvationListModel.ReturndataBean.ContentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InvationListModel.ReturndataBean.ContentBean item) {
            helper.setText(R.id.tv_name, "姓名：" + item.getName())
                    .setText(R.id.tv_phone, "手机：" + item.getMobile());
        }
    }
}
