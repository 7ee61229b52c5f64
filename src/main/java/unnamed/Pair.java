/*
 * An immutable holder of two values, either of which may be null, with value-based equality and a
 * matching hash code, so pairs can act as map keys or set members when both parts do.
 */
package unnamed;

/**
 * 提供万能的比较方式 equals
 */
public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            Class otherClass = other.getClass();
            // Requires an exact class match; generics are erased, so a Pair<String, Integer>
            // equals a Pair<Object, Object> whose parts are equal.
            if (Pair.class != otherClass) {
                return false;
            } else {
                Pair otherPair = (Pair)other;
                // A null part equals only a null part; otherwise the part's own equals decides.
                if (this.first == null) {
                    if (otherPair.first != null) {
                        return false;
                    }
                } else if (!this.first.equals(otherPair.first)) {
                    return false;
                }

                if (this.second == null) {
                    if (otherPair.second != null) {
                        return false;
                    }
                } else if (!this.second.equals(otherPair.second)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes 31 * (31 * 1 + h(first)) + h(second), with a null part hashing to 0. For hashes
        // 2 and 3 that gives 31*33 + 3 = 1026. Int overflow wraps without error, and equal pairs
        // still get equal hashes.
        byte prime = 31;
        byte initial = 1;
        int result = prime * initial;
        int fieldHash;
        if (this.first == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.first.hashCode();
        }

        result += fieldHash;
        result *= prime;
        if (this.second == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.second.hashCode();
        }

        return result + fieldHash;
    }
}
