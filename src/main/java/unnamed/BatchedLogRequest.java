/*
 * Immutable wrapper around a list of LogRequest objects, whose equality, hash and string form come
 * from that list alone.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogRequest;
import java.util.List;

public final class BatchedLogRequest extends EncodedModel {

    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> logRequests) {
        // Rejecting null here lets equals, hashCode and toString use the list without their own
        // null checks.
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.logRequests = logRequests;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EncodedModel) {
            EncodedModel that = (EncodedModel) o;
            return this.logRequests.equals(((BatchedLogRequest) that).logRequests);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Start at 1, multiply by 1000003, then XOR in the list's hash.
        h *= 1000003;
        h ^= this.logRequests.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("BatchedLogRequest{logRequests=").append(logRequests).append("}").toString();
    }

}
