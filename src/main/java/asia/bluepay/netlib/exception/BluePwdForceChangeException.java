/*
 * A BlueException subtype whose single constructor passes its status code and message to the base.
 */
package asia.bluepay.netlib.exception;

public class BluePwdForceChangeException extends BlueException {

    public BluePwdForceChangeException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }

}
