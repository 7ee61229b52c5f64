/*
 * A mutable holder for a start value and an end value of one type.
 */
package unnamed;

public class StartEndPair<T> {
    public T start;
    public T end;
}
