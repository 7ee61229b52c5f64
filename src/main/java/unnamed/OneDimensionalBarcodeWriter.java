package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;
import java.util.regex.Pattern;
import com.google.zxing.common.BitMatrix;

/**
 * Base for one-dimensional writers: a subclass yields the module pattern; this scales it to whole
 * pixels and centres it.
 */
public abstract class OneDimensionalBarcodeWriter implements BarcodeWriter {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                          Map<EncodeHintType,?> hints) throws WriterException {
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Negative size is not allowed. Input: "
          + width + 'x' + height);
    }

    int sidesMargin = getDefaultMargin();
    // The MARGIN hint is parsed from its string form; a non-numeric value throws
    // NumberFormatException.
    if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
      sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
    }

    boolean[] code = encodeToPattern(contents);
    int inputWidth = code.length;
    // Add quiet zone on both sides.
    int fullWidth = inputWidth + sidesMargin;
    // Requested width is a minimum; output is never narrower than pattern plus margin. A height
    // below 1 becomes a single row.
    int outputWidth = Math.max(width, fullWidth);
    int outputHeight = Math.max(1, height);

    // Each module gets whole pixels, e.g. pattern 95, margin 10, width 300: fullWidth 105,
    // multiple 2, leftPadding (300 - 190) / 2 = 55.
    int multiple = outputWidth / fullWidth;
    int leftPadding = (outputWidth - inputWidth * multiple) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);
    for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
      if (code[inputX]) {
        output.setRegion(outputX, 0, multiple, outputHeight);
      }
    }

    return output;
  }

  /**
   * @param contents barcode contents to encode
   * @return a {@code boolean[]} of horizontal pixels (false = white, true = black)
   */
  public abstract boolean[] encodeToPattern(String contents);

  /**
   * matches() needs the whole string to be digits, so an empty string fails too.
   */
  public static final Pattern digitsPattern = Pattern.compile("[0-9]+");

  public static void validateDigits(String contents) {
    if (!digitsPattern.matcher(contents).matches()) {
      throw new IllegalArgumentException("Input should only contain digits 0-9");
    }
  }

  /**
   * Writes alternating runs of the given lengths into target from pos on, starting with startColor.
   *
   * @return the number of cells written
   */
  public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
    boolean color = startColor;
    int numAdded = 0;
    // target must have room for pos plus the sum of pattern lengths, else an index exception is
    // thrown.
    for (int len : pattern) {
      for (int j = 0; j < len; j++) {
        target[pos] = color;
        pos++;
      }
      numAdded += len;
      color = !color; // flip color after each segment
    }
    return numAdded;
  }

  public int getDefaultMargin() {
    // Default is 10 pixels
    return 10;
  }

}
