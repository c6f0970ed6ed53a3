package com.zenteDor.utiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws text onto bitmaps.
 */
public class ImageUtil {

    /**
     * Returns a copy of {@code src} with {@code text} drawn near its bottom-left corner.
     * {@code size} (text size), {@code paddingLeft} and {@code paddingBottom} are in dp; the text's
     * baseline sits {@code paddingBottom} above the bottom edge.
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap src, String text, int size, int color,
                                              int paddingLeft, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, size));
        // getConfig() is null for a bitmap in a format it cannot name, and copy() needs a config,
        // so ARGB_8888 is used in that case.
        Bitmap.Config config = src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888;
        // A mutable copy, because a Canvas needs a mutable bitmap and src may be immutable; src
        // itself is left unchanged.
        Bitmap result = src.copy(config, true);
        Canvas canvas = new Canvas(result);
        // y is the baseline, so descenders such as g and y reach down into the padding. Example:
        // paddingBottom 10 at density 3 puts the baseline 30 px above the bottom.
        canvas.drawText(text, dp2px(context, paddingLeft), result.getHeight() - dp2px(context, paddingBottom), paint);
        return result;
    }

    private static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
