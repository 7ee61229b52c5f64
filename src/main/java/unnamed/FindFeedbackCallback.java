/*
 * API callback for a feedback request. It hands the dialog to ApiCallback, does nothing on success
 * and passes errors to the base handling.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.wallet.find.FindFeedbackActivity;

import com.google.gson.JsonObject;

public class FindFeedbackCallback extends ApiCallback<JsonObject> {


    public FindFeedbackCallback(FindFeedbackActivity view, Dialog dialog) {
        super(dialog);
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
