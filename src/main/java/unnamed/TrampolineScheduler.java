/*
 * Scheduler that runs work on the calling thread. Direct schedule calls run the task at once, and
 * scheduleDelayed first sleeps the caller. Each worker keeps a priority queue ordered by run time
 * and then by arrival, and the caller that finds it idle drains it. Tasks scheduled from inside a
 * running task therefore wait in the queue instead of nesting.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.RunnableDisposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends AbstractScheduler {

  public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

  @Override
  public Disposable schedule(Runnable runnable) {
    Preconditions.checkNotNull(runnable, "run is null");
    runnable.run();
    return EmptyDisposable.INSTANCE;
  }

  @Override
  public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
    try {
      // The sleep blocks the calling thread; if it is interrupted, the interrupt flag is restored
      // and the task is not run.
      unit.sleep(delay);
      Preconditions.checkNotNull(run, "run is null");
      run.run();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      ErrorReporter.reportSilently(e);
    }
    return EmptyDisposable.INSTANCE;
  }

  @Override
  public Worker2 createWorker() {
    return new TrampolineWorker();
  }

  public static final class TrampolineWorker extends AbstractScheduler.Worker2 implements Disposable {
    public final PriorityBlockingQueue<PrioritizedTask> queue = new PriorityBlockingQueue<PrioritizedTask>();

    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicInteger count = new AtomicInteger();

    public volatile boolean disposed;

    @Override
    public Disposable schedule(Runnable action) {
      return enqueue(action, now(TimeUnit.MILLISECONDS));
    }

    @Override
    public Disposable scheduleDelayed(Runnable action, long delayTime, TimeUnit unit) {
      // With now at 1000 ms and a 2-second delay, execTime is 3000, which places the task after
      // any task due earlier.
      long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);

      return enqueue(new SleepingRunnable(action, this, execTime), execTime);
    }

    public Disposable enqueue(Runnable action, long execTime) {
      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      // count gives each task a rising number, so tasks with equal execTime run in the order they
      // were added.
      PrioritizedTask pt = new PrioritizedTask(action, execTime, count.incrementAndGet());

      queue.add(pt);

      // Only the call that moves wip from 0 drains the queue; a re-entrant or concurrent enqueue
      // only adds its task and raises wip.
      if (wip.getAndIncrement() == 0) {
        int missed = 1;
        for (;;) {
          if (disposed) {
            queue.clear();
            return EmptyDisposable.INSTANCE;
          }

          PrioritizedTask polled = queue.poll();
          if (polled == null) {

            // On an empty queue the drainer subtracts the enqueues it has accounted for; if more
            // arrived meanwhile, missed stays above 0 and polling continues.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
              return EmptyDisposable.INSTANCE;
            }
          } else if (!polled.disposed) {
            // A task cancelled after it was polled is still skipped, because its disposed flag is
            // checked here.
            polled.run.run();
          }
        }
      }

      // Only callers that found a drain in progress get this; disposing it flags the task and
      // removes it from the queue.
      QueueRemoval removal = new QueueRemoval(pt);
      Preconditions.checkNotNull(removal, "run is null");
      return new RunnableDisposable(removal);
    }

    @Override
    public void dispose() {
      // Only the flag is set; the next drain pass clears the queue, and SleepingRunnable checks
      // the flag before and after sleeping.
      disposed = true;
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    public final class QueueRemoval implements Runnable {
      public final PrioritizedTask task;

      public QueueRemoval(PrioritizedTask task) {
        this.task = task;

      }

      @Override
      public void run() {
        task.disposed = true;
        queue.remove(task);
      }
    }
  }

  public static final class SleepingRunnable implements Runnable {
    public final Runnable run;
    public final TrampolineWorker worker;
    public final long execTime;

    public SleepingRunnable(Runnable run, TrampolineWorker worker, long execTime) {
      this.run = run;
      this.worker = worker;
      this.execTime = execTime;
    }

    @SuppressWarnings("BusyWait")
    @Override
    public void run() {
      if (!worker.disposed) {
        long time = worker.now(TimeUnit.MILLISECONDS);

        // A task whose time has passed runs without sleeping, and an interrupt during the sleep
        // drops the task.
        if (execTime > time) {
          try {
            Thread.sleep(execTime - time);
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ErrorReporter.reportSilently(e);
            return;
          }
        }

        if (!worker.disposed) {
          run.run();
        }
      }
    }
  }

  public static final class PrioritizedTask implements Comparable<PrioritizedTask> {
    public final Runnable run;
    public final long execTime;
    public final int count;

    public volatile boolean disposed;

    public PrioritizedTask(Runnable run, Long execTime, int count) {
      this.run = run;
      this.execTime = execTime;
      this.count = count;
    }

    @Override
    public int compareTo(PrioritizedTask o) {
      // Tasks with equal times fall back to count, so tasks at 3000 with counts 4 and 5 run 4
      // first.
      int timecmp = Long.compare(execTime, o.execTime);

      if (timecmp == 0) {
        return Integer.compare(count, o.count);
      }
      return timecmp;
    }
  }
}
