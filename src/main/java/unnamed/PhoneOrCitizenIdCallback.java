/*
 * Permission callback that passes loaded phone numbers to PhoneOrCitizenIdEditView's picker on the
 * main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.PhoneOrCitizenIdEditView;

import java.util.List;

public class PhoneOrCitizenIdCallback implements PermissionCallback {

    public final PhoneOrCitizenIdEditView view;

    public PhoneOrCitizenIdCallback(PhoneOrCitizenIdEditView view) {
        this.view = view;
    }

    @Override
    public void onNumbersLoaded(final List<String> phoneList) {
        // Posting to the main looper means showPicker runs on the UI thread, whichever thread
        // delivers the list.
        new Handler(Looper.getMainLooper())
        .post(() -> PhoneOrCitizenIdEditView.showPicker(view, phoneList));
    }

    @Override
    public void onNumbersCleared() {
    }
}
