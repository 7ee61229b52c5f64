package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The Rx Observer under its short name: implementers take the subscription as an s63.
 */
public interface k63<T> extends Observer<T> {

    void onSubscribe(s63 d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(s63.wrap(d));
    }
}
