package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.client.business.module.user.setup.SafeSetUpActivityPresenter;
import asia.bluepay.wallet.me.bean.UserAccountLevelBean;

/**
 * The account level on the security settings: a bound email or spare phone in it is stored, and
 * the bound marks are redrawn.
 */
public class UserLevelCallback extends DialogObserver<UserAccountLevelBean> {
    public final SafeSetUpActivityPresenter presenter;

    public UserLevelCallback(SafeSetUpActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(UserAccountLevelBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.email)) {
                UserContactPrefs.setUserEmail(bean.email);
            }
            if (!TextUtils.isEmpty(bean.backup_msisdn)) {
                UserContactPrefs.setUserPhoneSpare(bean.backup_msisdn);
            }
        }
        SafeSetUpActivityPresenter.refreshBindStatus(presenter);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        SafeSetUpActivityPresenter.refreshBindStatus(presenter);
    }
}
