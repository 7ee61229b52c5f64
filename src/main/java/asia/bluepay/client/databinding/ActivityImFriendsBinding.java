/*
 * Binds the activity_im_friends layout, a RecyclerView and an IMSideBar under a LinearLayout root.
 * inflate creates and optionally attaches the tree, then bind resolves both ids and either builds
 * the binding or throws naming the first missing id.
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
import asia.bluepay.client.business.module.im.widget.IMSideBar;

public final class ActivityImFriendsBinding implements ViewBinding {

    /**
     * The RecyclerView found under friends, searched first.
     */
    @NonNull
    public RecyclerView friends;

    /**
     * Typed as IMSideBar and found under sidebar; the view there must be of that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public IMSideBar sidebar;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The two views have different types, so a wrong argument order fails to compile.
     */
    public ActivityImFriendsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView friends,
            @NonNull IMSideBar sidebar) {
        this.rootView = rootView;
        this.friends = friends;
        this.sidebar = sidebar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; attaching follows
        // when requested and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_im_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImFriendsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup leaves the block with id naming the view that was not found.
        missingId: {
            id = R.id.friends;
            RecyclerView friends = rootView.findViewById(id);
            if (friends == null) {
                break missingId;
            }

            id = R.id.sidebar;
            IMSideBar sidebar = rootView.findViewById(id);
            if (sidebar == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast requires the root to be a LinearLayout.
            return new ActivityImFriendsBinding((LinearLayout) rootView, friends, sidebar);
        }
        // The failed id becomes its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
