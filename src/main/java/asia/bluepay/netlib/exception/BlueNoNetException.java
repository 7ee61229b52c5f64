/*
 * The no-argument constructor takes its code and description from EnumStatus.NO_NET; the other
 * form passes both through.
 */
package asia.bluepay.netlib.exception;

public class BlueNoNetException extends BlueException {

    public BlueNoNetException() {
        this(EnumStatus.NO_NET.code, EnumStatus.NO_NET.desc);
    }

    public BlueNoNetException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }
}
