package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** Scrolls the home feed so that the target floor stops at the top of the list. */
public class HomeSmoothScroller extends LinearSmoothScroller {
    public final RecyclerView recyclerView;

    public HomeSmoothScroller(RecyclerView recyclerView, Context context) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
