/*
 * Immutable value holding an iterable of event batches and a byte array of extras, with equality,
 * hashing and text based on their contents. The extras are compared and hashed through Arrays,
 * because a plain byte array equals only itself.
 */
package unnamed;

import java.util.Arrays;

public final class BackendRequest extends AutoValueBase {
    public final Iterable<EventBatch> events;
    public final byte[] extras;

    public BackendRequest(Iterable<EventBatch> events, byte[] extras, BackendRequestAccess marker) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendRequest) {
            AutoValueBase that = (AutoValueBase) o;
            BackendRequest other = (BackendRequest) that;
            // events must be non-null here; extras may be null, and two null arrays compare equal.
            return (this.events.equals(other.events))
                    && (Arrays.equals(this.extras, other.extras));
        }
        return false;
    }

//     end of method equals(Object o)


    @Override
    public int hashCode() {
        int h = 1;
        // Start at 1, then for each field multiply by 1000003 and XOR in its hash; a null extras
        // array adds Arrays.hashCode's 0.
        h *= 1000003;
        h ^= this.events.hashCode();
        h *= 1000003;
        h ^= Arrays.hashCode(this.extras);
        return h;
    }

//     end of method hashCode()


    @Override
    public String toString() {
        return StringUtils.newBuilder("BackendRequest{events=").append(events).append(", extras=")
                .append(Arrays.toString(extras)).append("}").toString();
    }

//     end of method toString()


}
