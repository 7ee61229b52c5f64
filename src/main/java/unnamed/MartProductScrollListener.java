/*
 * Scroll listener for the mart product list that writes a top-of-list flag onto the presenter's
 * view, which must be a MartProductFragment.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.module.mart.MartProductFragment;
import asia.bluepay.client.business.module.mart.MartProductFragmentPresenter;

public class MartProductScrollListener extends RecyclerView.OnScrollListener {
    public final MartProductFragmentPresenter presenter;

    public MartProductScrollListener(MartProductFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // once scrolling stops, record whether the list is back at its top
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // canScrollVertically(-1) is false when nothing remains above, for example when the
            // first row is fully shown, so the flag becomes true. Any room left to scroll upward
            // clears it.
            if (!recyclerView.canScrollVertically(-1)) {
                ((MartProductFragment) presenter.view).isAtTop = true;
            } else {
                ((MartProductFragment) presenter.view).isAtTop = false;
            }
        }
    }
}
