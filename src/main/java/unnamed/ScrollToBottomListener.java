/*
 * Clears the presenter's userTouched flag when a scroll of the message list comes to rest with
 * position 0 as its first visible item. Nothing here sets the flag back to true.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.module.im.ChatMsgActivityPresenter;

/**
 * Once the user scrolls back to the newest message, new messages follow the bottom again.
 */
public class ScrollToBottomListener extends RecyclerView.OnScrollListener {
    public final ChatMsgActivityPresenter presenter;

    public ScrollToBottomListener(ChatMsgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast requires the list to use a LinearLayoutManager. Position 0 only counts once
        // scrolling has stopped, so a fling that passes the first item leaves the flag alone.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
            presenter.userTouched = false;
        }
    }
}
