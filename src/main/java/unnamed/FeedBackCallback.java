/*
 * Handles the feedback submission result while a dialog is shown through the superclass. Success
 * tracks a send event and shows the presenter's success dialog. No-data and failure both show an
 * error dialog with the message text only.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.appinfo.FeedBackActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

public class FeedBackCallback extends DialogObserver {

    public final FeedBackActivityPresenter presenter;

    public FeedBackCallback(FeedBackActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The result must be a JsonObject or the cast throws.
        JsonObject jsonObject = (JsonObject) object;
        Analytics.eventTracker().track("page_feedback", "view_send_feedback", null);
        FeedBackActivityPresenter.showSuccessDialog(presenter);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.showErrorDialog(e.getErrorMessage());
    }

    @Override
    public void onFail(String code, String message) {
        // The code argument is not shown; only the message text reaches the dialog.
        presenter.showErrorDialog(message);
    }
}
