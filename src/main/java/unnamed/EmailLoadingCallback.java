/*
 * Handles the user-info response on the email-loading screen. With no email, the presenter shows
 * the not-activated message. With an email, it is saved to the user prefs, the success screen
 * opens and the loading activity finishes. No-data and failure responses pass their message text
 * to the same presenter dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.user.safeverify.EmailLoadingActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailLoadingActivityPresenter;
import asia.bluepay.client.business.module.user.safeverify.EmailSuccessActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class EmailLoadingCallback extends DialogObserver {

    public final EmailLoadingActivityPresenter presenter;

    public EmailLoadingCallback(EmailLoadingActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ResponseQUserInfo data = (ResponseQUserInfo) o;
        // A null or empty email both keep the user on this screen with the not-activated message.
        if (TextUtils.isEmpty(data.email)) {
            EmailLoadingActivityPresenter.showMessageDialog(presenter,
                    ((EmailLoadingActivity) presenter.view).getString(R.string.email_load_un_activated));
        } else {
            // The email is saved before the success screen starts, and finish then removes this
            // loading screen from the back stack.
            UserContactPrefs.setUserEmail(data.email);
            AppEvent.startActivity((Context) presenter.view, EmailSuccessActivity.class);
            ((EmailLoadingActivity) presenter.view).finish();
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        EmailLoadingActivityPresenter.showMessageDialog(presenter, e.getErrorMessage());
    }

    @Override
    public void onFail(String code, String msg) {
        EmailLoadingActivityPresenter.showMessageDialog(presenter, msg);
    }
}
