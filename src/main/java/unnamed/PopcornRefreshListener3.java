/*
 * On pull-to-refresh, resets the presenter's page offset to zero and reloads its popcorn list, so
 * the refresh starts again from the first page.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFMyPopcornActivityPresenter;

public class PopcornRefreshListener3 implements OnRefreshListener {

    public final SFMyPopcornActivityPresenter presenter;

    public PopcornRefreshListener3(SFMyPopcornActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder popupBuilder) {
        presenter.pageOffset = 0;
        presenter.loadPopcorns(true, false);
    }
}
