/*
 * Sits between an upstream source and a downstream observer. It runs a consumer when the upstream
 * subscription arrives and an action when the chain is disposed. Downstream receives this object
 * as its Disposable, so disposing from below runs the action and then disposes upstream. The
 * upstream field also marks termination: once it holds DISPOSED, completion and errors are no
 * longer forwarded.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.functions.Action;

public final class DisposeHookObserver<T> implements Observer2<T>, Disposable {
    public final Observer2<? super T> downstream;
    public final ThrowingConsumer<? super Disposable> onSubscribeConsumer;
    public final Action onDisposeAction;
    public Disposable upstream;

    public DisposeHookObserver(
        Observer2<? super T> downstream,
        ThrowingConsumer<? super Disposable> onSubscribe,
        Action onDispose
    ) {
        this.downstream = downstream;
        this.onSubscribeConsumer = onSubscribe;
        this.onDisposeAction = onDispose;
    }

    @Override public void onComplete() {
        if (upstream != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override public void onError(Throwable t) {
        // An error that arrives after termination goes to ErrorReporter.reportUnhandled, because
        // downstream has already finished.
        if (upstream != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        } else {
            ErrorReporter.reportUnhandled(t);
        }
    }

    @Override public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override public void onSubscribe(Disposable next) {
        try {
            onSubscribeConsumer.accept(next);
        } catch (Throwable t) {
            ErrorReporter.logError(t);
            next.dispose();
            upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(t, downstream);
            return;
        }
        // validate refuses a second subscription and keeps the first upstream in place.
        if (DisposableHelper.validate(upstream, next)) {
            upstream = next;
            downstream.onSubscribe(this);
        }
    }

    @Override public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override public void dispose() {
        Disposable a = upstream;
        // The DISPOSED check makes the action run at most once. If the action fails, the failure
        // is logged and reported, and upstream is still disposed.
        if (a != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            try {
                onDisposeAction.run();
            } catch (Throwable t) {
                ErrorReporter.logError(t);
                ErrorReporter.reportUnhandled(t);
            }
            a.dispose();
        }
    }
}
