/*
 * Loads the next page of the info list after a delay. When the presenter's nextStart is still 0
 * and an adapter exists, the start is taken from the adapter's item count, and an InfoPageRunnable
 * with that start is posted 800 ms later.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.info.InfoMainFragmentPresenter;

public class InfoLoadMoreListener implements LoadMoreListener2 {
    public final InfoMainFragmentPresenter presenter;

    public InfoLoadMoreListener(InfoMainFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder popupBuilder) {
        if (presenter.nextStart == 0 && presenter.getAdapter() != null) {
            presenter.nextStart = presenter.getAdapter().getCount();
        }
        // A Handler built with no arguments uses the calling thread's Looper, so this must run on
        // a thread that has one.
        new Handler().postDelayed(new InfoPageRunnable(presenter, presenter.nextStart), 800);
    }
}
