/*
 * Gives NumericDataDecoder a fixed "(3103)" prefix that ignores the weight argument, and passes
 * the weight through with no adjustment.
 */
package unnamed;

public final class Gs1WeightEncoder extends NumericDataDecoder {

    public Gs1WeightEncoder(BitBuffer information) {
        super(information);
    }

    @Override
    public void appendWeightCode(StringBuilder buf, int weight) {
        buf.append("(3103)");
    }

    @Override
    public int adjustWeight(int weight) {
        return weight;
    }
}
