/*
 * Callback that receives a Disposable, which the receiver can keep or dispose.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface PushResultListener {
    void onResult(Disposable disposable);
}
