/*
 * Walks zbar symbols linked by native peer handles. next returns the current symbol and moves on
 * by wrapping the handle from current.next(); a zero handle ends the walk, so hasNext turns false.
 * Removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.sourceforge.zbar.Symbol;

/**
 * Iterates over a chain of Symbols.
 */
public class SymbolIterator implements Iterator {
    public Symbol symbol;

    public SymbolIterator(Symbol first) {
        symbol = first;
    }

    @Override
    public boolean hasNext() {
        return (symbol != null);
    }

    @Override
    public Object next() {
        if (symbol == null) {
            throw new NoSuchElementException("access past end of SymbolIterator");
        }
        Symbol current = symbol;
        long nextPeer = current.next();
        if (nextPeer != 0) {
            symbol = new Symbol(nextPeer);
        } else {
            symbol = null;
        }
        return current;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("SymbolIterator is immutable");
    }
}
