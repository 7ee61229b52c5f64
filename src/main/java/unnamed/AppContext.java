package unnamed;

import android.content.Context;

/** The application context that ApplicationDelegate puts in AppContextHolder at start. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppContextHolder.getAppContext();
    }

    public static Context getAppContext() {
        return AppContextHolder.getAppContext();
    }
}
