/*
 * Crops a Glide image to a circle. transform cuts the centred square of the shorter side, paints
 * it through a shader as a filled circle into a square bitmap taken from Glide's pool, and returns
 * that bitmap.
 */
package com.zenteDor.utiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 3 transformation that crops the image to a circle: the centred square of the shorter
 * side, outside the circle transparent.
 */
public class GlideCircleTransfromUtil extends BitmapTransformation {

    public GlideCircleTransfromUtil(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 400×300 image gives size 300, x 50 and y 0, so 50 px are cut from each
        // side.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(toTransform, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // The pool returns null when it holds no reusable bitmap of this size and config, so a new
        // bitmap is made instead.
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    /** Glide's cache key part for this transformation. */
    @Override
    public String getId() {
        // A fixed name is enough because the result depends on no constructor argument; Glide uses
        // it to tell cached results apart.
        return getClass().getName();
    }
}
