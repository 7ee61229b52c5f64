/*
 * An empty abstract class that carries the AutoValue annotation and declares no properties.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueMarker {}
