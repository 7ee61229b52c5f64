/*
 * Decodes a field of exactly 60 bits into a string, rejecting any other size with
 * NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public abstract class NumericDataDecoder extends BarcodeRowWriter {

    public NumericDataDecoder(BitArray information) {
        super(information);
    }

    @Override
    public String decode() throws NotFoundException {
        StringBuilder buff = new StringBuilder();

        if (information.size != 60) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Both helpers append to the same builder, so their call order fixes the order of the
        // output text.
        appendData(buff, 5);
        appendNumber(buff, 45, 15);

        return buff.toString();
    }
}
