package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Thread-safe holder of disposables. Once disposed, it keeps no list and disposes anything added
 * later.
 */
public final class DisposableContainer implements Disposable, SubscriptionFilter {


  public List<Disposable> disposables;

  public volatile boolean disposed;

  @Override
  public boolean isAccepted(Disposable disposable) {
    // Disposes the item only if this container held it. Returns false for unknown items and after
    // disposal.
    if (isCancelled(disposable)) {
      disposable.dispose();
      return true;
    }
    return false;
  }

  /**
   * Adds a Disposable to this container or disposes it if the
   * container has been disposed.
   * @param d the Disposable to add, not null
   * @return true if successful, false if this container has been disposed
   */
  @Override
  public boolean isCompleted(Disposable d) {
    Preconditions.checkNotNull(d, "d is null");
    // Checked without the lock first, then again under it, so an add cannot slip in after dispose
    // has taken the list.
    if (!disposed) {
      synchronized (this) {
        if (!disposed) {
          List<Disposable> ds = disposables;
          // The list is created lazily on the first add.
          if (ds == null) {
            ds = new LinkedList<Disposable>();
            disposables = ds;
          }
          ds.add(d);
          return true;
        }
      }
    }
    // Reached only after disposal: the item is disposed instead of stored.
    d.dispose();
    return false;
  }

  /**
   * Removes the given disposable, without disposing it, if it is part of this
   * container.
   * @param d the disposable to remove, not null
   * @return true if the operation was successful
   */
  @Override
  public boolean isCancelled(Disposable d) {
    Preconditions.checkNotNull(d, "Disposable item is null");
    if (disposed) {
      return false;
    }
    synchronized (this) {
      if (disposed) {
        return false;
      }

      List<Disposable> ds = disposables;
      if (ds == null || !ds.remove(d)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }
    List<Disposable> ds;
    synchronized (this) {
      if (disposed) {
        return;
      }
      // The list is swapped out under the lock, and its items are disposed after the lock is
      // released.
      disposed = true;
      ds = disposables;
      disposables = null;
    }

    if (ds == null) {
      return;
    }
    List<Throwable> errors = null;
    // Every item is disposed even if some throw. A single error goes through
    // ExceptionHelper.wrapOrThrow; several are thrown together as a CompositeException.
    for (Disposable d : ds) {
      try {
        d.dispose();
      } catch (Throwable ex) {
        ErrorReporter.report(ex);
        if (errors == null) {
          errors = new ArrayList<Throwable>();
        }
        errors.add(ex);
      }
    }
    if (errors != null) {
      if (errors.size() == 1) {
        throw ExceptionHelper.wrapOrThrow(errors.get(0));
      }
      throw new CompositeException(errors);
    }
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }
}
