package unnamed;

/**
 * Combines a fuseable queue with disposal so one object fills both roles.
 */
public interface DisposableStream<T> extends FuseableQueue<T>, Disposable {
}
