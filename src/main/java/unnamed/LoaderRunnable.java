/*
 * When run, builds a BatchTaskRunner from the stored dependencies and passes it to execute on
 * their remoteSource, so the batch work runs there.
 */
package unnamed;

public final class LoaderRunnable implements Runnable {
    public final SchedulerDependencies dependencies;

    public LoaderRunnable(SchedulerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public final void run() {
        SchedulerDependencies deps = this.dependencies;
        deps.remoteSource.execute(new BatchTaskRunner(deps));
    }
}
