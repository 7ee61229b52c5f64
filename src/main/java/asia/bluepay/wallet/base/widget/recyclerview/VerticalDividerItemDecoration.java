/*
 * Adapts the shared divider decoration to a horizontal list. setOffset reserves the divider size
 * to the right of each item, and dividerBounds places a line of that width just past the item's
 * right margin, following its horizontal translation.
 */
package asia.bluepay.wallet.base.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical lines to the right of the items of a horizontal list.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }

    public VerticalDividerItemDecoration(FlexibleDividerDecoration.Builder builder) {
        super(builder);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, size, 0);
    }

    @Override
    protected Rect dividerBounds(int position, RecyclerView parent, View child, int size) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        // The base class's leftMargin and rightMargin serve here as the line's top and bottom
        // insets, measured inward from the parent's padding.
        return new Rect(left, parent.getPaddingTop() + leftMargin(position, parent), left + size,
                parent.getHeight() - parent.getPaddingBottom() - rightMargin(position, parent));
    }
}
