/*
 * A BlueException subtype; the one-argument constructor relies on the base to fill the message
 * from EnumStatus by code.
 */
package asia.bluepay.netlib.exception;

public class BlueSessionTimeOutException extends BlueException {

    public BlueSessionTimeOutException(String methodStatus) {
        super(methodStatus);
    }

    public BlueSessionTimeOutException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }
}
