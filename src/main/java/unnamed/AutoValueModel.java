/*
 * Declares an AutoValue model with a builder and no properties.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueModel {
    @AutoValue.Builder
    public abstract static class Builder {
    }
}
