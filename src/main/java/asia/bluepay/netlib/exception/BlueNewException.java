/*
 * A distinct BlueException subtype forwarding its status code and message to the base.
 */
package asia.bluepay.netlib.exception;

public class BlueNewException extends BlueException {

    public BlueNewException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }

}
