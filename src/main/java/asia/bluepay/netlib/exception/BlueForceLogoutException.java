/*
 * A BlueException subtype; the one-argument form takes its message from EnumStatus for the code.
 */
package asia.bluepay.netlib.exception;

public class BlueForceLogoutException extends BlueException {

    public BlueForceLogoutException(String methodStatus) {
        super(methodStatus);
    }

    public BlueForceLogoutException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }

}
