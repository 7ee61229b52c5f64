/*
 * Provider that builds a new SchedulerDependencies on every get(). It calls its four providers in
 * the order executor, job store, item click listener, thread runner. Nothing is cached, so every
 * get() queries each provider again.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements TypedProvider {
    public final Provider<Executor> executor;
    public final Provider<JobStore> jobStoreProvider;
    public final Provider<ItemClickListener> itemClickListenerProvider;
    public final Provider<ThreadRunner> threadRunnerProvider;

    public ServiceFactory(Provider<Executor> executor, Provider<JobStore> jobStoreProvider, Provider<ItemClickListener> itemClickListenerProvider, Provider<ThreadRunner> threadRunnerProvider) {
        this.executor = executor;
        this.jobStoreProvider = jobStoreProvider;
        this.itemClickListenerProvider = itemClickListenerProvider;
        this.threadRunnerProvider = threadRunnerProvider;
    }

    @Override
    public Object get() {
        return new SchedulerDependencies(executor.get(), jobStoreProvider.get(), itemClickListenerProvider.get(), threadRunnerProvider.get());
    }
}
