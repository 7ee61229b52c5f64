/*
 * Click listener that reloads the mart machine list by calling the presenter's loadMachines on
 * every click, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.mart.MartMachinesListActivityPresenter;

public class MartMachinesClickListener implements View.OnClickListener {

    public final MartMachinesListActivityPresenter presenter;

    public MartMachinesClickListener(MartMachinesListActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.loadMachines();
    }
}
