/*
 * Holds either a value or an error for one result. Each constructor sets one of them and leaves
 * the other null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Result2<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable error;

    public Result2(V value) {
        this.error = null;
        this.value = value;
    }

    public Result2(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result2)) {
            return false;
        }
        Result2<?> result = (Result2) obj;
        // Equal non-null values match at once. Otherwise two errors match when their toString
        // texts are equal, for example two IOExceptions with the same message.
        if (this.value != null && this.value.equals(result.value)) {
            return true;
        }
        if (this.error == null || result.error == null) {
            return false;
        }
        return result.error.toString().equals(this.error.toString());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
