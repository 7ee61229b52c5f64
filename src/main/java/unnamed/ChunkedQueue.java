/*
 * Keeps values in a chain of arrays, each holding capacity values plus a last slot that links to
 * the next chunk. add fills the tail chunk; forEachUntilMatch walks from head until the predicate
 * returns true.
 */
package unnamed;

public class ChunkedQueue<T> {
    public final int capacity;
    public final Object[] head;
    public int size;
    public Object[] tail;

    public ChunkedQueue(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = this.head;
    }

    public interface StopPredicate<T> extends MatchTest<T> {
        @Override
        boolean test(T value);
    }

    public void add(T value) {
        // With capacity 2, the third add links a new chunk into the old chunk's slot 2 and puts
        // the value in the new chunk's slot 0.
        if (size == capacity) {
            // the last slot of a full chunk links to the next chunk
            Object[] newChunk = new Object[capacity + 1];
            tail[this.capacity] = newChunk;
            tail = newChunk;
            size = 0;
        }
        tail[size++] = value;
    }

    public void forEachUntilMatch(StopPredicate<? super T> predicate) {
        Object[] next = head;
        while (next != null) {
            for (int i = 0; i < capacity; ++i) {
                Object object = next[i];
                // A null slot ends that chunk's scan, skipping the tail's unfilled end.
                if (object == null) {
                    break;
                } else if (predicate.test((T) object)) {
                    return;
                }
            }
            next = (Object[]) next[capacity];
        }
    }
}
