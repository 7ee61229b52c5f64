package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import asia.bluepay.wallet.web.bean.DomainBean;

import java.util.List;

/**
 * Holds the web domain lists (see WebServiceImpl.onExit): which hosts a WebView may open, and
 * which request paths the JS bridge may not reach. The last fetched lists are kept in the cache
 * under "web_domain_config".
 */
public class DomainWhitelistManager {
    public static final String CACHE_KEY = "web_domain_config";
    private static final DomainWhitelistManager INSTANCE = new DomainWhitelistManager();

    /** While false, every URL counts as allowed (see BlueWebView.handleDomainUrl). */
    public boolean enable = true;
    public DomainBean domainConfig;

    public static DomainWhitelistManager getInstance() {
        return INSTANCE;
    }

    public void setDomainConfig(DomainBean config) {
        if (config == null) {
            return;
        }
        this.domainConfig = config;
        CacheUtils.put(CACHE_KEY, JsonUtils.getGson().toJson(config));
    }

    /** True when the URL's host is one of the hosts or a subdomain of one. */
    public boolean isHostWhitelisted(String url, List<String> hosts) {
        if (TextUtils.isEmpty(url) || hosts == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        for (String allowed : hosts) {
            if (TextUtils.isEmpty(allowed)) {
                continue;
            }
            String a = allowed.toLowerCase();
            if (host.equals(a) || host.endsWith("." + a)) {
                return true;
            }
        }
        return false;
    }

    /** True when the URL holds one of the blacklisted paths. */
    public boolean isLinkBlocked(String url) {
        if (TextUtils.isEmpty(url) || domainConfig == null || domainConfig.getJsBridgeBlacklist() == null) {
            return false;
        }
        for (String path : domainConfig.getJsBridgeBlacklist()) {
            if (!TextUtils.isEmpty(path) && url.contains(path)) {
                return true;
            }
        }
        return false;
    }

    /** True when a page may not send this request through the bridge. */
    public boolean isJsBridgeBlocked(String url) {
        return enable && isLinkBlocked(url);
    }

    public static void onDomainListError(String errorCode, String errorMsg) {
        BlueLog.warn(DomainWhitelistManager.class.getSimpleName(), "domain list failed: " + errorCode + " " + errorMsg);
    }
}
