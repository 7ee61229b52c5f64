/*
 * Places every adapter item in one pass per layout, filling rows from the left padding and moving
 * down a row when wrapping is on. The RecyclerView sizes itself around the result because
 * auto-measure is enabled.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays tags out left to right in rows; with flexWrap 1 a tag that does not fit starts a new row
 * (flexDirection 0 is the row direction, the only one the screens use). The owner is the screen
 * that shows the tags.
 */
public class TagLayoutManager extends RecyclerView.LayoutManager {
    public final Context context;
    public final Object owner;
    public final int flexDirection;
    public final int flexWrap;

    public TagLayoutManager(Context context, Object owner, int flexDirection, int flexWrap) {
        this.context = context;
        this.owner = owner;
        this.flexDirection = flexDirection;
        this.flexWrap = flexWrap;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping all attached views first lets each pass start empty and add every position
        // again; without it children would be added twice.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only when flexWrap is nonzero, the row already holds a tag and this one would
            // overflow, so a tag wider than the row sits alone instead of wrapping forever.
            // Example: right 300, x 250, w 80 gives 330 > 300, so x returns to left.
            if (flexWrap != 0 && x > left && x + w > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w;
            // rowHeight keeps the tallest tag of the row, margins included, which is how far the
            // next row moves down.
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
