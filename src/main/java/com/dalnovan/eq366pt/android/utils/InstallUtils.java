/*
 * Downloads a file from a URL into the app's external cache and, as a separate step, hands it to
 * the package installer. downloadAPK calls onStart directly and then queues the request on OkHttp.
 * The body is streamed to the file on OkHttp's thread, and progress, completion or failure is
 * posted through a main-looper Handler. installAPK is static and needs no instance; its path
 * argument is the kind of path onComplete delivers. The instance keeps no download state, so each
 * call to downloadAPK starts its own request to the same target file.
 */
package com.dalnovan.eq366pt.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads an APK and opens the system installer on it. Every DownloadCallBack method runs on the
 * main thread.
 */
public class InstallUtils {

    /**
     * Download events. When the length is known, onLoading fires once for each new whole
     * percentage. A download ends with onComplete or onFail.
     */
    public interface DownloadCallBack {
        void onStart();

        /** @param path the downloaded file */
        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);
    }

    /**
     * Result of installAPK. onSuccess means the installer screen was started, not that the app was
     * installed.
     */
    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private final Context mContext;
    private final String mApkUrl;
    private final String mAppName;
    private final DownloadCallBack mCallBack;
    /**
     * Bound to the main looper, so posts made from OkHttp's worker thread run on the main thread,
     * whatever thread built this object.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param appName the file is saved as appName + ".apk" in the app's external cache directory
     */
    public InstallUtils(Context context, String apkUrl, String appName, DownloadCallBack callBack) {
        mContext = context;
        mApkUrl = apkUrl;
        mAppName = appName;
        mCallBack = callBack;
    }

    /**
     * Starts the download in the background; progress and the result arrive on the main thread.
     */
    public void downloadAPK() {
        // The path is fixed before the request starts, and FileOutputStream truncates it, so each
        // download under the same appName overwrites the previous file.
        final File file = new File(mContext.getExternalCacheDir(), mAppName + ".apk");
        // Called directly on the calling thread before the request is queued, so it always comes
        // before any onLoading.
        mCallBack.onStart();
        Request request = new Request.Builder().url(mApkUrl).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                postFail(e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // A non-success reply, for example status 404, is reported as "HTTP 404". Its
                // unread body is closed.
                if (!response.isSuccessful()) {
                    response.body().close();
                    postFail(new IOException("HTTP " + response.code()));
                    return;
                }
                // This is -1 when the reply has no length; percent then stays 0, so only one
                // onLoading is posted.
                final long total = response.body().contentLength();
                InputStream in = response.body().byteStream();
                OutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        // Example: total 2,000,000 and current 1,000,000 give 1,000,000 * 100 /
                        // 2,000,000 = 50. The product is a long, so it does not overflow past
                        // about 21 MB as an int would.
                        int percent = total > 0 ? (int) (current * 100 / total) : 0;
                        if (percent != lastPercent) {
                            // Only a changed percentage is posted, so the main thread is not flooded.
                            lastPercent = percent;
                            // The Runnable runs later, so it needs this step's byte count copied
                            // into a final local rather than the loop variable's latest value.
                            final long done = current;
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCallBack.onLoading(total, done);
                                }
                            });
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    // A read or write error is reported and the method returns, so onComplete is
                    // not posted; the partly written file stays on disk.
                    postFail(e);
                    return;
                } finally {
                    // Both streams are closed on success and on failure alike.
                    in.close();
                    if (out != null) {
                        out.close();
                    }
                }
                // Posted only after the streams are closed, so the file is complete when
                // onComplete receives its path.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallBack.onComplete(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    /**
     * Every failure on OkHttp's thread goes through here to the main thread: network errors,
     * non-success replies and copy errors.
     */
    private void postFail(final Exception e) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallBack.onFail(e);
            }
        });
    }

    /**
     * Opens the system installer on the APK; from Android 7 the file goes through the app's
     * FileProvider (authority package name + ".fileprovider").
     */
    public static void installAPK(Context context, String apkPath, InstallCallBack callBack) {
        try {
            File apk = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The app must declare a FileProvider with this authority whose paths cover the
                // external cache; otherwise getUriForFile throws and onFail receives the
                // exception.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            // Reached as soon as startActivity returns, before the user does anything in the
            // installer.
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }
}
