/*
 * Binds one row of the pay result progress list: an icon, a text, and two line views above and
 * below. bind looks the four ids up in order and throws naming the first one missing. inflate
 * builds the row and passes it to bind, and getRoot returns the LinearLayout root.
 */
package asia.bluepay.wallet.payresult.databinding;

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

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_lv_item_pay_result_progress}
 *
 * Replace findViewById function.
 */
public final class PayresultLvItemPayResultProgressBinding implements ViewBinding {

    @NonNull
    public ImageView ivProgressIcon;

    @NonNull
    public TextView tvProgressContent;

    /**
     * vLineButtom and vLineTop are plain Views, so any view class at those ids passes bind.
     */
    @NonNull
    public View vLineButtom;

    @NonNull
    public View vLineTop;

    @NonNull
    private final LinearLayout rootView;

    public PayresultLvItemPayResultProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProgressIcon, @NonNull TextView tvProgressContent,
            @NonNull View vLineButtom, @NonNull View vLineTop) {
        this.rootView = rootView;
        this.ivProgressIcon = ivProgressIcon;
        this.tvProgressContent = tvProgressContent;
        this.vLineButtom = vLineButtom;
        this.vLineTop = vLineTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayresultLvItemPayResultProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's root gets no parent layout params from inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayresultLvItemPayResultProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, its layout params apply to the root, even though attaching is
        // left to the check below.
        View root = inflater.inflate(R.layout.payresult_lv_item_pay_result_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayresultLvItemPayResultProgressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, with v_line_top absent, the icon, the text and the bottom line are found,
        // the fourth lookup returns null, and the message names v_line_top.
        missingId: {
            id = R.id.iv_progress_icon;
            ImageView ivProgressIcon = rootView.findViewById(id);
            if (ivProgressIcon == null) {
                break missingId;
            }

            id = R.id.tv_progress_content;
            TextView tvProgressContent = rootView.findViewById(id);
            if (tvProgressContent == null) {
                break missingId;
            }

            id = R.id.v_line_buttom;
            View vLineButtom = rootView.findViewById(id);
            if (vLineButtom == null) {
                break missingId;
            }

            id = R.id.v_line_top;
            View vLineTop = rootView.findViewById(id);
            if (vLineTop == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded.
            return new PayresultLvItemPayResultProgressBinding((LinearLayout) rootView, ivProgressIcon,
                    tvProgressContent, vLineButtom, vLineTop);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
