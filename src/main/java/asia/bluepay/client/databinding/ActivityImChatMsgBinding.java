package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * Class used for binding resource file activity_im_chat_msg.xml cast onto relevant activities.
 */

public final class ActivityImChatMsgBinding implements ViewBinding {

    @NonNull
    public BlueSmartRefreshLayout layoutRefresh;

    @NonNull
    public TextView tvUnreadMsg;

    /**
     * A RecyclerView shows no messages until a LayoutManager and an adapter are set.
     */
    @NonNull
    public RecyclerView recyclerView;

    @NonNull
    public LinearLayout layoutContainer;

    /**
     * btnKeyboard, btnEmoji, btnRedPack and btnSend are all plain Buttons; etInput is the only
     * text input.
     */
    @NonNull
    public Button btnKeyboard;

    @NonNull
    public Button btnEmoji;

    @NonNull
    public Button btnRedPack;

    @NonNull
    public EditText etInput;

    @NonNull
    public Button btnSend;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
