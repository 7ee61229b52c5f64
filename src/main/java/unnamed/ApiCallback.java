package unnamed;

import android.app.Dialog;

/**
 * A request observer that closes the given loading dialog and sorts the outcome into onData,
 * onNoData, onNoNet and onFail: DialogObserver under the name that these callers use.
 */
public abstract class ApiCallback<T> extends DialogObserver<T> {

    public ApiCallback(Dialog dialog) {
        super(dialog);
    }
}
