/*
 * A BlueException subtype; without a message, the base derives one from the status code through
 * EnumStatus.
 */
package asia.bluepay.netlib.exception;

public class BlueKycException extends BlueException {

    public BlueKycException(String methodStatus) {
        super(methodStatus);
    }

    public BlueKycException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }
}
