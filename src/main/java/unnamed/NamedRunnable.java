/*
 * Runs a subclass's execute() with the current thread temporarily renamed to a formatted name,
 * restoring the previous name afterwards even when execute() throws.
 */
package unnamed;

/**
 * A {@link Runnable} which also has an assigned name.
 */
public abstract class NamedRunnable implements Runnable {
  public final String name;

  public NamedRunnable(String format, Object... args) {
    this.name = Util2.format(format, args);
  }

  @Override public final void run() {
    String oldName = Thread.currentThread().getName();
    Thread.currentThread().setName(name);
    try {
      execute();
    } finally {
      Thread.currentThread().setName(oldName);
    }
  }

  public abstract void execute();
}
