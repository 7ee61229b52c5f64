/*
 * Generic queue contract whose poll may throw a checked exception.
 */
package unnamed;

public interface ElementQueue<T> {
    boolean offer(T requested);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
