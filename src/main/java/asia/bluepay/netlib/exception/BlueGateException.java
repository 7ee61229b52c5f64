/*
 * A BlueException subtype; the single-argument constructor lets the base look up the message from
 * the code.
 */
package asia.bluepay.netlib.exception;

public class BlueGateException extends BlueException {

    public BlueGateException(String methodStatus) {
        super(methodStatus);
    }

    public BlueGateException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }
}
