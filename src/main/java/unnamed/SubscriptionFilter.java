/*
 * Declares three yes-or-no checks on a disposable: cancelled, completed and accepted.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SubscriptionFilter {
    boolean isCancelled(Disposable disposable);


    boolean isCompleted(Disposable disposable);


    boolean isAccepted(Disposable disposable);
}
