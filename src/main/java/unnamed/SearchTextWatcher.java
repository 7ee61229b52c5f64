/*
 * Watches the chat input field and, after each change, switches between the send button and the
 * red packet button. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import asia.bluepay.client.business.module.im.ChatMsgActivity;
import asia.bluepay.client.business.module.im.ChatMsgActivityPresenter;

public class SearchTextWatcher implements TextWatcher {

    public final ChatMsgActivityPresenter presenter;

    public SearchTextWatcher(ChatMsgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
        // Empty text shows the red packet button and hides the send button; any text, even one
        // space, does the reverse. GONE removes the hidden button from the layout.
        if(TextUtils.isEmpty(s.toString())) {
            ((ChatMsgActivity) presenter.view).sendButton.setVisibility(View.GONE);
            ((ChatMsgActivity) presenter.view).redPackButton.setVisibility(View.VISIBLE);
        } else {
            ((ChatMsgActivity) presenter.view).sendButton.setVisibility(View.VISIBLE);
            ((ChatMsgActivity) presenter.view).redPackButton.setVisibility(View.GONE);
        }
    }
}
