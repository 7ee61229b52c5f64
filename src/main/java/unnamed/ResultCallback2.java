/*
 * Abstract callback that takes a result code string and a typed result.
 */
package unnamed;

public abstract class ResultCallback2<T> {
    public abstract void onResult(String code, T result);
}
