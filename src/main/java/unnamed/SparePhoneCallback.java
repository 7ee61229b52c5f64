/*
 * Handles the user-info reply for the security settings presenter, whose view is cast to Context
 * to start the next screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSetActivity;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSuccessActivity;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivityPresenter;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;

/**
 * Decides which spare-phone screen to open from the security settings: a number on file is
 * stored and the success page opens, otherwise the page for entering one.
 */
public class SparePhoneCallback extends DialogObserver<Object> {
    public final SafeSetUpActivityPresenter presenter;

    public SparePhoneCallback(SafeSetUpActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object result) {
        // The payload is cast to ResponseQUserInfo, and any other type throws ClassCastException.
        ResponseQUserInfo data = (ResponseQUserInfo) result;
        // A null reply and a null or empty backup_msisdn both lead to the entry page.
        if (data == null || TextUtils.isEmpty(data.backup_msisdn)) {
            AppEvent.startActivity((Context) presenter.view, PhoneSpareSetActivity.class);
        } else {
            // The number is stored in the contact preferences before the success page starts.
            UserContactPrefs.setUserPhoneSpare(data.backup_msisdn);
            AppEvent.startActivity((Context) presenter.view, PhoneSpareSuccessActivity.class);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // A no-data reply is treated the same as having no number on file.
        AppEvent.startActivity((Context) presenter.view, PhoneSpareSetActivity.class);
    }

    @Override
    public void onFail(String code, String msg) {
        // A failure shows its message in the presenter's warning dialog and opens no screen.
        SafeSetUpActivityPresenter.showWarningDialog(presenter, msg);
    }
}
