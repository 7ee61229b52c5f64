/*
 * A BlueException subtype whose constructor forwards its code and message unchanged.
 */
package asia.bluepay.netlib.exception;

public class BlueJsonException extends BlueException {

    public BlueJsonException(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
