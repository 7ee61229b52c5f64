/*
 * Resolves the nine views of the chat message layout, a refresh layout with a RecyclerView, an
 * unread text view, an input row of four buttons and an EditText, together with the LinearLayout
 * root. inflate creates the tree and passes it to bind, which looks up the ids in field order and
 * builds the binding only when all are found. A missing id ends bind with a NullPointerException
 * naming it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * Class used for binding resource file activity_im_chat_msg.xml cast onto relevant activities.
 */

public final class ActivityImChatMsgBinding implements ViewBinding {

    /**
     * Typed as BlueSmartRefreshLayout and found under layout_refresh, the first id searched.
     */
    @NonNull
    public BlueSmartRefreshLayout layoutRefresh;

    /**
     * The TextView found under tv_unread_msg, searched second.
     */
    @NonNull
    public TextView tvUnreadMsg;

    @NonNull
    public RecyclerView recyclerView;

    /**
     * A LinearLayout found under layout_container; findViewById also matches the root itself, so
     * this id must not be on the root or the field would hold the root.
     */
    @NonNull
    public LinearLayout layoutContainer;

    /**
     * First of four Button fields, found under btn_keyboard; the others are looked up under
     * btn_emoji, btn_red_pack and btn_send.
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

    /**
     * Private and final, while the view fields are public and reassignable.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four Button parameters can be swapped without a compile error; bind passes them in
     * declaration order, with the EditText between the third and fourth.
     */
    public ActivityImChatMsgBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout layoutRefresh, @NonNull TextView tvUnreadMsg,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutContainer,
            @NonNull Button btnKeyboard, @NonNull Button btnEmoji, @NonNull Button btnRedPack,
            @NonNull EditText etInput, @NonNull Button btnSend) {
        this.rootView = rootView;
        this.layoutRefresh = layoutRefresh;
        this.tvUnreadMsg = tvUnreadMsg;
        this.recyclerView = recyclerView;
        this.layoutContainer = layoutContainer;
        this.btnKeyboard = btnKeyboard;
        this.btnEmoji = btnEmoji;
        this.btnRedPack = btnRedPack;
        this.etInput = etInput;
        this.btnSend = btnSend;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImChatMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than the parent; attaching is a
        // separate addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_im_chat_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImChatMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out with id holding the id that failed.
        missingId: {
            id = R.id.layout_refresh;
            BlueSmartRefreshLayout layoutRefresh = rootView.findViewById(id);
            if (layoutRefresh == null) {
                break missingId;
            }

            id = R.id.tv_unread_msg;
            TextView tvUnreadMsg = rootView.findViewById(id);
            if (tvUnreadMsg == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.layout_container;
            LinearLayout layoutContainer = rootView.findViewById(id);
            if (layoutContainer == null) {
                break missingId;
            }

            // For example, a failure here means the refresh layout, unread text, RecyclerView and
            // container were found, and the message names btn_keyboard.
            id = R.id.btn_keyboard;
            Button btnKeyboard = rootView.findViewById(id);
            if (btnKeyboard == null) {
                break missingId;
            }

            id = R.id.btn_emoji;
            Button btnEmoji = rootView.findViewById(id);
            if (btnEmoji == null) {
                break missingId;
            }

            id = R.id.btn_red_pack;
            Button btnRedPack = rootView.findViewById(id);
            if (btnRedPack == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            // Last lookup, reached only when the eight earlier views were all found.
            id = R.id.btn_send;
            Button btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and throws ClassCastException otherwise.
            return new ActivityImChatMsgBinding((LinearLayout) rootView, layoutRefresh, tvUnreadMsg,
                    recyclerView, layoutContainer, btnKeyboard, btnEmoji, btnRedPack, etInput, btnSend);
        }
        // Uses the package:type/entry resource name of the failed id as the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
