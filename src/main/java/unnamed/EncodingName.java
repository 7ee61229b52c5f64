/*
 * Wraps a non-null name string as a value: equals and hashCode use only name, so instances with
 * the same string act as the same set member or map key. toString prints the name in quotes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EncodingName {
    public final String name;

    public EncodingName(@NonNull String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        EncodingName that = (EncodingName) obj;

        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // XORs the name's hash into a fixed seed, so equal names give equal hashes.
        int h = 1000003;
        h ^= name.hashCode();
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Encoding{");
        sb.append("name=").append('"').append(name).append('"');
        sb.append("}");
        return sb.toString();
    }
}
