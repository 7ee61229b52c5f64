/*
 * Gives a divider decoration the same left and right inset for every row. The position and list
 * passed in are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.common.recyclerview.divider.FlexibleDividerDecoration;

/**
 * The same start and end inset for every divider of a list.
 */
public class FixedMarginProvider implements FlexibleDividerDecoration.MarginProvider {
    public final FlexibleDividerDecoration.Builder builder;
    public final int leftMargin;
    public final int rightMargin;

    public FixedMarginProvider(FlexibleDividerDecoration.Builder builder, int leftMargin, int rightMargin) {
        this.builder = builder;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    /**
     * Returns the inset given to the constructor whatever the row. For example, built with 16 and
     * 0, every divider is inset 16 on the left and not at all on the right.
     */
    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return leftMargin;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return rightMargin;
    }
}
