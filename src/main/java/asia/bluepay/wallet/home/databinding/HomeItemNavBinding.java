/*
 * Binds the home_item_nav layout: an UnReadLayout, an icon, a label image, a title text and a hint
 * text under a LinearLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds the five children in order and builds the binding, or throws naming the first
 * absent child by its resource name.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.unread.UnReadLayout;

/**
 * 首页 nav
 */
public final class HomeItemNavBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * icon and labelImage share the ImageView type, and title and hint share TextView. Each pair
     * must be passed in parameter order.
     */
    public HomeItemNavBinding(@NonNull LinearLayout rootView, @NonNull UnReadLayout unread,
            @NonNull ImageView icon, @NonNull ImageView labelImage, @NonNull TextView title,
            @NonNull TextView hint) {
        this.rootView = rootView;
        this.unread = unread;
        this.icon = icon;
        this.labelImage = labelImage;
        this.title = title;
        this.hint = hint;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Declared as UnReadLayout. The view with id unread must be that class, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public UnReadLayout unread;
    @NonNull
    public ImageView icon;
    @NonNull
    public ImageView labelImage;
    @NonNull
    public TextView title;
    @NonNull
    public TextView hint;

    @NonNull
    public static HomeItemNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is forced off so the inflater returns the root for bind. The root is added to
        // the parent by hand only when requested.
        View root = inflater.inflate(R.layout.home_item_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemNavBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if title is absent, unread, icon and label_image are found, id is R.id.title,
        // and hint is never looked up.
        missingId: {
            id = R.id.unread;
            UnReadLayout unread = rootView.findViewById(id);
            if (unread == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label_image;
            ImageView labelImage = rootView.findViewById(id);
            if (labelImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new HomeItemNavBinding((LinearLayout) rootView, unread, icon, labelImage, title, hint);
        }
        // The message carries the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
