/*
 * Wraps the home_item_common_view_more layout, a LinearLayout root that holds a LinearLayout with
 * id item_root. One inflate method both inflates the layout and looks up that child, taking both
 * ids from LayoutIds and ViewIds. It throws if the child is absent.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * 查看更多
 */
public final class HomeItemCommonViewMoreBinding implements ViewBinding {

    /**
     * Public and final, so callers can read the root directly as well as through getRoot, but
     * cannot replace it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemRoot;

    public HomeItemCommonViewMoreBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout itemRoot) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemCommonViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attaching forced off, the call returns the inflated root rather than the parent,
        // and the parent still shapes its layout params.
        View root = inflater.inflate(LayoutIds.home_item_common_view_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The search starts from the inflated root, so the child is found whether or not the root
        // was just added to parent.
        LinearLayout itemRoot = root.findViewById(ViewIds.item_root);
        if (itemRoot == null) {
            // The message carries the fixed field name itemRoot, not a resource name looked up
            // from Resources.
            throw new NullPointerException("Missing required view with ID: ".concat("itemRoot"));
        }
        return new HomeItemCommonViewMoreBinding((LinearLayout) root, itemRoot);
    }
}
