/*
 * A singleton, created lazily through a holder class, that reacts to the app entering the
 * foreground. Each foreground event posts a lookup to the main looper two seconds later. The
 * lookup runs only if at least REFRESH_INTERVAL_MS has passed since lastCheckTime. It sends an
 * asynchronous GET, wrapped for Firebase performance tracing, and a CountryCodeCallback holding
 * this locator receives the reply. Going to the background does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Looks up the device's public IP information at ip-api.com after the app comes to the foreground.
 */
public class IpLocator implements ActivityTracker.ForegroundListener {
    public final static long REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5); // minimum time between two lookups

    public volatile boolean inProgress;
    public long lastCheckTime;

    public static class SingletonHolder {
        public final static IpLocator INSTANCE = new IpLocator();
    }

    public static IpLocator getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private IpLocator() {
    }

    private void checkCountryCode() {
        // While lastCheckTime is still 0, the difference is the whole current epoch time, so the
        // first lookup always goes ahead.
        if (System.currentTimeMillis() - lastCheckTime >= REFRESH_INTERVAL_MS) {
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder2 = new Request.Builder();
            builder2.method("GET", (RequestBody) null);
            builder2.url("http://ip-api.com/json");
            FirebasePerfOkHttpClient.enqueue(client.newCall(builder2.build()), new CountryCodeCallback(this));
        }
    }

    @Override
    public void onForeground() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                checkCountryCode();
            }
        }, 2000);
    }

    @Override
    public void onBackground() {

    }
}
