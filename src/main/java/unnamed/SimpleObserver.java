/*
 * Declares subscribe, error and completion callbacks for an observer, with no per-item callback.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SimpleObserver {
    void onSubscribe(Disposable disposable);

    void onError(Throwable e);

    void onComplete();
}
