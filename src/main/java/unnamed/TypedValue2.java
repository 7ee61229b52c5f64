/*
 * AutoValue-annotated abstract type that declares no properties of its own.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TypedValue2<T> {
}
