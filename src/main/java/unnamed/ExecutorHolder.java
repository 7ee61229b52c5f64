/*
 * Singleton holding three executors: one from ThreadPools.createExecutor, one that runs each
 * command at once on the calling thread, and ThreadPools' main executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    public final ExecutorService ioExecutor;
    public final Executor directExecutor;
    public final Executor uiExecutor;

    public ExecutorHolder() {
        this.ioExecutor = ThreadPools.createExecutor();
        this.directExecutor = new ExecutorHolder.DirectExecutor();
        this.uiExecutor = ThreadPools.instance.mainExecutor;
    }

    public static final class DirectExecutor implements Executor {
        public final void execute(Runnable command) {
            command.run();
        }
    }
}
