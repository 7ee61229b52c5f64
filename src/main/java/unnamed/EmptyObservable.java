/*
 * A single shared observable that completes each subscriber at once without emitting anything, and
 * whose callable value is null.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * This Observable sends no elements and completes immediately.
 */
public final class EmptyObservable
        extends Observable2<Object> implements ResultCallable<Object> {
    /**
     * One instance is enough because the class keeps no state.
     */
    public static final Observable2<Object> INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(Observer2<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
