/*
 * Decodes one PDF417 symbol from a binary bitmap. It detects corner points, and if nothing is
 * found it retries once on a copy turned by 180 degrees. It then runs the scanning decoder for
 * each detection, estimating the minimum and maximum codeword widths from horizontal distances
 * between corner points. Each decoded symbol is wrapped with its error-correction level and any
 * extra metadata. Only the first result is returned, and NotFoundException is thrown when there is
 * none.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.ResultPoint;

public final class Pdf417Reader implements BarcodeReader {
    public static final BarcodeScanResult[] EMPTY_RESULTS = new BarcodeScanResult[0];

    public Pdf417Reader() {
    }

    // 0 when a point is missing
    public static int horizontalDistance(ResultPoint first, ResultPoint second) {
        if (first != null && second != null) {
            // The float difference is truncated toward zero, e.g. x values 10.7 and 3.2 give 7.
            return (int) Math.abs(first.x - second.x);
        }
        return 0;
    }

    // Integer.MAX_VALUE when a point is missing
    public static int horizontalDistanceOrMax(ResultPoint first, ResultPoint second) {
        if (first != null && second != null) {
            return (int) Math.abs(first.x - second.x);
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public BarcodeScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        ArrayList results = new ArrayList();
        BitMatrix bitMatrix = image.getBlackMatrix();
        List detectorResult = Detector.detect(false, bitMatrix);
        if (((ArrayList)detectorResult).isEmpty()) {
            // retry on a copy turned by 180 degrees
            bitMatrix = new BitMatrix(bitMatrix.width, bitMatrix.height, bitMatrix.rowSize, bitMatrix.bits.clone());
            int width = bitMatrix.width;
            int height = bitMatrix.height;
            BitArray topRow = new BitArray(width);
            BitArray bottomRow = new BitArray(width);
            // (height + 1) / 2 covers the middle row of an odd height, e.g. height 5 gives i =
            // 0..2, and at i = 2 the bottom index is also 2, so that row is only reversed in
            // place.
            for (int i = 0; i < (height + 1) / 2; i++) {
                topRow = bitMatrix.getRow(i, topRow);
                int bottomIndex = height - 1 - i;
                bottomRow = bitMatrix.getRow(bottomIndex, bottomRow);
                topRow.reverse();
                bottomRow.reverse();
                System.arraycopy(bottomRow.bits, 0, bitMatrix.bits, i * bitMatrix.rowSize, bitMatrix.rowSize);
                System.arraycopy(topRow.bits, 0, bitMatrix.bits, bottomIndex * bitMatrix.rowSize, bitMatrix.rowSize);
            }
            // From here on, decoding uses the rotated matrix, so returned points are in its
            // coordinates.
            detectorResult = Detector.detect(false, bitMatrix);
        }
        Iterator iterator = ((List)detectorResult).iterator();

        while(iterator.hasNext()) {
            ResultPoint[] points = (ResultPoint[])iterator.next();
            // Corners 4..7 go to the decoder. The width bounds come from pairs (0,4) and (1,5),
            // taken as is, and pairs (6,2) and (7,3), scaled by 17/18. For example, distances 20,
            // 36, 22 and 36 give a minimum of 20 and a maximum of 17*36/18 = 34.
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(bitMatrix, points[4], points[5], points[6], points[7], Math.min(Math.min(horizontalDistanceOrMax(points[0], points[4]), 17 * horizontalDistanceOrMax(points[6], points[2]) / 18), Math.min(horizontalDistanceOrMax(points[1], points[5]), 17 * horizontalDistanceOrMax(points[7], points[3]) / 18)), Math.max(Math.max(horizontalDistance(points[0], points[4]), 17 * horizontalDistance(points[6], points[2]) / 18), Math.max(horizontalDistance(points[1], points[5]), 17 * horizontalDistance(points[7], points[3]) / 18)));
            BarcodeScanResult result = new BarcodeScanResult(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.ecLevel);
            FlagHolder flagHolder = (FlagHolder)decoderResult.other;
            // Extra metadata is attached only when the decoder supplied it.
            if (flagHolder != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, flagHolder);
            }

            results.add(result);
        }

        BarcodeScanResult[] resultArray = (BarcodeScanResult[])results.toArray(EMPTY_RESULTS);
        // Only the first decoded symbol is returned, even when several were decoded.
        if (resultArray.length != 0 && resultArray[0] != null) {
            return resultArray[0];
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    @Override
    public void reset() {
    }

}
