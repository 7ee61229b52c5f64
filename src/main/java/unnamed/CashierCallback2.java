/*
 * Reacts to the cashier result during a recharge for RechargeActivityPresenter. Success closes the
 * password dialog and opens the net-bank payment screen; failure shows the message through the
 * presenter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.capitalflows.RechargeActivityPresenter;
import asia.bluepay.client.business.module.casher.PayByNetBankActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

public class CashierCallback2 implements ICashierService.ResultCallback2 {
    public final RechargeActivityPresenter presenter;

    public CashierCallback2(RechargeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String shopping_id, String payId, String payType) {
        // The password dialog is dismissed only when the presenter holds one; only shopping_id
        // goes on to the payment screen.
        if (presenter.passwordDialog != null) {
            presenter.passwordDialog.dismiss();
        }
        Intent intent = new Intent(((Context) presenter.view), PayByNetBankActivity.class);
        intent.putExtra("shopping_id", shopping_id);
        ((RechargeActivity) presenter.view).startActivity(intent);
    }

    @Override
    public void onFailed(String code, String message) {
        RechargeActivityPresenter.showMessageDialog(presenter, message);
    }

}
