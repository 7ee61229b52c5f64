/*
 * Runs a callable that produces a Result2 on a shared thread pool as soon as the task is
 * constructed, stores the outcome, and posts a ResultNotifier to the main thread's Handler.
 * ResultFutureTask.done turns the finished future into a setResult call, and an interrupt or
 * execution exception becomes an error-carrying result. A listener added after a result exists is
 * first called at once with the stored value or error, then kept in an insertion-ordered set. The
 * notify methods iterate over a copy, so a listener may remove itself during its own callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class AsyncResultTask<T> {

  //Cached Thread池
  public static Executor EXECUTOR = Executors.newCachedThreadPool();

  public class ResultFutureTask extends FutureTask<Result2<T>> {

    public ResultFutureTask(Callable<Result2<T>> callable) {
      super(callable);
    }

    @Override
    public void done() {
      //当前已经取消了
      if (isCancelled()) {
        return;
      }
      // get() does not block here because done runs only after the future has finished; an
      // exception thrown by the callable arrives wrapped in ExecutionException.
      try {
        setResult(get());
      } catch (InterruptedException | ExecutionException e) {
        setResult(new Result2<>(e));
      }
    }
  }

  public final Set<ResultCallback4<T>> successListeners = new LinkedHashSet<>(1);
  public final Set<ResultCallback4<Throwable>> failureListeners = new LinkedHashSet<>(1);
  /**
   * Bound to the main looper, so the ResultNotifier runs on the UI thread whichever worker thread
   * called setResult.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Nullable public volatile Result2<T> result = null;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public AsyncResultTask(Callable<Result2<T>> callable) {
    EXECUTOR.execute(new ResultFutureTask(callable));
  }

  public final void setResult(@Nullable Result2<T> result) {
      if (this.result != null) {
          //只能设置一次
          throw new IllegalStateException("A task may only be set once.");
      }
      this.result = result;
      mainHandler.post(new ResultNotifier(this));
  }

  public synchronized AsyncResultTask<T> addSuccessListener(ResultCallback4<T> listener) {
    // A late listener is called synchronously on the caller's thread when a value is already
    // stored, and it is still registered afterwards.
    if (null != result && null != result.value) {
        //任务已经完成
        listener.onResult(result.value);
    }
    successListeners.add(listener);
    return this;
  }

  public synchronized AsyncResultTask<T> removeFailureListener(ResultCallback4<Throwable> listener) {
      failureListeners.remove(listener);
      return this;
  }

  public synchronized AsyncResultTask<T> removeSuccessListener(ResultCallback4<T> listener) {
      successListeners.remove(listener);
      return this;
  }

  public synchronized AsyncResultTask<T> addFailureListener(ResultCallback4<Throwable> listener) {
      if (null != result && null != result.error) {
        listener.onResult(result.error);
      }
      failureListeners.add(listener);
      return this;
  }

  public final synchronized void notifySuccessListeners(T value) {
      List<ResultCallback4<T>> listeners = new ArrayList<>(successListeners);
      for (ResultCallback4<T> listener : listeners) {
          listener.onResult(value);
      }
  }

  public final synchronized void notifyFailureListeners(Throwable e) {
      List<ResultCallback4<Throwable>> listeners = new ArrayList<>(failureListeners);
      //异常回掉没有监听
      if (listeners.isEmpty()) {
          // With no failure listeners, the error is only logged as a warning and is not rethrown.
          Logger2.warning("Lottie encountered an error but no failure listener was added:", e);
          return;
      }
      for (ResultCallback4<Throwable> listener : listeners) {
          listener.onResult(e);
      }
  }

}
