/*
 * Keeps a HorizontalIndicatorRecyclerView's scrollbar in step with scrolling. After each scroll
 * event it computes the owner's scroll progress and sets that as the scrollbar offset.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.HorizontalIndicatorRecyclerView;

public class HorizontalIndicatorScrollListener extends RecyclerView.OnScrollListener
{
    public final HorizontalIndicatorRecyclerView owner;

    public HorizontalIndicatorScrollListener(HorizontalIndicatorRecyclerView ownerview) {
        this.owner = ownerview;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        super.onScrolled(recyclerView, n, n2);
        this.owner.scrollbar.setOffset(HorizontalIndicatorRecyclerView.getScrollProgress(this.owner));
    }
}
