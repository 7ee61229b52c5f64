/*
 * Handles the KYC check result for the bank card main screen. Both outcomes hide the activity's
 * loading indicator first. A failure shows the message as a toast.
 */
package unnamed;

import asia.bluepay.client.business.module.bankcard.AddCardActivity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardMainActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.service.kyc.IKycService;

public class KycCallbackImpl implements IKycService.KycCallback {

    public final BankCardMainActivity activity;

    public KycCallbackImpl(BankCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKycFailure(String code, String message) {
        activity.hideLoading();
        ToastUtils.show(message, 0);
    }

    @Override
    public void onKycSuccess(String kycLevel) {
        activity.hideLoading();
        // Only level "2" opens AddCardActivity; any other level, null included, starts the KYC
        // flow.
        if ("2".equals(kycLevel)) {
            AppEvent.launch(activity, AddCardActivity.class);
        } else {
            Analytics.getInstance().startKyc(activity);
        }
    }
}
