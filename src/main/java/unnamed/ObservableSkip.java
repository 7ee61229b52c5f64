/*
 * Drops the first count items from the upstream and forwards the rest, passing errors and
 * completion straight through. Each subscription gets its own SkipObserver with its own counter.
 * That observer is also the downstream's Disposable and delegates dispose and isDisposed to the
 * upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Skips a specified number of elements in an observable sequence and then emits the remaining elements.
 *
 * @param <T> the value type
 */
public final class ObservableSkip<T> extends AbstractObservableSource<T, T>
{
    public final long count;

    public ObservableSkip(ObservableSource2<T> source, long count)
    {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer)
    {
        source.subscribe(new SkipObserver<T>(observer, count));
    }

    public static final class SkipObserver<T> implements Observer2<T>, Disposable
    {
        public final Observer2<? super T> downstream;
        /**
         * Items still to drop for this subscription. Only onNext changes it.
         */
        public long remaining;

        public Disposable upstream;

        public SkipObserver(Observer2<? super T> actual, long count)
        {
            this.downstream = actual;
            this.remaining = count;
        }


        @Override
        public void dispose()
        {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed()
        {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d)
        {
            // DisposableHelper.validate rejects a null or second Disposable and disposes the extra
            // one, so upstream is set at most once.
            if (DisposableHelper.validate(this.upstream, d))
            {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t)
        {
            long r = remaining;
            // With count 2, items A and B are dropped (remaining goes 2 to 1 to 0) and C onward
            // are forwarded. With count 0 every item passes. A negative count is decremented away
            // from zero, so nothing is forwarded.
            if (r != 0L)
            {
                remaining = r - 1;
            }
            else
            {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e)
        {
            downstream.onError(e);
        }

        @Override
        public void onComplete()
        {
            downstream.onComplete();
        }
    }
}
