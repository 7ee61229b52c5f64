package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.module.im.ChatMsgActivityPresenter;

/**
 * Scrolls to the newest message when the list changes, unless the user has scrolled away from it.
 */
public class ChatAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public final ChatMsgActivityPresenter presenter;

    public ChatAdapterDataObserver(ChatMsgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged() {
        if (!presenter.userTouched) {
            presenter.scrollToBottom();
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }
}
