// Stand-in for BGAQRCode's camera scanner (cn.bingoogolapple.qrcode): the scanner view decoding with
// zxing. The camera is a device, so a run feeds camera frames itself: decodeBitmap(Bitmap) hands
// over one frame (see QRCodeView).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link QRCodeView} that recognises codes with zxing's MultiFormatReader. {@link #setType} picks
 * the formats; until it is called, the high-frequency set (QR code, UPC-A, EAN-13, Code 128) is used.
 */
public class ZXingView extends QRCodeView {

    private final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(BarcodeType.HIGH_FREQUENCY, null);
    }

    /**
     * Chooses the codes to recognise. For CUSTOM the caller's hints are used as they are (all
     * formats when null); the other types ignore hints.
     */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        Map<DecodeHintType, Object> hints;
        if (barcodeType == BarcodeType.CUSTOM && hintMap != null) {
            hints = hintMap;
        } else {
            hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formatsOf(barcodeType));
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        }
        synchronized (reader) {
            reader.setHints(hints);
        }
    }

    private static List<BarcodeFormat> formatsOf(BarcodeType type) {
        switch (type) {
            case ONLY_QR_CODE:
                return Arrays.asList(BarcodeFormat.QR_CODE);
            case ONLY_CODE_128:
                return Arrays.asList(BarcodeFormat.CODE_128);
            case ONLY_EAN_13:
                return Arrays.asList(BarcodeFormat.EAN_13);
            case HIGH_FREQUENCY:
                return Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.EAN_13,
                        BarcodeFormat.CODE_128);
            case ONE_DIMENSION:
                return Arrays.asList(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                        BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
                        BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A,
                        BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION);
            case TWO_DIMENSION:
                return Arrays.asList(BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.MAXICODE,
                        BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE);
            default:
                return Arrays.asList(BarcodeFormat.values());
        }
    }

    @Override
    protected String decode(Bitmap frame, Rect area) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (area.width() != width || area.height() != height) {
            source = source.crop(area.left, area.top, area.width(), area.height());
        }
        synchronized (reader) {
            try {
                Result result = decodeWith(new BinaryBitmap(new HybridBinarizer(source)));
                if (result == null) {
                    result = decodeWith(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
                }
                return result == null ? null : result.getText();
            } finally {
                reader.reset();
            }
        }
    }

    private Result decodeWith(BinaryBitmap bitmap) {
        try {
            return reader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            return null;
        }
    }
}
