/*
 * Keeps a set of Callback2 listeners for adding, removing and membership checks. Each of these
 * methods synchronizes on the CallbackSet instance.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CallbackSet {

  /**
   * LinkedHashSet keeps callbacks in the order they were added and ignores an add of one already
   * present.
   */
  public final Set<Callback2> callbacks = new LinkedHashSet<>();

  public synchronized void removeCallback(Callback2 callback) {
    this.callbacks.remove(callback);
  }

  public synchronized void addCallback(Callback2 callback) {
    this.callbacks.add(callback);
  }

  public synchronized boolean containsCallback(Callback2 callback) {
    return callbacks.contains(callback);
  }
}
