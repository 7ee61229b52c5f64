/*
 * Holds the outcome of one asynchronous operation. The first call to setResult, setException or
 * trySetCancelled settles it, and later calls are ignored. All state fields are read and written
 * under lock. Listeners added before settlement wait in listeners, and notifyListeners runs them
 * in order on the settling thread while still holding the lock. Listeners added after settlement
 * run at once on the thread that adds them. The Executor-taking add methods wrap each callback in
 * a CancellableTask adapter built with that executor, and continueWithTask links a new task that
 * follows this one's success, failure or cancellation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class CompletableTask<TResult> extends CompletedTask<TResult> {
    public boolean completed;
    public volatile boolean cancelled;
    public Exception exception;
    /**
     * Guards completed, exception, result and listeners. The settling methods also call notifyAll
     * on it, which wakes any thread blocked in lock.wait().
     */
    public final Object lock = new Object();
    public TResult result;
    /**
     * Pending listeners. The list is set to null once they have run. This holds up because
     * completed is set first, and addCompletionListener never adds to a completed task.
     */
    public List<CancellableTask<TResult>> listeners = new ArrayList();

    @Override // unnamed.CompletedTask
    public final CompletedTask<TResult> addOnCanceledListener(Executor executor, OnCanceledListener2 onCanceledListener2) {
        addCompletionListener(new ExecutorCanceledListener(executor, onCanceledListener2));
        return this;
    }

    @Override // unnamed.CompletedTask
    public final CompletedTask<TResult> addOnCompleteListener(Executor executor, TaskCompleteListener2<TResult> taskCompleteListener2) {
        addCompletionListener(new ExecutorCompleteListener(executor, taskCompleteListener2));
        return this;
    }

    @Override // unnamed.CompletedTask
    public final CompletedTask<TResult> addOnFailureListener(Executor executor, FailureCallback failureCallback) {
        addCompletionListener(new ChainedCompleteListener(executor, failureCallback));
        return this;
    }

    @Override // unnamed.CompletedTask
    public final CompletedTask<TResult> addOnSuccessListener(Executor executor, Task3<TResult> task3) {
        addCompletionListener(new ExecutorCompletionDispatcher(executor, task3));
        return this;
    }

    /**
     * The completion check and the add happen in one locked step, so a listener added during
     * settlement is either queued before notifyListeners runs or invoked directly. It is never
     * lost. The direct call is made outside the lock.
     */
    public final CompletedTask<TResult> addCompletionListener(CancellableTask<TResult> cancellableTask) {
        boolean isComplete;
        synchronized (this.lock) {
            isComplete = isComplete();
            if (!isComplete) {
                this.listeners.add(cancellableTask);
            }
        }
        if (isComplete) {
            cancellableTask.onComplete(this);
        }
        return this;
    }

    public final void setException(Exception exc) {
        synchronized (this.lock) {
            // Only the first settling call takes effect. An exception arriving after a result, a
            // cancellation or an earlier exception is dropped.
            if (!this.completed) {
                this.completed = true;
                this.exception = exc;
                this.lock.notifyAll();
                // Listeners run after completed is set, so a listener that queries this task
                // already sees it as settled.
                notifyListeners();
            }
        }
    }

    public final void setResult(TResult tresult) {
        synchronized (this.lock) {
            if (!this.completed) {
                this.completed = true;
                this.result = tresult;
                this.lock.notifyAll();
                notifyListeners();
            }
        }
    }

    @Override // unnamed.CompletedTask
    public final Exception getException() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.exception;
        }
        return exc;
    }

    @Override // unnamed.CompletedTask
    public final TResult getResult() {
        TResult tresult;
        synchronized (this.lock) {
            // A failure is rethrown wrapped in RuntimeException. A cancelled task has no
            // exception, so it falls through and returns result, which was never set and is null.
            if (this.exception == null) {
                tresult = this.result;
            } else {
                throw new RuntimeException(this.exception);
            }
        }
        return tresult;
    }

    @Override // unnamed.CompletedTask
    public final <E extends Throwable> TResult getResultOrThrow(Class<E> cls) throws E {
        TResult tresult;
        synchronized (this.lock) {
            if (cls != null) {
                // isInstance is false for a null exception, so a successful task falls through.
                // For example, with cls IOException, a stored IOException is thrown as is, while a
                // stored IllegalStateException comes out wrapped in RuntimeException.
                if (cls.isInstance(this.exception)) {
                    throw cls.cast(this.exception);
                }
            }
            if (this.exception == null) {
                tresult = this.result;
            } else {
                throw new RuntimeException(this.exception);
            }
        }
        return tresult;
    }

    @Override // unnamed.CompletedTask
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    @Override // unnamed.CompletedTask
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            z = true;
            // A completed task whose result is null still counts as successful. Only cancellation
            // or a stored exception makes this false.
            if (!this.completed || this.cancelled || this.exception != null) {
                z = false;
            }
        }
        return z;
    }

    @Override // unnamed.CompletedTask
    public final CompletedTask<TResult> addOnCompleteListener(TaskCompleteListener2<TResult> taskCompleteListener2) {
        // The overloads without an executor deliver callbacks on ExecutorHolder's uiExecutor.
        return addOnCompleteListener(ExecutorHolder.INSTANCE.uiExecutor, taskCompleteListener2);
    }

    @Override // unnamed.CompletedTask
    public final CompletedTask<TResult> addOnFailureListener(FailureCallback failureCallback) {
        return addOnFailureListener(ExecutorHolder.INSTANCE.uiExecutor, failureCallback);
    }

    @Override // unnamed.CompletedTask
    public final CompletedTask<TResult> addOnSuccessListener(Task3<TResult> task3) {
        return addOnSuccessListener(ExecutorHolder.INSTANCE.uiExecutor, task3);
    }

    @Override // unnamed.CompletedTask
    public final <TContinuationResult> CompletedTask<TContinuationResult> continueWith(Continuation3<TResult, TContinuationResult> continuation3) {
        Executor uiExecutor = ExecutorHolder.INSTANCE.uiExecutor;
        // The new task is returned right away, before this task settles. TaskCompleteListener
        // receives this task, the new one and the continuation.
        CompletableTask completableTask = new CompletableTask();
        addOnCompleteListener(uiExecutor, new TaskCompleteListener(this, completableTask, continuation3));
        return completableTask;
    }

    @Override // unnamed.CompletedTask
    public final <TContinuationResult> CompletedTask<TContinuationResult> continueWithTask(Executor executor, TaskContinuation<TResult, TContinuationResult> taskContinuation) {
        CompletableTask completableTask = new CompletableTask();
        // Success runs the continuation on the given executor. Failure and cancellation go through
        // uiExecutor and pass straight to the new task, so it ends in the same state as this one.
        addOnSuccessListener(executor, new ContinuationSuccessListener(this, taskContinuation, completableTask));
        addOnFailureListener(new FailureCallback() {
            @Override // unnamed.FailureCallback
            public final void onFailure(Exception exc) {
                completableTask.setException(exc);
            }
        });
        addOnCanceledListener(ExecutorHolder.INSTANCE.uiExecutor, new OnCanceledListener2() {
            @Override // unnamed.OnCanceledListener2
            public final void onCanceled() {
                completableTask.trySetCancelled();
            }
        });
        return completableTask;
    }

    public final void notifyListeners() {
        synchronized (this.lock) {
            // Listeners run while the lock is held, so a listener that blocks delays every other
            // caller of this task's methods. Checked exceptions are wrapped so they can leave
            // methods that declare none.
            for (CancellableTask<TResult> cancellableTask : this.listeners) {
                try {
                    cancellableTask.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.listeners = null;
        }
    }

    /**
     * Returns true only when this call settled the task. cancelled is set alongside completed so
     * that isSuccessful and the continuation listeners can tell a cancellation from a failure.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            this.lock.notifyAll();
            notifyListeners();
            return true;
        }
    }
}
