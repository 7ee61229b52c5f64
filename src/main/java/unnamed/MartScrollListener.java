/*
 * Tracks which home floors are on screen across scroll callbacks: each onScrolled collects the
 * BaseHomeVH children with any visible part, compares them with the set from the previous call,
 * and notifies only the floors that entered or left.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;
import asia.bluepay.wallet.home.ui.vh.BaseHomeVH;

import java.util.HashSet;
import java.util.Set;

/** Tells the home floors when they scroll into view (onVisible) and out of it (onInvisible). */
public class MartScrollListener extends RecyclerView.OnScrollListener {
    public final HomeMartFragment fragment;
    /**
     * Floors seen as visible at the last onScrolled call; it is the baseline each call compares
     * against.
     */
    public final Set<BaseHomeVH> visibleFloors = new HashSet<>();
    /**
     * One scratch rectangle reused for every getLocalVisibleRect call instead of allocating one
     * per child.
     */
    private final Rect rect = new Rect();

    public MartScrollListener(HomeMartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        Set<BaseHomeVH> nowVisible = new HashSet<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            // getLocalVisibleRect is true when any part of the child is on screen, so a floor one
            // pixel into view already counts as visible.
            if (holder instanceof BaseHomeVH && child.getLocalVisibleRect(rect)) {
                nowVisible.add((BaseHomeVH) holder);
            }
        }
        for (BaseHomeVH floor : nowVisible) {
            if (!visibleFloors.contains(floor)) {
                floor.onVisible();
            }
        }
        for (BaseHomeVH floor : visibleFloors) {
            if (!nowVisible.contains(floor)) {
                floor.onInvisible();
            }
        }
        visibleFloors.clear();
        visibleFloors.addAll(nowVisible);
    }
}
