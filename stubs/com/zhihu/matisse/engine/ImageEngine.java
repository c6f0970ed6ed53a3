// Replacement for Matisse (com.zhihu.matisse): the image loader a selection is given.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads a picked image into a view. */
public interface ImageEngine {

    /**
     * Only loadImage exists here; Matisse's ImageEngine also declares thumbnail, GIF and
     * supportAnimatedGif methods.
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
