package unnamed;

import asia.bluepay.wallet.info.InfoSearchActivityPresenter;
import asia.bluepay.wallet.info.adapter.InfoSearchAdapter;

/** The search screen's listener on its result list: it gives the rows their presenter. */
public class InfoSearchItemClickListener implements InfoSearchAdapter.SearchItemClickListener {
    public final InfoSearchActivityPresenter presenter;

    public InfoSearchItemClickListener(InfoSearchActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
