/*
 * Operator that passes on only the item at a zero-based index from its source and then completes.
 * If the source completes first, it emits defaultValue when that is non-null. Otherwise it signals
 * NoSuchElementException when errorOnFewer is set, or simply completes. The inner observer counts
 * items, disposes the upstream once the index is reached, and uses its done flag to drop every
 * later signal.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class ElementAtObservable<T> extends AbstractObservableSource<T, T> {

    /**
     * Zero-based: index 0 selects the first item.
     */
    public final long index;

    public final T defaultValue;

    public final boolean errorOnFewer;

    public ElementAtObservable(ObservableSource2<T> source,
            long index, T defaultValue, boolean errorOnFewer) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new ElementAtObserver<T>(observer, index, defaultValue, errorOnFewer));
    }

    public static final class ElementAtObserver<T> implements Observer2<T>, Disposable {

        public final Observer2<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public final boolean errorOnFewer;

        public Disposable upstream;

        /**
         * Number of items already passed over; it never goes past index, because reaching it ends
         * the stream.
         */
        public long count;

        /**
         * Set once a terminal signal has gone downstream, so later upstream signals are ignored.
         */
        public boolean done;

        public ElementAtObserver(Observer2<? super T> actual, long index, T defaultValue, boolean errorOnFewer) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorOnFewer = errorOnFewer;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate rejects a null or a second Disposable, so upstream is set
            // only once before downstream gets this observer.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // With index 2 and the items a, b, c, count goes 0 then 1 as a and b are skipped. Then
            // c matches, so c is emitted and the stream completes.
            if (c == index) {
                done = true;
                // The upstream is disposed before emitting, so no more items arrive while
                // downstream handles this one.
                upstream.dispose();
                downstream.onNext(t);
                downstream.onComplete();
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Downstream has already terminated, so a late error is sent to ErrorReporter.
                ErrorReporter.report(t);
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
            T v = defaultValue;
            // A null default with errorOnFewer gives an error. A non-null default is emitted and
            // then completes. A null default without errorOnFewer only completes.
            if (v == null && errorOnFewer) {
                downstream.onError(new NoSuchElementException());
            } else {
                if (v != null) {
                    downstream.onNext(v);
                }
                downstream.onComplete();
            }
        }
    }
}
