/*
 * Generic stream type that is constructed from an Observable2 source of the same element type.
 */
package unnamed;

public final class SingleWrapper<T> extends BaseStream<T> {
    public SingleWrapper(Observable2<T> source) {
    }
}
