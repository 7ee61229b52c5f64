package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The Rx Observer under its short name: implementers take the subscription as an Disposable2.
 */
public interface k63<T> extends Observer<T> {

    void onSubscribe(Disposable2 d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(Disposable2.wrap(d));
    }
}
