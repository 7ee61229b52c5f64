/*
 * Draws a line after each RecyclerView item and reserves room for it. Size, margins and visibility
 * are asked per adapter position from optional providers held in a Builder. A subclass decides
 * where the room goes (setOffset) and where the rectangle lies (dividerBounds). getItemOffsets and
 * onDraw both go through hasDivider, so the reserved space and the drawn line always agree. The
 * Builder is kept and read on every call, but its colour is copied into the Paint once, at
 * construction.
 */
package asia.bluepay.client.business.common.recyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView divider drawn after each item (below it in HorizontalDividerItemDecoration, to
 * its right in a vertical-line subclass), in one colour, with a size, margins and visibility that
 * may depend on the position. The last item gets no divider unless showLastDivider is set.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface VisibilityProvider {
        /** true hides the divider after the item at position */
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    /**
     * Thickness in px of the divider after position; with no provider it is 1 px.
     */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface MarginProvider {
        /** start inset of the divider after position, in px */
        int dividerLeftMargin(int position, RecyclerView parent);

        /** end inset, in px */
        int dividerRightMargin(int position, RecyclerView parent);
    }

    /**
     * T is the concrete Builder subclass, so chained setters such as size(...).color(...) keep
     * returning that subclass; the (T) casts are unchecked.
     */
    public static class Builder<T extends Builder> {
        public final Context context;
        public VisibilityProvider visibilityProvider;
        public SizeProvider sizeProvider;
        public MarginProvider marginProvider;
        public int color = 0xFFE5E5E5;
        /**
         * False by default, so the item at getItemCount() - 1 gets neither space nor line.
         */
        public boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Installs a provider that returns the same size for every position, replacing any earlier
         * size provider.
         */
        public T size(final int size) {
            sizeProvider = new SizeProvider() {
                @Override
                public int dividerSize(int position, RecyclerView parent) {
                    return size;
                }
            };
            return (T) this;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }
    }

    /**
     * Shared with the subclass so it can read the margin providers through leftMargin and
     * rightMargin.
     */
    protected final Builder builder;
    private final Paint paint = new Paint();

    protected FlexibleDividerDecoration(Builder builder) {
        this.builder = builder;
        // Read only here, so changing builder.color after construction does not recolour the line.
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    protected boolean hasDivider(int position, RecyclerView parent) {
        // A child that has no adapter position yet, or no longer has one, gets no divider.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, nothing counts as last. With 5 items, only position 4 is last.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        if (last && !builder.showLastDivider) {
            return false;
        }
        return builder.visibilityProvider == null || !builder.visibilityProvider.shouldHideDivider(position, parent);
    }

    protected int size(int position, RecyclerView parent) {
        return builder.sizeProvider == null ? 1 : builder.sizeProvider.dividerSize(position, parent);
    }

    protected int leftMargin(int position, RecyclerView parent) {
        return builder.marginProvider == null ? 0 : builder.marginProvider.dividerLeftMargin(position, parent);
    }

    protected int rightMargin(int position, RecyclerView parent) {
        return builder.marginProvider == null ? 0 : builder.marginProvider.dividerRightMargin(position, parent);
    }

    /** The divider's space next to the child. */
    protected abstract void setOffset(Rect outRect, int size);

    /** The divider's rectangle for child. */
    protected abstract Rect dividerBounds(int position, RecyclerView parent, View child, int size);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            // Offsets must use the same size that onDraw paints, or the line overlaps the next
            // item or leaves a gap.
            setOffset(outRect, size(position, parent));
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn only for the items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hasDivider(position, parent)) {
                c.drawRect(dividerBounds(position, parent, child, size(position, parent)), paint);
            }
        }
    }
}
