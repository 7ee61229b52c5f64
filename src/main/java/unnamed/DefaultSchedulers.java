/*
 * Creates the shared scheduler instances once, in the static initializer, by passing a Callable
 * for each kind through SchedulerHooks.initScheduler. Each Callable returns the scheduler from its
 * own holder class, and the JVM creates a holder's instance only when that holder is first used.
 * Only the single and computation results are kept in fields. The IO holder is read and
 * null-checked so that it loads as part of this initializer.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

/**
 * Holds the shared scheduler instances.
 */
public final class DefaultSchedulers
{

    public static final AbstractScheduler singleScheduler;

    public static final AbstractScheduler computationScheduler;

    static 
    {
        // Each callable is null-checked before it is handed to the hook, so initScheduler always
        // receives a real Callable.
        NewThreadSchedulerCallable newThreadCallable = new NewThreadSchedulerCallable();
        Preconditions.checkNotNull(newThreadCallable, "Scheduler Callable can't be null");
        SchedulerHooks.initScheduler(newThreadCallable);

        SingleSchedulerCallable singleCallable = new SingleSchedulerCallable();
        Preconditions.checkNotNull(singleCallable, "Scheduler Callable can't be null");
        singleScheduler = SchedulerHooks.initScheduler(singleCallable);

        ComputationSchedulerCallable computationCallable = new ComputationSchedulerCallable();
        Preconditions.checkNotNull(computationCallable, "Scheduler Callable can't be null");
        computationScheduler = SchedulerHooks.initScheduler(computationCallable);

        // Reading SingletonScheduler.instance makes that class initialize while DefaultSchedulers
        // is loading.
        SingletonScheduler singletonScheduler = SingletonScheduler.instance;
        try
        {
            // Reading the field creates the IO scheduler; any Throwable goes through RxJava's
            // ExceptionHelper.wrapOrThrow, which rethrows errors and wraps checked exceptions, so
            // the failure aborts loading this class.
            Preconditions.checkNotNull(IoSchedulerHolder.scheduler, "Scheduler Callable result can't be null");
        }
        catch (Throwable ex)
        {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Raw-typed Callables return Object; the first call loads the matching holder class, which
     * builds its scheduler exactly once.
     */
    public static final class SingleSchedulerCallable implements Callable
    {
        @Override
        public Object call() throws Exception
        {
            return SingleSchedulerHolder.scheduler;
        }
    }

    public static final class ComputationSchedulerCallable implements Callable
    {
        @Override
        public Object call() throws Exception
        {
            return ComputationSchedulerHolder.scheduler;
        }
    }

    public static final class IoSchedulerHolder
    {
        public static final AbstractScheduler scheduler = new NewThreadSchedulerImpl2();
    }

    public static final class NewThreadSchedulerHolder
    {
        public static final AbstractScheduler scheduler = new NewThreadSchedulerImpl();
    }

    public static final class ComputationSchedulerHolder
    {
        public static final AbstractScheduler scheduler = new ComputationSchedulerImpl();
    }

    public static final class SingleSchedulerHolder
    {
        public static final AbstractScheduler scheduler = new SingleSchedulerImpl();
    }

    public static final class NewThreadSchedulerCallable implements Callable
    {
        @Override
        public Object call() throws Exception
        {
            return NewThreadSchedulerHolder.scheduler;
        }
    }

}
