package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.module.im.ChatMsgActivity;
import asia.bluepay.client.business.module.im.ChatMsgActivityPresenter;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Drives load-more from scroll position and keeps refreshLayout.mEnableAutoLoadMore (loading older messages) in step: any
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

        // Assumes the message list uses a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        int lastVisibleItemPosition = ((LinearLayoutManager) presenter.view.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Load more once the last item is visible and at least 15 messages are shown
        if (lastVisibleItemPosition == presenter.view.recyclerView.getAdapter().getItemCount() - 1 &&
                presenter.view.recyclerView.getAdapter().getItemCount() >= 15 && presenter.view.refreshLayout.getState() == RefreshState.None && !presenter.noMoreData) {
            ((ChatMsgActivity) presenter.view).refreshLayout.mEnableAutoLoadMore = true;
            ((ChatMsgActivity) presenter.view).refreshLayout.autoRefresh();
        } else {
            ((ChatMsgActivity) presenter.view).refreshLayout.mEnableAutoLoadMore = false;
        }
    }
}
