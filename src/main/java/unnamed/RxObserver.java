/*
 * An RxJava Observer that redeclares onSubscribe and onError for implementers.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface RxObserver<T> extends io.reactivex.Observer<T> {
    void onSubscribe(Disposable disposable);

    void onError(Throwable e);
}
