/*
 * Lets subclasses work with Observer2 only: the RxJava entry subscribeActual(Observer) routes
 * every subscriber to the abstract Observer2 overload, and subscribeOn and observeOn hand their
 * results back re-wrapped as Observable2.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Rx Observable whose subclasses receive each subscriber as an Observer2. Retrofit's Rx call
 * adapter builds its observables on it.
 */
public abstract class ApiCall<T> extends f63<T> {

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(final Observer<? super T> observer) {
        // An Observer2 needs no adapter and is passed on as it is.
        if (observer instanceof Observer2) {
            subscribeActual((Observer2<? super T>) observer);
            return;
        }
        // Any other observer gets a wrapper that forwards the four signals unchanged and in the
        // order they arrive.
        subscribeActual(new Observer2<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    public abstract void subscribeActual(Observer2<? super T> observer);

    public final Observable2<T> subscribeOn(AbstractScheduler scheduler) {
        // The scheduler must also be an io.reactivex.Scheduler, or the cast throws
        // ClassCastException; observeOn below has the same rule.
        return Observable2.wrap(subscribeOn((io.reactivex.Scheduler) scheduler));
    }

    public final Observable2<T> observeOn(AbstractScheduler scheduler) {
        return Observable2.wrap(observeOn((io.reactivex.Scheduler) scheduler));
    }
}
