/*
 * Binds the activity_sf_cinema_search layout's five views: a BlueSmartRefreshLayout, a
 * RecyclerView, an SFSearchView and two TextViews. inflate creates the tree and hands its root to
 * bind. bind looks each id up in turn, throws naming the first missing one, and otherwise builds
 * the binding around the root cast to LinearLayout.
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

public final class ActivitySfCinemaSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Argument order matches bind's call; the two TextViews are adjacent, so swapping them would
     * compile but mis-wire them.
     */
    public ActivitySfCinemaSearchBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout bsrlSfCinemaSearch, @NonNull RecyclerView lvSfCinemaSearch,
            @NonNull SFSearchView svSfSearchCinema, @NonNull TextView tvSfSearchCinema,
            @NonNull TextView tvSfSearchNoData) {
        this.rootView = rootView;
        this.bsrlSfCinemaSearch = bsrlSfCinemaSearch;
        this.lvSfCinemaSearch = lvSfCinemaSearch;
        this.svSfSearchCinema = svSfSearchCinema;
        this.tvSfSearchCinema = tvSfSearchCinema;
        this.tvSfSearchNoData = tvSfSearchNoData;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * BlueSmartRefreshLayout from the app's refresh widget package; bind requires that type under
     * bsrl_sf_cinema_search.
     */
    @NonNull
    public BlueSmartRefreshLayout bsrlSfCinemaSearch;
    /**
     * Typed as RecyclerView, so the view under lv_sf_cinema_search must be a RecyclerView or
     * subclass.
     */
    @NonNull
    public RecyclerView lvSfCinemaSearch;
    @NonNull
    public SFSearchView svSfSearchCinema;
    @NonNull
    public TextView tvSfSearchCinema;
    @NonNull
    public TextView tvSfSearchNoData;

    @NonNull
    public static ActivitySfCinemaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfCinemaSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself. The optional addView that follows
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sf_cinema_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five subtree searches from rootView; the first id that is absent stops the sequence.
     */
    @NonNull
    public static ActivitySfCinemaSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.bsrl_sf_cinema_search;
            BlueSmartRefreshLayout bsrlSfCinemaSearch = rootView.findViewById(id);
            if (bsrlSfCinemaSearch == null) {
                break missingId;
            }

            id = R.id.lv_sf_cinema_search;
            RecyclerView lvSfCinemaSearch = rootView.findViewById(id);
            if (lvSfCinemaSearch == null) {
                break missingId;
            }

            id = R.id.sv_sf_search_cinema;
            SFSearchView svSfSearchCinema = rootView.findViewById(id);
            if (svSfSearchCinema == null) {
                break missingId;
            }

            id = R.id.tv_sf_search_cinema;
            TextView tvSfSearchCinema = rootView.findViewById(id);
            if (tvSfSearchCinema == null) {
                break missingId;
            }

            // tv_sf_search_no_data is an R.id constant also looked up by the movie search and
            // cinema selection bindings. Each lookup is confined to its own rootView, so only this
            // layout's view is bound.
            id = R.id.tv_sf_search_no_data;
            TextView tvSfSearchNoData = rootView.findViewById(id);
            if (tvSfSearchNoData == null) {
                break missingId;
            }

            return new ActivitySfCinemaSearchBinding((LinearLayout) rootView, bsrlSfCinemaSearch,
                    lvSfCinemaSearch, svSfSearchCinema, tvSfSearchCinema, tvSfSearchNoData);
        }
        // Reached only on a failed lookup; the message carries the resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
