/*
 * Abstract base for decoders over a bit array: the constructor keeps the source bits and wraps
 * them in a GeneralAppIdDecoder for subclasses to use when they implement decode.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public abstract class BarcodeParser {
    public final BitArray source;

    public final GeneralAppIdDecoder binarizer;

    public BarcodeParser(BitArray source) {
        this.source = source;
        this.binarizer = new GeneralAppIdDecoder(source);
    }

    public abstract String decode() throws NotFoundException, FormatException;

}
