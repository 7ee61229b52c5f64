/*
 * A BlueException subtype whose code and message go unchanged to the base.
 */
package asia.bluepay.netlib.exception;

public class BlueBusinessException extends BlueException {
    public BlueBusinessException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }
}
