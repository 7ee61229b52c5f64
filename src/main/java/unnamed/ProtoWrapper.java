/*
 * Keeps one protobuf payload in up to two forms, raw bytes and a parsed ar2 message, and builds
 * either one lazily. getSerializedBytes returns cached or raw bytes, and serializes the message
 * under the object's lock only when neither is set. setMessage parses rawBytes at most once with a
 * prototype's parser, then sets message and cachedBytes together. equals compares parsed messages
 * where it can, parsing the side that lacks one first, so a comparison can change an instance's
 * state.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public class ProtoWrapper {

    /**
     * Serialized input as supplied. getSerializedBytes returns it as soon as cachedBytes is unset,
     * without ever reading message.
     */
    public ByteString rawBytes;
    /**
     * Volatile, so the unlocked first check in getSerializedBytes sees a value written inside
     * either synchronized block.
     */
    public volatile ByteString cachedBytes;
    /**
     * Null until setMessage runs. After that, setMessage returns early and never replaces it.
     */
    public volatile ar2 message;

    static {
        eq2.a();
    }

    public ByteString getSerializedBytes() {
        if (cachedBytes != null) return cachedBytes;
        ByteString bytes = rawBytes;
        if (bytes != null) return bytes;
        // Checking again under the lock stops two threads from both serializing the message. An
        // unset message serializes to ByteString.EMPTY.
        synchronized(this) {
            if (cachedBytes != null) return cachedBytes;
            if (message == null) {
                cachedBytes = ByteString.EMPTY;
            } else {
                cachedBytes = message.toByteString();
            }

            return cachedBytes;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProtoWrapper)) return false;
        ProtoWrapper other1 = (ProtoWrapper) other;
        br2 message = this.message;
        br2 other1Message = other1.message;
        if (message == null && other1Message == null)
            return getSerializedBytes().equals(other1.getSerializedBytes());
        if (message != null && other1Message != null)
            return message.equals(other1Message);
        // Parse the other side with the known message type so both can be compared as messages
        if(message != null) {
            // Parses other1's raw bytes as this side's message type. If parsing fails, other1
            // falls back to the default instance, and the result compares against that default.
            other1.setMessage(message.getDefaultInstanceForType());
            return message.equals(other1.message);
        }else {
            this.setMessage(other1Message.getDefaultInstanceForType());
            return this.message.equals(other1Message);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals whichever form each side holds, because
        // equals may parse before it decides.
        return 1;
    }

    public void setMessage(ar2 defaultInstance) {
        if (this.message != null) {
            return;
        }
        synchronized (this) {
            if (this.message != null) {
                return;
            }
            try {
                if (this.rawBytes != null) {
                    this.message = (ar2) defaultInstance.getParserForType().a(this.rawBytes, null);
                    // On success the raw bytes become the cached form, so getSerializedBytes
                    // returns them unchanged instead of serializing again.
                    this.cachedBytes = this.rawBytes;
                } else {
                    this.message = defaultInstance;
                    this.cachedBytes = ByteString.EMPTY;
                }
                return;
            } catch (InvalidProtocolBufferException ex) {
                this.message = defaultInstance;
                this.cachedBytes = ByteString.EMPTY;
                return;
            }
        }
    }
}
