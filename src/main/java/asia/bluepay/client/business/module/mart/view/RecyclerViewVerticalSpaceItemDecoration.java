/*
 * Adds vertical space above RecyclerView items: getItemOffsets gives the items at layout positions
 * 0 and 1 a top offset of zero, and every later item a top gap of spaceHeight pixels.
 */
package asia.bluepay.client.business.module.mart.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewVerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Top gap in pixels for items from position 2 on; only outRect.top is written, so the other
     * sides keep whatever RecyclerView passed in.
     */
    public int spaceHeight;

    public RecyclerViewVerticalSpaceItemDecoration(int spaceHeight) {
        this.spaceHeight = spaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = 0;
        } else {
            outRect.top = spaceHeight;
        }
    }
}
