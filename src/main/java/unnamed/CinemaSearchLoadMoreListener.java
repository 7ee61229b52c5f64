/*
 * Loads the next page of cinema search results when load-more fires, but only while the presenter
 * holds a non-empty search keyword; a null or empty keyword makes the call do nothing.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFSearchCinemaActivityPresenter;

public class CinemaSearchLoadMoreListener implements LoadMoreListener2 {
    public final SFSearchCinemaActivityPresenter presenter;

    public CinemaSearchLoadMoreListener(SFSearchCinemaActivityPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder w) {
        if (!TextUtils.isEmpty(presenter.searchKeyword)) {
            presenter.loadCinemas(false, false, presenter.latitude, presenter.longitude, presenter.searchKeyword);
        }
    }
}
