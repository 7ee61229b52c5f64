/*
 * Stores the entered password on the pay manager's cashier request, then starts payment. With no
 * cashier request the password is ignored.
 */
package unnamed;

import asia.bluepay.wallet.cashier.CashierRequest;

public class PasswordCallback implements PasswordCompleteListener {

  public final PayManager presenter;

  public PasswordCallback(PayManager presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPasswordComplete(String pwd) {
    CashierRequest cashierRequest = presenter.cashierRequest;
    if (cashierRequest == null) {
      return;
    }

    cashierRequest.pwd = pwd;
    // Net-bank payment runs only when currentAppType is 2 and isErrorCode accepts the selected
    // card type; every other case uses requestPay.
    if (AppConfig.currentAppType == 2 && CommonUtils.isErrorCode(presenter.selectedItem.cardType)) {
      presenter.requestNetBankPay();
    } else {
      presenter.requestPay();
    }
  }
}
