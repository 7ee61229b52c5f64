/*
 * Reacts to a kyc status query from the bank card screen. Unless the activity is finishing, each
 * outcome hides the loading indicator: success with "2" opens AddCardActivity and any other value
 * opens the kyc router; failure toasts the message.
 */
package unnamed;

import android.widget.Toast;

import asia.bluepay.client.business.module.bankcard.AddCardActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.service.kyc.IKycService;

public class KycServiceCallback implements IKycService.KycCallback {

    public final BankCardAdapter presenter;

    public KycServiceCallback(BankCardAdapter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onKycSuccess(String kyc) {
        // Checking isFinishing first keeps a late reply from touching a closing activity.
        if (presenter.activity.isFinishing()) {
            return;
        }
        presenter.activity.hideLoading();
        if ("2".equals(kyc)) {
            AppEvent.launch(presenter.activity, AddCardActivity.class);
        } else {
            Analytics.kycRouter().open(presenter.activity);
        }
    }

    @Override
    public void onKycFailure(String errorCode, String errorMsg) {
        if (presenter.activity.isFinishing()) {
            return;
        }
        presenter.activity.hideLoading();
        ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }
}
