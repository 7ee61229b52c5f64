/*
 * An observable that delivers one fixed value: each subscriber gets a scalar disposable carrying
 * that value, and call() hands back the same value synchronously.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class ConstantObservable<T> extends Observable2<T> implements ResultCallable<T> {
	public final T value;

	public ConstantObservable(T value) {
		this.value = value;
	}

	@Override
	public void subscribeActual(Observer2<? super T> observer) {
		ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<>(observer, value);
		// onSubscribe comes before run so the observer already holds the disposable when the value
		// arrives.
		observer.onSubscribe(sd);
		sd.run();
	}

	@Override
	public T call() {
		return value;
	}
}
