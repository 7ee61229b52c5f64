package unnamed;

/**
 * Page event tracking under the name some screens use; the events go to Analytics.
 */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String page, String event, String[] params) {
        Analytics.getInstance().trackEvent(page, event, params);
    }

    public void track(String page, String event, String[] params) {
        trackEvent(page, event, params);
    }
}
