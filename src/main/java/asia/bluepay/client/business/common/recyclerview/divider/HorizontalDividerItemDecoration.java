/*
 * Puts the divider under each item of a vertical list. It reserves size px at the item's bottom
 * and fills a rectangle across the list's width, inside its padding and the per-position margins.
 */
package asia.bluepay.client.business.common.recyclerview.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal lines below the items of a vertical list.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }

    public HorizontalDividerItemDecoration(FlexibleDividerDecoration.Builder builder) {
        super(builder);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        // Only the bottom grows, so the next item starts size px lower.
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected Rect dividerBounds(int position, RecyclerView parent, View child, int size) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Starts just past the child's bottom margin and adds translationY, so the line moves with
        // an animated item.
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        return new Rect(parent.getPaddingLeft() + leftMargin(position, parent), top,
                parent.getWidth() - parent.getPaddingRight() - rightMargin(position, parent), top + size);
    }
}
