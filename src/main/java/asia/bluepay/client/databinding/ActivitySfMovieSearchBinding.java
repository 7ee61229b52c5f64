package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * This mirrors ActivitySfCinemaSearchBinding, but the list is named rvSfMovieSearch here. Shared
 * helpers cannot rely on one field name for both.
 */
public final class ActivitySfMovieSearchBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlSfMovieSearch;
    @NonNull
    public RecyclerView rvSfMovieSearch;
    @NonNull
    public SFSearchView svSfSearchMovie;
    @NonNull
    public TextView tvSfSearchMovie;
    @NonNull
    public TextView tvSfSearchNoData;

}
