/*
 * Handles the user info response for the backup phone flow and opens the next screen from the
 * presenter's view, which must be a Context. An empty or absent backup number, or a no-data
 * response, opens the setup screen. A present number is first saved to UserContactPrefs and then
 * opens the success screen. A failure shows the server message in the presenter's warning dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSetActivity;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSuccessActivity;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivityPresenter;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class PhoneSpareCallback2 extends DialogObserver {
    public final SafeSetUpActivityPresenter presenter;

    public PhoneSpareCallback2(SafeSetUpActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object result) {
        // The cast fails unless the result is a ResponseQUserInfo.
        ResponseQUserInfo data = (ResponseQUserInfo) result;

        if (TextUtils.isEmpty(data.backup_msisdn)) {
            AppEvent.startActivity((Context) presenter.view, PhoneSpareSetActivity.class);
        } else {
            UserContactPrefs.setUserPhoneSpare(data.backup_msisdn);
            AppEvent.startActivity((Context) presenter.view, PhoneSpareSuccessActivity.class);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {

        AppEvent.startActivity((Context) presenter.view, PhoneSpareSetActivity.class);
    }

    @Override
    public void onFail(String code, String message) {
        SafeSetUpActivityPresenter.showWarningDialog(presenter, message);
    }

}
