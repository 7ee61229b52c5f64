package unnamed;

/**
 * After onSubscribe, ends through onSuccess with a value, onError, or onComplete without a value.
 */
public interface e63<T> {

    void onComplete();

    void onError(Throwable e);

    void onSubscribe(s63 d);

    void onSuccess(T t);
}
