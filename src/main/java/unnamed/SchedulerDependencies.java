/*
 * Holder with final fields that bundles an Executor with three sources (a JobStore, an
 * ItemClickListener and a ThreadRunner), so they can be passed together.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 *  Value object that aggregates its dependencies.
 */

public class SchedulerDependencies {
    public final Executor executor;
    public final JobStore cacheSource;
    public final ItemClickListener databaseSource;
    public final ThreadRunner remoteSource;

    public SchedulerDependencies(Executor executor, JobStore cacheSource, ItemClickListener databaseSource, ThreadRunner remoteSource) {
        this.executor = executor;
        this.cacheSource = cacheSource;
        this.databaseSource = databaseSource;
        this.remoteSource = remoteSource;
    }
}
