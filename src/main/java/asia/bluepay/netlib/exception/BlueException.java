/*
 * Base IOException for network-layer errors, holding an error code and a message.
 */
package asia.bluepay.netlib.exception;

import android.text.TextUtils;

import java.io.IOException;

public class BlueException extends IOException {
    public String errorCode;
    public String errorMessage;

    public BlueException(String methodStatus) {
        this(methodStatus, null);
    }


    public BlueException(String methodStatus, String errorMsg) {
        this.errorCode = methodStatus;
        // A null or empty errorMsg falls back to the EnumStatus text looked up for the code.
        this.errorMessage = TextUtils.isEmpty(errorMsg) ? EnumStatus.getString(methodStatus) : errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
