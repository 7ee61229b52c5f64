/*
 * Emits each element of an Iterable to one observer per subscription, as RxJava's fromIterable
 * does. Each subscription takes a fresh iterator and calls hasNext once: a throw from either step
 * goes to onError, and an empty source completes at once. Otherwise a FromIterableDisposable is
 * passed to onSubscribe. If the observer asks there for synchronous fusion, it pulls items through
 * poll; if not, run pushes them all on the subscribing thread before subscribeActual returns.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;

public final class ObservableFromIterable<T> extends Observable2<T> {
    public final Iterable<? extends T> source;

    public ObservableFromIterable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        Iterator<? extends T> it;
        boolean hasNext;

        try {
            it = source.iterator();
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        try {
            hasNext = it.hasNext();
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        if (!hasNext) {
            EmptyDisposable.complete(s);
            return;
        }

        FromIterableDisposable<T> d = new FromIterableDisposable<T>(s, it);
        s.onSubscribe(d);
        
        if (!d.fusionEnabled) {
            d.run(); // without fusion, all items are emitted synchronously here
        }
    }

    public static final class FromIterableDisposable<T> extends NonOfferableQueue<T> {

        public final Observer2<? super T> downstream;
        
        public final Iterator<? extends T> iterator;
        
        public volatile boolean cancelled;
        
        public boolean fusionEnabled;
        
        public boolean done;
        public boolean started;
        
        public FromIterableDisposable(Observer2<? super T> actual, Iterator<? extends T> iterator) {
            this.downstream = actual;
            this.iterator = iterator;
        }

        @Override
        public int requestFusion(int mode) {
            // bit 1 requests synchronous fusion
            if ((mode & 1) != 0) {
                fusionEnabled = true;
                return 1;
            }
            return 0;
        }

        @Override
        public T poll() {
            // Because subscribeActual already saw hasNext return true, the first poll calls next
            // without asking again. For [a, b] the calls return a; then b after hasNext is true;
            // then null after hasNext is false, which also sets done.
            if (done) {
                return null;
            }
            else if (started) {
                if (!iterator.hasNext()) {
                    done = true;
                    return null;
                }
            }
            else {
                started = true;
            }

            T v = iterator.next();
            Preconditions.checkNotNull(v, "The iterator returned a null value");
            return v;
        }

        @Override
        public boolean isEmpty() {
            // True only after poll has seen the end or clear was called, not merely because the
            // next hasNext would return false.
            return done;
        }

        @Override
        public void clear() {
            done = true;
        }

        @Override
        public void dispose() {
            cancelled = true;
        }
        
        @Override
        public boolean isDisposed() {
            return cancelled;
        }
        
        /**
         * Like poll, this starts with next because hasNext was already checked once. cancelled is
         * read before each next and again after each onNext, so a dispose from inside onNext stops
         * emission before the iterator moves on.
         */
        void run() {
            for (;;) {
                if (cancelled) {
                    return;
                }
                T v;
                try {
                    v = iterator.next();
                    Preconditions.checkNotNull(v, "The iterator returned a null value");
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    // A throwing next or hasNext, or a null element, ends the sequence with
                    // onError and no onComplete.
                    downstream.onError(e);
                    return;
                }

                downstream.onNext(v);
                
                if (cancelled) {
                    return;
                }

                boolean b;
                try {
                    b = iterator.hasNext();
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                if (!b) {
                    if (!cancelled) { // no onComplete once disposed
                        downstream.onComplete();
                    }

                    return;
                }
            }
        }
    }
}
