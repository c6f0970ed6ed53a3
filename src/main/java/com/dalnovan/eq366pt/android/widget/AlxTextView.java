/*
 * Draws a block of text at a fixed width, and measures how tall text would be when it must be cut
 * to a line limit. The constructor builds one StaticLayout from the text, paint and width, and
 * saves its height; onDraw only draws that layout, so text and width cannot change afterward.
 * measureTextViewHeight uses a given TextView's paint to find where to cut and how tall the result
 * is.
 */
package com.dalnovan.eq366pt.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class AlxTextView extends View {

    TextPaint paint = null;
    StaticLayout layout = null;
    int layoutHeight = 0;
    String text = null;

    public AlxTextView(Context context, String text, int width, float textSize) {
        super(context);
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        this.text = text;
        layout = new StaticLayout(this.text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        layoutHeight = layout.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layout.draw(canvas);
        super.onDraw(canvas);
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public int getLineCount() {
        return layout.getLineCount();
    }

    public static int[] measureTextViewHeight(TextView textView, String str, int width, int maxLine) {
        Log.i("Alex", "宽度是" + width);
        TextPaint paint = textView.getPaint();
        StaticLayout layout = new StaticLayout(str, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        int[] out = new int[2];
        if (layout.getLineCount() > maxLine) {
            // Cuts one char before the first line past the limit: with maxLine 2 and the third
            // line starting at offset 40, out[0] is 39 and the first 39 chars are measured again.
            out[0] = layout.getLineStart(maxLine) - 1;
            StaticLayout layout2 = new StaticLayout(str.substring(0, out[0]), paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            out[1] = layout2.getHeight();
        } else {
            // -1 means the text fits in maxLine lines and is not cut.
            out[0] = -1;
            out[1] = layout.getHeight();
        }
        return out;
    }
}
