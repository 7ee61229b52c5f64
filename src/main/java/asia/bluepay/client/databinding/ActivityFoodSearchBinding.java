/*
 * Resolves the food search views, a refresh layout, a RecyclerView, an SFSearchView and two text
 * views, from a LinearLayout root. inflate creates the tree and hands it to bind; bind checks the
 * five ids one at a time and builds the binding only if every one resolves, otherwise it throws
 * naming the missing id.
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

/**
 * Class used for binding resource file activity_food_search.xml cast onto relevant activities.
 */

public final class ActivityFoodSearchBinding implements ViewBinding {
    /**
     * Refresh Layout.
     */
    @NonNull
    public BlueSmartRefreshLayout bsrlFoodSearch;

    /**
     * The RecyclerView under rv_food_search, looked up second, after the refresh layout.
     */
    @NonNull
    public RecyclerView rvFoodSearch;

    /**
     * Typed as SFSearchView; the assignment in bind casts the found view to this class, so the
     * layout must use it under sv_sf_search_food.
     */
    @NonNull
    public SFSearchView svSfSearchFood;

    /**
     * No Data Text.
     */
    @NonNull
    public TextView tvFoodSearchNoData;

    /**
     * Search Text.
     */
    @NonNull
    public TextView tvSfSearchFood;

    /**
     * Private and final; getRoot returns it as a View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Two TextView parameters come last and can be swapped without a compile error; the order must
     * match the return in bind.
     */
    public ActivityFoodSearchBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout bsrlFoodSearch, @NonNull RecyclerView rvFoodSearch,
            @NonNull SFSearchView svSfSearchFood, @NonNull TextView tvFoodSearchNoData,
            @NonNull TextView tvSfSearchFood) {
        this.rootView = rootView;
        this.bsrlFoodSearch = bsrlFoodSearch;
        this.rvFoodSearch = rvFoodSearch;
        this.svSfSearchFood = svSfSearchFood;
        this.tvFoodSearchNoData = tvFoodSearchNoData;
        this.tvSfSearchFood = tvSfSearchFood;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root; attaching is then a
        // separate addView that requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_food_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoodSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On any failed lookup the block is left early, with id naming the view not found.
        missingId: {
            id = R.id.bsrl_food_search;
            BlueSmartRefreshLayout bsrlFoodSearch = rootView.findViewById(id);
            if (bsrlFoodSearch == null) {
                break missingId;
            }

            id = R.id.rv_food_search;
            RecyclerView rvFoodSearch = rootView.findViewById(id);
            if (rvFoodSearch == null) {
                break missingId;
            }

            // If sv_sf_search_food is missing, the refresh layout and the RecyclerView have
            // already been found, and the exception names this id.
            id = R.id.sv_sf_search_food;
            SFSearchView svSfSearchFood = rootView.findViewById(id);
            if (svSfSearchFood == null) {
                break missingId;
            }

            id = R.id.tv_food_search_no_data;
            TextView tvFoodSearchNoData = rootView.findViewById(id);
            if (tvFoodSearchNoData == null) {
                break missingId;
            }

            // Last lookup; it runs only after the other four succeed.
            id = R.id.tv_sf_search_food;
            TextView tvSfSearchFood = rootView.findViewById(id);
            if (tvSfSearchFood == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type fails here with
            // ClassCastException.
            return new ActivityFoodSearchBinding((LinearLayout) rootView, bsrlFoodSearch, rvFoodSearch,
                    svSfSearchFood, tvFoodSearchNoData, tvSfSearchFood);
        }
        // The id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
