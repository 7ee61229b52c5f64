/*
 * Turns camera preview frames into decoded barcode or QR text with ZXing, as the decoding step of
 * a ScanCodeView. decode wraps the raw frame bytes as luminance data and decodes them with one
 * lazily created MultiFormatReader. The scan box's barcode flag picks the binarizer and whether
 * TRY_HARDER is present in the shared ScanHints.HINTS map. The reader is reset after every
 * attempt. decode is synchronized on the view, so calls on the same view run one at a time.
 */
package asia.bluepay.codescan.zxing;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import asia.bluepay.codescan.core.ScanCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import unnamed.ScanHints;

public class ZXingView extends ScanCodeView {
    public MultiFormatReader reader;

    public ZXingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the reader on first use and returns that same instance on every later call.
     */
    private MultiFormatReader getQRAndBarCodeReader() {
        if (reader == null) {
            reader = new MultiFormatReader();
        }
        return reader;
    }

    /**
     * Returns a rectangle the size of the camera preview, or null when no camera is set.
     */
    private Rect getScreenRect() {
        if (camera != null) {
            int width = camera.getParameters().getPreviewSize().width;
            int height = camera.getParameters().getPreviewSize().height;
            Log.d("qrcode", "width:" + width + ",height:" + height);
            return new Rect(0, 0, width, height);
        }
        return null;
    }


    @Override
    public synchronized String decode(byte[] data, int width, int height, boolean isRetry) {
        PlanarYUVLuminanceSource source = null;

        Result result = null;
        MultiFormatReader reader = null;
        try {
            // The crop spans the whole frame (left 0, top 0, full width and height) with no
            // horizontal flip, so every pixel of the preview is scanned.
            source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            reader = getQRAndBarCodeReader();
            if (getScanBoxView().getIsBarcode()) {
                // Because ScanHints.HINTS is static, the TRY_HARDER entry added here stays in
                // place until a QR-mode call removes it.
                ScanHints.HINTS.put(DecodeHintType.TRY_HARDER, BarcodeFormat.CODE_128);
                result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), ScanHints.HINTS);
            } else {
                ScanHints.HINTS.remove(DecodeHintType.TRY_HARDER);
                // QR mode drops TRY_HARDER and binarizes with HybridBinarizer, which picks
                // thresholds per local block instead of from one global histogram.
                result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), ScanHints.HINTS);
            }
        } catch (NotFoundException e) {
            Log.d("fuck-qrcode", "NotFoundException");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                // Runs whether decoding succeeded or threw, clearing reader state before the next
                // frame.
                reader.reset();
            }
        }
        // Null means no code was found or decoding threw.
        return result == null ? null : result.getText();
    }

    @Override
    public int getMaxTaskCnt() {
        // Returns the processor count the runtime reports, for example 8 on an eight-core device.
        return Runtime.getRuntime().availableProcessors();
    }
}
