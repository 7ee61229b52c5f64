package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Decodes a barcode found in an image.
 */
public interface BarcodeReader {

  /**
   * Locates and decodes a barcode within an image, using the given decode hints.
   *
   * @param image image of barcode to decode
   * @param hints decode hints, keyed by {@link DecodeHintType}
   * @return the decoded result
   * @throws NotFoundException if no potential barcode is found
   * @throws ChecksumException if a potential barcode is found but does not pass its checksum
   * @throws FormatException if a potential barcode is found but format is invalid
   */
  public abstract BarcodeScanResult decode(BinaryBitmap image,
                                 Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException;

  /**
   * Resets any internal state the implementation has after a decode, to prepare it
   * for reuse.
   */
  public abstract void reset();

}
