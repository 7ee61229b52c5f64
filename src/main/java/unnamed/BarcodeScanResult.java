package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.ResultPoint;

/**
 * Encapsulates the result of decoding a barcode within an image.
 */
public final class BarcodeScanResult {

    public final String text;
    public final byte[] rawBytes;
    /**
     * resultPoints and resultMetadata can be replaced later. The text, rawBytes and format
     * references are fixed at construction.
     */
    public ResultPoint[] resultPoints;
    public final BarcodeFormat format;
    public Map<ResultMetadataType,Object> resultMetadata;

    /**
     * @param text    mandatory; full content of the barcode
     * @param rawBytes    representation of the raw bytes in the barcode, or {@code null}
     * @param resultPoints points related to the barcode in the image. These are typically points
     *               identifying finder patterns or the corners of the barcode. The exact meaning is
     *               specific to the type of barcode that was decoded.
     * @param format    {@link BarcodeFormat}
     */
    public BarcodeScanResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        System.currentTimeMillis();
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        // Metadata starts as null and is created on the first put.
        this.resultMetadata = null;
    }

    /**
     * @param text   mandatory; full content of the barcode
     * @param rawBytes   representation of the raw bytes in the barcode, or {@code null}
     * @param resultPoints points related to the barcode in the image. These are typically points
     *              identifying finder patterns or the corners of the barcode. The exact meaning is
     *              specific to the type of barcode that was decoded.
     * @param format   {@link BarcodeFormat}
     * @param timestamp
     *   {@link System#currentTimeMillis()}
     */
    public BarcodeScanResult(String text, byte[] rawBytes, int numBits, ResultPoint[] resultPoints,
                             BarcodeFormat format, long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;  
        this.resultPoints = resultPoints;
        this.format = format;
        this.resultMetadata = null;
    }

    /**
     * @return raw text encoded by the barcode
     */
    @Override
    public String toString() {
        return text;
    }

    /**
     * An EnumMap keyed by ResultMetadataType is created on first use. A repeated type overwrites
     * the earlier value.
     */
    public void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    /**
     * A null map is ignored. When no map exists yet, the given one is adopted by reference, so
     * later puts also write into the caller's map.
     */
    public void putAllMetadata(Map<ResultMetadataType,Object> metadata) {
        if (metadata != null) {
            if (resultMetadata == null) {
                resultMetadata = metadata;
            } else {
                resultMetadata.putAll(metadata);
            }
        }
    }

}
