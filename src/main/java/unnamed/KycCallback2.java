/*
 * Handles the result of a KYC status check started from the wallet operations screen. Both
 * outcomes first clear the presenter's loading state. A failure shows a short toast. A success
 * stores the status as the VIP level, then either opens the screen for the operation the user
 * chose or starts the KYC flow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.business.module.wallet.helper.WalletOperItemViewManager;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivityPresenter;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.service.kyc.IKycService;

public class KycCallback2 implements IKycService.KycCallback {
    public final WalletOperActivityPresenter presenter;
    public final WalletOperItemViewManager.OperEnterType enterType;

    public KycCallback2(WalletOperActivityPresenter presenter, WalletOperItemViewManager.OperEnterType type) {
        this.presenter = presenter;
        enterType = type;
    }

    @Override
    public void onKycFailure(String errCode, String errMsg) {
        presenter.hideLoadingState();
        // The toast always shows the fixed KYC failure string; errCode and errMsg are not shown.
        Toast.makeText(presenter.view.getApplicationContext(), presenter.view.getString(R.string.edit_user_info_fail_kyc_information), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onKycSuccess(String kycStatus) {
        presenter.hideLoadingState();
        // The status is saved before the branch, so it is stored whether the user continues or is
        // sent into KYC.
        Analytics.getKycService().saveVipLevel(kycStatus);
        // Only status "2" opens the chosen operation; every other status starts KYC on the
        // presenter's activity.
        if ("2".equals(kycStatus)) {
            // Switching on ordinal ties these cases to the declaration order of OperEnterType: 0
            // opens recharge, 1 opens withdrawals and 2 opens transfer, and any later constant
            // does nothing.
            switch (enterType.ordinal()) {
                case 0:
                    AppEvent.startActivity((Context) presenter.view, RechargeActivity.class);
                    break;
                case 1:
                    AppEvent.startActivity((Context) presenter.view, WithdrawalsActivity.class);
                    break;
                case 2:
                    AppEvent.startActivity((Context) presenter.view, TransferMainActivity.class);
                    break;
                default:
                    break;
            }
        } else {
            Analytics.getKycService().startKyc((Activity) presenter.view);
        }
    }
}
