/*
 * Abstract ApiCall base whose subclasses implement subscribeActual, which receives a Disposable
 * consumer.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public abstract class AbstractObservable<T> extends ApiCall<T> {

    public abstract void subscribeActual(ThrowingConsumer<? super Disposable> observer);
}
