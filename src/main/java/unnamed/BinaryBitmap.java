/*
 * Wraps a binarizer and turns luminance into black and white pixels. getBlackRow thresholds a
 * single row itself. getBlackMatrix asks the binarizer to decode the whole image once and then
 * keeps the result in matrix. getBlackRow works with the row buffer and bucket array of the
 * binarizer, so it shares state with that object.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.LuminanceSource;

public final class BinaryBitmap {
    public final BarcodeDecoder binarizer;

    public BinaryBitmap(BarcodeDecoder barcodeDecoder) {
        if (barcodeDecoder == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }

        binarizer = barcodeDecoder;
    }

    public BitArray getBlackRow(int rowIndex, BitArray row) throws NotFoundException {
        // The cast throws ClassCastException for any BarcodeDecoder that is not a
        // HistogramBinarizer.
        HistogramBinarizer histogramBinarizer = (HistogramBinarizer) binarizer;
        LuminanceSource luminanceSource = histogramBinarizer.source;
        int width = luminanceSource.width;
        // A row passed in is reused when it holds at least width bits; its words are zeroed first
        // so that only the pixels set below are black.
        if (row == null || row.size < width) {
            row = new BitArray(width);
        } else {
            int length = row.bits.length;
            for (int i = 0; i < length; i++) {
                row.bits[i] = 0;
            }
        }

        histogramBinarizer.ensureRowBuffer(width);
        byte[] localLuminances = luminanceSource.renderRow(rowIndex, histogramBinarizer.rowBuffer);
        int[] localBuckets = histogramBinarizer.buckets;
        // Builds the histogram by shifting each 0–255 luminance right by three, which gives bucket
        // indexes 0 to 31; for example a pixel of 200 counts in bucket 25.
        for (int x = 0; x < width; x++) {
            int pixel = localLuminances[x] & 0xff;
            localBuckets[pixel >> 3]++;
        }
        int blackPoint = HistogramBinarizer.estimateThreshold(localBuckets);

        // A row under three pixels has no pixel with neighbours on both sides, so each pixel is
        // compared with the threshold directly.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((localLuminances[x] & 0xff) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            // left, center and right slide along three consecutive luminances, and this branch
            // never sets the first or last pixel. Example: left 120, center 100, right 120 gives
            // (400−240)/2 = 80, which is black when blackPoint is above 80.
            int left = localLuminances[0] & 0xff;
            int center = localLuminances[1] & 0xff;
            for (int x = 1; x < width - 1; x++) {
                int right = localLuminances[x + 1] & 0xff;
                // A simple -1 4 -1 box filter with a weight of 2.
                if (((center * 4) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    @Override
    public String toString() {
        // If decoding fails, toString returns an empty string instead of throwing.
        try {
            return getBlackMatrix().toString();
        } catch (NotFoundException e) {
            return "";
        }
    }

    public BitMatrix matrix;
    /**
     * The matrix is decoded on the first call and later calls return the cached one; if decode
     * throws, matrix stays null and the next call tries again.
     */
    public BitMatrix getBlackMatrix() throws NotFoundException {
        if (matrix == null) {
            matrix = binarizer.decode();
        }
        return matrix;
    }
}
