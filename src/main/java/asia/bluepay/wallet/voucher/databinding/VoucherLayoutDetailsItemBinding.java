/*
 * Binds the voucher_layout_details_item layout, a LinearLayout root with two text views. inflate
 * builds the tree and calls bind, which looks up tv_terms_content and then tv_terms_id and throws
 * with the name of the first one it cannot find, so only a complete pair reaches the constructor.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class VoucherLayoutDetailsItemBinding implements ViewBinding {

    /**
     * Public and not final, like tvTermsId; both are plain TextViews.
     */
    @NonNull
    public TextView tvTermsContent;

    @NonNull
    public TextView tvTermsId;

    /**
     * Private and final; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    public VoucherLayoutDetailsItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTermsContent, @NonNull TextView tvTermsId) {
        this.rootView = rootView;
        this.tvTermsContent = tvTermsContent;
        this.tvTermsId = tvTermsId;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherLayoutDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherLayoutDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root is returned, and a true attachToParent needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.voucher_layout_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherLayoutDetailsItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if both text views are absent, the first lookup breaks with id set to
        // R.id.tv_terms_content, and tv_terms_id is never checked.
        missingId: {
            id = R.id.tv_terms_content;
            TextView tvTermsContent = rootView.findViewById(id);
            if (tvTermsContent == null) {
                break missingId;
            }

            id = R.id.tv_terms_id;
            TextView tvTermsId = rootView.findViewById(id);
            if (tvTermsId == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; the root must be a LinearLayout or
            // the cast throws.
            return new VoucherLayoutDetailsItemBinding((LinearLayout) rootView, tvTermsContent,
                    tvTermsId);
        }
        // getResourceName throws Resources.NotFoundException rather than returning null for an
        // unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
