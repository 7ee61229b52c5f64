/*
 * A distinct BlueException subtype carrying a status code and a message.
 */
package asia.bluepay.netlib.exception;

public class BlueDecryptException extends BlueException {

    public BlueDecryptException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }
}
