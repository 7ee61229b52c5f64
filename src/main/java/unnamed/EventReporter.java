package unnamed;

/**
 * Counts user actions for the analytics: report(code) logs one "event_report" with the code.
 */
public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(int code) {
        Analytics.getInstance().trackEvent("page_feedback", "event_report", String.valueOf(code));
    }
}
