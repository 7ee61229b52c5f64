/*
 * Decodes text by handing a new StringBuilder and the value 5 to the inherited binarizer's
 * decodeAllCodes and returning its string.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class BarcodeTextDecoder extends BarcodeParser {
    public BarcodeTextDecoder(ws2 encodedMessage) {
        super(encodedMessage);
    }

    @Override
    public String decode() throws NotFoundException, FormatException {
        StringBuilder result = new StringBuilder();
        return binarizer.decodeAllCodes(result, 5);
    }
}
