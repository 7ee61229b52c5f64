/*
 * Base holder for home page floors. bind records the bound item and its position. When isFullSpan
 * is true and the item view sits in a staggered grid, bind also makes the view span every column.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

public class BaseHomeVH<T> extends BaseMultipleTypeVH<T> {

    public BaseHomeVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(T data, boolean gridMode, int pos) {
        this.item = data;
        position = pos;

        if (isFullSpan()) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(isFullSpan());
            }
        }
    }

    /**
     * Defaults to true; a subclass returns false here to keep its floor to one column.
     */
    public boolean isFullSpan() {
        return true;
    }

    /** Called when the floor scrolls into or out of view. */
    public void onVisible() {
    }

    public void onInvisible() {
    }
}
