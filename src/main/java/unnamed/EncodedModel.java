/*
 * An empty abstract class marked both for AutoValue and for Firebase encoder generation.
 */
package unnamed;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

@AutoValue
@Encodable
public abstract class EncodedModel {
}
