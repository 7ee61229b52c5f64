package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * The fields match ActivitySfMovieSearchBinding, except that the list here is lvSfCinemaSearch,
 * typed RecyclerView despite its lv prefix.
 */
public final class ActivitySfCinemaSearchBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlSfCinemaSearch;
    @NonNull
    public RecyclerView lvSfCinemaSearch;
    @NonNull
    public SFSearchView svSfSearchCinema;
    @NonNull
    public TextView tvSfSearchCinema;
    @NonNull
    public TextView tvSfSearchNoData;

}
