package unnamed;

import java.net.InetAddress;
import java.util.HashMap;

/**
 * Resolves a host name: "remoteInet" holds its addresses (null when it failed) and "useTime"
 * the milliseconds the lookup took.
 */
public final class DnsResolver {
    private DnsResolver() {
    }

    public static HashMap<String, Object> resolve(String host) {
        HashMap<String, Object> result = new HashMap<>();
        long start = System.currentTimeMillis();
        InetAddress[] addresses = null;
        try {
            addresses = InetAddress.getAllByName(host);
        } catch (Exception e) {
            // unresolvable: reported as a null address list
        }
        result.put("useTime", System.currentTimeMillis() - start);
        result.put("remoteInet", addresses);
        return result;
    }
}
