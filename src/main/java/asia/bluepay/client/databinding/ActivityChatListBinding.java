/*
 * Holds typed references to the two views of the activity_chat_list layout, a ListView and a
 * TextView, under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * required id in turn and either builds the binding or throws naming the first id it could not
 * find. The constructor stores what it is given, so getRoot returns the exact view that bind
 * received.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Class used for binding resource file activity_chat_list.xml cast onto relevant activities.
 */

public final class ActivityChatListBinding implements ViewBinding {

    @NonNull
    public ListView lvTest;

    @NonNull
    public TextView tvNoSession;


    /**
     * Private and final, unlike the public view fields, so the root a binding reports cannot be
     * swapped after construction.
     */
    @NonNull
    private final LinearLayout rootView;

    public ActivityChatListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTest,
            @NonNull TextView tvNoSession) {
        this.rootView = rootView;
        this.lvTest = lvTest;
        this.tvNoSession = tvNoSession;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root itself rather than
        // the parent, which bind needs; the parent still supplies layout params, and attaching is
        // done separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that failed, so
        // the code after the block can name it; reaching the return inside the block means both
        // lookups succeeded.
        missingId: {
            id = R.id.lv_test;
            // findViewById searches rootView and its descendants, so lv_test may sit at any depth.
            // If it is absent, tv_no_session is not checked at all and the error names lv_test.
            ListView lvTest = rootView.findViewById(id);
            if (lvTest == null) {
                break missingId;
            }

            id = R.id.tv_no_session;
            TextView tvNoSession = rootView.findViewById(id);
            if (tvNoSession == null) {
                break missingId;
            }

            return new ActivityChatListBinding((LinearLayout) rootView, lvTest, tvNoSession);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
