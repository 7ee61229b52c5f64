/*
 * Scheduler that gives each worker a new NewThreadWorker. All workers share one static
 * RxThreadFactory whose thread priority is read once, from a system property, when the class
 * loads.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadSchedulerImpl2 extends AbstractScheduler {
    public static final RxThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory;
    /**
     * The name of the system property for setting the thread priority for this Scheduler.
     */
    private static final String THREAD_PRIORITY_KEY = "rx2.newthread-priority";

    static {
        // Integer.getInteger falls back to normal priority when the property is missing or
        // unparsable. The value is then clamped to the allowed range, so 0 becomes 1 and 20
        // becomes 10.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger(THREAD_PRIORITY_KEY, Thread.NORM_PRIORITY)));

        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    public NewThreadSchedulerImpl2() {
        this.threadFactory = THREAD_FACTORY;
    }

    @Override
    public AbstractScheduler.Worker2 createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
