package unnamed;

import io.reactivex.functions.BiFunction;

/**
 * Combines the event that ends a binding with each later lifecycle event: true once they are equal.
 */
public final class LifecycleEventCombiner implements BiFunction<Object, Object, Boolean> {

    @Override
    public Boolean apply(Object bindUntilEvent, Object lifecycleEvent) {
        return lifecycleEvent.equals(bindUntilEvent);
    }
}
