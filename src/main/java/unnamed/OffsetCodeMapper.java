/*
 * Splits numeric values at 10000. appendGroup writes (3202) below that threshold and (3203) at or
 * above it, and encodeGroup removes the 10000 offset.
 */
package unnamed;

public final class OffsetCodeMapper extends NumericDataDecoder {
    public OffsetCodeMapper(ws2 bitArray) {
        super(bitArray);
    }

    // values of 10000 and above are marked with the (3203) identifier
    @Override
    public void appendGroup(StringBuilder result, int remainingSize) {
        if (remainingSize < 10000) {
            result.append("(3202)");
        } else {
            result.append("(3203)");
        }
    }

    @Override
    public int encodeGroup(int value) {
        if (value < 10000) {
            return value;
        }
        // For example, 10250 becomes 250 under (3203), while 9999 stays 9999 under (3202).
        return value - 10000;
    }
}
