/*
 * Load-more listener that ignores the refresh layout passed in and asks the presenter to load
 * popcorns with the arguments false and true.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFMyPopcornActivityPresenter;

public class LoadMoreListener3 implements LoadMoreListener2 {
    public final SFMyPopcornActivityPresenter presenter;

    public LoadMoreListener3(SFMyPopcornActivityPresenter sfMyPopcornActivityPresenter) {
        this.presenter = sfMyPopcornActivityPresenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.loadPopcorns(false, true);
    }
}
