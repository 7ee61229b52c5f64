/*
 * Click handler that restarts the popcorn list by setting the presenter's page offset back to 0
 * and then reloading.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SFMyPopcornFragmentPresenter;

public class PopcornRefreshListener implements View.OnClickListener {
    public final SFMyPopcornFragmentPresenter presenter;

    public PopcornRefreshListener(SFMyPopcornFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The offset is reset before loadPopcorns runs, so the load sees 0.
        presenter.pageOffset = 0;
        presenter.loadPopcorns(true, false);
    }
}
