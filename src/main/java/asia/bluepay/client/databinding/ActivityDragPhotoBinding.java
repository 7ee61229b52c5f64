/*
 * Binds the activity_drag_photo layout, a RelativeLayout and a FixMultiViewPager found under a
 * LinearLayout root. inflate creates and optionally attaches the tree, then bind resolves both ids
 * in order and builds the binding, or throws with the name of the first id it could not find.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.FixMultiViewPager;

public final class ActivityDragPhotoBinding implements ViewBinding {

    /**
     * Since the root is cast to LinearLayout and this view is a RelativeLayout, activity_main
     * cannot be the root itself; it is a descendant found by the search.
     */
    @NonNull
    public RelativeLayout activityMain;

    /**
     * Typed as FixMultiViewPager; bind's assignment from findViewById fails with
     * ClassCastException if the view under viewpager is of another class.
     */
    @NonNull
    public FixMultiViewPager viewpager;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the three views as given; only bind guarantees that they came from the same inflated
     * tree.
     */
    public ActivityDragPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout activityMain, @NonNull FixMultiViewPager viewpager) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDragPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDragPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent;
        // attaching is then done explicitly, and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_drag_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDragPhotoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // If activity_main is not found, viewpager is never searched and the error names
            // activity_main.
            id = R.id.activity_main;
            RelativeLayout activityMain = rootView.findViewById(id);
            if (activityMain == null) {
                break missingId;
            }

            id = R.id.viewpager;
            FixMultiViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root must be a LinearLayout for this
            // cast to succeed.
            return new ActivityDragPhotoBinding((LinearLayout) rootView, activityMain, viewpager);
        }
        // Converts the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
