package unnamed;

/**
 * The app log under another name: the same static methods as BlueLog.
 */
public final class AppLog extends BlueLog {

    private AppLog() {
    }
}
