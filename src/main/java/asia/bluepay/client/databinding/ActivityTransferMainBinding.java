/*
 * Binds the activity_transfer_main layout, a LinearLayout root holding one ListView, so callers
 * reach the list through transferList instead of a manual findViewById. inflate builds the tree
 * and passes it to bind, which throws a NullPointerException naming transfer_list if that view is
 * absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityTransferMainBinding implements ViewBinding {

    @NonNull
    public ListView transferList;

    @NonNull
    private final LinearLayout rootView;

    public ActivityTransferMainBinding(@NonNull LinearLayout rootView,
            @NonNull ListView transferList) {
        this.rootView = rootView;
        this.transferList = transferList;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects.
        // Attaching, when asked for, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_transfer_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransferMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.transfer_list;
            ListView transferList = rootView.findViewById(id);
            if (transferList == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout, so a different root type throws ClassCastException.
            return new ActivityTransferMainBinding((LinearLayout) rootView, transferList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
