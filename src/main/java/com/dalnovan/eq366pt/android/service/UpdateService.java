/*
 * Bound service that, when bound, downloads an APK from the intent's "url" extra into the external
 * cache directory and then launches the system package installer. Download progress goes to the
 * UpdateProgress listener. On Android O and later, if the app may not install packages, it asks
 * for REQUEST_INSTALL_PACKAGES through AndPermission with request code 100. The annotated
 * callbacks then either install the APK or show a dialog that hands the file path to
 * onDownSuccess. Clients reach the service, and its listener setters, through
 * Binder.getMyService().
 */
package com.dalnovan.eq366pt.android.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.zenteDor.utiles.DownloadUtil;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.DialogUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;

import java.io.File;
import java.util.List;

public class UpdateService extends Service {
    /**
     * Receives the local APK path when the user confirms the dialog shown after the install
     * permission is denied.
     */
    public interface onDownSuccess {
        void ondownSuccess(String path);
    }

    public onDownSuccess onDownSuccess;

    public void setOnDownSuccess(onDownSuccess onDownSuccess) {
        this.onDownSuccess = onDownSuccess;
    }

    /**
     * Returned from onBind so bound clients can get this service instance and register their
     * listeners on it.
     */
    public class Binder extends android.os.Binder {
        public void setData(String s) {

        }

        public UpdateService getMyService() {
            return UpdateService.this;
        }
    }

    /**
     * Set on each bind and read again by the permission callbacks to rebuild the downloaded file
     * name.
     */
    String downloadUrl;

    @Override
    public IBinder onBind(Intent intent) {
        // Kept so the anonymous download listener can pass this service to AndPermission as the
        // target that holds the @PermissionYes/@PermissionNo(100) methods.
        serviceInstance = this;
        downloadUrl = intent.getStringExtra("url");
        // A null or empty URL only shows an error toast; a Binder is still returned and no
        // download starts.
        if (downloadUrl != null && !"".equals(downloadUrl)) {
            DownloadUtil.get().download(downloadUrl, getExternalCacheDir().getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {
                    ToastUtils.showLongToast(UpdateService.this, "下载完成");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On O and later, installing needs the user's per-app permission, so it is
                        // checked before the installer is launched.
                        boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                        if (hasInstallPermission) {
                            // The path is the cache directory plus the part of the URL after the
                            // last '/'. For example, ".../dl/app.apk" gives "<cache>/app.apk".
                            installApk(UpdateService.this, getExternalCacheDir().getAbsolutePath() + "/" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
                        } else {
                            AndPermission.with(UpdateService.this)
                                    .requestCode(100)
                                    .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.REQUEST_INSTALL_PACKAGES)
                                    .callback(serviceInstance)
                                    .rationale(new RationaleListener() {
                                        @Override
                                        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                            AndPermission.rationaleDialog(UpdateService.this, rationale).show();
                                        }
                                    })
                                    .start();
                        }
                    } else {
                        installApk(UpdateService.this, getExternalCacheDir().getAbsolutePath() + "/" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
                    }
                }

                @Override
                public void onDownloading(int progress) {
                    // Forwards each progress value to whichever UpdateProgress listener was
                    // registered.
                    updateProgress.update(progress);
                }

                @Override
                public void onDownloadFailed(String string) {
                    ToastUtils.showLongToast(UpdateService.this, string);
                }
            });
        } else {
            ToastUtils.showLongToast(this, "下载地址出错");
        }
        return new Binder();
    }

    UpdateService serviceInstance;

    /**
     * Request code 100 matches the requestCode used in onBind, which is how AndPermission routes
     * the grant here.
     */
    @PermissionYes(100)
    private void onInstallPermissionGranted(@NonNull List<String> grantedPermissions) {
        installApk(this, getExternalCacheDir().getAbsolutePath() + "/" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
    }

    @PermissionNo(100)
    private void onInstallPermissionDenied(@NonNull List<String> deniedPermissions) {
        // 已有安装权限则直接安装，否则弹窗提示
        if (AndPermission.hasPermission(this, deniedPermissions)) {
            installApk(this, getExternalCacheDir().getAbsolutePath() + "/" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
        } else {
            // A service has no window, so the dialog is shown on the static
            // EqBaseActivity.eqBaseActivity. Confirming it passes the APK path to onDownSuccess.
            DialogUtils.showDialog(EqBaseActivity.eqBaseActivity, "获取安装权限", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onDownSuccess.ondownSuccess(getExternalCacheDir().getAbsolutePath() + "/" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
                }
            });
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns without doing anything when the context is null or the path is empty. Otherwise it
     * opens the file with ACTION_VIEW and the APK MIME type.
     */
    public static void installApk(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        Intent intent;
        Uri uri;
        File apkFile = new File(filePath);
        intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            // 生成文件的uri,这里的authority需要注意跟清单文件中的authority一致
            uri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".fileprovider", apkFile);
            // 给予目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        // NEW_TASK is needed because the context may be a Service rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Callback that receives download progress values from DownloadUtil.
     */
    public interface UpdateProgress {
        void update(int progress);
    }

    public UpdateProgress updateProgress;

    public void setUpdateProgress(UpdateProgress updateProgress) {
        this.updateProgress = updateProgress;
    }
}
