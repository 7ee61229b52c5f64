/*
 * Receives the KYC service's answer for a wallet entry the user tapped and decides where to go. A
 * level of "2" lets the chosen entry open, any other level starts the KYC flow, and a failure is
 * passed to the presenter's error handling.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.business.module.wallet.helper.WalletOperItemViewManager;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivityPresenter;
import asia.bluepay.wallet.service.kyc.IKycService;

/**
 * KYC check before a wallet entry: withdrawal or transfer opens once the KYC level is "2",
 * otherwise the KYC flow starts.
 */
public final class OperEnterCallback implements IKycService.KycCallback {

    public final WalletOperActivityPresenter presenter;
    public final WalletOperItemViewManager.OperEnterType operType;

    public OperEnterCallback(WalletOperActivityPresenter presenter, WalletOperItemViewManager.OperEnterType operType) {
        this.presenter = presenter;
        this.operType = operType;
    }

    @Override
    public void onKycSuccess(String kycLevel) {
        // Hidden first, so the loading state ends on every success path, including the one that
        // opens nothing.
        presenter.hideLoadingState();
        Activity activity = (Activity) presenter.view;
        // The comparison is null-safe, so a null level is treated like any level other than "2".
        // With level "2", an operType other than withdrawal or transfer opens nothing.
        if (!"2".equals(kycLevel)) {
            Analytics.getKycService().startKyc(activity);
        } else if (operType == WalletOperItemViewManager.OperEnterType.OPER_ENTER_TYPE_WITH_DRAWAL) {
            RouteNavigator.startActivity(activity, WithdrawalsActivity.class);
        } else if (operType == WalletOperItemViewManager.OperEnterType.OPER_ENTER_TYPE_TRANSFER) {
            RouteNavigator.startActivity(activity, TransferMainActivity.class);
        }
    }

    @Override
    public void onKycFailure(String code, String message) {
        presenter.onRequestFailed(code, message);
    }
}
