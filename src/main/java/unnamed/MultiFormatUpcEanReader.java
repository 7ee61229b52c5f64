/*
 * Reads a row as any permitted UPC/EAN symbology by trying a list of single-format readers chosen
 * from the POSSIBLE_FORMATS hint. decodeRow finds the start guard once and returns the first
 * reader's successful result. It reports an EAN-13 with a leading 0 as UPC-A when UPC-A is
 * allowed.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.EAN13Reader;
import com.google.zxing.oned.EAN8Reader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.Result;
import com.google.zxing.oned.UPCEANReader;

/**
 * <p>A reader that can read all available UPC/EAN formats.</p>
 */
public final class MultiFormatUpcEanReader extends OneDReader {

    public static final UPCEANReader[] EMPTY_READERS = new UPCEANReader[0];

    public final UPCEANReader[] readers;

    public MultiFormatUpcEanReader(Map<DecodeHintType, ?> hints) {
        // Without hints, or without a POSSIBLE_FORMATS entry, possibleFormats is null and every
        // format is tried.
        Collection<BarcodeFormat> possibleFormats = hints == null ? null :
                (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        List<UPCEANReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // If both EAN-13 and UPC-A are requested, only the EAN-13 reader is added; UPC-A
            // results come from the conversion in decodeRow.
            if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
                readers.add(new EAN13Reader());
            } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
                readers.add(new UPCAReader());
            }
            if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
                readers.add(new EAN8Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new UPCEReader());
            }
        }
        // Also reached when the hint lists none of these four formats, such as only QR_CODE, so
        // the reader never ends up with zero readers.
        if (readers.isEmpty()) {
            readers.add(new EAN13Reader());
            // UPC-A is covered by EAN-13
            readers.add(new EAN8Reader());
            readers.add(new UPCEReader());
        }
        this.readers = readers.toArray(EMPTY_READERS);
    }

    @Override
    public Result decodeRow(int rowNumber,
                              BitArray row,
                              Map<DecodeHintType, ?> hints) throws NotFoundException {
        // Compute this location once and reuse it on multiple implementations
        int[] startGuardPattern = UPCEANReader.findStartGuardPattern(row);
        // Readers are tried in the order added, and the first success returns; a reader's
        // ReaderException just moves on to the next.
        for (UPCEANReader reader : readers) {
            Result result;
            try {
                result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
            } catch (ReaderException re) {
                continue;
            }
            // Special case: an EAN-13 starting with '0' is reported as UPC-A when UPC-A is allowed
            boolean ean13MayBeUPCA =
                    result.format == BarcodeFormat.EAN_13 &&
                            result.text.charAt(0) == '0';
            Collection<BarcodeFormat> possibleFormats =
                    hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
            // UPC-A counts as allowed when no formats were given. For example, EAN-13 text
            // "0123456789012" becomes UPC-A "123456789012".
            boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);
            if (ean13MayBeUPCA && canReturnUPCA) {
                // Transfer the metdata across
                Result resultUPCA = new Result(result.text.substring(1),
                        result.rawBytes,
                        result.resultPoints,
                        BarcodeFormat.UPC_A);
                resultUPCA.putAllMetadata(result.resultMetadata);
                return resultUPCA;
            }
            return result;
        }
        // Every reader failed.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        // Forwards reset to each underlying reader.
        for (UPCEANReader reader : readers) {
            reader.reset();
        }
    }

}
