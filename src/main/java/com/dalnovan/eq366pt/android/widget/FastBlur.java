package com.dalnovan.eq366pt.android.widget;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in software: two passes of a box blur of half the radius in each direction,
 * which together weigh the neighbours like a triangle of the given radius.
 */
public class FastBlur {

    /**
     * @param sent             the picture to blur
     * @param radius           blur radius in pixels (at least 1)
     * @param canReuseInBitmap true to blur {@code sent} itself when it is mutable; otherwise a
     *                         mutable copy is blurred and {@code sent} stays as it is
     * @return the blurred bitmap
     */
    public static Bitmap doBlur(Bitmap sent, int radius, boolean canReuseInBitmap) {
        // Blurs the bitmap in place when allowed, otherwise a mutable ARGB_8888 copy, because
        // setPixels below needs a mutable bitmap.
        Bitmap bitmap = canReuseInBitmap && sent.isMutable() ? sent : sent.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Half the radius, rounded up, and never below 1. For example, radius 5 gives box radius 3
        // (a 7-pixel box), and radius 1 or 0 gives 1.
        int boxRadius = Math.max(1, (radius + 1) / 2);
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass blurs rows from pixels into tmp, then columns from tmp back into pixels, so
        // the result ends up in pixels again.
        for (int pass = 0; pass < 2; pass++) {
            for (int y = 0; y < h; y++) {
                blurLine(pixels, tmp, y * w, 1, w, boxRadius);
            }
            for (int x = 0; x < w; x++) {
                blurLine(tmp, pixels, x, w, h, boxRadius);
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Box-blurs one row or column: {@code count} pixels from {@code start}, {@code step} apart.
     * Pixels past either end count as copies of the end pixel.
     */
    private static void blurLine(int[] src, int[] dst, int start, int step, int count, int r) {
        int div = 2 * r + 1;
        int a = 0, red = 0, g = 0, b = 0;
        // Primes the running sums with the window centred on index 0; positions before the start
        // repeat the first pixel.
        for (int i = -r; i <= r; i++) {
            int p = src[start + clamp(i, count) * step];
            a += p >>> 24;
            red += (p >> 16) & 0xff;
            g += (p >> 8) & 0xff;
            b += p & 0xff;
        }
        for (int i = 0; i < count; i++) {
            // Each channel sum is at most 255 * div, so every quotient fits in 8 bits. Alpha is
            // read with >>> so it stays unsigned.
            dst[start + i * step] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
            // Slides the window one step: drops pixel i - r and adds pixel i + r + 1, so the next
            // output is centred on i + 1.
            int out = src[start + clamp(i - r, count) * step];
            int in = src[start + clamp(i + r + 1, count) * step];
            a += (in >>> 24) - (out >>> 24);
            red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
            g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
            b += (in & 0xff) - (out & 0xff);
        }
    }

    /**
     * Keeps an index within 0..count - 1 by repeating the edge pixel.
     */
    private static int clamp(int i, int count) {
        return i < 0 ? 0 : (i >= count ? count - 1 : i);
    }
}
