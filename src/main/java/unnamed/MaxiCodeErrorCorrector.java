/*
 * Runs Reed-Solomon correction in place over a run of MaxiCode codewords in the 64-element Galois
 * field. Mode 0 corrects all codewords together. Mode 1 corrects only the even-indexed codewords
 * and mode 2 only the odd-indexed ones, each with half the error-correction codewords. A decoding
 * failure is rethrown as ChecksumException.
 */
package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

public final class MaxiCodeErrorCorrector {
    public final ReedSolomonDecoder corrector = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    public void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumException {
        int codewords = dataCodewords + ecCodewords;
        // For example, with mode 2 and 20 codewords, indexes 1, 3, …, 19 fill slots 0–9 of a
        // 10-entry array, decoded with ecCodewords / 2 check symbols.
        int divisor = mode == 0 ? 1 : 2;
        int[] codewordsInts = new int[codewords / divisor];

        int i;
        for(i = 0; i < codewords; ++i) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordsInts[i / divisor] = codewordBytes[i + start] & 255;
            }
        }

        try {
            this.corrector.decode(codewordsInts, ecCodewords / divisor);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }

        // Only data codewords are written back; the corrected check codewords stay in the int
        // array.
        for(i = 0; i < dataCodewords; ++i) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordBytes[i + start] = (byte)codewordsInts[i / divisor];
            }
        }

    }
}
