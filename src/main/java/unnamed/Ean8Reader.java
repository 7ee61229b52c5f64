/*
 * Decodes the middle of an EAN-8 row, starting from the end of the start guard. It decodes four
 * digits, finds the middle guard, then decodes four more, appending each digit as a character to
 * resultString. It returns the offset just past the last digit. decodeDigit fills the shared
 * counters array with run widths, and their sum advances the offset.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/**
 * <p>Implements decoding of the EAN-8 UPC/EAN format.</p>
 *
 */
public final class Ean8Reader extends UpcEanReader {

    /**
     * Scratch buffer for one digit's four run widths. It is owned by the instance, refilled by
     * every decodeDigit call and reused across calls.
     */
    public final int[] counters = new int[4];

    @Override
    public int decodeMiddle(BitArray row,
                               int[] startRange,
                               StringBuilder resultString) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        // Index 1 of the start range is where the start guard ends and the first digit begins.
        int rowOffset = startRange[1];

        // The loop also stops when the offset reaches the row end, which can leave fewer than four
        // digits.
        for (int x = 0; x < 4 && rowOffset < end; x++) {
            int bestMatch = UpcEanReader.decodeDigit(row, counters, rowOffset, UpcEanReader.L_AND_G_PATTERNS_LEFT);
            resultString.append((char) ('0' + bestMatch));
            // Adding all four widths moves the offset past the digit just decoded.
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        // The second half starts where the middle guard ends.
        int[] middleRange = UpcEanReader.findGuardPattern(row, rowOffset, true, UpcEanReader.MIDDLE_PATTERN);
        rowOffset = middleRange[1];
        for (int x = 0; x < 4 && rowOffset < end; x++) {
            int bestMatch = UpcEanReader.decodeDigit(row, counters, rowOffset, UpcEanReader.L_AND_G_PATTERNS_LEFT);
            // In this half, a match index of 10 or more aborts the whole decode with
            // NotFoundException.
            if (bestMatch >= 10) {
                throw NotFoundException.getNotFoundInstance();
            }
            resultString.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }
        return rowOffset;
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_8;
    }

}
