/*
 * Adapts a stream of HttpResponseWrapper into a stream of CallResult. Each response becomes
 * CallResult(response, null), and an upstream error becomes CallResult(null, error) followed by
 * onComplete, so ordinary failures reach downstream as values rather than as onError.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

public final class ResultObservable2<T> extends Observable2<CallResult<T>> {
	public final Observable2<HttpResponseWrapper<T>> originalObservable2;

	public ResultObservable2(Observable2<HttpResponseWrapper<T>> originalObservable2) {
		this.originalObservable2 = originalObservable2;
	}

	@Override
	public void subscribeActual(Observer2<? super CallResult<T>> observer2) {
		// Each subscription wraps the downstream observer in a new ResultObserver and subscribes
		// it upstream.
		originalObservable2.subscribe(new ResultObserver<T>(observer2));
	}

	public static class ResultObserver<R>
		implements Observer2<HttpResponseWrapper<R>> {
		public final Observer2<? super CallResult<R>> observer2;

		public ResultObserver(Observer2<? super CallResult<R>> observer2) {
			this.observer2 = observer2;
		}

		@Override
		public void onSubscribe(Disposable disposable) {
			observer2.onSubscribe(disposable);
		}

		@Override
		public void onNext(HttpResponseWrapper<R> response) {
			if (response == null) {
				// A null response throws back into the upstream caller instead of reaching
				// downstream.
				throw new NullPointerException("response == null");
			}
			observer2.onNext(new CallResult<R>(response, null));
		}

		@Override
		public void onError(Throwable error) {
			try {
				if (error == null) {
					// A null error is turned into an exception, so it goes to downstream onError.
					throw new NullPointerException("error == null");
				}
				observer2.onNext(new CallResult<R>(null, error));
			} catch (Throwable t) {
				try {
					// If delivering the failure value throws, that throwable goes to onError and
					// onComplete is skipped. If onError throws too, the inner throwable passes
					// through Exceptions.throwIfFatal, and both are reported together as a
					// CompositeException.
					observer2.onError(t);
				} catch (Throwable inner) {
					Exceptions.throwIfFatal(inner);
					Exceptions.reportError(new CompositeException(t, inner));
				}
				return;
			}
			observer2.onComplete();
		}

		@Override
		public void onComplete() {
			observer2.onComplete();
		}
	}
}
