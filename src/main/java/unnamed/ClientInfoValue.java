/*
 * Immutable value form of ClientInfo that holds a client type and Android client info. Equality,
 * hashing and the text form are all built from just those two fields, and either may be null.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;

public final class ClientInfoValue extends ClientInfo {
    public final ClientInfo.ClientType clientType;
    public final AndroidClientInfoValue androidClientInfo;

    public ClientInfoValue(ClientInfo.ClientType clientType, AndroidClientInfoValue androidClientInfo, ClientInfoValueMarker marker) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfoValue)) {
            return false;
        }
        ClientInfo.ClientType type = this.clientType;
        // Two nulls count as equal; otherwise the fields are compared with their own equals,
        // client type first.
        if (type != null ? type.equals(((ClientInfoValue) obj).clientType) : ((ClientInfoValue) obj).clientType == null) {
            AndroidClientInfoValue androidInfo = this.androidClientInfo;
            if (androidInfo != null ? androidInfo.equals(((ClientInfoValue) obj).androidClientInfo) : ((ClientInfoValue) obj).androidClientInfo == null) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        ClientInfo.ClientType type = this.clientType;
        int i = 0;
        // The formula (h(type) ^ 1000003) * 1000003 ^ h(info) uses 0 for a null field, so with
        // both fields null it is 1000003 * 1000003, wrapped to int on overflow. Equal values
        // therefore always hash alike.
        int hashCode = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
        AndroidClientInfoValue androidInfo = this.androidClientInfo;
        if (androidInfo != null) {
            i = androidInfo.hashCode();
        }
        return hashCode ^ i;
    }

    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("ClientInfo{clientType=");
        builder.append(this.clientType);
        builder.append(", androidClientInfo=");
        builder.append(this.androidClientInfo);
        builder.append("}");
        return builder.toString();
    }
}
