/*
 * Turns the verify reply into a Handler message for the presenter, 3 on success and 4 otherwise,
 * and shows a toast when the request fails.
 */
package unnamed;

import android.app.Dialog;
import android.os.Message;
import android.widget.Toast;

import asia.bluepay.client.business.module.user.pwd.ForgetPwdBankVerifyFragmentPresenter;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Result of checking the bank card number: message 3 when it matches, otherwise message 4 with
 * the attempts left and the lock time from the reply's data.
 */
public class BankBindCallback extends DialogObserver<JsonObject> {
    public final ForgetPwdBankVerifyFragmentPresenter presenter;

    public BankBindCallback(ForgetPwdBankVerifyFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(JsonObject json) {
        // A null reply or absent status skips straight to the failure branch.
        JsonElement status = json == null ? null : json.get("status");
        // Only the exact string BC200 counts as a match.
        if (status != null && "BC200".equals(status.getAsString())) {
            send(3, null);
            return;
        }
        // info stays null when data is absent or not an object, so message 4 can carry null.
        ForgetPwdVerifyInfo info = null;
        JsonElement data = json == null ? null : json.get("data");
        if (data != null && data.isJsonObject()) {
            info = GsonHelper.getGson().fromJson(data, ForgetPwdVerifyInfo.class);
        }
        send(4, info);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // The toast needs the fragment to be attached; otherwise the failure is dropped silently.
        if (presenter.fragment != null && ((androidx.fragment.app.Fragment) presenter.fragment).getActivity() != null) {
            Toast.makeText(((androidx.fragment.app.Fragment) presenter.fragment).getActivity().getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Without a handler nothing is sent; obtain reuses a pooled Message with what and obj set.
     */
    public void send(int what, Object obj) {
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, what, obj).sendToTarget();
        }
    }
}
