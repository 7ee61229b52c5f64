/*
 * Binds the activity_im_group_list layout, whose single RecyclerView is found under group_list,
 * together with its LinearLayout root. inflate creates the tree and passes it to bind, which
 * throws naming group_list if it is missing.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityImGroupListBinding implements ViewBinding {

    /**
     * The RecyclerView found under group_list; public and reassignable.
     */
    @NonNull
    public RecyclerView groupList;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores both references as given; bind is where the null check happens.
     */
    public ActivityImGroupListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView groupList) {
        this.rootView = rootView;
        this.groupList = groupList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; attaching, when requested, is done with
        // addView on a parent that must be non-null.
        View root = inflater.inflate(R.layout.activity_im_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImGroupListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A single lookup; on failure id still holds group_list for the message.
        missingId: {
            id = R.id.group_list;
            RecyclerView groupList = rootView.findViewById(id);
            if (groupList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityImGroupListBinding((LinearLayout) rootView, groupList);
        }
        // Resolves group_list to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
