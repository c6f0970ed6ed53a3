package com.zenteDor.utiles;

import android.content.Context;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Saves network images to the system gallery.
 */
public class SDFileHelper {

    private final Context context;

    public SDFileHelper(Context context) {
        // Only the application context is kept, so the helper does not hold the activity that
        // created it.
        this.context = context.getApplicationContext();
    }

    /**
     * Downloads {@code imageUrl} (through Glide's disk cache) and adds it to the gallery under the
     * title {@code fileName}, then toasts the outcome. Blocks while downloading, so it must run off
     * the main thread (the JavaScript bridge threads that call it do).
     */
    public void savePicture(String fileName, String imageUrl) {
        try {
            // downloadOnly goes through Glide's disk cache, so an image shown shortly before is
            // not fetched again.
            File file = Glide.with(context).load(imageUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            // fileName becomes the gallery title, not a file name on disk; a null result means the
            // insert failed.
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            if (uri == null) {
                ToastUtils.showShortToast(context, "图片保存失败");
            } else {
                ToastUtils.showShortToast(context, "图片已保存到相册");
            }
        } catch (Exception e) {
            // Every failure of the download or the insert ends up here and gives the same toast.
            LogUtils.e("savePicture " + imageUrl + ": " + e);
            ToastUtils.showShortToast(context, "图片保存失败");
        }
    }
}
