/*
 * A BlueException subtype; with no message given, the text comes from EnumStatus for the code.
 */
package asia.bluepay.netlib.exception;

public class BlueRiskException extends BlueException {

    public BlueRiskException(String methodStatus) {
        super(methodStatus);
    }

    public BlueRiskException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }
}
