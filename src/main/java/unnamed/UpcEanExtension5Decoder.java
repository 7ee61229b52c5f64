/*
 * Decodes a five-digit UPC/EAN extension from one barcode row, starting at the end of the given
 * start range. Each digit can be read from either of two pattern sets, and the sets used are
 * gathered into a five-bit value. The index where that value appears in checkDigitEncodings is the
 * expected check digit, which must equal the weighted sum of the digits mod 10. A match returns a
 * result with two scan points and, where the price rules give one, a suggested price. The shared
 * buffers are reset on each call, so one instance must not decode two rows at once.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * <p>Decodes 5-digit UPC/EAN extensions.</p>
 */
public final class UpcEanExtension5Decoder {
    public static final int[] checkDigitEncodings = {24, 20, 18, 17, 12, 6, 3, 10, 9, 5};

    /**
     * Reused for each digit; decodeDigit fills it and the loop adds its widths to advance
     * rowOffset.
     */
    public final int[] decodeCounters = new int[4];
    public final StringBuilder resultBuilder = new StringBuilder();

    public BarcodeScanResult decodeRow(int rowNumber, ws2 row, int[] extensionStartRange) throws NotFoundException {
        StringBuilder result = resultBuilder;
        result.setLength(0);
        int[] counters = decodeCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.b;
        int rowOffset = extensionStartRange[1];
        int checkDigitValue = 0;

        // The loop stops early if rowOffset reaches row.b; fewer than five digits then fail the
        // length check below.
        for (int x = 0; x < 5 && rowOffset < end; ++x) {
            int digit = UpcEanReader.decodeDigit(row, counters, rowOffset, UpcEanReader.L_AND_G_PATTERNS);
            result.append((char) ('0' + digit % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            // Values of 10 and up come from the second pattern set. The digit is the value mod 10,
            // and a bit is set at 4 - x, so the first digit sets the highest bit. Digits 0 and 2
            // from that set give 16 + 4 = 20, which is entry 1.
            if (digit >= 10) {
                checkDigitValue |= 1 << (4 - x);
            }
            if (x != 4) {
                // Read off separator if not last
                rowOffset = row.d(row.c(rowOffset));
            }
        }

        if (result.length() != 5) {
            throw NotFoundException.getNotFoundInstance();
        }

        for (int i = 0; i < 10; ++i) {
            if (checkDigitValue == checkDigitEncodings[i]) {
                CharSequence resultString = result.toString();
                int checkDigit = 0;
                int length = resultString.length();
                // For "12345": indexes 3 and 1 give 4 + 2 = 6, times 3 is 18; indexes 4, 2 and 0
                // add 9 for 27; times 3 is 81, so the check digit is 1 and checkDigitValue must
                // equal entry 1.
                for (int x = length - 2; x >= 0; x -= 2) {
                    checkDigit += (int) resultString.charAt(x) - '0';
                }
                checkDigit *= 3;
                for (int x = length - 1; x >= 0; x -= 2) {
                    checkDigit += (int) resultString.charAt(x) - '0';
                }
                checkDigit *= 3;
                if (checkDigit % 10 != i) {
                    throw NotFoundException.getNotFoundInstance();
                }
                String resultString2 = result.toString();
                Map<ResultMetadataType, Object> extensionData = null;
                if (resultString2.length() == 5) {
                    String price = parseExtension5String(resultString2);
                    if (price != null) {
                        extensionData = new EnumMap<>(ResultMetadataType.class);
                        extensionData.put(ResultMetadataType.SUGGESTED_PRICE, price);
                    }
                }
                // The first point is the middle of the start range and the second is where the
                // last digit ended.
                ScanPoint[] resultPoints = {
                        new ScanPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                        new ScanPoint(rowOffset, rowNumber),
                };
                BarcodeScanResult result2 = new BarcodeScanResult(resultString2, null, resultPoints, BarcodeFormat.UPC_EAN_EXTENSION);
                if (extensionData != null) {
                    result2.putAllMetadata(extensionData);
                }
                return result2;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * The first digit chooses the currency prefix and the other four give the amount in
     * hundredths. "51234" gives "$12.34" and "50905" gives "$9.05". "90000" gives null, so no
     * price metadata is attached; "99991" and "99990" return fixed strings.
     */
    private static String parseExtension5String(String raw) {
        String currency;
        switch (raw.charAt(0)) {
            case '0':
                currency = "£";
                break;
            case '5':
                currency = "$";
                break;
            case '9':
                switch (raw) {
                    case "90000":
                        return null;
                    case "99991":
                        return "0.00";
                    case "99990":
                        return "Used";
                    default:
                        break;
                }
                currency = "";
                break;
            default:
                currency = "";
        }
        int rawAmount = Integer.parseInt(raw.substring(1));
        String unitsString = String.valueOf(rawAmount / 100);
        int hundredths = rawAmount % 100;
        String hundredthsString = hundredths < 10 ? "0" + hundredths : String.valueOf(hundredths);
        return currency + unitsString + '.' + hundredthsString;
    }

}
