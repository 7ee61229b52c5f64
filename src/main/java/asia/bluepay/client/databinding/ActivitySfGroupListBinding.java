/*
 * Binds the activity_sf_group_list layout: a BlueSmartRefreshLayout, an ImageView and a
 * RecyclerView. inflate creates the tree and calls bind, which finds the three ids in order,
 * throws naming the first missing one, and otherwise wraps them with the root cast to
 * LinearLayout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class ActivitySfGroupListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the three located views and the root in bind's argument order.
     */
    public ActivitySfGroupListBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout bsrlSfGroupList, @NonNull ImageView ivGroupStart,
            @NonNull RecyclerView xrvGroupList) {
        this.rootView = rootView;
        this.bsrlSfGroupList = bsrlSfGroupList;
        this.ivGroupStart = ivGroupStart;
        this.xrvGroupList = xrvGroupList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * BlueSmartRefreshLayout from the app's refresh package; bind needs that type under
     * bsrl_sf_group_list.
     */
    @NonNull
    public BlueSmartRefreshLayout bsrlSfGroupList;
    @NonNull
    public ImageView ivGroupStart;
    /**
     * RecyclerView under xrv_group_list; a different widget type there throws ClassCastException
     * in bind.
     */
    @NonNull
    public RecyclerView xrvGroupList;

    @NonNull
    public static ActivitySfGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root. A non-null parent is
        // required only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sf_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfGroupListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if xrv_group_list is missing, the refresh layout and image are already found
        // but discarded, and id = R.id.xrv_group_list names the failure.
        missingId: {
            id = R.id.bsrl_sf_group_list;
            BlueSmartRefreshLayout bsrlSfGroupList = rootView.findViewById(id);
            if (bsrlSfGroupList == null) {
                break missingId;
            }

            id = R.id.iv_group_start;
            ImageView ivGroupStart = rootView.findViewById(id);
            if (ivGroupStart == null) {
                break missingId;
            }

            id = R.id.xrv_group_list;
            RecyclerView xrvGroupList = rootView.findViewById(id);
            if (xrvGroupList == null) {
                break missingId;
            }

            // The cast to LinearLayout happens after all three lookups succeed.
            return new ActivitySfGroupListBinding((LinearLayout) rootView, bsrlSfGroupList, ivGroupStart,
                    xrvGroupList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
