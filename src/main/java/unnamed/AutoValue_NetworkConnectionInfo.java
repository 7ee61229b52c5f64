/*
 * Immutable value holding a network type and a mobile subtype, with equality, hashing and a string
 * form built from both fields, where either field may be null.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class AutoValue_NetworkConnectionInfo extends NetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo that = (NetworkConnectionInfo) o;
            // Two null fields count as equal, and a non-null field is compared with equals; the
            // other object is read through this class's fields.
            return (this.networkType == null ? ((AutoValue_NetworkConnectionInfo) that).networkType == null : this.networkType.equals(((AutoValue_NetworkConnectionInfo) that).networkType))
                    && (this.mobileSubtype == null ? ((AutoValue_NetworkConnectionInfo) that).mobileSubtype == null : this.mobileSubtype.equals(((AutoValue_NetworkConnectionInfo) that).mobileSubtype));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null fields add 0. With both fields null the result is 1000003 times 1000003, which
        // wraps in int arithmetic to -721379959.
        int h = 1000003;
        h ^= this.networkType == null ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode();
        return h;
    }

    /**
     * Only the two values are stored; the builder argument is not kept.
     */
    public AutoValue_NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype, NetworkConnectionInfoBuilder builder) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
