/*
 * Wraps a source observable. When subscribeActual runs, the downstream observer is wrapped in a
 * LambdaObserver together with the onSubscribe consumer and onDispose action, and that wrapper is
 * what subscribes to the source.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class DoOnSubscribeObservable<T> extends AbstractObservableSource<T, T> {
    public final ThrowingConsumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    public DoOnSubscribeObservable(Observable2<T> source, ThrowingConsumer<? super Disposable> onSubscribe, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new LambdaObserver<T>(observer, onSubscribe, onDispose));
    }
}
