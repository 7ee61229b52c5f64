package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.im.ChatMsgActivityPresenter;
import asia.bluepay.client.business.module.im.adapter.IMChatAdapter;
import asia.bluepay.client.business.module.im.bean.ChatItemEntity;

import java.util.List;

/**
 * Pulling at the top of the chat loads the next 15 older messages from the local store, counted
 * from the oldest one shown (the last item of the reversed list).
 */
public class ScrollLoadListener implements OnRefreshListener {
    public final ChatMsgActivityPresenter presenter;

    public ScrollLoadListener(ChatMsgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder builder) {
        IMChatAdapter adapter = presenter.chatAdapter;
        List<ChatItemEntity> items = adapter == null ? null : adapter.items;
        if (presenter.noMoreData || AppHelper.isEmptyCollection(items)) {
            presenter.view.refreshLayout.finishRefresh(true);
            return;
        }
        ChatMsgActivityPresenter.loadMoreMessages(presenter, AppHelper.nullToEmpty(items.get(items.size() - 1).getMessageId()));
    }
}
