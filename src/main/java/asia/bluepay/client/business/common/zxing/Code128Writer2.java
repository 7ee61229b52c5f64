/*
 * Encodes text as a Code 128 bit matrix by passing every argument unchanged to one ZXing
 * Code128Writer kept for the life of the object.
 */
package asia.bluepay.client.business.common.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.Map;

/**
 * The app's Code 128 barcode writer: hands the work to ZXing's Code128Writer.
 */
public class Code128Writer2 {

    private final Code128Writer writer = new Code128Writer();

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        // Any exception the ZXing writer throws reaches the caller unchanged.
        return writer.encode(contents, format, width, height, hints);
    }
}
