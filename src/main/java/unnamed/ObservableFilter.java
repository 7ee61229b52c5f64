/*
 * Operator that passes on only the items for which the predicate returns true. In normal mode
 * onNext tests each item. In fused mode the downstream pulls items through poll, which skips the
 * rejected ones.
 */
package unnamed;

import io.reactivex.internal.observers.BasicFuseableObserver;
import io.reactivex.functions.Predicate;

public final class ObservableFilter<T> extends AbstractObservableSource<T, T> {
	public final Predicate<? super T> predicate;

	public ObservableFilter(ObservableSource2<T> source, Predicate<? super T> predicate) {
		super(source);
		this.predicate = predicate;
	}

	@Override
	public void subscribeActual(Observer2<? super T> observer) {
		source.subscribe(new FilterObserver<T>(observer, predicate));
	}

	public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
		public final Predicate<? super T> predicate;

		public FilterObserver(Observer2<? super T> actual, Predicate<? super T> predicate) {
			super(actual);
			this.predicate = predicate;
		}

		@Override
		public void onNext(T t) {
			// In fused mode onNext only signals with null that an item is ready, and the filtering
			// happens in poll.
			if (fusionMode == NONE) {
				boolean b;

				try {
					b = predicate.test(t);
				} catch (Throwable e) {
					ErrorReporter.throwIfFatal(e);
					upstream.dispose();
					onError(e);
					return;
				}
				if (b) {
					downstream.onNext(t);
				}
			} else {
				downstream.onNext(null);
			}
		}

		@Override
		public int requestFusion(int mode) {
			return establishFusion(mode);
		}

		@SuppressWarnings("unchecked")
		@Override
		public T poll() throws Exception {
			Object t;
			// Loops until an item passes or the queue is empty and returns null when it is empty;
			// a predicate exception goes to the caller of poll.
			for (;;) {
				t = queue.poll();
				if (t == null) {
					return null;
				}

				if (predicate.test((T)t)) {
					return (T)t;
				}
			}
		}
	}
}
