/*
 * Named task that, when executed, calls remove with streamId on the owner connection's t while
 * holding the connection's lock. The stored error code is not used by execute.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public class RemoveStreamTask extends NamedRunnable {
    public final Http2Connection owner;
    public final int streamId;
    public final ErrorCode errorCode;

    public RemoveStreamTask(Http2Connection owner, String format, Object[] formatArgs, int streamId, ErrorCode errorCode) {
        super(format, formatArgs);
        this.owner = owner;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        // Locking on the connection itself serializes this removal with any other code
        // synchronized on the same connection.
        synchronized (this.owner) {
            this.owner.t.remove(this.streamId);
        }
    }
}
