package unnamed;

/**
 * An open-addressing hash set with linear probing.
 *
 * @param <T> the value type
 */
public final class ObjectHashSet<T> {
    public T[] table;

    public int size;

    /**
     * Mask applied to a hash to get a slot in the table.
     */
    public int mask;

    /**
     * The load factor for the set.
     */
    public final float loadFactor = 0.75f;

    /**
     * The size at which the set must be rehashed.
     */
    public int threshold;

    /**
     * Constructs an empty set with a capacity of 16.
     */
    public ObjectHashSet() {
        int c = ErrorReporter.roundToPowerOfTwo(16);

        mask = c - 1;
        threshold = (int)(loadFactor * c);
        table = (T[])new Object[c];
    }

    public boolean add(T value) {
        T[] keys = this.table;
        int mask = this.mask;

        int hash = hash(value.hashCode());
        int offset = hash & mask;
        T cur = keys[offset];

        if (cur != null) {
            if (cur.equals(value)) {
                return false;
            }
            while ((cur = keys[offset = (offset + 1) & mask]) != null) {
                if (cur.equals(value)) {
                    return false;
                }
            }
        }

        keys[offset] = value;

        int s = ++size;
        if (s >= threshold) {
            keys = this.table;

            int i = keys.length;
            int newCapacity;
            int newMask;
            newMask = (newCapacity = i << 1) - 1;

            T[] newKeys = (T[])new Object[newCapacity];

            while (s-- != 0) {
                do {
                } while (keys[--i] == null);

                int pos = hash(keys[i].hashCode()) & newMask;

                if (newKeys[pos] != null) {
                    do {
                    } while (newKeys[pos = (pos + 1) & newMask] != null);
                }

                newKeys[pos] = keys[i];
            }

            this.mask = newMask;
            threshold = (int)(newCapacity * loadFactor);
            this.table = newKeys;
        }

        return true;
    }


    public static int hash(int k) {
        k *= 0x9E3779B9;
        k ^= k >>> 16;
        return k;
    }

    public boolean backShiftDelete(int offset, T[] keys, int mask) {
        --size;
//            try to fill up the hole by the next entry
        for (;;) {
//                starting falling cells at next offset
            int pos = (offset + 1);
            T curr;
            for (;;) {
                pos &= mask;
//                    empty cell - no cascade remove
                if ((curr = keys[pos]) == null) {
//                        put the hole
                    keys[offset] = null;
                    return true;
                }
                int slot = hash(curr.hashCode()) & mask;
//                    find cell which can fill the hole
                if (offset <= pos ? offset >= slot || slot > pos : offset >= slot && slot > pos) {
                    break;
                }
//                    try next
                pos = (pos + 1);
            }
//                fill the hole
            keys[offset] = curr;
//                capture new offset value
            offset = pos;
//                and make it cascade
        }
    }
}
