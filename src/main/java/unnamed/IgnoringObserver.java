/*
 * Dialog-bound observer that does nothing with a successful result and hands errors to
 * DialogObserver's own handling.
 */
package unnamed;

import android.app.Dialog;

public class IgnoringObserver extends DialogObserver<Object> {
    public IgnoringObserver(OtpPresenterImpl presenter, Dialog dialog) {
        super(dialog);
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
