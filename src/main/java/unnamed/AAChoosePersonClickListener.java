/*
 * Click handler that sends one analytics event for the choose-person screen, with the event chosen
 * by the presenter's aapayType.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivityPresenter;

public class AAChoosePersonClickListener implements View.OnClickListener {

	public final AApayChoosePersonActivityPresenter presenter;

	public AAChoosePersonClickListener(AApayChoosePersonActivityPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onClick(View v) {
		// equals is called on the literal, so a null aapayType falls through to the pay event.
		if ("receive".equals(presenter.aapayType)) {
			Analytics.getInstance().track("aa_request", "view_aa_request_for", null);
		} else {
			Analytics.getInstance().track("aa_pay", "view_aa_pay_for", null);
		}
	}
}
