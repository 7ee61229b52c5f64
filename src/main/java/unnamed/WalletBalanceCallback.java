/*
 * Observer for the user-info request. It stores the returned balance on the presenter and updates
 * the balance text; no-data and failure results are ignored.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class WalletBalanceCallback extends DialogObserver {

	public final WalletOperActivityPresenter presenter;

	public WalletBalanceCallback(WalletOperActivityPresenter presenter, Dialog dialog){
		super(dialog);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object t) {
		ResponseQUserInfo userInfo = (ResponseQUserInfo) t;
		presenter.balance = userInfo.balance;
		// The balance layout's tag must be a Boolean. When it is true, the formatted balance is
		// shown and "****" goes into the text's tag; otherwise only the raw balance is kept in the
		// tag.
		if ((boolean) presenter.balanceLayout.getTag()) {
			presenter.balanceText.setTag("****");
			presenter.balanceText.setText(CommonUtils.formatAmount(userInfo.balance));
		} else {
			presenter.balanceText.setTag(userInfo.balance);
		}
	}

	@Override
	public void onNoData(BlueNoDataException exception) {
	}

	@Override
	public void onFail(String errorCode, String errorMsg) {
	}
}
