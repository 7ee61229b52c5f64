/*
 * Runs a task at once when the ready flag is set, and otherwise stores it in a list; both the
 * check and the store happen under one lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 就绪时直接执行任务，否则先加入队列。
 */
public final class DeferredTaskQueue extends TaskQueue {

  public final List<Runnable> tasks = new ArrayList();
  public final Object         lock  = new Object();
  public       boolean        ready = false;

  @Override
  public final TaskQueue runWhenReady(Runnable r) {
    // The flag read and the list add happen under the same lock, and a ready task also runs while
    // that lock is held.
    synchronized (lock) {
      if (this.ready) {
        r.run();
      } else {
        this.tasks.add(r);
      }
      return this;
    }
  }
}
