/*
 * Decodes one row of a Code 93 barcode into text. decodeRow slides a six-run window along the row
 * until toPattern gives the '*' pattern. It then reads six-run symbols, maps each through
 * CHARACTER_ENCODINGS to ALPHABET and stops after the closing '*'. checkChecksum verifies the two
 * trailing check characters, which are then stripped, and pairs that begin with 'a' to 'd' are
 * expanded into single characters. The StringBuilder and counter array are fields reused by every
 * call, so one instance should not decode two rows at the same time.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Arrays;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * <p>
 * Decodes Code 93 barcodes.
 * </p>
 */
public final class Code93Reader extends OneDReader {

    // Note that 'abcd' are dummy characters in place of control characters.
    public static final char[] ALPHABET =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".toCharArray();

    /**
     * Module patterns of the characters of ALPHABET, as built by toPattern():
     * one bit per module, set for bar modules.
     */
    public static final int[] CHARACTER_ENCODINGS = {
            0x114, 0x148, 0x144, 0x142, 0x128, 0x124, 0x122, 0x150, 0x112, 0x10A, // 0-9
            0x1A8, 0x1A4, 0x1A2, 0x194, 0x192, 0x18A, 0x168, 0x164, 0x162, 0x134, // A-J
            0x11A, 0x158, 0x14C, 0x146, 0x12C, 0x116, 0x1B4, 0x1B2, 0x1AC, 0x1A6, // K-T
            0x196, 0x19A, 0x16C, 0x166, 0x136, 0x13A, 0x12E, 0x1D4, 0x1D2, 0x1CA, // U-$
            0x16E, 0x176, 0x1AE, 0x126, 0x1DA, 0x1D6, 0x132, 0x15E,              // /-*
    };
    /**
     * Pattern of the '*' start and stop symbol, which is the last table entry.
     */
    public static final int ASTERISK_ENCODING = CHARACTER_ENCODINGS[47];

    /**
     * Both buffers are reset at the start of each decodeRow call and reused across calls.
     */
    public final StringBuilder decodedChars;
    public final int[] counters;

    public Code93Reader() {
        decodedChars = new StringBuilder(20);
        counters = new int[6];
    }

    @Override
    public Result decodeRow(int rowNumber,
                            BitArray row,
                            Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException {

        // Find the beginning of the barcode.
        int rightEnd = row.b;
        int left = row.c(0);
        Arrays.fill(counters, 0);
        int[] theCounters = counters;
        int counterLength = theCounters.length;
        int i = left;
        boolean isWhite = false;
        int counterInd = 0;
        // A run of one colour grows its slot. On a colour change with all six slots full, the
        // window is tested against the '*' pattern. If it does not match, the two oldest runs are
        // dropped, left moves past them and the rest shift down by two, so the window keeps the
        // same bar/space parity.
        while (i < rightEnd) {
            if (row.b(i) ^ isWhite) {
                theCounters[counterInd]++;
            } else {
                if (counterInd == counterLength - 1) {
                    if (toPattern(theCounters) == ASTERISK_ENCODING) {
                        break;
                    }
                    left += theCounters[0] + theCounters[1];
                    System.arraycopy(theCounters, 2, theCounters, 0, counterLength - 2);
                    theCounters[counterLength - 2] = 0;
                    theCounters[counterLength - 1] = 0;
                    counterInd--;
                } else {
                    counterInd++;
                }
                theCounters[counterInd] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        // Reaching the end of the row without the break means no start pattern was found.
        if (i == rightEnd) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Read characters until the '*' stop pattern is found.
        int nextStart = row.c(i);
        rightEnd = row.b;
        int[] counters = this.counters;
        Arrays.fill(counters, 0);

        StringBuilder result = decodedChars;
        result.setLength(0);
        char decodedChar = 0;
        int lastStart;
        while (true) {
            OneDReader.a(row, nextStart, counters);
            int pattern = toPattern(counters);
            // A result of -1 means some run scaled outside 1 to 4 modules, which no symbol has.
            if (pattern < 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            boolean found = false;
            for (int j = 0; j < CHARACTER_ENCODINGS.length; j++) {
                if (CHARACTER_ENCODINGS[j] == pattern) {
                    decodedChar = ALPHABET[j];
                    found = true;
                    break;
                }
            }
            if (found) {
                result.append(decodedChar);
            } else {
                throw NotFoundException.getNotFoundInstance();
            }
            // lastStart ends as the start of the stop symbol, which is used for the right result
            // point.
            lastStart = nextStart;
            for (int counter : counters) {
                nextStart += counter;
            }
            // Starting from the end of this symbol, skip past the whitespace before the next.
            nextStart = row.c(nextStart);
            // Is there a next character?

            if (decodedChar == '*') {
                break;
            }
        }

        // Drops the trailing '*'; the leading one was consumed while finding the start and was
        // never appended.
        result.deleteCharAt(result.length() - 1);

        int lastPatternSize = 0;
        for (int counter : counters) {
            lastPatternSize += counter;
        }

        // Should be at least one more black module
        if (nextStart == rightEnd || !row.b(nextStart)) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The last two characters are check characters, so fewer than two cannot be valid.
        if (result.length() < 2) {
            // false positive -- need at least 2 checksum digits
            throw NotFoundException.getNotFoundInstance();
        }
        int resultLength = result.length();
        // The first check weighs every character before it with weights cycling 1 to 20; the
        // second also includes the first check character, with weights cycling 1 to 15.
        checkChecksum(result, resultLength - 2, 20);
        checkChecksum(result, resultLength - 1, 15);

        result.setLength(result.length() - 2);

        int length = result.length();
        StringBuilder resultString = new StringBuilder(length);
        for (int j = 0; j < length; j++) {
            char c = result.charAt(j);
            // Characters 'a' to 'd' combine with the following character: 'a' then 'A' gives
            // (char) 1, 'd' then 'A' gives 'a', and 'c' then 'A' gives '!'. A shift as the last
            // character, or one followed by a character outside its range, raises FormatException.
            if (c >= 'a' && c <= 'd') {
                if (j >= length - 1) {
                    throw FormatException.getFormatInstance();
                }
                char cNext = result.charAt(j + 1);
                char decodedChar2;
                switch (c) {
                    case 'a':
                        if (cNext >= 'A' && cNext <= 'Z') {
                            decodedChar2 = (char) (cNext - 64);
                        } else {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    // 'b' maps blocks of five letters: 'A' to 'E' become 27 to 31, 'F' to 'J'
                    // become 59 to 63, 'K' to 'O' become 91 to 95, and 'P' to 'T' become 123 to
                    // 127.
                    case 'b':
                        if (cNext >= 'A' && cNext <= 'E') {
                            decodedChar2 = (char) (cNext - 38);
                        } else if (cNext >= 'F' && cNext <= 'J') {
                            decodedChar2 = (char) (cNext - 11);
                        } else if (cNext >= 'K' && cNext <= 'O') {
                            decodedChar2 = (char) (cNext + 16);
                        } else if (cNext >= 'P' && cNext <= 'T') {
                            decodedChar2 = (char) (cNext + 43);
                        } else if (cNext == 'U') {
                            decodedChar2 = (char) 0;
                        } else if (cNext == 'V') {
                            decodedChar2 = (char) 64;
                        } else if (cNext == 'W') {
                            decodedChar2 = (char) 96;
                        } else if (cNext >= 'X' && cNext <= 'Z') {
                            decodedChar2 = (char) 127;
                        } else {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    case 'c':
                        if (cNext >= 'A' && cNext <= 'O') {
                            decodedChar2 = (char) (cNext - 32);
                        } else if (cNext == 'Z') {
                            decodedChar2 = ':';
                        } else {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    case 'd':
                        if (cNext >= 'A' && cNext <= 'Z') {
                            decodedChar2 = (char) (cNext + 32);
                        } else {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    default:
                        decodedChar2 = 0;
                        break;
                }
                resultString.append(decodedChar2);
                // Skips the character just used as the second half of the pair.
                j++;
            } else {
                resultString.append(c);
            }
        }

        String resultStringAsString = resultString.toString();

        // The result points are the horizontal middles of the start pattern and of the stop symbol
        // on this row.
        float left2 = (i + left) / 2.0f;
        float right = lastStart + lastPatternSize / 2.0f;
        return new Result(
                resultStringAsString,
                null,
                new ResultPoint[]{
                        new ResultPoint(left2, rowNumber),
                        new ResultPoint(right, rowNumber)},
                BarcodeFormat.CODE_93);
    }

    /**
     * Each run is scaled as if the six totalled 9 modules and must round to 1 to 4; bars (even
     * indexes) append that many 1 bits and spaces append 0 bits. Runs 1,1,1,1,1,1 each scale to
     * round(1.5) = 2, giving bits 110011001100. An all-zero input returns 0 and an out-of-range
     * run returns -1.
     */
    public static int toPattern(int[] counters) {
        int sum = 0;
        for (int counter : counters) {
            sum += counter;
        }
        if (sum == 0) {
            return 0;
        }
        int pattern = 0;
        int max = counters.length;
        for (int i = 0; i < max; i++) {
            int scaled = Math.round(counters[i] * 9.0f / sum);
            if (scaled < 1 || scaled > 4) {
                return -1;
            }
            if ((i & 0x01) == 0) {
                for (int j = 0; j < scaled; j++) {
                    pattern = (pattern << 1) | 0x01;
                }
            } else {
                pattern <<= scaled;
            }
        }
        return pattern;
    }

    /**
     * Working back from the character before checkPosition, each character's alphabet index is
     * multiplied by a weight that runs 1, 2, … up to weightMax and then wraps to 1. The character
     * at checkPosition must equal ALPHABET[total % 47]. For "12" plus a check, '2' adds 2×1 and
     * '1' adds 1×2, total 4, so the check must be '4'.
     */
    public static void checkChecksum(CharSequence result, int checkPosition, int weightMax)
            throws ChecksumException {
        int weight = 1;
        int total = 0;
        for (int i = checkPosition - 1; i >= 0; i--) {
            total += weight * "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(result.charAt(i));
            if (++weight > weightMax) {
                weight = 1;
            }
        }
        if (result.charAt(checkPosition) != ALPHABET[total % 47]) {
            throw ChecksumException.getChecksumInstance();
        }
    }
}
