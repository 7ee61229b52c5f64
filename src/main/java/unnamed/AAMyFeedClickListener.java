/*
 * Asks the held feed presenter to load a page each time the view it listens to is clicked.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.AAMyFeedPresenter;

public class AAMyFeedClickListener implements View.OnClickListener {

    public final AAMyFeedPresenter presenter;

    public AAMyFeedClickListener(AAMyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.loadPage();
    }
}
