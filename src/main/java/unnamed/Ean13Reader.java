/*
 * Decodes the middle of an EAN-13 row, starting with the six digits left of the centre guard,
 * whose mix of L and G encodings implies the leading digit. It then decodes the six digits right
 * of the guard. It relies on the inherited digit and guard matchers, appends digits to the
 * caller's builder and returns the row offset just past the last digit.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

public final class Ean13Reader extends UPCEANReader {

    // Parity pattern of the first six digits for each implied leading digit
    public static final int[] FIRST_DIGIT_PARITY_PATTERNS = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};

    /**
     * Scratch space for the four bar and space widths of one digit; it is reset at the start of
     * each decode and shared by every call on this instance.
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
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        for (int x = 0; x < 6 && rowOffset < end; x++) {
            // decodeDigit reports G matches as indexes 10 to 19, hence the % 10 for the digit
            // value. Digit x sets bit 5-x when it used a G pattern, so the first digit maps to the
            // highest bit.
            int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
            resultString.append((char) ('0' + bestMatch % 10));
            // The four widths just measured add up to the digit's full width, which moves
            // rowOffset to the start of the next digit.
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (5 - x);
            }
        }

        boolean firstDigitFound = false;
        // Example: G on the third, fifth and sixth digits sets bits 3, 1 and 0, giving 11. That
        // matches index 1, so '1' is inserted ahead of the six digits already appended.
        for (int d = 0; d < 10; d++) {
            if (lgPatternFound == FIRST_DIGIT_PARITY_PATTERNS[d]) {
                resultString.insert(0, (char) ('0' + d));
                firstDigitFound = true;
                break;
            }
        }
        if (!firstDigitFound) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The centre guard must come next, and its end is where the right-hand digits start.
        int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
        rowOffset = middleRange[1];

        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
            resultString.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        return rowOffset;
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }

}
