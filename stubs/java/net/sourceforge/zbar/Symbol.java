// Stand-in for the ZBar native library: a decoded symbol handle; without the native decoder no symbol exists, so a chain ends at once.
package net.sourceforge.zbar;

public class Symbol {

    private final long peer;

    public Symbol(long peer) {
        this.peer = peer;
    }

    /** The handle of the next symbol in the chain, or 0 at its end. */
    public long next() {
        return 0;
    }
}
