/*
 * Builds the text for an AI 01 (GTIN) payload: "(01)", then the value from
 * extractNumericValueFromBitArray(4, 4), then what encodeCompressedGtinWithoutAI(buf, 8, ...)
 * appends, then what decodeAllCodes(buf, 48) yields.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class Ai01GtinDecoder extends AI01decoder {

    public Ai01GtinDecoder(BitArray information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        StringBuilder buf = StringUtils.toStringBuilder("(01)");
        // initialPosition is 4, the length of "(01)".
        int initialPosition = buf.length();
        buf.append(generalDecoder.extractNumericValueFromBitArray(4, 4));
        encodeCompressedGtinWithoutAI(buf, 8, initialPosition);

        return generalDecoder.decodeAllCodes(buf, 48);
    }
}
