/*
 * Wraps an HTTP call as an Observable that emits one HttpResponseWrapper and then completes, or
 * emits an error. Each subscription clones the original call. ResponseCallDisposable acts as both
 * the call's callback and the subscriber's disposable: disposing it cancels the call and silences
 * any later callbacks.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

public final class ResponseObservable<T> extends Observable2<HttpResponseWrapper<T>> {
    public final HttpCall<T> originalCall;

    public ResponseObservable(HttpCall<T> originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    public void subscribeActual(Observer2<? super HttpResponseWrapper<T>> observer) {
        // Cloning gives each subscriber its own call, so the original is never enqueued itself.
        HttpCall<T> call = this.originalCall.clone();
        ResponseCallDisposable<T> disposable = new ResponseCallDisposable<T>(call, observer);
        observer.onSubscribe(disposable);
        // The observer may dispose inside onSubscribe, and in that case the call is never
        // enqueued.
        if (!disposable.disposed) {
            call.enqueue(disposable);
        }

    }

    public static final class ResponseCallDisposable<T> implements Disposable, Callback<T> {
        public final HttpCall<?> call;
        public final Observer2<? super HttpResponseWrapper<T>> observer;
        /**
         * Written by dispose and read in the callbacks, which may run on different threads.
         */
        public volatile boolean disposed;
        /**
         * Set just before onComplete, so an exception thrown from onComplete is reported instead
         * of being sent as a second terminal onError.
         */
        public boolean terminated = false;

        public ResponseCallDisposable(HttpCall<?> call, Observer2<? super HttpResponseWrapper<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void onResponse(HttpCall<T> call, HttpResponseWrapper<T> response) {
            if (disposed) return;

            try {
                this.observer.onNext(response);

                if (!disposed) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                // Fatal errors are rethrown rather than delivered.
                ErrorReporter.throwIfFatal(t);
                if (terminated) {
                    ErrorReporter.report(t);
                } else if (!disposed) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        ErrorReporter.throwIfFatal(inner);
                        // Both the original error and onError's own exception are reported
                        // together.
                        ErrorReporter.report(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void onFailure(HttpCall<T> call, Throwable t) {

            // Once disposed, a failure is dropped without reaching the observer.
            if (disposed) return;
            try {
                observer.onError(t);
            } catch (Throwable inner) {
                ErrorReporter.throwIfFatal(inner);
                ErrorReporter.report(new CompositeException(t, inner));
            }
        }

    }
}
