/*
 * Holds a nullable value next to a start/end pair. Each update call overwrites that pair in place
 * and hands back the held value.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class StateValue<T> {

    /**
     * Reused on every update rather than replaced, so start and end always reflect the most recent
     * call.
     */
    public final StartEndPair<T> state = new StartEndPair<>();

    @Nullable
    public T value = null;

    public StateValue(@Nullable T reference) {
        value = reference;
    }

    /**
     * The result is the held value, which may be null. Before returning, the method writes
     * startValue and endValue into state.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T update(float offset, float elevation, T startValue, T endValue, float stateChangeOffset, float startStateThreshold, float endStateThreshold) {
        StartEndPair<T> pair = state;
        pair.start = startValue;
        pair.end = endValue;

        return value;
    }

}
