/*
 * Reports errors by showing the message in a short toast; the error code is ignored.
 */
package unnamed;

import android.widget.Toast;

public final class ToastErrorReporter implements ErrorReporter.ErrorCallback {
    /**
     * A single shared instance, because the class keeps no state and its constructor is private.
     */
    public static final ToastErrorReporter INSTANCE = new ToastErrorReporter();

    private ToastErrorReporter() {
    }

    @Override
    public final void onError(String errorCode, String errorMsg) {
        ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }
}
