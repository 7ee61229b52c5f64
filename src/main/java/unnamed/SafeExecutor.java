/*
 * Wraps each submitted task in SafeRunnable before handing it to a delegate executor, which still
 * decides the thread it runs on.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that logs and swallows exceptions thrown by the tasks it runs.
 */
public class SafeExecutor implements Executor {

    public final Executor delegate;

    public SafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(new SafeRunnable(command));
    }

    public static class SafeRunnable implements Runnable {

        public final Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // Only Exception is caught, so Errors such as OutOfMemoryError still reach the
            // delegate's thread.
            try {
                runnable.run();
            } catch (Exception e) {
                // The exception goes to Analytics.logError under the "Executor" tag and is not
                // rethrown.
                Analytics.logError("Executor", "Background execution failure.", e);
            }
        }
    }
}
