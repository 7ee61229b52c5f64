/*
 * Builds an observable that, on every subscription, asks the supplier for a throwable and signals
 * it to the observer as an error through EmptyDisposable. If the supplier throws, or the null
 * check rejects its result, the caught throwable is reported and signalled instead.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorCallableObservable<T> extends Observable2<T> {
    public final Callable<? extends Throwable> errorSupplier;
    public ErrorCallableObservable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }
    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        Throwable error;
        try {
            Throwable supplied = errorSupplier.call();
            Preconditions.checkNotNull(supplied, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            error = supplied;
        } catch (Throwable t) {
            error = t;
            ErrorReporter.report(error);
        }
        EmptyDisposable.error(error, observer);
    }
}
