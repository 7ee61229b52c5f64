/*
 * Binds item_drop_pop_menu: an ImageView iv_icon and a TextView tv_text under a LinearLayout root.
 * The inflate overloads create the tree and delegate to bind, which finds both children by id and
 * throws, naming the first one absent.
 */
package asia.bluepay.client.databinding;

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

public final class ItemDropPopMenuBinding implements ViewBinding {

    @NonNull
    public ImageView ivIcon;

    @NonNull
    public TextView tvText;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Views are stored as given; nothing ties them to rootView unless bind created the instance.
     */
    public ItemDropPopMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout; the icon and text are its descendants.
        return rootView;
    }

    @NonNull
    public static ItemDropPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDropPopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_drop_pop_menu, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDropPopMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // If iv_icon is missing, tv_text is never searched and the message names iv_icon.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // ClassCastException here when the layout root is not a LinearLayout.
            return new ItemDropPopMenuBinding((LinearLayout) rootView, ivIcon, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
