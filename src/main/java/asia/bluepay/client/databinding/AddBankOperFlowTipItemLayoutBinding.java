/*
 * Binds the add_bank_oper_flow_tip_item_layout layout, rooted in a LinearLayout, to a plain View,
 * an ImageView, a TextView and an AutoLinearLayout. inflate creates the tree from the layout
 * resource and passes it to bind. bind looks up the four children in order and returns a populated
 * binding, or throws a NullPointerException naming the first missing id.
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

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

/**
 * add_bank_oper_flow_tip_item_layout
 */
public final class AddBankOperFlowTipItemLayoutBinding implements ViewBinding {

    /**
     * Declared as plain View, so any view class under drop_line satisfies the lookup.
     */
    @NonNull
    public View dropLine;

    @NonNull
    public ImageView ivTipPic;

    @NonNull
    public TextView tvTipText;

    @NonNull
    public AutoLinearLayout allIconArea;

    @NonNull
    private final LinearLayout rootView;

    public AddBankOperFlowTipItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dropLine,
            @NonNull ImageView ivTipPic, @NonNull TextView tvTipText,
            @NonNull AutoLinearLayout allIconArea) {
        this.rootView = rootView;
        this.dropLine = dropLine;
        this.ivTipPic = ivTipPic;
        this.tvTipText = tvTipText;
        this.allIconArea = allIconArea;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddBankOperFlowTipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddBankOperFlowTipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root, not the parent, reaches bind. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.add_bank_oper_flow_tip_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddBankOperFlowTipItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null lookup breaks out of this block with id left at the id that failed.
        missingId: {
            id = R.id.drop_line;
            View dropLine = rootView.findViewById(id);
            if (dropLine == null) {
                break missingId;
            }

            id = R.id.iv_tip_pic;
            ImageView ivTipPic = rootView.findViewById(id);
            if (ivTipPic == null) {
                break missingId;
            }

            id = R.id.tv_tip_text;
            TextView tvTipText = rootView.findViewById(id);
            if (tvTipText == null) {
                break missingId;
            }

            id = R.id.all_icon_area;
            AutoLinearLayout allIconArea = rootView.findViewById(id);
            if (allIconArea == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AddBankOperFlowTipItemLayoutBinding((LinearLayout) rootView, dropLine, ivTipPic,
                    tvTipText, allIconArea);
        }
        // Example: if all_icon_area is missing, the first three lookups succeed, the fourth breaks
        // out, and the message names all_icon_area.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
