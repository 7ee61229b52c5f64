/*
 * Immutable pairing of an IndexedStringValue payload with a boolean flag; the constructor takes
 * the payload first.
 */
package unnamed;

public final class ResultHolder {
    public final boolean flag;
    public final IndexedStringValue payload;

    public ResultHolder(IndexedStringValue payload, boolean flag) {
        this.flag = flag;
        this.payload = payload;
    }
}
