/*
 * Immutable pair of ints with value equality.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        } else {
            IntPair other = (IntPair)o;
            return this.first == other.first && this.second == other.second;
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the two values, so (2,5) and (5,2) both hash to 7, and (3,3) hashes to 0.
        return this.first ^ this.second;
    }

    @Override
    public final String toString() {
        // Formats as first(second), e.g. 3(7).
        return (new StringBuilder(15)).append(this.first).append('(').append(this.second).append(')').toString();
    }
}
