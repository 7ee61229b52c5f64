/*
 * Immutable value that holds an optional Integer code, a required payload and a required priority.
 * The constructor rejects a null payload or priority, and equals, hashCode and toString each read
 * all three fields.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public final class EventInternal<T> extends TypedValue2<T> {
  public final Integer code;

  public final T payload;

  public final Priority priority;

  public EventInternal(@Nullable Integer code, T payload, Priority priority) {
    this.code = code;
    // A null code is allowed, but a null payload or priority throws NullPointerException here.
    // That is why equals and hashCode can call methods on payload and priority without checking
    // them.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }


public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TypedValue2)) {
            return false;
        }
        TypedValue2 eventInternal = (TypedValue2) other;
        Integer thisCode = this.code;
        // The codes match when both are null, or when Integer.equals finds them equal.
        if (thisCode != null ? !thisCode.equals(((EventInternal) eventInternal).code) : ((EventInternal) eventInternal).code != null) {
            return false;
        }
        if (!this.payload.equals(((EventInternal) eventInternal).payload) || !this.priority.equals(((EventInternal) eventInternal).priority)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.code;
        // Mixes the three hashes with XOR and the multiplier 1000003, using 0 for a null code; a
        // null code contributes (0 ^ 1000003) * 1000003 before the payload hash is folded in.
        // Because it reads the same fields as equals, equal objects get equal hashes.
        return (((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Event{code=");
        sb.append(this.code);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append("}");
        return sb.toString();
    }

}
