/*
 * A BlueException subtype; the code-only constructor leaves the message to the EnumStatus lookup.
 */
package asia.bluepay.netlib.exception;

public class BlueNewVersionException extends BlueException {

    public BlueNewVersionException(String methodStatus) {
        super(methodStatus);
    }

    public BlueNewVersionException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }
}
