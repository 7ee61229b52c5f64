/*
 * Handles a click by logging an analytics event tagged with the fragment's page name, then asking
 * the fragment's presenter to show a password dialog.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardVirtualFragment;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardVirtualFragmentPresenter;

public class BluePaycardUnlockClickListener implements View.OnClickListener {

	public final BankCardVirtualFragment fragment;
	public BluePaycardUnlockClickListener(BankCardVirtualFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The event is tracked before the dialog is requested, so it is recorded however the
		// password step turns out.
		Analytics.getInstance().trackEvent(fragment.getAFPageName(), "View_BluePaycard_Unlock", null);
		// The presenter is read through the fragment at click time, so the listener uses whichever
		// presenter the fragment holds then.
		fragment.presenterDelegate.presenter.showPasswordDialog(new BankCardVirtualFragmentPresenter.VerifyCallback() {
			@Override
			public void onSuccess() {
			}
		});
	}
}
