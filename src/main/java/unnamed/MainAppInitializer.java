/*
 * Startup initializer that accepts only an Activity context and runs the base initialization only
 * the first time it is called. Its overrides start the analytics startup service, forward activity
 * results to the Facebook share callback manager and route wallet events to the event tracker.
 * They also start the delayed analytics service after three seconds and register the unread
 * manager for activity lifecycle callbacks. For the user, they request a log-upload task and tag
 * both crash reporters with the user id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tencent.bugly.crashreport.CrashReport;

public class MainAppInitializer extends BaseInitializer {
    public MainAppInitializer() {
    }

    public static boolean initialized;

    @Override
    public void init(Context ctx) {
        // A non-Activity context is rejected even before the flag check, because registerLifecycle
        // casts ctx to Activity.
        if (!(ctx instanceof Activity)) {
            throw new RuntimeException("MainInitialization init context must be activity");
        } else {
            // The flag is set before super.init runs, so even if initialization throws, later
            // calls skip it.
            if (!initialized) {
                initialized = true;
                super.init(ctx);
            }
        }
    }

    @Override
    public void initComponents(Context ctx) {
        Analytics.getStartupService().onStartup(ctx);

        ListenerRegistry.ListenerRegistryHolder.INSTANCE.listeners.add(new ActivityCallback() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
                // The callback manager is read again on each result and may be null. Errors it
                // throws are logged under "ShareManager" and are not rethrown.
                CallbackManager callbackManager = FacebookShareHelper.getInstance().callbackManager;
                if (callbackManager != null) {
                    try {
                        callbackManager.onActivityResult(requestCode, resultCode, intent);
                    } catch (Throwable e) {
                        BlueLog.warn("ShareManager", e);
                    }
                }
            }
        });

        // Every category/key/value event reported through WalletUtils is passed on to the
        // analytics event tracker.
        WalletUtils.sharedInstance =(category, key, value) ->{
                    Analytics.getEventTracker().track(category, key, value);
        };

        // Posted to the main looper with a 3000 ms delay. It hands the delayed service the
        // application context, not the Activity.
        new Handler(Looper.getMainLooper()).postDelayed(() ->{
            Analytics.getDelayedService().start(ctx.getApplicationContext());
        }, 3000L);
    }

    @Override
    public void registerLifecycle(Context ctx) {
        ((Activity) ctx).getApplication().registerActivityLifecycleCallbacks(UnReadManager.getInstance());
    }

    @Override
    public void initUser(Context ctx) {
        LogUploader logUploader = LogUploader.getInstance();
        // Both subscription and observation stay on the computation scheduler, with no main-thread
        // hop. The fetched task goes to LogUploadCallback together with the shared LogUploader.
        ApiClient.create(LogUploadApi.class).fetchUploadTask(UserConfig.getInstance().getUid())
                .subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation()).subscribe(new LogUploadCallback(logUploader, null));
        // Firebase Crashlytics and Bugly are both tagged with the current user's uid.
        FirebaseCrashlytics.getInstance().setUserId(UserConfig.UserConfigHolder.INSTANCE.getUid());
        CrashReport.setUserId(UserConfig.UserConfigHolder.INSTANCE.getUid());
    }
}
