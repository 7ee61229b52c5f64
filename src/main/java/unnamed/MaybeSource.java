/*
 * Base for a Maybe-style source. subscribe checks the observer and runs subscribeActual. A
 * NullPointerException passes through unchanged. Any other Throwable is reported to ErrorReporter
 * and then rethrown as a NullPointerException that carries it as the cause.
 */
package unnamed;

import io.reactivex.MaybeObserver;

public abstract class MaybeSource<T> {
    public abstract void subscribeActual(MaybeObserver<? super T> observer);

    public final void subscribe(MaybeObserver<? super T> observer) {
        Preconditions.checkNotNull(observer, "observer is null");
        Preconditions.checkNotNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null MaybeObserver. Please check the handler provided to RxJavaPlugins.setOnMaybeSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
        try {
            this.subscribeActual(observer);
        }
        catch(NullPointerException e) {
            throw e;
        }
        catch(Throwable e) {
            // Reported first, so the original error is recorded even though the caller only sees
            // the wrapping exception.
            ErrorReporter.report(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
