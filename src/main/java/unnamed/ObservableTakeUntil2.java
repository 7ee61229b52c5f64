/*
 * Reactive operator that passes every item downstream and completes once an item matches the
 * predicate, with the matching item included. For example, with source 1, 2, 3, 4 and predicate x
 * == 2, the downstream sees 1, 2 and then completion. The done flag stops all later signals once
 * the stream has ended.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableTakeUntil2<T> extends AbstractObservableWithUpstream<T, T> {
    public final MatchTest<? super T> predicate;

    public ObservableTakeUntil2(ObservableSource2<T> source, MatchTest<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new TakeUntilObserver<>(observer, predicate));
    }

    public static final class TakeUntilObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;
        public final MatchTest<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public TakeUntilObserver(Observer2<? super T> actual, MatchTest<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // The item is forwarded before it is tested, which is why the matching item reaches
            // the downstream.
            downstream.onNext(t);

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                ErrorReporter.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            if (b) {
                // done is set before disposing, so a signal the upstream still sends afterwards is
                // dropped.
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after termination cannot reach the downstream, so it goes to the
            // global reporter instead.
            if (done) {
                ErrorReporter.reportError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Disposal goes straight to the upstream and does not set done.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
