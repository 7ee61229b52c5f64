/*
 * Holds a new e03 task; the second constructor gives dispatcher.a a Runnable that calls task.e().
 */
package unnamed;

public class TaskHolder2<TResult> {
  public final e03<TResult> task = new e03<>();

  public TaskHolder2() {
  }

  public TaskHolder2(kz2 dispatcher) {
    dispatcher.a(new Runnable() {
      @Override
      public void run() {
        task.e();
      }
    });
  }
}
