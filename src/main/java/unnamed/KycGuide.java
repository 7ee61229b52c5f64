package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The prompt shown before a screen that needs a verified identity. Its button opens the KYC form
 * (/kyc/main); while a submission is being checked (cached status "1") it only tells so. The
 * callback runs once the prompt closes, whichever way.
 */
public final class KycGuide {

    private KycGuide() {
    }

    public static void startKycVerify(Activity activity, final Runnable callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean verifying = "1".equals(CacheUtils.getString2("user_kyc_status", ""));
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
        builder.setTitle(R.string.kyc_dialog_title);
        if (verifying) {
            builder.setMessage(R.string.kyc_dialog_message_verifying);
            builder.setPositiveButton(R.string.kyc_dialog_close, null);
        } else {
            builder.setMessage(R.string.kyc_dialog_message);
            builder.setNegativeButton(R.string.kyc_dialog_close, null);
            builder.setPositiveButton(R.string.kyc_dialog_button,
                    (dialog, which) -> ARouter.getInstance().build("/kyc/main").navigation());
        }
        if (callback != null) {
            builder.params.dismissListener = dialog -> callback.run();
        }
        builder.create();
    }
}
