package com.dalnovan.eq366pt.android.widget;

import android.app.Activity;

import java.io.File;

/**
 * Fetches a remote picture into a local file for {@link CompleteImageView}. Blocking: call it off
 * the main thread.
 */
public interface ImageDownloader {

    /** @return the downloaded file, or null when the download failed */
    File downLoad(String url, Activity context);
}
