package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Completes a {@link CompletableFuture} with the outcome of a call.
 */
public class qo3 implements lo3 {
    public final CompletableFuture a;

    public qo3(
        oo3.b adapter,
        CompletableFuture future) {
        this.a = future;
    }

    /**
     * The future completes normally with the whole response whatever its status; only a thrown
     * failure completes it exceptionally.
     */
    @Override
    public void a(jo3 call, hp3 response) {
        a.complete(response);
    }

    @Override
    public void a(jo3 call, Throwable t) {
        a.completeExceptionally(t);
    }
}
