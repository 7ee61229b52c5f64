/*
 * Single shared holder, via INSTANCE, of loaded and refreshing flags plus a session listener.
 */
package unnamed;

/**
 * app级状态维护
 */
public class AppState {
    public boolean loaded = false;
    public boolean refreshing = false;

    public OnResultListener session;

    public static final AppState INSTANCE = new AppState();
}
