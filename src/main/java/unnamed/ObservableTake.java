/*
 * Forwards at most count items from an upstream source, then completes and disposes the upstream.
 * subscribeActual wraps each subscriber in a TakeObserver that counts down in remaining. Its done
 * flag blocks any further events once it has completed or failed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class ObservableTake<T> extends AbstractObservableSource<T, T> {

    public final long count;

    public ObservableTake(ObservableSource2<T> source, long n) {
        super(source);
        this.count = n;
    }

    @Override
    public void subscribeActual(Observer2<? super T> child) {
        source.subscribe(new TakeObserver<T>(child, count));
    }

    public static final class TakeObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;

        public Disposable upstream;

        public long remaining;

        public boolean done;

        public TakeObserver(Observer2<? super T> actual, long remaining) {
            this.downstream = actual;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription when upstream is already set, so each
            // observer binds to one upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                long n = remaining;
                // With a count of 0, the upstream is disposed at once and downstream receives only
                // the onSubscribe and onComplete from EmptyDisposable.complete; it never sees this
                // observer.
                if (n == 0) {
                    done = true;
                    d.dispose();
                    EmptyDisposable.complete(downstream);
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // remaining is decremented before the check, and only items that arrive while the old
            // value is positive are forwarded. With count 2, the first item leaves 1, and the
            // second leaves 0, is forwarded, then triggers completion.
            long n = remaining;
            remaining = n - 1;
            if (n > 0) {
                boolean stop = remaining == 0;
                // The last allowed item is delivered before onComplete.
                downstream.onNext(t);

                if (stop) {
                    onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after termination cannot go downstream, so it goes to
            // ErrorReporter.
            if (done) {
                ErrorReporter.report(t);
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onComplete();
        }


        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
