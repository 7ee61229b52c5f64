/*
 * When the account level result arrives, builds a confirm dialog only once per fragment:
 * popupShown is set before building, so later results do nothing. Cancel just closes the dialog;
 * OK closes it and routes to "/app/setup/safe". The bean's content is not read.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import asia.bluepay.wallet.me.bean.UserAccountLevelBean;
import asia.bluepay.wallet.me.ui.UserFragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * An account level that passed the check gets the safety prompt once; OK opens the security
 * settings.
 */
public class AccountLevelObserver extends DialogObserver<UserAccountLevelBean> {
    public final UserFragment fragment;

    public AccountLevelObserver(UserFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onData(UserAccountLevelBean bean) {
        Context context = fragment.getActivity();
        // With no activity nothing is built and popupShown stays false, so a later result can
        // still show the prompt.
        if (context == null || fragment.popupShown) {
            return;
        }
        fragment.popupShown = true;
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(ResourceIds4.me_account_level_title);
        builder.setMessage(ResourceIds4.me_account_level_safety_tip);
        builder.setNegativeButton(ResourceIds4.me_account_level_safety_cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(ResourceIds4.me_account_level_safety_ok, (dialog, which) -> {
            dialog.dismiss();
            ARouter.getInstance().build("/app/setup/safe").navigation();
        });
        builder.create();
    }
}
