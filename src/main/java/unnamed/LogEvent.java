/*
 * Holds one logged event as an immutable value: wall-clock and uptime timestamps, an optional
 * code, an optional payload as bytes or JSON text, the timezone offset and network details.
 * equals, hashCode and toString cover all seven fields, treat nulls as equal to each other and
 * compare the byte array by content, so two events built from equal data are interchangeable as
 * map keys. The nested Builder holds the same fields in boxed form.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class LogEvent extends AutoValueModel {

    /**
     * 事件发生时间
     */
    public final long eventTimeMs;

    /**
     * Nullable; equals and hashCode treat a null code as its own value, distinct from any number.
     */
    public final Integer eventCode;

    public final long eventUptimeMs;

    public final byte[] sourceExtension;

    public final String sourceExtensionJsonProto3;

    /**
     * Timezone offset in total seconds. For e.g. GMT -08:00 hours would be -28800 seconds.
     */
    public final long timezoneOffsetSeconds;

    public final NetworkConnectionInfo networkConnectionInfo;

    public LogEvent(
            long eventTimeMs,
            Integer eventCode,
            long eventUptimeMs,
            byte[] sourceExtension,
            String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds,
            NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        // Stored as the same array reference the caller passed, so later writes to that array
        // change this event and its hash.
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LogEvent) {
            LogEvent that = (LogEvent) o;
            // Fields are compared in declaration order, primitives by == and objects with
            // null-safe equals.
            return this.eventTimeMs == that.eventTimeMs
                    && (this.eventCode == null
                    ? that.eventCode == null
                    : this.eventCode.equals(that.eventCode))
                    && this.eventUptimeMs == that.eventUptimeMs
                    && Arrays.equals(this.sourceExtension, that instanceof LogEvent ? that.sourceExtension : that.sourceExtension)
                    && (this.sourceExtensionJsonProto3 == null
                    ? that.sourceExtensionJsonProto3 == null
                    : this.sourceExtensionJsonProto3.equals(that.sourceExtensionJsonProto3))
                    && this.timezoneOffsetSeconds == that.timezoneOffsetSeconds
                    && (this.networkConnectionInfo == null
                    ? that.networkConnectionInfo == null
                    : this.networkConnectionInfo.equals(that.networkConnectionInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit time into 32 bits: the compound ^= narrows to int, keeping the low word
        // of (high ^ value). For eventTimeMs 0x100000002, the high word 1 XOR the value gives
        // 0x100000003, which contributes 3.
        h ^= (this.eventTimeMs >>> 32) ^ this.eventTimeMs;
        h *= 1000003;
        h ^= ((this.eventCode == null) ? 0 : this.eventCode.hashCode());
        h *= 1000003;
        h ^= (this.eventUptimeMs >>> 32) ^ this.eventUptimeMs;
        h *= 1000003;
        // Content-based hash that matches Arrays.equals in equals; a null array contributes 0.
        h ^= Arrays.hashCode(this.sourceExtension);
        h *= 1000003;
        h ^= (this.sourceExtensionJsonProto3 == null) ? 0 : this.sourceExtensionJsonProto3.hashCode();
        h *= 1000003;
        h ^= (this.timezoneOffsetSeconds >>> 32) ^ this.timezoneOffsetSeconds;
        h *= 1000003;
        h ^= (this.networkConnectionInfo == null) ? 0 : this.networkConnectionInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints the byte array's contents through Arrays.toString, and null fields as the text
        // null.
        return "LogEvent{"
                + "eventTimeMs="
                + eventTimeMs
                + ", "
                + "eventCode="
                + eventCode
                + ", "
                + "eventUptimeMs="
                + eventUptimeMs
                + ", "
                + "sourceExtension="
                + Arrays.toString(sourceExtension)
                + ", "
                + "sourceExtensionJsonProto3="
                + sourceExtensionJsonProto3
                + ", "
                + "timezoneOffsetSeconds="
                + timezoneOffsetSeconds
                + ", "
                + "networkConnectionInfo="
                + networkConnectionInfo
                + "}";
    }

    /**
     * Boxed Long fields let an unset value stay null, separate from a real zero.
     */
    public static final class Builder extends AutoValueModel.Builder {
        public Long eventTimeMs;
        public Integer eventCode;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public NetworkConnectionInfo networkConnectionInfo;
    }
}
