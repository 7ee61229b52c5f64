/*
 * Container of Disposables, guarded by its own monitor and backed by an open-addressing
 * ObjectHashSet. isCompleted adds an item, isCancelled removes one without disposing it, and
 * isAccepted removes an item and then disposes it. Each mutator reads the volatile disposed flag
 * before taking the lock and again inside it. dispose and clear both detach the set under the lock
 * and dispose its contents outside the lock, but only dispose makes the container refuse later
 * additions.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposableSet implements Disposable, SubscriptionFilter
{
    public volatile boolean disposed;
    public ObjectHashSet<Disposable> disposables;

    @Override
    public boolean isAccepted(Disposable subscription)
    {
        // Returns true only when the item was found and removed. An item that is not held is
        // neither disposed nor changed.
        if (isCancelled(subscription))
        {
            subscription.dispose();
            return true;
        }
        return false;
    }

    //添加
    @Override
    public boolean isCompleted(Disposable disposable)
    {
        Preconditions.checkNotNull(disposable, "disposable is null");
        if (!disposed)
        {
            synchronized (this)
            {
                // Second check under the lock: a dispose that runs between the outer read and the
                // lock would otherwise let the item go into a set that is never disposed.
                if (!disposed)
                {

                    ObjectHashSet<Disposable> set = disposables;
                    if (set == null)
                    {
                        // The backing set is created lazily on the first add, and again after
                        // clear sets it to null.
                        set = new ObjectHashSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed: the item is disposed right away instead of
        // being held, and false is returned.
        disposable.dispose();
        return false;
    }


    //移除
    @Override
    public boolean isCancelled(Disposable subscription) {
        Preconditions.checkNotNull(subscription, "disposables is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            if (disposables != null) {

                ObjectHashSet<Disposable> set = disposables;

                // Linear probing: start at the mixed hash masked to the table size, then step one
                // slot at a time, wrapping through the mask, until a match or an empty slot. For
                // example, with mask 15 and a mixed hash of 17, slots 1, 2, 3 and so on are
                // checked, and slot 15 wraps to 0.
                Object[] t = set.table;
                int i = set.mask;
                int h = ObjectHashSet.hash(subscription.hashCode()) & i;

                Object e = t[h];
                if (e == null) {
                    return false;
                }
                Disposable k = subscription;
                if (e.equals(k)) {
                    ((ObjectHashSet) set).backShiftDelete(h, t, i);
                    return true;
                }
                // An empty slot ends the chain, so reaching one means the item is not in the set.
                // A match is removed through backShiftDelete at the slot where it was found.
                for (;;) {
                    h = h + 1 & i;
                    e = t[h];
                    if (e == null) {
                        return false;
                    }
                    if (e.equals(k)) {
                        ((ObjectHashSet) set).backShiftDelete(h, t, i);
                        return true;
                    }
                }
            } else {
                return false;
            }
        }
    }

    //dispose
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set under the lock before the set is taken, so any later isCompleted
            // sees disposed and disposes its argument instead of storing it.
            disposed = true;
            set = disposables;
            disposables = null;
        }
        // The items are disposed outside the synchronized block, so their dispose code never runs
        // while this container's monitor is held.
        disposeAll(set);
    }

    //disposed
    @Override
    public boolean isDisposed() {
        return disposed;
    }


    public void disposeAll( ObjectHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Walks the raw table; null slots fail the instanceof check. Every item is disposed even
        // if some throw. A single error is rethrown via wrapOrThrow, and several are rethrown as
        // one CompositeException. The table is read as Object[], its runtime type.
        Object[] table = set.table;
        for (Object o : table)
        {
            if(o instanceof Disposable)
            {
                try
                {
                    ((Disposable)o).dispose();
                }
                catch (Throwable ex)
                {
                    ErrorReporter.throwIfFatal(ex);
                    if (errors == null)
                    {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null)
        {
            if (errors.size() == 1)
            {
                throw  ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw  new CompositeException(errors);
        }

    }


    /**
     * Unlike dispose, this leaves disposed false. The container stays usable, and the next add
     * creates a new backing set.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        ObjectHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }
}
