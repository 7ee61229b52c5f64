/*
 * Wraps the activity_drag_photo_item layout, whose root LinearLayout is the only view held, so
 * bind looks up no child ids and only checks and casts the root.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityDragPhotoItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds only the root; there are no child view fields to fill.
     */
    public ActivityDragPhotoItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDragPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDragPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which is attached below only
        // when requested, and then to a parent that must be non-null.
        View root = inflater.inflate(R.layout.activity_drag_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDragPhotoItemBinding bind(@NonNull View rootView) {
        // With no child lookups there is no id to report, so a null root gets its own
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails with ClassCastException if the layout root is not a LinearLayout.
        return new ActivityDragPhotoItemBinding((LinearLayout) rootView);
    }
}
