/*
 * Describes a codec by a required name, optional extra bytes and a set of encoding names.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public interface CodecDescriptor {
    @NonNull
    String getName();

    @Nullable
    byte[] getExtras();

    Set<EncodingName> getEncodings();
}
