/*
 * Runs one-shot and periodic tasks, each on a fresh worker from createWorker, and wraps each task
 * so that disposing the returned handle disposes that worker. One-shot tasks go through
 * ScheduledTask, which disposes its worker once the run ends. Periodic tasks go through
 * DisposableTask and Worker2.schedulePeriodically, where PeriodicTask reschedules itself after
 * each run on a fixed wall-clock grid. The shared driftTolerance sets how far the clock may jump
 * before that grid is rebuilt from the current time.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler extends Scheduler {

    /** Allowed clock drift for periodic tasks, in nanoseconds. */
    public static final long driftTolerance = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));

    public Disposable schedule(Runnable task) {
        return schedule(task, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable schedule(
            Runnable task,
            long timeout,
            TimeUnit timeUnit
    ) {
        // Each call gets its own worker, and the returned ScheduledTask disposes it once the task
        // has run or when the caller disposes the handle.
        Worker2 worker = createWorker();
        Preconditions.checkNotNull(task, "run is null");
        ScheduledTask scheduledTask = new ScheduledTask(task, worker);
        worker.schedule(scheduledTask, timeout, timeUnit);
        return scheduledTask;
    }

    public Disposable schedulePeriodically(
            Runnable task,
            long initialDelay,
            long period,
            TimeUnit timeUnit
    ) {
        Worker2 worker = createWorker();
        Preconditions.checkNotNull(task, "run is null");
        DisposableTask timedTask = new DisposableTask(task, worker);

        Disposable d = worker.schedulePeriodically(timedTask, initialDelay, period, timeUnit);

        // Worker2.schedulePeriodically passes back EmptyDisposable.INSTANCE when the worker did
        // not accept the first run, and that shared instance is returned instead of the wrapper.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return timedTask;
    }

    /**
     * Called once per schedule call, and the wrapper tasks dispose the worker they were given, so
     * one returned worker should not serve other calls.
     */
    public abstract Worker2 createWorker();

    public static final class ScheduledTask implements Disposable, Runnable {

        public final Runnable task;

        public final Worker2 worker;

        /**
         * Thread currently executing run, or null outside it; lets dispose tell whether it was
         * called from inside the task.
         */
        public Thread runner;

        public ScheduledTask(Runnable task, Worker2 worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            // When called from the task's own thread on a NewThreadWorker, the worker is flagged
            // disposed and its executor shut down directly instead of going through
            // worker.dispose(); the flag check makes a second call a no-op.
            if (runner == Thread.currentThread()) {
                Worker2 w = worker;
                if (w instanceof NewThreadWorker) {
                    NewThreadWorker ntw = (NewThreadWorker) w;
                    if (ntw.disposed) {
                        return;
                    }
                    ntw.disposed = true;
                    ntw.executor.shutdown();
                    return;
                }
            }
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                task.run();
            } finally {
                // Placed in finally so the worker is released even when the task throws; runner is
                // cleared only afterwards, so this dispose call takes the same-thread branch.
                dispose();
                runner = null;
            }
        }
    }

    public static final class DisposableTask implements Disposable, Runnable {

        public final Runnable task;

        public final Worker2 worker;

        /**
         * Volatile because dispose may be called from any thread while run reads the flag on the
         * worker's thread.
         */
        public volatile boolean disposed;

        public DisposableTask(Runnable task, Worker2 worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            if (!disposed) {
                try {
                    task.run();
                } catch (Throwable e) {
                    // Fatal errors are rethrown as they are; otherwise the worker is disposed to
                    // stop further periods and the failure is rethrown, wrapped as unchecked when
                    // needed.
                    ErrorReporter.throwIfFatal(e);
                    worker.dispose();
                    throw ExceptionHelper.wrapOrThrow(e);
                }
            }
        }
    }

    public static abstract class Worker2 extends Scheduler.Worker implements Disposable {

        /**
         * Schedules a runnable for immediate execution.
         * @param run the runnable instance, not null
         * @return the Disposable instance that let's one cancel this particular task.
         */
        public Disposable schedule(Runnable run) {
            return schedule(run, 0, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable schedule(
                Runnable run,
                long delay,
                TimeUnit unit
        );

        public Disposable schedulePeriodically(
                Runnable task,
                long initialDelay,
                long period,
                TimeUnit unit
        ) {
            // first holds the first run's disposable and sd starts out wrapping it; PeriodicTask
            // later swaps each new run into sd, so disposing sd cancels whichever run is pending.
            SequentialDisposable first = new SequentialDisposable();

            final SequentialDisposable sd = new SequentialDisposable(first);

            Preconditions.checkNotNull(task, "run is null");

            final long periodInNanoseconds = unit.toNanos(period);

            final long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            // Example: a now of 1,000,000,000 ns and an initial delay of 2 s give a first start of
            // 3,000,000,000 ns.
            final long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            // The first start goes into the field named firstNowNanoseconds, which then serves as
            // the base of the tick grid; the current time goes into lastNowNanoseconds.
            PeriodicTask periodicTask = new PeriodicTask(
                    firstStartInNanoseconds,
                    task,
                    firstNowNanoseconds,
                    sd,
                    periodInNanoseconds
            );

            Disposable d = schedule(periodicTask, initialDelay, unit);

            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }

            first.replace(d);
            return sd;
        }

        public long now(TimeUnit unit) {
            // Uses wall-clock milliseconds, so nanosecond values step by 1,000,000 and can jump
            // when the system clock is changed.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public final class PeriodicTask implements Runnable {

            public final Runnable task;
            public final SequentialDisposable disposable;
            public final long periodNanos;
            public long lastNowNanoseconds;
            public long firstNowNanoseconds;
            public long runCount;

            public PeriodicTask(
                    long firstStartInNanoseconds,
                    Runnable task,
                    long firstNowNanoseconds,
                    SequentialDisposable sd, long periodInNanoseconds) {
                this.task = task;
                this.disposable = sd;
                this.periodNanos = periodInNanoseconds;
                this.lastNowNanoseconds = firstNowNanoseconds;
                this.firstNowNanoseconds = firstStartInNanoseconds;
            }

            @Override
            public void run() {
                // The task runs outside any try, so an exception stops rescheduling and propagates
                // to the worker.
                task.run();

                if (!disposable.isDisposed()) {
                    long c = now(TimeUnit.NANOSECONDS);

                    long nextTick;

                    // When the clock jumped outside the tolerated window, restart the schedule from now.
                    if (c + driftTolerance < lastNowNanoseconds || c >= lastNowNanoseconds + periodNanos + driftTolerance) {
                        // Taken when the clock moved back more than driftTolerance below the last
                        // reading, or forward past one period plus driftTolerance.
                        nextTick = c + periodNanos;

                        long after = c + periodNanos;
                        // Rebases the grid: with a 1 s period, runCount becoming 3 and c at 100 s,
                        // nextTick is 101 s, the base becomes 98 s, and the next normal tick is 98
                        // + 4 = 102 s.
                        firstNowNanoseconds = after - (periodNanos * (++runCount));
                    } else {
                        // Ties ticks to the grid rather than to when the run finished, so run time
                        // does not accumulate; for example, base 3 s, period 1 s and runCount 1
                        // give 4 s.
                        nextTick = firstNowNanoseconds + (++runCount * periodNanos);
                    }

                    lastNowNanoseconds = c;

                    // Zero or negative when runs fall behind the grid; it is passed to schedule
                    // unchanged.
                    long delay = nextTick - c;

                    // replace swaps in the new run without disposing the previous one, which is
                    // the run now executing.
                    disposable.replace(schedule(this, delay, TimeUnit.NANOSECONDS));
                }
            }
        }

    }
}
