/*
 * Binds the activity_sf_movie_search layout's five views: a BlueSmartRefreshLayout, a
 * RecyclerView, an SFSearchView and two TextViews. inflate builds the tree and passes the root to
 * bind. bind finds the ids in order, throws naming the first missing one, and otherwise constructs
 * the binding with the root cast to LinearLayout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class ActivitySfMovieSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Arguments follow bind's call; the last two are both TextViews, so their order matters even
     * though swapping them compiles.
     */
    public ActivitySfMovieSearchBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout bsrlSfMovieSearch, @NonNull RecyclerView rvSfMovieSearch,
            @NonNull SFSearchView svSfSearchMovie, @NonNull TextView tvSfSearchMovie,
            @NonNull TextView tvSfSearchNoData) {
        this.rootView = rootView;
        this.bsrlSfMovieSearch = bsrlSfMovieSearch;
        this.rvSfMovieSearch = rvSfMovieSearch;
        this.svSfSearchMovie = svSfSearchMovie;
        this.tvSfSearchMovie = tvSfSearchMovie;
        this.tvSfSearchNoData = tvSfSearchNoData;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlSfMovieSearch;
    /**
     * RecyclerView under rv_sf_movie_search; no adapter or layout manager is set in this class.
     */
    @NonNull
    public RecyclerView rvSfMovieSearch;
    /**
     * SFSearchView under sv_sf_search_movie; bind requires that type or a subclass.
     */
    @NonNull
    public SFSearchView svSfSearchMovie;
    @NonNull
    public TextView tvSfSearchMovie;
    @NonNull
    public TextView tvSfSearchNoData;

    @NonNull
    public static ActivitySfMovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfMovieSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned because attachToRoot is false; parent must be non-null only
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sf_movie_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfMovieSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if rv_sf_movie_search is missing, the refresh layout found first is discarded,
        // and the message names package:id/rv_sf_movie_search.
        missingId: {
            id = R.id.bsrl_sf_movie_search;
            BlueSmartRefreshLayout bsrlSfMovieSearch = rootView.findViewById(id);
            if (bsrlSfMovieSearch == null) {
                break missingId;
            }

            id = R.id.rv_sf_movie_search;
            RecyclerView rvSfMovieSearch = rootView.findViewById(id);
            if (rvSfMovieSearch == null) {
                break missingId;
            }

            id = R.id.sv_sf_search_movie;
            SFSearchView svSfSearchMovie = rootView.findViewById(id);
            if (svSfSearchMovie == null) {
                break missingId;
            }

            id = R.id.tv_sf_search_movie;
            TextView tvSfSearchMovie = rootView.findViewById(id);
            if (tvSfSearchMovie == null) {
                break missingId;
            }

            // tv_sf_search_no_data is also used by the cinema search and cinema selection
            // bindings. The lookup is confined to this rootView, so only this layout's view is
            // bound.
            id = R.id.tv_sf_search_no_data;
            TextView tvSfSearchNoData = rootView.findViewById(id);
            if (tvSfSearchNoData == null) {
                break missingId;
            }

            // Runs after all five lookups succeed; the root must be a LinearLayout.
            return new ActivitySfMovieSearchBinding((LinearLayout) rootView, bsrlSfMovieSearch,
                    rvSfMovieSearch, svSfSearchMovie, tvSfSearchMovie, tvSfSearchNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
