package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.sourceforge.zbar.Symbol;

/**
 * Iterates over a chain of Symbols.
 */
public class SymbolIterator implements Iterator {
    public Symbol symbol;

    public SymbolIterator(Symbol s) {
        symbol = s;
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
        Symbol r = symbol;
        // A zero from next() ends the chain. Any other value is wrapped as the following Symbol.
        long s = r.next();
        if (s != 0) {
            symbol = new Symbol(s);
        } else {
            symbol = null;
        }
        return r;
    }

    @Override
    public void remove() {
        // The chain can be read but never shortened.
        throw new UnsupportedOperationException("SymbolIterator is immutable");
    }
}
