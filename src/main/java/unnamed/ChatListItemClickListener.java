/*
 * Handles a tap on a chat session row. It reads the tapped session from the activity's adapter
 * list, works out the other party's phone from the session ids, and opens the message screen with
 * those values.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.client.business.module.im.ChatListActivity;
import asia.bluepay.client.business.module.im.ChatMsgActivity;

public class ChatListItemClickListener implements AdapterView.OnItemClickListener {

    public final ChatListActivity activity;

    public ChatListItemClickListener(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String sessionId = activity.adapter.sessionList.get(position).getSessionId();
        String sessionType = activity.adapter.sessionList.get(position).getSessionType();
        String lastMsgId = activity.adapter.sessionList.get(position).getLastMsgId();
        String sessionIcon = activity.adapter.sessionList.get(position).getSessionIcon();
        String toPhone = "";

        // Any other session type leaves toPhone empty; a null sessionType makes the string switch
        // throw NullPointerException.
        switch (sessionType) {
            case "GROUP":
                // For groups the phone is the second underscore-separated part of the last message
                // id, e.g. "a_b_c" gives "b"; an id with no underscore gives an empty string.
                String[] str = lastMsgId.split("_");
                toPhone = str.length > 1 ? str[1] : "";
                break;
            case "FRIEND":
                String[] arr = sessionId.split("_");
                // The length check matters for ids made only of underscores, which split to an
                // empty array.
                if (arr.length > 0) {
                    // The peer is whichever part is not the current user: with uid "u1", id
                    // "u1_u2" gives "u2" and "u3_u1" gives "u3"; a one-part id gives that part.
                    toPhone = UserConfig.getInstance().getUid().equals(arr[0]) && arr.length > 1 ? arr[1] : arr[0];
                }
                break;
        }


        ChatMsgActivity.start(
                activity,
                sessionId,
                toPhone,
                sessionType, activity.adapter.sessionList.get(position).getSessionName(), sessionIcon, "");
    }
}
