/*
 * A callback for an operation that ends either with a typed result or with an error message
 * string.
 */
package unnamed;

public interface ResultCallback6<T> {
    void onSuccess(T result);
    void onError(String error);
}
