/*
 * Resets the received red packet history to its first page when the user pulls to refresh. It
 * clears the list for the type shown, then loads again through the presenter.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.moneypacket.RedPackHistoryReceivedFragmentPresenter;

/**
 * Pull-to-refresh on the received history restarts from offset 0 for the type shown.
 */
public class RedPackReceivedRefreshListener implements OnRefreshListener {
    public final RedPackHistoryReceivedFragmentPresenter presenter;

    public RedPackReceivedRefreshListener(RedPackHistoryReceivedFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // The offset goes back to 0 before refreshList, so the reload fetches the first page
        // rather than the next one.
        presenter.pageOffset = 0;
        // Type 1 clears the gift card list and also reloads the header. Any other type clears only
        // the cash list, and a null adapter is skipped.
        if (presenter.historyType == 1) {
            if (presenter.giftCardAdapter != null) {
                presenter.giftCardAdapter.clearData();
            }
            presenter.loadHeaderInfo();
        } else if (presenter.cashAdapter != null) {
            presenter.cashAdapter.clearData();
        }
        presenter.refreshList();
    }
}
