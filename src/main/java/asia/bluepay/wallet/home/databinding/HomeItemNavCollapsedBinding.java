/*
 * Binds the home_item_nav_collapsed layout, which exposes an icon and an UnReadLayout under a
 * LinearLayout root. Both inflate overloads hand the inflated root to bind. bind looks up iv_icon
 * and then unread, and builds the binding or throws naming the one not found.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.unread.UnReadLayout;

public final class HomeItemNavCollapsedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the root privately and the two children in public fields.
     */
    public HomeItemNavCollapsedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull UnReadLayout unread) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.unread = unread;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ImageView ivIcon;
    @NonNull
    public UnReadLayout unread;

    @NonNull
    public static HomeItemNavCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemNavCollapsedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays off so the root itself comes back. The parent is only used for layout
        // params until the addView below.
        View root = inflater.inflate(R.layout.home_item_nav_collapsed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemNavCollapsedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if iv_icon is absent, the block breaks at the first step, unread is never
        // searched, and the message names iv_icon.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.unread;
            UnReadLayout unread = rootView.findViewById(id);
            if (unread == null) {
                break missingId;
            }

            // Requires a LinearLayout root for the cast.
            return new HomeItemNavCollapsedBinding((LinearLayout) rootView, ivIcon, unread);
        }
        // Reached only through a break. Converts the id to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
