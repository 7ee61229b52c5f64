/*
 * Binds the home_item_function_2line layout, with everything under a LinearLayout root. The
 * children are two UnReadLayout views, a LinearLayout container, an icon, a label image, a name
 * text and a label text. Both inflate overloads pass the inflated root to bind. bind looks up the
 * seven children in a fixed order and either builds the binding or throws with the resource name
 * of the first child not found. The root itself is held privately and handed out only through
 * getRoot.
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

public final class HomeItemFunction2lineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The parameter rootView is the layout root kept for getRoot, while root is the view that bind
     * found by id R.id.root. The two arrive in that order and land in different fields.
     */
    public HomeItemFunction2lineBinding(@NonNull LinearLayout rootView, @NonNull UnReadLayout root,
            @NonNull LinearLayout rlItemHomeFunctionContainer, @NonNull ImageView ivFunctionIcon,
            @NonNull UnReadLayout unread, @NonNull ImageView labelImage, @NonNull TextView tvFunctionName,
            @NonNull TextView tvFunctionLabel) {
        this.rootView = rootView;
        this.root = root;
        this.rlItemHomeFunctionContainer = rlItemHomeFunctionContainer;
        this.ivFunctionIcon = ivFunctionIcon;
        this.unread = unread;
        this.labelImage = labelImage;
        this.tvFunctionName = tvFunctionName;
        this.tvFunctionLabel = tvFunctionLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * root and unread are both UnReadLayout fields.
     */
    @NonNull
    public UnReadLayout root;
    /**
     * Declared as LinearLayout, so the view with id rl_item_home_function_container must be a
     * LinearLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public LinearLayout rlItemHomeFunctionContainer;
    @NonNull
    public ImageView ivFunctionIcon;
    @NonNull
    public UnReadLayout unread;
    @NonNull
    public ImageView labelImage;
    @NonNull
    public TextView tvFunctionName;
    @NonNull
    public TextView tvFunctionLabel;

    @NonNull
    public static HomeItemFunction2lineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemFunction2lineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The local named root here is the inflated layout root. It is not the UnReadLayout that
        // bind later stores in the field root.
        View root = inflater.inflate(R.layout.home_item_function_2line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemFunction2lineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in this order: root, container, icon, unread, label image, name, label. The
        // first absent one ends the block with its id still in id. Example: if label_image is
        // missing, four views are found, id is R.id.label_image, and tv_function_name and
        // tv_function_label are never searched.
        missingId: {
            id = R.id.root;
            UnReadLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.rl_item_home_function_container;
            LinearLayout rlItemHomeFunctionContainer = rootView.findViewById(id);
            if (rlItemHomeFunctionContainer == null) {
                break missingId;
            }

            id = R.id.iv_function_icon;
            ImageView ivFunctionIcon = rootView.findViewById(id);
            if (ivFunctionIcon == null) {
                break missingId;
            }

            id = R.id.unread;
            UnReadLayout unread = rootView.findViewById(id);
            if (unread == null) {
                break missingId;
            }

            id = R.id.label_image;
            ImageView labelImage = rootView.findViewById(id);
            if (labelImage == null) {
                break missingId;
            }

            id = R.id.tv_function_name;
            TextView tvFunctionName = rootView.findViewById(id);
            if (tvFunctionName == null) {
                break missingId;
            }

            id = R.id.tv_function_label;
            TextView tvFunctionLabel = rootView.findViewById(id);
            if (tvFunctionLabel == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new HomeItemFunction2lineBinding((LinearLayout) rootView, root,
                    rlItemHomeFunctionContainer, ivFunctionIcon, unread, labelImage, tvFunctionName,
                    tvFunctionLabel);
        }
        // Only a break reaches here. The message gives the full resource name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
