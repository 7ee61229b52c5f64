/*
 * Once password entry is complete, stores the password on the pending cashier request and starts
 * payment; with no pending request it does nothing.
 */
package unnamed;

import asia.bluepay.wallet.cashier.CashierRequest;

public class CashierPasswordCallback implements PasswordCompleteListener {

	public final PayManager presenter;

	public CashierPasswordCallback(PayManager presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onPasswordComplete(String pwd) {
		CashierRequest cashierRequest = presenter.cashierRequest;
		if (cashierRequest == null)
			return;
		cashierRequest.pwd = pwd;
		presenter.requestPay();
	}
}
