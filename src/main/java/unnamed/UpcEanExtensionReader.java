/*
 * Decodes the supplement printed after a UPC or EAN barcode in one image row. After finding the
 * start guard, it first tries the five-digit decoder. If that fails, it reads two digits and
 * checks them against the parity pattern of their bars. The digit buffer and counters belong to
 * the instance and are reset and reused on each call.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.ResultPoint;

/**
 * <p>Implements decoding of the UPC-EAN-Extension format.</p>
 */
public final class UpcEanExtensionReader {

    /**
     * Relative bar and space widths of the start guard that opens the extension.
     */
    public static final int[] guardPattern = { 1, 1, 2 };

    public final ParseBuffer rowCounter = new ParseBuffer();
    public final UpcEanExtension5Decoder rowReader = new UpcEanExtension5Decoder();

    public BarcodeScanResult decodeRow(int rowNumber,
                                        BitArray row,
                                        int rowOffset) throws NotFoundException {
        int[] extensionStartRange = UpcEanReader.findGuardPattern(row, rowOffset, false, guardPattern);

        try {
            // A five-digit match is returned directly; any ReaderException from it means the
            // two-digit form is tried on the same row.
            return rowReader.decodeRow(rowNumber, row, extensionStartRange);
        } catch (ReaderException ignored) {
            // fall back to the two-digit extension
        }

        StringBuilder result = rowCounter.builder;
        result.setLength(0);
        int[] counters = rowCounter.values;
        // The four counters hold the widths of one digit's bars and spaces, so they are zeroed
        // before the first digit is read.
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset2 = extensionStartRange[1];

        int checkParity = 0;

        for (int x = 0; x < 2 && rowOffset2 < end; x++) {
            // The decoded value is 0 to 19: values of 10 or more mean the digit was drawn with the
            // G pattern, and the digit itself is the value modulo 10.
            int decodedValue = UpcEanReader.decodeDigit(row, counters, rowOffset2, UpcEanReader.L_AND_G_PATTERNS);
            result.append((char) ('0' + decodedValue % 10));
            for (int counter : counters) {
                // Adding the four element widths moves the offset to just past the digit that was
                // read.
                rowOffset2 += counter;
            }
            if (decodedValue >= 10) {
                // The first digit sets bit 1 and the second sets bit 0; for example, L then G
                // gives a parity of 1.
                checkParity |= 1 << (1 - x);
            }
            if (x != 1) {
                // Read off separator if not last
                rowOffset2 = row.getNextUnset(row.getNextSet(rowOffset2));
            }
        }

        // Fewer than two digits means the row ended before the extension was complete.
        if (result.length() != 2) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The two-digit value modulo 4 must equal the parity bits; for example, "13" needs parity
        // 1, so its first digit is L and its second is G.
        if (Integer.parseInt(result.toString()) % 4 != checkParity) {
            throw NotFoundException.getNotFoundInstance();
        }

        String extensionText = result.toString();
        Map<ResultMetadataType,Object> extensionData;
        if (extensionText.length() != 2) {
            extensionData = null;
        } else {
            extensionData = new EnumMap<ResultMetadataType,Object>(ResultMetadataType.class);
            // The issue number is the numeric value of the two digits, so "05" is stored as 5.
            extensionData.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(extensionText));
        }

        // The result points mark the middle of the start guard and the offset just past the last
        // digit, both on this row.
        BarcodeScanResult extensionResult =
                new BarcodeScanResult(extensionText,
                        null,
                        new ResultPoint[] {
                                new ResultPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                                new ResultPoint(rowOffset2, rowNumber),
                        },
                        BarcodeFormat.UPC_EAN_EXTENSION);
        if (extensionData != null) {
            extensionResult.putAllMetadata(extensionData);
        }
        return extensionResult;
    }

}
