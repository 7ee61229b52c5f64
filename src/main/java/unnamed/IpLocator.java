package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.concurrent.TimeUnit;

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
        if (System.currentTimeMillis() - lastCheckTime >= REFRESH_INTERVAL_MS) {
            ii3 client = new ii3();
            ki3.a builder2 = new ki3.a();
            builder2.a("GET", (li3) null);
            builder2.a("http://ip-api.com/json");
            FirebasePerfOkHttpClient.enqueue(client.a(builder2.a()), new CountryCodeCallback(this));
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
