/*
 * Immutable value pairing a non-null Status with a wait in milliseconds, with equals, hashCode and
 * toString all built from those two fields only.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class BackendResponseImpl extends BackendResponse {
    public final Status status;
    public final long nextRequestWaitMillis;

    public BackendResponseImpl(Status status, long nextRequestWaitMillis) {
        // Rejecting a null status here lets equals, hashCode and toString dereference it without
        // further checks.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendResponseImpl) {
            BackendResponseImpl that = (BackendResponseImpl) o;
            return this.status.equals(that.status)
                && this.nextRequestWaitMillis == that.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= status.hashCode();
        h$ *= 1000003;
        // Folds the long's high 32 bits into its low bits; compound assignment narrows the result
        // to int, so a wait of 5000 contributes 5000 unchanged.
        h$ ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
        return h$;
    }

    @Override
    public String toString() {
        return "BackendResponse{"
            + "status=" + status
            + ", nextRequestWaitMillis=" + nextRequestWaitMillis
            + "}";
    }
}
