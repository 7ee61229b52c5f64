package unnamed;

/**
 * Reads bits most significant first. byteIndex and bitIndex mark the next bit, with bitIndex 0–7
 * counted from the top bit.
 */
public final class BitReader {

  public final byte[] data;
  // Index to data byte.
  public int byteIndex;
  public int bitIndex;

  public BitReader(byte[] data) {
    this.data = data;
  }

  /**
   * @param numBits number of bits to read
   * @return raw bit-pattern in int read from data
   * @throws IllegalArgumentException if numBits isn't between 1 and 32 or if there are
   * not enough available bits in the stream
   */
  public int readBits(int numBits) {
    // This check ensures the reads below never run past the end of data.
    if (numBits < 1 || numBits > 32 || numBits > bitsLeft()) {
      throw new IllegalArgumentException(String.valueOf(numBits));
    }

    int result = 0;

    // First, read remainder from current byte
    if (bitIndex > 0) {
      int bitsLeft = 8 - bitIndex;
      int toRead = numBits < bitsLeft ? numBits : bitsLeft;
      int bitsToNotRead = bitsLeft - toRead;
      // For example, bitIndex 3 and numBits 2 give bitsLeft 5, toRead 2, bitsToNotRead 3 and mask
      // 0x18.
      int mask = (0xFF >> (8 - toRead)) << bitsToNotRead;
      result = (data[byteIndex] & mask) >> bitsToNotRead;
      numBits -= toRead;
      bitIndex += toRead;
      if (bitIndex == 8) {
        bitIndex = 0;
        byteIndex++;
      }
    }

    // Next read whole bytes
    if (numBits > 0) {
      while (numBits >= 8) {
        // Reading 32 bits fills the whole int, so the result is the raw pattern, sign bit
        // included.
        result = (result << 8) | (data[byteIndex] & 0xFF);
        byteIndex++;
        numBits -= 8;
      }

      // Finally read a partial byte
      if (numBits > 0) {
        int bitsToNotRead = 8 - numBits;
        // Takes the top numBits bits of the next byte. bitIndex was 0 here, so it becomes numBits.
        int mask = (0xFF >> bitsToNotRead) << bitsToNotRead;
        result = (result << numBits) | ((data[byteIndex] & mask) >> bitsToNotRead);
        bitIndex += numBits;
      }
    }

    return result;
  }

  /**
   * @return number of bits that can be read successfully
   */
  public int bitsLeft() {
    return (data.length - byteIndex) * 8 - bitIndex;
  }

}
