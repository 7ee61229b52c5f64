/*
 * Singleton that fetches and activates Firebase Remote Config when the app comes to the
 * foreground, then notifies registered listeners on the main thread. onForeground hands
 * fetchConfig to a background executor. fetchConfig creates the config client on first use and
 * skips any call made within five minutes of the previous attempt.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class RemoteConfigManager implements ActivityTracker.ForegroundListener {

  /**
   * 300,000 ms, matching the 300-second minimum fetch interval set on the client.
   */
  public static final long FETCH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5);
  public FirebaseRemoteConfig remoteConfig;
  public long lastFetchMillis;

  /**
   * Copy-on-write list, so the notification loop iterates a snapshot even if listeners register
   * during it.
   */
  public final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();

  public interface ConfigListener {
    void onConfigUpdated();
  }

  private RemoteConfigManager() {
  }

  public static RemoteConfigManager getInstance() {
    return RemoteConfigManager.SingletonHolder.INSTANCE;
  }

  public static class SingletonHolder {
    /**
     * Created on first access to the holder class, which the JVM initialises once.
     */
    public static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
  }

  public final void fetchConfig() {
    // The client and its settings are set up lazily, on the first fetch only.
    if (remoteConfig == null) {
      remoteConfig = FirebaseRemoteConfig.getInstance();
      FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
          .setMinimumFetchIntervalInSeconds(300)
          .build();
      remoteConfig.setConfigSettingsAsync(configSettings);
    }

    // Throttle: lastFetchMillis starts at 0, so the first call proceeds. A call 200,000 ms after
    // the last one returns early.
    if (System.currentTimeMillis() - lastFetchMillis < FETCH_INTERVAL_MILLIS) {
      return;
    }
    try {
      BlueLog.info("Config", "fetch and activate firebase remote config...");
      // Listeners are notified whether or not the fetch succeeded; success is only logged.
      remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
        BlueLog.info("Config", GeneralUtils.newBuilder("fetch firebase remote config completed ")
            .append(task.isSuccessful()).toString());

        // Post to main thread
        new Handler(Looper.getMainLooper()).post(() -> {
          // Listeners run on the main looper, so they may touch UI.
          synchronized (listeners) {
            for (ConfigListener listener : listeners) {
              listener.onConfigUpdated();
            }
          }
        });
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The time is recorded after the try whether or not it threw, so the next attempt always waits
    // the full interval.
    lastFetchMillis = System.currentTimeMillis();
  }

  @Override
  public void onForeground() {
    // The fetch runs off the calling thread on the background executor.
    AppExecutors.background.execute(this::fetchConfig);
  }

  @Override
  public void onBackground() {

  }
}
