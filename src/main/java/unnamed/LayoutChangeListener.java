package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.im.ChatMsgActivityPresenter;

/**
 * Keeps the newest message in sight when the chat list gets shorter, as when the keyboard opens.
 */
public class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ChatMsgActivityPresenter presenter;

    public LayoutChangeListener(ChatMsgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom) {
            presenter.scrollToBottom();
        }
    }
}
