/*
 * Contract for one HTTP call that runs synchronously or asynchronously, can be cancelled, and can
 * be cloned.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall<T> extends Cloneable {
    HttpResponseWrapper<T> execute() throws IOException;

    void enqueue(Callback<T> responseCallback);

    void cancel();

    boolean isExecuted();

    Request timeout();

    HttpCall<T> clone();
}
