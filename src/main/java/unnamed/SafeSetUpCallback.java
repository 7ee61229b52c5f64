/*
 * Chooses the next email screen from the user-info response on the safety settings screen. Without
 * an email, it opens the loading screen if an email was sent recently, and the set-email screen
 * otherwise. With an email, it saves the email and opens the success screen. No data also opens
 * the set-email screen, and a failure shows the presenter's warning dialog with the message.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.user.safeverify.EmailLoadingActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailSetActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailSuccessActivity;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivityPresenter;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SafeSetUpCallback extends DialogObserver {

    public final SafeSetUpActivityPresenter presenter;

    public SafeSetUpCallback(SafeSetUpActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResponseQUserInfo data = (ResponseQUserInfo) result;
        // A null or an empty email both take this branch.
        if (TextUtils.isEmpty(data.email)) {
            // The recent-send check reads state through the view's context, and its result is the
            // only thing that decides between the loading screen and the set-email screen.
            if (UserContactPrefs.isEmailSentRecently((Context) presenter.view)) {
                AppEvent.startActivity((Context) presenter.view, EmailLoadingActivity.class);
            } else {
                AppEvent.startActivity((Context) presenter.view, EmailSetActivity.class);
            }
        } else {
            UserContactPrefs.setUserEmail(data.email);
            // This screen is not finished after any navigation, so it stays on the back stack.
            AppEvent.startActivity((Context) presenter.view, EmailSuccessActivity.class);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        AppEvent.startActivity((Context) presenter.view, EmailSetActivity.class);
    }

    @Override
    public void onFail(String code, String msg) {
        SafeSetUpActivityPresenter.showWarningDialog(presenter, msg);
    }
}
