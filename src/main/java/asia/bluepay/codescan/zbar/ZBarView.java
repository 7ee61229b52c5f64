package asia.bluepay.codescan.zbar;

import android.content.Context;
import android.util.AttributeSet;

import asia.bluepay.codescan.core.ScanCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;

import unnamed.ScanHints;

/**
 * Bar code scanner view. The native ZBar decoder is not in the build; frames are read by ZXing's
 * bar code readers instead, with the scan box in its wide bar code shape.
 */
public class ZBarView extends ScanCodeView {
    private final MultiFormatReader reader = new MultiFormatReader();

    public ZBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getScanBoxView().setIsBarcode(true);
    }

    @Override
    public synchronized String decode(byte[] data, int width, int height, boolean isRetry) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), ScanHints.HINTS);
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
