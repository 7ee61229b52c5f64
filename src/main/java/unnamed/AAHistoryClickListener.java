/*
 * Click handler that asks the history presenter to load its history again; the clicked view is not
 * read.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.fragment.AAHistoryFragmentPresenter;

public class AAHistoryClickListener implements View.OnClickListener {

	public final AAHistoryFragmentPresenter presenter;

	public AAHistoryClickListener(AAHistoryFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onClick(View v) {
		presenter.loadHistory();
	}
}
