/*
 * Shows the share board and, once a target is picked, fills a JShare ShareParams with the caller's
 * title, text, link and image and sends it to that platform. Long titles and texts are cut short.
 * The image comes from the caller or falls back to the app icon. Of all the share results, only a
 * not-installed error reaches the user, as a toast.
 */
package com.dalnovan.eq366pt.android.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.widget.uitool.ShareBoardlistener;
import com.dalnovan.eq366pt.android.widget.uitool.SnsPlatform;

import java.util.HashMap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

/**
 * One-call web-page share: shows the share board and shares title, text, link and image to the
 * picked platform.
 */
public class ZyqShareUtils {

    /** JShare's error code when the target app is not installed. */
    private static final int ERROR_CLIENT_NOT_INSTALLED = 40009;

    /**
     * @param imageUrl the image's address; when empty, the app icon is shared instead
     * @param bitmap   the image already loaded from imageUrl
     */
    public static void share(final String title, final String text, final String url, final String imageUrl,
                             final Bitmap bitmap, final Activity activity) {
        new ShareUtils().showBroadView(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, String platform) {
                ShareParams params = new ShareParams();
                params.setShareType(3);
                if (title != null) {
                    // A title longer than 30 characters keeps its first 29 (indexes 0 to 28); a
                    // title of 30 characters or fewer is kept whole. The text below works the same
                    // way with 40 and 39.
                    params.setTitle(title.length() > 30 ? title.substring(0, 29) : title);
                }
                if (text != null) {
                    params.setText(text.length() > 40 ? text.substring(0, 39) : text);
                }
                params.setUrl(url);
                // Null and empty addresses both take the fallback branch. With an address, both
                // the address and the caller's already-loaded bitmap go into the params.
                if (imageUrl != null && !"".equals(imageUrl)) {
                    params.setImageUrl(imageUrl);
                    params.setImageData(bitmap);
                } else {
                    // The icon file may be null, and then only the bundled drawable is set, as
                    // image data.
                    if (MyApplication.getInstance().zyqicon != null) {
                        params.setImagePath(MyApplication.getInstance().zyqicon.getAbsolutePath());
                    }
                    params.setImageData(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_def_icon));
                }
                // The toast is posted through runOnUiThread so it is shown on the main thread
                // whichever thread reports the error. Completion, cancel and every other error
                // code are ignored.
                JShareInterface.share(platform, params, new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                    }

                    @Override
                    public void onError(Platform platform, int action, int errorCode, Throwable error) {
                        if (errorCode == ERROR_CLIENT_NOT_INSTALLED) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activity, "没安装相应的客户端", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                    }
                });
            }
        }, activity);
    }
}
