/*
 * Combines the FuseableQueue contract with RxJava's Disposable, so one object offers both.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface DisposableStream<T> extends FuseableQueue<T>, Disposable {
}
