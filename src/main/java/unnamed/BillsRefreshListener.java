package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.bills.presenter.BillsMainActivityPresenter;

/**
 * Pull to refresh on the bill list: reloads the first page of the selected month.
 */
public class BillsRefreshListener implements OnRefreshListener {

    public final BillsMainActivityPresenter presenter;

    public BillsRefreshListener(BillsMainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder builder) {
        presenter.offset = 0;
        presenter.lastDate = "";
        presenter.loadBills(presenter.offset, presenter.day, presenter.yearMonth, true);
    }
}
