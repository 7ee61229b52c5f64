package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
     * A RecyclerView lays out nothing until a LayoutManager is set; without one it shows no items.
     */
    @NonNull
    public RecyclerView rvFoodSearch;

    /**
     * svSfSearchFood is an SFSearchView and tvSfSearchFood a separate TextView; they share a name
     * stem but are different fields.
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

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
