/*
 * A CompletableFuture tied to an HttpCall, so cancelling the future can also stop the underlying
 * call.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class CancellableFuture<T> extends CompletableFuture<T> {

    public final HttpCall task;

    public CancellableFuture(CompletableFutureCallAdapterFactory.BodyCallAdapter adapter, HttpCall task) {
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only an interrupting cancel reaches the HTTP call; cancel(false) just marks this future
        // cancelled.
        if (mayInterruptIfRunning) {
            task.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }

}
