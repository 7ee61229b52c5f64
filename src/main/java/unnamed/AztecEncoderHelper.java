/*
 * Bit-level helpers for building an Aztec symbol, with no shared state. stuffBits re-packs a bit
 * stream into fixed-width words. appendCorrectedWords packs data words into an int array and
 * passes it to ErrorCorrectionEncoder. drawBullseye sets concentric rings and corner marks in a
 * BitGrid. Both bit methods read and write words most significant bit first.
 */
package unnamed;

/**
 * Encoder helper
 */

public final class AztecEncoderHelper {

    public static final int[] WORD_SIZES = new int[] {
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12
    };

    // Initialized with 0 as default value
    public static final int DEFAULT_AZTEC_LAYERS = 0;
    public static final int DEFAULT_EC_PERCENT = 33;

    /**
     * Applies the bit-stuffing/padding algorithm to the bit array.
     * <p>
     * The bit-stuffing/padding algorithm avoids bit sequences of all 0 or 1 and inserts a complement bit where necessary.
     * </p>
     *
     * @param inputBits the bit array to be stuffed
     * @param wordSize word size
     * @return the stuffed bit array
     */
    public static BitBuffer stuffBits(BitBuffer inputBits, int wordSize) {

        BitBuffer out = new BitBuffer();

        int n = inputBits.size;
        // mask covers every bit of a word except the lowest (for wordSize 4 it is 1110 in binary),
        // so the checks below test whether the top wordSize - 1 bits are all ones or all zeros.
        int mask = (1 << wordSize) - 2;
        for (int i = 0; i < n; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                // Positions past the end of the input read as ones, so a short final word is
                // padded with 1 bits.
                if (i + j >= n || inputBits.get(i + j)) {
                    word |= 1 << (wordSize - 1 - j);
                }
            }
            // All-ones top bits: the word is written with its low bit forced to 0 (1111 becomes
            // 1110). i-- makes the loop advance by only wordSize - 1, so the input bit that did
            // not fit starts the next word.
            if ((word & mask) == mask) {
                out.appendBits(word & mask, wordSize);
                i--;
            } else if ((word & mask) == 0) {
                out.appendBits(word | 1, wordSize);
                i--;
            } else {
                out.appendBits(word, wordSize);
            }
        }

        return out;
    }

    public static BitBuffer appendCorrectedWords(BitBuffer dataWords, int totalWordBitCount, int wordSize) {

        // Trailing bits that do not fill a whole word are ignored.
        int numWords = dataWords.size / wordSize;

        AztecWordField aztecWordField;
        // Each supported word size selects its own AztecWordField; sizes other than 4, 6, 8, 10
        // and 12 throw IllegalArgumentException.
        if(wordSize == 4) {
            aztecWordField = AztecWordField.AZTEC_PARAM;

        }else {
            switch(wordSize) {
                case 6:
                    aztecWordField = AztecWordField.AZTEC_DATA_6;
                    break;
                case 8:
                    aztecWordField = AztecWordField.AZTEC_DATA_8;
                    break;
                case 10:
                    aztecWordField = AztecWordField.AZTEC_DATA_10;
                    break;
                case 12:
                    aztecWordField = AztecWordField.AZTEC_DATA_12;
                    break;
                default:
                    throw new IllegalArgumentException(StringUtils.format("Unsupported word size ", wordSize));
            }

        }

        ErrorCorrectionEncoder rs = new ErrorCorrectionEncoder(aztecWordField);

        int totalWords = totalWordBitCount / wordSize;
        // totalWords must be at least numWords or the copy below writes past the array; the slots
        // after the data words are left at zero before encode.
        int[] dataAndEccWords = new int[totalWords];

        int n = dataWords.size / wordSize;
        for (int i = 0; i < n; i++) {
            int val = 0;
            for (int j = 0; j < wordSize; j++) {
                val |= dataWords.get(i * wordSize + j) ? (1 << (wordSize - j - 1)) : 0;
            }
            dataAndEccWords[i] = val;
        }
        // The second argument is the number of words after the data, totalWords - numWords.
        rs.encode(dataAndEccWords, totalWords - numWords);

        // Bits that do not fill a whole word go in front as zeros: with totalWordBitCount 100 and
        // wordSize 8 there are 12 words and 4 leading zero bits, 100 bits in all.
        int startPad = totalWordBitCount % wordSize;
        BitBuffer messageBits = new BitBuffer();
        messageBits.appendBits(0,  startPad);
        for (int dataAndEccWord : dataAndEccWords) {
            messageBits.appendBits(dataAndEccWord, wordSize);
        }

        return messageBits;

    }

    /**
     * Draws the bull's eye pattern and its corner marks into the matrix.
     */
    public static void drawBullseye(BitGrid matrix, int center, int size) {
        // Outlines squares at radius 0, 2, 4 and so on below size; for size 5 that is the centre
        // cell and rings of side 5 and 9, with one-cell gaps between them.
        for (int i = 0; i < size; i += 2) {
            for (int j = center - i; j <= center + i; j++) {
                matrix.set(j, center - i);
                matrix.set(j, center + i);
                matrix.set(center - i, j);
                matrix.set(center + i, j);
            }
        }

        // The six cells at distance size give three corners three, two and one set cells and leave
        // the fourth empty, so each corner looks different.
        matrix.set(center - size, center - size);
        matrix.set(center - size + 1, center - size);
        matrix.set(center - size,  center - size + 1);
        matrix.set(center + size, center - size);
        matrix.set(center + size, center - size + 1);
        matrix.set(center + size, center + size - 1);
    }
}
