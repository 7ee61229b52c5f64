/*
 * Makes an upstream stop when a second observable emits: transform wraps the upstream and the
 * stored observable in an ObservableTakeUntil. Equality and hashing both depend only on that
 * stored observable, so two transformers built from equal observables compare equal.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableTakeUntil;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements UpstreamTransformer {

    public final Observable2<?> observable;

    public LifecycleTransformer(Observable2<?> observable) {
        ErrorReporter.requireNonNull(observable, "observable == null");
        this.observable = observable;
    }

    @Override
    public ObservableSource2 transform(Observable2 f) {
        Observable2<?> other = this.observable;
        ObjectChecks.requireNonNull(other, "other is null");
        // A new take-until operator is built on each call, so one transformer can be applied to
        // many streams.
        return Observable2.wrap(new ObservableTakeUntil<>(f, other));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LifecycleTransformer that = (LifecycleTransformer) o;
        return observable.equals(that.observable);
    }

    @Override
    public int hashCode() {
        return observable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{" + "observable=" + observable + '}';
    }
}
