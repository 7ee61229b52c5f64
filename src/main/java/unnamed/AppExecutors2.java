/*
 * Supplies executors for the app. A shared main-thread executor posts work to the UI looper, and a
 * factory builds fresh background thread pools sized from the CPU count.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutors2 {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * On a 4-core device the core pool is 5 threads and the maximum is 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;

    public static final AppExecutors2 INSTANCE = new AppExecutors2();

    public final Executor mainThreadExecutor;

    public AppExecutors2() {
        mainThreadExecutor = new MainThreadExecutor();
    }

    public static ExecutorService newBackgroundExecutor() {
        // The LinkedBlockingQueue is unbounded, so extra tasks wait in the queue rather than
        // growing the pool past the core size.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                1,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        // Idle core threads also expire after 1 second, so an unused pool ends up holding no
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // A post always runs the command later on the main thread, even when execute is called
            // from the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
