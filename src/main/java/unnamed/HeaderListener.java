package unnamed;

import asia.bluepay.wallet.bills.presenter.BillsMainActivityPresenter;

/**
 * The bill list's item listener: it carries the presenter that a row click opens the detail for
 * and records the pending detail on.
 */
public class HeaderListener implements BillsAdapterListener {
    public final BillsMainActivityPresenter presenter;

    public HeaderListener(BillsMainActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
