/*
 * Handles the outcome of the KYC check started from AddBankAccountActivity. Both outcomes hide the
 * loading indicator first. On success it opens bank binding with the returned order id; on failure
 * it only shows a long toast and does not close the activity.
 */
package unnamed;

import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.AddBankAccountActivity;
import asia.bluepay.wallet.service.kyc.IKycService;

public class BankAccountKycListener implements IKycService.KycCallback {
    public final AddBankAccountActivity activity;

    public BankAccountKycListener(AddBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKycSuccess(String orderId) {
        activity.hideLoading();
        AddBankAccountActivity.startBankBinding(activity, orderId);
    }

    @Override
    public void onKycFailure(String code, String msg) {
        activity.hideLoading();
        ToastUtils.showToast(activity.getString(R.string.edit_user_info_fail_kyc_information), Toast.LENGTH_LONG);
    }

}
