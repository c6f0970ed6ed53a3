/*
 * Shows an app-update prompt as a full-screen popup over the dimmed activity, with the supplied
 * text as its body. Confirming swaps the buttons for a progress bar and starts a download through
 * InstallUtils; a finished download is passed to installAPK. Cancelling either dismisses the
 * prompt or, when the update is mandatory, kills the app's process. The views found in initView
 * are shared with onClick and the download callbacks, so showPopup must run before any of them.
 */
package com.dalnovan.eq366pt.android.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.utils.InstallUtils;

public class UpdataPopup implements View.OnClickListener {
    /**
     * Download progress as a whole percentage, compared against max.
     */
    private int progress;
    private int max = 100;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private Context mContext;
    private String mUrl;
    /**
     * Version code of the offered update, compared with the installed BuildConfig.VERSION_CODE.
     */
    private int mVersionCode;
    /**
     * A value of 1 marks the update as mandatory.
     */
    private int mForcedUpdating;
    private String mContent;
    private TextView mTv_cancel;
    private TextView mTv_sure;
    ProgressBar progressBar;
    RelativeLayout buttonLayout;
    private TextView mTv_content;

    public UpdataPopup(Context mContext, String url, int versionCode, int forcedUpdating, String content) {
        mForcedUpdating = forcedUpdating;
        mVersionCode = versionCode;
        mUrl = url;
        mContent = content;
        this.mContext = mContext;
    }

    /**
     * 下载apk
     */
    private void downApk() {
        InstallUtils installUtils = new InstallUtils(mContext, mUrl, "在e企", new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(String path) {
                // When the download finishes, the saved file path is handed straight to the
                // installer.
                InstallUtils.installAPK(mContext, path, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                // The percentage is computed in long arithmetic before the cast. For example,
                // current=512 and total=1024 give 51200/1024 = 50.
                progress = (int) (current * 100 / total);
                // Below 100 the bar advances; reaching 100 closes the prompt.
                if (progress < max) {
                    progressBar.setProgress(progress);
                } else {
                    canclePopwindow();
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed download closes the prompt and shows a short toast, leaving the app
                // running.
                canclePopwindow();
                Toast.makeText(mContext, "下载失败，请检查网络...", Toast.LENGTH_SHORT).show();
            }
        });
        //调用下载
        installUtils.downloadAPK();
    }

    private void initView(View view) {
        mTv_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        mTv_sure = (TextView) view.findViewById(R.id.bt_sure);
        progressBar = (ProgressBar) view.findViewById(R.id.loading_progress);
        buttonLayout = (RelativeLayout) view.findViewById(R.id.rl_button);
        mTv_content = (TextView) view.findViewById(R.id.tv_content);
        mTv_cancel.setOnClickListener(this);
        mTv_sure.setOnClickListener(this);
        mTv_content.setText(mContent);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void canclePopwindow() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean getPopShowing() {
        return mPopupWindow.isShowing();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sure:
                // The buttons are hidden once the download starts, so they can't be pressed again
                // while it runs.
                buttonLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                downApk();
                break;
            case R.id.btn_cancel:
                // The update is mandatory if the offered code exceeds the installed one by at
                // least two, or if it is flagged as forced. For example, offered 12 with installed
                // 10 gives 11 > 10, so the process is killed. Offered 11 with installed 10 gives
                // 10 > 10, which is false, so the prompt just closes unless forced is 1.
                if ((mVersionCode - 1) > BuildConfig.VERSION_CODE || mForcedUpdating == 1) {
                    // Ending the process closes the app, so declining a mandatory update leaves no
                    // way to continue with the old version.
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else {
                    canclePopwindow();
                }
                break;
        }
    }

    /**
     * 展示pop
     *
     * @param view
     */
    public void showPopup(View view) {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.pop_update, null);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(mContentView);
        // The popup neither takes focus nor is dismissed by touches outside it.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        // Restores full brightness whenever the prompt is dismissed, including dismissals from the
        // download callbacks.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复亮度
                backgroundAlpha(1f);
            }
        });
        // Views, click listeners and the body text are set up before the window is shown.
        initView(mContentView);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
