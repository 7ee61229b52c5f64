/*
 * Provides a main-thread Executor through the shared instance and builds background pools sized
 * from the processor count. createExecutor returns a new pool on each call. Its queue is
 * unbounded, so the pool never starts more than corePoolSize threads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public final Executor mainExecutor;

    /** Posts every command to the main thread. */
    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 processors give 5 core threads and a maximum of 9.
     */
    public static final int corePoolSize = cpuCount + 1;
    public static final int maxPoolSize = cpuCount * 2 + 1;

    public static ExecutorService createExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                corePoolSize, maxPoolSize,
                1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        // Idle threads, core ones included, end after one second, so an unused pool holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static final ThreadPools instance = new ThreadPools();

    public ThreadPools() {
        this.mainExecutor = new MainThreadExecutor();
    }
}
