/*
 * Gives a read-only view of a ByteStringList. Reads, sizes, raw elements and iterators all forward
 * to the delegate, so later changes to the delegate show through this view. Every mutator that is
 * overridden here, and the add, set and remove that AbstractList leaves unsupported, throws
 * UnsupportedOperationException. getRawList and copyMutable return whatever the delegate returns,
 * without wrapping it.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class UnmodifiableStringList extends AbstractList<String>
        implements ByteStringList, RandomAccess {

    public final ByteStringList delegate;

    public UnmodifiableStringList(ByteStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public String get(int index) {
        return delegate.get(index);
    }

    @Override
    public void addByteString(ByteString element) {
        // Adding a ByteString is blocked like any other change.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getRaw(int index) {
        // Returns the stored element as the delegate keeps it, which may be a ByteString rather
        // than a String.
        return delegate.getRaw(index);
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // Each call wraps a fresh iterator of the delegate, so iteration follows the
            // delegate's order and its rules on concurrent change.
            public Iterator<String> delegate = UnmodifiableStringList.this.delegate.iterator();

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public void remove() {
                // Without this override, removal through the delegate's iterator would change the
                // underlying list.
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {
            public ListIterator<String> delegate = UnmodifiableStringList.this.delegate.listIterator(index);

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public boolean hasPrevious() {
                return delegate.hasPrevious();
            }

            @Override
            public String previous() {
                return delegate.previous();
            }

            @Override
            public int nextIndex() {
                return delegate.nextIndex();
            }

            @Override
            public int previousIndex() {
                return delegate.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String s) {
                // set and add are blocked along with remove, so no ListIterator method changes the
                // list.
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(String s) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<?> getRawList() {
        return delegate.getRawList();
    }

    @Override
    public ByteStringList copyMutable() {
        // The copy comes from the delegate, so it is not read-only like this view.
        return delegate.copyMutable();
    }
}
