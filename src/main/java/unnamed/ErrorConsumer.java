/*
 * Turns any Throwable into a BlueException through AppHelper.resolveBlueException and passes its
 * code and message on. Each constructor sets only one of the two callbacks, so an instance built
 * with one reports through it alone; the detailed callback also receives the resolved exception.
 */
package unnamed;

import asia.bluepay.netlib.exception.BlueException;

public class ErrorConsumer implements ThrowingConsumer<Throwable> {
    public ErrorCallback errorCallback;
    public DetailedErrorCallback detailedErrorCallback;

    public ErrorConsumer(DetailedErrorCallback errorCallback) {
        this.detailedErrorCallback = errorCallback;
    }

    public ErrorConsumer(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Throwable o) throws Exception {
        // Both callbacks get the resolved error, not the raw throwable, so they see one error code
        // and message format.
        BlueException e = AppHelper.resolveBlueException(o);
        if (errorCallback != null) {
            errorCallback.onError(e.getErrorCode(), e.getErrorMessage());
        }
        if (detailedErrorCallback != null) {
            detailedErrorCallback.onError(e.getErrorCode(), e.getErrorMessage(), e);
        }
    }

    public interface DetailedErrorCallback {
        void onError(String errorCode, String errorMsg, Throwable e);
    }

    public interface ErrorCallback {
        void onError(String errorCode, String errorMsg);
    }
}
