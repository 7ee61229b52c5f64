/*
 * Binds the activity_sf_my_popcorn layout: a BlueSmartRefreshLayout, an ImageView, an
 * AutoLinearLayout and a RecyclerView. inflate creates the tree and passes the root to bind, which
 * finds the four ids in order and throws naming the first missing one. Otherwise it returns a
 * binding around the root cast to LinearLayout.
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

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySfMyPopcornBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the four located views and the root in the order bind supplies them.
     */
    public ActivitySfMyPopcornBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout bsrlMyPopcornSf, @NonNull ImageView ivEmtry,
            @NonNull AutoLinearLayout llHaveData, @NonNull RecyclerView rvSfMyPopcorn) {
        this.rootView = rootView;
        this.bsrlMyPopcornSf = bsrlMyPopcornSf;
        this.ivEmtry = ivEmtry;
        this.llHaveData = llHaveData;
        this.rvSfMyPopcorn = rvSfMyPopcorn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlMyPopcornSf;
    /**
     * ImageView under iv_emtry; the field name matches the id, which bind uses as written.
     */
    @NonNull
    public ImageView ivEmtry;
    /**
     * AutoLinearLayout from com.zhy.autolayout, under ll_have_data.
     */
    @NonNull
    public AutoLinearLayout llHaveData;
    @NonNull
    public RecyclerView rvSfMyPopcorn;

    @NonNull
    public static ActivitySfMyPopcornBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfMyPopcornBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not parent, since attachToRoot is false; attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_sf_my_popcorn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfMyPopcornBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if ll_have_data is missing, the two earlier views are discarded,
        // rv_sf_my_popcorn is never looked up, and id names ll_have_data.
        missingId: {
            id = R.id.bsrl_my_popcorn_sf;
            BlueSmartRefreshLayout bsrlMyPopcornSf = rootView.findViewById(id);
            if (bsrlMyPopcornSf == null) {
                break missingId;
            }

            id = R.id.iv_emtry;
            ImageView ivEmtry = rootView.findViewById(id);
            if (ivEmtry == null) {
                break missingId;
            }

            id = R.id.ll_have_data;
            AutoLinearLayout llHaveData = rootView.findViewById(id);
            if (llHaveData == null) {
                break missingId;
            }

            id = R.id.rv_sf_my_popcorn;
            RecyclerView rvSfMyPopcorn = rootView.findViewById(id);
            if (rvSfMyPopcorn == null) {
                break missingId;
            }

            // Reached when all four views exist; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ActivitySfMyPopcornBinding((LinearLayout) rootView, bsrlMyPopcornSf, ivEmtry,
                    llHaveData, rvSfMyPopcorn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
