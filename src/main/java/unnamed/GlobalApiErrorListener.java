package unnamed;

/**
 * The app-wide listener that ApplicationDelegate registers with ApiErrorHandler.
 */
public class GlobalApiErrorListener implements ApiErrorHandler.ErrorCallback {
}
