/*
 * Stores the gateway host, the wallet host and a recover-host string in one private
 * SharedPreferences file, through two generic helpers that every save and get method uses. The
 * gateway and wallet getters fall back to the AppConfig2 base URLs when nothing has been saved,
 * while getRecoverHosts takes its default from the caller.
 */
package asia.bluepay.netlib.hostback;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppConfig2;
import unnamed.AppContextHolder;

public class HostBakConfig {

    public static final String PREF_NAME = "host_bak_config";
    public static final String KEY_GATEWAY_HOST = "gateway_host";
    public static final String KEY_WALLET_HOST = "wallet_host";
    public static final String KEY_RECOVER_HOSTS = "r_hosts";

    public static void cacheString(String key, String value) {
        Context context = AppContextHolder.getAppContext();
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following getString sees the value even before it is persisted.
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        Context context = AppContextHolder.getAppContext();
        SharedPreferences config = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return config.getString(key, defValue);
    }

    public static void saveGateWayHost(String mainHost) {
        cacheString(KEY_GATEWAY_HOST, mainHost);
    }

    public static String getGateWayHost() {
        return getString(KEY_GATEWAY_HOST, AppConfig2.BASE_URL_GATEWAY);
    }

    public static void saveWalletHost(String mainHost) {
        cacheString(KEY_WALLET_HOST, mainHost);
    }

    public static String getWalletHost() {
        return getString(KEY_WALLET_HOST, AppConfig2.BASE_URL_WALLET);
    }

    public static void saveRecoverHosts(String hosts) {
        cacheString(KEY_RECOVER_HOSTS, hosts);
    }

    public static String getRecoverHosts(String defaultHosts) {
        return getString(KEY_RECOVER_HOSTS, defaultHosts);
    }
}
