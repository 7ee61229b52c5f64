/*
 * Provider that builds a new TransportScheduler on each get call. It pulls one dependency from
 * each of five injected providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResetPwdPresenterFactory implements TypedProvider {
    public final Provider<Executor> executorProvider;
    public final Provider<BackendLookup> backendProvider;
    public final Provider<ItemClickListener> clickListenerProvider;
    public final Provider<JobStore> jobStoreProvider;
    public final Provider<ThreadRunner> threadRunnerProvider;

    public ResetPwdPresenterFactory(
            Provider<Executor> executorProvider,
            Provider<BackendLookup> backendProvider,
            Provider<ItemClickListener> clickListenerProvider,
            Provider<JobStore> jobStoreProvider,
            Provider<ThreadRunner> threadRunnerProvider
    ) {
        this.executorProvider = executorProvider;
        this.backendProvider = backendProvider;
        this.clickListenerProvider = clickListenerProvider;
        this.jobStoreProvider = jobStoreProvider;
        this.threadRunnerProvider = threadRunnerProvider;
    }

    @Override
    public Object get() {
        // The arguments follow TransportScheduler's constructor order: executor, backend, click
        // listener, job store, thread runner. Each call asks every provider again and returns a
        // fresh instance.
        return new TransportScheduler(executorProvider.get(), backendProvider.get(), clickListenerProvider.get(), jobStoreProvider.get(), threadRunnerProvider.get());
    }
}
