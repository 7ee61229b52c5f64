package unnamed;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import asia.bluepay.wallet.service.push.IPushService;
import asia.bluepay.wallet.service.statistics.IStatisticsService;

/**
 * The app's facade over its ARouter services. Its tracker getters all return the one instance,
 * whose event and page calls go to the statistics service (/statistics/service); while no such
 * service is routed, they are only logged.
 */
public final class Analytics {
    private static final String TAG = "Analytics";
    private static final Analytics INSTANCE = new Analytics();

    private volatile boolean enabled = true;

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static Analytics get() {
        return INSTANCE;
    }

    public static Analytics instance() {
        return INSTANCE;
    }

    public static Analytics getDefault() {
        return INSTANCE;
    }

    public static Analytics getTracker() {
        return INSTANCE;
    }

    public static Analytics tracker() {
        return INSTANCE;
    }

    public static Analytics getPageTracker() {
        return INSTANCE;
    }

    public static Analytics eventTracker() {
        return INSTANCE;
    }

    public static Analytics getEventTracker() {
        return INSTANCE;
    }

    public static Analytics getStatisticsService() {
        return INSTANCE;
    }

    public static Analytics statisticsService() {
        return INSTANCE;
    }

    public static Analytics getService() {
        return INSTANCE;
    }

    public static Analytics getConfig() {
        return INSTANCE;
    }

    /** Started by ApplicationDelegate: looks the statistics service up once, so it is ready. */
    public static void init() {
        statistics();
    }

    public static IPushService pushService() {
        return ARouter.getInstance().navigation(IPushService.class);
    }

    public static IPushService getPushService() {
        return pushService();
    }

    private static IStatisticsService statistics() {
        try {
            return ARouter.getInstance().navigation(IStatisticsService.class);
        } catch (RuntimeException e) {
            Log.w(TAG, "statistics service unavailable", e);
            return null;
        }
    }

    // ---- events: page, event id, event parameters

    public void logEventWithArgs(String page, String event, String... params) {
        if (!enabled) {
            return;
        }
        IStatisticsService service = statistics();
        if (service == null) {
            Log.d(TAG, page + " " + event);
            return;
        }
        service.logEventWithArgs(page, event, params);
    }

    public void trackEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void onEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void track(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logPageEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackPageEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logClickEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logViewEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void onClickEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void onViewEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void onPageEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackClick(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackView(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackViewEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void trackEventOnEvent(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    public void logEventWithParams(String page, String event, String... params) {
        logEventWithArgs(page, event, params);
    }

    // ---- pages: page name, page parameters

    public void logPageEvent(String page, String... params) {
        if (!enabled) {
            return;
        }
        IStatisticsService service = statistics();
        if (service == null) {
            Log.d(TAG, page);
            return;
        }
        service.logPageEvent(page, params);
    }

    public void onPageStart(String page, String... params) {
        logPageEvent(page, params);
    }

    public void trackPageStart(String page, String... params) {
        logPageEvent(page, params);
    }

    public void onPageView(String page, String... params) {
        logPageEvent(page, params);
    }

    public void trackPageView(String page, String... params) {
        logPageEvent(page, params);
    }

    public void trackPage(String page, String... params) {
        logPageEvent(page, params);
    }

    public void pageStart(String page, String... params) {
        logPageEvent(page, params);
    }

    public void pageResume(String page, String... params) {
        logPageEvent(page, params);
    }

    public void reportPageView(String page, String... params) {
        logPageEvent(page, params);
    }

    public void logPageStart(String page, String... params) {
        logPageEvent(page, params);
    }

    public void onPageVisible(String page, String... params) {
        logPageEvent(page, params);
    }

    public void logScreenEvent(String screen, String... params) {
        IStatisticsService service = statistics();
        if (enabled && service != null) {
            service.logScreenEvent(screen, params);
        }
    }

    /** The statistics service records page starts only; a page end carries nothing to record. */
    public void onPageEnd(String page, String... params) {
    }

    public void trackPageEnd(String page, String... params) {
        onPageEnd(page, params);
    }

    public void pageEnd(String page, String... params) {
        onPageEnd(page, params);
    }

    public void logPageEnd(String page, String... params) {
        onPageEnd(page, params);
    }

    public void onPageHidden(String page, String... params) {
        onPageEnd(page, params);
    }

    // ---- service

    public void report(TrackingEvent event) {
        IStatisticsService service = statistics();
        if (enabled && service != null) {
            service.setCallback(event);
        }
    }

    public void logEvent2(String action, String... content) {
        IStatisticsService service = statistics();
        if (enabled && service != null) {
            service.logEvent2(action, content);
        }
    }

    public void init(Application app, boolean isDebug, boolean sendFirebaseEvent) {
        IStatisticsService service = statistics();
        if (service != null) {
            service.initSdk(app, isDebug, sendFirebaseEvent);
        }
    }

    public void flush() {
        IStatisticsService service = statistics();
        if (service != null) {
            service.flush();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
