package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.module.im.ChatMsgActivity;
import asia.bluepay.client.business.module.im.ChatMsgActivityPresenter;

/**
 * Drives load-more from scroll position and keeps refreshLayout.loadMoreEnabled in step: any
 * scroll that misses a condition switches it off.
 */
public class ChatScrollListener extends RecyclerView.OnScrollListener {

    public final ChatMsgActivityPresenter presenter;

    public ChatScrollListener(ChatMsgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Assumes presenter.view is a ChatMsgActivity whose list uses a LinearLayoutManager;
        // anything else throws ClassCastException here.
        int lastVisibleItemPosition = ((LinearLayoutManager) ((ChatMsgActivity) presenter.view).recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Load more once the last item is visible and at least 15 messages are shown
        if (lastVisibleItemPosition == ((ChatMsgActivity) presenter.view).recyclerView.getAdapter().getItemCount() - 1 &&
                ((ChatMsgActivity) presenter.view).recyclerView.getAdapter().getItemCount() >= 15 && !presenter.isLoadingMore && presenter.hasMoreData) {
            ((ChatMsgActivity) presenter.view).refreshLayout.loadMoreEnabled = true;
            ((ChatMsgActivity) presenter.view).refreshLayout.loadMore();
        } else {
            ((ChatMsgActivity) presenter.view).refreshLayout.loadMoreEnabled = false;
        }
    }
}
