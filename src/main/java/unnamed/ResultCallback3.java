/*
 * A callback that reports either a typed result or a failure with no details.
 */
package unnamed;

public interface ResultCallback3<T> {

    void onResult(T result);

    void onError();
}
