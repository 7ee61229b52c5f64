/*
 * Helpers for the project's task type. callAsync runs a Callable on an executor and completes a
 * task with its result or its exception. whenAll returns a task driven by an AllCompletedListener
 * that is sized to the collection and registered on each task. awaitResult unwraps a task.
 * LatchListener counts a one-shot latch down on success, failure or cancellation, so that a
 * waiting thread can be released.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskHelper {
    public final <TResult> CompletedTask<TResult> callAsync(Executor executor, final Callable<TResult> callable) {
        final TaskHolder2<TResult> holder = new TaskHolder2<>();
        // An exception thrown by execute itself, such as a rejected submission, also ends in a
        // failed task instead of propagating to the caller.
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        holder.task.setResult(callable.call());
                    } catch (Exception e) {
                        holder.task.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            holder.task.setException(e);
        }
        return holder.task;
    }

    public static CompletedTask<Void> whenAll(Collection<? extends CompletedTask<?>> collection) {
        // An empty collection gives a task already completed with a null result.
        if (collection.isEmpty()) {
            CompletableTask completableTask = new CompletableTask();
            completableTask.setResult(null);
            return completableTask;
        }
        // Null entries are rejected before any listener is attached, so no task is left partly
        // wired.
        for (CompletedTask completedTask : collection) {
            if (completedTask == null) {
                throw new NullPointerException("task can not is null");
            }
        }
        CompletableTask completableTask2 = new CompletableTask();
        AllCompletedListener allCompletedListener = new AllCompletedListener(collection.size(), completableTask2);
        for (CompletedTask completedTask2 : collection) {
            // The same listener is added for success, failure and cancellation, so every outcome
            // of each task reaches it.
            completedTask2.addOnSuccessListener(ExecutorHolder.INSTANCE.directExecutor, (Task3) allCompletedListener);
            completedTask2.addOnFailureListener(ExecutorHolder.INSTANCE.directExecutor, (FailureCallback) allCompletedListener);
            completedTask2.addOnCanceledListener(ExecutorHolder.INSTANCE.directExecutor, (OnCanceledListener2) allCompletedListener);
        }
        return completableTask2;
    }

    public static <TResult> TResult awaitResult(CompletedTask<TResult> completedTask) throws ExecutionException {
        // A task that was not successful becomes an ExecutionException whose cause is the task's
        // own exception.
        if (completedTask.isSuccessful()) {
            return completedTask.getResult();
        }
        throw new ExecutionException(completedTask.getException());
    }

    public static final class LatchListener<TResult> implements OnCanceledListener2, FailureCallback, Task3<TResult> {
        /**
         * With a count of one, the first outcome of any kind releases all waiters.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onFailure(Exception exception) {
            latch.countDown();
        }

        @Override
        public final void onCanceled() {
            latch.countDown();
        }

        @Override
        public final void onSuccess(TResult tresult) {
            latch.countDown();
        }
    }
}
