/*
 * Declares the two calls a content node answers to: matching a key path at a given depth into an
 * accumulator list, and attaching a nullable StateValue callback to a property.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface AnimationListener {

    void resolveKeyPath(
            KeyPath keyPath, int depth,
            List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath);

    <T> void addValueCallback(
            T property, @Nullable
            StateValue<T> stateValue);
}
