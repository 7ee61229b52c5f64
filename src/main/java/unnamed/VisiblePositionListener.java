/*
 * Scroll listener that stores the first and last visible adapter positions in the owner's
 * dimensions object after every scroll.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VisiblePositionListener extends RecyclerView.OnScrollListener {

    public final SceneState owner;

    public VisiblePositionListener(SceneState owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Both default to -1, which is stored whenever the layout manager is not a
        // LinearLayoutManager. GridLayoutManager extends it, so grids are handled too.
        int lastVisibleItem=-1, firstVisibleItem =-1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager sgLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = sgLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem =  sgLayoutManager.findLastVisibleItemPosition();
        }
        SceneState.Dimensions size = this.owner.dimensions;
        // width holds the first visible position and height the last. These are item positions,
        // not pixel sizes.
        size.width = firstVisibleItem;
        size.height = lastVisibleItem;

    }
}
