/*
 * Decodes a barcode image by trying a list of format-specific readers in turn and returning the
 * first result. setHints builds that list from the decode hints: the requested formats choose the
 * readers, and TRY_HARDER moves the 1D reader from first to last place. decode rebuilds the list
 * from its hints on every call, while decodeInternal reuses whatever list was built last.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.maxicode.MaxiCodeReader;
import com.google.zxing.pdf417.PDF417Reader;

public final class MultiFormatReader implements BarcodeReader {

    /**
     * Zero-length array given to toArray only as a type template, so toArray allocates an array of
     * the right size.
     */
    public static final BarcodeReader[] EMPTY_READERS = new BarcodeReader[0];

    public Map<DecodeHintType, ?> hints;
    public BarcodeReader[] readers;

    @Override
    public BarcodeScanResult decode(BinaryBitmap image,
                                    Map<DecodeHintType, ?> hints) throws NotFoundException {
        setHints(hints);
        return decodeInternal(image);
    }

    @Override
    public void reset() {
        // Before any setHints call readers is null and reset does nothing.
        if (readers != null) {
            for (BarcodeReader reader : readers) {
                reader.reset();
            }
        }
    }

    /**
     * Stores the hints and builds the list of readers used by later decodes.
     *
     * @param hints The set of hints to use for subsequent decodes
     */
    public void setHints(Map<DecodeHintType, ?> hints) {
        this.hints = hints;

        // TRY_HARDER counts by key presence alone; its value is not read.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        Collection<BarcodeFormat> formats =
                hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection<BarcodeReader> readers = new ArrayList<>();
        // Without POSSIBLE_FORMATS, or with null hints, this block is skipped and the full default
        // list is built below.
        if (formats != null) {
            // Example: formats {QR_CODE, EAN_13} without TRY_HARDER give
            // [MultiFormatBarcodeReader, QRCodeReader]; with TRY_HARDER they give [QRCodeReader,
            // MultiFormatBarcodeReader].
            boolean addOneDReader =
                    formats.contains(BarcodeFormat.UPC_A) ||
                            formats.contains(BarcodeFormat.UPC_E) ||
                            formats.contains(BarcodeFormat.EAN_13) ||
                            formats.contains(BarcodeFormat.EAN_8) ||
                            formats.contains(BarcodeFormat.CODABAR) ||
                            formats.contains(BarcodeFormat.CODE_39) ||
                            formats.contains(BarcodeFormat.CODE_93) ||
                            formats.contains(BarcodeFormat.CODE_128) ||
                            formats.contains(BarcodeFormat.ITF) ||
                            formats.contains(BarcodeFormat.RSS_14) ||
                            formats.contains(BarcodeFormat.RSS_EXPANDED);
            // Put 1D readers upfront in "normal" mode
            if (addOneDReader && !tryHarder) {
                readers.add(new MultiFormatBarcodeReader(hints));
            }
            // Each 2D format present adds its own reader, in the fixed order QR, Data Matrix,
            // Aztec, PDF417, MaxiCode.
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                readers.add(new QRCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                readers.add(new DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                readers.add(new AztecReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                readers.add(new PDF417Reader());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                readers.add(new MaxiCodeReader());
            }
            // At end in "try harder" mode
            if (addOneDReader && tryHarder) {
                readers.add(new MultiFormatBarcodeReader(hints));
            }
        }
        // Formats that match none of the readers above leave the list empty and also fall back to
        // all six readers.
        if (readers.isEmpty()) {
            if (!tryHarder) {
                readers.add(new MultiFormatBarcodeReader(hints));
            }

            readers.add(new QRCodeReader());
            readers.add(new DataMatrixReader());
            readers.add(new AztecReader());
            readers.add(new PDF417Reader());
            readers.add(new MaxiCodeReader());

            if (tryHarder) {
                readers.add(new MultiFormatBarcodeReader(hints));
            }
        }
        this.readers = readers.toArray(EMPTY_READERS);
    }

    public final BarcodeScanResult decodeInternal(BinaryBitmap image) throws NotFoundException {
        if (readers != null) {
            for (BarcodeReader reader : readers) {
                try {
                    // Readers are tried in array order with the stored hints; a ReaderException
                    // from one just moves on to the next, so the first success wins.
                    return reader.decode(image, hints);
                } catch (ReaderException re) {
                    // continue
                }
            }
        }
        // Reached when every reader failed or when no list was ever built.
        throw NotFoundException.getNotFoundInstance();
    }

}
