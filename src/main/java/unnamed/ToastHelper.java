package unnamed;

/**
 * Shows a string resource as a toast for the given duration (Toast.LENGTH_SHORT or LENGTH_LONG).
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(int textRes, int duration) {
        ToastUtils.show(AppContextHolder.getAppContext().getString(textRes), duration);
    }
}
