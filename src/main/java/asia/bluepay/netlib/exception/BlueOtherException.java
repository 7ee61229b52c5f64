/*
 * A BlueException subtype that can also carry any tag object, read and written through getTag and
 * setTag and null until set.
 */
package asia.bluepay.netlib.exception;

public class BlueOtherException extends BlueException {

    public BlueOtherException(String methodStatus) {
        super(methodStatus);
    }

    public Object mTag;

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object mTag) {
        this.mTag = mTag;
    }


    public BlueOtherException(String methodStatus, String errorMsg) {
        super(methodStatus, errorMsg);
    }

}
