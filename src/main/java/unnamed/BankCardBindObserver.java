/*
 * Observer for the user-info request that decides whether bank cards can be edited. Editing is
 * turned on only when bindCardActivity is "1", and any error turns it off.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManageFragmentPresenter;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;

public class BankCardBindObserver extends DialogObserver {

	public final BankCardManageFragmentPresenter presenter;

	public BankCardBindObserver(BankCardManageFragmentPresenter presenter, Dialog dialog) {
		super(dialog);
		this.presenter = presenter;
	}

	@Override
	public void onData(Object data) {
		ResponseQUserInfo response = (ResponseQUserInfo) data;
		String bindCardActivity = response == null ? null : response.bindCardActivity;
		// A null response, or any value other than "1", counts as not editable.
		presenter.editable = "1".equals(bindCardActivity);
		if (presenter.adapter != null) {
			// The adapter redraws only when its flag actually changes.
			if (presenter.editable != presenter.adapter.editable) {
				presenter.adapter.editable = presenter.editable;
				presenter.adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onError(Throwable t) {
		super.onError(t);
		presenter.editable = false;
	}
}
