/*
 * Resolves host names through the system resolver for OkHttp and reports lookup outcomes to
 * analytics, guided by a remote config. lookup times the system lookup and collects the resolved
 * IP strings. It then finds the config entry whose hostname matches. It reports event_dns when the
 * IPs fall outside that entry's list, otherwise event_dns_slow when timing is enabled and the
 * lookup exceeded the threshold. A failed lookup runs the same checks with an empty IP list and
 * rethrows the error. getDnsConfig parses the config from the Firebase Remote Config key
 * "perf_dns_config" and caches it in static fields for three minutes.
 */
package asia.bluepay.netlib.dns;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.GsonHelper;
import unnamed.RemoteConfigManager;
import unnamed.TrackingEvent;
import okhttp3.Dns;

public class BlueDns implements Dns {
    private static final String TAG = "BlueDns";

    /**
     * Shared by all instances. Written only inside getDnsConfig's lock. expireTime starts at 0, so
     * the first call always loads.
     */
    public static DnsConfig config;
    public static long expireTime;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Wall-clock start in milliseconds; the elapsed time is later cast to an int count of
        // milliseconds.
        long start = System.currentTimeMillis();
        List<InetAddress> ipAddresses = null;
        try {
            // Any Throwable from the system resolver is caught so it can be reported, then
            // rethrown unchanged.
            ipAddresses = Dns.SYSTEM.lookup(hostname);
        } catch (Throwable e) {
            long end = System.currentTimeMillis();
            int duration = (int) (end - start);
            // Nothing was resolved, so this list stays empty and the log line and events show []
            // as the IPs.
            List<String> ipList = new ArrayList<>();

            String api = hostname;

            BlueLog.debug(TAG, String.format("dns lookup host:[%s] ip:%s time:[%sms]", api, ipList.toString(), String.valueOf(duration)), new Object[0]);

            DnsConfig dnsConfig = getDnsConfig();
            if (dnsConfig != null) {
                DnsTimeConfig timeConfig = dnsConfig.dnsTime;
                List<DnsParseConfig> dnsParseConfigs = dnsConfig.dnsParse;
                DnsParseConfig dnsParseConfig = null;
                if (dnsParseConfigs != null) {
                    for (DnsParseConfig parse : dnsParseConfigs) {
                        if (TextUtils.equals(api, parse.hostname)) {
                            dnsParseConfig = parse;
                            break;
                        }
                    }
                }
                if (dnsParseConfig != null) {
                    // With an empty IP list, a mismatch is reported whenever the entry lists
                    // expected IPs. So a failed lookup of such a host sends event_dns. Only
                    // entries without IPs reach the slow-lookup check.
                    if (!isIpListMismatched(ipList, dnsParseConfig)) {
                        boolean report = false;
                        // Slow reporting needs enable == 1 and a duration strictly above
                        // threshold; a 0 ms duration never reports.
                        if (timeConfig != null && timeConfig.enable == 1) {
                            if (duration > 0) {
                                if (duration > timeConfig.threshold) {
                                    report = true;
                                }
                            }
                        }
                        if (report) {
                            TrackingEvent.Builder builder = new TrackingEvent.Builder(2);
                            builder.pageName = "page_http";
                            builder.eventName = "event_dns_slow";
                            builder.params = new String[]{api, ipList.toString(), String.valueOf(duration)};
                            TrackingEvent event = builder.build();
                            Analytics.getInstance().report(event);
                        }
                    } else {
                        TrackingEvent.Builder builder = new TrackingEvent.Builder(2);
                        builder.pageName = "page_http";
                        builder.eventName = "event_dns";
                        builder.params = new String[]{api, ipList.toString(), String.valueOf(duration)};
                        TrackingEvent event = builder.build();
                        Analytics.getInstance().report(event);
                    }
                }
            }

            // Rethrowing keeps the resolver's original failure for the caller after reporting.
            throw e;
        }

        long end = System.currentTimeMillis();
        int duration = (int) (end - start);
        List<String> ipList = new ArrayList<>();
        if (ipAddresses != null) {
            // Each InetAddress becomes its textual IP via getHostAddress.
            for (int i = 0; i < ipAddresses.size(); i++) {
                ipList.add(ipAddresses.get(i).getHostAddress());
            }
        }
        String api = hostname;

        BlueLog.debug(TAG, String.format("dns lookup host:[%s] ip:%s time:[%sms]", api, ipList.toString(), String.valueOf(duration)), new Object[0]);

        DnsConfig dnsConfig = getDnsConfig();
        if (dnsConfig != null) {
            DnsTimeConfig timeConfig = dnsConfig.dnsTime;
            List<DnsParseConfig> dnsParseConfigs = dnsConfig.dnsParse;
            DnsParseConfig dnsParseConfig = null;
            if (dnsParseConfigs != null) {
                // The first entry whose hostname equals the looked-up host wins; later duplicates
                // are ignored.
                for (DnsParseConfig config : dnsParseConfigs) {
                    if (TextUtils.equals(api, config.hostname)) {
                        dnsParseConfig = config;
                        break;
                    }
                }
            }
            if (dnsParseConfig != null) {
                if (isIpListMismatched(ipList, dnsParseConfig)) {
                    TrackingEvent.Builder builder = new TrackingEvent.Builder(2);
                    builder.pageName = "page_http";
                    builder.eventName = "event_dns";
                    builder.params = new String[]{api, ipList.toString(), String.valueOf(duration)};
                    TrackingEvent event = builder.build();
                    Analytics.getInstance().report(event);
                } else {
                    boolean report = false;
                    if (timeConfig != null && timeConfig.enable == 1) {
                        if (duration > 0) {
                            if (duration > timeConfig.threshold) {
                                report = true;
                            }
                        }
                    }

                    if (report) {
                        TrackingEvent.Builder builder = new TrackingEvent.Builder(2);
                        builder.pageName = "page_http";
                        builder.eventName = "event_dns_slow";
                        builder.params = new String[]{api, ipList.toString(), String.valueOf(duration)};
                        TrackingEvent event = builder.build();
                        Analytics.getInstance().report(event);
                    }
                }
            }
        }

        // The system resolver's list is returned as is; reporting never changes it.
        return ipAddresses;
    }

    // True when nothing was resolved or a resolved IP is not in the configured list
    public final boolean isIpListMismatched(List<String> ipList, DnsParseConfig dnsParseConfig) {
        // A missing entry or an empty configured list turns the check off. Otherwise every
        // resolved IP must appear in the configured list. Resolved [a, b] against configured [a]
        // is a mismatch because b is absent; [a] against [a, b] is not.
        if (dnsParseConfig == null) {
            return false;
        }

        if (dnsParseConfig.ipList == null || dnsParseConfig.ipList.isEmpty()) {
            return false;
        }
        if (ipList == null || ipList.isEmpty()) {
            return true;
        }
        for (String ip : ipList) {
            if (!dnsParseConfig.ipList.contains(ip)) {
                return true;
            }
        }
        return false;
    }

    public static DnsConfig getDnsConfig() {
        // Fast path without locking while the cache is fresh. The expiry is rechecked under the
        // class lock so only one thread reloads.
        if (System.currentTimeMillis() <= expireTime) {
            return config;
        }
        synchronized (BlueDns.class) {
            if (System.currentTimeMillis() > expireTime) {
                // Cleared first so that a missing key or a parse error leaves config null until
                // the next expiry, instead of keeping the previous value.
                config = null;
                FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigManager.getInstance().remoteConfig;
                String configString = null;
                if (firebaseRemoteConfig != null) {
                    configString = firebaseRemoteConfig.getString("perf_dns_config");
                }
                if (!TextUtils.isEmpty(configString)) {
                    try {
                        // Parse exceptions are swallowed and leave config null.
                        config = GsonHelper.getGson().fromJson(configString, DnsConfig.class);
                    } catch (Exception e) {
                    }
                }

                // 3 * 60 * 1000 = 180000 ms. The expiry is set even when loading failed, so the
                // next reload waits three minutes.
                expireTime = System.currentTimeMillis() + 3 * 60 * 1000;
            }
            return config;
        }
    }

    @Keep
    public static class DnsConfig {
        public DnsTimeConfig dnsTime;
        public List<DnsParseConfig> dnsParse;
    }

    @Keep
    public static class DnsParseConfig {
        public String hostname;
        public List<String> ipList;
    }

    /**
     * enable must equal 1 to turn on slow reporting; threshold is compared against the lookup
     * duration in milliseconds.
     */
    @Keep
    public static class DnsTimeConfig {
        public int enable;
        public int threshold;
    }
}
