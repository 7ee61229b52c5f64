/*
 * Callbacks for a source: a subscription handle, one value, an error, or completion.
 */
package unnamed;

public interface e63<T> {

    void onComplete();

    void onError(Throwable e);

    void onSubscribe(Disposable2 d);

    void onSuccess(T t);
}
