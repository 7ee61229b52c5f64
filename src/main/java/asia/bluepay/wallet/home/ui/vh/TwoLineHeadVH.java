/*
 * Binds a row of extra function shortcuts in a horizontally scrolling list with an indicator. Five
 * or fewer items show in one line, and more show in a two-row horizontal grid. bind replaces the
 * layout manager only when the needed shape differs from the current one, and bindAdapter creates
 * the adapter on first use or refreshes it in place with the regrouped items and the two-line
 * flag. Unlike holders that pass data to super.bind, it stores item and position itself.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.HorizontalIndicatorRecyclerView;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.base.widget.recyclerview.BlueRecyclerViewDivider;
import asia.bluepay.wallet.home.bean.OperationItem;
import asia.bluepay.wallet.home.ui.adapter.HomeMainRVAdapter;
import asia.bluepay.wallet.home.ui.adapter.HomeMoreFunctionAdapter;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.HomeIds;

public class TwoLineHeadVH extends BaseMultipleTypeVH {

    public BlueRecyclerViewDivider divider;
    public HorizontalIndicatorRecyclerView extraFunctionView;
    public HomeMainRVAdapter.HomeMainCallback callback;

    public TwoLineHeadVH(View itemView, HomeMainRVAdapter.HomeMainCallback callback) {
        super(itemView);
        this.callback = callback;
        // Padding values are given in dp and converted to pixels: 6 at the header start, 8 at the
        // header end and footer end.
        BlueRecyclerViewDivider.Builder builder = new BlueRecyclerViewDivider.Builder(getContext());
        builder.headerStart = DensityUtils.dp2px(builder.context, 6);
        builder.headerEnd = DensityUtils.dp2px(builder.context, 8);
        builder.footerEnd = DensityUtils.dp2px(builder.context, 8);
        divider = new BlueRecyclerViewDivider(builder, null);
        extraFunctionView = itemView.findViewById(HomeIds.rv_extra_function);
        // The divider is added once here, so rebinding does not stack decorations.
        extraFunctionView.getRecyclerView().addItemDecoration(divider);
    }

    @Override
    public void bind(Object data, boolean parentInHint, int position) {
        item = data;
        this.position = position;
        // Unchecked cast of the bound data; null or empty hides the row.
        List<OperationItem> moreFunctions = (List<OperationItem>) item;
        if (moreFunctions == null || moreFunctions.isEmpty()) {
            // hide whole module
            setHidden();
            return;
        }
        // For example, 5 items use a single horizontal line and 6 switch to the two-row grid.
        if (moreFunctions.size() <= 5) {
            extraFunctionView.getRecyclerView().setVisibility(View.VISIBLE);
            // On the first bind there is no adapter yet, so the layout manager is set first and
            // the new adapter is attached.
            if (extraFunctionView.getRecyclerView().getAdapter() == null) {
                extraFunctionView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                extraFunctionView.getRecyclerView().setAdapter(bindAdapter(extraFunctionView.getRecyclerView(), (List) item, false));
            } else if (extraFunctionView.getRecyclerView().getLayoutManager() instanceof GridLayoutManager) {
                extraFunctionView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                bindAdapter(extraFunctionView.getRecyclerView(), (List) item, false);
            } else {
                bindAdapter(extraFunctionView.getRecyclerView(), (List) item, false);
            }
        } else {
            if (extraFunctionView.getRecyclerView().getAdapter() == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false);
                extraFunctionView.getRecyclerView().setLayoutManager(layoutManager);
                extraFunctionView.getRecyclerView().setAdapter(bindAdapter(extraFunctionView.getRecyclerView(), (List) item, true));
            } else if (extraFunctionView.getRecyclerView().getLayoutManager() instanceof LinearLayoutManager
                    && !(extraFunctionView.getRecyclerView().getLayoutManager() instanceof GridLayoutManager)) {
                // GridLayoutManager is a LinearLayoutManager too; only switch from a one-line layout
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false);
                extraFunctionView.getRecyclerView().setLayoutManager(layoutManager);
                bindAdapter(extraFunctionView.getRecyclerView(), (List) item, true);
            } else {
                bindAdapter(extraFunctionView.getRecyclerView(), (List) item, true);
            }
        }
        // Default size is applied only after content is bound, which also restores a row hidden by
        // an earlier empty bind.
        applyDefaultSize();
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Returns the adapter without attaching it, and callers call setAdapter only when none was
     * set. The callback is copied only when the adapter is created, so a refresh keeps the
     * callback from creation.
     */
    public final HomeMoreFunctionAdapter bindAdapter(RecyclerView parentView, List<OperationItem> items, boolean twoLines) {
        if (parentView.getAdapter() == null) {
            HomeMoreFunctionAdapter adapter =  new HomeMoreFunctionAdapter(getContext(), HomeMoreFunctionAdapter.toGridItems(items, 5), twoLines);
            if (callback != null) {
                adapter.callback = callback;
            }
            return adapter;
        } else {
            HomeMoreFunctionAdapter adapter = (HomeMoreFunctionAdapter) parentView.getAdapter();
            adapter.updateData(HomeMoreFunctionAdapter.toGridItems(items, 5), twoLines);
            return adapter;
        }
    }

}
