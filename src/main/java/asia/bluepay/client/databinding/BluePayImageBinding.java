/*
 * Binds an image layout with a LinearLayout root to a nested LinearLayout and two ImageViews.
 * inflate builds the tree from the layout resource and hands it to bind. bind finds the three
 * children by id in order and returns a binding with all of them set, or throws a
 * NullPointerException naming the first missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class BluePayImageBinding implements ViewBinding {

    /**
     * A nested LinearLayout found by id, separate from rootView even though both share the type;
     * getRoot returns rootView.
     */
    @NonNull
    public LinearLayout llBluePayBg;

    @NonNull
    public ImageView ivBluePayDefaultIcon;

    @NonNull
    public ImageView ivBluePayIcon;

    @NonNull
    private final LinearLayout rootView;

    public BluePayImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBluePayBg,
            @NonNull ImageView ivBluePayDefaultIcon, @NonNull ImageView ivBluePayIcon) {
        this.rootView = rootView;
        this.llBluePayBg = llBluePayBg;
        this.ivBluePayDefaultIcon = ivBluePayDefaultIcon;
        this.ivBluePayIcon = ivBluePayIcon;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static BluePayImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BluePayImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root for bind. addView attaches it
        // when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.blue_pay_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BluePayImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id first, so a break leaves id at the missing view.
        missingId: {
            id = R.id.ll_blue_pay_bg;
            LinearLayout llBluePayBg = rootView.findViewById(id);
            if (llBluePayBg == null) {
                break missingId;
            }

            id = R.id.iv_blue_pay_default_icon;
            ImageView ivBluePayDefaultIcon = rootView.findViewById(id);
            if (ivBluePayDefaultIcon == null) {
                break missingId;
            }

            id = R.id.iv_blue_pay_icon;
            ImageView ivBluePayIcon = rootView.findViewById(id);
            if (ivBluePayIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BluePayImageBinding((LinearLayout) rootView, llBluePayBg, ivBluePayDefaultIcon,
                    ivBluePayIcon);
        }
        // Example: if the third lookup returns null, the background layout and the default icon
        // were found first, and the message names that third id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
