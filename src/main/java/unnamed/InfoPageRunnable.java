/*
 * Captures a presenter and a page position so that running this task loads the info list for that
 * position.
 */
package unnamed;

import asia.bluepay.wallet.info.InfoMainFragmentPresenter;

public class InfoPageRunnable implements Runnable {

    public final InfoMainFragmentPresenter presenter;

    /**
     * Passed unchanged to loadInfoList each time run is called.
     */
    public final int position;

    public InfoPageRunnable(InfoMainFragmentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void run() {
        presenter.loadInfoList(position);
    }
}
