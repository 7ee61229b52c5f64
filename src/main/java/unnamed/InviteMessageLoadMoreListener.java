package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.invitation.InviteMessagePresenter;

/**
 * Loads the next page of invite messages when the list is pulled up.
 */
public class InviteMessageLoadMoreListener implements LoadMoreListener2 {
    public final InviteMessagePresenter presenter;

    public InviteMessageLoadMoreListener(InviteMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder builder) {
        presenter.loadMessages();
    }
}
