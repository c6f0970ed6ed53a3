/*
 * Clips all of the image view's drawing to a rounded rectangle whose corner radius is 6 dp in
 * pixels. The clip path is rebuilt on each size change and applied around the normal draw.
 */
package com.dalnovan.eq366pt.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that draws its picture with rounded corners (logos, goods icons, avatars).
 */
public class RoundImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 6f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 3, the radius is 18 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path covers the view's new full size, starting at its top-left corner.
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restoreToCount limit the clip to this draw, so later drawing on the same canvas
        // is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
