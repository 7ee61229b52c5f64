/*
 * Sets item offsets along one axis of a linear list and, when a drawable is given, paints it into
 * the gap after each laid-out child except the last. The Builder holds the orientation and the
 * three pixel sizes that getItemOffsets and onDraw share. The dp constructor fills those sizes
 * using the screen density; the other constructor takes a Builder as it is.
 */
package asia.bluepay.wallet.base.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list: headerStart px before the first item, headerEnd px after every item
 * but the last, and footerEnd px after the last, along the list's orientation. A drawable, when
 * given, is drawn in the gaps between items.
 */
public class BlueRecyclerViewDivider extends RecyclerView.ItemDecoration {

    public static class Builder {
        public final Context context;
        /**
         * Both methods treat any orientation other than HORIZONTAL as vertical.
         */
        public int orientation = LinearLayoutManager.HORIZONTAL;
        public int headerStart;
        public int headerEnd;
        public int footerEnd;

        public Builder(Context context) {
            this.context = context;
        }
    }

    private final Builder builder;
    private final Drawable divider;

    public BlueRecyclerViewDivider(Builder builder, Drawable divider) {
        this.builder = builder;
        this.divider = divider;
    }

    /**
     * Sizes in dp: space between items, before the first and after the last.
     */
    public BlueRecyclerViewDivider(Context context, int orientation, int spaceDp, int startDp, int endDp) {
        this(new Builder(context), null);
        float density = context.getResources().getDisplayMetrics().density;
        builder.orientation = orientation;
        // Rounds dp to the nearest px: 3dp at density 2.75 is 8.25, plus 0.5 gives 8.75, and the
        // cast yields 8.
        builder.headerEnd = (int) (spaceDp * density + 0.5f);
        builder.headerStart = (int) (startDp * density + 0.5f);
        builder.footerEnd = (int) (endDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no offsets from this method.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int start = position == 0 ? builder.headerStart : 0;
        // In a 3-item list, item 0 gets headerStart before it and headerEnd after it, item 1 gets
        // headerEnd after it, and item 2 gets footerEnd after it. A one-item list gets headerStart
        // and footerEnd.
        int end = position == count - 1 ? builder.footerEnd : builder.headerEnd;
        if (builder.orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(start, 0, end, 0);
        } else {
            outRect.set(0, start, 0, end);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Only attached children are walked and the last one is skipped, so no divider is drawn
        // after the final visible child, even when more items follow.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (builder.orientation == LinearLayoutManager.HORIZONTAL) {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + builder.headerEnd, child.getBottom());
            } else {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + builder.headerEnd);
            }
            divider.draw(c);
        }
    }
}
