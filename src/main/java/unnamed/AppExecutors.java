package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared background thread pool for short tasks off the main thread (one pool, three names). */
public final class AppExecutors {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public static final ExecutorService background = EXECUTOR;
    public static final ExecutorService backgroundExecutor = EXECUTOR;

    private AppExecutors() {
    }
}
