/*
 * Handles the KYC info request: it caches the status, prompts through KycGuide unless the status
 * is verified, toasts failures and closes the loading dialog on completion.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.wallet.kyc.model.KYCInfoEntity;

/**
 * Checks the fetched KYC status: anything but verified ("2") shows the KYC prompt. The loading
 * dialog closes however the request ends.
 */
public class KycVerifyObserver extends ApiCallback<KYCInfoEntity> {
    public final Activity activity;
    public final Dialog loadingDialog;

    public KycVerifyObserver(Activity activity, Dialog loadingDialog, Dialog dialog) {
        super(dialog);
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onData(KYCInfoEntity info) {
        if (info != null && !TextUtils.isEmpty(info.getKycStatus())) {
            // Cached before the prompt opens, because KycGuide reads user_kyc_status to choose its
            // verifying message. An empty status leaves the previously cached value in place.
            CacheUtils.put("user_kyc_status", info.getKycStatus());
        }
        if (info == null || !"2".equals(info.getKycStatus())) {
            KycGuide.startKycVerify(activity, null);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            // A failure without a message shows nothing.
            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onComplete() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
