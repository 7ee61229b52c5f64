/*
 * A BlueException subtype; when only a code is given, the base fills the message from EnumStatus.
 */
package asia.bluepay.netlib.exception;

public class BlueNoDataException extends BlueException {

    public BlueNoDataException(String methodStatus) {
        super(methodStatus);
    }

    public BlueNoDataException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }
}
