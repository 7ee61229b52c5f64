/*
 * Chains one task onto another. When the awaited task completes, the continuation maps it to a
 * second task, and that task's outcome is copied into taskSource as a result, a cancellation or an
 * exception. A continuation that throws, or one that returns null, fails taskSource at once
 * instead.
 */
package unnamed;

public final class ContinuationTaskListener implements TaskCompleteListener2 {
  public ContinuationTaskListener(CompletableTask parentSource, Continuation3 continuation, CompletableTask taskSource) {
    this.continuation = continuation;
    this.taskSource = taskSource;
  }

  public final Continuation3 continuation;
  public final CompletableTask taskSource;

  @Override
  public final void onComplete(CompletedTask task) {
    final CompletedTask nextTask;
    try {
      nextTask = (CompletedTask) continuation.then(task);
    } catch (Exception e) {
      taskSource.setException(e);
      return;
    }
    if (nextTask == null) {
      taskSource.setException(new NullPointerException("Continuation returned null"));
    } else {
      nextTask.addCompletionListener(new TaskCompleteListener2() {
        @Override
        public final void onComplete(CompletedTask task) {
          // Success is checked first and the cancelled flag second, so a cancelled task is not
          // reported as a failure.
          if (task.isSuccessful()) {
            ContinuationTaskListener.this.taskSource.setResult(task.getResult());
          } else if (((CompletableTask) task).cancelled) {
            ContinuationTaskListener.this.taskSource.trySetCancelled();
          } else {
            ContinuationTaskListener.this.taskSource.setException(task.getException());
          }

        }
      });
    }
  }
}
