/*
 * Action-sheet handler that switches the sent gift-packet history to the cash list and reloads it
 * from the first page.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragment;
import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragmentPresenter;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackMoneyHistoryAdapter;

public class RedPackCashClickListener implements ActionSheetDialog.OnItemClickListener {

	public final RedPackHistorySendFragmentPresenter presenter;

	public RedPackCashClickListener(RedPackHistorySendFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onItemClick(int position, CharSequence text) {
		// If type 0, the cash list, is already selected, the click does nothing, so repeated taps
		// neither reset paging nor clear rows.
		if (presenter.historyType == 0) return;
		Analytics.getInstance().track("View_MyGiftPackets", "ClickCash", null);
		// The offset restarts at 0, load-more is re-enabled and the old cash rows are cleared
		// before refreshList, so new rows are not appended to stale ones.
		presenter.pageOffset = 0;
		presenter.historyType = 0;
		((RedPackHistorySendFragment) presenter.view).typeButton.setText(((RedPackHistorySendFragment)presenter.view).getString(R.string.money_packet_cash));
		((RedPackHistorySendFragment) presenter.view).refreshLayout.setEnableLoadMore(true);
		RedPackMoneyHistoryAdapter cashAdapter = presenter.cashAdapter;
		if (cashAdapter != null) {
			cashAdapter.clearData();
		}
		presenter.refreshList();
	}
}
