package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.im.ChatListActivity;
import asia.bluepay.client.business.module.im.FriendsActivity;

/**
 * The friends button of the chat list opens the friends screen.
 */
public class ChatListAddClickListener implements View.OnClickListener {
    public final ChatListActivity activity;

    public ChatListAddClickListener(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppHelper.startActivityClass(activity, FriendsActivity.class);
    }
}
