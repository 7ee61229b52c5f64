package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.mart.MartMachinesListActivityPresenter;

/**
 * Pull to refresh on the machine list loads the machines near the current location again.
 */
public class MartMachinesRefreshListener implements OnRefreshListener {

    public final MartMachinesListActivityPresenter presenter;

    public MartMachinesRefreshListener(MartMachinesListActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        presenter.loadMachines();
    }
}
