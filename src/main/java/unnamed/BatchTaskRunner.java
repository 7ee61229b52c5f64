/*
 * Worker task that loads every item from the cache source and schedules each one on the database
 * source with the argument 1, then returns null.
 */
package unnamed;

public final class BatchTaskRunner implements ExecutionGuard.WorkerTask {
    public final SchedulerDependencies batchContext;

    public BatchTaskRunner(SchedulerDependencies schedulerDependencies) {
        this.batchContext = schedulerDependencies;
    }

    @Override
    public Object execute() {
        SchedulerDependencies context = batchContext;
        for (ContentItem item : context.cacheSource.loadItems()) {
            context.databaseSource.schedule(item, 1);
        }
        return null;
    }
}
