/*
 * Gives a divider size of 2 for every position in any list; the constructor does not keep its
 * decoration argument.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.FlexibleDividerDecoration;

public class ItemSpacingProvider implements FlexibleDividerDecoration.f {
    public ItemSpacingProvider(FlexibleDividerDecoration verticalSpace) {
    }

    @Override
    public int dividerSize(int position, RecyclerView recyclerView) {
        return 2;
    }

}
