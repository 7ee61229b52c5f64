package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the transfer screen; its only view field is the list.
 */
public final class ActivityTransferMainBinding implements ViewBinding {

    @NonNull
    public ListView transferList;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
