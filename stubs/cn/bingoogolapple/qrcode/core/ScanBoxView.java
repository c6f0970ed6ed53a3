// Stand-in for BGAQRCode's camera scanner (cn.bingoogolapple.qrcode): the scan box drawn over the
// preview, with its tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

/**
 * Darkens the preview outside a centred box, outlines the box with corner marks and writes the tip
 * text below it. The box is a square in QR code style and a wide, low rectangle in barcode style;
 * each style has its own tip text.
 */
public class ScanBoxView extends View {

    private static final int MASK_COLOR = Color.parseColor("#33000000");
    private static final int CORNER_COLOR = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect framingRect = new Rect();
    private String qrCodeTipText = "将二维码/条码放入框内，即可自动扫描";
    private String barCodeTipText = "将条码放入框内，即可自动扫描";
    private boolean barcodeStyle;
    private boolean onlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /** The tip text of the current style. */
    public String getTipText() {
        return barcodeStyle ? barCodeTipText : qrCodeTipText;
    }

    /** Sets the tip text of the current style. */
    public void setTipText(String tipText) {
        if (barcodeStyle) {
            barCodeTipText = tipText;
        } else {
            qrCodeTipText = tipText;
        }
        invalidate();
    }

    /** true: only the part of a frame inside the box is decoded; false (default): the whole frame. */
    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    void setIsBarcode(boolean isBarcode) {
        this.barcodeStyle = isBarcode;
        invalidate();
    }

    /** The box in this view's coordinates; empty until the view has a size. */
    Rect getFramingRect() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            framingRect.setEmpty();
            return framingRect;
        }
        int boxWidth = Math.min(dp(barcodeStyle ? 280 : 200), width);
        int boxHeight = Math.min(dp(barcodeStyle ? 140 : 200), height);
        int left = (width - boxWidth) / 2;
        int top = (height - boxHeight) / 2;
        framingRect.set(left, top, left + boxWidth, top + boxHeight);
        return framingRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect box = getFramingRect();
        if (box.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, getWidth(), box.top, paint);
        canvas.drawRect(0, box.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, getWidth(), box.bottom, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(CORNER_COLOR);
        paint.setStrokeWidth(1);
        canvas.drawRect(box, paint);
        paint.setStrokeWidth(dp(3));
        int corner = dp(20);
        canvas.drawLine(box.left, box.top, box.left + corner, box.top, paint);
        canvas.drawLine(box.left, box.top, box.left, box.top + corner, paint);
        canvas.drawLine(box.right, box.top, box.right - corner, box.top, paint);
        canvas.drawLine(box.right, box.top, box.right, box.top + corner, paint);
        canvas.drawLine(box.left, box.bottom, box.left + corner, box.bottom, paint);
        canvas.drawLine(box.left, box.bottom, box.left, box.bottom - corner, paint);
        canvas.drawLine(box.right, box.bottom, box.right - corner, box.bottom, paint);
        canvas.drawLine(box.right, box.bottom, box.right, box.bottom - corner, paint);

        String tip = getTipText();
        if (tip != null && !tip.isEmpty()) {
            StaticLayout layout = new StaticLayout(tip, tipPaint, getWidth() - dp(32),
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(dp(16), box.bottom + dp(16));
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
