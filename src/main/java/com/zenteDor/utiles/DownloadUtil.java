package com.zenteDor.utiles;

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
 * Downloads a file with OkHttp into a directory, under the last path segment of its URL. The
 * listener is called on OkHttp's worker thread.
 */
public class DownloadUtil {

    private static DownloadUtil instance;
    /**
     * One client for every download, so all downloads share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    private DownloadUtil() {
    }

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Saves {@code url} as {@code saveDir + "/" + <text after the URL's last "/">}, reporting the
     * progress 0-100 each time it changes, then success or a failure message.
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                listener.onDownloadFailed("下载失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                // An error status still has a body; returning here keeps an error page from being
                // saved as the file.
                if (!response.isSuccessful()) {
                    listener.onDownloadFailed("下载失败：HTTP " + response.code());
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Any query string stays in the file name, and two URLs with the same last segment
                // write to the same file.
                File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                InputStream in = null;
                OutputStream out = null;
                try {
                    long total = response.body().contentLength();
                    in = response.body().byteStream();
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // The length is unknown (-1) for a chunked reply; progress then stays 0.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Reported only on change: a 50 MB file gives at most 101 calls instead of
                        // about 6400, one per 8 KB buffer.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onDownloading(progress);
                        }
                    }
                    out.flush();
                    // Closed before success is reported, so the listener sees the complete file.
                    // Setting it to null keeps finally from closing it a second time.
                    out.close();
                    out = null;
                    listener.onDownloadSuccess();
                } catch (IOException e) {
                    // Drops the partial file so it is never taken for a complete download.
                    file.delete();
                    listener.onDownloadFailed("下载失败：" + e.getMessage());
                } finally {
                    try {
                        if (in != null) in.close();
                        if (out != null) out.close();
                    } catch (IOException ignored) {
                        // the download has already been reported
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        /** The file is complete on disk. */
        void onDownloadSuccess();

        /** Percent done, 0 to 100. */
        void onDownloading(int progress);

        /** The download stopped; {@code msg} says why. */
        void onDownloadFailed(String msg);
    }
}
