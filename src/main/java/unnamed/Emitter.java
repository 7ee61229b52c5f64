package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Interface for emitting values to a reactive source.
 *
 * @param <T> the value type
 */
public interface Emitter<T> {

    /**
     * Signal a normal value.
     * @param value the value to signal
     */
    void onNext(T value);

    /**
     * Signal a Throwable exception.
     * @param error the Throwable to signal
     */
    void onError(Throwable error);

    /**
     * Signal a completion.
     */
    void onComplete();

    /**
     * Sets a Disposable on this emitter.
     * @param d the disposable
     */
    void setDisposable(Disposable d);

    /**
     * Sets a Cancellable on this emitter.
     * @param c the cancellable resource
     */
    void setCancellable(Cancellable c);

    /**
     *确定下游是否已取消订阅。
     * @return true 如果下游已取消订阅
     */
    boolean isDisposed();
}
