/*
 * Reads UPC-A by sending every decode path to an EAN-13 reader and converting what it returns. A
 * UPC-A symbol reads as an EAN-13 code with a leading 0. So maybeReturnResult keeps only results
 * that start with '0', drops that digit, relabels the format as UPC_A and copies any metadata. A
 * result with any other first digit is a real EAN-13 code and is rejected with FormatException.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Map;
import com.google.zxing.common.BitArray;

public final class UPCAReader extends UpcEanReader {

    /**
     * Each reader instance owns its own EAN-13 delegate that does the actual bar decoding.
     */
    public final UpcEanReader ean13Reader = new Ean13Reader();

    @Override
    public BarcodeScanResult decodeRowWithStartGuard(int rowNumber,
                                                     BitArray row,
                                                     int[] startGuardRange,
                                                     Map<DecodeHintType, ?> hints)
        throws NotFoundException, FormatException, ChecksumException {
        return maybeReturnResult(ean13Reader.decodeRowWithStartGuard(rowNumber, row, startGuardRange, hints));
    }

    @Override
    public BarcodeScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
        throws NotFoundException, FormatException, ChecksumException {
        return maybeReturnResult(ean13Reader.decodeRow(rowNumber, row, hints));
    }

    @Override
    public BarcodeScanResult decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
        throws NotFoundException, FormatException {
        return maybeReturnResult(ean13Reader.decode(image, hints));
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_A;
    }

    @Override
    public int decodeMiddle(BitArray row,
                               int[] startRange,
                               StringBuilder resultString) throws NotFoundException {
        // The delegate's value is returned unchanged; no leading-digit check happens on this path.
        return ean13Reader.decodeMiddle(row, startRange, resultString);
    }

    public static BarcodeScanResult maybeReturnResult(BarcodeScanResult result)
        throws FormatException {
        String text = result.text;
        // Example: "0036000291452" becomes "036000291452"; an empty text would make charAt throw
        // StringIndexOutOfBoundsException.
        if (text.charAt(0) == '0') {
            BarcodeScanResult upcaResult =
                new BarcodeScanResult(text.substring(1), null, result.resultPoints, BarcodeFormat.UPC_A);
            Map<ResultMetadataType,Object> metadata = result.resultMetadata;
            if (metadata != null) {
                upcaResult.putAllMetadata(metadata);
            }
            return upcaResult;
        } else {
            throw FormatException.getFormatInstance();
        }
    }

}
