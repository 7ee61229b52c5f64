/*
 * Handles the reply to a forgot-password e-mail request, with the loading dialog handed to the
 * base observer. On success it shows the "sent" tip on the fragment and as a toast, then records
 * the send time in the cache. Known failure codes show a message, and two of them close the
 * screen.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdEmailFragment;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdEmailFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

public class ForgetPwdCallback extends DialogObserver<JsonObject> {
    public final ForgetPwdEmailFragmentPresenter presenter;

    public ForgetPwdCallback(ForgetPwdEmailFragmentPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonObject result) {
        // Assumes the presenter's view is a ForgetPwdEmailFragment; any other view type throws
        // ClassCastException here.
        ForgetPwdEmailFragment fragment = (ForgetPwdEmailFragment) presenter.view;
        // The tip string is a format pattern, and the presenter's backupEmail fills its
        // placeholder.
        String sentTip = String.format(fragment.getString(R.string.change_phone_sms_sent_tip), presenter.backupEmail);
        fragment.sendTip.setText(sentTip);
        Toast.makeText(AppContextHolder.getAppContext(), sentTip, Toast.LENGTH_SHORT).show();
        // Stores the success time in milliseconds under this key; it is written only on success,
        // not on failure.
        CacheUtils.putLong("sms_invalid_ms_forget_pwd_email", System.currentTimeMillis());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // An empty response is handled like error BC524: the same message, and the screen is
        // closed.
        StringUtils.showToast(R.string.BC524, Toast.LENGTH_SHORT);
        ((ForgetPwdEmailFragment) presenter.view).getActivity().finish();
    }

    @Override
    public void onFail(String errorCode, String msg) {
        // Codes other than the three below produce no message and leave the screen open; a null
        // errorCode throws NullPointerException here.
        if (errorCode.equals("BC500")) {
            StringUtils.showToast(R.string.BC500, Toast.LENGTH_SHORT);
            ((ForgetPwdEmailFragment) presenter.view).getActivity().finish();
        } else if (errorCode.equals("BC524")) {
            StringUtils.showToast(R.string.BC524, Toast.LENGTH_SHORT);
            ((ForgetPwdEmailFragment) presenter.view).getActivity().finish();
        } else if (errorCode.equals("BC540")) {
            // Unlike BC500 and BC524, a send failure keeps the activity open so the user stays on
            // the screen.
            StringUtils.showToast(R.string.change_phone_send_sms_fail, Toast.LENGTH_SHORT);
        }
    }
}
