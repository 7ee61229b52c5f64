/*
 * Runs a task over and over on an executor: each call runs the task once, then submits itself
 * again. The future from the first scheduling is stored through setFirstFuture, and each
 * resubmission's future is stored in secondFuture. dispose swaps both slots to the shared
 * DONE_FUTURE sentinel and cancels whatever they held. A future that arrives after disposal is
 * cancelled at once. Cancelling interrupts only when the caller is not the thread recorded in
 * runThread.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask2 implements Callable, Disposable {
   /**
    * Sentinel compared by identity to mark a slot as disposed.
    */
   public static final FutureTask<Void> DONE_FUTURE = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
   public final Runnable task;
   public final AtomicReference<Future<?>> firstFuture;
   public final AtomicReference<Future<?>> secondFuture;
   public final ExecutorService executor;
   public Thread runThread;

   public CancellableTask2(Runnable task, ExecutorService executor) {
      this.task = task;
      this.firstFuture = new AtomicReference();
      this.secondFuture = new AtomicReference();
      this.executor = executor;
   }

   public void setFirstFuture(Future<?> future) {
      Future f;
      do {
         f = this.firstFuture.get();
         if (f == DONE_FUTURE) {
            // The slot is already disposed, so the incoming future is cancelled instead of stored.
            future.cancel(this.runThread != Thread.currentThread());
            return;
         }
      } while (!this.firstFuture.compareAndSet(f, future));
   }

   @Override
   public Object call() throws Exception {
      this.runThread = Thread.currentThread();

      try {
         this.task.run();
         // Resubmitting here keeps the loop going; if task.run throws, this line is skipped and
         // the loop ends.
         Future<?> f = this.executor.submit(this);

         Future s;
         do {
            s = this.secondFuture.get();
            // A dispose that ran during the task leaves DONE_FUTURE here, so the fresh future is
            // cancelled rather than kept.
            if (s == DONE_FUTURE) {
               f.cancel(this.runThread != Thread.currentThread());
               break;
            }
         } while (!this.secondFuture.compareAndSet(s, f));

         this.runThread = null;
      } catch (Throwable throwable) {
         this.runThread = null;
         // Errors from the task are reported, not rethrown, and call still returns null.
         ErrorReporter.onError(throwable);
      }

      return null;
   }

   @Override
   public void dispose() {
      Future<?> f = this.firstFuture.getAndSet(DONE_FUTURE);
      boolean cancel = true;
      if (f != null && f != DONE_FUTURE) {
         f.cancel(this.runThread != Thread.currentThread());
      }

      f = this.secondFuture.getAndSet(DONE_FUTURE);
      if (f != null && f != DONE_FUTURE) {
         if (this.runThread == Thread.currentThread()) {
            cancel = false;
         }

         f.cancel(cancel);
      }

   }

   @Override
   public boolean isDisposed() {
      // Only firstFuture is checked because dispose swaps it first.
      return this.firstFuture.get() == DONE_FUTURE;
   }
}
