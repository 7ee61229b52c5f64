package unnamed;

/**
 * The Rx ObservableOnSubscribe under its short name: a receives the emitter of each subscriber.
 */
public interface h63<T> {
    void a(g63<T> emitter) throws Exception;
}
