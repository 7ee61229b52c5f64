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
        // Stored before the span check. Subclasses call super.bind first and then read this.item.
        this.item = data;
        position = pos;

        // Full span is only set when the layout params come from StaggeredGridLayoutManager. Other
        // params are left as they are.
        if (isFullSpan()) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(isFullSpan());
            }
        }
    }

    public boolean isFullSpan() {
        return true;
    }

    /** The item's size while it is shown. */
    public int getItemWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getItemHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Called when the floor scrolls into or out of view. */
    public void onVisible() {
    }

    public void onInvisible() {
    }

    /** Collapses the floor to nothing, for a floor without data. */
    public void hideItem() {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            lp.width = 0;
            lp.height = 0;
            itemView.setLayoutParams(lp);
        }
        itemView.setVisibility(View.GONE);
    }

    /** Shows the floor again at its normal size. */
    public void showItem() {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            lp.width = getItemWidth();
            lp.height = getItemHeight();
            itemView.setLayoutParams(lp);
        }
        itemView.setVisibility(View.VISIBLE);
    }
}
