/*
 * Decodes UPC-E barcodes on top of zxing's UPCEANReader. decodeMiddle reads six digits with L or G
 * parity and packs which ones were G into a 6-bit mask. It matches that mask against the table to
 * recover the number system (0 or 1) and the check digit, giving an 8-digit result. decodeEnd
 * finds the six-module end guard. checkChecksum expands the digits to UPC-A with
 * convertUPCEtoUPCA, then applies the standard UPC/EAN checksum.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

public final class UPCEReader extends UPCEANReader {

    public static final int[] MIDDLE_END_PATTERN = {1, 1, 1, 1, 1, 1};
    // Parity patterns of the six middle digits, by number system (row) and check digit (column).
    public static final int[][] NUMSYS_AND_CHECK_DIGIT_PATTERNS = {
            {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
            {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
    };

    /**
     * One counters array is reused for every row, so an instance should decode one row at a time.
     */
    public final int[] decodeMiddleCounters = new int[4];

    @Override
    public int decodeMiddle(BitArray row,
                            int[] startRange,
                            StringBuilder result)
            throws NotFoundException {
        int[] counters = decodeMiddleCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
            // decodeDigit returns 0–9 for L patterns and 10–19 for G, so % 10 gives the digit.
            result.append((char) ('0' + bestMatch % 10));
            // Moves rowOffset past the four bars and spaces just measured.
            for (int counter : counters) {
                rowOffset += counter;
            }
            // Digit x sets bit 5 - x, so the first digit is the highest bit. For example, G on the
            // first three digits only gives 0b111000 = 0x38, which matches number system 0, check
            // digit 0.
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (5 - x);
            }
        }

        for (int numSys = 0; numSys <= 1; numSys++) {
            for (int d = 0; d < 10; d++) {
                if (lgPatternFound == NUMSYS_AND_CHECK_DIGIT_PATTERNS[numSys][d]) {
                    // Prepending the number system and appending the check digit makes the result
                    // 8 digits.
                    result.insert(0, (char) ('0' + numSys));
                    result.append((char) ('0' + d));
                    return rowOffset;
                }
            }
        }

        // Thrown when no table entry matches the mask.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public int[] decodeEnd(BitArray row,
                           int endStart) throws NotFoundException {
        return findGuardPattern(row, endStart, true, MIDDLE_END_PATTERN);
    }

    @Override
    public boolean checkChecksum(String s) throws FormatException {
        return checkStandardUPCEANChecksum(convertUPCEtoUPCA(s));
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

    /**
     * Expands a UPC-E value back into its full, equivalent UPC-A code value.
     *
     * @param upce UPC-E code as string of digits
     * @return equivalent UPC-A code as string of digits
     */
    public static String convertUPCEtoUPCA(String upce) {
        char[] upceChars = new char[6];
        // Characters 1–6 are the six middle digits and character 0 is the number system. Input
        // shorter than 7 characters throws here.
        upce.getChars(1, 7, upceChars, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        char lastChar = upceChars[5];
        // The last middle digit decides where zeros go. For example, "01234505" has middle digits
        // "123450" and last digit '0', giving "0" + "12" + "0" + "0000" + "345" + "5" =
        // "012000003455".
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                result.append(upceChars, 0, 2);
                result.append(lastChar);
                result.append("0000");
                result.append(upceChars, 2, 3);
                break;
            // With '3', three digits are followed by five zeros and the remaining two digits.
            case '3':
                result.append(upceChars, 0, 3);
                result.append("00000");
                result.append(upceChars, 3, 2);
                break;
            case '4':
                result.append(upceChars, 0, 4);
                result.append("00000");
                result.append(upceChars[4]);
                break;
            // For '5'–'9', five digits are followed by four zeros, and the last digit ends the
            // product code.
            default:
                result.append(upceChars, 0, 5);
                result.append("0000");
                result.append(lastChar);
                break;
        }
        // Only append check digit in conversion if supplied
        if (upce.length() >= 8) {
            result.append(upce.charAt(7));
        }
        return result.toString();
    }
}
