package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Class used for binding resource file activity_chat_list.xml cast onto relevant activities.
 */

public final class ActivityChatListBinding implements ViewBinding {

    @NonNull
    public ListView lvTest;

    @NonNull
    public TextView tvNoSession;


    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
