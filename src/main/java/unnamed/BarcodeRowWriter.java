/*
 * Turns a field of bits into digits. appendNumber reads length bits at offset from the decoder's
 * bit array, lets the subclass append a group for that value, then appends the subclass's encoded
 * value padded to six digits.
 */
package unnamed;

public abstract class BarcodeRowWriter extends Ean13Writer {

  public BarcodeRowWriter(BitArray bits) {
    super(bits);
  }

  public abstract void appendGroup(StringBuilder builder, int value);

  public abstract int encodeGroup(int value);

  public final void appendNumber(StringBuilder builder, int offset, int length) {
    int num = GeneralAppIdDecoder.extractBits(this.decoder.bits, offset, length);
    this.appendGroup(builder, num);
    int currentCode = this.encodeGroup(num);
    // The divisor starts at 10^5 and each of the five checks adds a zero while the code is below
    // it; for example 42 gets four zeros and ends as 000042.
    int i = 100000;

    // Pad with leading zeros up to six digits.
    for (int j = 0; j < 5; ++j) {
      if (currentCode / i == 0) {
        builder.append('0');
      }

      i /= 10;
    }

    builder.append(currentCode);
  }
}
