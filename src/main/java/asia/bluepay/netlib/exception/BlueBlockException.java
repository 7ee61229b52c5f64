/*
 * A BlueException subtype that passes its code and message straight to the base.
 */
package asia.bluepay.netlib.exception;

public class BlueBlockException extends BlueException {

    public BlueBlockException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }

}
