/*
 * Holds the TLS pins for a wildcard host pattern. DEFAULT_PINNER is built once from fixed pins,
 * while fetchRemotePins downloads a JSON array of host, pins and sig entries, caches it and
 * rebuilds certificatePinner through loadCachedPinner. A fetch starts only when none is in
 * progress and enough time has passed since the last one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 证书锁定配置：内置默认证书，可从服务端更新并缓存到本地。
 */
public class CertificatePinnerManager {

    public static final long UPDATE_INTERVAL = TimeUnit.HOURS.toMillis(24);
    public static final CertificatePinner DEFAULT_PINNER;

    static {
        CertificatePinner.Builder pins = new CertificatePinner.Builder();
        // Both loops add to the same wildcard pattern, so a chain matching either pin is accepted
        // for those hosts.
        for (String pin : new String[]{"sha256/Pzo4hEGQMWE6E4ntDvbGGKvKmFaNGPO0rRko5QA2QC8="}) {
            pins.add("*.wallet.example", pin);
        }
        for (String pin : new String[]{"sha256/PL1/TTDEe9Cm2lb2X0tixyQC7zaPREm/V0IHJscTCmw="}) {
            pins.add("*.wallet.example", pin);
        }
        DEFAULT_PINNER = pins.build();
    }

    /**
     * Time of the last manual fetch that got a response. It is static and kept only in memory, so
     * it is 0 after each process start and the first manual fetch is not throttled.
     */
    public static long lastForceUpdateTime;
    public static CertificatePinnerManager instance = new CertificatePinnerManager();

    public boolean hasLoadedConfig = false;
    /**
     * Pinning of the gateway client; off unless turned on.
     */
    public boolean enabled = false;
    public CertificatePinner certificatePinner;
    /**
     * Set when a request is enqueued and cleared in both callbacks, so calls made while one is
     * pending return at once.
     */
    public AtomicBoolean updateInProgress = new AtomicBoolean(false);

    /**
     * 如果本地缓存有配置，则校验签名并加载对应的CertificatePinner；没有通过校验的配置时清除缓存。
     */
    public final CertificatePinner loadCachedPinner() {
        String config = CacheUtils.getString2("certificate_pinner_config", "");
        if (!TextUtils.isEmpty(config)) {
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            boolean hasValidPin = false;
            try {
                JSONArray configArray = new JSONArray(config);
                for (int i = 0; i < configArray.length(); i++) {
                    JSONObject json = configArray.getJSONObject(i);
                    String host = json.getString("host");
                    String pin = json.getString("pins");
                    String sig = json.getString("sig");
                    // An entry counts only if sig equals md5(md5(host) + key + md5(pin)); entries
                    // with an empty field or a mismatch are skipped, not fatal.
                    String key = "YOUR_PIN_SIGNATURE_SALT";
                    boolean passCheck;
                    if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(pin) && !TextUtils.isEmpty(sig)) {
                        passCheck = TextUtils.equals(Md5Utils.md5Text(Md5Utils.md5Text(host) + key + Md5Utils.md5Text(pin)), sig);
                    } else {
                        passCheck = false;
                    }
                    if (passCheck) {
                        if (host == null) {
                            throw new NullPointerException("pattern == null");
                        }
                        // 获取pins
                        for (String p : new String[]{pin}) {
                            // Each entry holds one pin, so several entries for the same host add
                            // up to several pins.
                            pins.add(host, p);
                        }
                        hasValidPin = true;
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON ends the loop, but entries accepted before the error are still
                // built below.
                e.printStackTrace();
            }
            if (hasValidPin) {
                return pins.build();
            } else {
                // No entry passed, so the cached config is deleted; an empty cache returns null
                // without reaching this.
                CacheUtils.remove2("certificate_pinner_config");
            }
        }
        return null;
    }

    /**
     * 从远端更新CertificatePinner配置.
     *
     * @param isManualUpdate true 手动更新 false 自动更新
     */
    public void fetchRemotePins(Context context, final boolean isManualUpdate) {
        if (updateInProgress.get()) {
            return;
        }
        // 手动更新
        if (isManualUpdate) {
            // Manual fetches are limited to one an hour: 30 minutes after the last one, the call
            // returns without fetching.
            if (System.currentTimeMillis() - lastForceUpdateTime < TimeUnit.HOURS.toMillis(1)) {
                return;
            }
        } else {
            // 自动更新
            final long lastUpdateTime = CacheUtils.getLong("certificate_pinner_update_time", 0L);
            if (System.currentTimeMillis() - lastUpdateTime < UPDATE_INTERVAL) {
                return;
            }
        }
        updateInProgress.set(true);
        Request.Builder builder2 = new Request.Builder();
        Request request = builder2.url("https://certs.example/wallet_pins").build();
        OkHttpClient.Builder clientBuilder1 = new OkHttpClient.Builder();
        FirebasePerfOkHttpClient.enqueue(clientBuilder1.build().newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                updateInProgress.set(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                // Only a 200 with a non-empty body replaces the cache, and certificatePinner
                // becomes null if that body has no valid entry.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    String config = response.body().string();
                    BlueLog.debug("CertificatePinner", "update response " + config, new Object[0]);
                    if (!TextUtils.isEmpty(config)) {
                        CacheUtils.putString2("certificate_pinner_config", config);
                        certificatePinner = loadCachedPinner();
                    }
                }
                // Stamped after any response, even a non-200, so the next automatic fetch waits a
                // full 24 hours; a network failure leaves it unchanged.
                CacheUtils.putLong("certificate_pinner_update_time", System.currentTimeMillis());
                if (isManualUpdate) {
                    lastForceUpdateTime = System.currentTimeMillis();
                }
                } finally {
                    // Runs on every exit, including a failed body read, so the response is closed
                    // and the in-progress flag is cleared.
                    response.close();
                    updateInProgress.set(false);
                }
            }
        });
    }
}
