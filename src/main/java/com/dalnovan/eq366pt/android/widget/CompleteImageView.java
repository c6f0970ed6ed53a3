package com.dalnovan.eq366pt.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of picked pictures: swipe between them, "删除" removes the current one and
 * reports its index, "返回" or a tap on the picture closes the viewer.
 */
public class CompleteImageView {

    public interface OnDeleteItemListener {
        /** @param position index, in the list last given to setFiles minus earlier deletions, of the removed picture */
        void onDelete(int position);
    }

    private final Activity mActivity;
    private final List<File> mFiles = new ArrayList<>();
    private int mStartPosition;
    private OnDeleteItemListener mDeleteListener;
    private Dialog mDialog;
    private ViewPager mPager;
    private TextView mIndex;

    /**
     * @param downloader for remote pictures; every picture the callers pass is a local file, so it
     *                   is not needed and not kept
     */
    public CompleteImageView(Activity activity, ImageDownloader downloader) {
        mActivity = activity;
    }

    public void setOnDeleteItemListener(OnDeleteItemListener listener) {
        mDeleteListener = listener;
    }

    /**
     * The pictures to show and the one to open on. The list is copied, since the caller rebuilds
     * its own list when a picture is deleted.
     */
    public void setFiles(List<File> files, int startPosition) {
        mFiles.clear();
        mFiles.addAll(files);
        // ViewPager.setCurrentItem clamps an out-of-range start to the nearest page.
        mStartPosition = startPosition;
    }

    /** Opens the viewer. */
    public void create() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.g_image_viewer, null);
        mPager = (ViewPager) view.findViewById(R.id.g_viewer_pager);
        mIndex = (TextView) view.findViewById(R.id.g_viewer_index);
        view.findViewById(R.id.g_viewer_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.g_viewer_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
        // The adapter is set before setCurrentItem, so the start page exists to be selected.
        mPager.setAdapter(new FilesAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // false opens the page without a scroll animation. showIndex follows because opening on
        // page 0 fires no onPageSelected.
        mPager.setCurrentItem(mStartPosition, false);
        showIndex();

        // A full-screen black theme without a title bar, so the viewer covers the whole screen.
        mDialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(view);
        mDialog.show();
    }

    private void deleteCurrent() {
        int position = mPager.getCurrentItem();
        // Removed before the adapter is notified, so getCount already returns the new size.
        mFiles.remove(position);
        // After deleting the last page, the pager moves to the new last one.
        mPager.getAdapter().notifyDataSetChanged();
        if (mDeleteListener != null) {
            // Reported with the index the picture had. For example, deleting the 2nd of 3 reports
            // 1 and leaves 2.
            mDeleteListener.onDelete(position);
        }
        // With no picture left the viewer closes, since showIndex would otherwise read "1/0".
        if (mFiles.isEmpty()) {
            mDialog.dismiss();
        } else {
            showIndex();
        }
    }

    private void showIndex() {
        // Shown 1-based, so the first of 4 reads "1/4".
        mIndex.setText((mPager.getCurrentItem() + 1) + "/" + mFiles.size());
    }

    /** Decodes the file scaled down to about the screen size. */
    private Bitmap decode(File file) {
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the size. No bitmap is allocated by this first decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // The sample doubles only while the next halving still leaves both sides at least the
        // screen size. For example, 4320x7680 on a 1080x1920 screen gives 4.
        while (options.outWidth / (sample * 2) >= metrics.widthPixels
                && options.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    private class FilesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mFiles.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(mActivity);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Decoded on the main thread each time the page is built. A file that cannot be
            // decoded gives a null bitmap and an empty page.
            image.setImageBitmap(decode(mFiles.get(position)));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after a deletion, so each shows the file now at its index.
            return POSITION_NONE;
        }
    }
}
