/*
 * Reads the fixed-position bit fields of a square BitMatrix and then removes its mask.
 * readFormatInformation and readVersion build integers cell by cell through appendBit, and store a
 * success in formatInfo or version so later calls return it directly. removeMask needs formatInfo,
 * so readFormatInformation must succeed first. Setting mirrored swaps the coordinates of every
 * appendBit read.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.qrcode.decoder.DataMask;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Version;

public final class BitMatrixParser {

  public final BitMatrix bitMatrix;
  public Version version;
  public FormatInformation formatInfo;
  public boolean mirrored;

  /**
   * @param bitMatrix {@link BitMatrix} to parse
   * @throws FormatException if dimension is < 21 or not 1 modulo 4
   */
  public BitMatrixParser(BitMatrix bitMatrix) throws FormatException {
    int dimension = bitMatrix.b;
    // The mask keeps the low two bits, so 21 and 25 pass while 22, 23 and 24 fail.
    if (dimension < 21 || (dimension & 0x03) != 1) {
      throw FormatException.getFormatInstance();
    }
    this.bitMatrix = bitMatrix;
  }

  /**
   * Shifts versionBits left by one and sets the new low bit when bitMatrix.b is true at (i, j), or
   * at (j, i) while mirrored is set. The first cell read ends up as the highest bit.
   */
  public final int appendBit(int i, int j, int versionBits) {
      return (mirrored ? bitMatrix.b(j, i) : bitMatrix.b(i, j)) ? versionBits << 1 | 0x1 : versionBits << 1;
  }

  public FormatInformation readFormatInformation() throws FormatException {

    if (formatInfo != null) {
      return formatInfo;
    }

    // Read top-left format info bits
    int formatInfoBits1 = 0;
    // Each word gets 15 cells: this one 6 + 3 + 6, the second one 7 + 8.
    for (int i = 0; i < 6; i++) {
      formatInfoBits1 = appendBit(i, 8, formatInfoBits1);
    }
    // .. and skip a bit in the timing pattern ...
    formatInfoBits1 = appendBit(7, 8, formatInfoBits1);
    formatInfoBits1 = appendBit(8, 8, formatInfoBits1);
    formatInfoBits1 = appendBit(8, 7, formatInfoBits1);
    // .. and skip a bit in the timing pattern ...
    for (int j = 5; j >= 0; j--) {
      formatInfoBits1 = appendBit(8, j, formatInfoBits1);
    }

    // Read the top-right/bottom-left pattern too
    int formatInfoBits2 = 0;
    int dimension = bitMatrix.b;
    int jMin = dimension - 7;
    for (int j = dimension - 1; j >= jMin; j--) {
      formatInfoBits2 = appendBit(8, j, formatInfoBits2);
    }
    for (int i = dimension - 8; i < dimension; i++) {
      formatInfoBits2 = appendBit(i, 8, formatInfoBits2);
    }
    // A null from FormatInformation.a triggers one retry with both words XORed with 0x5412.
    // formatInfo is assigned even when both attempts fail, so it stays null after a failed read.
    FormatInformation fi = FormatInformation.a(formatInfoBits1, formatInfoBits2);
    if (fi == null) {
      fi = FormatInformation.a(formatInfoBits1 ^ 0x5412, formatInfoBits2 ^ 0x5412);
    }

    formatInfo = fi;
    if (fi != null) {
      return fi;
    }
    throw FormatException.getFormatInstance();
  }

  public Version readVersion() throws FormatException {

    if (version != null) {
      return version;
    }

    int dimension = bitMatrix.b;

    // For example, 21 gives 1 and 45 gives 7. Sizes up to 41 return Version.c at once and leave
    // version unset.
    int provisionalVersion = (dimension - 17) >> 2;
    if (provisionalVersion <= 6) {
      return Version.c(provisionalVersion);
    }

    // Read top-right version info: 3 wide by 6 tall
    int versionBits = 0;
    // Eighteen cells are read, 6 by 3. A parse counts only if its a() equals dimension.
    int ijMin = dimension - 11;
    for (int j = 5; j >= 0; j--) {
      for (int i = dimension - 9; i >= ijMin; i--) {
        versionBits = appendBit(i, j, versionBits);
      }
    }

    Version theParsedVersion = Version.a(versionBits);
    if (theParsedVersion != null && theParsedVersion.a() == dimension) {
      version = theParsedVersion;
      return version;
    }

    // Failed; try bottom left: 6 wide by 3 tall
    versionBits = 0;
    for (int i = 5; i >= 0; i--) {
      for (int j = dimension - 9; j >= ijMin; j--) {
        versionBits = appendBit(i, j, versionBits);
      }
    }

    theParsedVersion = Version.a(versionBits);
    if (theParsedVersion != null && theParsedVersion.a() == dimension) {
      version = theParsedVersion;
      return version;
    }
    throw FormatException.getFormatInstance();
  }

  public void removeMask() {
    // Does nothing until readFormatInformation has succeeded.
    if (formatInfo == null) {
      return; // No format info
    }
    DataMask dataMask = DataMask.values()[formatInfo.b];
    int dimension = bitMatrix.b;
    dataMask.unmaskBitMatrix(bitMatrix, dimension);
  }

  public void mirror() {
    // Only pairs with y > x whose cells differ get bitMatrix.a called on both positions.
    for (int x = 0; x < bitMatrix.a; x++) {
      for (int y = x + 1; y < bitMatrix.b; y++) {
        if (bitMatrix.b(x, y) != bitMatrix.b(y, x)) {
          bitMatrix.a(y, x);
          bitMatrix.a(x, y);
        }
      }
    }
  }
}
