/*
 * Makes smooth scrolls of a linear list end with the target item aligned at the start, and ignores
 * plain scrollToPosition requests. Each smooth scroll runs through a new SnapScroller bound to
 * this manager.
 */
package asia.bluepay.client.business.module.im.widget;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnappingLinearLayoutManager extends LinearLayoutManager {

    public SnappingLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is made for each request, and starting it stops any smooth scroll
        // already running.
        RecyclerView.SmoothScroller smoothScroller = new SnapScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


    @Override
    public void scrollToPosition(int position) {
        return;
    }

    public class SnapScroller extends LinearSmoothScroller {

        public SnapScroller(Context context) {
            super(context);
        }

        @Override
        public int getVerticalSnapPreference() {
            // SNAP_TO_START places the target's top edge at the list's top when the scroll ends,
            // whichever direction the scroll came from.
            return SNAP_TO_START;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager, which gives the direction towards targetPosition for
            // its orientation.
            return SnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
