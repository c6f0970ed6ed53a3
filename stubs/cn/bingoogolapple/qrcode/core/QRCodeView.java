// Stand-in for BGAQRCode's camera scanner (cn.bingoogolapple.qrcode): the scanner view. The camera is
// a device, so a run feeds camera frames itself: decodeBitmap(Bitmap) hands over one frame.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A scanner: a preview with the {@link ScanBoxView} over it. There is no camera; while the "camera"
 * is started ({@link #startCamera()}), each {@link #decodeBitmap(Bitmap)} call is one preview frame:
 * it is shown as the preview, its brightness is measured, and while spotting is on
 * ({@link #startSpot()} / {@link #startSpotAndShowRect()}) it is decoded. A recognised code is
 * reported once to {@link Delegate#onScanQRCodeSuccess(String)} on the main thread, and spotting
 * then stops until it is started again. A change between dark and bright frames is reported to
 * {@link Delegate#onCameraAmbientBrightnessChanged(boolean)}.
 */
public abstract class QRCodeView extends RelativeLayout {

    /** Average luminance (0..255) below which a frame counts as dark. */
    private static final int DARK_LUMINANCE = 60;

    /** Receives the scanner's results. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView preview;
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private volatile boolean cameraStarted;
    private volatile boolean spotting;
    private boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Starts the preview: from now on frames handed to {@link #decodeBitmap} are taken. */
    public void startCamera() {
        cameraStarted = true;
    }

    /** Stops the preview, stops spotting and hides the scan box. */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        cameraStarted = false;
        preview.setImageDrawable(null);
    }

    /** Starts recognising frames (and the preview, if needed). */
    public void startSpot() {
        startCamera();
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        scanBoxView.setVisibility(VISIBLE);
    }

    public void hiddenScanRect() {
        scanBoxView.setVisibility(GONE);
    }

    /** The stand-in camera has no torch; nothing changes. */
    public void openFlashlight() {
    }

    /** The stand-in camera has no torch; nothing changes. */
    public void closeFlashlight() {
    }

    /** Square scan box with the QR code tip. */
    public void changeToScanQRCodeStyle() {
        scanBoxView.setIsBarcode(false);
    }

    /** Wide scan box with the barcode tip. */
    public void changeToScanBarcodeStyle() {
        scanBoxView.setIsBarcode(true);
    }

    /** Stops the camera and drops the delegate; call from the activity's onDestroy. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Hands the scanner one camera frame. Ignored unless the camera is started; decoded only while
     * spotting is on. May be called from any thread; the delegate hears results on the main thread.
     *
     * @return the recognised text, or null when nothing was recognised
     */
    public String decodeBitmap(final Bitmap frame) {
        if (!cameraStarted) {
            return null;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                preview.setImageBitmap(frame);
            }
        });
        final boolean isDark = averageLuminance(frame) < DARK_LUMINANCE;
        if (isDark != dark) {
            dark = isDark;
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onCameraAmbientBrightnessChanged(isDark);
                    }
                }
            });
        }
        if (!spotting) {
            return null;
        }
        final String result = decode(frame, decodeArea(frame));
        if (result == null) {
            return null;
        }
        spotting = false;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            }
        });
        return result;
    }

    /**
     * Decodes the part of the frame inside area (frame coordinates).
     *
     * @return the text, or null when no code is found
     */
    protected abstract String decode(Bitmap frame, Rect area);

    /** The whole frame, or only the scan box mapped onto the frame (the preview stretches the frame). */
    private Rect decodeArea(Bitmap frame) {
        Rect whole = new Rect(0, 0, frame.getWidth(), frame.getHeight());
        Rect box = scanBoxView.getFramingRect();
        if (!scanBoxView.isOnlyDecodeScanBoxArea() || box.isEmpty()) {
            return whole;
        }
        float sx = frame.getWidth() / (float) scanBoxView.getWidth();
        float sy = frame.getHeight() / (float) scanBoxView.getHeight();
        Rect area = new Rect(Math.round(box.left * sx), Math.round(box.top * sy),
                Math.round(box.right * sx), Math.round(box.bottom * sy));
        return area.intersect(whole) ? area : whole;
    }

    private static int averageLuminance(Bitmap frame) {
        int stepX = Math.max(1, frame.getWidth() / 32);
        int stepY = Math.max(1, frame.getHeight() / 32);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < frame.getHeight(); y += stepY) {
            for (int x = 0; x < frame.getWidth(); x += stepX) {
                int c = frame.getPixel(x, y);
                sum += (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                count++;
            }
        }
        return count == 0 ? 255 : (int) (sum / count);
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
